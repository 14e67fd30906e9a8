/*
 * Checks the report reason typed into the bottom sheet and closes the sheet only when the reason
 * is non-empty.
 */
package com.ixvoto.nb.view;

import android.view.View;
import android.widget.EditText;

import cn.droidlover.xdroidmvp.utils.BottomDialog;

final class ReasonSubmitListener implements View.OnClickListener {
    final BottomDialog dialog;
    final EditText reasonInput;

    ReasonSubmitListener(BottomDialog dialog, EditText reasonInput) {
        this.dialog = dialog;
        this.reasonInput = reasonInput;
    }

    @Override
    public void onClick(View v) {
        // Clearing the old error first means a corrected entry no longer shows it.
        reasonInput.setError(null);
        String reason = reasonInput.getText().toString();
        // Only a zero-length string is rejected; a reason of spaces alone passes.
        if (reason.isEmpty()) {
            reasonInput.setError("举报原因不能为空");
            reasonInput.requestFocus();
        } else {
            dialog.close();
        }
    }
}
