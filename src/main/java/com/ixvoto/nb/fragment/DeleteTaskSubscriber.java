/*
 * Handles the reply to a delete or cancel request on one row of TaskMineFragment's list: data
 * equal to 1 removes the row at position, shows a toast chosen by type (1 for delete, anything
 * else for cancel) and refreshes the list, while any other reply toasts the server's msg.
 */
package com.ixvoto.nb.fragment;

import android.content.Context;

import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.google.gson.Gson;

/**
 * 网络请求
 */
class DeleteTaskSubscriber extends MyProgressSubscriber<String> {

  private final TaskMineFragment fragment;

  private final int position;

  private final int type;

  DeleteTaskSubscriber(TaskMineFragment fragment, Context context, int position, int type) {
    super(context);
    this.fragment = fragment;
    this.position = position;
    this.type = type;
  }

  @Override
  public void onSuccess(String result) {
    BaseResult res = new Gson().fromJson(result,BaseResult.class);
    // Missing data goes to the failure branch, and the cast expects Gson to have read the number
    // as a Double, so a reply of 1 compares as 1.0.
    if (res.getData() != null && ((Double) res.getData()) == 1.0) {
      fragment.getAdapter().remove(position);
      if (type == 1) {
        fragment.showToast("删除成功");
      } else {
        fragment.showToast("取消成功");
      }
      fragment.refreshList();
    } else {
      fragment.showToast(res.getMsg());
    }

  }
}
