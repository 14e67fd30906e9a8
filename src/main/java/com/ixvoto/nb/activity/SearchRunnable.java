package com.ixvoto.nb.activity;

import android.text.TextUtils;

import lib.base.core.cache.PreferenceHelper;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches for the typed text. A new term is put first in the history (the JSON string array
 * under "search" that loadHistory shows) before the results are requested. Empty text does
 * nothing.
 */
class SearchRunnable implements Runnable {
    final SearchActivity activity;

    SearchRunnable(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String text = activity.searchText.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        PreferenceHelper helper = PreferenceHelper.getInstance(activity.activity);
        String searchStr = helper.getString("search", "");
        List<String> history = TextUtils.isEmpty(searchStr) ? new ArrayList<String>() : JSON.parseArray(searchStr, String.class);
        if (!history.contains(text)) {
            history.add(0, text);
            helper.putString("search", JSON.toJSONString(history));
            activity.loadHistory();
        }
        activity.category = text;
        activity.getDataFromServer();
    }
}
