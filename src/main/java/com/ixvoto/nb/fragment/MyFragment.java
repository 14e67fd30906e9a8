/*
 * Personal page fragment that fetches the user's info and switches between a guest view and a
 * logged-in view. initData and onResume both start the User/MyInfo2 request and then call
 * updateLoginState, which hides or shows the overView overlay depending on isLogin. Taps on the
 * bound rows, the button and the overlay all arrive at onViewClicked, which opens other screens
 * through Router. The collection row needs a login, and the real-name row needs userInfo to be
 * set.
 */
package com.ixvoto.nb.fragment;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvoto.nb.R;
import com.ixvoto.nb.activity.AboutActivity;
import com.ixvoto.nb.activity.CooperationActivity;
import com.ixvoto.nb.activity.LoginActivity;
import com.ixvoto.nb.activity.MycollectActivity;
import com.ixvoto.nb.activity.RealNameActivity;
import com.ixvoto.nb.activity.SettingActivity;
import com.ixvoto.nb.adapter.PersonAdapter;
import com.ixvoto.nb.base.BaseFragment;
import com.ixvoto.nb.bean.HomeBean;
import com.ixvoto.nb.bean.ShareBean;
import com.ixvoto.nb.bean.UserInfoBean;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.view.CircleImageView;
import com.gyf.immersionbar.ImmersionBar;
import cn.droidlover.xdroidmvp.router.Router;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyFragment extends BaseFragment {
    /**
     * Read only by the real-name click branch; while it is null, that tap does nothing.
     */
    UserInfoBean userInfo;

    @BindView(R.id.ll_realname)
    LinearLayout llRealname;
    @BindView(R.id.userAvatar)
    CircleImageView userAvatar;
    @BindView(R.id.realName)
    TextView realName;
    @BindView(R.id.ID)
    TextView ID;
    @BindView(R.id.headlayout)
    RelativeLayout headlayout;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.ll_hz)
    LinearLayout llHz;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    private List<Map<String, String>> menuItems;
    private PersonAdapter adapter;
    private AlertDialog dialog;
    private View contentView;
    private ShareBean shareBean;
    private Bitmap avatarBitmap;
    @BindView(R.id.overTips)
    TextView overTips;
    @BindView(R.id.overVersion)
    TextView overVersion;
    @BindView(R.id.loginOrRegister)
    Button loginOrRegister;
    @BindView(R.id.overView)
    LinearLayout overView;
    private List<HomeBean.IFaceBean> faces = new ArrayList<>();
    @BindView(R.id.view)
    View view;

    /**
     * Logged-in users get the overlay hidden. Guests get it shown and the header reset to the
     * launcher icon, a welcome text and a guest label. Only overView is null-checked; the header
     * views are used directly, so this must run after the views are bound.
     */
    private void updateLoginState() {
        if (isLogin()) {
            if (overView != null)
                overView.setVisibility(View.GONE);
        } else {
            if (overView != null)
                overView.setVisibility(View.VISIBLE);
            userAvatar.setImageResource(R.mipmap.ic_launcher);
            realName.setText("欢迎您!");
            ID.setText("游客访问");
        }
    }

    @Override
    protected void getDataFromServer() {
        // The response is parsed into UserInfoBean and delivered to MyUserInfoSubscriber together
        // with the host activity.
        HttpManager.get("User/MyInfo2")
                .execute(UserInfoBean.class)
                .subscribe(new MyUserInfoSubscriber(this, activity));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_person;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This only starts the request; updateLoginState runs at once, before any response can
        // arrive.
        getDataFromServer();
        updateLoginState();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including a return from login or from any screen opened below, fetches
        // user info again and reapplies the login state.
        getDataFromServer();
        updateLoginState();
    }

    /**
     * One handler dispatches on view id for all seven bound views; the click wiring itself is set
     * up in MyFragment_ViewBinding.
     */
    @OnClick({R.id.ll_collect, R.id.ll_realname, R.id.loginOrRegister, R.id.ll_hz, R.id.ll_about, R.id.ll_setting, R.id.overView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_collect:
                // Guests who tap the collection row get no response.
                if (isLogin())
                    Router.newIntent(activity).to(MycollectActivity.class).launch();
                break;
            case R.id.loginOrRegister:
            case R.id.overView:
                // The login button and the guest overlay both open the same login screen, tagged
                // with request code 1001 so its result can be matched.
                Router.newIntent(activity).to(LoginActivity.class).requestCode(1001).launch();
                break;
            case R.id.ll_hz:
                Router.newIntent(activity).to(CooperationActivity.class).launch();
                break;
            case R.id.ll_about:
                Router.newIntent(activity).to(AboutActivity.class).launch();
                break;
            case R.id.ll_realname:
                if (userInfo == null)
                    break;
                // Status 2 counts as already verified and only shows a toast. Any other status,
                // for example 0 or 1, opens the real-name screen.
                if (userInfo.getVerifyStatus() != 2) {
                    Router.newIntent(activity).to(RealNameActivity.class).launch();
                } else
                    showToast("已认证");
                break;
            case R.id.ll_setting:
                Router.newIntent(activity).to(SettingActivity.class).launch();
                break;

        }
    }

}
