/*
 * Keeps pull-to-refresh enabled only while the app bar is fully expanded (offset 0), so a downward
 * swipe on a collapsed bar scrolls the bar instead of starting a refresh.
 */
package com.ixvoto.nb.fragment;

import android.support.design.widget.AppBarLayout;

class HomeOffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {
    final HomeFragment fragment;
    private int lastOffset = 0;


    HomeOffsetChangedListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {

        if (Math.abs(offset) == 0) {
            fragment.mSwipeRefreshLayout.setEnabled(true);
        } else {
            // While a refresh is running the layout stays enabled even after the bar moves.
            if (!fragment.mSwipeRefreshLayout.isRefreshing()) {
                fragment.mSwipeRefreshLayout.setEnabled(false);
            }
        }
    }
}
