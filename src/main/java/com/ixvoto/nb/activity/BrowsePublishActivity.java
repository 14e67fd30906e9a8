/*
 * Shows the browse-publish screen from activity_browse_publish. initData does nothing, so the
 * screen displays only its layout.
 */
package com.ixvoto.nb.activity;

import android.os.Bundle;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity;

public class BrowsePublishActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_browse_publish;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
