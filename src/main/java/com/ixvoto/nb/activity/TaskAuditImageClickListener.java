/*
 * Child click listener that, for taps on a setPic view, shows the content of the matching audit
 * step as a large image in TaskAuditActivity.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.TaskAuditBean;

class TaskAuditImageClickListener
  implements BaseQuickAdapter.OnItemChildClickListener
{
  final TaskAuditActivity activity;
  
  TaskAuditImageClickListener(TaskAuditActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
  {
    // Taps on other child views do nothing; position is used directly as an index into
    // activity.steps.
    if (view.getId() == R.id.setPic) {
      activity.showBigImage(view, ((TaskAuditBean.StepsBean)activity.steps.get(position)).getContent(), false);
    }
  }
}
