/*
 * Backs an editable list of task steps while a task is being posted, using three layouts: link
 * steps (type 0), picture steps (type 1) and info steps (type 2). Delete, move-up and move-down
 * work directly on mData and then refresh every row, which also renumbers the steps. The edit tap
 * is passed to the adapter's child click listener. updateAdapter appends new steps at the end.
 */
package com.ixvoto.nb.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.TaskPostBean;
import com.ixvoto.nb.utils.AppConfig;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TaskStepAdapter extends BaseMultiItemQuickAdapter<TaskPostBean.StepsBean, TMBaseViewHolder> {

    /**
     * Each of these integer keys must equal the item type that a StepsBean reports, or its row has
     * no layout to inflate.
     */
    public TaskStepAdapter(List<TaskPostBean.StepsBean> data) {
        super(data);
        addItemType(0, R.layout.item_add_task_step_url);
        addItemType(1, R.layout.item_add_task_step_pic_show);
        addItemType(2, R.layout.item_add_task_step_info);
    }


    @Override
    protected void convert(TMBaseViewHolder helper, TaskPostBean.StepsBean item) {

        // This position is captured by the click listeners below. It is valid because every change
        // calls notifyDataSetChanged, which binds every row again with fresh positions. Numbering
        // is 1-based, so the row at position 0 shows "1".
        int position = helper.getLayoutPosition();//通过helper得到position
        helper.setText(R.id.stepNumber, "" + (position + 1));
        helper.setText(R.id.stepTitle, item.getTitle());
        String type = item.getSType();


        switch (helper.getItemViewType()) {
            case 0:

                break;
            case 1:

                helper.setGone(R.id.saveCode, false);
                // A switch on a String throws NullPointerException when getSType() returns null,
                // so picture steps need a non-null type. Any unknown type leaves picTips as it
                // was.
                switch (type) {
                    case "setPic":
                        helper.setText(R.id.picTips, "说明图");
                        break;
                    case "collectPic":
                        helper.setText(R.id.picTips, "验证图");
                        break;
                    case "setCode":
                        helper.setText(R.id.picTips, "二维码");

                        break;
                    default:
                        break;

                }
                // getImgUrl() holds a path that is appended to AppConfig.baseUrl to form the full
                // address.
                Picasso
                        .get()
                        .load(AppConfig.baseUrl + item.getImgUrl()) // 加载图片

                        .into((ImageView) helper.getView(R.id.setPic));

                break;
            case 2:
                // A copyData step shows its preset data in a field that cannot be edited, with a
                // copy button. Every other type shows an empty, editable field and no copy button.
                if ("copyData".equals(type)) {
                    //显示复制按钮
                    helper.setGone(R.id.copyButton, true);
                    helper.setText(R.id.collectInfo, item.getSData());

                    helper.getView(R.id.collectInfo).setEnabled(false);

                } else {
                    //隐藏复制按钮
                    helper.setGone(R.id.copyButton, false);
                    helper.setText(R.id.collectInfo, "");

                    helper.getView(R.id.collectInfo).setEnabled(true);

                }
                break;
            default:
                break;

        }

        helper.setOnClickListener(R.id.tv_del, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mData.remove(position);
                notifyDataSetChanged();
            }
        });
        //上移
        helper.setOnClickListener(R.id.tv_up, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first row has no row above it, so nothing happens there. For example,
                // position 2 swaps places with position 1.
                if (position != 0) {
                    TaskPostBean.StepsBean temp1 = mData.get(position);
                    TaskPostBean.StepsBean temp2 = mData.get(position - 1);
                    mData.set(position, temp2);
                    mData.set(position - 1, temp1);
                    notifyDataSetChanged();
                }
            }
        });
        //下移
        helper.setOnClickListener(R.id.tv_down, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last row has no row below it, so nothing happens there. For example, in a
                // list of 4 rows, position 1 swaps places with position 2.
                if (position != mData.size() - 1) {
                    TaskPostBean.StepsBean temp1 = mData.get(position);
                    TaskPostBean.StepsBean temp2 = mData.get(position + 1);
                    mData.set(position, temp2);
                    mData.set(position + 1, temp1);
                    notifyDataSetChanged();

                }
            }
        });
//编辑
        helper.addOnClickListener(R.id.tv_edit);
    }

    /**
     * 选择一项后，在列表中增加该项
     */
    public void updateAdapter(TaskPostBean.StepsBean step) {
        // A null step is ignored. A full refresh follows so that every row's step number is
        // correct.
        if (step != null) {
            //mData是BaseQuickAdapter中的数据
            getData().add(step);
            notifyDataSetChanged();
        }
    }


}
