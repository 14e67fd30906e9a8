/*
 * Sends a debounced click on the search button to SearchActivity.onViewClicked.
 * SearchGoBackClickListener uses the same handler, so the view argument decides the action.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the search button; the view goes to SearchActivity.onViewClicked.
 */
class SearchClickListener extends DebouncingOnClickListener {
    final SearchActivity_ViewBinding binding;
    final SearchActivity activity;

    SearchClickListener(SearchActivity_ViewBinding binding, SearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
