package com.ixvoto.nb.fragment;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.ixvoto.nb.R;
import com.ixvoto.nb.activity.DetailsActivity;
import com.ixvoto.nb.activity.SearchActivity;
import com.ixvoto.nb.adapter.ReadListAdapter;
import com.ixvoto.nb.base.BaseFragment;
import com.ixvoto.nb.base.DeviceInfoJson;
import com.ixvoto.nb.bean.HomeBean;
import com.ixvoto.nb.bean.ReadTaskBean;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.utils.AppConfig;
import com.ixvoto.nb.utils.GlideImageLoader;
import com.ixvoto.nb.view.AutoTextView;
import com.ixvoto.nb.view.refresh.MySwipeRefreshLayout;
import com.youth.banner.Banner;

import download.app.apk.update.ApkDownloader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The second home page, opened from HomeFragment's "more tasks": banner, scrolling notices, the
 * most viewed share tasks with their favourite toggle, and the update dialog when the server has
 * another version.
 */
public class HomeFragment2 extends BaseFragment {
    Banner mBanner;
    LinearLayout searchTask;
    Toolbar myToolbar;
    CollapsingToolbarLayout collapsingToolbar;
    AppBarLayout mAppbar;
    TextView moreTask;
    PRecyclerView recyclerview;
    NestedScrollView scrollView;
    CoordinatorLayout coordinatorLayout;
    MySwipeRefreshLayout mSwipeRefreshLayout;
    AutoTextView autoTextView;
    LinearLayout gongGao;

    /**
     * Banner items and their image urls, index for index.
     */
    List<HomeBean.IFaceBean> iFaceList = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    List<HomeBean.IFaceBean> noticeItems = new ArrayList<>();
    List<ReadTaskBean.TasksBean> readTasks = new ArrayList<>();
    ReadListAdapter readListAdapter;
    ApkDownloader updateManager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This page lies over the home page, which must not get its taps.
        coordinatorLayout.setClickable(true);
        mSwipeRefreshLayout.setOnRefreshListener(new HomeFragment2RefreshListener(this));
        mAppbar.addOnOffsetChangedListener(new HomeAppBarOffsetListener(this));
        mBanner.setImageLoader(new GlideImageLoader()).setOnBannerListener(new HomeFragment2BannerClickListener(this));
        autoTextView.setOnItemClickListener(new HomeIFaceItemClickListener(this));

        readListAdapter = new ReadListAdapter(null);
        readListAdapter.setOnItemChildClickListener(new HomeItemChildClickListener(this));
        readListAdapter.setOnItemClickListener((adapter, view, position) -> Router.newIntent(activity)
                .putInt("id", readTasks.get(position).getTaskID())
                .to(DetailsActivity.class).launch());
        recyclerview.verticalLayoutManager(context);
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setAdapter(readListAdapter);

        getDataFromServer();
        loadNotices();
    }

    /**
     * Home data from ad2/banner. HomeDataSubscriber adds the notices without clearing them, so
     * they are cleared here.
     */
    @Override
    protected void getDataFromServer() {
        noticeItems.clear();
        HttpManager.get("ad2/banner").params("platform", AppConfig.PLATFORM).execute(HomeBean.class)
                .subscribe(new HomeDataSubscriber(this, context));
    }

    /**
     * The task list under the notices: the most viewed share tasks. It is reloaded after a
     * favourite changes, since each row shows its favourite state.
     */
    void loadNotices() {
        HttpManager.get("ad2/hot").execute(new HotReadTaskListTypeToken(this).getType())
                .subscribe(new HotReadTaskListSubscriber(this, context));
    }

    /**
     * Shows the banner pictures and the notices once the home data is in.
     */
    void setupNotices() {
        mBanner.update(titles);
        List<String> texts = new ArrayList<>();
        for (HomeBean.IFaceBean item : noticeItems) {
            texts.add(item.getIFTxt());
        }
        autoTextView.setTextList(texts);
        gongGao.setVisibility(texts.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * type 1 adds the task to the favourites, 2 removes it.
     */
    void setFavorite(String taskId, int type) {
        JSONObject json = new DeviceInfoJson(context);
        try {
            json.put("TaskID", taskId);
            json.put("Status", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.post("focus/setshou").upJson(json.toString()).execute(String.class)
                .subscribe(new FavoriteToggleSubscriber(this, context, type));
    }

    /**
     * The update dialog for version {@code version}: download the APK at url, or open url in the
     * web view. A forced update cannot be put off or closed.
     */
    void showImageDialog(String url, String version, String desc, boolean force) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_update, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).setCancelable(!force).create();
        ((TextView) view.findViewById(R.id.updateVersion)).setText("发现新版本 " + version);
        ((TextView) view.findViewById(R.id.updateDesc)).setText(desc);
        view.findViewById(R.id.updateDownload).setOnClickListener(new ApkDownloadClickListener(this, url));
        view.findViewById(R.id.updateWeb).setOnClickListener(new OpenUrlDialogClickListener(this, dialog, url));
        View cancel = view.findViewById(R.id.updateCancel);
        View close = view.findViewById(R.id.updateClose);
        cancel.setOnClickListener(new CancelDialogClickListener(this, dialog));
        close.setOnClickListener(new CloseDialogClickListener(this, dialog));
        if (force) {
            cancel.setVisibility(View.GONE);
            close.setVisibility(View.GONE);
        }
        dialog.show();
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.searchTask) {
            Router.newIntent(activity).to(SearchActivity.class).launch();
        }
    }
}
