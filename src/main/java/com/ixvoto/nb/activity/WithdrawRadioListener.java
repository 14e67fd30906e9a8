/*
 * Sets WithdrawActivity's platform code from the radio group: 2 for the rb_alipay button and 1 for
 * any other checked id.
 */
package com.ixvoto.nb.activity;

import android.widget.RadioGroup;

import com.ixvoto.nb.R;

class WithdrawRadioListener implements RadioGroup.OnCheckedChangeListener {
    final WithdrawActivity activity;

    WithdrawRadioListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_alipay) {
            activity.platform = 2;
        } else {
            activity.platform = 1;
        }
    }
}
