/*
 * A Runnable that applies TabIndicatorUtils.setIndicator to MyContactsActivity's tablayout with 15
 * and 15 whenever it is run.
 */
package com.ixvoto.nb.activity;

import com.ixvoto.nb.utils.TabIndicatorUtils;

class MyContactsIndicatorRunnable implements Runnable {
    final MyContactsActivity activity;

    MyContactsIndicatorRunnable(MyContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        TabIndicatorUtils.setIndicator(activity.activity, activity.tablayout, 15, 15);
    }
}
