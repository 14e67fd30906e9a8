/*
 * Handles the unread-message count response and shows the count on the fragment's badge, or hides
 * the badge when there are none.
 */
package com.ixvoto.nb.fragment;

import android.content.Context;
import android.view.View;

import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.google.gson.Gson;

class MessageCountSubscriber extends MyProgressSubscriber<String> {
    final HomeFragment fragment;

    MessageCountSubscriber(HomeFragment homeFragment, Context context) {
        super(context);
        this.fragment = homeFragment;
    }

    @Override // com.ixvoto.nb.net.MyProgressSubscriber
    public void onSuccess(String json) {
        BaseResult result = new Gson().fromJson(json, BaseResult.class);
        // Gson turns a number into a Double when the target type is Object, so the value is cast
        // to Double and truncated. For example, 3.0 becomes 3. A null data field counts as zero.
        int count = result.getData() == null ? 0 : (int) ((Double) result.getData()).doubleValue();
        // A count of zero or less hides the badge with GONE, so it takes no layout space. A
        // positive count shows its digits.
        if (count > 0) {
            this.fragment.msgDot.setVisibility(View.VISIBLE);
            this.fragment.msgDot.setText(count + "");
            return;
        }
        this.fragment.msgDot.setVisibility(View.GONE);
    }
}
