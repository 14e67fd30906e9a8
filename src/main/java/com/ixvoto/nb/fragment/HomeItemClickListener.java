/*
 * Dispatches taps on the home menu grid by the tapped item's title text. Users who are not logged
 * in are sent to LoginActivity and nothing else happens. For logged-in users most titles open one
 * activity, two task titles only send a broadcast, and the two game titles hand off to ad walls.
 * On API level Q (29) and later the trial-play wall loads at once, while older versions first
 * request READ_PHONE_STATE and let PhoneStatePermissionConsumer load it with the IMEI.
 */
package com.ixvoto.nb.fragment;

import android.Manifest;
import android.os.Build;
import android.view.View;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.activity.BrowseTaskActivity;
import com.ixvoto.nb.activity.ContactActivity;
import com.ixvoto.nb.activity.EverdayActivity;
import com.ixvoto.nb.activity.LoginActivity;
import com.ixvoto.nb.activity.NewUserActivity;
import com.ixvoto.nb.activity.PackageActivity;
import com.ixvoto.nb.activity.ReadTaskActivity;
import com.ixvoto.nb.activity.ShopHallActivity;
import com.ixvoto.nb.activity.SigninActivity;
import com.ixvoto.nb.activity.VipActivity;
import com.ixvoto.nb.utils.BroadcastHelper;
import com.xianwan.sdklibrary.helper.XWADPage;
import com.xianwan.sdklibrary.helper.XWADPageConfig;

import static cn.droidlover.xdroidmvp.router.Router.newIntent;

class HomeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HomeFragment fragment;

    HomeItemClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // The title is looked up before the login check, so a position outside menuItems throws
        // first; a null title would throw NullPointerException at the switch, and a title matching
        // no case is ignored.
        String itemTitle = fragment.menuItems.get(position).getIFTxt();
        // This gate returns early, so every case below runs only for a logged-in user.
        if (!fragment.isLogin()) {
            newIntent(fragment.context)
                    .to(LoginActivity.class)
                    .launch();
            return;
        }
        switch (itemTitle) {
            case "新手奖励":
                if (fragment.isLogin()) {
                    newIntent(fragment.context)
                            .to(NewUserActivity.class)
                            .launch();
                } else {
                    newIntent(fragment.context)
                            .to(LoginActivity.class)
                            .launch();
                }
                break;
            case "浏览转发":
                newIntent(fragment.context)
                        .to(BrowseTaskActivity.class)
                        .launch();
                break;
            case "分享赚钱":
                newIntent(fragment.context)
                        .to(ReadTaskActivity.class)
                        .launch();
                break;
            case "红包大厅":
                newIntent(fragment.context)
                        .to(PackageActivity.class)
                        .launch();
                break;
            case "每周任务":
                newIntent(fragment.context)
                        .to(EverdayActivity.class)
                        .launch();
                break;
            // These two titles open no screen; they only pass "task" with "simple" or "reward" to
            // BroadcastHelper, so the visible effect depends on whatever receives that broadcast.
            case "低价任务":
                BroadcastHelper.getInstance(fragment.context).sendBroadcast("task", "simple");
                break;
            case "高价任务":
                BroadcastHelper.getInstance(fragment.context).sendBroadcast("task", "reward");
                break;
            case "签到":
                newIntent(fragment.context)
                        .to(SigninActivity.class)
                        .launch();
                break;
            case "VIP会员":
                newIntent(fragment.context)
                        .to(VipActivity.class)
                        .launch();
                break;
            case "推荐店铺":
                newIntent(fragment.context)
                        .to(ShopHallActivity.class)
                        .launch();
                break;
            case "游戏赚钱":
                // This case takes the uid stored by PreferenceHelper, while the trial-play case uses
                // fragment.getUID().
                String uid = lib.base.core.cache.PreferenceHelper.getInstance(fragment.context).getUid();
                // The int returned by InitSdk goes into msaOAID below as its decimal text, e.g. 0
                // becomes "0".
                int code = MdidSdkHelper.InitSdk(fragment.context,true,null);
                // Opens the ad page built from the stored uid, a green action bar, the given title
                // and page type 0.
                XWADPage.jumpToAD(
                        new XWADPageConfig
                                .Builder(uid)
                                .actionBarBgColor("#4ECB56")
                                .actionBarTitle("闲玩")
                                .pageType(0)
                                .msaOAID(code+"")
                                .build());
                break;

            case "试玩赚钱":
                // From API level Q (29) no permission is requested and the InitSdk result takes
                // the argument slot where the older branch passes the IMEI; below Q the wall only
                // loads once PhoneStatePermissionConsumer sees the permission granted.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    int i = MdidSdkHelper.InitSdk(fragment.context,true,null);
                    com.pceggs.workwall.a.WorkWall.loadAd(
                            fragment.context,
                            "11251",
                            "PCDDXW2_XRB_11251",
                            fragment.getUID(), "" + i
                    );
                } else {
                    //2.通过rx的接口回调来 申请权限返回 结果的监听
                    fragment.getRxPermissions().request(Manifest.permission.READ_PHONE_STATE).subscribe(
                            new PhoneStatePermissionConsumer(this)
                    );
                }
                break;
            case "联系客服":
                newIntent(fragment.context)
                        .to(ContactActivity.class)
                        .launch();
                break;
        }
    }
}
