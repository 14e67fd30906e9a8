package com.ixvoto.nb.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Recomputes the total when the per-person deposit changes. An empty deposit counts as 0 and an
 * empty count as 0; nothing is updated while the reward is empty or the deposit is "." alone.
 */
class TaskPublishDepositWatcher implements TextWatcher {
    final TaskPublishActivity activity;

    TaskPublishDepositWatcher(TaskPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String reward = activity.taskReward.getText().toString();
        if (!TextUtils.isEmpty(reward) && !".".equals(s.toString())) {
            String num = activity.taskNum.getText().toString();
            activity.updateTotal(Double.parseDouble(reward), TextUtils.isEmpty(num) ? 0 : Integer.parseInt(num), s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
