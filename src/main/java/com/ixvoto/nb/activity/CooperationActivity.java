/*
 * Static business-cooperation screen: it sets the title, calls initToolbar and inflates
 * activity_cooperation, with no data loading or click handling.
 */
package com.ixvoto.nb.activity;

import android.os.Bundle;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity;

public class CooperationActivity extends BaseActivity {


    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("商务合作");
        initToolbar();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_cooperation;
    }




}
