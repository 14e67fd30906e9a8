/*
 * Hosts five tabbed child pages in a ViewPager and reports page views to Umeng analytics. loadData
 * sets up the search button and the tabs, then makes a pager adapter over the titles and the child
 * fragments. The list index links each title to its page, so both lists must stay in the same
 * order. onViewCreated sets up an immersive status bar with dark icons.
 */
package com.ixvoto.nb.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.ixvoto.nb.R;
import com.ixvoto.nb.adapter.DiscoverPagerAdapter;
import com.ixvoto.nb.base.BaseFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DiscoverFragment extends BaseFragment {


    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.tab_main)
    TabLayout tabMain;
    @BindView(R.id.viewpager)
    ViewPager viewpager;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_discover;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

    }


    /**
     * Left empty on purpose; the child pages fetch their own data.
     */
    @Override
    protected void getDataFromServer() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the "发现" page timing that onResume started; the two names must match for Umeng to
        // pair them.
        MobclickAgent.onPageEnd("发现");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("发现");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // fitsSystemWindows(true) keeps the title bar below the status bar. The 0.2f value is the
        // alpha used when dark status-bar text is not supported.
        ImmersionBar.with(activity).reset().fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // DiscoverSearchClickListener is given this fragment so it can start the search from here.
        search.setOnClickListener(new DiscoverSearchClickListener(this));

        List<String> titles = Arrays.asList("发现", "推荐店铺", "我的收藏", "公告", "消息");
        tabMain.addTab(tabMain.newTab().setText(titles.get(0)));
        tabMain.addTab(tabMain.newTab().setText(titles.get(1)));
        tabMain.addTab(tabMain.newTab().setText(titles.get(2)));
        tabMain.addTab(tabMain.newTab().setText(titles.get(3)));
        tabMain.addTab(tabMain.newTab().setText(titles.get(4)));
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(new DiscoverHomeFragment());
        // AttentionFragment gets type 1 and MyFocusFragment gets type 2, in the same order as the
        // titles.
        mFragments.add(AttentionFragment.newInstance(1));
        mFragments.add(MyFocusFragment.newInstance(2));

        mFragments.add(new NoticeFragment());
        mFragments.add(new MsgListFragment());

        DiscoverPagerAdapter adapter = new DiscoverPagerAdapter(getChildFragmentManager(), titles, mFragments);
        viewpager.setAdapter(adapter);
        // setupWithViewPager removes the existing tabs and rebuilds them from the adapter's page
        // titles. The tabs must therefore also be correct in the adapter.
        tabMain.setupWithViewPager(viewpager);
        viewpager.setCurrentItem(0);

    }


}
