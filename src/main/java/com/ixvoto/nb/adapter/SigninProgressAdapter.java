/*
 * Draws a fixed seven-day sign-in progress strip. Days already signed show the signed drawable and
 * no number, and later days show their day number. Days 1, 4 and 7 carry reward labels of 50, 70
 * and 100. The connector before the first day and the one after the last day are hidden.
 */
package com.ixvoto.nb.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoto.nb.R;

import java.util.List;

public class SigninProgressAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Number of leading days drawn as signed.
     */
    private int signedDays = 0;
    /**
     * Fixed item count, so the strip always has seven slots whatever the data size.
     */
    private int dayCount = 7;
    public SigninProgressAdapter(@Nullable List<String> data, int effectDays) {
        super(R.layout.item_signin_progress, data);
        signedDays = effectDays;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        int layoutPosition = helper.getLayoutPosition();
        if (layoutPosition==0){
            helper.setVisible(R.id.start,false);
        }else {
            // In this helper setGone's flag means visible, so true shows the leading connector;
            // setVisible(false) above hides it but keeps its space.
            helper.setGone(R.id.start,true);
        }
        if (layoutPosition==6){
            helper.setVisible(R.id.end,false);
        }

        // For example, effectDays 3 marks positions 0 to 2 as signed, and positions 3 to 6 show
        // the numbers 4 to 7.
        if (layoutPosition<signedDays){
            helper.setText(R.id.day, "");
            helper.setBackgroundRes(R.id.day, R.drawable.ic_sigin_progress1);
            helper.setBackgroundColor(R.id.end, Color.parseColor("#35CCA1"));
        }else {
            helper.setText(R.id.day, (helper.getLayoutPosition() + 1)+"");
        }

        TextView view = helper.getView(R.id.tv_xd_num);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) view.getLayoutParams();

        if (layoutPosition==0){
            helper.setGone(R.id.tv_xd_num, true);
            helper.setText(R.id.tv_xd_num, 50 + "闲豆");
            linearParams.gravity = Gravity.CENTER_HORIZONTAL;
            view.setLayoutParams(linearParams);
        }else if (layoutPosition==3){
            helper.setGone(R.id.tv_xd_num, true);
            helper.setText(R.id.tv_xd_num, 70 + "闲豆");
            linearParams.gravity = Gravity.LEFT;
            view.setLayoutParams(linearParams);
        }else if (layoutPosition==6){
            helper.setGone(R.id.tv_xd_num, true);
            helper.setText(R.id.tv_xd_num, 100 + "闲豆");
            // Keeps whatever gravity the params already hold.
            view.setLayoutParams(linearParams);
        }else {
            helper.setGone(R.id.tv_xd_num, false);
        }
    }

    @Override
    public int getItemCount() {
        return dayCount;
    }
}
