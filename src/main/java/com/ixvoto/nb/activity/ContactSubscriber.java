/*
 * Progress subscriber that, when a contact request succeeds, copies the response's group key and
 * four contact strings into ContactActivity fields and shows the response's question list.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import com.ixvoto.nb.bean.ContactBean;
import com.ixvoto.nb.net.MyProgressSubscriber;

class ContactSubscriber
  extends MyProgressSubscriber<ContactBean>
{
  final ContactActivity activity;
  
  ContactSubscriber(ContactActivity activity, Context context)
  {
    super(context);
    this.activity = activity;
  }
  
  @Override
  public void onSuccess(ContactBean bean)
  {
    activity.contactBean = bean;
    activity.qqGroupKey = bean.getGroupKey();
    activity.contactText1 = bean.getQQ1();
    activity.contactText2 = bean.getQQ2();
    activity.contactText3 = bean.getQQ3();
    activity.extraText = bean.getQQ4();
    // setNewData replaces the adapter's whole list with this response's questions, and
    // notifyDataSetChanged redraws every row.
    activity.adapter.setNewData(bean.getQues());
    activity.adapter.notifyDataSetChanged();
  }
}
