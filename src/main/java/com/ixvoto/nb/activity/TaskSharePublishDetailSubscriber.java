/*
 * Fills the share-task form from a loaded task. It picks the task-kind radio and locks fields when
 * editing is not allowed. It also loads the cover image and copies the title, description, link,
 * reward and remaining count.
 */
package com.ixvoto.nb.activity;

import android.content.Context;
import android.text.TextUtils;

import com.ixvoto.nb.bean.ReadDetailBean;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.ixvoto.nb.utils.ImageLoader2;

class TaskSharePublishDetailSubscriber extends MyProgressSubscriber<ReadDetailBean>
{
    final TaskSharePublishActivity activity;
    TaskSharePublishDetailSubscriber(TaskSharePublishActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ReadDetailBean task)
    {
        if(task != null) {
            // Codes are mapped between the two sides. Server type 2 becomes taskType 1 with the
            // transpond radio checked, and any other value becomes taskType 2 with the red-ad
            // radio checked.
            if (task.getTaskType() == 2) {
                activity.taskType = 1;
                activity.transpondRbt.setChecked(true);
            } else {
                activity.taskType = 2;
                activity.redAdRbt.setChecked(true);
            }

            if(!activity.canEdit) {
                activity.transpondRbt.setEnabled(false);
                activity.redAdRbt.setEnabled(false);
                activity.taskReward.setEnabled(false);
                activity.taskNum.setEnabled(false);
            }

            // shareImgUrl is stored even when it is empty, but the image is loaded only for a
            // non-empty url.
            if(!TextUtils.isEmpty(task.getShareImg())) {
                ImageLoader2.glide(activity.activity, task.getShareImg(), activity.cover);
            }
            activity.shareImgUrl = task.getShareImg();
            activity.taskTitle.setText(task.getTitle());
            activity.taskDescribe.setText(task.getDesc());
            activity.addUrl.setText(task.getShareLink());
            activity.taskReward.setText(task.getReward() + "");
            // The count field shows the remaining count, not the original total.
            activity.taskNum.setText(task.getLeftNums() + "");
        }
    }
}
