/*
 * Lists reading-task log entries. The type passed to the constructor decides what each row shows.
 */
package com.ixvoto.nb.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.ReadTaskLogBean;
import com.ixvoto.nb.utils.ImageLoader2;

import java.util.List;

/**
 * 阅读任务记录
 */

public class ReadLogAdapter extends BaseQuickAdapter<ReadTaskLogBean.Details, TMBaseViewHolder> {
    /**
     * Set once in the constructor. Type 2 shows the IP address, and every other type shows a UID
     * label. Type 3 also loads the avatar.
     */
    int logType;

    public ReadLogAdapter(@Nullable List<ReadTaskLogBean.Details> data, int type) {
        super(R.layout.item_read_task_log, data);
        logType = type;
    }

    @Override
    protected void convert(TMBaseViewHolder helper, ReadTaskLogBean.Details item) {
        helper.setText(R.id.ip_id, logType == 2 ? item.getIPAddr() : "UID:" + item.getUID());
        helper.setText(R.id.time, item.getOptTime());
        // Other types never set the head view, so it keeps whatever the layout or a recycled row
        // left there.
        if (logType == 3) {
            ImageLoader2.glide(mContext, item.getHeader(), (ImageView) helper.getView(R.id.head));
        }
    }
}
