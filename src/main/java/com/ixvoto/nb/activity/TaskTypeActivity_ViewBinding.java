/*
 * Generated Butter Knife binding that attaches TaskTypeActivity's fields to its inflated layout
 * and routes clicks back to it. The constructor resolves each id in the source view, casts it to
 * the field's type and assigns it to the target. Twelve of the views also get a debounced click
 * listener that forwards to the single target.onViewClicked handler, and those views are kept in
 * this binding's own fields. The hint text view is only assigned, with no listener. unbind must
 * run after the constructor: it clears the target's fields, then detaches each listener and drops
 * the kept views.
 */
package com.ixvoto.nb.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity_ViewBinding;

public class TaskTypeActivity_ViewBinding<T extends TaskTypeActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each of the twelve View fields holds a clicked view only so that unbind can remove its
   * listener; hint has no such field because it gets no listener.
   */
  private View downloadView;
  private View registerView;
  private View verifyView;
  private View businessView;
  private View followView;
  private View shareView;
  private View voteView;
  private View collectView;
  private View browseView;
  private View weChatView;
  private View otherView;
  private View attentionView;

  /**
   * Must run on the UI thread because it touches views and installs listeners.
   */
  @UiThread
  public TaskTypeActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Reused for each lookup: found, cast, remembered, then given a listener, before moving to the
    // next id.
    View view;
    // findRequiredView fails with an exception if the id is missing from source, and the
    // description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.download, "field 'download' and method 'onViewClicked'");
    // castView fails if the found view is not the requested type; the id and description go into
    // that error.
    target.download = Utils.castView(view, R.id.download, "field 'download'", LinearLayout.class);
    downloadView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive too quickly, so a double tap
    // reaches onViewClicked once. Every view here shares that handler, which must tell them apart
    // by the id of the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "field 'register' and method 'onViewClicked'");
    target.register = Utils.castView(view, R.id.register, "field 'register'", LinearLayout.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify, "field 'verify' and method 'onViewClicked'");
    target.verify = Utils.castView(view, R.id.verify, "field 'verify'", LinearLayout.class);
    verifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.business, "field 'business' and method 'onViewClicked'");
    target.business = Utils.castView(view, R.id.business, "field 'business'", LinearLayout.class);
    businessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.follow, "field 'follow' and method 'onViewClicked'");
    target.follow = Utils.castView(view, R.id.follow, "field 'follow'", LinearLayout.class);
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", LinearLayout.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vote, "field 'vote' and method 'onViewClicked'");
    target.vote = Utils.castView(view, R.id.vote, "field 'vote'", LinearLayout.class);
    voteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect, "field 'collect' and method 'onViewClicked'");
    target.collect = Utils.castView(view, R.id.collect, "field 'collect'", LinearLayout.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.browse, "field 'browse' and method 'onViewClicked'");
    target.browse = Utils.castView(view, R.id.browse, "field 'browse'", LinearLayout.class);
    browseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weChat, "field 'weChat' and method 'onViewClicked'");
    target.weChat = Utils.castView(view, R.id.weChat, "field 'weChat'", LinearLayout.class);
    weChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other, "field 'other' and method 'onViewClicked'");
    target.other = Utils.castView(view, R.id.other, "field 'other'", LinearLayout.class);
    otherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attention, "field 'attention' and method 'onViewClicked'");
    // attention is the only clickable view bound as an ImageView; the other eleven are
    // LinearLayouts.
    target.attention = Utils.castView(view, R.id.attention, "field 'attention'", ImageView.class);
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The type check and the lookup happen in one call because this field gets no listener and
    // needs no kept View reference.
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
  }

  /**
   * Valid only once after construction. A second call would throw, because every kept view is
   * already null when setOnClickListener is called on it.
   */
  @Override
  public void unbind() {
    // The target is copied into a local before super.unbind, so its fields can still be cleared
    // even if the base class drops its own reference.
    T target = this.target;
    super.unbind();

    // Nulling the target's fields stops the activity from holding views after unbinding.
    target.download = null;
    target.register = null;
    target.verify = null;
    target.business = null;
    target.follow = null;
    target.share = null;
    target.vote = null;
    target.collect = null;
    target.browse = null;
    target.weChat = null;
    target.other = null;
    target.attention = null;
    target.hint = null;

    // Removing each listener breaks the link from the view back to the anonymous listener, which
    // captures the target. Nulling the field then releases the view from this binding.
    downloadView.setOnClickListener(null);
    downloadView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    verifyView.setOnClickListener(null);
    verifyView = null;
    businessView.setOnClickListener(null);
    businessView = null;
    followView.setOnClickListener(null);
    followView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    voteView.setOnClickListener(null);
    voteView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    browseView.setOnClickListener(null);
    browseView = null;
    weChatView.setOnClickListener(null);
    weChatView = null;
    otherView.setOnClickListener(null);
    otherView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
  }
}
