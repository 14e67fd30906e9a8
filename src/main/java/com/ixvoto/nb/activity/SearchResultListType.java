package com.ixvoto.nb.activity;

import com.google.gson.reflect.TypeToken;
import com.ixvoto.nb.bean.ReadTaskBean;

import java.util.List;

/**
 * Gson type token that keeps the generic List<ReadTaskBean.TasksBean> type past erasure for
 * parsing the search results.
 */
class SearchResultListType extends TypeToken<List<ReadTaskBean.TasksBean>> {
    final SearchActivity activity;

    SearchResultListType(SearchActivity activity) {
        this.activity = activity;
    }
}
