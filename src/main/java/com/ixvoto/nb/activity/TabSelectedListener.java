package com.ixvoto.nb.activity;

import android.support.design.widget.TabLayout;

/**
 * The tab position picks tabType (1 in progress, 2 paused, 3 ended, 4 all) and the list reloads.
 */
class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    final TaskManageActivity activity;

    TabSelectedListener(TaskManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.tabType = tab.getPosition() + 1;
        activity.refresh();
    }
}
