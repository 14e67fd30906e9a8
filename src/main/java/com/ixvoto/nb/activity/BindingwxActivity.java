/*
 * Shows the WeChat official-account binding screen: it requests the QR code from User/WcQrcode on
 * setup, passes the response to BindingwxSubscriber, and lets the save button download the code
 * image.
 */
package com.ixvoto.nb.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity;
import com.ixvoto.nb.bean.BindingwxBean;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.utils.AppConfig;
import com.ixvoto.nb.view.ScaleImageView;
import com.zhouyou.http.EasyHttp;

public class BindingwxActivity extends BaseActivity {
    @BindView(R.id.scan_code)
    ScaleImageView scanCode;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.describe)
    TextView describe;
    @BindView(R.id.save)
    Button save;
    /**
     * Address of the QR code image; while it is null or empty, the save button fetches again
     * instead of downloading.
     */
    String qrCodeUrl;

    @Override
    protected void getDataFromServer() {
        super.getDataFromServer();
        HttpManager.post("User/WcQrcode").execute(BindingwxBean.class)
                .subscribe(new BindingwxSubscriber(this, activity));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("绑定微信公众号");
        getDataFromServer();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bindingwx;
    }

    @OnClick(R.id.save)
    public void onViewClicked() {
        if (!TextUtils.isEmpty(qrCodeUrl)) {
            // Saves the image as code.jpg under AppConfig.SAVE_PATH, and QrCodeDownloadCallback
            // receives the result.
            EasyHttp.downLoad(qrCodeUrl)
                    .savePath(AppConfig.SAVE_PATH)
                    .saveName("code.jpg").execute(new QrCodeDownloadCallback(this));
        } else {
            getDataFromServer();
        }
    }
}
