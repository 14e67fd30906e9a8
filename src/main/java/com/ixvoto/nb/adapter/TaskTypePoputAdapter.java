/*
 * Displays task types as a single-choice list inside a popup. It colours the selected row with the
 * theme colour and a select background, and uses plain styling for all other rows. Unlike the
 * non-popup list, nothing is selected at the start.
 */
package com.ixvoto.nb.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.TaskTypeBean;

import java.util.List;

public class TaskTypePoputAdapter extends BaseQuickAdapter<TaskTypeBean.TaskTypesBean, TMBaseViewHolder> {
    /**
     * The value -1 means nothing is selected. convert also requires the value to be 0 or more, so
     * any negative value given to setSelect clears the highlight.
     */
    private int selectedPosition=-1;

    public TaskTypePoputAdapter(@Nullable List<TaskTypeBean.TaskTypesBean> data) {
        super(R.layout.item_task_type_popup, data);
    }

    @Override
    protected void convert(TMBaseViewHolder helper, TaskTypeBean.TaskTypesBean item) {
        TextView text= helper.getView(R.id.text);
         if(selectedPosition>=0&&selectedPosition==helper.getLayoutPosition()){
             //被选中
             helper.setTextColor(R.id.text,mContext.getResources().getColor(R.color.theme_color));
             text.setBackgroundResource(R.drawable.border_task_type_item_select_bg);

         }else{
             //未被选中
             helper.setTextColor(R.id.text,Color.parseColor("#939393"));
             text.setBackgroundResource(R.drawable.border_task_type_item_bg);


         }

        helper.setText(R.id.text, item.getTypeName());
    }

    /**
     * 给RecyclerView的item设置选中状态
     */

    public void setSelect(int position) {
        // A full refresh is needed so that both the old and the new selected row are bound again.
        selectedPosition = position;
                notifyDataSetChanged();
    }
}
