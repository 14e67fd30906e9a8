/*
 * RxJava mapping step that takes one page of package log data, fills PackageLogActivity's user and
 * summary views from it, and emits the page's detail list downstream.
 */
package com.ixvoto.nb.activity;

import android.text.TextUtils;
import android.view.View;

import com.ixvoto.nb.bean.PackageLogBean;
import com.ixvoto.nb.utils.ImageLoader2;

import java.util.List;

class PackageLogMapper
  implements io.reactivex.functions.Function<PackageLogBean, io.reactivex.ObservableSource<List<PackageLogBean.DetailsBean>>>
{
  final PackageLogActivity activity;
  final int page;
  
  PackageLogMapper(PackageLogActivity activity, int page)
  {
    this.activity = activity;
    this.page = page;
  }
  
  @Override
  public io.reactivex.ObservableSource<List<PackageLogBean.DetailsBean>> apply(PackageLogBean bean)
    throws Exception
  {
    // Only pages other than 1 update itemOffset, setting it to the response's last ID; page 1
    // leaves the previous offset.
    if (page != 1) {
      activity.itemOffset = bean.getLastID();
    }
    PackageLogBean.RedInfosBean redInfos = bean.getRedInfos();
    int totalNums = redInfos.getTotalnums();
    int leftNums = redInfos.getLeftnums();
    activity.username.setText("UID:" + activity.uid);
    // The income box is made visible only when redMoney is non-empty; otherwise its visibility is
    // left as it was.
    if (!TextUtils.isEmpty(activity.redMoney))
    {
      activity.incomeBox.setVisibility(View.VISIBLE);
      activity.myIncome.setText(activity.redMoney);
    }
    // With leftnums 3, totalnums 10, leftmoney 1.5 and totalmoney 5 this shows 领取3/10个，共1.5/5元.
    activity.robbedNum.setText("领取" + leftNums + "/" + totalNums + "个，共" + redInfos.getLeftmoney() + "/" + redInfos.getTotalmoney() + "元");
    ImageLoader2.glideHead(activity.activity, activity.header, activity.userAvatar);
    // A one-element array makes fromArray emit the whole detail list as a single item.
    return io.reactivex.Observable.fromArray(new List[] { bean.getDetails() });
  }
}
