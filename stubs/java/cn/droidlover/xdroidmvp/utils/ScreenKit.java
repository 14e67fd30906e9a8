// Replacement for the unserved XDroidMvp library (its screen kit): screen size and
// dp/sp to pixel conversion from the context's display metrics.
package cn.droidlover.xdroidmvp.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenKit {

    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(Context context, float dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) (dp * metrics.density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) (sp * metrics.scaledDensity + 0.5f);
    }
}
