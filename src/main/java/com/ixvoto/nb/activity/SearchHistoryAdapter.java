package com.ixvoto.nb.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixvoto.nb.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * One tag per search history entry. The list may be null when there is no history yet.
 */
class SearchHistoryAdapter extends TagAdapter<String> {
    final SearchActivity activity;

    SearchHistoryAdapter(SearchActivity activity, List<String> list) {
        super(list);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        View view = LayoutInflater.from(activity.activity).inflate(R.layout.item_search_history, parent, false);
        ((TextView) view.findViewById(R.id.text)).setText(s);
        return view;
    }
}
