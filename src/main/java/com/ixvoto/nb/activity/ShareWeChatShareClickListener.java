/*
 * Debounced WeChat share click. The view is passed to ShareActivity.onViewClicked after
 * ButterKnife's base class filters rapid repeat taps.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareWeChatShareClickListener extends DebouncingOnClickListener {
    final ShareActivity_ViewBinding binding;
    final ShareActivity activity;

    ShareWeChatShareClickListener(ShareActivity_ViewBinding binding, ShareActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
