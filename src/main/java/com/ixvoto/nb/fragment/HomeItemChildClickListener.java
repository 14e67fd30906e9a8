/*
 * Handles taps on child views in HomeFragment2's task rows. The collect view toggles the task's
 * favorite state, and the share count view shows a toast and copies text to the clipboard.
 */
package com.ixvoto.nb.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.ReadTaskBean;
import com.ixvoto.nb.utils.ClipboardUtils;

class HomeItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final HomeFragment2 fragment;

    HomeItemChildClickListener(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.collect) {
            // IsShou 1 means the task is already a favorite, so 2 is sent; any other value sends
            // 1.
            fragment.setFavorite(fragment.readTasks.get(position).getTaskID() + "", fragment.readTasks.get(position).getIsShou() == 1 ? 2 : 1);
        } else if (view.getId() == R.id.share_num) {
            fragment.showToast("复制网址成功，赶快去分享给你的朋友吧！");
            ClipboardUtils.copyData(fragment.activity, "复制网址成功，赶快去分享给你的朋友吧！");
        }
    }
}
