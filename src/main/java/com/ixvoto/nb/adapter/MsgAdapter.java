/*
 * Adapter over MsgBean items for item_my_msg_list. Its convert sets nothing, so each row shows the
 * layout exactly as inflated, with no item data.
 */
package com.ixvoto.nb.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.MsgBean;

import java.util.List;

/**
 * 消息
 */

public class MsgAdapter extends BaseQuickAdapter<MsgBean, BaseViewHolder> {
    public MsgAdapter(@Nullable List<MsgBean> data) {
        super(R.layout.item_my_msg_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgBean item) {
    }
}
