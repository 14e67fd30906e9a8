/*
 * Sets TaskPostBaseActivity's submit limit from the chosen radio button, writes it into the limit
 * label and closes the limit dialog.
 */
package com.ixvoto.nb.activity;

import android.text.Html;
import android.widget.RadioGroup;

import com.ixvoto.nb.R;

class TaskPostRadioListener implements RadioGroup.OnCheckedChangeListener {
    final TaskPostBaseActivity activity;

    TaskPostRadioListener(TaskPostBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps number1 to number5 to "1", "6", "24", "72" and "120" hours. An unmatched id keeps
        // the previous submitLimitHours, which is still shown.
        switch (checkedId) {
            case R.id.number1:
                activity.submitLimitHours = "1";
                break;
            case R.id.number2:
                activity.submitLimitHours = "6";
                break;
            case R.id.number3:
                activity.submitLimitHours = "24";
                break;
            case R.id.number4:
                activity.submitLimitHours = "72";
                break;
            case R.id.number5:
                activity.submitLimitHours = "120";
                break;
        }

        String fuck = activity.submitLimitHours;
        // For example, number3 gives a colored "24" followed by " 小时内".
        activity.taskSubmitLimit.setText(Html.fromHtml("<font color='#72a6ff'>" + fuck + "</font> 小时内"));
        activity.submitLimitDialog.dismiss();
    }
}
