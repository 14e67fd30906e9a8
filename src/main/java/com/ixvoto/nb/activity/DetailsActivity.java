/*
 * Shows one task's details and comment list, and lets the user collect it, comment on it or copy a
 * share message. initData reads the task id from the "id" extra, then sends the details request
 * (answered by DetailsSubscriber) and the comment request (answered by DetailsCommentSubscriber).
 * Collecting and commenting are POSTs built from DeviceInfoJson. A successful collect calls
 * getDataFromServer again, so the collect state is re-read from a fresh details response. taskId3
 * is the one id every request uses.
 */
package com.ixvoto.nb.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity;
import com.ixvoto.nb.base.DeviceInfoJson;
import com.ixvoto.nb.bean.DetailsBean;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.utils.ClipboardUtils;
import com.ixvoto.nb.view.CircleImageView;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import org.json.JSONException;

public class DetailsActivity extends BaseActivity {
    @BindView(R.id.collect)
    ImageView collect;
    @BindView(R.id.comment)
    ImageView comment;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.userAvatar)
    CircleImageView userAvatar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.pay_type)
    TextView payType;
    @BindView(R.id.rvcomment)
    PRecyclerView rvcomment;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.sendBtn)
    RelativeLayout sendBtn;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    @BindView(R.id.ll_cover)
    LinearLayout llcover;
    /**
     * Task id from the launching intent; it is 0 when the "id" extra is absent, and then 0 is sent
     * to every endpoint.
     */
    private  int taskId3;

    /**
     * Latest task details; stays null until assigned, and the collect tap reads it to decide which
     * Status to send.
     */
    DetailsBean details;

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("资源详情");
        // The id must be read before the two requests below, since both build their query from it.
        taskId3 = getIntent().getIntExtra("id", 0);
        initToolbar();
        getDataFromServer();
        loadComments();
    }

    /**
     * Requests the comment list for taskId3. execute is given the Type from DetailsCommentListType
     * instead of a Class, so the reply can be parsed into a generic type.
     */
    final void loadComments() {
        GetRequest request = (GetRequest) HttpManager.get("comment")
                .params("taskid", taskId3 + "");
        request.execute(new DetailsCommentListType(this).getType())
                .subscribe(new DetailsCommentSubscriber(this, activity));
    }

    @OnClick({R.id.collect, R.id.sendBtn, R.id.share, R.id.comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.collect:
                // details is loaded by the details request; until then the tap does nothing. 1 means
                // collected, so 1 sends 2 and anything else sends 1.
                if (details == null) {
                    break;
                }
                // For example, getIsShou() of 1 sends 2 and the reply shows the cancel toast; 0
                // sends 1 and shows the collect toast.
                int status = details.getIsShou();
                //如果已经收藏就取消收藏
                setCollectStatus(taskId3 + "", status == 1 ? 2 : 1);
                break;
            case R.id.sendBtn:
                String s = etComment.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    postComment(s);
                    // The box is cleared right after the request is sent, before any reply
                    // arrives.
                    etComment.setText("");
                } else {
                    showToast("请输入评论语");
                }
                break;
            case R.id.share:
                showToast("复制网址成功，赶快去分享给你的朋友吧！");
                // The clipboard receives the same text that the toast shows.
                ClipboardUtils.copyData(activity, "复制网址成功，赶快去分享给你的朋友吧！");
                break;
        }
    }

    //提交评论
    private void postComment(String s) {
        DeviceInfoJson json = new DeviceInfoJson(activity);
        // If a put throws, the exception is only printed and the request still goes out with
        // whatever fields were already set.
        try {
            // TaskID is sent as a number here but as a string in setCollectStatus, which receives
            // the id already converted to text.
            json.put("TaskID", taskId3);
            json.put("Content", s);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest request = (PostRequest) HttpManager.post("comment/save")
                .upJson(json.toString());
        // DetailsSubmitSubscriber is given the raw response string.
        request.execute(String.class).subscribe(new DetailsSubmitSubscriber(this, activity));
    }

    //点击收藏
    private void setCollectStatus(String id, int status) {
        DeviceInfoJson json = new DeviceInfoJson(activity);
        try {
            json.put("TaskID", id);
            json.put("Status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest request = (PostRequest) HttpManager.post("focus/setshou")
                .upJson(json.toString());
        // status is passed on so the reply handler can choose between the collect and cancel
        // messages.
        request.execute(String.class).subscribe(new CollectResultSubscriber(this, activity, status));
    }

    @Override
    protected void getDataFromServer() {
        // Runs the base-class version first, then requests this task's details.
        super.getDataFromServer();
        GetRequest request = (GetRequest) HttpManager.get("ad2/item")
                .params("taskid", taskId3 + "");
        request.execute(DetailsBean.class).subscribe(new DetailsSubscriber(this, activity));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detaile;
    }
}
