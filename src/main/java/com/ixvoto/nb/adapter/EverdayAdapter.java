/*
 * Renders daily tasks in item_everyday_list rows: icon, title and subtitle, plus a taskButton
 * styled by getStatus. The button is registered as a child click target, so the adapter's
 * item-child listener receives taps on it. Statuses 1 and 2 leave it enabled with a #FFA000
 * outline and text; status 3 greys the text and disables it.
 */
package com.ixvoto.nb.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.EverdayBean;
import com.ixvoto.nb.utils.ImageLoader2;

import java.util.List;

public class EverdayAdapter extends BaseQuickAdapter<EverdayBean.TasksBean, BaseViewHolder> {

    public EverdayAdapter(@Nullable List<EverdayBean.TasksBean> data) {
        super(R.layout.item_everyday_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EverdayBean.TasksBean item) {
        helper.addOnClickListener(R.id.taskButton);
        ImageLoader2.glide(mContext, item.getImgSrc(), (ImageView) helper.getView(R.id.taskIcon));
        helper.setText(R.id.taskName, item.getTitle())
                .setText(R.id.taskBonus, item.getSubTitle());
        SuperTextView taskState = helper.getView(R.id.taskButton);
        // A status outside 1 to 3 skips every case, so the button keeps the look and enabled state
        // of whatever row the holder showed last.
        switch (item.getStatus()) {
            case 1:
                taskState.setTextColor(Color.parseColor("#FFA000"));
                taskState.setText("\u53bb\u5b8c\u6210");
                taskState.setStrokeColor(Color.parseColor("#FFA000"));
                // Setting width 1.0 restores the outline that status 3 sets to 0, so a holder
                // reused from a status 3 row gets its outline back.
                taskState.setStrokeWidth(1.0F);
                taskState.setEnabled(true);
                break;
            case 2:
                taskState.setTextColor(Color.parseColor("#FFA000"));
                taskState.setText("\u9886\u53d6\u5956\u52b1");
                taskState.setStrokeColor(Color.parseColor("#FFA000"));
                taskState.setStrokeWidth(1.0F);
                taskState.setEnabled(true);
                break;
            case 3:
                taskState.setTextColor(Color.parseColor("#DBDBDB"));
                taskState.setText("\u5df2\u5b8c\u6210");
                // Status 3 sets no stroke colour; a width of 0 hides the outline instead.
                taskState.setStrokeWidth(0.0F);
                // A disabled view performs no click, so taps on a status 3 button never reach the
                // child click listener registered above.
                taskState.setEnabled(false);
                break;
        }
    }
}
