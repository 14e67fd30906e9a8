/*
 * Debounced invite-friends click on the sign-in screen. It is forwarded to
 * SigninActivity.onViewClicked after ButterKnife's base class filters rapid repeats.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SigninInviteFriendsClickListener extends DebouncingOnClickListener{
    final SigninActivity activity;
    final SigninActivity_ViewBinding binding;
    SigninInviteFriendsClickListener(SigninActivity_ViewBinding binding,SigninActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
