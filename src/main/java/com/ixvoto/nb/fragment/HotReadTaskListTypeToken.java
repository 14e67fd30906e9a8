/*
 * Gson type token that keeps the List<ReadTaskBean.TasksBean> element type past erasure, so lists
 * parse into typed beans.
 */
package com.ixvoto.nb.fragment;

import com.ixvoto.nb.bean.ReadTaskBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class HotReadTaskListTypeToken extends TypeToken<List<ReadTaskBean.TasksBean>> {
    private final HomeFragment2 fragment;

    HotReadTaskListTypeToken(HomeFragment2 fragment) {
        this.fragment = fragment;
    }
}
