package com.ixvoto.nb.wxapi;

import android.app.Activity;

import com.ixvoto.nb.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

/**
 * Starts WeChat Pay with an order from the server. WeChat reports the result to the app's
 * WXPayEntryActivity, which passes it on as the broadcast "success" or "fail".
 */
public class WxApiHelper {
    private final IWXAPI api;

    public WxApiHelper(Activity activity) {
        api = WXAPIFactory.createWXAPI(activity, null);
    }

    /**
     * Whether WeChat is installed in a version that can pay; if not, the user is told so.
     */
    public boolean payMethod() {
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast("请先安装微信");
            return false;
        }
        if (api.getWXAppSupportAPI() < Build.PAY_SUPPORTED_SDK_INT) {
            ToastUtils.showToast("当前微信版本不支持支付");
            return false;
        }
        return true;
    }

    /**
     * The order holds the fields of PayBean: appid, partnerid, prepayid, package, noncestr,
     * timestamp and sign.
     */
    public void pay(JSONObject order) {
        PayReq req = new PayReq();
        req.appId = order.optString("appid");
        req.partnerId = order.optString("partnerid");
        req.prepayId = order.optString("prepayid");
        req.packageValue = order.optString("package");
        req.nonceStr = order.optString("noncestr");
        req.timeStamp = order.optString("timestamp");
        req.sign = order.optString("sign");
        api.registerApp(req.appId);
        api.sendReq(req);
    }
}
