/*
 * Displays task types as a single-choice list. convert compares each row's layout position with
 * selectedPosition to choose the selected or plain colours, and setSelect changes the stored
 * position.
 */
package com.ixvoto.nb.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.TaskTypeBean;

import java.util.List;

public class TaskTypeAdapter extends BaseQuickAdapter<TaskTypeBean.TaskTypesBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is drawn as selected until setSelect is called.
     */
    private int selectedPosition;

    public TaskTypeAdapter(@Nullable List<TaskTypeBean.TaskTypesBean> data) {
        super(R.layout.item_task_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskTypeBean.TaskTypesBean item) {
        helper.setText(R.id.text, item.getTypeName());
        SuperTextView textView = helper.getView(R.id.text);


        //判断selectedPosition与当前item位置是否相等，如果相等，则选中了此item
        if (selectedPosition == helper.getLayoutPosition()) {
            //此item被选中
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView.setSolid(Color.parseColor("#4fcf57"));
        } else {
            //此item未选中:恢复初始状态
            textView.setTextColor(Color.parseColor("#646464"));
            textView.setSolid(Color.parseColor("#F6F6F6"));

        }

    }

    /***
     * 给RecyclerView的item设置选中状态
     */
    public void setSelect(int position) {
        // A full refresh is needed so the row that was selected before is also bound again and
        // returns to the plain colours.
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
