/*
 * Upload callback for TaskAuditActivity: a successful upload stores its result string in
 * uploadResult, while an error leaves that field unchanged.
 */
package com.ixvoto.nb.activity;

import com.ixvoto.nb.utils.UploadHelper;

class TaskAuditCallback
  implements UploadHelper.UploadCallback
{
  final TaskAuditActivity activity;
  
  TaskAuditCallback(TaskAuditActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onError() {}
  
  @Override
  public void onSuccess(String result)
  {
    activity.uploadResult = result;
  }
}
