/*
 * Resizes TabLayout tabs. It reaches the private tab strip by reflection and gives each tab view
 * equal weight and the same left and right margins.
 */
package com.ixvoto.nb.utils;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;


import java.lang.reflect.Field;

public class TabIndicatorUtils {
    /**
     * The margins are in dp and are applied the same way to every tab, the first and last
     * included.
     */
    public static void setIndicator(Context context, TabLayout tabLayout, int leftDp, int rightDp) {
        LinearLayout linearLayout;
        Class<?> cls = tabLayout.getClass();
        Field field = null;
        try {
            // Reflection depends on the TabLayout class declaring a field with exactly this name.
            // The strip it holds is the LinearLayout that contains the tab views.
            field = cls.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        field.setAccessible(true);
        try {
            linearLayout = (LinearLayout) field.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            linearLayout = null;
        }
        // The dp values are converted with the system display metrics and truncated. For example,
        // 10 dp at density 3.0 gives 30 px.
        int leftPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDp, Resources.getSystem().getDisplayMetrics());
        int rightPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDp, Resources.getSystem().getDisplayMetrics());
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            View childAt = linearLayout.getChildAt(i);
            // The default tab padding is cleared, so only the margins set below separate the tabs.
            childAt.setPadding(0, 0, 0, 0);
            // A width of 0 with weight 1 makes every tab take an equal share of the strip's width
            // after margins, ignoring the text width.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
            layoutParams.leftMargin = leftPx;
            layoutParams.rightMargin = rightPx;
            childAt.setLayoutParams(layoutParams);
            // Each child is invalidated so it redraws with its new layout parameters.
            childAt.invalidate();
        }
    }
}
