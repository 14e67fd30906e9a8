// Replacement for the unserved RxEasyHttp library (com.zhouyou.http): an Observer that passes each item to
// onSuccess and turns any error into an ApiException for onError(ApiException).
package com.zhouyou.http.subsciber;

import android.content.Context;

import com.zhouyou.http.exception.ApiException;

import java.lang.ref.WeakReference;

import io.reactivex.observers.DisposableObserver;

public abstract class BaseSubscriber<T> extends DisposableObserver<T> {
    protected WeakReference<Context> contextWeakReference;

    public BaseSubscriber() {
    }

    public BaseSubscriber(Context context) {
        contextWeakReference = new WeakReference<>(context);
    }

    /** Called on the subscribing thread when the subscription starts, before the request runs. */
    @Override
    public void onStart() {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onError(ApiException.handleException(e));
    }

    @Override
    public void onComplete() {
    }

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);
}
