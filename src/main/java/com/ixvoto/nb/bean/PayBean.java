package com.ixvoto.nb.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The WeChat Pay order of Pay/ReqWx, under the names WeChat gives its app payment parameters.
 * RechargePaySubscriber turns it back into JSON for WxApiHelper.pay, which reads the same names.
 */
public class PayBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;
}
