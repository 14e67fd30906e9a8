/*
 * Links an account to WeChat. initData reads the session token and a flag from the launching
 * intent. Tapping the WeChat button asks the UMeng share SDK for WeChat profile data, and
 * WXAuthListener receives the result. loginWithWx posts the returned uid to User/WxLogin.
 * bindWxAccount posts a profile, together with an MD5 digest built from the profile, to
 * User/WxBind using the saved token. WXBindLoginSubscriber and WXBindSubscriber handle the two
 * responses.
 */
package com.ixvoto.nb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.kit.Codec;

import com.allen.library.shape.ShapeTextView;
import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity;
import com.ixvoto.nb.base.DeviceInfoJson;
import com.ixvoto.nb.bean.LoginBean;
import com.ixvoto.nb.net.HttpManager;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 账号未与微信绑定，先进行绑定操作
 *
 */
public class WXBindActivity extends BaseActivity {

    @BindView(R.id.weChatLogin)
    ShapeTextView weChatLogin;
    @BindView(R.id.weChatLayout)
    LinearLayout weChatLayout;

    /**
     * One listener instance is kept in a field, so every authorization request reports to the same
     * object, which holds a reference back to this activity.
     */
    UMAuthListener authListener = new WXAuthListener(this);
    boolean isForget;
    String token;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wxbind;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The token is needed later by bindWxAccount to authorize the bind request. It is null
        // when the intent carries no "token" extra.
        token = getIntent().getStringExtra("token");
        // The extra is treated as an int flag. Only the value 1 sets isForget, and a missing extra
        // defaults to 0 (false).
        isForget = getIntent().getIntExtra("isForget", 0) == 1;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The UMeng SDK gets the authorization result through this forwarding call. Without it,
        // the auth listener would not hear back from the WeChat app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.weChatLogin)
    public void onViewClicked() {
        UMShareAPI.get(this)
                .getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
    }

    /**
     * 微信登录
     */
    void loginWithWx(Map<String, String> data) {
        // The request body starts as a DeviceInfoJson, and the WeChat field is added to it.
        JSONObject json = new DeviceInfoJson(activity);
        // If put throws, the exception is only printed and the request is still sent without the
        // field.
        try {
            json.put("OpenID", data.get("uid"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.post("User/WxLogin")
                .upJson(json.toString())
                .execute(LoginBean.class)
                .subscribe(new WXBindLoginSubscriber(this, activity));
    }

    /**
     * 绑定微信账号
     */
    void bindWxAccount(Map<String, String> data) {
        JSONObject json = new DeviceInfoJson(activity);
        try {
            json.put("OpenID", data.get("uid"));
            json.put("UnionID", data.get("openid"));
            // The Token field is the MD5 digest of the map's "unionid" and "openid" values and a
            // fixed suffix, joined by commas. A missing map key appears in the string as "null".
            json.put("Token", Codec.MD5.getMessageDigest((data.get("unionid") + "," + data.get("openid") + ",SALT_PLACEHOLDER").getBytes()));
            json.put("NickName", data.get("name"));
            json.put("Sex", data.get("gender"));
            json.put("HeadimgUrl", data.get("iconurl"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike the login call, this post includes the saved session token, so the server can
        // tell which account to bind.
        HttpManager.post("User/WxBind", token)
                .upJson(json.toString())
                .execute(String.class)
                .subscribe(new WXBindSubscriber(this, activity));
    }


}
