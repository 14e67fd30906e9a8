package com.ixvoto.nb.view;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvoto.nb.R;

/**
 * One dialog on the dialog_task_manage layout, built on first use and reused: a title, a text
 * (auditTips), an optional input (auditReason) and two buttons. The positive button hands the
 * typed text to the listener, which closes the dialog itself when the value is accepted.
 */
public class InputDialog {
    private final Context context;
    private AlertDialog dialog;
    private TextView titleView;
    private TextView tipsView;
    private EditText inputView;
    private TextView positiveButton;
    private InputListener listener;

    public interface InputListener {
        void onConfirm(String value);
    }

    public InputDialog(Context context) {
        this.context = context;
    }

    public void setListener(InputListener listener) {
        this.listener = listener;
    }

    public void setListener(String buttonText, InputListener listener) {
        this.listener = listener;
        build();
        positiveButton.setText(buttonText);
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Text only, no input.
     */
    public void show(String title, CharSequence content, String inputType) {
        build();
        titleView.setText(title);
        tipsView.setText(content);
        inputView.setVisibility(View.GONE);
        dialog.show();
    }

    /**
     * With an empty input showing hint; inputType "int" takes whole numbers, "float" decimals and
     * anything else plain text.
     */
    public void show(String title, String content, String hint, String inputType) {
        build();
        titleView.setText(title);
        tipsView.setText(content);
        inputView.setVisibility(View.VISIBLE);
        inputView.setText("");
        inputView.setHint(hint);
        if ("int".equals(inputType)) {
            inputView.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if ("float".equals(inputType)) {
            inputView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            inputView.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        dialog.show();
    }

    public void close() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void build() {
        if (dialog != null) {
            return;
        }
        View view = View.inflate(context, R.layout.dialog_task_manage, null);
        titleView = (TextView) view.findViewById(R.id.dialogTitle);
        tipsView = (TextView) view.findViewById(R.id.auditTips);
        inputView = (EditText) view.findViewById(R.id.auditReason);
        positiveButton = (TextView) view.findViewById(R.id.positiveButton);
        positiveButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm(inputView.getText().toString());
            }
        });
        view.findViewById(R.id.negativeButton).setOnClickListener(v -> close());
        view.findViewById(R.id.close).setOnClickListener(v -> close());
        dialog = new AlertDialog.Builder(context).setView(view).setCancelable(false).create();
    }
}
