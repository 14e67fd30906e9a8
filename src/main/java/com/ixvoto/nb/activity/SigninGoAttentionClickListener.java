/*
 * Debouncing click listener set by SigninActivity_ViewBinding; each accepted click goes, along
 * with the view, to the activity's shared onViewClicked handler.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SigninGoAttentionClickListener extends DebouncingOnClickListener {

    final SigninActivity_ViewBinding binding;
    final SigninActivity activity;

    SigninGoAttentionClickListener(SigninActivity_ViewBinding binding, SigninActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The shared handler gets the tapped view, which is the only way it can tell this source
        // from the other Signin listeners.
        activity.onViewClicked(view);
    }

}
