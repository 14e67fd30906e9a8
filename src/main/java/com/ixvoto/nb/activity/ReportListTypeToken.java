/*
 * Gson type token that captures List<ReportBean>, so Gson can turn a JSON array into that generic
 * list type.
 */
package com.ixvoto.nb.activity;

import com.ixvoto.nb.bean.ReportBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ReportListTypeToken
  extends TypeToken<List<ReportBean>>
{
  final TaskReportActivity activity;
  
  ReportListTypeToken(TaskReportActivity activity)
  {
    this.activity = activity;
  }
}
