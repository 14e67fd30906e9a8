package com.ixvoto.nb.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Watches the task-count field and recomputes the total cost in moneyTotal from this count and the
 * reward field's current text. Together with the reward watcher, this means an edit to either
 * field refreshes the total.
 */
class TaskNumTextWatcher implements TextWatcher {
    final TaskSharePublishActivity activity;

    TaskNumTextWatcher(TaskSharePublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * The total is count times reward. For example, 200 with 0.5 shows 共计100.0元. If either field
     * fails to parse, the total is left unchanged.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (!TextUtils.isEmpty(charSequence.toString())) {
            try {
                // A count typed as a decimal, or one beyond int range, fails to parse and is
                // skipped.
                int t_iNum = Integer.parseInt(charSequence.toString());
                String t_sReward = this.activity.taskReward.getText().toString();
                // Until a reward is entered, changing the count shows no total.
                if (!TextUtils.isEmpty(t_sReward)) {
                    float t_fReward = Float.parseFloat(t_sReward);
                    float t_fAmount = t_fReward * t_iNum;
                    this.activity.moneyTotal.setText("共计" + t_fAmount + "元");
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
