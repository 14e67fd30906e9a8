/*
 * Runs a one-to-one chat screen on the NetEase IM SDK. It works out the peer's session id from
 * intent extras or from pushed messages, loads up to 80 stored messages, and sends text or
 * compressed images to that session. Every send goes through sendMessage2, which clears the shared
 * messages list and re-runs getDataFromServer, so the history query is the path that refreshes the
 * screen. Observers for incoming messages, status changes and revokes are registered in
 * onInitComplete and removed in onDestroy, and onResume/onPause tell the SDK which session is
 * open. A right-hand title icon toggles the peer's blacklist state through updateBlackList.
 */
package com.ixvoto.nb.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import lib.base.core.cache.PreferenceHelper;
import core.app.kit.log.LogHelper;

import cn.droidlover.xdroidmvp.utils.BottomDialog;
import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.R;
import com.ixvoto.nb.adapter.MsgInfoAdapter;
import com.ixvoto.nb.base.BaseActivity;
import com.ixvoto.nb.base.DeviceInfoJson;
import com.ixvoto.nb.bean.AccInfoBean;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.utils.AppConfig;
import com.ixvoto.nb.utils.CameraHelper;
import com.ixvoto.nb.utils.ImageCompressor;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.zhouyou.http.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;

public class MsgInfoActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.recyclerview)
    PRecyclerView recyclerView;

    private ImageView blacklistIcon;
    /**
     * Rows shown by the adapter. onItemChildClick indexes it by adapter position, so it must stay
     * in step with the adapter's rows, and sendMessage2 empties it before each reload.
     */
    List<IMMessage> messages;

    private Observer<List<IMMessage>> messageObserver;
    private Observer<IMMessage> msgStatusObserver;
    private Observer<RevokeMsgNotification> revokeObserver;
    private Observer<StatusCode> statusObserver;
    private boolean isBlackListed;
    private int count;

    //临时会话账号
    String sessionId;
    MsgInfoAdapter adapter;
    @BindView(R.id.sendImage)
    ImageView sendImage;
    @BindView(R.id.sendBox)
    EditText sendBox;
    @BindView(R.id.sendBtn)
    LinearLayout sendBtn;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    //头像地址
    private String headUrl;

    private Dialog dialog;


    /**
     * Anchoring at the current time makes the history query go back from the newest message.
     */
    private IMMessage createEmptyMessage() {
        return MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.P2P, System.currentTimeMillis());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg_info;
    }

    /**
     * Bottom sheet with cancel, camera and gallery choices; each listener receives both this
     * activity and the dialog itself.
     */
    private void showUploadDialog() {

        BottomDialog uploadDialog = new BottomDialog(activity);
        uploadDialog.setContentView(R.layout.dialog_upload_type);
        uploadDialog.setOnclickListener(R.id.cancel, new MsgInfoDialogCloseListener(this, uploadDialog));
        uploadDialog.getView(R.id.camera).setOnClickListener(new MsgInfoCameraListener(this, uploadDialog));

        uploadDialog.getView(R.id.photo).setOnClickListener(new MsgInfoGalleryClickListener(this, uploadDialog));
        uploadDialog.show();
    }

    // 从服务器获取数据
    @Override
    protected void getDataFromServer() {
        super.getDataFromServer();
        // The icon's click follows the current state: when the peer is blacklisted the click calls
        // updateBlackList(true) to remove them, otherwise updateBlackList(false) to add them.
        if (NIMClient.getService(FriendService.class).isInBlackList(sessionId)) {// 黑名单
            setTitleRightIcon(R.drawable.ic_msg_lback, v -> updateBlackList(true));
        } else {
            setTitleRightIcon(R.drawable.ic_msg_nback, v -> updateBlackList(false));
        }
        // Asks for up to 80 messages older than the current-time anchor from createEmptyMessage,
        // and hands the result to MsgReadReceiptCallback.
        NIMClient.getService(MsgService.class)// 查询消息记录
                .queryMessageListEx(createEmptyMessage(), QueryDirectionEnum.QUERY_OLD,
                        80, true).setCallback(new MsgReadReceiptCallback(this));
    }

    //初始化控件
    @Override
    public void initData(Bundle bundle) {
        initToolbar();
        /**
         * 获取云信传值
         */
        @SuppressWarnings("unchecked")
        ArrayList<IMMessage> textMessages = (ArrayList<IMMessage>) getIntent().
                getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        // No pushed messages means the screen was opened directly, so the intent extras decide the
        // session.
        if (textMessages == null || textMessages.size() <= 0) {
            //客服传值
            sessionId = getIntent().getStringExtra("id");
            // An "isKefu" extra of 1 marks a customer-service chat. The fixed ids x10000 to x10002
            // are treated the same way: they get the title "客服" and load history directly, with no
            // account lookup.
            boolean customerService = getIntent().getIntExtra("isKefu", 0) == 1;
            // With no "id" extra, sessionId stays empty and the "uid" extra is used both as the
            // title and for the account lookup.
            if (TextUtils.isEmpty(sessionId)) {
                String accId = getIntent().getStringExtra("uid");
                setTitle(accId);
                loadAccountInfo(accId);
            } else {
                if (customerService || "x10000".equals(sessionId)
                        || "x10001".equals(sessionId) || "x10002".equals(sessionId)) {
                    setTitle("客服");
                    getDataFromServer();
                } else {
                    // For an id like "x123", the title and the lookup both use "123". Any id that
                    // does not start with "x" gets an empty title and an empty lookup id.
                    if (sessionId.startsWith("x")){
                        String accId = sessionId.substring(1);
                        setTitle(accId);
                        loadAccountInfo(accId);
                    }else {
                        String accId = "";
                        setTitle(accId);
                        loadAccountInfo(accId);
                    }
                }
            }
            headUrl = getIntent().getStringExtra("head");
        } else {
            // When opened from a notification, sessionId ends up as the session of the last
            // message in the list; messages from "xA" then "xB" give "xB".
            for (int i = 0; i < textMessages.size(); i++) {
                sessionId = textMessages.get(i).getSessionId();
            }
            String titleT = sessionId;
            if (sessionId.startsWith("x")) {
                titleT = sessionId.substring(1);
            }else {
                titleT = "";
            }
            setTitle(titleT);
            // The avatar comes from the SDK's user info; when none is found, headUrl keeps its
            // previous value.
            UserInfo info = NIMClient.getService(UserService.class).getUserInfo(sessionId);
            if (info != null) {
                headUrl = info.getAvatar();
            }
            getDataFromServer();
        }

        messages = new ArrayList<>();
        adapter = new MsgInfoAdapter(messages);
        adapter.setToHeader(headUrl);
        adapter.setOnItemChildClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // stackFromEnd anchors the list at the bottom, so the newest messages stay in view as in a
        // chat.
        manager.setStackFromEnd(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Pull-to-refresh is off, so history only reloads through getDataFromServer.
        swiperefreshlayout.setEnabled(false);
    }

    /**
     * Photo path for a camera capture. It is read when request 1352 returns OK, so it must be set
     * before the camera is launched.
     */
    String cameraPath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1352 reads cameraPath and ignores the result intent. Request 4660 takes the
        // picked image's path from data through CameraHelper. Results that are not OK do nothing.
        if (requestCode == 1352 && resultCode == RESULT_OK) {
            if (!TextUtils.isEmpty(cameraPath)) {
                sendCompressedImage(cameraPath);
            }
        } else if (requestCode == 4660 && resultCode == RESULT_OK) {
            String path = new CameraHelper(activity).getPath(data);
            sendCompressedImage(path);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each observer registered with true in onInitComplete is removed here with false;
        // otherwise they would keep receiving events after the screen is destroyed.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, false);
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(msgStatusObserver, false);
        NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(revokeObserver, false);
    }

    /**
     * 大图显示
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            //大图显示
            case R.id.picMessage: {
                // The cast assumes the tapped picMessage row holds an image message. The thumbnail
                // URL, not the full image, is passed to showBigImage.
                ImageAttachment attachment = (ImageAttachment) messages.get(position).getAttachment();
                String thumbUrl = attachment.getThumbUrl();
                showBigImage(view, thumbUrl, false);
                break;
            }

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the chatting account on pause and setting it again in onResume means the SDK
        // treats this session as open only while the screen is in front.
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    @Override
    protected void onResume() {
        super.onResume();
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, SessionTypeEnum.P2P);
    }

    /**
     * When this is non-empty, every tap on send or image only shows this text and returns.
     */
    String blockTip;


    @OnClick({R.id.sendBtn, R.id.sendImage})
    public void onViewClicked(View view) {
        if (!TextUtils.isEmpty(blockTip)) {
            showToast(blockTip);
            return;
        }
        switch (view.getId()) {
            //发送文本消息
            case R.id.sendBtn:
                // Sending text depends on a stored chat flag; when it is false, the stored status
                // description is shown instead. Empty input shows a prompt and sends nothing.
                boolean i = PreferenceHelper.getInstance(activity).getIsChat();
                LogHelper.d("状态：" + NIMClient.getStatus().getValue());
                if (i) {
                    String sendTextString = sendBox.getText().toString();
                    if (!TextUtils.isEmpty(sendTextString)) {
                        sendMessage2(sendTextString, 1);
                    } else {
                        showToast("请输入发送内容!");
                    }
                } else {
                    showToast(PreferenceHelper.getInstance(activity).getStatusDesc());
                }
                break;
            //发送图片消息
            case R.id.sendImage:
                showUploadDialog();
                break;
        }

    }

    @Override
    protected void onInitComplete() {
        super.onInitComplete();

        // Observers are registered here, after init, and the same instances are unregistered in
        // onDestroy.
        messageObserver = new MsgHistoryObserver(this);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, true);

        msgStatusObserver = new MsgIncomingObserver(this);
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(msgStatusObserver, true);

        revokeObserver = new RevokeMsgObserver(this);
        NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(revokeObserver, true);
    }


    /**
     * 加载账户信息
     */
    private void loadAccountInfo(String Uid) {
        // Posts the device info JSON plus ToID to Msg/AccInfo. The response is parsed as
        // AccInfoBean and handled by MsgInfoLoginSubscriber.
        DeviceInfoJson json = new DeviceInfoJson(this.activity);
        try {
            // A JSONException is only printed, and the request still goes out without ToID.
            json.put("ToID", Uid);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        ((PostRequest) HttpManager.post("Msg/AccInfo")
                .upJson(json.toString()))
                .execute(AccInfoBean.class)
                .subscribe(new MsgInfoLoginSubscriber(this,this.activity));
    }

    /***
     * 发送消息到服务器
     */

    private void sendCompressedImage(String path) {
        // Empty paths are ignored. The original path is kept in compressedPath, while the
        // compressed copy written under AppConfig.COMPRESS_DIR is what gets sent as type 2.
        if (!TextUtils.isEmpty(path)) {
            compressedPath = path;
            sendMessage2(ImageCompressor.compressBitmap(path, AppConfig.COMPRESS_DIR).getPath(), 2);
        }
    }

    private String compressedPath;

    /**
     * True only when the attachment has finished transferring and has a local path. The cast means
     * only image messages may be passed in.
     */
    boolean isImageReady(IMMessage msg) {
        return msg.getAttachStatus() == AttachStatusEnum.transferred &&
                !TextUtils.isEmpty(((ImageAttachment) msg.getAttachment()).getPath());
    }

    /**
     * Logs in with the given account and token; MsgInfoLoginCallback handles the outcome.
     */
    void loginNim(String account, String token) {
        LoginInfo info = new LoginInfo(account, token);
        MsgInfoLoginCallback callback = new MsgInfoLoginCallback(this);
        NIMClient.getService(AuthService.class).login(info).setCallback(callback);

    }

    private String draftText;

    /**
     * Type 1 sends content as text, and type 2 treats content as a file path for an image. Any
     * other value sends nothing but still clears the input and reloads.
     */
    private void sendMessage2(String content, int type) {
        switch (type) {
            case 1:
                //发送消息
                IMMessage textMessage = MessageBuilder.createTextMessage(sessionId, SessionTypeEnum.P2P, content);
                // 发送消息
                NIMClient.getService(MsgService.class).sendMessage(textMessage, false).setCallback(new SendMessageCallback(this));
                break;
            case 2:
                File file = new File(content);
                IMMessage img = MessageBuilder.createImageMessage(sessionId,
                        SessionTypeEnum.P2P, file, file.getName());
                NIMClient.getService(MsgService.class).sendMessage(img, false);
                break;
        }
        // After either send, the input box is cleared, the list is emptied and the history query
        // runs again.
        sendBox.setText("");
        messages.clear();
        getDataFromServer();
    }

    private Date lastMsgTime;

    /**
     * 加入，移出黑名单
     */
    void updateBlackList(boolean toRemove) {
        // When toRemove is true, the peer is removed from the blacklist with UnblockCallback; when
        // false, they are added with BlockCallback.
        if (toRemove) {
            NIMClient.getService(FriendService.class).removeFromBlackList(sessionId).setCallback(new UnblockCallback(this));
        } else {
            NIMClient.getService(FriendService.class).addToBlackList(sessionId).setCallback(new BlockCallback(this));
        }
    }

    /**
     * Only code 7101 is handled. The message is marked successful locally, and a tip "消息已发送，但对方拒收"
     * (sent, but refused by the peer) is saved into the same session with unread counting
     * disabled, so the badge does not rise. Other codes are ignored.
     */
    private void handleRejected(int code, IMMessage i) {
        if (code == 7101) {
            i.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).updateIMMessageStatus(i);
            IMMessage tip = MessageBuilder.createTipMessage(i.getSessionId(), i.getSessionType());
            tip.setContent("消息已发送，但对方拒收");
            tip.setStatus(MsgStatusEnum.success);
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            tip.setConfig(config);
            NIMClient.getService(MsgService.class).saveMessageToLocal(tip, true);
        }
    }
}
