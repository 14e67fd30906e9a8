/*
 * Handles the server reply to a favorite toggle from TaskUserInfoActivity. A result of 1 shows a
 * confirmation, flips the followed flag and reloads the focus info; any other result shows a
 * failure toast.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import com.ixvoto.nb.net.MyProgressSubscriber;
import com.zhouyou.http.subsciber.IProgressDialog;

// 关注接口返回
 class TaskFavoriteSubscriber extends MyProgressSubscriber<Integer> {
     final TaskUserInfoActivity activity;
    TaskFavoriteSubscriber(TaskUserInfoActivity activity,Context context,IProgressDialog dialog){
        super(context,dialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Integer t) {
        if(t == 1){
            // The message is chosen before the flag flips, so true here means the favorite was
            // just removed.
            activity.showToast(activity.followed?"已取消收藏":"已收藏成功");
            if(activity.followed){
                activity.followed = false;
            }else{
                activity.followed = true;
            }
            //刷新数据的方法
            activity.loadFocusInfo();
        }else{
            activity.showToast("关注失败!");
        }
    }
}
