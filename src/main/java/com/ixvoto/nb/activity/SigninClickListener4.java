package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to SigninActivity.onViewClicked. The binding is held but never read
 * here.
 */
class SigninClickListener4 extends DebouncingOnClickListener{
    final SigninActivity activity;
    final SigninActivity_ViewBinding binding;
    SigninClickListener4(SigninActivity_ViewBinding binding,SigninActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
