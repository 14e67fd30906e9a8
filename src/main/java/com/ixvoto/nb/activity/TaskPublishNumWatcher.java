package com.ixvoto.nb.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Recomputes the total when the task count changes. Nothing is updated while the count or the
 * reward is empty.
 */
class TaskPublishNumWatcher implements TextWatcher {
    final TaskPublishActivity activity;

    TaskPublishNumWatcher(TaskPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String num = s.toString();
        String reward = activity.taskReward.getText().toString();
        if (!TextUtils.isEmpty(num) && !TextUtils.isEmpty(reward)) {
            activity.updateTotal(Double.parseDouble(reward), Integer.parseInt(num), activity.taskDeposit.getText().toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
