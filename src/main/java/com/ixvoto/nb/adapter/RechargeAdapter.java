/*
 * Shows recharge amounts as selectable options and highlights one selected position. The caller
 * reports the choice through setSelect, which stores it and rebinds every row.
 */
package com.ixvoto.nb.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoto.nb.R;

import java.util.List;

/**
 * 充值
 */

public class RechargeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    //记录选中的条目
    private int selectedPosition = -1;

    public RechargeAdapter(@Nullable List<String> data) {
        super(R.layout.item_recharge, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.money, item);
        TextView money = helper.getView(R.id.money);
        // The 自定义金额 entry gets 12sp text and hides the text view. The grey set here is replaced by
        // the selection colours applied afterwards.
        if ("自定义金额".equals(item)) {
            helper.setGone(R.id.text, false);
            money.setTextSize(12);
            helper.setTextColor(R.id.money,Color.parseColor("#999999"));
        } else {
            money.setTextSize(26);
            helper.setGone(R.id.text, true);
        }

        // Selection is compared with the layout position. The initial value, -1, matches no row,
        // so every row starts grey.
        if (selectedPosition == helper.getLayoutPosition()) {
            helper.setTextColor(R.id.money, Color.parseColor("#5855D9"));
            helper.setTextColor(R.id.text, Color.parseColor("#5855D9"));
        } else {
            helper.setTextColor(R.id.money, Color.parseColor("#999999"));
            helper.setTextColor(R.id.text, Color.parseColor("#999999"));
        }

    }

    public void setSelect(int position) {
        selectedPosition = position;
        // A full refresh rebinds both the previously and newly selected rows so that their colours
        // swap.
        notifyDataSetChanged();
    }
}
