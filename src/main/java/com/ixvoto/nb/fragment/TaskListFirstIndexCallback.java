/*
 * Callback for the first TypeSelectPopup. It stores the chosen index in TaskListFragment2.payWay
 * and reloads the list, so the new filter applies right away.
 */
package com.ixvoto.nb.fragment;

import com.ixvoto.nb.view.TypeSelectPopup;

class TaskListFirstIndexCallback implements TypeSelectPopup.IndexChangeCallback {

    final TaskListFragment2 fragment;

    TaskListFirstIndexCallback(TaskListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callBack(int index) {
        fragment.payWay = index;
        fragment.reloadData();
    }
}
