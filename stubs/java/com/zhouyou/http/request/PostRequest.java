// Replacement for the unserved RxEasyHttp library (com.zhouyou.http): a POST request with a JSON body (empty if
// upJson is not called).
package com.zhouyou.http.request;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest extends BaseRequest<PostRequest> {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private String json;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest upJson(String json) {
        this.json = json;
        return this;
    }

    @Override
    protected Request.Builder newRequest(HttpUrl httpUrl) {
        RequestBody body = json == null ? RequestBody.create(null, new byte[0]) : RequestBody.create(JSON, json);
        return new Request.Builder().url(httpUrl).post(body);
    }
}
