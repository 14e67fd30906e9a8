// Replacement for the unserved RxEasyHttp library (com.zhouyou.http): the response envelope base class. An app
// subclass declares the envelope's fields and says what success is; EasyHttp parses typed responses into the
// subclass set with EasyHttp.getInstance().setApiResultClass(...).
package com.zhouyou.http.model;

public abstract class ApiResult<T> {

    public abstract int getCode();

    public abstract void setCode(int code);

    public abstract String getMsg();

    public abstract void setMsg(String msg);

    public abstract T getData();

    public abstract void setData(T data);

    public abstract boolean isOk();
}
