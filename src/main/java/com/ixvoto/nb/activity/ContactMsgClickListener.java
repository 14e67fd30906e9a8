/*
 * Click listener that closes the bottom dialog, then opens MsgInfoActivity for the stored id.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import cn.droidlover.xdroidmvp.router.Router;

import cn.droidlover.xdroidmvp.utils.BottomDialog;

class ContactMsgClickListener
  implements View.OnClickListener
{
  final ContactActivity activity;
  final BottomDialog dialog;
  final String id;
  
  ContactMsgClickListener(ContactActivity activity, BottomDialog dialog, String id)
  {
    this.activity = activity;
    this.dialog = dialog;
    this.id = id;
  }
  
  @Override
  public void onClick(View view)
  {
    dialog.close();
    // The Router builds the intent from activity.activity as context and adds the string id plus
    // an int isKefu fixed at 1.
    Router.newIntent(activity.activity).putString("id", id).putInt("isKefu", 1).to(MsgInfoActivity.class).launch();
  }
}
