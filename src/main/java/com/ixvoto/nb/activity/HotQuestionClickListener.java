/*
 * Item click listener for a question list: a tap opens WebViewActivity with the fixed title 热门问题
 * and the URL of the tapped entry.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.bean.ContactBean;

import java.util.List;

class HotQuestionClickListener
  implements BaseQuickAdapter.OnItemClickListener
{
  final ContactActivity activity;
  
  HotQuestionClickListener(ContactActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position)
  {
    List data = adapter.getData();
    // Each item in the adapter's data must be a ContactBean.QuesBean, or this cast throws
    // ClassCastException.
    Router.newIntent(activity.activity).putString("title", "热门问题").putString("url", ((ContactBean.QuesBean)data.get(position)).getUrl()).to(WebViewActivity.class).launch();
  }
}
