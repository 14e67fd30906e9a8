/*
 * Looks up the shop hall's tab layout, view pager and advert image by id into a ShopHallActivity,
 * each one required and type-checked, and nulls them in unbind after the base class unbinds. It
 * sets no listeners.
 */
package com.ixvoto.nb.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity_ViewBinding;

public class ShopHallActivity_ViewBinding<T extends ShopHallActivity> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public ShopHallActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_main, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_vp, "field 'mViewPager'", ViewPager.class);
        target.ivAdvert = Utils.findRequiredViewAsType(source, R.id.iv_advert, "field 'ivAdvert'", ImageView.class);

    }

    @Override
    public void unbind() {
        // Read before super.unbind() so the three fields can still be cleared afterwards.
        ShopHallActivity target = (ShopHallActivity) this.target;

        super.unbind();
        target.mTabLayout = null;
        target.mViewPager = null;
        target.ivAdvert = null;
    }
}
