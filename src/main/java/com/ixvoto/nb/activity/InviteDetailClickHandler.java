/*
 * ButterKnife click handler for the invite detail screen; its debouncing base drops rapid repeated
 * clicks, and each accepted click is passed with its view to onViewClicked.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteDetailClickHandler extends DebouncingOnClickListener {
    final InviteDetailActivity_ViewBinding binding;
    final InviteDetailActivity activity;

    InviteDetailClickHandler(InviteDetailActivity_ViewBinding inviteDetailActivity_ViewBinding, InviteDetailActivity inviteDetailActivity) {
        this.binding = inviteDetailActivity_ViewBinding;
        this.activity = inviteDetailActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
