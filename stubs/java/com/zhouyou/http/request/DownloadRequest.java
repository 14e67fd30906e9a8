// Replacement for the unserved RxEasyHttp library (com.zhouyou.http): downloads a URL with a GET into
// savePath/saveName on Schedulers.io(), reporting start, progress, the saved path or the error to a
// DownloadProgressCallBack on the main thread.
package com.zhouyou.http.request;

import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadRequest extends BaseRequest<DownloadRequest> {
    private String savePath;
    private String saveName;

    public DownloadRequest(String url) {
        super(url);
    }

    public DownloadRequest savePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public DownloadRequest saveName(String saveName) {
        this.saveName = saveName;
        return this;
    }

    @Override
    protected Request.Builder newRequest(HttpUrl httpUrl) {
        return new Request.Builder().url(httpUrl).get();
    }

    public <T> Disposable execute(final DownloadProgressCallBack<T> callBack) {
        // Both savePath and saveName must be set before execute. With a null saveName, new File
        // throws NullPointerException right here, before any Observable exists, so the callback
        // never hears of it. RxEasyHttp itself falls back to a default folder and file name when
        // these are unset.
        final File file = new File(savePath, saveName);
        return Observable.create(new ObservableOnSubscribe<long[]>() {
            @Override
            public void subscribe(ObservableEmitter<long[]> emitter) {
                try {
                    final Call call = newCall();
                    emitter.setCancellable(call::cancel);
                    try (Response response = call.execute()) {
                        ResponseBody body = response.body();
                        if (!response.isSuccessful() || body == null) {
                            throw new ApiException(response.code(), "HTTP " + response.code() + " " + response.message());
                        }
                        File dir = file.getParentFile();
                        if (dir != null && !dir.exists()) {
                            dir.mkdirs();
                        }
                        long total = body.contentLength();
                        long read = 0;
                        long lastPercent = -1;
                        byte[] buffer = new byte[8192];
                        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                            int n;
                            while ((n = in.read(buffer)) != -1) {
                                out.write(buffer, 0, n);
                                read += n;
                                // Progress goes out once per percent (or per chunk when the length is unknown).
                                long percent = total > 0 ? read * 100 / total : read;
                                if (percent != lastPercent) {
                                    lastPercent = percent;
                                    emitter.onNext(new long[]{read, total});
                                }
                            }
                        }
                        emitter.onNext(new long[]{read, total, 1});
                    }
                    emitter.onComplete();
                } catch (Throwable e) {
                    emitter.tryOnError(e);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<long[]>() {
                    @Override
                    protected void onStart() {
                        callBack.onStart();
                    }

                    @Override
                    public void onNext(long[] progress) {
                        callBack.update(progress[0], progress[1], progress.length > 2);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(ApiException.handleException(e));
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete(file.getAbsolutePath());
                    }
                });
    }
}
