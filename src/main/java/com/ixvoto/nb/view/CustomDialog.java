/*
 * Dialog subclass whose one-argument constructor applies the R.style.CustomDialog theme. The other
 * constructors hand their arguments straight to Dialog, and onCreate adds nothing to the
 * superclass.
 */
package com.ixvoto.nb.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.ixvoto.nb.R;

public class CustomDialog extends Dialog{

    public CustomDialog(Context context) {
        this(context, R.style.CustomDialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CustomDialog(@NonNull Context context, boolean cancelable, @NonNull DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
