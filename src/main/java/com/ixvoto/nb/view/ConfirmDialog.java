/*
 * Wraps one non-cancelable AlertDialog that the first show call builds from either the common
 * confirm layout or the key-task layout. bindViews finds the title, content and button views and
 * gives each button a listener that holds this object. Later show calls reuse that dialog and only
 * overwrite its texts, so the variant shown first fixes the layout for the life of the object. An
 * empty or null string leaves the earlier text in place.
 */
package com.ixvoto.nb.view;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixvoto.nb.R;

public class ConfirmDialog {
    private Context context;
    /**
     * Null until the first show; every show variant checks it and builds the dialog only once.
     */
    private AlertDialog dialog;
    /**
     * Set only by bindViews, so these stay null until a show method has run.
     */
    private TextView titleView, contentView,negativeButton;
    public TextView positiveButton;
    public interface ConfirmListener {
        public void onConfirm();
    }

    public interface OnDialogListener extends ConfirmListener {
        void confirm();

        /**
         * Forwards to confirm, so an implementer writes only confirm and can still be stored as a
         * ConfirmListener.
         */
        default void onConfirm() {
            confirm();
        }
    }

    ConfirmListener listener;

    public ConfirmDialog(Context context) {
        this.context = context;
    }

    /**
     * Does nothing before the first show or when the dialog is already hidden.
     */
    public void close() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public TextView getConentView() {
        return this.contentView;
    }

    /**
     * negativeButton is set only in bindViews, so this needs a show call first; nothing in this
     * class makes the button visible again.
     */
    public void setHidenCancel() {
        this.negativeButton.setVisibility(View.GONE);
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * The one string goes into the title view, not the content view; the content keeps its layout
     * or earlier text.
     */
    public void show(String content) {
        if (dialog == null) {
            View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_common_confirm, null);
            bindViews(contentView);
            dialog = new AlertDialog.Builder(context)
                    .setView(contentView)
                    .create();
            // Back presses and touches outside cannot dismiss it, so it goes away only through
            // close or another dismiss call.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        if (!TextUtils.isEmpty(content)) {
            titleView.setText(content);
        }
        dialog.show();
    }

    /**
     * 专门为关键任务使用的弹框
     */
    public void showKeyTask(String content) {
        if (dialog == null) {
            View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_key_task, null);
            bindViews(contentView);
            dialog = new AlertDialog.Builder(context)
                    .setView(contentView)
                    .create();
            dialog.setTitle("");
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        if (!TextUtils.isEmpty(content)) {
            this.contentView.setText(content);
        }
        dialog.show();
    }

    private void bindViews(View v) {
        titleView = (TextView) v.findViewById(R.id.dialogTitle);
        contentView = (TextView) v.findViewById(R.id.dialogContent);
        positiveButton = (TextView) v.findViewById(R.id.positiveButton);
        negativeButton = (TextView) v.findViewById(R.id.negativeButton);
        negativeButton.setOnClickListener(new ConfirmDialogCancelListener(this));
        positiveButton.setOnClickListener(new ConfirmDialogConfirmListener(this));
    }

    public void show(String title,String content) {
        if (dialog == null) {
            View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_common_confirm, null);
            bindViews(contentView);
            dialog = new AlertDialog.Builder(context)
                    .setView(contentView)
                    .create();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
        dialog.show();
    }

    public void show(String title, String content, boolean isShowNegativeButton) {
        if (dialog == null) {
            View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_common_confirm, null);
            bindViews(contentView);
            dialog = new AlertDialog.Builder(context)
                    .setView(contentView)
                    .create();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        // true hides the negative button and false leaves its visibility as it is, so a button
        // hidden by an earlier call stays hidden.
        if (isShowNegativeButton == true) {
            setHidenCancel();
        }

        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
        dialog.show();
    }
}
