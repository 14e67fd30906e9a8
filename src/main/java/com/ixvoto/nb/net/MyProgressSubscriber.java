package com.ixvoto.nb.net;

import android.content.Context;
import android.widget.Toast;

import com.ixvoto.nb.base.BaseApplication;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

/**
 * Subscriber of the app's requests. Given an IProgressDialog it shows that dialog while the
 * request runs; a failed request (a non-OK envelope or a transport error) shows its message.
 */
public abstract class MyProgressSubscriber<T> extends ProgressSubscriber<T> {
    private final Context context;

    public MyProgressSubscriber() {
        this.context = BaseApplication.getInstance();
    }

    public MyProgressSubscriber(Context context) {
        super(context);
        this.context = context;
    }

    public MyProgressSubscriber(Context context, IProgressDialog progressDialog) {
        super(context, progressDialog);
        this.context = context;
    }

    @Override
    public void onError(ApiException e) {
        super.onError(e);
        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
