/*
 * Response envelope whose ApiResult overrides read and write its own Status, StatusCode, Message
 * and Data fields. A Status of exactly 1 counts as success; any other Status makes StatusCode the
 * reported code.
 */
package com.ixvoto.nb.bean;

import com.zhouyou.http.model.ApiResult;

/**
 * 自定义错误码
 */
public class BaseResult<T> extends ApiResult<T> {

    private int Status;
    private int StatusCode;
    private String Message;
    private T Data;

    public int getStatus() {
        return Status;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public String getMessage() {
        return Message == null ? "" : Message;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setStatusCode(int statusCode) {
        StatusCode = statusCode;
    }

    public void setMessage(String message) {
        Message = message;
    }

    @Override
    public void setData(T data) {
        Data = data;
    }

    @Override
    public int getCode() {
        // Example: Status 0 with StatusCode 401 gives 401, while Status 1 gives 1 whatever
        // StatusCode holds.
        return Status == 1 ? Status : StatusCode;
    }

    @Override
    public String getMsg() {
        // Unlike getMessage, this returns null when no message was set.
        return Message;
    }

    @Override
    public void setCode(int code) {
        // Writes Status, not StatusCode, so setCode(1) makes isOk true and getCode return 1.
        Status = code;
    }

    @Override
    public void setMsg(String msg) {
        Message = msg;
    }

    @Override
    public T getData() {
        return Data;
    }

    @Override
    public boolean isOk() {
        return Status == 1;
    }
}
