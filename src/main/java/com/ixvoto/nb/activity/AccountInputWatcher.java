/*
 * Listens to an account text field on the withdraw screen. Each time the text changes to something
 * non-empty, it shows the activity's account layout and has the activity recompute the account
 * money.
 */
package com.ixvoto.nb.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class AccountInputWatcher implements TextWatcher {
    final WithdrawActivity activity;

    AccountInputWatcher(WithdrawActivity withdrawActivity) {
        activity = withdrawActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only non-empty text acts, so clearing the field neither hides the layout nor
        // recalculates the money.
        if (!TextUtils.isEmpty(s)) {
            activity.accountLayout.setVisibility(View.VISIBLE);
            activity.updateAccountMoney();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
