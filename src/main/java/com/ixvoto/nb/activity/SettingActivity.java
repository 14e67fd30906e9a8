/*
 * Settings screen: shows the app's version and routes taps on its rows. Three rows open an in-app
 * web page by passing a url and a title to WebViewActivity, the version row does nothing, and the
 * exit button signs the user out and closes the screen. Views are injected by the binding before
 * initData runs, so vCheck is set when the version text is written.
 */
package com.ixvoto.nb.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.kit.Kits;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity;
import com.ixvoto.nb.view.ViewItem;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import lib.base.core.cache.PreferenceHelper;
import cn.droidlover.xdroidmvp.router.Router;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.v_about)
    ViewItem vAbout;
    @BindView(R.id.v_question)
    ViewItem vQuestion;
    @BindView(R.id.v_check)
    ViewItem vCheck;
    @BindView(R.id.v_agreement)
    ViewItem v_agreement;
    @BindView(R.id.exit)
    Button exit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("设置");
        initToolbar();
        // The label is the package's version name with a "V" prefix: a version name of 1.2.0 shows
        // as V1.2.0.
        vCheck.setRightText("V" + Kits.Package.getVersionName(activity));
    }

    /**
     * One handler serves all five views and chooses a case by view id.
     */
    @OnClick({R.id.v_about, R.id.v_question, R.id.v_check, R.id.v_agreement, R.id.exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.v_about:
                //关于我们
                Router.newIntent(activity).putString("url","http://pages.app.example/about.html").putString("title","关于我们").to(WebViewActivity.class).launch();
                break;
            case R.id.v_question:
                //帮助中心
                Router.newIntent(activity).putString("url","http://pages.app.example/help.html").putString("title","帮助中心").to(WebViewActivity.class).launch();
                break;
            case R.id.v_check:
                // The version row has no action; it only displays the version text set in
                // initData.
                break;
            case R.id.v_agreement:
                //隐私协议
                Router.newIntent(activity).putString("url","http://pages.app.example/privacy.html").putString("title","隐私政策协议").to(WebViewActivity.class).launch();
                break;
            case R.id.exit:
                //退出
                UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.WEIXIN,null);
                PreferenceHelper.getInstance(activity).clear();
                NIMClient.getService(AuthService.class).logout();
                finish();
                break;
        }
    }
}
