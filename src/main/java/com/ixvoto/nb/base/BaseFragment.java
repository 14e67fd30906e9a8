/*
 * Base for the app's fragments. onCreateView inflates the layout and binds it, onViewCreated runs
 * the hooks, and onDestroyView releases the binding. activity and context are filled from
 * getActivity() only when the view is created, and showToast, isLogin, getUID and getRxPermissions
 * all go through that host, so these helpers need onCreateView to have run first.
 */
package com.ixvoto.nb.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tbruyelle.rxpermissions2.RxPermissions;

import lib.base.core.cache.PreferenceHelper;

/**
 * 基类Fragment: inflates getLayoutId() and binds it; once the view exists, initImmersionBar,
 * initData and loadData run in that order. getDataFromServer is only run by the subclasses.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * The host activity; listeners and subscribers launch and toast through these.
     */
    public Activity activity;
    public Activity context;

    /**
     * Set in onCreateView and released in onDestroyView, so each new view gets its own binding.
     */
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public void initData(Bundle savedInstanceState) {
    }

    protected void getDataFromServer() {
    }

    protected void loadData() {
    }

    public void initImmersionBar() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read again each time the view is created, so a fragment whose view is rebuilt points at
        // its current host.
        activity = getActivity();
        context = activity;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Views bound here stay valid only until onDestroyView unbinds them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding is already done by this point, so all three hooks can use the bound views.
        initImmersionBar();
        initData(savedInstanceState);
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields, so a late callback after this finds them
        // cleared.
        unbinder.unbind();
    }

    public void showToast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    public boolean isLogin() {
        // Login state and uid come from the host's preference store.
        return PreferenceHelper.getInstance(activity).isLogin();
    }

    public String getUID() {
        return PreferenceHelper.getInstance(activity).getUid();
    }

    /**
     * A new helper is built on every call, unlike BaseActivity, which keeps one.
     */
    public RxPermissions getRxPermissions() {
        return new RxPermissions(activity);
    }
}
