/*
 * Binds the views of a real-name screen's layout into a RealNameActivity's fields and wires five
 * of them to click listeners. The constructor looks up each required view by id, casts it to the
 * field's type and stores it on the target. It also keeps the five clickable views in this
 * binding's own fields. unbind runs the base unbind first, then nulls every target field, then
 * detaches and drops those listener views.
 */
package com.ixvoto.nb.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity_ViewBinding;

public class RealNameActivity_ViewBinding<T extends RealNameActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can clear the click listener on the front-card image; the four View fields
   * below serve the same purpose for their views.
   */
  private View frontCardView;

  private View backCardView;

  private View handCardView;

  private View uploadBtnView;

  private View authBtnView;

  @UiThread
  public RealNameActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType fails at bind time if the id is absent or of another type, using the
    // quoted description in its message.
    target.realName = Utils.findRequiredViewAsType(source, R.id.realName, "field 'realName'", EditText.class);
    target.cardNum = Utils.findRequiredViewAsType(source, R.id.card_num, "field 'cardNum'", EditText.class);
    View view;
    // The description names both the field and the click method, so a failed lookup reports both
    // uses of this id.
    view = Utils.findRequiredView(source, R.id.iv_card_front, "field 'ivCardFront' and method 'onViewClicked'");
    target.ivCardFront = Utils.castView(view, R.id.iv_card_front, "field 'ivCardFront'", ImageView.class);
    frontCardView = view;
    // Each listener receives both this binding and the target activity; every clickable view gets
    // its own listener class.
    view.setOnClickListener(new RealNameCardFrontClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_card_back, "field 'ivCardBack' and method 'onViewClicked'");
    target.ivCardBack = Utils.castView(view, R.id.iv_card_back, "field 'ivCardBack'", ImageView.class);
    backCardView = view;
    view.setOnClickListener(new RealNameCardBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_card_hand, "field 'ivCardHand' and method 'onViewClicked'");
    target.ivCardHand = Utils.castView(view, R.id.iv_card_hand, "field 'ivCardHand'", ImageView.class);
    handCardView = view;
    view.setOnClickListener(new RealNameSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.uploadBtn, "field 'uploadBtn' and method 'onViewClicked'");
    target.uploadBtn = Utils.castView(view, R.id.uploadBtn, "field 'uploadBtn'", Button.class);
    uploadBtnView = view;
    view.setOnClickListener(new RealNameUploadButtonClickListener(this, target));
    target.llUpload = Utils.findRequiredViewAsType(source, R.id.ll_upload, "field 'llUpload'", LinearLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.authBtn, "field 'authBtn' and method 'onViewClicked'");
    target.authBtn = Utils.castView(view, R.id.authBtn, "field 'authBtn'", SuperTextView.class);
    authBtnView = view;
    view.setOnClickListener(new RealNameViewClickListener(this, target));
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.llAuths = Utils.findRequiredViewAsType(source, R.id.ll_auths, "field 'llAuths'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The activity is copied into a local before super.unbind() runs, so the clearing below does
    // not rely on what the base unbind leaves in this.target.
    RealNameActivity target = (RealNameActivity) this.target;

    super.unbind();

    target.realName = null;
    target.cardNum = null;
    target.ivCardFront = null;
    target.ivCardBack = null;
    target.ivCardHand = null;
    target.uploadBtn = null;
    target.llUpload = null;
    target.icon = null;
    target.title = null;
    target.describe = null;
    target.back = null;
    target.authBtn = null;
    target.llBtn = null;
    target.llAuths = null;

    // Call unbind only once per binding, because each of these view fields is nulled right after
    // its listener is cleared.
    frontCardView.setOnClickListener(null);
    frontCardView = null;
    backCardView.setOnClickListener(null);
    backCardView = null;
    handCardView.setOnClickListener(null);
    handCardView = null;
    uploadBtnView.setOnClickListener(null);
    uploadBtnView = null;
    authBtnView.setOnClickListener(null);
    authBtnView = null;
  }
}
