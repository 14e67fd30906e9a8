/*
 * Announcement list built on BaseListFragment. It supplies a NoticeAdapter for rows and an
 * App/Announce request for data. A tapped notice opens in WebViewActivity, either as inline
 * content or as a link, depending on its content type.
 */
package com.ixvoto.nb.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.activity.WebViewActivity;
import com.ixvoto.nb.adapter.NoticeAdapter;
import com.ixvoto.nb.base.BaseListFragment;
import com.ixvoto.nb.bean.NoticeBean;
import com.ixvoto.nb.net.HttpManager;
import cn.droidlover.xdroidmvp.router.Router;

import io.reactivex.Observable;

import java.util.List;

public class NoticeFragment extends BaseListFragment<NoticeBean> {
    @Override
    protected BaseQuickAdapter createAdapter(List<NoticeBean> data) {
        return new NoticeAdapter(data);
    }

    @Override
    protected Observable<List<NoticeBean>> requestData(int page) {
        // The element type comes from NoticeListTypeToken's getType, because Java has no class
        // literal for List<NoticeBean>.
        return HttpManager.get("App/Announce")
                .execute(new NoticeListTypeToken(NoticeFragment.this).getType());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        NoticeBean item = getItem(position);
        int contentType = item.getContentType();
        String content = item.getContent();
        // type 1 is plain text shown as HTML, anything else is a link
        if (contentType == 1)
            content = content.replaceAll("\n", "<br/>");
        // For type 1, content is sent as the data extra with its newlines changed, so "a\nb"
        // becomes "a<br/>b". Every other type sends content unchanged as the url extra. Both carry
        // the title extra.
        Router.newIntent(activity)
                .putString("title","公告")
                .putString((contentType == 1) ? "data" : "url", content)
                .to(WebViewActivity.class)
                .launch();
    }

}
