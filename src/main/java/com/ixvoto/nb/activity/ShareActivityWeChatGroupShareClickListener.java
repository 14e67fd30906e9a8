/*
 * Debounced WeChat group share click. It is handed to ShareActivity.onViewClicked like the QQ,
 * link and WeChat share buttons, after ButterKnife's base class drops rapid repeats.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareActivityWeChatGroupShareClickListener extends DebouncingOnClickListener {
    final ShareActivity_ViewBinding binding;
    final ShareActivity activity;

    ShareActivityWeChatGroupShareClickListener(ShareActivity_ViewBinding viewBinding, ShareActivity shareActivity) {
        this.binding = viewBinding;
        this.activity = shareActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
