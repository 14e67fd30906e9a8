/*
 * Reacts to main-activity tab changes by resetting the immersion status bar for tab 0 and for any
 * id outside 1 to 3, then asks the activity to switch tabs.
 */
package com.ixvoto.nb;

import android.widget.TabHost;

import com.gyf.immersionbar.ImmersionBar;

class TabChangeListener implements TabHost.OnTabChangeListener {
    final MainActivity activity;

    TabChangeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onTabChanged(String tabId) {
        // A tab id that is not numeric throws NumberFormatException here.
        switch (Integer.parseInt(tabId)) {
            case 0:
                ImmersionBar.with(this.activity).reset().init();
                break;
            case 1:
            case 2:
            case 3:
                break;
            default:
                ImmersionBar.with(this.activity).reset().init();
                break;
        }
        MainActivity mainActivity = this.activity;
        // Switches by the activity's currentTab field, not by the tabId just received.
        mainActivity.switchTab(mainActivity.currentTab);
    }
}
