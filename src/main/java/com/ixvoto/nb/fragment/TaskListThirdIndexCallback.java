/*
 * Callback for the third TypeSelectPopup. It stores the chosen index in TaskListFragment2.orderWay
 * and reloads the list, so the new ordering applies right away.
 */
package com.ixvoto.nb.fragment;

import com.ixvoto.nb.view.TypeSelectPopup;

class TaskListThirdIndexCallback implements TypeSelectPopup.IndexChangeCallback {

    final TaskListFragment2 fragment;

    TaskListThirdIndexCallback(TaskListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callBack(int index) {
        fragment.orderWay = index;
        fragment.reloadData();
    }
}
