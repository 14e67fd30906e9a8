/*
 * Submits a withdrawal from WithdrawActivity's payment dialog. An empty amount only shows a toast.
 * Otherwise the dialog closes, and the stored IsWebChat flag decides the next step: if set, the
 * amount goes to submitWithdraw with 1 as its second argument; if not, BindingwxActivity opens.
 */
package com.ixvoto.nb.activity;

import android.text.TextUtils;
import android.view.View;

import cn.droidlover.xdroidmvp.router.Router;

class WithdrawSubmitListener implements View.OnClickListener{
    final WithdrawActivity activity;
    WithdrawSubmitListener(WithdrawActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        String money = activity.extractMoney.getText().toString();
        if(!TextUtils.isEmpty(money)){
            activity.payModeDialog.dismiss();
            //绑定微信的校验
            boolean bindingWx = lib.base.core.cache.PreferenceHelper.getInstance(activity.activity).getBoolean("IsWebChat",false);
            if(bindingWx){
                //已绑定微信
                float extractMoney = Float.parseFloat(money);
                activity.submitWithdraw(extractMoney,1);
            }else{
                // The activity is started with request code 1001, and the amount is not submitted
                // on this path.
                Router.newIntent(activity.activity)
                        .requestCode(1001)
                        .to(BindingwxActivity.class)
                        .launch();
            }
        }else{
            activity.showToast("请输入提现金额");
        }
    }
}
