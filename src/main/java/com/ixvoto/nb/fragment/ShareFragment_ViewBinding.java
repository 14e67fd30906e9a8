/*
 * Binds ShareFragment's views by id into its fields, and gives each of ten clickable views a
 * listener built with this binding and the target. unbind reverses this: it nulls the fragment's
 * view fields, detaches and drops the stored clickable views, and clears target so that a second
 * call throws.
 */
package com.ixvoto.nb.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.ixvoto.nb.R;

/**
 * The type parameter lets the same binding serve ShareFragment and its subclasses.
 */
public class ShareFragment_ViewBinding<T extends ShareFragment> implements Unbinder {
    protected T target;

    /**
     * Each of these fields keeps one clickable view found in the constructor so unbind can remove
     * its listener; the fields are used by name as they stand.
     */
    private View view2131231077;
    private View view2131230997;
    private View view2131231682;
    private View view2131231687;
    private View view2131231446;
    private View view2131231651;
    private View view2131230736;
    private View view2131231614;
    private View view2131230739;
    private View view2131231329;

    @UiThread
    public ShareFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up and casts in one step, and fails with the quoted field
        // name in the message when the layout lacks that id.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
        target.bgHead = Utils.findRequiredViewAsType(source, R.id.bg_head, "field 'bgHead'", ImageView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.llId = Utils.findRequiredViewAsType(source, R.id.ll_id, "field 'llId'", LinearLayout.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        // One temporary reused for each clickable view: it is looked up untyped, cast into the
        // fragment's field, kept in its view field, and then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'onViewClicked'");
        target.ivCode = Utils.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
        view2131231077 = view;
        view.setOnClickListener(new ShareBindingClickListenerTwo(this, target));
        view = Utils.findRequiredView(source, R.id.getInviteUrl, "field 'getInviteUrl' and method 'onViewClicked'");
        target.getInviteUrl = Utils.castView(view, R.id.getInviteUrl, "field 'getInviteUrl'", SuperTextView.class);
        view2131230997 = view;
        view.setOnClickListener(new ShareBindingClickListenerThree(this, target));
        view = Utils.findRequiredView(source, R.id.weChatGroupShare, "field 'weChatGroupShare' and method 'onViewClicked'");
        target.weChatGroupShare = Utils.castView(view, R.id.weChatGroupShare, "field 'weChatGroupShare'", ImageView.class);
        view2131231682 = view;
        view.setOnClickListener(new ShareBindingClickListenerFour(this, target));
        view = Utils.findRequiredView(source, R.id.weChatShare, "field 'weChatShare' and method 'onViewClicked'");
        target.weChatShare = Utils.castView(view, R.id.weChatShare, "field 'weChatShare'", ImageView.class);
        view2131231687 = view;
        view.setOnClickListener(new ShareBindingClickListenerFive(this, target));
        view = Utils.findRequiredView(source, R.id.QQZoneShare, "field 'QQZoneShare' and method 'onViewClicked'");
        target.QQZoneShare = Utils.castView(view, R.id.QQZoneShare, "field 'QQZoneShare'", ImageView.class);
        // QQZoneShare is kept in view2131230739 and QQShare in view2131230736; unbind detaches the
        // same pairing.
        view2131230739 = view;
        view.setOnClickListener(new ShareBindingClickListenerSix(this, target));
        view = Utils.findRequiredView(source, R.id.QQShare, "field 'QQShare' and method 'onViewClicked'");
        target.QQShare = Utils.castView(view, R.id.QQShare, "field 'QQShare'", ImageView.class);
        view2131230736 = view;
        view.setOnClickListener(new ShareBindingClickListenerSeven(this, target));
        view = Utils.findRequiredView(source, R.id.sinaWeiboShare, "field 'sinaWeiboShare' and method 'onViewClicked'");
        target.sinaWeiboShare = Utils.castView(view, R.id.sinaWeiboShare, "field 'sinaWeiboShare'", ImageView.class);
        view2131231446 = view;
        // From here on the listeners are ShareFragmentViewClickListener classes, and rewardTotal
        // below gets ShareBindingClickListenerOne.
        view.setOnClickListener(new ShareFragmentViewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_look, "field 'tvLook' and method 'onViewClicked'");
        target.tvLook = Utils.castView(view, R.id.tv_look, "field 'tvLook'", TextView.class);
        view2131231614 = view;
        view.setOnClickListener(new ShareFragmentViewClickListenerB(this, target));
        target.shareNum = Utils.findRequiredViewAsType(source, R.id.shareNum, "field 'shareNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.userCount, "field 'userCount' and method 'onViewClicked'");
        target.userCount = Utils.castView(view, R.id.userCount, "field 'userCount'", LinearLayout.class);
        view2131231651 = view;
        view.setOnClickListener(new ShareFragmentViewClickListenerC(this, target));
        target.validNum = Utils.findRequiredViewAsType(source, R.id.validNum, "field 'validNum'", TextView.class);
        target.shareReward = Utils.findRequiredViewAsType(source, R.id.shareReward, "field 'shareReward'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rewardTotal, "field 'rewardTotal' and method 'onViewClicked'");
        target.rewardTotal = Utils.castView(view, R.id.rewardTotal, "field 'rewardTotal'", LinearLayout.class);
        view2131231329 = view;
        view.setOnClickListener(new ShareBindingClickListenerOne(this, target));
        target.statisticsLayout = Utils.findRequiredViewAsType(source, R.id.statistics_layout, "field 'statisticsLayout'", LinearLayout.class);
        target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
        target.describe1 = Utils.findRequiredViewAsType(source, R.id.describe1, "field 'describe1'", TextView.class);
        target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
        target.describe2 = Utils.findRequiredViewAsType(source, R.id.describe2, "field 'describe2'", TextView.class);
        target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is null only after a previous unbind, so calling unbind twice throws rather than
        // failing later on a null view field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Nulling the fragment's view fields keeps it from holding the destroyed view hierarchy.
        target.titleBar = null;
        target.bgHead = null;
        target.text = null;
        target.llId = null;
        target.tvCode = null;
        target.ivCode = null;
        target.getInviteUrl = null;
        target.weChatGroupShare = null;
        target.weChatShare = null;
        target.QQZoneShare = null;
        target.QQShare = null;
        target.sinaWeiboShare = null;
        target.tvLook = null;
        target.shareNum = null;
        target.userCount = null;
        target.validNum = null;
        target.shareReward = null;
        target.rewardTotal = null;
        target.statisticsLayout = null;
        target.title1 = null;
        target.describe1 = null;
        target.title2 = null;
        target.describe2 = null;
        target.hint = null;
        target.swipeRefreshLayout = null;

        // Removing each listener cuts the link from the view back to this binding and the target
        // before the view reference is dropped.
        view2131231077.setOnClickListener(null);
        view2131231077 = null;
        view2131230997.setOnClickListener(null);
        view2131230997 = null;
        view2131231682.setOnClickListener(null);
        view2131231682 = null;
        view2131231687.setOnClickListener(null);
        view2131231687 = null;
        view2131230739.setOnClickListener(null);
        view2131230739 = null;
        view2131230736.setOnClickListener(null);
        view2131230736 = null;
        view2131231446.setOnClickListener(null);
        view2131231446 = null;
        view2131231614.setOnClickListener(null);
        view2131231614 = null;
        view2131231651.setOnClickListener(null);
        view2131231651 = null;
        view2131231329.setOnClickListener(null);
        view2131231329 = null;

        // Cleared last; this null is what the check at the start of unbind looks for.
        this.target = null;
    }
}
