/*
 * Updates the share form's total as the reward times the typed count, with no deposit or service
 * fee added.
 */
package com.ixvoto.nb.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class TaskSharePublishNumWatcher implements TextWatcher
{
    final TaskSharePublishActivity activity;
    TaskSharePublishNumWatcher(TaskSharePublishActivity activity) {
        this.activity = activity;
    }
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3)
    {
        if (!TextUtils.isEmpty(charSequence.toString())) {
            // Example: count 3 and reward 0.5 give 1.5, shown as 共计1.5元.
            int num = Integer.parseInt(charSequence.toString());
            int taskNum = Integer.parseInt(activity.taskNum.getText().toString());
            String money = activity.taskReward.getText().toString();
            // While the reward is empty, the total is left unchanged.
            if (!TextUtils.isEmpty(money)) {
                float r = Float.parseFloat(money) * num;
                activity.moneyTotal.setText("共计" + r + "元");
            }
        }
    }

    public void afterTextChanged(Editable editable) {}
}
