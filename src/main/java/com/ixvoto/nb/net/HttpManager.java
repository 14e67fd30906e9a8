package com.ixvoto.nb.net;

import com.ixvoto.nb.base.BaseApplication;
import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.utils.AppConfig;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import lib.base.core.cache.PreferenceHelper;

/**
 * Builds the app's requests: paths are relative to AppConfig.baseUrl, typed results are read from
 * the Data of a BaseResult, and the saved login goes along in the authtoken header.
 */
public class HttpManager {
    static {
        EasyHttp.getInstance().setApiResultClass(BaseResult.class);
    }

    public static <T> GetRequest get(String path) {
        return EasyHttp.get(AppConfig.baseUrl + path)
                .headers("authtoken", getAuthtoken());
    }

    public static PostRequest post(String path) {
        return post(path, getAuthtoken());
    }

    /**
     * Posts with the given session token instead of the saved one.
     */
    public static PostRequest post(String path, String token) {
        return EasyHttp.post(AppConfig.baseUrl + path)
                .headers("authtoken", token);
    }

    private static String getAuthtoken() {
        return PreferenceHelper.getInstance(BaseApplication.getInstance()).getAuthtoken();
    }
}
