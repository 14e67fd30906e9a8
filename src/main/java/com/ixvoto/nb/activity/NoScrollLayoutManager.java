/*
 * Linear layout manager for TaskAuditActivity whose canScrollVertically always returns false, so
 * the RecyclerView using it never scrolls vertically itself.
 */
package com.ixvoto.nb.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

class NoScrollLayoutManager
  extends LinearLayoutManager
{
  final TaskAuditActivity activity;
  
  NoScrollLayoutManager(TaskAuditActivity activity, Context context)
  {
    super(context);
    this.activity = activity;
  }
  
  @Override
  public boolean canScrollVertically()
  {
    return false;
  }
}
