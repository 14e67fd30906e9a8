/*
 * Debounced ButterKnife listener that hands each click on to ShareActivity.onViewClicked; the
 * binding field is stored but never read in this class.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareViewClick extends DebouncingOnClickListener {
    final ShareActivity_ViewBinding binding;
    final ShareActivity activity;

    ShareViewClick(ShareActivity_ViewBinding binding, ShareActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
