/*
 * Profile screen for another user: a paged list of that user's tasks, with a header inflated into
 * the list adapter that shows the user's info. On every resume, loadFocusInfo fetches the user's
 * details into a subscriber, and requestData pages through the task list. Clicks from the header's
 * follow button, the call-me icon and the send button all go to onClick. That method checks login,
 * and for messaging also checks chat permission, before it opens the message screen or toggles
 * following. The userId taken from the launching intent is the key sent with every request.
 */
package com.ixvoto.nb.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import lib.base.core.cache.PreferenceHelper;
import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.ixvoto.nb.R;
import com.ixvoto.nb.adapter.TaskListAdapter;
import com.ixvoto.nb.base.BaseListActivity;
import com.ixvoto.nb.base.DeviceInfoJson;
import com.ixvoto.nb.bean.FocusBean;
import com.ixvoto.nb.bean.TaskBean;
import com.ixvoto.nb.net.HttpManager;
import com.gyf.immersionbar.ImmersionBar;
import com.zhouyou.http.subsciber.IProgressDialog;

import io.reactivex.Observable;

import java.util.List;

import org.json.JSONException;

public class TaskUserInfoActivity extends BaseListActivity<TaskBean.TasksBean> implements View.OnClickListener {

    /**
     * The profiled user's id, read from the intent extra "id". It is compared with the logged-in
     * UID to decide between opening one's own profile and following.
     */
    String userId;
    /**
     * Stays null until something assigns it. The callMe and send paths do nothing while it is
     * null.
     */
    FocusBean focusBean;
    ImageView userAvatar;
    TextView taskNumText, byAppealNumText, dealNumText, appealNumText, joinTaskNumText, goodNumText;
    SuperTextView followBtn;
    TextView userIdText;
    private TextView followerText, feedsText, followingText;
    ImageView realNameIcon, vipFlag;
    @BindView(R.id.callMe)
    ImageView callMe;

    @BindView(R.id.sendMsgBox)
    LinearLayout sendMsgBox;

    @BindView(R.id.sendBox)
    EditText sendBox;

    @BindView(R.id.sendBtn)
    Button sendBtn;

    /**
     * Sent as the "type" parameter of every page request and never changed here.
     */
    private int listType = 1;
    private FrameLayout headLayout;
    private LinearLayout headContainer;
    private LinearLayout sendContainer;
    private TaskListAdapter taskListAdapter;
    private ImageView goBackIcon;

    private IProgressDialog followProgressDialog;

    ProgressDialog progressDialog2;

    /**
     * Requests Focus/Infos for userId and hands the FocusBean result to TaskUserInfoSubscriber,
     * which receives both this activity and its context.
     */
    final void loadFocusInfo() {
        HttpManager.get("Focus/Infos")
                .params("focusid", userId)
                .execute(FocusBean.class)
                .subscribe(new TaskUserInfoSubscriber(this, activity));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // userId is assigned before super.initData, so it is already set if the base setup starts
        // loading.
        userId = getIntent().getStringExtra("id");
        super.initData(savedInstanceState);
        setHideToolBar();
        sendBtn.setOnClickListener(this);
    }

    /**
     * Picks the Status sent by toggleFollow: 2 when true, 1 when false.
     */
    boolean followed;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.callMe:
                if (focusBean == null) {
                    break;
                }
                // The uid is turned into a string by concatenating it with an empty string before
                // it is put into the intent.
                Router.newIntent(activity).putString("head", focusBean.getHeader()).putString("uid", "" + focusBean.getUID()).to(MsgInfoActivity.class).launch();
                break;
            case R.id.followBtn:
                //关注和对关注操作
                if (isLogin()) {
                    // When the profile is the user's own, the follow button opens their own
                    // profile screen instead of following themselves.
                    if (userId.equals(getUID())) {
                        Router.newIntent(activity).to(UserInfoActivity.class).launch();
                    } else {
                        toggleFollow();
                    }
                } else {
                    toLogin();
                }
                break;
            case R.id.sendBtn:
                if (isLogin()) {
                    // Chat permission comes from stored preferences. When it is denied, the toast
                    // shows the stored status description instead.
                    if (PreferenceHelper.getInstance(activity).getIsChat()) {
                        String content = sendBox.getText().toString();
                        if (!TextUtils.isEmpty(content)) {
                            // When user info has not loaded, the typed text is kept, because the
                            // break comes before the box is cleared.
                            if (focusBean == null) {
                                break;
                            }
                            // The box is cleared before launching, so returning to this screen
                            // shows it empty. The text travels as the "msg" extra.
                            sendBox.setText("");
                            Router.newIntent(activity).putString("head", focusBean.getHeader()).putString("uid", "" + focusBean.getUID()).putString("msg", content).to(MsgInfoActivity.class).launch();
                        } else {
                            showToast("请输入发送内容!");
                        }
                    } else {
                        showToast(PreferenceHelper.getInstance(activity).getStatusDesc());
                    }
                } else {
                    toLogin();
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position is used directly as an index into the adapter's data list to get the TaskID for
        // the detail screen.
        Router.newIntent(activity).putInt("id", getAdapter().getData().get(position).getTaskID()).to(TaskViewActivity.class).launch();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user's info is reloaded on every resume, so follow state and counts refresh after
        // returning from another screen.
        loadFocusInfo();
    }

