/*
 * Runs a daily sign-in screen. It requests the Sign endpoint when created and posts to Sign/Today
 * when the sign-in button is tapped. Other taps open the shop hall or a web page, or finish the
 * screen and send a broadcast. Server responses go to subscriber objects that receive this
 * activity, and setupProgress fills a seven-cell progress grid from a signed-day count.
 */
package com.ixvoto.nb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.coorchice.library.SuperTextView;
import com.ixvoto.nb.R;
import com.ixvoto.nb.adapter.SigninProgressAdapter;
import com.ixvoto.nb.base.BaseActivity;
import com.ixvoto.nb.bean.SigninBean;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.utils.KeyboardAssist;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class SigninActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.mytitleBar)
    LinearLayout mytitleBar;
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.go_attention)
    TextView goAttention;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.go_money)
    TextView goMoney;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.invite_friends)
    TextView inviteFriends;

    SigninBean signinInfo;
    @BindView(R.id.btn_signin)
    SuperTextView btnSignin;
    @BindView(R.id.tv_signin_day)
    TextView tvSigninDay;
    @BindView(R.id.sign_desc)
    TextView signDesc;
    @BindView(R.id.progress_rv)
    PRecyclerView progressRv;
    @BindView(R.id.top_view)
    View topView;

    @Override
    protected void initStatusBar() {

        // Draws the screen full screen under the status bar. ImmersionBar sizes top_view to the
        // status bar's height, so content below it is not covered.
        ImmersionBar.with(this).statusBarView(R.id.top_view).fullScreen(true).addTag("PicAndColor").init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // KeyboardAssist is attached to the content root first. The BaseActivity toolbar is
        // hidden, and this layout supplies mytitleBar and back_iv in its place.
        KeyboardAssist.assistActivity(findViewById(android.R.id.content));
        setHideToolBar();

        loadSigninInfo();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_signin;
    }


    final void loadSigninInfo() {
        HttpManager.get("Sign").execute(SigninBean.class).subscribe(new SigninBannerSubscriber(this, activity));
    }


    @OnClick({R.id.back_iv, R.id.go_attention, R.id.go_money, R.id.invite_friends, R.id.banner, R.id.btn_signin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                SigninActivity.this.finish();
                break;
            case R.id.go_attention:
                Router.newIntent(activity).to(ShopHallActivity.class).launch();
                break;
            // These two cases finish the activity and broadcast a bare action, "task" or "share".
            // Receivers registered elsewhere decide what follows, and nothing happens if none is
            // registered.
            case R.id.go_money:
                SigninActivity.this.finish();
                Intent t0 = new Intent("task");
                sendBroadcast(t0);
                break;
            case R.id.invite_friends:
                SigninActivity.this.finish();
                Intent t1 = new Intent("share");
                sendBroadcast(t1);
                break;
            case R.id.banner:
                // signinInfo is never assigned in this class, so a tap while it or its banner is
                // null throws inside the try and is only logged. A null or empty link returns
                // without opening anything.
                try {
                    if (TextUtils.isEmpty(signinInfo.getBanner().getLink()))return;
                    Router.newIntent(activity)
                            .putString("title", signinInfo.getBanner().getTitle())
                            .putString("url", signinInfo.getBanner().getLink())
                            .to(WebViewActivity.class).launch();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.btn_signin:
                signToday();
                break;
        }
    }

    private void signToday() {
        HttpManager.post("Sign/Today").execute(String.class).subscribe(new SigninResultSubscriber(this, activity));
    }

    final void setupProgress(int signedDayCount) {
        List<String> strings = new ArrayList<>();

        // Seven single-space placeholders give the grid one cell per day and carry no data.
        // signedDayCount, for example 3, is passed unchanged to the adapter.
        for (int i = 0; i < 7; i++) {
            strings.add(String.valueOf(" "));
        }

        SigninProgressAdapter progressAdapter = new SigninProgressAdapter(strings, signedDayCount);
        // Seven columns put all seven cells on a single row.
        progressRv.gridLayoutManager(activity, 7);
        progressRv.setAdapter(progressAdapter);
    }

}
