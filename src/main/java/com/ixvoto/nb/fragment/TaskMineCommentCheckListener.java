/*
 * Stores the checked comment option in TaskMineFragment.commentGrade as a string code: "1" for
 * positive, "2" for moderate and "3" for negative. Any other id, including -1 when RadioGroup
 * reports a cleared selection, leaves the previous grade in place.
 */
package com.ixvoto.nb.fragment;

import android.widget.RadioGroup;

import com.ixvoto.nb.R;

class TaskMineCommentCheckListener implements RadioGroup.OnCheckedChangeListener {
    final TaskMineFragment fragment;

    TaskMineCommentCheckListener(TaskMineFragment iTaskMineFragment) {
        this.fragment = iTaskMineFragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.positiveComment:
                this.fragment.commentGrade = "1";
                return;
            case R.id.moderateComment:
                this.fragment.commentGrade = "2";
                return;
            case R.id.negativeComment:
                this.fragment.commentGrade = "3";
                return;
            default:
                return;
        }
    }
}
