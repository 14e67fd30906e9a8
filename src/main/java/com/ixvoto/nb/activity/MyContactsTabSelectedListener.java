/*
 * Switches MyContactsActivity between friend levels when a tab is chosen and reloads the list
 * through refresh().
 */
package com.ixvoto.nb.activity;

import android.support.design.widget.TabLayout;

class MyContactsTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final MyContactsActivity activity;

    MyContactsTabSelectedListener(MyContactsActivity activity) {
        this.activity = activity;
    }

    /**
     * Reselection and unselection do nothing, so tapping the current tab does not reload.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Matching is on the tab label: only 一级好友 gives level 1, and any other label gives level
        // 2.
        if ("一级好友".equals(tab.getText().toString())){
            activity.level = 1;
        } else {
            activity.level = 2;
        }
        activity.refresh();
    }
}
