/*
 * Handles the keyboard's search action on the invite screen. It sets the activity's searching
 * flag, hides the soft keyboard and posts an InviteSearchRunnable to the UI thread, which reads
 * the keyword and starts the query.
 */
package com.ixvoto.nb.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ixvoto.nb.utils.ClipboardUtils;

class InviteSearchActionListener implements TextView.OnEditorActionListener {

    final InviteDetailActivity activity;

    InviteSearchActionListener(InviteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.isSearching = true;
            ClipboardUtils.hideSoftKeyboard(activity.activity);
            activity.runOnUiThread(new InviteSearchRunnable(this));
            // Returning true consumes the search action, while any other action returns false so
            // its default handling still runs.
            return true;
        }
        return false;
    }

}
