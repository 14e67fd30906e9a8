/*
 * AppBarLayout behaviour that cuts off fling-driven (non-touch) nested scrolling once the app bar
 * can move no further in that direction. It checks after each pre-scroll and each scroll step.
 */
package com.ixvoto.nb.base;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {
    public FixAppBarLayoutBehavior(){
        super();
    }

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    private void stopNestedScrollIfNeeded(int dy, AppBarLayout child, View target, int type){
        if(type == ViewCompat.TYPE_NON_TOUCH){
            final int currOffset = getTopAndBottomOffset();
            // Offset 0 means fully expanded and -totalScrollRange fully collapsed. With a range of
            // 200, an offset of -200 and a dy of 15, the fling is stopped; at an offset of -120 it
            // continues.
            if((dy < 0 && currOffset == 0) || (dy > 0 && currOffset == -child.getTotalScrollRange())){
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type){
        super.onNestedPreScroll(coordinatorLayout,child, target, dx, dy, consumed, type);
        stopNestedScrollIfNeeded(dy, child, target, type);
    }

    @Override public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type){
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // Here the check uses the distance the scrolling child left unconsumed.
        stopNestedScrollIfNeeded(dyUnconsumed, child, target, type);
    }
}
