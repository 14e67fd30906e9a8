// Stand-in for the NetEase IM (NIM) service (its servers can't be reached here): pending result of a service call.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    /** The callback is called later on the main thread, never inside this call. */
    void setCallback(RequestCallback<T> callback);
}
