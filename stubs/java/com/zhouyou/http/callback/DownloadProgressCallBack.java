// Replacement for the unserved RxEasyHttp library (com.zhouyou.http): the callback of DownloadRequest.execute.
// Every method is called on the main thread.
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

public abstract class DownloadProgressCallBack<T> {

    /** The download is about to start. */
    public abstract void onStart();

    /** Progress: bytes written so far, the total length (-1 if the server did not say), and whether it is done. */
    public abstract void update(long bytesRead, long contentLength, boolean done);

    /** The whole file is saved at path. */
    public abstract void onComplete(String path);

    public abstract void onError(ApiException e);
}
