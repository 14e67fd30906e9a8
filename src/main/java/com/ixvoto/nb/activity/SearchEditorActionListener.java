/*
 * Runs SearchActivity.performSearch when the keyboard reports the search action, so pressing
 * search on the keyboard and tapping the search button lead to the same search.
 */
package com.ixvoto.nb.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * The keyboard's search action runs the same search as the search button.
 */
class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchActivity activity;

    SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true marks the search action as handled. Any other action returns false, so
        // the TextView's default handling for it still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.performSearch();
            return true;
        }
        return false;
    }
}
