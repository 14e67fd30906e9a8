/*
 * Watches how far HomeFragment2's app bar is collapsed and turns its swipe-to-refresh layout on or
 * off to match.
 */
package com.ixvoto.nb.fragment;

import android.support.design.widget.AppBarLayout;

class HomeAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    final HomeFragment2 fragment;
    private int currentOffset;

    HomeAppBarOffsetListener(HomeFragment2 fragment) {
        this.fragment = fragment;
        currentOffset = 0;
    }

    // Pull-to-refresh is only allowed while the app bar is fully expanded.
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is 0 when the bar is fully expanded and grows more negative as it collapses.
        if (Math.abs(verticalOffset) == 0) {
            fragment.mSwipeRefreshLayout.setEnabled(true);
        } else if (!fragment.mSwipeRefreshLayout.isRefreshing()) {
            fragment.mSwipeRefreshLayout.setEnabled(false);
        }
    }
}
