/*
 * Gson type token that captures the generic type List<HotSearchBean>, so JSON can be parsed into
 * that list type.
 */
package com.ixvoto.nb.activity;

import com.ixvoto.nb.bean.HotSearchBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class HotSearchListType extends TypeToken<List<HotSearchBean>> {
    final SearchActivity activity;

    HotSearchListType(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }
}
