/*
 * Receives user info for MyFragment. When the reply carries a nonzero UID, it stores the bean on
 * the fragment, shows the ID label and loads the avatar into userAvatar.
 */
package com.ixvoto.nb.fragment;

import android.content.Context;

import com.ixvoto.nb.bean.UserInfoBean;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.ixvoto.nb.utils.ImageLoader2;
import com.zhouyou.http.exception.ApiException;

class MyUserInfoSubscriber extends MyProgressSubscriber<UserInfoBean> {
  final MyFragment fragment;

  MyUserInfoSubscriber(MyFragment fragment, Context context) {
    super(context);
    this.fragment = fragment;
  }

  @Override
  public void onComplete() {
    super.onComplete();
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onError(ApiException e) {
  }

  @Override
  public void onSuccess(UserInfoBean userInfoBean) {
    // A null bean or a UID of 0 leaves the fragment's earlier info and views untouched; for
    // example, UID 0 changes nothing on screen.
    if(userInfoBean!=null&&userInfoBean.getUID()!=0){
      fragment.userInfo = userInfoBean;
      fragment.ID.setText("ID:"+fragment.userInfo.getUID());
      ImageLoader2.glideHead(fragment.context,fragment.userInfo.getHeader(),fragment.userAvatar);
    }
  }
}
