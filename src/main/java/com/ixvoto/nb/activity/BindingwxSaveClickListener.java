package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the save button. BindingwxActivity.onViewClicked takes no view, so none is
 * passed.
 */
class BindingwxSaveClickListener extends DebouncingOnClickListener {
    final BindingwxActivity_ViewBinding binding;
    final BindingwxActivity activity;

    BindingwxSaveClickListener(BindingwxActivity_ViewBinding binding, BindingwxActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
