/*
 * Static helpers that change an Activity's windows. One stretches an AlertDialog to the display
 * width at the screen bottom; the other colors the status bar.
 */
package com.ixvoto.nb.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class WindowUtils {

    public static void dialogFullWidth(Context context, AlertDialog dialog){
        // The context is cast to Activity, so any other Context throws ClassCastException.
        Display defaultDisplay = ((Activity) context).getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // getSize gives the usable display size in pixels, so on a 1080-pixel-wide screen the
        // dialog becomes 1080 pixels wide.
        layoutParams.width = point.x;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawable(null);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    public static void setStatusBarColor(Context context,String colorStr) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            //获取窗体
            Window window = ((Activity) context).getWindow();
            // setStatusBarColor takes effect only with the translucent flag cleared and the system
            // bar background flag added.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The FULLSCREEN keyword lays content out behind the status bar and switches to a
            // fully transparent color. Any other string goes to Color.parseColor, which throws on
            // strings it cannot parse.
            if ("FULLSCREEN".equals(colorStr)) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                colorStr = "#00000000";
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            //设置颜色
            window.setStatusBarColor(Color.parseColor(colorStr));
        }
    }
}
