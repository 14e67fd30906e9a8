package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SigninClickListener extends DebouncingOnClickListener {
    final SigninActivity_ViewBinding binding;
    final SigninActivity activity;

    SigninClickListener(SigninActivity_ViewBinding binding, SigninActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
