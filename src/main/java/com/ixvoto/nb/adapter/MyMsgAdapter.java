/*
 * Lists recent IM conversations, one RecentContact per row, showing a display name, the last
 * message, a formatted time and an avatar. The name comes from the contact ID, with a leading x
 * removed and three reserved IDs shown as 客服. The avatar comes from the contact's extension map.
 */
package com.ixvoto.nb.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoto.nb.R;
import com.ixvoto.nb.utils.ImageLoader2;
import com.ixvoto.nb.utils.TimeUtils;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;
import java.util.Map;

/**
 * 消息
 */

public class MyMsgAdapter extends BaseQuickAdapter<RecentContact, BaseViewHolder> {
    public MyMsgAdapter(@Nullable List<RecentContact> data) {
        super(R.layout.item_my_msg_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecentContact item) {
        String content = item.getContent();
        String contactId = item.getContactId();
        long time = item.getTime();
        String time2 = TimeUtils.getTimeShowString(time, true);
        int unreadCount = item.getUnreadCount();
        Map<String, Object> map = item.getExtension();
        // Only IDs starting with x are rewritten. For example, x10001 becomes 10001 and then 客服,
        // x20000 becomes 20000, and y10001 stays unchanged.
        if (contactId.startsWith("x")) {
            contactId = contactId.substring(1);
            if ("10000".equals(contactId) || "10001".equals(contactId) || "10002".equals(contactId)) {
                contactId = "客服";
            }
        }
        helper.setText(R.id.subject, contactId)
                .setText(R.id.message, content)
                .setText(R.id.vDateline, time2);
        ImageView head = helper.getView(R.id.toAvatar);
        if (map != null) {
            // The head entry must be a String, or the cast throws ClassCastException. A missing or
            // empty value falls back to head_defulte, as does a missing map.
            String header = (String) map.get("head");
            if (!TextUtils.isEmpty(header)) {
                ImageLoader2.glide(mContext, header, head);
            } else {
                head.setImageResource(R.drawable.head_defulte);
            }
        } else {
            head.setImageResource(R.drawable.head_defulte);
        }

    }
}
