/*
 * A full-width white popup menu, built in code, with one centred row per entry of STEP_TYPES. Each
 * row's click closes the popup and then hands the row's key to the callback. showPopupWindow
 * places the menu at the bottom of the anchor's window.
 */
package com.ixvoto.nb.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Bottom menu of the step types a task can get. A choice closes the menu and passes the type to
 * the callback.
 */
public class PublishPopup extends PopupWindow {
    /**
     * Each pair is a key, which is handed to the callback, and a label, which is shown. The array
     * order is the row order.
     */
    private static final String[][] STEP_TYPES = {
            {"setPic", "图文说明"},
            {"collectInfo", "收集信息"},
            {"setUrl", "输入网址"},
            {"copyData", "复制数据"},
            {"collectPic", "收集截图"},
            {"setCode", "传二维码"}
    };

    public interface PopupCallback {
        void callBack(String stepType);
    }

    public PublishPopup(Context context, PopupCallback callback) {
        super(context);
        LinearLayout menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.VERTICAL);
        // Vertical padding of 14 density-independent pixels per row, for example 28 px at density
        // 2.
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        for (String[] stepType : STEP_TYPES) {
            TextView item = new TextView(context);
            item.setText(stepType[1]);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            item.setTextColor(Color.parseColor("#333333"));
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, padding, 0, padding);
            // The key is captured per row, so each row reports its own step type.
            item.setOnClickListener(v -> {
                // The menu closes before the callback runs, so the callback can open other UI
                // without the menu still showing.
                dismiss();
                callback.callBack(stepType[0]);
            });
            menu.addView(item);
        }
        setContentView(menu);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so the popup draws white. Together with the two flags below
        // it, this lets a touch outside the popup or the back key dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void showPopupWindow(View anchor) {
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }
}
