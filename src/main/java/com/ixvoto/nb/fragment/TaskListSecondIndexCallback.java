/*
 * Callback for the second TypeSelectPopup. It stores the chosen index in TaskListFragment2.jieWay
 * and reloads the list, so the new filter applies right away.
 */
package com.ixvoto.nb.fragment;

import com.ixvoto.nb.view.TypeSelectPopup;

class TaskListSecondIndexCallback implements TypeSelectPopup.IndexChangeCallback {

    final TaskListFragment2 fragment;

    TaskListSecondIndexCallback(TaskListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callBack(int index) {
        fragment.jieWay = index;
        fragment.reloadData();
    }
}
