/*
 * Builds the report bottom sheet on an Activity. Three views close it, and the positive button
 * closes it only after ReasonSubmitListener finds a non-empty reason.
 */
package com.ixvoto.nb.view;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;

import com.ixvoto.nb.R;

import cn.droidlover.xdroidmvp.utils.BottomDialog;

public class ReportDialogHelper {

    /**
     * Static, so each showDialog call overwrites it with the newest sheet's picture view.
     */
    private static ImageView picView;

    public static void showDialog(Activity activity) {
        final BottomDialog dialog = new BottomDialog(activity);

        dialog.setContentView(R.layout.dialog_report);
        dialog.setOnclickListener(R.id.negativeButton, new ConfirmCloseListener(dialog));
        dialog.setOnclickListener(R.id.close, new CancelCloseListener(dialog));
        dialog.setOnclickListener(R.id.showPic, new PicCloseListener(dialog));

        final EditText reasonInput = (EditText) dialog.getView(R.id.auditReason);
        picView = (ImageView) dialog.getView(R.id.showPic);

        picView.setOnClickListener(new NoOpClickListener());

        dialog.setOnclickListener(R.id.positiveButton, new ReasonSubmitListener(dialog, reasonInput));


    }
}
