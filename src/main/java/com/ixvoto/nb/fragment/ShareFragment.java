/*
 * A sharing and invitation screen. It requests share data from the "Friend/Share" endpoint through
 * HttpManager, which hands the result to ShareInfoSubscriber, and it does so again on every resume
 * while the user is logged in. onViewClicked routes each tapped view by id, and sends a logged-out
 * user to LoginActivity instead. The poster, link dialog, QQ and web-share paths all read
 * shareBean; while it is still null they only ask for the data again and return, so that tap has
 * no further effect. The two dialogs are created on first use and reused after that, and they
 * share shareText and qrBitmap with the listeners built around this fragment.
 */
package com.ixvoto.nb.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.coorchice.library.SuperTextView;
import com.ixvoto.nb.R;
import com.ixvoto.nb.activity.InviteDetailActivity;
import com.ixvoto.nb.activity.LoginActivity;
import com.ixvoto.nb.activity.MyContactsActivity;
import com.ixvoto.nb.activity.MyRewardActivity;
import com.ixvoto.nb.bean.ShareBean;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.utils.ClipboardUtils;
import com.ixvoto.nb.utils.ShareBitmapUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import cn.droidlover.xdroidmvp.router.Router;

import java.util.Collections;
import java.util.List;

public class ShareFragment extends com.ixvoto.nb.base.BaseFragment {
    @BindView(R.id.bg_head)
    ImageView bgHead;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.ll_id)
    LinearLayout llId;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.getInviteUrl)
    SuperTextView getInviteUrl;
    @BindView(R.id.weChatGroupShare)
    ImageView weChatGroupShare;
    @BindView(R.id.weChatShare)
    ImageView weChatShare;
    @BindView(R.id.QQZoneShare)
    ImageView QQZoneShare;
    @BindView(R.id.QQShare)
    ImageView QQShare;
    @BindView(R.id.sinaWeiboShare)
    ImageView sinaWeiboShare;
    @BindView(R.id.tv_look)
    TextView tvLook;
    @BindView(R.id.shareNum)
    TextView shareNum;
    @BindView(R.id.userCount)
    LinearLayout userCount;
    @BindView(R.id.validNum)
    TextView validNum;
    @BindView(R.id.shareReward)
    TextView shareReward;
    @BindView(R.id.rewardTotal)
    LinearLayout rewardTotal;
    @BindView(R.id.statistics_layout)
    LinearLayout statisticsLayout;
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.describe1)
    TextView describe1;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.describe2)
    TextView describe2;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The QR image that showPoster passes as is to ShareBitmapUtils when composing the poster;
     * whatever it holds when the poster opens is what gets drawn.
     */
    Bitmap qrBitmap;
    /**
     * The last share data received; null until a load has delivered it, and every share path
     * checks this before using it.
     */
    ShareBean shareBean;
    /**
     * The text offered for copying: slogan plus link, or sample text plus link. It is overwritten
     * by the QQ path and by each call to showShareDialog before the copy listener is attached.
     */
    String shareText;
    /**
     * Inflated once together with shareDialog, so later calls only refill its text views.
     */
    private View shareDialogView;
    Dialog shareDialog;
    /**
     * Inflated once together with posterDialog and set as its content each time the poster is
     * shown.
     */
    private View posterView;
    Dialog posterDialog;

    /**
     * Measuring with UNSPECIFIED on both axes lets the view take its natural size, and it is then
     * laid out at the origin so it has bounds before the drawing cache is built. The returned
     * bitmap is the view's own drawing cache, so it belongs to that view.
     */
    public Bitmap convertViewToBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        return view.getDrawingCache();

    }


    @Override
    protected void getDataFromServer() {
        // A new progress-dialog provider is made on each request, so each load gets its own.
        ShareProgressDialogProvider shareProgressDialogProvider = new ShareProgressDialogProvider(this);
        HttpManager.get("Friend/Share").execute(ShareBean.class)
                .subscribe(new ShareInfoSubscriber(this, activity, shareProgressDialogProvider));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        //设置刷新时动画的颜色，可以设置4个
        swipeRefreshLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_green_light,
                R.color.holo_orange_light, R.color.holo_red_light);
        // Pull-to-refresh is handed to ShareRefreshListener, which is built with this fragment.
        swipeRefreshLayout.setOnRefreshListener(new com.ixvoto.nb.fragment.ShareRefreshListener(this));
        hint.setText("注意:\n1、禁止一人多账户，虚假信息注册，刷号等行为。\n" +
                "2、邀请的好友若出现大量活跃度低于市场值，则无法获得奖励。\n" +
                "3、若有违规，乐享团有权取消推广资格，并且收回违规所得。\n" +
                "4、推广最终解释权归乐享团所有。");
    }


    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        com.gyf.immersionbar.ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorPrimary)
                .init();
    }

    @OnClick({R.id.weChatGroupShare, R.id.weChatShare, R.id.QQZoneShare, R.id.QQShare, R.id.sinaWeiboShare,
            R.id.getInviteUrl, R.id.iv_code, R.id.rewardTotal, R.id.userCount, R.id.tv_look})
    public void onViewClicked(View view) {
        // Each case checks isLogin() first; a logged-out user is always sent to LoginActivity and
        // nothing else happens for that tap.
        switch (view.getId()) {
            case R.id.weChatGroupShare://分享朋友圈
                if (isLogin()) {
                    shareWeb(SHARE_MEDIA.WEIXIN_CIRCLE);
                } else {
                    Router.newIntent(activity).to(LoginActivity.class).launch();
                }
                break;
            case R.id.weChatShare://分享微信好友
                if (isLogin()) {
                    shareWeb(SHARE_MEDIA.WEIXIN);
                } else {
                    Router.newIntent(activity).to(LoginActivity.class).launch();
                }
                break;
            case R.id.QQZoneShare://分享QQ空间
                if (isLogin()) {
                    shareWeb(SHARE_MEDIA.QZONE);
                } else {
                    Router.newIntent(activity).to(LoginActivity.class).launch();
                }
                break;
            case R.id.QQShare://分享QQ好友
                if (isLogin()) {
                    // The break here leaves the whole switch, so a tap made before the data has
                    // arrived only starts a load.
                    if (shareBean == null) {
                        getDataFromServer();
                        break;
                    }
                    shareText = "做任务轻松把钱赚！1元提现，及时到账！相当靠谱！" + shareBean.getLink();
                    // QQ does not go through the share SDK: the slogan and link are put on the
                    // clipboard and QQ's launcher activity is opened, so the user pastes the text
                    // by hand.
                    ClipboardUtils.copyData(activity, shareText);
                    //分享
                    shareViaApp(true);
                } else {
                    Router.newIntent(activity).to(LoginActivity.class).launch();
                }
                break;
            case R.id.sinaWeiboShare://分享新浪微博
                if (isLogin()) {
                    shareWeb(SHARE_MEDIA.SINA);
                } else {
                    Router.newIntent(activity).to(LoginActivity.class).launch();
                }
                break;
            case R.id.iv_code:
                if (isLogin()) {
                    showPosterDialog(view);
                } else {
                    Router.newIntent(activity).to(LoginActivity.class).launch();
                }
                break;
            case R.id.getInviteUrl://显示分享弹窗
                if (isLogin()) {
                    // The value 3 chooses the invite-link variant of the dialog rather than a
                    // sample text.
                    showShareDialog(3);
                } else {
                    Router.newIntent(activity).to(LoginActivity.class).launch();
                }
                break;
            case R.id.rewardTotal://我的奖励
                if (isLogin()) {
                    Router.newIntent(activity).to(MyRewardActivity.class).launch();
                } else {
                    Router.newIntent(activity).to(LoginActivity.class).launch();
                }
                break;
            case R.id.tv_look://邀请记录详情
                if (isLogin()) {
                    Router.newIntent(activity).to(InviteDetailActivity.class).launch();
                } else {
                    Router.newIntent(activity).to(LoginActivity.class).launch();
                }
                break;
            case R.id.userCount://邀请总数
                if (isLogin()) {
                    Router.newIntent(activity).to(MyContactsActivity.class).launch();
                } else {
                    Router.newIntent(activity).to(LoginActivity.class).launch();
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume so the "推广" page is tracked only while it is
        // visible.
        MobclickAgent.onPageEnd("推广");
    }

    @Override
    public void onResume() {

        super.onResume();
        // Reloading on every resume refreshes the data after returning from login or from the
        // reward, contacts and invite-detail screens.
        if (isLogin()) {
            getDataFromServer();
        } else {
            Router.newIntent(activity).to(LoginActivity.class).launch();
        }
        MobclickAgent.onPageStart("推广");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sets titleBar as the bar under the status bar for the immersive style that
        // initImmersionBar turns on.
        com.gyf.immersionbar.ImmersionBar.setTitleBar(activity, titleBar);
    }

    private void showPosterDialog(View v) {
        if (shareBean == null) {
            getDataFromServer();
            return;
        }
        // The dialog and its dismiss listener are set up only once; later calls reuse them.
        if (posterDialog == null) {
            posterView = LayoutInflater.from(activity).inflate(R.layout.popup_share_poster, null);
            posterDialog = new AlertDialog.Builder(activity, R.style.share_style)
                    .create();
            posterDialog.setOnDismissListener(new ShareDialogDismissListener(this));
        }
        // This local ivCode is the posterCode image inside the poster layout, not the fragment's
        // iv_code field that it shadows.
        ImageView ivCode = (ImageView) posterView.findViewById(R.id.posterCode);
        // With a remote background the image is loaded by Glide into ShareQrCodeImageTarget;
        // without one the bundled drawable is decoded and the poster is shown at once.
        if (!TextUtils.isEmpty(shareBean.getBgImg())) {
            Glide.with(activity).load(shareBean.getBgImg()).into(new ShareQrCodeImageTarget(this, ivCode));
        } else {
            Bitmap backGround = BitmapFactory.decodeResource(activity.getResources(), R.drawable.bg_share_poster2);
            showPoster(ivCode, backGround);
        }

    }

    final void showPoster(ImageView ivCode, Bitmap srcBitmap) {
        // Composes the poster from the user's UID, the background and qrBitmap.
        Bitmap posterBitmp = ShareBitmapUtils.getShareBitmp(activity, getUID(), srcBitmap, qrBitmap);
        //使用posterBitmp显示和分享
        if (posterBitmp != null) {
            // If composing fails, the poster view keeps its previous image, but the click and
            // long-click listeners are still set and the dialog still opens.
            ivCode.setImageBitmap(posterBitmp);
        }
        ivCode.setOnClickListener(new SharePosterDialogCloseClickListener(this));
        // The long-click listener gets the newly composed bitmap, which may be null.
        ivCode.setOnLongClickListener(new ShareQrLongClickListener(this, posterBitmp));
        // setContentView comes after show() because AlertDialog installs its own layout when it is
        // first shown, which would replace a view set earlier.
        posterDialog.show();
        posterDialog.setContentView(posterView);
        WindowManager.LayoutParams params = posterDialog.getWindow().
                getAttributes();
        // The window is sized to the full screen height and width and pinned to the top, so the
        // poster covers the screen.
        params.height = cn.droidlover.xdroidmvp.utils.ScreenKit.getHeight(activity);
        params.width = cn.droidlover.xdroidmvp.utils.ScreenKit.getWidth(activity);
        //设置显示位置
        posterDialog.getWindow().setGravity(Gravity.TOP);
        posterDialog.getWindow().setLayout(params.width, params.height);
        // The status-bar padding goes to the top_view inside the poster layout, and keyboardEnable
        // lets the window adjust when the keyboard opens.
        com.gyf.immersionbar.ImmersionBar.with(activity, posterDialog)
                .statusBarView(R.id.top_view)
                .keyboardEnable(true)
                .init();

    }

    /**
     * 3 显示邀请链接，其他值为范文序号
     */
    private void showShareDialog(int packageName) {
        // The dialog cannot be closed with back or an outside tap (setCancelable(false)), so the
        // shareClose button is its only way out.
        if (shareBean == null) {
            getDataFromServer();
            return;
        }
        if (shareDialog == null) {
            shareDialogView = View.inflate(activity, R.layout.dialog_share, null);
            ((ImageView) shareDialogView.findViewById(R.id.shareClose)).setOnClickListener(new ShareLinkDialogCloseClickListener(this));
            shareDialog = new AlertDialog.Builder(activity).setView(shareDialogView).setCancelable(false).create();
        }
        TextView shareExplain = (TextView) shareDialogView.findViewById(R.id.shareExplain);
        TextView shareLink = (TextView) shareDialogView.findViewById(R.id.shareLink);
        View copyTips = shareDialogView.findViewById(R.id.copyTips);
        LinearLayout shareCopy = (LinearLayout) shareDialogView.findViewById(R.id.shareCopy);
        // Any value other than 3 is used as an index into getExamples(); for example 0 shows
        // examples[0] followed by the link, and an index outside the list makes get throw.
        if (packageName != 3) {
            shareExplain.setVisibility(View.GONE);
            shareLink.setGravity(Gravity.LEFT);
            shareLink.setText(shareBean.getExamples().get(packageName) + shareBean.getLink());
            ((TextView) copyTips).setText("复制范文");
            shareText = shareBean.getExamples().get(packageName) + shareBean.getLink();
        } else {
            shareExplain.setVisibility(View.VISIBLE);
            shareExplain.setText("做任务轻松把钱赚！1元提现，及时到账！相当靠谱！");
            shareLink.setGravity(Gravity.CENTER);
            // In the link variant the link text goes through Html.fromHtml, while the copied
            // shareText keeps the raw link.
            shareLink.setText(Html.fromHtml(shareBean.getLink()));
            ((TextView) copyTips).setText("复制链接");
            shareText = "做任务轻松把钱赚！1元提现，及时到账！相当靠谱！" + shareBean.getLink();
        }
        // shareText is set above before the copy listener is attached, so a copy made from this
        // dialog matches what it shows.
        shareCopy.setOnClickListener(new ShareCopyClickListener(this));
        shareDialog.show();
    }

    /**
     * @param isQQ true - QQ ，false -WeChat
     */
    private void shareViaApp(boolean isQQ) {
        Intent tnt = new Intent(Intent.ACTION_MAIN, null);
        tnt.addCategory(Intent.CATEGORY_LAUNCHER);
        PackageManager pkManager = activity.getApplicationContext().getPackageManager();
        // Lists every launcher activity on the device, sorted by display label.
        List<ResolveInfo> appList = pkManager.queryIntentActivities(tnt, 0);

        Collections.sort(appList, new ResolveInfo.DisplayNameComparator(pkManager));
        for (ResolveInfo resolveInfo : appList) {
            //activity name
            String activityName = resolveInfo.activityInfo.name;
            //package name
            String packageName = resolveInfo.activityInfo.packageName;
            // Package names are matched with contains, so every launcher activity whose package
            // includes the QQ string (or the WeChat one when isQQ is false) is started; if none is
            // installed, nothing happens.
            if (packageName.contains(isQQ ? "com.tencent.mobileqq" : "com.tencent.mm")) {
                ComponentName cn = new ComponentName(packageName, activityName);
                Intent intent = new Intent();
                intent.setComponent(cn);
                // NEW_TASK starts the other app in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

        }

    }


    private void shareWeb(SHARE_MEDIA share_media) {

        if (shareBean == null) {
            getDataFromServer();
            return;
        }
        // Builds the web card from the link, title, description and thumbnail URL in shareBean,
        // then shares it to the chosen platform, with ShareResultListener receiving the result.
        UMWeb web = new UMWeb(shareBean.getSLink());
        web.setTitle(shareBean.getSTitle());
        web.setDescription(shareBean.getSDesc());
        web.setThumb(new UMImage(activity, shareBean.getSImg()));
        new ShareAction(activity).withMedia(web)
                .setPlatform(share_media)
                .setCallback(new com.ixvoto.nb.fragment.ShareResultListener(this)).share();

    }

}
