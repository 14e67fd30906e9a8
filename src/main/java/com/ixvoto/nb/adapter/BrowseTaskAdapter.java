/*
 * Binds explore tasks into list_item_browse_task rows: title, remaining count, price formatted by
 * TextKit.toMoney, and a type label plus button text chosen by getMType. For types 1 and 3,
 * getIsGet equal to 1 swaps the button text and its solid fill. Type 2 only sets text.
 */
package com.ixvoto.nb.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import cn.droidlover.xdroidmvp.utils.TextKit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.BrowseTaskBean;

import java.util.List;

/**
 * 浏览任务
 *
 */
public class BrowseTaskAdapter extends BaseQuickAdapter<BrowseTaskBean.ExploresBean, BaseViewHolder> {
    public BrowseTaskAdapter(@Nullable List<BrowseTaskBean.ExploresBean> data) {
        super(R.layout.list_item_browse_task, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrowseTaskBean.ExploresBean item) {
        helper.setText(R.id.taskTitle, item.getTitle());
        // The remaining count sits between fixed prefix and suffix text; the number is
        // concatenated as is, with no formatting.
        helper.setText(R.id.taskNum, "\u5269\u4f59" + item.getMLeftNums() + "\u4e2a");
        // The price passes through TextKit.toMoney before the fixed unit suffix is appended.
        helper.setText(R.id.reward, TextKit.toMoney(item.getMPrice()) + "\u5143");
        SuperTextView awardType = helper.getView(R.id.awardType);
        // A type other than 1, 2 or 3 matches no case, so taskType and awardType keep whatever
        // text a recycled row last had.
        switch (item.getMType()) {

                case 1:
                    helper.setText(R.id.taskType, "\u6d4f\u89c8\u4efb\u52a1");
                    helper.setText(R.id.awardType, "\u5f00\u59cb\u6d4f\u89c8");

                    // The default button text is set first and is then overwritten when isGet is
                    // 1, so both branches end with both text and fill set.
                    if (item.getIsGet() == 1) {
                        helper.setText(R.id.awardType,"\u5df2\u6d4f\u89c8");
                        awardType.setSolid(Color.parseColor("#c0c1b3"));
                    } else {
                        awardType.setSolid(Color.parseColor("#22AC38"));
                    }
                    break;
                // Type 2 never calls setSolid, so its button keeps the fill from the layout or
                // from a recycled row of type 1 or 3.
                case 2:
                    helper.setText(R.id.taskType, "\u8f6c\u53d1\u786c\u5e7f");
                    helper.setText(R.id.awardType, "\u5f00\u59cb\u8f6c\u53d1");
                    break;
                case 3:
                    helper.setText(R.id.taskType, "\u9605\u8bfb\u5e7f\u544a");
                    helper.setText(R.id.awardType, "\u5f00\u59cb\u9605\u8bfb");
                    if (item.getIsGet() == 1) {
                        helper.setText(R.id.awardType,"\u5df2\u9605\u8bfb");
                        awardType.setSolid(Color.parseColor("#c0c1b3"));
                    } else {
                        awardType.setSolid(Color.parseColor("#22AC38"));
                    }

                    break;
            }
        }

}
