// Replacement for the unserved RxEasyHttp library (com.zhouyou.http): the common part of requests. execute runs
// the call through OkHttp's own threads and delivers on the Android main thread; execute(String.class) emits
// the whole body, other types are read from the Data of the envelope class set on EasyHttp.
package com.zhouyou.http.request;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseRequest<R extends BaseRequest<R>> {
    private static final Gson GSON = new Gson();

    protected final String url;
    protected final Map<String, String> headers = new LinkedHashMap<>();

    public BaseRequest(String url) {
        this.url = url;
    }

    /** A header with no value (e.g. no saved token) is not sent. */
    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        if (value != null) {
            headers.put(key, value);
        }
        return (R) this;
    }

    /** The request as OkHttp sends it, for the given absolute URL. */
    protected abstract Request.Builder newRequest(HttpUrl httpUrl);

    protected Call newCall() throws ApiException {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            String baseUrl = EasyHttp.getInstance().getBaseUrl();
            HttpUrl base = baseUrl == null ? null : HttpUrl.parse(baseUrl);
            httpUrl = base == null ? null : base.resolve(url);
        }
        if (httpUrl == null) {
            throw new ApiException(ApiException.ERROR_UNKNOWN, "Bad URL: " + url);
        }
        Request.Builder builder = newRequest(httpUrl);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return EasyHttp.getInstance().getOkHttpClient().newCall(builder.build());
    }

    public <T> Observable<T> execute(Class<T> clazz) {
        return request(clazz);
    }

    /**
     * For a generic Data type such as List&lt;X&gt; (a TypeToken's getType()). The Observable is raw so that both
     * {@code return req.execute(type);} into an Observable&lt;List&lt;X&gt;&gt; and
     * {@code req.execute(type).subscribe(observerOfListX)} compile.
     */
    @SuppressWarnings("rawtypes")
    public Observable execute(Type type) {
        return request(type);
    }

    private <T> Observable<T> request(final Type type) {
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(final ObservableEmitter<T> emitter) {
                final Call call;
                try {
                    call = newCall();
                } catch (Throwable e) {
                    emitter.tryOnError(ApiException.handleException(e));
                    return;
                }
                emitter.setCancellable(call::cancel);
                // Queued at once: OkHttp counts the call as running from here until the answer has
                // been read, parsed and handed on.
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call c, IOException e) {
                        // tryOnError: after a dispose (which cancels the call) the error goes nowhere.
                        emitter.tryOnError(ApiException.handleException(e));
                    }

                    @Override
                    public void onResponse(Call c, Response response) {
                        try (Response r = response) {
                            if (!r.isSuccessful()) {
                                throw new ApiException(r.code(), "HTTP " + r.code() + " " + r.message());
                            }
                            T data = parse(r.body() == null ? "" : r.body().string(), type);
                            if (data != null) {
                                emitter.onNext(data);
                            }
                            emitter.onComplete();
                        } catch (Throwable e) {
                            emitter.tryOnError(ApiException.handleException(e));
                        }
                    }
                });
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    @SuppressWarnings("unchecked")
    private static <T> T parse(String body, Type type) throws ApiException {
        if (type == String.class) {
            return (T) body;
        }
        Class<?> envelope = EasyHttp.getInstance().getApiResultClass();
        // The envelope is checked first with Data untyped: a failed one's Data (e.g. 0) need not be a T.
        ApiResult<?> head = GSON.fromJson(body, TypeToken.getParameterized(envelope, JsonElement.class).getType());
        if (head == null) {
            throw new ApiException(ApiException.ERROR_PARSE, "数据解析异常！");
        }
        if (!head.isOk()) {
            throw new ApiException(head.getCode(), head.getMsg());
        }
        ApiResult<T> result = GSON.fromJson(body, TypeToken.getParameterized(envelope, type).getType());
        return result.getData();
    }
}
