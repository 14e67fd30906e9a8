/*
 * Lists reward records, each showing its title, time and amount.
 */
package com.ixvoto.nb.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.MyRewardBean;

import java.util.List;

/**
 * 奖励记录
 */

public class MyRewardAdapter extends BaseQuickAdapter<MyRewardBean.Reward, BaseViewHolder> {
    public MyRewardAdapter(@Nullable List<MyRewardBean.Reward> data) {
        super(R.layout.item_my_reward, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyRewardBean.Reward item) {
        // A plus sign is added in front of every amount without checking it, so 3.5 shows as +3.5.
        helper.setText(R.id.logsTitle, item.getTitle())
                .setText(R.id.logsTime, item.getOptTime())
                .setText(R.id.logsCredit, "+" +item.getMoney());
    }
}
