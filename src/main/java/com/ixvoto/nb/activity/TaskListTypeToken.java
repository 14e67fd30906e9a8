package com.ixvoto.nb.activity;

import com.google.gson.reflect.TypeToken;
import com.ixvoto.nb.bean.TaskBean;

import java.util.List;

/**
 * Gson type token that keeps the generic List<TaskBean.TasksBean> type past erasure for parsing
 * the recommended tasks.
 */
class TaskListTypeToken extends TypeToken<List<TaskBean.TasksBean>> {
    final SubmitTaskSuccessActivity activity;

    TaskListTypeToken(SubmitTaskSuccessActivity activity) {
        this.activity = activity;
    }
}
