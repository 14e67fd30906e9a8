/*
 * initData wires the refresh, app-bar, banner, menu, task-list and entry-row listeners, then
 * starts two loads. getDataFromServer fetches ad2/banner, and for a signed-in user also the unread
 * count and the share data; loadTaskList fetches Task/RIndex. showHomeData sorts the returned
 * items by IFType into the banner list and the menu list, and may show the activity popup once.
 * The invite poster needs shareBean: showPosterDialog reloads when it is missing, and otherwise
 * picks a background and hands it to showPoster, which draws it with the user id and qrBitmap.
 */
package com.ixvoto.nb.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.ixvoto.nb.MainActivity;
import com.ixvoto.nb.R;
import com.ixvoto.nb.activity.LoginActivity;
import com.ixvoto.nb.activity.DarkRoomActivity;
import com.ixvoto.nb.activity.HistoryBrowseLogActivity;
import com.ixvoto.nb.activity.MyAssetsActivity;
import com.ixvoto.nb.activity.ShareActivity;
import com.ixvoto.nb.activity.TaskManageActivity;
import com.ixvoto.nb.activity.TaskMineActivity;
import com.ixvoto.nb.activity.TaskMineActivity2;
import com.ixvoto.nb.activity.TaskPublishActivity;
import com.ixvoto.nb.activity.TaskTypeActivity;
import com.ixvoto.nb.activity.TaskVipActivity;
import com.ixvoto.nb.activity.WithdrawLogActivity;
import com.ixvoto.nb.activity.MyMsgActivity;
import com.ixvoto.nb.activity.SearchActivity;
import com.ixvoto.nb.activity.ShopHallActivity;
import com.ixvoto.nb.activity.TaskViewActivity;
import com.ixvoto.nb.activity.VipActivity;
import com.ixvoto.nb.adapter.HomeMenuAdapter;
import com.ixvoto.nb.adapter.TaskListAdapter;
import com.ixvoto.nb.base.BaseFragment;
import com.ixvoto.nb.bean.HomeBean;
import com.ixvoto.nb.bean.ShareBean;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.ixvoto.nb.utils.AppConfig;
import com.ixvoto.nb.utils.BroadcastHelper;
import com.ixvoto.nb.utils.GlideImageLoader;
import com.ixvoto.nb.utils.ShareBitmapUtils;
import com.ixvoto.nb.view.refresh.MySwipeRefreshLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页, the first tab of MainActivity: banner, menu and recommended tasks, the unread-message dot
 * and the invite poster. "More tasks" opens HomeFragment2 in place of this page.
 */
public class HomeFragment extends BaseFragment {
    NestedScrollView scrollView;
    RelativeLayout message;
    TextView msgDot;
    Banner mBanner;
    LinearLayout searchTask;
    Toolbar myToolbar;
    CollapsingToolbarLayout collapsingToolbar;
    AppBarLayout mAppbar;
    TextView moreTask;
    PRecyclerView mRecyclerview;
    CoordinatorLayout coordinatorLayout;
    MySwipeRefreshLayout mSwipeRefreshLayout;
    ImageView shareCode;
    ImageView msg;
    PRecyclerView menuRecyclerview;
    TextView headMenuShop;
    TextView headMenuTask1;
    TextView headMenuTask2;
    TextView headMenuVip;

    /**
     * Banner items (IFType 1), in banner order.
     */
    List<HomeBean.IFaceBean> iFaceList = new ArrayList<>();
    /**
     * Menu items (IFType 2); HomeItemClickListener routes by their text.
     */
    List<HomeBean.IFaceBean> menuItems = new ArrayList<>();
    /**
     * Holds the menuItems list object itself, so showHomeData refills that list in place and only
     * calls notifyDataSetChanged.
     */
    private HomeMenuAdapter menuAdapter;
    TaskListAdapter taskListAdapter;
    /**
     * Filled by ShareQrCodeSubscriber for the poster.
     */
    ShareBean shareBean;
    /**
     * QR image that showPoster passes to ShareBitmapUtils; this class only reads it.
     */
    Bitmap qrBitmap;
    /**
     * The poster dialog, built on first use and then reused.
     */
    Dialog shareDialog;
    /**
     * Inflated once, together with shareDialog, and reused; showPosterDialog looks up the poster
     * ImageView in it on each call.
     */
    private View posterView;
    /**
     * Limits the activity popup to one showing per fragment instance, even when the home data is
     * fetched again, for example by showPosterDialog.
     */
    private boolean actShown;

    /**
     * The signed-in user's own screens, opened by the entry row in the row's order; a guest is sent
     * to LoginActivity.
     */
    private static final Class<?>[] ENTRIES = {TaskMineActivity.class, TaskMineActivity2.class,
            HistoryBrowseLogActivity.class, TaskPublishActivity.class, TaskTypeActivity.class,
            TaskManageActivity.class, MyAssetsActivity.class, WithdrawLogActivity.class,
            TaskVipActivity.class, ShareActivity.class, DarkRoomActivity.class};

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mSwipeRefreshLayout.setOnRefreshListener(new HomeFragmentRefreshListener(this));
        mAppbar.addOnOffsetChangedListener(new HomeOffsetChangedListener(this));
        // The banner gets its image URLs only later, from showHomeData through update.
        mBanner.setImageLoader(new GlideImageLoader()).setOnBannerListener(new HomeFragmentBannerClickListener(this));

