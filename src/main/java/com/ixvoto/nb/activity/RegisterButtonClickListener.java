/*
 * Debounced register button click. Once ButterKnife's base class has filtered rapid repeats, the
 * view goes to RegisterActivity.onClick, which also receives the rule link's clicks.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterButtonClickListener extends DebouncingOnClickListener {
    final RegisterActivity_ViewBinding binding;
    final RegisterActivity activity;

    RegisterButtonClickListener(RegisterActivity_ViewBinding registerActivity_ViewBinding, RegisterActivity registerActivity) {
        binding = registerActivity_ViewBinding;
        activity = registerActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
