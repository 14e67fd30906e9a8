/*
 * A horizontal row built in code. The title comes from the android:text XML attribute, a grey
 * value label can be changed later through setRightText, and a fixed arrow sits at the end.
 */
package com.ixvoto.nb.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A settings row: the title given by android:text on the left, a value on the right and an arrow.
 */
public class ViewItem extends LinearLayout {
    private final TextView rightText;

    public ViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Reads only android:text from the layout attributes; index 0 in the result refers to that
        // attribute.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        TextView title = new TextView(context);
        title.setText(array.getText(0));
        // The typed array is recycled right after its single read.
        array.recycle();
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Width 0 with weight 1 lets the title take all leftover space, pushing the value and
        // arrow to the right edge.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightText = new TextView(context);
        rightText.setTextColor(Color.GRAY);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(rightText);
        TextView arrow = new TextView(context);
        arrow.setText(" >");
        arrow.setTextColor(Color.GRAY);
        addView(arrow);
    }

    /**
     * Only the value text changes; the title and arrow stay fixed.
     */
    public void setRightText(String text) {
        rightText.setText(text);
    }
}
