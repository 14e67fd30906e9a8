/*
 * Binds a grid of menu entries, each a map holding title and icon strings. Every cell is sized so
 * that five fit across the screen.
 */
package com.ixvoto.nb.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import cn.droidlover.xdroidmvp.utils.ScreenKit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoto.nb.R;

import java.util.List;
import java.util.Map;

public class PersonAdapter extends BaseQuickAdapter<Map<String, String>, BaseViewHolder> {
    public PersonAdapter(int layoutResId, @Nullable List<Map<String, String>> data) {
        super(layoutResId, data);
    }
    private boolean enabled;

    @Override
    protected void convert(BaseViewHolder helper, Map<String, String> item) {
        helper.setText(R.id.btn_browse, item.get("title"));
        // The icon value must be a drawable resource ID written in decimal. Otherwise
        // Integer.parseInt throws NumberFormatException.
        helper.setImageResource(R.id.img, Integer.parseInt(item.get("icon")));
        View view = helper.getView(R.id.ll_item);
        // The cast holds only when ll_item is the row root inside a GridLayoutManager-backed list,
        // because only then are its params GridLayoutManager.LayoutParams.
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // five items share the screen width minus 40dp
        int width = (ScreenKit.getWidth(mContext) - ScreenKit.dp2px(mContext, 40.0F)) / 5;
        // On a 1080px-wide screen at density 3, 40dp is 120px, so each cell is (1080 - 120) / 5 =
        // 192px. Integer division drops any remainder.
        lp.width = width;
        helper.itemView.setLayoutParams(lp);
    }
}
