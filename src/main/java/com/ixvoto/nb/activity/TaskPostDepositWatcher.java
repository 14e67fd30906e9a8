/*
 * Recomputes the post form's total whenever the per-person fee field changes. The fee times the
 * task count is added to the reward times the count. The sum is shown with the activity's feeNote
 * suffix and is also stored in totalMoney.
 */
package com.ixvoto.nb.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import java.math.BigDecimal;

class TaskPostDepositWatcher implements TextWatcher{

    final TaskPostBaseActivity activity;

    TaskPostDepositWatcher(TaskPostBaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        String taskFee = charSequence.toString();
        // An empty fee, or "." alone, recalculates nothing, so the last total stays shown.
        if(!TextUtils.isEmpty(taskFee) && !".".equals(taskFee)){
            String txt = activity.taskReward.getText().toString();
            // An empty reward counts as 0; any other reward text must parse as a number, or
            // parseDouble throws.
            double baseFee = Double.parseDouble(TextUtils.isEmpty(txt)?"0":txt);
            // While the count is empty, nothing is recalculated.
            if(!TextUtils.isEmpty(activity.taskNum.getText().toString())){
                int totalNum = Integer.parseInt(activity.taskNum.getText().toString());
                BigDecimal fee = new BigDecimal(TextUtils.isEmpty(taskFee)?"0":taskFee)
                        .multiply(BigDecimal.valueOf((long)totalNum));
                // Example: reward 2, fee 0.5 and count 10 give 2.0×10 + 0.5×10 = 25.0, shown as
                // 共计25.0元 followed by feeNote.
                activity.moneyTotal.setText("共计"+(new BigDecimal(baseFee+"").multiply(BigDecimal.valueOf((long)totalNum))
                        .add(fee).doubleValue())+"元"+activity.feeNote);
                // This is the same sum as the one displayed, computed again and stored on the
                // activity.
                activity.totalMoney = new BigDecimal(baseFee+"").multiply(BigDecimal.valueOf((long)totalNum))
                        .add(fee).doubleValue();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
