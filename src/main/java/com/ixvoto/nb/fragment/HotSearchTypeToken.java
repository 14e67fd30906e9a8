/*
 * Captures the generic type List<HotSearchBean> through TypeToken subclassing, so Gson can
 * deserialize a JSON array into that list.
 */
package com.ixvoto.nb.fragment;

import com.ixvoto.nb.bean.HotSearchBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class HotSearchTypeToken extends TypeToken<List<HotSearchBean>> {
  final DiscoverHomeFragment fragment;

  HotSearchTypeToken(DiscoverHomeFragment fragment) {
    this.fragment = fragment;
  }
}
