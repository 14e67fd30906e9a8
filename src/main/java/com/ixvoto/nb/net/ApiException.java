/*
 * Error type for network calls. It carries a numeric code next to the message and shows that code
 * in its text.
 */
package com.ixvoto.nb.net;

/**
 * This class extends Throwable directly rather than Exception, so catch blocks written for
 * Exception do not catch it.
 */
public class ApiException extends Throwable {
    public static final String ERROR_DATA_PARSE = "数据解析异常！";
    public static final String ERROR_NET_UNRECOGNIZED = "当前网络不可用，请检查网络！";
    public static final String ERROR_TIME_OUT = "连接超时...";
    public static final int TYPE_DATA_NOT_EXIST = -3;
    public static final int TYPE_NONE = 0;
    public static final int TYPE_NOT_LOGIN = -2;
    public static final int TYPE_REQUEST_ERROR = -1;
    public static final int TYPE_USER_CANCEL = 80;
    /**
     * The code is either one of the TYPE_ constants or a status code taken from the server
     * response, as CommErrorFunction does.
     */
    private int errorCode;

    public ApiException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    @Override // java.lang.Throwable
    public String toString() {
        // The code is appended after the usual class name and message, separated by three spaces.
        return super.toString() + "   errorCode=" + this.errorCode;
    }
}
