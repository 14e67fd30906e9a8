/*
 * Debounced GoMoney click. It is forwarded to SigninActivity.onViewClicked once ButterKnife's base
 * class has dropped rapid repeat taps.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SigninGoMoneyClickListener extends DebouncingOnClickListener {
    final SigninActivity_ViewBinding binding;
    final SigninActivity activity;

    SigninGoMoneyClickListener(SigninActivity_ViewBinding binding, SigninActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
