/*
 * Wraps the generic type List<TaskBean.TasksBean> as a Gson TypeToken, so a JSON array can be
 * parsed into that list.
 */
package com.ixvoto.nb.fragment;

import com.ixvoto.nb.bean.TaskBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class RecommendedTaskListTypeToken extends TypeToken<List<TaskBean.TasksBean>> {
    final HomeFragment fragment;

    RecommendedTaskListTypeToken(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
