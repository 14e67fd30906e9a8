/*
 * Renders one NetEase IM message per row, placing incoming messages on the left and outgoing ones
 * on the right. Text messages show a text bubble, and image messages show a tappable thumbnail
 * instead. On every bind both avatars are loaded: the peer's from toHeader, which the caller
 * supplies through setToHeader, and the logged-in user's from the head image stored in
 * PreferenceHelper.
 */
package com.ixvoto.nb.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoto.nb.R;
import lib.base.core.cache.PreferenceHelper;
import com.ixvoto.nb.utils.ImageLoader2;
import com.ixvoto.nb.utils.TimeUtils;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * 消息
 */

public class MsgInfoAdapter extends BaseQuickAdapter<IMMessage, BaseViewHolder> {
    /**
     * Parsed from the stored uid string on each bind. It keeps its previous value when that string
     * is empty.
     */
    private int myUid;
    private String toHeader;

    /**
     * Does not refresh the list, so rows that are already bound keep the old peer avatar until
     * they are bound again.
     */
    public void setToHeader(String toHeader) {
        this.toHeader = toHeader;
    }

    public MsgInfoAdapter(@Nullable List<IMMessage> data) {
        super(R.layout.item_my_msg_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IMMessage item) {
        MsgTypeEnum msgType = item.getMsgType();
        boolean isRemoteRead = item.isRemoteRead();
        MsgDirectionEnum direct = item.getDirect();
        String fromNick = item.getFromNick();
        String content = item.getContent();
        long time = item.getTime();
        AttachStatusEnum attachStatus = item.getAttachStatus();
        String uid = PreferenceHelper.getInstance(mContext).getUid();
        if (!TextUtils.isEmpty(uid)) {
            // Integer.parseInt throws NumberFormatException if the stored uid is not a plain
            // decimal integer.
            myUid = Integer.parseInt(uid);
        }
        LinearLayout box = helper.getView(R.id.msgBox);
        //设置布局居左/右
        if (direct == MsgDirectionEnum.In) {
            // Incoming messages get dark text on the left bubble, with toAvatar shown and
            // fromAvatar hidden, because setGone(id, false) means GONE.
            box.setGravity(Gravity.LEFT);
            helper.setTextColor(R.id.message, Color.parseColor("#222222"));
            helper.setBackgroundRes(R.id.bg_message, R.drawable.bg_msg_left);
            helper.setGone(R.id.fromAvatar, false);
            helper.setGone(R.id.toAvatar, true);

        } else {
            // Outgoing messages get white text on the right bubble, with fromAvatar shown and both
            // toAvatar and the username label hidden.
            box.setGravity(Gravity.RIGHT);
            helper.setTextColor(R.id.message, Color.WHITE);
            helper.setBackgroundRes(R.id.bg_message, R.drawable.bg_msg_right);
            helper.setGone(R.id.fromAvatar, true);
            helper.setGone(R.id.toAvatar, false);
            helper.setGone(R.id.username, false);
        }

        //消息类型
        switch (msgType) {
            case text:
                // Each branch sets both bg_message and picMessage, because a recycled row may last
                // have shown the other type. Types other than text and image leave both views as
                // they were.
                helper.setGone(R.id.bg_message, true);
                helper.setGone(R.id.picMessage, false);
                break;//文本
            case image:
                ImageAttachment attachment = (ImageAttachment) item.getAttachment();
                String thumbUrl = attachment.getThumbUrl();
                // Registering picMessage sends taps on the thumbnail to the adapter's child-click
                // listener.
                helper.addOnClickListener(R.id.picMessage);
                helper.setGone(R.id.picMessage, true);
                helper.setGone(R.id.bg_message, false);
                if (!TextUtils.isEmpty(thumbUrl)) {
                    // Thumbnails starting with http go through ImageLoader2. Any other non-empty
                    // string, such as a local path, is loaded with Glide directly.
                    if (thumbUrl.startsWith("http")) {
                        ImageLoader2.glide(mContext, thumbUrl, (ImageView) helper.getView(R.id.picMessage));
                    } else {
                        Glide.with(mContext).load(thumbUrl).into((ImageView) helper.getView(R.id.picMessage));
                    }
                } else {
                    ImageLoader2.glide(mContext, thumbUrl, (ImageView) helper.getView(R.id.picMessage));
                }
                break;//图片
            default:
                break;
        }
        ImageLoader2.glideHead(mContext, toHeader, (ImageView) helper.getView(R.id.toAvatar));
        ImageLoader2.glideHead(mContext, PreferenceHelper.getInstance(mContext).getHeadImg(), (ImageView) helper.getView(R.id.fromAvatar));
        String time2 = TimeUtils.getTimeShowString(time, true);
        // The message text is set for every type, including images, whose text bubble is hidden.
        helper.setText(R.id.message, content)
                .setText(R.id.create_time, time2);

    }
}
