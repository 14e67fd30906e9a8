/*
 * Turns a radio choice into an audit time limit: sets the activity's hour string, shows it in the
 * limit label, and dismisses the dialog the choice was made in.
 */
package com.ixvoto.nb.activity;

import android.text.Html;
import android.widget.RadioGroup;

import com.ixvoto.nb.R;

class DurationCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    final TaskPostBaseActivity activity;

    DurationCheckedChangeListener(TaskPostBaseActivity taskPostBaseActivity) {
        this.activity = taskPostBaseActivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Maps each of the five radio ids to an hour count stored as text; any other id leaves
        // auditHours at its previous value, which is then shown again.
        switch (i) {
            case R.id.number1:
                this.activity.auditHours = "3";
                break;
            case R.id.number2:
                this.activity.auditHours = "24";
                break;
            case R.id.number3:
                this.activity.auditHours = "48";
                break;
            case R.id.number4:
                this.activity.auditHours = "72";
                break;
            case R.id.number5:
                this.activity.auditHours = "120";
                break;
        }
        String str = this.activity.auditHours;
        // Only the number sits inside the font tag, so only it is coloured; for example, number3
        // renders as 48 followed by the fixed suffix.
        this.activity.taskAuditLimit.setText(Html.fromHtml("<font color='#72a6ff'>" + str + "</font> 小时内"));
        this.activity.auditLimitDialog.dismiss();
    }
}
