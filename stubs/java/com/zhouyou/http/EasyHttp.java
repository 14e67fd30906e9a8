// Replacement for the unserved RxEasyHttp library (com.zhouyou.http): the static entry for requests, with the
// global settings they use (base URL for relative paths, the app's envelope class, the OkHttp client).
package com.zhouyou.http;

import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.request.DownloadRequest;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import okhttp3.OkHttpClient;

public final class EasyHttp {
    private static final EasyHttp INSTANCE = new EasyHttp();

    private String baseUrl;
    private Class<? extends ApiResult> apiResultClass;
    private OkHttpClient okHttpClient;

    private EasyHttp() {
    }

    public static EasyHttp getInstance() {
        return INSTANCE;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static DownloadRequest downLoad(String url) {
        return new DownloadRequest(url);
    }

    /** Relative request URLs are resolved against this URL. */
    public EasyHttp setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * The envelope class (a subclass of ApiResult with one type parameter, the Data type) that typed responses are
     * parsed into.
     */
    public EasyHttp setApiResultClass(Class<? extends ApiResult> apiResultClass) {
        this.apiResultClass = apiResultClass;
        return this;
    }

    public Class<? extends ApiResult> getApiResultClass() {
        return apiResultClass;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
        }
        return okHttpClient;
    }
}
