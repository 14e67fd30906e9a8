// Replacement for the unserved SuperTextView library (com.allen.library): a setting row with a
// text on the left and a text on the right. Layouts may set sLeftTextString and sRightTextString;
// they take effect when the app's resources declare these attributes.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SuperTextView extends RelativeLayout {
    private final TextView leftView;
    private final TextView rightView;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                getResources().getDisplayMetrics());
        leftView = new TextView(context);
        leftView.setId(generateViewId());
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        leftView.setTextColor(0xff373737);
        leftView.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams left = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        left.addRule(ALIGN_PARENT_LEFT);
        left.addRule(CENTER_VERTICAL);
        left.leftMargin = padding;
        addView(leftView, left);

        rightView = new TextView(context);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightView.setTextColor(0xff999999);
        rightView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        LayoutParams right = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Right of the left text too, so the two never overlap, even at wrap_content.
        right.addRule(RIGHT_OF, leftView.getId());
        right.addRule(ALIGN_PARENT_RIGHT);
        right.leftMargin = padding;
        right.addRule(CENTER_VERTICAL);
        right.rightMargin = padding;
        addView(rightView, right);

        leftView.setText(stringAttr(context, attrs, "sLeftTextString"));
        rightView.setText(stringAttr(context, attrs, "sRightTextString"));
    }

    /** The layout value of the named string attribute, or null when absent or undeclared. */
    private static String stringAttr(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0) {
            return null;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        String value = a.getString(0);
        a.recycle();
        return value;
    }

    public SuperTextView setLeftString(CharSequence string) {
        leftView.setText(string);
        return this;
    }

    public SuperTextView setRightString(CharSequence string) {
        rightView.setText(string);
        return this;
    }
}
