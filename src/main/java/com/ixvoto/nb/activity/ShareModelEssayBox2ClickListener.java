/*
 * Listener attached by ShareActivity_ViewBinding; clicks that get past the base class's repeat
 * filter reach the activity's single click handler along with the tapped view.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced click to ShareActivity.onViewClicked, which dispatches on the view.
 */
class ShareModelEssayBox2ClickListener extends DebouncingOnClickListener
{
    final ShareActivity_ViewBinding binding;
    final ShareActivity activity;
    ShareModelEssayBox2ClickListener(ShareActivity_ViewBinding binding, ShareActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The view is the only thing that tells the shared handler which control fired.
     */
    public void doClick(View view)
    {
        this.activity.onViewClicked(view);
    }
}
