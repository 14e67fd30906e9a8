/*
 * Binds the report screen's seven radio buttons, radio group, reason field, image and submit
 * button into ReportActivity's fields, and attaches listeners to the image and submit views;
 * unbind clears all of them. Each lookup fails with its description string if the id is missing or
 * the view has the wrong type.
 */
package com.ixvoto.nb.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity_ViewBinding;

public class ReportActivity_ViewBinding<T extends ReportActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Held so unbind can remove the listeners. The constructor sets both fields, and unbind leaves
   * them null.
   */
  private View imgClickView;

  private View submitClickView;

  @UiThread
  public ReportActivity_ViewBinding(final T activity, View view) {
    super(activity, view);

    activity.radio1 = Utils.findRequiredViewAsType(view, R.id.radio1, "field 'radio1'", RadioButton.class);
    activity.radio2 = Utils.findRequiredViewAsType(view, R.id.radio2, "field 'radio2'", RadioButton.class);
    activity.radio3 = Utils.findRequiredViewAsType(view, R.id.radio3, "field 'radio3'", RadioButton.class);
    activity.radio4 = Utils.findRequiredViewAsType(view, R.id.radio4, "field 'radio4'", RadioButton.class);
    activity.radio5 = Utils.findRequiredViewAsType(view, R.id.radio5, "field 'radio5'", RadioButton.class);
    activity.radio6 = Utils.findRequiredViewAsType(view, R.id.radio6, "field 'radio6'", RadioButton.class);
    activity.radio7 = Utils.findRequiredViewAsType(view, R.id.radio7, "field 'radio7'", RadioButton.class);
    activity.radioGroup = Utils.findRequiredViewAsType(view, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    activity.reason = Utils.findRequiredViewAsType(view, R.id.reason, "field 'reason'", EditText.class);
    // The same lookup supplies the field and the listener target, and clickView is then reused for
    // the submit view.
    View clickView = Utils.findRequiredView(view, R.id.img, "field 'img' and method 'onViewClicked'");
    activity.img = Utils.castView(clickView, R.id.img, "field 'img'", ImageView.class);
    imgClickView = clickView;
    clickView.setOnClickListener(new ReportImgClickListener(this, activity));
    clickView = Utils.findRequiredView(view, R.id.submit, "field 'submit' and method 'onViewClicked'");
    activity.submit = Utils.castView(clickView, R.id.submit, "field 'submit'", Button.class);
    submitClickView = clickView;
    clickView.setOnClickListener(new ReportSubmitClickListener(this, activity));
  }

  @Override
  public void unbind() {
    // Taken before super.unbind(), so the clearing below still has the activity to work on.
    ReportActivity activity = (ReportActivity) this.target;
    super.unbind();
    activity.radio1 = null;
    activity.radio2 = null;
    activity.radio3 = null;
    activity.radio4 = null;
    activity.radio5 = null;
    activity.radio6 = null;
    activity.radio7 = null;
    activity.radioGroup = null;
    activity.reason = null;
    activity.img = null;
    activity.submit = null;
    // A second unbind would reach these null fields, so unbind runs once per binding.
    imgClickView.setOnClickListener(null);
    imgClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
