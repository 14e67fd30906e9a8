/*
 * VIP membership screen: it loads membership info from App/Viper into VipInfoSubscriber, and
 * tapping the money view opens a bottom dialog to confirm opening VIP. requestBeVip posts
 * User/BeVip with VipSubscriber handling the reply, and each of the two requests is given a new
 * progress dialog from createProgressDialog. showSuccessDialog shows the success tip from vipInfo
 * with a button handled by VipDialogRefreshListener.
 */
package com.ixvoto.nb.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.utils.BottomDialog;
import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.allen.library.CircleImageView;
import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity;
import com.ixvoto.nb.bean.VipBean;
import com.ixvoto.nb.net.HttpManager;
import com.gyf.immersionbar.ImmersionBar;

public class VipActivity extends BaseActivity {
    @BindView(R.id.rv)
    PRecyclerView rv;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.qyCount)
    TextView qyCount;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.head)
    CircleImageView head;
    @BindView(R.id.tv_uid)
    TextView tvUid;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.ll_uid)
    LinearLayout llUid;
    @BindView(R.id.date)
    TextView date;

    /**
     * Only read here, in showSuccessDialog, so it must be set before that dialog opens.
     */
    VipBean vipInfo;

    final void requestBeVip() {
        HttpManager.post("User/BeVip").execute(String.class).subscribe(new VipSubscriber(this, activity, createProgressDialog()));
    }

    /**
     * Cancel and confirm each get their own listener built with this dialog.
     */
    private void showDredgeDialog() {
        final BottomDialog dialog = new BottomDialog(activity);
        dialog.setContentView(R.layout.dialog_dredge_vip);
        dialog.getView(R.id.cancel).setOnClickListener(new VipCloseClickListener(this, dialog));
        dialog.setOnclickListener(R.id.confirm, new VipDialogCloseListener(this, dialog));
        dialog.show();
    }

    /**
     * The content text is the success tip of the loaded vipInfo.
     */
    final void showSuccessDialog() {
        final BottomDialog dialog = new BottomDialog(activity);
        dialog.setContentView(R.layout.dialog_vip_success);
        dialog.setText(R.id.content, vipInfo.getSucTip());
        dialog.getView(R.id.btn).setOnClickListener(new VipDialogRefreshListener(this, dialog));
        dialog.show();
    }

    @Override public int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override  protected void getDataFromServer() {
        super.getDataFromServer();
        HttpManager.get("App/Viper").execute(VipBean.class).subscribe(new VipInfoSubscriber(this, activity, createProgressDialog()));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With the toolbar hidden, initStatusBar gives topView the status bar's height through
        // ImmersionBar so the layout does not overlap it.
        setHideToolBar();
        getDataFromServer();
    }

    @OnClick(R.id.money)
    public void onViewClicked() {
        showDredgeDialog();
    }

    @Override
    protected void initStatusBar() {
        ImmersionBar.with(activity) //指定Activity，也可以指定Fragment（二选一),是必填参数哦
                .statusBarView(topView) //解决状态栏和布局重叠问题，任选其一,或者都不填都可以的
                .init();
    }

}
