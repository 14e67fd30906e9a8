// Stand-in for the NetEase IM (NIM) service (its servers can't be reached here): an already-answered InvocationFuture
// whose callback is posted to the main thread.
package com.netease.nimlib.sdk;

final class LocalFuture<T> implements InvocationFuture<T> {
    static final int CODE_SUCCESS = 200;
    static final int CODE_EXCEPTION = 1000;

    private final T result;
    private final int code;

    private LocalFuture(T result, int code) {
        this.result = result;
        this.code = code;
    }

    static <T> LocalFuture<T> done(T result) {
        return new LocalFuture<>(result, CODE_SUCCESS);
    }

    static <T> LocalFuture<T> failed(int code) {
        return new LocalFuture<>(null, code);
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        LocalNim.post(() -> {
            if (code == CODE_SUCCESS) {
                callback.onSuccess(result);
            } else {
                callback.onFailed(code);
            }
        });
    }
}
