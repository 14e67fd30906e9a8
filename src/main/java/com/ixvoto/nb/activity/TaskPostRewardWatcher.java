/*
 * Recomputes TaskPostBaseActivity's total whenever the reward text changes. The total is reward ×
 * count + deposit × count, shown in moneyTotal together with totalSuffix and stored in totalMoney.
 * Only onTextChanged does any work.
 */
package com.ixvoto.nb.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import java.math.BigDecimal;

class TaskPostRewardWatcher implements TextWatcher {

    final TaskPostBaseActivity activity;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    TaskPostRewardWatcher(TaskPostBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        String taskMoneyStr = charSequence.toString();
        if (!TextUtils.isEmpty(taskMoneyStr)) {
            try {
                double taskMoney = Double.parseDouble(taskMoneyStr);
                String depositStr = activity.taskDeposit.getText().toString();
                // An empty count leaves the previous total and text unchanged.
                if (!TextUtils.isEmpty(activity.taskNum.getText().toString())) {
                    int taskNum = Integer.parseInt(activity.taskNum.getText().toString());
                    // An empty deposit counts as 0. Example: reward "2.5", count "4" and deposit
                    // "1" give 2.5 × 4 + 1 × 4 = 14.0, shown as "共计14.0元" followed by the suffix.
                    BigDecimal b2 = new BigDecimal(TextUtils.isEmpty(depositStr) ? "0" : depositStr).multiply(BigDecimal.valueOf((long)taskNum));
                    // The double goes through a String, so BigDecimal gets the short decimal text
                    // rather than the exact binary expansion of the double.
                    BigDecimal b1 = new BigDecimal(taskMoney + "");
                    activity.moneyTotal.setText("共计" + b1.multiply(BigDecimal.valueOf((long)taskNum)).add(b2).doubleValue() + "元" + activity.totalSuffix);
                    activity.totalMoney =  b1.multiply(BigDecimal.valueOf((long)taskNum)).add(b2).doubleValue();
                }
            } catch (NumberFormatException e) {
                // partial input such as "." is not a number yet; keep the previous total
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

}
