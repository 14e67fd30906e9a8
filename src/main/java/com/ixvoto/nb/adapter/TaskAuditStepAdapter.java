/*
 * Shows the steps of a task under review and numbers each step from its position. The step's item
 * type chooses one of two layouts: type 1 shows the step content as a large image, and type 2
 * shows it as read-only text with a copy button. Image clicks reach the adapter's child-click
 * listener. Copy clicks go to a CopyClickListener built from this adapter and the step.
 */
package com.ixvoto.nb.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.TaskAuditBean;
import com.ixvoto.nb.utils.ImageLoader2;

import java.util.List;

public class TaskAuditStepAdapter extends BaseMultiItemQuickAdapter<TaskAuditBean.StepsBean, TMBaseViewHolder> {


    /**
     * The type each StepsBean reports must be 1 or 2 to match a layout registered here.
     */
    public TaskAuditStepAdapter(List<TaskAuditBean.StepsBean> data) {
        super(data);
        addItemType(1, R.layout.item_task_audit_step_pic_show);
        addItemType(2, R.layout.item_task_step_info);
    }

    @Override
    protected void convert(TMBaseViewHolder helper, TaskAuditBean.StepsBean item) {

        helper.setText(R.id.stepNumber, "" + (helper.getLayoutPosition() + 1));
        helper.setText(R.id.stepTitle, item.getTitleX());
        switch (helper.getItemViewType()) {
            case 1:
                helper.addOnClickListener(R.id.setPic);
                ImageLoader2.glide(mContext, item.getContent(), (ImageView) helper.getView(R.id.setPic));
                helper.setGone(R.id.saveCode, false);
                helper.setGone(R.id.picTips, false);
                ImageView setPic = (ImageView) helper.getView(R.id.setPic);
                ViewGroup.LayoutParams layoutParams = setPic.getLayoutParams();
                // The image spans the row width and one full screen height, and its maximum bounds
                // are the screen size.
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = cn.droidlover.xdroidmvp.utils.ScreenKit.getHeight(mContext);
                setPic.setLayoutParams(layoutParams);
                setPic.setMaxWidth(cn.droidlover.xdroidmvp.utils.ScreenKit.getWidth(mContext));
                setPic.setMaxHeight(cn.droidlover.xdroidmvp.utils.ScreenKit.getHeight(mContext));
                break;
            case 2:
                // Disabling the field keeps the collected text read-only.
                helper.getView(R.id.collectInfo).setEnabled(false);
                helper.setText(R.id.collectInfo, item.getContent());
                helper.setVisible(R.id.copyButton, true);
                helper.setOnClickListener(R.id.copyButton, new CopyClickListener(this, item));
                break;
        }

    }
}
