/*
 * Close button of a real-name bottom dialog. It closes the BottomDialog given at construction, and
 * the click touches only that dialog, not the activity it also holds.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import cn.droidlover.xdroidmvp.utils.BottomDialog;

class RealNameDialogCloseListener implements View.OnClickListener
{

    final RealNameActivity activity;
    final BottomDialog dialog;
    RealNameDialogCloseListener(RealNameActivity activity, BottomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.close();
    }
}
