/*
 * Handles the reply to a favourite request for AttentionFragment. A result of 1 shows a toast
 * chosen by isCancel, and any other value shows a failure toast. The list is reloaded either way.
 */
package com.ixvoto.nb.fragment;

import android.content.Context;

import com.ixvoto.nb.net.MyProgressSubscriber;

class AttentionCollectSubscriber extends MyProgressSubscriber<Integer> {
  final AttentionFragment fragment;

  final boolean isCancel;

  AttentionCollectSubscriber(AttentionFragment fragment, Context context, boolean isCancel) {
    super(context);
    this.fragment = fragment;
    this.isCancel = isCancel;
  }

  @Override
  public void onSuccess(Integer strings) {
    if(strings==1){
      if(isCancel){
        fragment.showToast("收藏取消");
      }else {
        fragment.showToast("收藏成功");
      }
    }else {
      fragment.showToast("收藏失败!");
    }
    fragment.reloadData();
  }
}
