/*
 * Lists new-user tasks, each with a title, a reward subtitle and a task button whose image
 * reflects the task status.
 */
package com.ixvoto.nb.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.NewUserBean;

import java.util.List;

/**
 * 新用户任务
 */

public class NewUserAdapter extends BaseQuickAdapter<NewUserBean.NewStepsBean, BaseViewHolder> {
    public NewUserAdapter(@Nullable List<NewUserBean.NewStepsBean> data) {
        super(R.layout.item_new_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewUserBean.NewStepsBean item) {
        // Registering btn_task sends taps on the button to the adapter's child-click listener
        // instead of the row click.
        helper.addOnClickListener(R.id.btn_task);
        helper.setText(R.id.title, item.getTitle())
                .setText(R.id.reward, item.getSubTitle());
        // Statuses 1, 2 and 3 set ic_newtask_btn1 through ic_newtask_btn3. Any other status sets
        // no image, so a recycled row keeps its previous button image.
        switch (item.getStatus()) {
            case 1:
                helper.setImageResource(R.id.btn_task, R.drawable.ic_newtask_btn1);
                break;
            case 2:
                helper.setImageResource(R.id.btn_task, R.drawable.ic_newtask_btn2);
                break;
            case 3:
                helper.setImageResource(R.id.btn_task, R.drawable.ic_newtask_btn3);
                break;
        }
    }
}
