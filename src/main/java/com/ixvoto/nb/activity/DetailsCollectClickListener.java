/*
 * Debounced click handler that forwards taps on the collect view to DetailsActivity.onViewClicked,
 * which picks the action from the view id.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailsCollectClickListener extends DebouncingOnClickListener {
    final DetailsActivity_ViewBinding binding;
    final DetailsActivity activity;

    DetailsCollectClickListener(DetailsActivity_ViewBinding detailsActivity_ViewBinding, DetailsActivity detailsActivity) {
        binding = detailsActivity_ViewBinding;
        activity = detailsActivity;
    }

    /**
     * DebouncingOnClickListener calls doClick only for taps it does not drop as rapid repeats.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
