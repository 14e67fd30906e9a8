/*
 * ButterKnife click listener that passes every clicked view to MsgInfoActivity.onViewClicked; the
 * debouncing base class drops rapid repeat clicks before doClick runs.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MsgInfoViewClick extends DebouncingOnClickListener {
    final MsgInfoActivity_ViewBinding binding;
    final MsgInfoActivity activity;

    MsgInfoViewClick(MsgInfoActivity_ViewBinding binding, MsgInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
