// Stand-in for the NetEase IM (NIM) service (its servers can't be reached here): folds the three outcomes into one
// onResult(code, result, exception): 200 on success, the failure code, or 1000 with the exception.
package com.netease.nimlib.sdk;

public abstract class RequestCallbackWrapper<T> implements RequestCallback<T> {

    public abstract void onResult(int code, T result, Throwable exception);

    @Override
    public void onSuccess(T result) {
        onResult(LocalFuture.CODE_SUCCESS, result, null);
    }

    @Override
    public void onFailed(int code) {
        onResult(code, null, null);
    }

    @Override
    public void onException(Throwable exception) {
        onResult(LocalFuture.CODE_EXCEPTION, null, exception);
    }
}
