/*
 * Debouncing click listener created by ShareActivity_ViewBinding; it keeps the binding and the
 * activity and sends each click that gets through to the activity's shared handler.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/*
 * view click
 * */
class ShareViewModelEssayBox1ClickListener extends DebouncingOnClickListener {
    final ShareActivity_ViewBinding binding;
    /**
     * Named target here; it holds the same ShareActivity that the sibling share listeners keep in
     * a field called activity.
     */
    final ShareActivity target;

    ShareViewModelEssayBox1ClickListener(ShareActivity_ViewBinding binding, ShareActivity activity) {
        this.binding = binding;
        this.target = activity;
    }

    /**
     * Debounced binding. The clicked view goes to ShareActivity.onViewClicked.
     */
    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
