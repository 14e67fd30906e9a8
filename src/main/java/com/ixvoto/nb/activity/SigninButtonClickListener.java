/*
 * Butter Knife listener that SigninActivity's view binding attaches to a view; the base class
 * filters out rapid repeat taps, and each accepted click goes with its view to
 * SigninActivity.onViewClicked.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SigninButtonClickListener extends DebouncingOnClickListener {
    final SigninActivity_ViewBinding binding;
    final SigninActivity activity;

    SigninButtonClickListener(SigninActivity_ViewBinding binding, SigninActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The other Signin listeners call the same handler; only the view argument tells them
        // apart.
        this.activity.onViewClicked(view);
    }
}
