/*
 * Debounced click handler that forwards a tapped view from UserInfoActivity's layout to its
 * onViewClicked, which tells the views apart by id.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoClickListener extends DebouncingOnClickListener {
    final UserInfoActivity_ViewBinding binding;
    final UserInfoActivity activity;

    UserInfoClickListener(UserInfoActivity_ViewBinding userInfoActivity_ViewBinding, UserInfoActivity userInfoActivity) {
        binding = userInfoActivity_ViewBinding;
        activity = userInfoActivity;
    }

    @Override
    public void doClick(View view) {
        // Called by DebouncingOnClickListener only for taps it does not drop as rapid repeats.
        activity.onViewClicked(view);
    }
}
