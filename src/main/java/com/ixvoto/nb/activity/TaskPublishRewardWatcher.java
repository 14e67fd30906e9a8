package com.ixvoto.nb.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class TaskPublishRewardWatcher implements TextWatcher {
    final TaskPublishActivity activity;

    TaskPublishRewardWatcher(TaskPublishActivity taskPublishActivity) {
        activity = taskPublishActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    /**
     * Recomputes the deposit on every change. Non-empty text must parse as a number, or
     * parseDouble throws; "." alone is skipped. An empty count is treated as 0. Example: "1.5" with
     * count "10" calls updateTotal(1.5, 10, current deposit text).
     */
    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
        String s = charsequence.toString();
        if (!TextUtils.isEmpty(s) && !".".equals(s)) {
            double d = Double.parseDouble(s);
            String s1 = activity.taskDeposit.getText().toString();
            int i1 = !TextUtils.isEmpty(activity.taskNum.getText().toString()) ? Integer.parseInt(activity.taskNum.getText().toString()) : 0;
            activity.updateTotal(d, i1, s1);
        }
    }
}
