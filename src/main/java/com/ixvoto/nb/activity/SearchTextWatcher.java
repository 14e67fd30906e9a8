/*
 * Text watcher on SearchActivity's search field that swaps which of two views is visible;
 * beforeTextChanged and onTextChanged are empty, so only afterTextChanged does anything.
 */
package com.ixvoto.nb.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * Clearing the search box brings the history back in place of the results.
 */
class SearchTextWatcher implements TextWatcher {
    final SearchActivity activity;

    SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Non-empty text changes nothing here; the history is hidden again only when
        // SearchResultSubscriber receives results.
        if (TextUtils.isEmpty(s.toString())) {
            activity.historyLl.setVisibility(View.VISIBLE);
            activity.recyclerView.setVisibility(View.GONE);
        }
    }
}
