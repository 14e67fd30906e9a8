package com.ixvoto.nb.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Watches the unit-reward field and recomputes the total as reward times task count. It then
 * rewrites the field to keep at most two decimals, turn a lone dot into 0., and drop digits that
 * follow a leading zero.
 */
class RewardInputWatcher implements TextWatcher {
    final TaskSharePublishActivity activity;

    RewardInputWatcher(TaskSharePublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (!TextUtils.isEmpty(charSequence.toString())) {
            try {
                // For example, a reward of 0.5 with a count of 300 shows 共计150.0元. An unparsable
                // reward or count leaves the total as it was.
                float t_fReward = Float.parseFloat(charSequence.toString());
                String t_sNum = this.activity.taskNum.getText().toString();
                if (!TextUtils.isEmpty(t_sNum)) {
                    int t_iNum = Integer.parseInt(t_sNum);
                    float t_fAmount = t_fReward * t_iNum;
                    this.activity.moneyTotal.setText("共计" + t_fAmount + "元");
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        if (charSequence.toString().contains(".")) {
            // More than two digits after the dot trims the text, so 1.234 becomes 1.23 with the
            // cursor at the end.
            if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                charSequence = charSequence.toString().subSequence(0,
                        charSequence.toString().indexOf(".") + 2 + 1);
                // setText fires this watcher again with the corrected text, so the total is then
                // recomputed from the trimmed value.
                this.activity.taskReward.setText(charSequence);
                this.activity.taskReward.setSelection(charSequence.length());
            }
        }
        // A lone dot is rewritten as 0. and the cursor is placed after it at position 2.
        if (charSequence.toString().trim().substring(0).equals(".")) {
            charSequence = "0" + charSequence;
            this.activity.taskReward.setText(charSequence);
            this.activity.taskReward.setSelection(2);
        }

        // A leading zero followed by anything other than a dot is cut back to 0, so 05 becomes 0
        // while 0.5 is kept.
        if (charSequence.toString().startsWith("0")
                && charSequence.toString().trim().length() > 1) {
            if (!charSequence.toString().substring(1, 2).equals(".")) {
                this.activity.taskReward.setText(charSequence.subSequence(0, 1));
                this.activity.taskReward.setSelection(1);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
