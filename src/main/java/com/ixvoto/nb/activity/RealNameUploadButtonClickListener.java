/*
 * Debounced upload button click. After ButterKnife's base class filters rapid repeats, the view
 * goes to RealNameActivity.onViewClicked, the handler the card-back click also uses.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RealNameUploadButtonClickListener extends DebouncingOnClickListener {
    final RealNameActivity_ViewBinding binding;
    final RealNameActivity activity;

    RealNameUploadButtonClickListener(RealNameActivity_ViewBinding realNameActivity_ViewBinding, RealNameActivity realNameActivity) {
        binding = realNameActivity_ViewBinding;
        activity = realNameActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
