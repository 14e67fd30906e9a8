/*
 * Shows a shop hall with two tabbed fragment pages, loads a banner from the server, and offers a
 * dialog for a paid recommendation. initData sets the title and a right-hand icon, builds the
 * pager from the optional "index" extra, then starts the banner request without waiting for it.
 * requestSetTop and showRecommendDialog are package-visible final methods, and the listener and
 * subscriber objects created here are all given this activity.
 */
package com.ixvoto.nb.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import lib.base.core.cache.PreferenceHelper;

import com.ixvoto.nb.R;
import com.ixvoto.nb.adapter.DiscoverPagerAdapter;
import com.ixvoto.nb.base.BaseActivity;
import com.ixvoto.nb.base.DeviceInfoJson;
import com.ixvoto.nb.bean.AdavertBean;
import com.ixvoto.nb.fragment.AttentionFragment;
import com.ixvoto.nb.fragment.MyFocusFragment;
import com.ixvoto.nb.net.HttpManager;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class ShopHallActivity extends BaseActivity {

    @BindView(R.id.tab_main)
    TabLayout mTabLayout;
    @BindView(R.id.id_vp)
    ViewPager mViewPager;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabTitles = Arrays.asList("推荐店铺", "我的收藏");
    @BindView(R.id.iv_advert)
    ImageView ivAdvert;
    FragmentPagerAdapter pagerAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {

        setTitle("店铺大厅");

        setTitleRightIcon(R.drawable.ic_top2, new ShopHallMoreClickListener(this));
        setupTabs();
        loadBanner();
    }

    private void loadBanner() {
        // Sends a GET to Focus/Banner and parses the reply into an AdavertBean. The subscriber
        // gets both this activity and the activity field, and the banner arrives after initData
        // has returned.
        HttpManager.get("Focus/Banner").execute(AdavertBean.class).subscribe(new AdvertSuccessSubscriber(ShopHallActivity.this, activity));
    }

    private void setupTabs() {
        // A missing "index" extra selects the first page. ViewPager clamps out-of-range positions,
        // so index 5 opens page 1 and -1 opens page 0.
        int index = getIntent().getIntExtra("index", 0);
        mTabLayout.addTab(mTabLayout.newTab().setText(tabTitles.get(0)));
        mTabLayout.addTab(mTabLayout.newTab().setText(tabTitles.get(1)));

        // The adapter receives this local list, not the field of the same name. Titles and
        // fragments pair up by position: tabTitles.get(0) with AttentionFragment and get(1) with
        // MyFocusFragment.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(AttentionFragment.newInstance(1));
        fragments.add(MyFocusFragment.newInstance(2));


        DiscoverPagerAdapter mAdapter = new DiscoverPagerAdapter(getSupportFragmentManager(), tabTitles, fragments);
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(index);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_hall;
    }

    /**
     * Posts the JSON built by DeviceInfoJson to User/SetTop as the request body and passes the raw
     * String response to ShopHallTopSubscriber.
     */
    final void requestSetTop() {
        JSONObject deviceInfoJson = new DeviceInfoJson(activity);
        PostRequest request = (PostRequest) HttpManager.post("User/SetTop").upJson(deviceInfoJson.toString());

        request.execute(String.class).subscribe(new ShopHallTopSubscriber(this, activity));

    }

    AlertDialog recommendDialog;

    final void showRecommendDialog() {

        // The dialog is built once and cached, so its price text reflects the VIP value read on
        // the first call. Later calls only show it again.
        if (recommendDialog == null){
            View rootView = View.inflate(activity, R.layout.dialog_task_manage, null);
            TextView nbtn = (TextView) rootView.findViewById(R.id.negativeButton);
            TextView pbtn = (TextView) rootView.findViewById(R.id.positiveButton);
            rootView.findViewById(R.id.close).setOnClickListener(new ShopHallDismissClickListener(this));
            nbtn.setOnClickListener(new ShopHallDismissListener(this));
            pbtn.setOnClickListener(new ShopHallDismissRefreshListener(this));

            TextView dialogTitle = (TextView) rootView.findViewById(R.id.dialogTitle);
            TextView auditTips = (TextView) rootView.findViewById(R.id.auditTips);
            rootView.findViewById(R.id.auditReason).setVisibility(View.GONE);
            dialogTitle.setText("商家推荐");
            StringBuffer buffer = new StringBuffer();
            // A getVIP() value of 0 selects the non-member text with the 10 price. Any other
            // value, negative ones included, selects the member text with the fixed 5.
            if (PreferenceHelper.getInstance(activity).getVIP() == 0) {
                buffer.append("推荐价格：10元/次 &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<font color='#45b8db'>开通会员></font>");
            }else {
                buffer.append("你好，Vip用户您的置顶价格：" + "5" + "元/次");
                buffer.append("<br><font color='#45b8db'>升级VIP></font>");
            }

            buffer.append("<br><br>推荐之后，显示在关注大厅顶部。引起用户关注，从而获得粉丝。粉丝越多，发布的任务曝光率越高。");

            // fromHtml renders the font colours, the <br> line breaks and the &nbsp; spacing in
            // the buffer.
            auditTips.setText(Html.fromHtml(buffer.toString()));
            auditTips.setOnClickListener(new ShopHallVipClickListener(this));

            // Because the dialog is not cancelable, back presses and outside taps leave it open,
            // and the close, negative and positive views set above are its ways out.
            // FLAG_FULLSCREEN hides the status bar while it is shown.
            recommendDialog = new AlertDialog.Builder(activity).setView(rootView).setCancelable(false).create();
            recommendDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        recommendDialog.show();
    }


}
