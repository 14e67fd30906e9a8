/*
 * A full-width white popup holding a RecyclerView of the given types, shown through StringAdapter.
 * A row tap looks the bean up by its adapter position and passes the position and the bean's name
 * to the callback. showPopupWindow opens the list beneath the anchor.
 */
package com.ixvoto.nb.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixvoto.nb.adapter.StringAdapter;
import com.ixvoto.nb.bean.TypeBean;

import java.util.List;

/**
 * Drop-down list of the choices under the anchor. A tap reports the row's position and name; the
 * callback closes the list.
 */
public class TypeSelectPopup extends PopupWindow {

    public interface IndexCallback {
        void callback(int index, String title);
    }

    public interface IndexChangeCallback {
        void callBack(int index);
    }

    public TypeSelectPopup(Context context, List<TypeBean> types, IndexCallback callback) {
        super(context);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        StringAdapter adapter = new StringAdapter(types);
        // The position indexes the same list given to the adapter, so it must match the adapter's
        // rows. The popup does not dismiss itself here.
        adapter.setOnItemClickListener((a, view, position) -> callback.callback(position, types.get(position).getName()));
        list.setAdapter(adapter);
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // With the background set above, focus and outside touch let a tap outside the list or the
        // back key close it.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void showPopupWindow(View anchor) {
        // Opens directly below the anchor, aligned to its left edge.
        showAsDropDown(anchor);
    }
}
