/*
 * Runs after a search action: it copies the search field's text into the activity's keyword and
 * requests server data only when that text is non-empty.
 */
package com.ixvoto.nb.activity;

import android.text.TextUtils;

class InviteSearchRunnable implements Runnable {

    final InviteSearchActionListener searchListener;

    InviteSearchRunnable(InviteSearchActionListener listener) {
        this.searchListener = listener;
    }

    @Override
    public void run() {
        searchListener.activity.keyword = searchListener.activity.etSearch.getText().toString();
        if (!TextUtils.isEmpty(searchListener.activity.keyword)) {
            searchListener.activity.getDataFromServer();
        }
    }

}
