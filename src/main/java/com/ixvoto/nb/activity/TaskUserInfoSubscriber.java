/*
 * Fills a user's profile screen from the FocusBean the request returns: the avatar, the VIP badge,
 * the UID, the follow button, the real-name icon and the task, complaint and comment counts. A
 * null result leaves the screen as it was. The bean is kept on the activity as focusBean, and
 * followed mirrors its IsFocus flag.
 */
package com.ixvoto.nb.activity;

import android.content.Context;
import android.view.View;

import com.ixvoto.nb.bean.FocusBean;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.ixvoto.nb.utils.VipFlagHelper;

class TaskUserInfoSubscriber extends MyProgressSubscriber<FocusBean> {
    final TaskUserInfoActivity activity;

    TaskUserInfoSubscriber(TaskUserInfoActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(FocusBean fb) {
        if (fb != null) {
            activity.focusBean = fb;
            com.ixvoto.nb.utils.ImageLoader2.glideHead(activity.activity,
                    fb.getHeader(),
                    activity.userAvatar);
            // The badge is shown only for a positive VIP level; otherwise its visibility stays as
            // the layout set it.
            if (fb.getViper() > 0) {

                activity.vipFlag.setVisibility(View.VISIBLE);
                VipFlagHelper.getInstance().
                        setVipFlag(fb.getViper(), activity.vipFlag);
            }

            activity.userIdText.setText("UID：" + fb.getUID());

            activity.followed = fb.isIsFocus();
            activity.followBtn.setText(fb.isIsFocus() ? "取消收藏" : "收藏");

            // On the user's own profile this label replaces the follow label set just above, so it
            // must stay after that line. The message box is hidden.
            if (activity.userId.equals(activity.getUID())) {
                activity.followBtn.setText("修改信息");
                activity.sendMsgBox.setVisibility(View.GONE);
            }

            // This reads activity.focusBean, which is only valid because it was assigned at the
            // top of this method.
            if (activity.focusBean.getVerifyStatus() == 2) {
                activity.realNameIcon.setVisibility(View.VISIBLE);
            }

            // Appending "" makes each count a string, so TextView.setText never reads a number as
            // a resource id.
            activity.taskNumText.setText(fb.getTaskNums() + "");
            activity.byAppealNumText.setText(fb.getTSNums() + "");
            activity.dealNumText.setText(fb.getCJNums() + "");
            activity.appealNumText.setText(fb.getTS2Nums() + "");
            activity.joinTaskNumText.setText(fb.getJDNums() + "");
            activity.goodNumText.setText(fb.getCommentRate());
        }
    }
}
