package com.ixvoto.nb.activity;

import android.support.design.widget.TabLayout;

/**
 * Picks the month from the tab text ("本月好友" is type 1, the other tab type 2) and reloads the
 * counts and the list.
 */
class InviteTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final InviteDetailActivity activity;

    InviteTabSelectedListener(InviteDetailActivity activity) {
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
        if ("本月好友".equals(tab.getText().toString())) {
            activity.type = 1;
        } else {
            activity.type = 2;
        }
        activity.page = 1;
        activity.getDataFromServer();
    }
}
