package com.ixvoto.nb;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.ixvoto.nb.base.BaseActivity;
import com.ixvoto.nb.fragment.DiscoverFragment;
import com.ixvoto.nb.fragment.HomeFragment;
import com.ixvoto.nb.fragment.HomeFragment2;
import com.ixvoto.nb.fragment.MyFragment;
import com.ixvoto.nb.fragment.ShareFragment;
import com.ixvoto.nb.fragment.TaskListFragment2;
import com.ixvoto.nb.bean.UserInfoBean;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.ixvoto.nb.view.MyFragmentTabHost;

import device.guard.emulator.EmulatorCheck;

import lib.base.core.cache.PreferenceHelper;

/**
 * The tab shell opened by the splash and guide screens. Each tab is one fragment under a
 * MyFragmentTabHost whose tag is the tab's number: 0 home, 1 task hall, 2 discover, 3 invite,
 * 4 profile. Other screens switch tabs by broadcast: "task" shows the task hall and "share" the
 * invite tab.
 */
public class MainActivity extends BaseActivity {
    private static final String[] TAB_TITLES = {"首页", "任务大厅", "发现", "邀请", "我的"};
    private static final Class<?>[] TAB_FRAGMENTS = {HomeFragment.class, TaskListFragment2.class,
            DiscoverFragment.class, ShareFragment.class, MyFragment.class};
    private static final int TAB_TASK = 1;
    private static final int TAB_DISCOVER = 2;
    private static final int TAB_SHARE = 3;
    /**
     * Back-stack name of HomeFragment2 opened over the home tab.
     */
    private static final String HOME2 = "home2";

    /**
     * The tab showing. TabChangeListener reads it before switchTab updates it, so there it is the
     * tab that was left.
     */
    int currentTab;
    /**
     * The unread-message count on the discover tab, whose pages hold the notices and messages.
     * It keeps the name ParsedIntSubscriber writes to, and hides BaseActivity's image popup.
     */
    TextView bigImagePopup;
    private MyFragmentTabHost tabHost;
    private final TextView[] tabTitles = new TextView[TAB_TITLES.length];
    /**
     * A tab asked for by broadcast while this screen's state was saved; shown in onResume.
     */
    private int pendingTab = -1;

    private final BroadcastReceiver tabReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The "simple"/"reward" extra of the home menu's "task" broadcast picks nothing here:
            // the task hall has no price pages.
            showTab("task".equals(intent.getAction()) ? TAB_TASK : TAB_SHARE);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setHideToolBar();
        tabHost = findViewById(R.id.tabhost);
        tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        for (int i = 0; i < TAB_TITLES.length; i++) {
            View indicator = getLayoutInflater().inflate(R.layout.item_main_tab, tabHost.getTabWidget(), false);
            tabTitles[i] = indicator.findViewById(R.id.tabTitle);
            tabTitles[i].setText(TAB_TITLES[i]);
            if (i == TAB_DISCOVER) {
                bigImagePopup = indicator.findViewById(R.id.tabBadge);
            }
            tabHost.addTab(tabHost.newTabSpec(String.valueOf(i)).setIndicator(indicator), TAB_FRAGMENTS[i], null);
        }
        tabHost.setOnTabChangedListener(new TabChangeListener(this));
        setTabTitleColor(currentTab, R.color.colorPrimary);

        EmulatorCheck.check(new EmulatorLogListener(this));

        IntentFilter filter = new IntentFilter("task");
        filter.addAction("share");
        if (Build.VERSION.SDK_INT >= 33) {
            // The senders are this app's own screens.
            registerReceiver(tabReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(tabReceiver, filter);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pendingTab >= 0) {
            tabHost.setCurrentTab(pendingTab);
            pendingTab = -1;
        }
        if (isLogin()) {
            HttpManager.get("Msg/UnRead").execute(String.class).subscribe(new ParsedIntSubscriber(this, this));
            HttpManager.get("User/MyInfo").execute(UserInfoBean.class).subscribe(new MyProgressSubscriber<UserInfoBean>(this) {
                @Override
                public void onSuccess(UserInfoBean info) {
                    saveProfile(info);
                }
            });
        }
    }

    /**
     * Keeps the profile values that other screens read from the preferences: the VIP level and its
     * expiry (fees, prices, the VIP screen), the avatar and the key of the ID-card pictures.
     */
    private void saveProfile(UserInfoBean info) {
        PreferenceHelper prefs = PreferenceHelper.getInstance(this);
        prefs.setVIP(info.getViper());
        prefs.putString("VipTime", info.getVipTime());
        prefs.putString("UEncy", info.getUEncy());
        prefs.setHeadImg(info.getHeader());
    }

    /**
     * A tab change commits a fragment transaction, which is not allowed once the state is saved
     * (another screen is on top), so the tab then waits for onResume.
     */
    private void showTab(int tab) {
        if (getSupportFragmentManager().isStateSaved()) {
            pendingTab = tab;
        } else {
            tabHost.setCurrentTab(tab);
        }
    }

    /**
     * Runs after every tab change with the tab that was showing: its title goes back to grey,
     * the shown tab's title is highlighted and becomes currentTab. Leaving the home tab also
     * closes HomeFragment2 if it was opened over it.
     */
    void switchTab(int lastTab) {
        if (lastTab == 0) {
            getSupportFragmentManager().popBackStack(HOME2, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        setTabTitleColor(lastTab, R.color.text_middle);
        currentTab = tabHost.getCurrentTab();
        setTabTitleColor(currentTab, R.color.colorPrimary);
    }

    private void setTabTitleColor(int tab, int colorRes) {
        tabTitles[tab].setTextColor(getResources().getColor(colorRes));
    }

    /**
     * Shows HomeFragment2 over the home tab's page; Back returns to the home page. It is added,
     * not swapped in, since the tab host detaches the home page itself when another tab is picked.
     */
    public void showHome2() {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.realtabcontent, new HomeFragment2())
                .addToBackStack(HOME2)
                .commit();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(tabReceiver);
        super.onDestroy();
    }
}
