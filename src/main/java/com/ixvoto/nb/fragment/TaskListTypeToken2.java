package com.ixvoto.nb.fragment;

import com.ixvoto.nb.bean.TaskBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class TaskListTypeToken2 extends TypeToken<List<TaskBean.TasksBean>> {
    final HomeFragment fragment;

    TaskListTypeToken2(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
