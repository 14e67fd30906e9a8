/*
 * Shows a paged list of penalised users. requestData fetches a page from "User/Blacks", sending
 * the page and the inherited itemOffset as "lastid", and DarkRoomPageMapper converts the response.
 * createAdapter builds DarkRoomAdapter and adds a header containing a hint text with two tappable
 * rule links, plus four column captions.
 */
package com.ixvoto.nb.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.R;
import com.ixvoto.nb.adapter.DarkRoomAdapter;
import com.ixvoto.nb.adapter.TMBaseViewHolder;
import com.ixvoto.nb.base.BaseListActivity;
import com.ixvoto.nb.bean.DarkRoomBean;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.utils.SpanBuilderFactory;

import io.reactivex.Observable;

import java.util.List;

public class DarkRoomActivity extends BaseListActivity<DarkRoomBean.DarkRoom> {
    @Override
    protected Observable<List<DarkRoomBean.DarkRoom>> requestData(int page) {
        return HttpManager.get("User/Blacks")
                .params("page", "" + page)
                .params("lastid", "" + itemOffset)
                .execute(DarkRoomBean.class)
                .flatMap(new DarkRoomPageMapper(this, page));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("黑户名单");
    }

    @Override
    protected BaseQuickAdapter createAdapter(List data) {
        BaseQuickAdapter<DarkRoomBean.DarkRoom, TMBaseViewHolder> adapter = new DarkRoomAdapter(data);

        // The header reuses the list_header_extract_log layout, so its view ids (logTime, logMoney
        // and so on) do not match the captions set below.
        View headerView = LayoutInflater.from(activity).inflate(R.layout.list_header_extract_log, null);
        TextView hintTv = headerView.findViewById(R.id.hint);
        // The hint mixes plain text with two orange links, which are handled by
        // DarkRoomPublishRulesSpan and DarkRoomRulesSpan.
        hintTv.setText(SpanBuilderFactory
                .getBuilder("1、发布悬赏前建议仔细阅读")
                .append("《星火发布悬赏规则》")
                .setClickSpan(new DarkRoomPublishRulesSpan(this))
                .setForegroundColor(Color.parseColor("#F39622"))
                .append("后再进行发布，以防因不清楚规则导致违规。\n2、做任务前请仔细阅读")
                .append("《星火接单规则》")
                .setClickSpan(new DarkRoomRulesSpan(this))
                .setForegroundColor(Color.parseColor("#F39622"))
                .append("，以免造成不必要的损失").create());
        // Without LinkMovementMethod, the click spans in the TextView would not respond to taps.
        hintTv.setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView) headerView.findViewById(R.id.logTime)).setText("违规用户");
        ((TextView) headerView.findViewById(R.id.logMoney)).setText("违规时间");
        ((TextView) headerView.findViewById(R.id.logStatus)).setText("处罚方式");
        ((TextView) headerView.findViewById(R.id.logAction)).setText("违规原因");
        adapter.setHeaderView(headerView);
        // Keeps the header visible when the list is empty, instead of showing the empty view
        // alone.
        adapter.setHeaderAndEmpty(true);
        return adapter;
    }
}
