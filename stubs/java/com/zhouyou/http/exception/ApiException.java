// Replacement for the unserved RxEasyHttp library (com.zhouyou.http): the single error type handed to subscribers
// and download callbacks, with a code and a message.
package com.zhouyou.http.exception;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.SocketTimeoutException;

public class ApiException extends Exception {
    public static final int ERROR_UNKNOWN = 1000;
    public static final int ERROR_PARSE = 1001;
    public static final int ERROR_NETWORK = 1002;
    public static final int ERROR_TIMEOUT = 1003;

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public ApiException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Any failure of a request as an ApiException: an ApiException is returned as is, others get a code and a
     * message by their kind.
     */
    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof SocketTimeoutException) {
            return new ApiException(ERROR_TIMEOUT, "连接超时...", e);
        }
        if (e instanceof IOException) {
            return new ApiException(ERROR_NETWORK, "网络连接失败，请检查网络！", e);
        }
        if (e instanceof JsonParseException) {
            return new ApiException(ERROR_PARSE, "数据解析异常！", e);
        }
        return new ApiException(ERROR_UNKNOWN, String.valueOf(e.getMessage()), e);
    }
}
