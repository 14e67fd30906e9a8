/*
 * Recomputes the post form's total whenever the task count changes. The total is the reward times
 * the count plus the deposit times the count. It is shown with the activity's totalSuffix and
 * stored in totalAmount.
 */
package com.ixvoto.nb.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import java.math.BigDecimal;

class TaskPostNumWatcher implements TextWatcher {
    final TaskPostBaseActivity activity;

    TaskPostNumWatcher(TaskPostBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String num = s.toString();
        if (!TextUtils.isEmpty(num)) {
            // A non-empty count must be an integer, or parseInt throws.
            int taskNum = Integer.parseInt(num);
            String depositStr = activity.taskDeposit.getText().toString();
            // While the reward is empty, nothing is recalculated. An empty deposit counts as 0.
            if (!TextUtils.isEmpty(activity.taskReward.getText().toString())) {
                double taskReward = Double.parseDouble(activity.taskReward.getText().toString());
                BigDecimal deposit = new BigDecimal(TextUtils.isEmpty(depositStr) ? "0" : depositStr);
                BigDecimal deposit2 = deposit.multiply(BigDecimal.valueOf(taskNum));
                // Example: count 5, reward 1.2 and deposit 0.3 give 6.0 + 1.5 = 7.5.
                activity.moneyTotal.setText("共计" + new BigDecimal("" + taskReward).multiply(BigDecimal.valueOf(taskNum))
                        .add(deposit2).doubleValue() + "元" + activity.totalSuffix);
                activity.totalAmount = new BigDecimal("" + taskReward).multiply(BigDecimal.valueOf(taskNum))
                        .add(deposit2).doubleValue();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