    private void toggleFollow() {
        // A new progress dialog is created for each request and handed to the subscriber.
        followProgressDialog = new ProgressDialogProvider(this);
        DeviceInfoJson json = new DeviceInfoJson(activity);
        try {
            json.put("FocusUID", userId);
            // For example, with followed false this sends Status 1, and with followed true it
            // sends Status 2.
            json.put("Status", followed ? 2 : 1);
        } catch (JSONException e) {
            // A JSONException is only printed, and the request is still sent with whatever fields
            // were put.
            e.printStackTrace();
        }
        HttpManager.post("Focus/Save")
                .upJson(json.toString())
                .execute(Integer.class)
                .subscribe(new TaskFavoriteSubscriber(this, activity, followProgressDialog));
    }

    @Override
    protected Observable<List<TaskBean.TasksBean>> requestData(int currentPage) {
        // The page number and the base class's itemOffset go out as "page" and "lastid".
        // TaskPageMapper then turns the TaskBean response for that page into the list of tasks.
        return HttpManager.get("Focus/Index")
                .params("page", currentPage + "")
                .params("uid", userId)
                .params("type", listType + "")
                .params("lastid", itemOffset + "")
                .execute(TaskBean.class)
                .flatMap(new TaskPageMapper(this, currentPage));
    }

    @Override
    protected void initStatusBar() {
        ImmersionBar.with(this).init();
    }

    /**
     * Looks up the header's views in the inflated header rather than the activity layout. callMe
     * is the exception: it comes from the activity layout through the generated binding, so it
     * must already be bound when this runs.
     */
    private void bindHeaderViews(View convertView) {
        convertView.findViewById(R.id.goBack).setOnClickListener(new TaskUserInfoCloseListener(this));
        userAvatar = convertView.findViewById(R.id.userAvatar);
        vipFlag=convertView.findViewById(R.id.vipFlag);
        userIdText = convertView.findViewById(R.id.userId);
        followBtn = convertView.findViewById(R.id.followBtn);
        feedsText = convertView.findViewById(R.id.feeds);
        followerText = convertView.findViewById(R.id.follower);
        followingText = convertView.findViewById(R.id.following);
        headLayout = convertView.findViewById(R.id.head);
        taskNumText = convertView.findViewById(R.id.task);
        byAppealNumText = convertView.findViewById(R.id.byappeal_num);
        dealNumText = convertView.findViewById(R.id.deal_num);
        appealNumText = convertView.findViewById(R.id.appeal_num);
        joinTaskNumText = convertView.findViewById(R.id.join_task_num);
        goodNumText = convertView.findViewById(R.id.good_num);
        realNameIcon = convertView.findViewById(R.id.iv_real_name);
        followBtn.setOnClickListener(this);
        callMe.setOnClickListener(this);
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<TaskBean.TasksBean> data) {
        taskListAdapter = new TaskListAdapter(data);
        // The header is inflated with no parent, because the adapter adds it to its own header
        // container next.
        View headView = LayoutInflater.from(this).inflate(R.layout.list_header_task_user_info, null);
        bindHeaderViews(headView);
        taskListAdapter.addHeaderView(headView);
        // Keeps the header shown alongside the empty view, so the profile still appears when the
        // user has no tasks.
        taskListAdapter.setHeaderAndEmpty(true);
        return taskListAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_user_info;
    }


}
