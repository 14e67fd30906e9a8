/*
 * Shows the static About Us screen from activity_about, with initData only setting the title and
 * the toolbar.
 */
package com.ixvoto.nb.activity;

import android.os.Bundle;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity {
    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("关于我们");
        initToolbar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }
}
