/*
 * Captures the generic type List<NoticeBean> through subclassing, so Gson can parse a JSON array
 * into that list type.
 */
package com.ixvoto.nb.fragment;

import com.ixvoto.nb.bean.NoticeBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class NoticeListTypeToken extends TypeToken<List<NoticeBean>> {
    final NoticeFragment fragment;

    NoticeListTypeToken(NoticeFragment noticeFragment) {
        this.fragment = noticeFragment;
    }
}
