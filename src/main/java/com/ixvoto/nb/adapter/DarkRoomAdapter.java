/*
 * Binds each DarkRoom record into an item_dark_room_log row through TMBaseViewHolder, showing UID,
 * time, restriction type and reason.
 */
package com.ixvoto.nb.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.DarkRoomBean;

import java.util.List;

public class DarkRoomAdapter extends BaseQuickAdapter<DarkRoomBean.DarkRoom, TMBaseViewHolder> {
    public DarkRoomAdapter(@Nullable List<DarkRoomBean.DarkRoom> data) {
        super(R.layout.item_dark_room_log, data);
    }

    @Override
    protected void convert(TMBaseViewHolder helper, DarkRoomBean.DarkRoom item) {
        // Only status 2 selects the first type label; every other status, including 0 or unknown
        // values, falls to the second label.
        helper.setText(R.id.user, item.getUID())
                .setText(R.id.time, item.getNoralTime())
                .setText(R.id.type, item.getStatus()==2?"\u7981\u6b62\u8bbf\u95ee":"\u7981\u6b62\u804a\u5929")
                .setText(R.id.reason, item.getReason());
    }
}
