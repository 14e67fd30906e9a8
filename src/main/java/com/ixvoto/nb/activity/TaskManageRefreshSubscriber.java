package com.ixvoto.nb.activity;

import android.content.Context;

import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.google.gson.Gson;

 /**
  * Like TaskManageSubscriber, but reloads the page after a successful change.
  */
 class TaskManageRefreshSubscriber extends MyProgressSubscriber<String>{
     final TaskManageViewActivity activity;
     TaskManageRefreshSubscriber(TaskManageViewActivity activity,Context context) {
         super(context);
         this.activity = activity;
     }

     @Override
     public void onSuccess(String o) {
         BaseResult result = new Gson().fromJson(o,BaseResult.class);
         // Success is data exactly 1. The cast needs data to unbox to a number, so null data
         // is checked first.
         if(result.getData() != null && 1 == (double)result.getData()){
             activity.showToast("设置成功");
             //刷新页面
             activity.getDataFromServer();
         }else{
             activity.showToast(result.getMsg());
         }
     }
}
