/*
 * AppBarLayout behavior that changes fling handling. It records the direction of the last nested
 * pre-scroll and uses it to correct the fling's sign. For RecyclerView flings toward the top, it
 * decides from the first visible position whether the fling counts as consumed.
 */
package com.ixvoto.nb.utils;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class FlingBehavior extends AppBarLayout.Behavior {
    private static final int POSITION_THRESHOLD = 3;
    /**
     * Set on every nested pre-scroll and read by the next fling. Before any pre-scroll it is
     * false.
     */
    private boolean lastScrollUp;

    public FlingBehavior() {
    }

    public FlingBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View view, float velocityX, float velocityY, boolean consumed) {
        boolean result = consumed;
        // The fling velocity's sign is forced to agree with the last scroll direction. For
        // example, a velocityY of 800 after a pre-scroll with dy of 0 or less becomes -800.
        if ((velocityY > 0.0f && !this.lastScrollUp) || (velocityY < 0.0f && this.lastScrollUp)) {
            velocityY *= -1.0f;
        }
        if ((view instanceof RecyclerView) && velocityY < 0.0f) {
            RecyclerView recyclerView = (RecyclerView) view;
            // For RecyclerView flings with negative velocity, the caller's consumed flag is
            // replaced.
            result = false;
            // If the first visible child's adapter position is 4 or more, the fling is passed on
            // as consumed; at 0 to 3 it is not.
            if (recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0)) > POSITION_THRESHOLD) {
                result = true;
            }
        }
        return super.onNestedFling(coordinatorLayout, appBarLayout, view, velocityX, velocityY, result);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View view, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, appBarLayout, view, dx, dy, consumed);
        // The direction is recorded after the super call. A dy of zero counts as not scrolling up.
        this.lastScrollUp = dy > 0;
    }
}
