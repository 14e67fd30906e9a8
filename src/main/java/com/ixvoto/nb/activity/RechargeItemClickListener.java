/*
 * Handles taps in the recharge amount list. The tapped position becomes the adapter's selection.
 * The amount field is then cleared for the custom-amount entry, or filled with the entry's text.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.adapter.RechargeAdapter;

import java.util.List;

class RechargeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  private final RechargeActivity activity;

  private final List list;

  RechargeItemClickListener(RechargeActivity activity, List list) {
    this.activity = activity;
    this.list = list;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    ((RechargeAdapter) adapter).setSelect(position);
    if ("自定义金额".equals(list.get(position))){
      activity.rechargeMoney.setText("");
    }else {
      // Entries other than the custom label are cast to CharSequence, so the list must hold
      // strings.
      activity.rechargeMoney.setText((CharSequence) list.get(position));
    }
  }
}