        menuAdapter = new HomeMenuAdapter(menuItems);
        menuAdapter.setOnItemClickListener(new HomeItemClickListener(this));
        // Five menu items per row.
        menuRecyclerview.gridLayoutManager(context, 5);
        menuRecyclerview.setAdapter(menuAdapter);

        // Starts with no items; the recommended tasks come later through
        // RecommendedTaskListSubscriber, which is given this fragment.
        taskListAdapter = new TaskListAdapter(null);
        // The lambda reads the adapter at click time, so it always sees the current list. The task
        // id goes out as the "id" extra, the same key BaseActivity reads into taskId.
        taskListAdapter.setOnItemClickListener((adapter, view, position) -> Router.newIntent(activity)
                .putInt("id", taskListAdapter.getItem(position).getTaskID())
                .to(TaskViewActivity.class).launch());
        mRecyclerview.verticalLayoutManager(context);
        // Turned off, so the list does not pass its scrolls on to a nested-scrolling parent.
        mRecyclerview.setNestedScrollingEnabled(false);
        mRecyclerview.setAdapter(taskListAdapter);

        // The row is found from the root view and its children are matched to ENTRIES by index:
        // child 0 opens TaskMineActivity and child 10 opens DarkRoomActivity. The row needs at
        // least ENTRIES.length children, because getChildAt returns null past the end.
        ViewGroup entries = mRecyclerview.getRootView().findViewById(R.id.entry_menu);
        for (int i = 0; i < ENTRIES.length; i++) {
            // Copied into a per-iteration local so that each lambda captures its own class.
            Class<?> target = ENTRIES[i];
            // isLogin is checked at click time, so a user who signs in later reaches the real
            // screen with the same listeners.
            entries.getChildAt(i).setOnClickListener(v -> Router.newIntent(activity)
                    .to(isLogin() ? target : LoginActivity.class).launch());
        }
        // The two loads start only after every view is wired, and they run independently of each
        // other.
        getDataFromServer();
        loadTaskList();
    }

    /**
     * Home data (banner, menu, activity popup) from ad2/banner; for a logged-in user also the
     * unread count and the share data of the poster.
     */
    @Override
    protected void getDataFromServer() {
        // Guests get the banner and the menu too; only the two requests below need a login.
        HttpManager.get("ad2/banner").params("platform", AppConfig.PLATFORM).execute(HomeBean.class)
                .subscribe(new MyProgressSubscriber<HomeBean>(context) {
                    @Override
                    public void onSuccess(HomeBean homeBean) {
                        showHomeData(homeBean);
                    }
                });
        // Checked on each call, so a reload after signing in also fetches the unread count and the
        // share data.
        if (isLogin()) {
            HttpManager.get("Msg/UnRead").execute(String.class).subscribe(new MessageCountSubscriber(this, context));
            HttpManager.get("Friend/Share").execute(ShareBean.class).subscribe(new ShareQrCodeSubscriber(this, context));
        }
    }

    /**
     * Recommended tasks: tasks of others that the user has not signed up for.
     */
    void loadTaskList() {
        // The generic List element type comes from RecommendedTaskListTypeToken, because a List<T>
        // type cannot be passed as a class literal.
        HttpManager.get("Task/RIndex").execute(new RecommendedTaskListTypeToken(this).getType())
                .subscribe(new RecommendedTaskListSubscriber(this, context));
    }

    private void showHomeData(HomeBean homeBean) {
        // Both lists are cleared so that a reload replaces the items instead of appending to them.
        // The list objects themselves are kept because the menu adapter holds menuItems.
        iFaceList.clear();
        menuItems.clear();
        List<String> images = new ArrayList<>();
        // A missing item list leaves the banner and the menu empty.
        if (homeBean.getIFace() != null) {
            // Notices (IFType 3) are HomeFragment2's.
            for (HomeBean.IFaceBean bean : homeBean.getIFace()) {
                // Example: items of types 1, 2, 1 and 3 give two banner images in their original
                // order and one menu item, and the type-3 item is skipped.
                if (bean.getIFType() == 1) {
                    // images and iFaceList grow together, so a banner position also indexes
                    // iFaceList.
                    images.add(bean.getImgSrc());
                    iFaceList.add(bean);
                } else if (bean.getIFType() == 2) {
                    menuItems.add(bean);
                }
            }
        }
        mBanner.update(images);
        menuAdapter.notifyDataSetChanged();
        // Example: IsAct 1 with an image shows the popup on the first load, and a later load finds
        // actShown true and shows nothing. IsAct 0 or an empty image leaves actShown false, so a
        // later load can still show the popup.
        if (homeBean.getIsAct() == 1 && !TextUtils.isEmpty(homeBean.getActImg()) && !actShown) {
            actShown = true;
            showActDialog(homeBean.getActImg(), homeBean.getActLink());
        }
    }

    /**
     * The activity popup: its picture opens the activity page, the close text only closes.
     */
    private void showActDialog(String image, String link) {
        // Inflated with no parent, because the dialog hosts this view.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_home_act, null);
        // The support AlertDialog is written out in full because this file imports
        // android.app.AlertDialog for the poster dialog.
        android.support.v7.app.AlertDialog dialog = new android.support.v7.app.AlertDialog.Builder(activity).setView(view).create();
        ImageView actImage = view.findViewById(R.id.actImage);
        Glide.with(activity).load(image).into(actImage);
        actImage.setOnClickListener(new HomeLinkDialogClickListener(this, dialog, link));
        view.findViewById(R.id.actClose).setOnClickListener(new HomeActDialogCloseClickListener(this, dialog));
        dialog.show();
    }

    /**
     * Routes header clicks by view id; an id with no case does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.message:
                // A guest goes to LoginActivity instead, as with the entry row.
                Router.newIntent(activity).to(isLogin() ? MyMsgActivity.class : LoginActivity.class).launch();
                break;
            case R.id.searchTask:
                Router.newIntent(activity).to(SearchActivity.class).launch();
                break;
            // Casts the host, so this click needs the fragment to sit in MainActivity; any other
            // host throws ClassCastException.
            case R.id.moreTask:
                ((MainActivity) activity).showHome2();
                break;
            case R.id.share_code:
                // Guests are sent to log in before any poster work is done.
                if (isLogin()) {
                    showPosterDialog();
                } else {
                    Router.newIntent(activity).to(LoginActivity.class).launch();
                }
                break;
            case R.id.head_menu_shop:
                Router.newIntent(activity).to(ShopHallActivity.class).launch();
                break;
            case R.id.head_menu_task1:
                // The same broadcasts as the menu's low-price and high-price items.
                BroadcastHelper.getInstance(context).sendBroadcast("task", "simple");
                break;
            case R.id.head_menu_task2:
                BroadcastHelper.getInstance(context).sendBroadcast("task", "reward");
                break;
            case R.id.head_menu_vip:
                Router.newIntent(activity).to(VipActivity.class).launch();
                break;
        }
    }

    /**
     * The poster background is the server image when given, otherwise the bundled one; the poster
     * itself is composed in showPoster. Without share data yet it only reloads.
     */
    private void showPosterDialog() {
        // With no share data this tap shows nothing; it only starts the reload that fetches the
        // data.
        if (shareBean == null) {
            getDataFromServer();
            return;
        }
        // The dialog and its view are built together, so posterView is non-null whenever
        // shareDialog is.
        if (shareDialog == null) {
            posterView = LayoutInflater.from(activity).inflate(R.layout.popup_share_poster, null);
            shareDialog = new AlertDialog.Builder(activity, R.style.share_style).create();
            // The dismiss listener is set once, at creation, not on every showing.
            shareDialog.setOnDismissListener(new HomeDialogDismissListener(this));
        }
        ImageView ivCode = posterView.findViewById(R.id.posterCode);
        if (!TextUtils.isEmpty(shareBean.getBgImg())) {
            // Glide loads the server image into HomeQrCodeImageTarget instead of a view, so the
            // image reaches that target once the download finishes.
            Glide.with(activity).load(shareBean.getBgImg()).into(new HomeQrCodeImageTarget(this, ivCode));
        } else {
            // The bundled background is decoded on the spot, so this path draws and shows the
            // poster at once.
            showPoster(ivCode, BitmapFactory.decodeResource(activity.getResources(), R.drawable.bg_share_poster2));
        }
    }

    /**
     * Composes the poster from the background, the user id and qrBitmap and shows it; a tap closes
     * it and a long press saves it.
     */
    void showPoster(ImageView ivCode, Bitmap srcBitmap) {
        // getUID is read at this moment, so the poster carries the id of the user signed in now.
        Bitmap poster = ShareBitmapUtils.getShareBitmp(activity, getUID(), srcBitmap, qrBitmap);
        // When no poster is returned, the view keeps the image it already had, and the long-press
        // listener still receives the null result.
        if (poster != null) {
            ivCode.setImageBitmap(poster);
        }
        ivCode.setOnClickListener(new HomePosterDialogCloseClickListener(this));
        ivCode.setOnLongClickListener(new HomeQrLongClickListener(this, poster));
        // An AlertDialog installs its own content when first shown, so the view is set after show().
        shareDialog.show();
        shareDialog.setContentView(posterView);
        // The full-screen size is applied after setContentView, once the window holds its content.
        shareDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // ImmersionBar handles the status bar for the dialog's window, using R.id.top_view in the
        // poster layout as the status-bar placeholder.
        ImmersionBar.with(activity, shareDialog).statusBarView(R.id.top_view).init();
    }

    /**
     * Opens the url in the system browser.
     */
    void openBrowser(String url) {
        // Uri.parse does not check the url; if no app can handle it, startActivity throws
        // ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
