/*
 * Lists today's tasks and lets a logged-in user claim a task's reward or go back and do the task.
 * initData hides the toolbar and builds the adapter on the tasks list, then requests
 * User/UTodayTasks, whose reply goes to EverdaySubscriber. Item-child taps index by position into
 * the same list the adapter was given. claimReward posts to User/SetTodayReward, and
 * EverdayRewardSubscriber handles the result.
 */
package com.ixvoto.nb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.R;
import com.ixvoto.nb.adapter.EverdayAdapter;
import com.ixvoto.nb.base.BaseActivity;
import com.ixvoto.nb.base.DeviceInfoJson;
import com.ixvoto.nb.bean.EverdayBean;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.view.StateView;
import com.gyf.immersionbar.ImmersionBar;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class EverdayActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.mytitleBar)
    LinearLayout mytitleBar;
    @BindView(R.id.tv_xd_num)
    TextView tvXdNum;
    @BindView(R.id.recyclerview)
    PRecyclerView recyclerview;
    @BindView(R.id.text)
    TextView text;
    private int page = 1;
    /**
     * The list handed to EverdayAdapter; onItemChildClick reads entries from it by adapter
     * position, so its order must match what the adapter shows.
     */
    List<EverdayBean.TasksBean> tasks;
    EverdayAdapter adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        setHideToolBar();
        // Built before the request goes out, so the list and adapter already exist when the reply
        // is handled.
        initRecyclerView();
        getDataFromServer();
    }

    private void initRecyclerView() {
        tasks=new ArrayList<>();
        recyclerview.verticalLayoutManager(activity);
        adapter = new EverdayAdapter(tasks);
        // The adapter shows StateView in place of rows when it has no items.
        StateView emptyView = new StateView(this);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemChildClickListener(this);
        recyclerview.setAdapter(adapter);
        // Nested scrolling is off and the list cannot take focus, so it does not take scrolling or
        // focus from the surrounding layout.
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setHasFixedSize(true);
        recyclerview.setFocusable(false);

    }

    @Override
    protected void initStatusBar() {
        // Puts the layout under the status bar (fullScreen), uses R.id.top_view as the view
        // standing behind the status bar, and stores this setup under the tag "PicAndColor".
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .fullScreen(true)
                .addTag("PicAndColor")
                .init();
    }

    @Override
    protected void getDataFromServer() {
        // Unlike DetailsActivity, this override does not call the base getDataFromServer; the
        // query's type parameter is fixed at "4".
        GetRequest request = (GetRequest) HttpManager.get("User/UTodayTasks")
                .params("type", "4");
        request.execute(EverdayBean.class).subscribe(new EverdaySubscriber(this, activity));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_everday;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A logged-out user is sent to login instead, and nothing else happens.
        if (isLogin()){
            // Status 2 claims the reward, and status 1 closes this screen and broadcasts the
            // action "task"; any other status does nothing.
            if (tasks.get(position).getStatus() == 2) {
                claimReward(tasks.get(position).getTaskID());
            } else if (tasks.get(position).getStatus() == 1) {
                // The broadcast is still sent after finish(), since finish only asks for the
                // activity to end.
                finish();
                Intent intent = new Intent("task");
              sendBroadcast(intent);
            }
        }else {
            toLogin();
        }

    }

    //领取奖励
    private void claimReward(int taskId) {

        DeviceInfoJson json = new DeviceInfoJson(activity);
        // A failed put is only printed, and the POST is still made.
        try {
            json.put("taskid", taskId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest request = (PostRequest) HttpManager.post("User/SetTodayReward")
                .upJson(json.toString());
        request.execute(String.class).subscribe(new EverdayRewardSubscriber(this, activity));

    }

    /**
     * Same request shape as claimReward, but posted to User/SetTodayRun, with the reply going to
     * EverdayRewardSubscriberAlt.
     */
    private void startTodayRun(int taskId) {
        DeviceInfoJson json = new DeviceInfoJson(activity);
        try {
            json.put("taskid", taskId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest request = (PostRequest) HttpManager.post("User/SetTodayRun")
                .upJson(json.toString());
        request.execute(String.class).subscribe(new EverdayRewardSubscriberAlt(this, activity));
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        // The back arrow only closes the screen.
        finish();
    }
}
