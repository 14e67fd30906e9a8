package com.ixvoto.nb.base;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.droidlover.xdroidmvp.utils.ActivityStack;

import com.bumptech.glide.Glide;
import com.ixvoto.nb.R;
import com.ixvoto.nb.activity.LoginActivity;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.utils.AppConfig;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhouyou.http.subsciber.IProgressDialog;

import lib.base.core.cache.PreferenceHelper;

/**
 * 基类页面: the screen's layout is placed under a title bar owned by this class (a Toolbar used as
 * the support action bar, with a right text and a right icon that stay hidden until set). Then the
 * views are bound and initData and onInitComplete run in that order; screens request their data
 * themselves (getDataFromServer) when they are ready for it.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The screen itself; listeners and subscribers launch and toast through these.
     */
    public Activity activity;
    public Activity context;
    /**
     * Task the screen is about; ReportCheckSubscriber opens the report screen with it.
     */
    public int taskId;
    /**
     * Full-screen image shown by showBigImage; any click on it dismisses it.
     */
    public PopupWindow bigImagePopup;

    private Toolbar toolbar;
    private TextView titleRightText;
    private ImageView titleRightIcon;
    private Unbinder unbinder;
    private RxPermissions permissionHelper;

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        // Screens about a task get it as the "id" extra.
        taskId = getIntent().getIntExtra("id", 0);
        ActivityStack.add(this);
        setContentView(createContentView());
        unbinder = ButterKnife.bind(this);
        initToolbar();
        initStatusBar();
        initData(savedInstanceState);
        onInitComplete();
    }

    /**
     * Title bar on top, the screen's own layout below it.
     */
    private View createContentView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        toolbar = new Toolbar(this);
        titleRightIcon = new ImageView(this);
        titleRightIcon.setVisibility(View.GONE);
        toolbar.addView(titleRightIcon, new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        titleRightText = new TextView(this);
        titleRightText.setVisibility(View.GONE);
        toolbar.addView(titleRightText, new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout content = new FrameLayout(this);
        getLayoutInflater().inflate(getLayoutId(), content, true);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    /**
     * Makes the title bar the action bar, with a back arrow; the activity title is its title.
     */
    public void initToolbar() {
        // Screens call this again from initData; a second action bar would ignore setTitle.
        if (getSupportActionBar() != null) {
            return;
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * For screens that draw their own header.
     */
    public void setHideToolBar() {
        toolbar.setVisibility(View.GONE);
    }

    public void setTitleRightText(String text, View.OnClickListener listener) {
        titleRightText.setText(text);
        titleRightText.setOnClickListener(listener);
        titleRightText.setVisibility(View.VISIBLE);
    }

    public void setTitleRightTextWithColor(String text, int colorRes, View.OnClickListener listener) {
        titleRightText.setTextColor(ContextCompat.getColor(this, colorRes));
        setTitleRightText(text, listener);
    }

    public void setTitleRightIcon(int drawableRes, View.OnClickListener listener) {
        titleRightIcon.setImageResource(drawableRes);
        titleRightIcon.setOnClickListener(listener);
        titleRightIcon.setVisibility(View.VISIBLE);
    }

    protected void initStatusBar() {
    }

    protected void getDataFromServer() {
    }

    protected void onInitComplete() {
    }

    /**
     * 0 means the screen has no options menu.
     */
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (getOptionsMenuId() != 0) {
            getMenuInflater().inflate(getOptionsMenuId(), menu);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The title bar's back arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        // The report item: opens the report screen for taskId unless this user reported it already.
        if (item.getItemId() == R.id.report) {
            HttpManager.get("Task/IsReport").params("taskid", String.valueOf(taskId)).execute(String.class)
                    .subscribe(new ReportCheckSubscriber(this, this));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showBigImage(View view, String url) {
        showBigImage(view, url, true);
    }

    /**
     * Shows the image full screen over this screen. Paths without a scheme are relative to
     * AppConfig.baseUrl, as the lists show them. The flag is kept for the callers' signature; it
     * changes nothing here.
     */
    public void showBigImage(View view, String url, boolean flag) {
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setOnClickListener(new DismissClickListener(this));
        bigImagePopup = new PopupWindow(imageView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        Glide.with(this).load(url.startsWith("http") ? url : AppConfig.baseUrl + url).into(imageView);
        bigImagePopup.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    public boolean isLogin() {
        return PreferenceHelper.getInstance(this).isLogin();
    }

    public void toLogin() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    public String getUID() {
        return PreferenceHelper.getInstance(this).getUid();
    }

    public RxPermissions getPermissionHelper() {
        if (permissionHelper == null) {
            permissionHelper = new RxPermissions(this);
        }
        return permissionHelper;
    }

    public IProgressDialog createProgressDialog() {
        return new ProgressDialogProvider(this);
    }

    public void requestStoragePermission() {
        getPermissionHelper().request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new StoragePermissionConsumer(this));
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        ActivityStack.remove(this);
        super.onDestroy();
    }
}
