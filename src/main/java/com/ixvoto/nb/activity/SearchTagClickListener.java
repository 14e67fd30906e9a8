package com.ixvoto.nb.activity;

import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

class SearchTagClickListener implements TagFlowLayout.OnTagClickListener {
    final SearchActivity activity;
    final List items;

    SearchTagClickListener(SearchActivity searchActivity, List list) {
        this.activity = searchActivity;
        this.items = list;
    }

    @Override
    public boolean onTagClick(View view, int i, FlowLayout flowLayout) {
        // The tag position indexes items directly, so that list must match the tags shown and
        // hold only Strings.
        this.activity.category = (String) this.items.get(i);
        this.activity.getDataFromServer();
        // Returning true marks the tag click as handled.
        return true;
    }
}
