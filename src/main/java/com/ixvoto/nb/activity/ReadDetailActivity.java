/*
 * Shows one task's details as a list header above its paged log records. initData reads the task
 * id and type from the intent, inflates the header, finds its views through initView, and requests
 * Ad/Detail. bindDetailViews then fills the header from detailBean and attaches it to the adapter.
 * requestData pages through Ad/Records using itemOffset as a cursor, and submitFinish posts
 * Explore/Finish to claim the reading reward. Type 3 tasks that are not yet claimed also get an
 * eight-second countdown ring.
 */
package com.ixvoto.nb.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.R;
import com.ixvoto.nb.adapter.ReadLogAdapter;
import com.ixvoto.nb.base.BaseListActivity;
import com.ixvoto.nb.base.DeviceInfoJson;
import com.ixvoto.nb.bean.ReadDetailBean;
import com.ixvoto.nb.bean.ReadTaskLogBean;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.utils.AppConfig;
import com.ixvoto.nb.utils.ImageLoader2;
import com.ixvoto.nb.view.CircleImageView;
import com.ixvoto.nb.view.CirclePercentView;

import io.reactivex.Observable;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReadDetailActivity extends BaseListActivity<ReadTaskLogBean.Details>
        implements View.OnClickListener {

    private TextView rewardText, limitText, uidText, adIdText, titleText, descText,
            publishTimeText, leftNumsText, gradeNameText, shareLinkView, tipView;
    private RelativeLayout headerLayout;
    private ImageView iconView, bannerView, shareImageView;
    private LinearLayout shareImgLayout;
    /**
     * taskId4 comes from the "id" extra, or 0 when it is absent. taskType comes from "type", or 2
     * when it is absent. Both are sent with every records request, and taskType also picks the
     * header layout and the adapter mode.
     */
    private int taskId4, taskType;
    /**
     * detailBean stays null until a detail response is stored here. submitFinish checks for that
     * case, and bindDetailViews reads it without a check.
     */
    ReadDetailBean detailBean;
    private CircleImageView avatarView;
    private TextView headerTextView, extraView;

    @BindView(R.id.circlepercentview)
    CirclePercentView circlepercentview;

    @BindView(R.id.time_control)
    RelativeLayout timeControl;

    private ObjectAnimator progressAnimator;
    private ValueAnimator countdownAnimator;
    private String questionText = "有问题吗？真的有问题吗？";
    private String hintText = "请点击查看答案";
    private String defaultImageUrl = "http://f.hiphotos.baidu.com/image/pic/item/09fa513d269759ee50f1971ab6fb43166c22dfba.jpg";
    private String defaultLink = "www.baidu.com";
    private String pendingTitle;
    private String pendingTip;
    private ReadLogAdapter logAdapter;
    View headerView = null;

    /**
     * Claims the reward for this task, but only once details are loaded and they carry a positive
     * ExploreID.
     */
    void submitFinish() {
        if (detailBean == null) {
            // With no details yet, this asks for them again and returns without submitting, so a
            // later call is needed to claim.
            loadDetail();
            return;
        }
        // An ExploreID of zero or less is taken to mean the reward was already collected, and the
        // toast says so.
        if (detailBean.getExploreID() <= 0) {
            showToast("已经领取过阅读奖励了");
            return;
        }
        JSONObject json = new DeviceInfoJson(activity);
        try {
            json.put("ExploreID", String.valueOf(detailBean.getExploreID()));
            json.put("Type", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.post("Explore/Finish").upJson(json.toString())
                .execute(String.class)
                .subscribe(new ReadRewardSubscriber(this, activity));
    }


    private void loadDetail() {
        HttpManager.get("Ad/Detail").params("taskid", "" + taskId4)
                .execute(ReadDetailBean.class)
                .subscribe(new ReadDetailSubscriber(this, activity, createProgressDialog()));
    }


    /**
     * Fills the header from detailBean, so it must run only after detailBean is set. Type 2 shows
     * grade, limit and plain ad-id text. Every other type shows the UID, the avatar and the title
     * prefixed with the ad ID.
     */
    void bindDetailViews() {
        if (taskType == 2) {
            gradeNameText.setText("Hi，" + detailBean.getGradeName() + " " + detailBean.getUID());
            rewardText.setText(detailBean.getReward() + "元/次");
            limitText.setText("(封顶" + detailBean.getLimitNums() + "次)");
            adIdText.setText("广告ID:" + detailBean.getTaskID());
            titleText.setText(detailBean.getTitle());
        } else {
            rewardText.setText("奖" + detailBean.getReward() + "元");
            uidText.setText("UID:" + detailBean.getUID());

            ImageLoader2.glide(activity, detailBean.getHeader(), avatarView);
            titleText.setText("[广告ID:" + detailBean.getTaskID() + "]" + detailBean.getTitle());

            // The share link is only ever made visible here. It keeps its layout state when the
            // link is empty.
            if (!TextUtils.isEmpty(detailBean.getShareLink())) {
                shareLinkView.setVisibility(View.VISIBLE);
            }
            // This branch hides the share-image block when there is no image. Type 2 never hides
            // it.
            if (TextUtils.isEmpty(detailBean.getShareImg())) {
                shareImgLayout.setVisibility(View.GONE);
            }
        }
        descText.setText(detailBean.getDesc());
        // Both branches load the share image from AppConfig.imageHost joined with getShareImg(),
        // even when that path is empty.
        Glide.with(activity).load(AppConfig.imageHost + detailBean.getShareImg()).into(shareImageView);
        publishTimeText.setText("发布时间：" + detailBean.getOptTime());
        leftNumsText.setText("剩余" + detailBean.getLeftNums() + "个");
        logAdapter.addHeaderView(headerView);
        // Keeps the header on screen when the log list is empty, so the details stay visible with
        // no records.
        logAdapter.setHeaderAndEmpty(true);
        logAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_read_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("线报详情");
        // The task id and type are read before super.initData, and createAdapter and requestData
        // depend on them.
        taskId4 = getIntent().getIntExtra("id", 0);
        taskType = getIntent().getIntExtra("type", 2);
        int isGet = getIntent().getIntExtra("IsGet", 0);
        super.initData(savedInstanceState);
        // The header is inflated without a parent and given to the adapter later in
        // bindDetailViews. initView must find its views first.
        headerView = LayoutInflater.from(activity).inflate(R.layout.head_read_detail, null);
        initView(headerView);
        loadDetail();

        // The countdown runs only for type 3 tasks whose IsGet extra is not 1. A missing IsGet
        // defaults to 0, so it counts as not yet collected.
        if (taskType == 3 && isGet != 1) {
            startCountdown(100, 100);
        }
    }

    @Override
    protected BaseQuickAdapter createAdapter(List items) {
        // The adapter is kept in logAdapter so that bindDetailViews can attach the header later.
        logAdapter = new ReadLogAdapter(items, taskType);
        return logAdapter;
    }

    @Override
    protected Observable<List<ReadTaskLogBean.Details>> requestData(int page) {
        // Cursor paging sends the page number and itemOffset together. ReadDetailMapper gets the
        // page so that it can decide how to handle the response for that page.
        return HttpManager.get("Ad/Records")
                .params("page", "" + page)
                .params("lastid", "" + itemOffset)
                .params("taskid", "" + taskId4)
                .params("tasktype", "" + taskType)
                .execute(ReadTaskLogBean.class)
                .flatMap(new ReadDetailMapper(this, page));
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Each animator exists only after startCountdown has run, hence the null checks.
     */
    private void pauseAnimators() {
        if (progressAnimator != null) {
            progressAnimator.pause();
        }
        if (countdownAnimator != null) {
            countdownAnimator.pause();
        }
    }

    private void startCountdown(int maxTime, int leftTime) {
        timeControl.setVisibility(View.VISIBLE);

        // The ring fills to leftTime as a percentage of maxTime. For example, (100, 100) gives 100
        // and (100, 50) gives 50. The float multiply keeps the division from truncating to 0
        // before scaling.
        int endPercent = (int) (leftTime * 100f / maxTime);
        progressAnimator = ObjectAnimator.ofInt(circlepercentview, "percentage",
                0, endPercent);
        progressAnimator.setDuration(8000);
        progressAnimator.start();

        // Counts from 8 to 0 over the same 8000 ms as the ring, so both finish together.
        // TimeControlHideListener receives each value as it changes.
        countdownAnimator = ValueAnimator.ofInt(8, 0);
        countdownAnimator.setDuration(8000);
        countdownAnimator.setInterpolator(new IdentityInterpolator(this));
        countdownAnimator.addUpdateListener(new TimeControlHideListener(this));
        countdownAnimator.start();

    }


    /**
     * Finds only the header's views. The avatar, uid, share link and share image are used only for
     * non-type-2 tasks.
     */
    public void initView(View head) {
        avatarView = head.findViewById(R.id.avatar);
        uidText = head.findViewById(R.id.uid);
        gradeNameText = head.findViewById(R.id.gradeName);
        rewardText = head.findViewById(R.id.reward);
        limitText = head.findViewById(R.id.limit);
        adIdText = head.findViewById(R.id.adId);
        titleText = head.findViewById(R.id.title);
        descText = head.findViewById(R.id.desc);
        shareLinkView = head.findViewById(R.id.shareLink);
        shareImgLayout = head.findViewById(R.id.shareImgLayout);
        shareImageView = head.findViewById(R.id.shareImg);
        publishTimeText = head.findViewById(R.id.publishTime);
        leftNumsText = head.findViewById(R.id.leftNums);
    }
}
