/*
 * Fills each VIP comparison row from a list of strings: index 0 is the title, index 1 the non-VIP
 * value and index 2 the VIP value. Each inner list must hold at least three entries, or get throws
 * IndexOutOfBoundsException.
 */
package com.ixvoto.nb.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoto.nb.R;

import java.util.List;

public class VipAdapter extends BaseQuickAdapter<List<String>, BaseViewHolder> {

    public VipAdapter(@Nullable List<List<String>> data) {
        super(R.layout.item_vip, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<String> item) {
        helper.setText(R.id.title, item.get(0))
                .setText(R.id.noVip, item.get(1))
                .setText(R.id.vip, item.get(2));

    }
}
