/*
 * Turns each server result into an Observable. A result whose code is 1 passes on unchanged; any
 * other code becomes an error.
 */
package com.ixvoto.nb.net;

import com.ixvoto.nb.bean.BaseResult;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

/**
 * It takes a result and returns an Observable, which is the shape flatMap expects.
 */
public class CommErrorFunction<T extends BaseResult> implements Function<T, Observable<T>> {
    @Override // io.reactivex.functions.Function
    public Observable<T> apply(final T result) throws Exception {
        if (result.getCode() != 1) {
            // The error carries the result's status code, not the code it was checked against,
            // together with the server message.
            return Observable.error(new ApiException(result.getStatusCode(), result.getMsg()));
        }
        // On success, each subscriber receives the same result object once, followed by
        // completion.
        return Observable.create(new ObservableOnSubscribe<T>() { // from class: com.ixvoto.nb.net.CommErrorFunction.1
            @Override // io.reactivex.ObservableOnSubscribe
            public void subscribe(ObservableEmitter<T> emitter) throws Exception {
                emitter.onNext(result);
                emitter.onComplete();
            }
        });
    }
}
