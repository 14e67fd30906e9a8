// Stand-in for the NetEase IM (NIM) service (its servers can't be reached here): result of an asynchronous call,
// delivered on the main thread.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
