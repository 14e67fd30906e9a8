/*
 * Stores the checked button's position within ReportActivity's radio group as reasonType. The
 * reason is therefore the button's child index, not its view id.
 */
package com.ixvoto.nb.activity;

import android.widget.RadioGroup;

class ReportRadioListener implements RadioGroup.OnCheckedChangeListener{
    final ReportActivity activity;
    ReportRadioListener(ReportActivity activity){
        this.activity = activity;
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.reasonType = activity.radioGroup.indexOfChild(activity.radioGroup.findViewById(checkedId));
    }
}
