/*
 * Forwards clicks on bound message-info views to MsgInfoActivity.onViewClicked with the clicked
 * view. ButterKnife's debouncing drops rapid repeat clicks.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MsgInfoClickListener extends DebouncingOnClickListener {
    final MsgInfoActivity_ViewBinding binding;
    final MsgInfoActivity activity;

    MsgInfoClickListener(MsgInfoActivity_ViewBinding viewBinding, MsgInfoActivity msgInfoActivity) {
        this.binding = viewBinding;
        this.activity = msgInfoActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
