/*
 * Receives a storage permission result and, when it is denied, shows a toast asking for file
 * read/write access so images can be uploaded; a grant does nothing.
 */
package com.ixvoto.nb.base;

import io.reactivex.functions.Consumer;

class StoragePermissionConsumer implements Consumer<Boolean> {
  final BaseActivity activity;
  
  StoragePermissionConsumer(BaseActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void accept(Boolean granted) throws Exception {
    if (!granted.booleanValue()) {
      this.activity.showToast("请开通读写文件权限，否则无法上传图片!");
      return;
    }
  }
}
