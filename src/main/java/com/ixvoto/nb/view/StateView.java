/*
 * A grey, centred text view with the fixed text, built entirely in code.
 */
package com.ixvoto.nb.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;

/**
 * The empty view of a list: a centred "暂无数据".
 */
public class StateView extends AppCompatTextView {

    public StateView(Context context) {
        super(context);
        setText("暂无数据");
        setTextColor(Color.GRAY);
        setGravity(Gravity.CENTER);
        // 48 density-independent pixels above and below, for example 144 px at density 3.
        int padding = (int) (48 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
    }
}
