/*
 * Debounced QQ share click. After ButterKnife's base class filters rapid repeats, the view goes to
 * ShareActivity.onViewClicked, which the other share buttons share.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareActivityQQShareClickListener extends DebouncingOnClickListener {
    final ShareActivity_ViewBinding binding;
    final ShareActivity activity;

    ShareActivityQQShareClickListener(ShareActivity_ViewBinding shareActivity_ViewBinding, ShareActivity shareActivity) {
        binding = shareActivity_ViewBinding;
        activity = shareActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
