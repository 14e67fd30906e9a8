/*
 * Connects DetailsActivity's view fields to the views of its layout and routes taps on the
 * collect, comment, share and send views to the activity's onViewClicked. The constructor looks up
 * each view by id, failing on any required id the layout lacks, and sets one click listener on
 * each clickable view. unbind reverses this by nulling all fourteen fields and detaching the four
 * listeners. The four clickable views are kept in fields of this binding so that unbind can remove
 * their listeners.
 */
package com.ixvoto.nb.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity_ViewBinding;
import com.ixvoto.nb.view.CircleImageView;

public class DetailsActivity_ViewBinding<T extends DetailsActivity> extends BaseActivity_ViewBinding<T> {
    private View collectView;
    private View commentView;
    private View shareView;
    private View sendView;

    @UiThread
    public DetailsActivity_ViewBinding(final T target, View view) {
        super(target, view);
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class; the description string names the field in that error.
        target.userAvatar = Utils.findRequiredViewAsType(view, R.id.userAvatar, "field 'userAvatar'", CircleImageView.class);
        target.name = Utils.findRequiredViewAsType(view, R.id.name, "field 'name'", TextView.class);
        target.time = Utils.findRequiredViewAsType(view, R.id.time, "field 'time'", TextView.class);
        // Clickable views are first fetched as plain View and cast afterwards, so the same
        // reference can both fill the field and receive the listener.
        View collectView=Utils.findRequiredView(view, R.id.collect, "field 'collect' and method 'onViewClicked'");
        this.collectView = collectView;
        target.collect = Utils.castView(collectView, R.id.collect, "field 'collect'", ImageView.class);
        // Each clickable view gets its own listener object; each of the four forwards to
        // target.onViewClicked(view), which switches on the view id.
        collectView.setOnClickListener(new DetailsCollectClickListener(this, target));
        View commentView=Utils.findRequiredView(view, R.id.comment, "field 'comment' and method 'onViewClicked'");
        this.commentView = commentView;
        target.comment = Utils.castView(commentView, R.id.comment, "field 'comment'", ImageView.class);
        commentView.setOnClickListener(new DetailsViewCommentClickListener(this, target));
        View shareView=Utils.findRequiredView(view, R.id.share, "field 'share' and method 'onViewClicked'");
        this.shareView = shareView;
        target.share = Utils.castView(shareView, R.id.share, "field 'share'", ImageView.class);
        shareView.setOnClickListener(new DetailsViewShareClickListener(this, target));
        target.content = Utils.findRequiredViewAsType(view, R.id.content, "field 'content'", TextView.class);
        target.payType = Utils.findRequiredViewAsType(view, R.id.pay_type, "field 'payType'", TextView.class);
        target.info = Utils.findRequiredViewAsType(view, R.id.info, "field 'info'", TextView.class);
        target.rvcomment = Utils.findRequiredViewAsType(view, R.id.rvcomment, "field 'rvcomment'", PRecyclerView.class);
        target.etComment = Utils.findRequiredViewAsType(view, R.id.et_comment, "field 'etComment'", EditText.class);
        View sendView=Utils.findRequiredView(view, R.id.sendBtn, "field 'sendBtn' and method 'onViewClicked'");
        this.sendView = sendView;
        target.sendBtn = Utils.castView(sendView, R.id.sendBtn, "field 'sendBtn'", RelativeLayout.class);
        sendView.setOnClickListener(new DetailsViewSendButtonClickListener(this, target));
        target.bottom = Utils.findRequiredViewAsType(view, R.id.bottom, "field 'bottom'", LinearLayout.class);
        target.llcover = Utils.findRequiredViewAsType(view, R.id.ll_cover, "field 'llcover'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // target is copied into a local before super.unbind(), so it can still be used to clear
        // fields after the base class has run.
        DetailsActivity target = (DetailsActivity) this.target;
        super.unbind();
        // Nulling the fields drops the activity's references to the views, for example while a
        // pending request callback still holds the activity.
        target.userAvatar = null;
        target.name = null;
        target.time = null;
        target.collect = null;
        target.comment = null;
        target.share = null;
        target.content = null;
        target.payType = null;
        target.info = null;
        target.rvcomment = null;
        target.etComment = null;
        target.sendBtn = null;
        target.bottom = null;
        target.llcover = null;
        // Each listener is removed before its view reference is dropped, so a later tap on that
        // view no longer reaches the activity.
        this.collectView.setOnClickListener(null);
        this.collectView = null;
        this.commentView.setOnClickListener(null);
        this.commentView = null;
        this.shareView.setOnClickListener(null);
        this.shareView = null;
        this.sendView.setOnClickListener(null);
        this.sendView = null;
    }
}
