/*
 * Debounced banner click on the sign-in screen. ButterKnife's base class filters rapid repeats,
 * then the view goes to SigninActivity.onViewClicked, shared with the other sign-in buttons.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SigninBannerClickListener extends DebouncingOnClickListener {
    final SigninActivity_ViewBinding binding;
    final SigninActivity activity;

    SigninBannerClickListener(SigninActivity_ViewBinding signinActivity_ViewBinding, SigninActivity signinActivity) {
        binding = signinActivity_ViewBinding;
        activity = signinActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
