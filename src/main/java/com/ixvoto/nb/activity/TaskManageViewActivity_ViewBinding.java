/*
 * Binds TaskManageViewActivity's detail views to its fields and gives each clickable view its own
 * listener, each built from this binding and the target. Clickable views are also kept in private
 * fields, so unbind can null the target's fields and then remove every listener set here. The
 * constructor must run before the target reads any bound field, and after unbind all of those
 * fields are null.
 */
package com.ixvoto.nb.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.allen.library.SuperButton;
import com.allen.library.shape.ShapeLinearLayout;
import com.coorchice.library.SuperTextView;
import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity_ViewBinding;

public class TaskManageViewActivity_ViewBinding<T extends TaskManageViewActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * There is one field per click source. unbind uses each to call setOnClickListener(null), so a
   * clickable view bound without such a field would keep its listener.
   */
  private View viewTaskEdit;

  private View viewTaskInfo;

  private View viewTaskNum;

  private View viewTvAddNum;

  private View viewTaskReward;

  private View viewTvAddReward;

  private View viewHelp;

  private View viewTaskLog;

  private View viewTaskTop;

  @UiThread
  public TaskManageViewActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.taskID = Utils.findRequiredViewAsType(source, R.id.taskID, "field 'taskID'", TextView.class);
    target.taskTitle = Utils.findRequiredViewAsType(source, R.id.taskTitle, "field 'taskTitle'", TextView.class);
    // Views that are both fields and click targets go through findRequiredView and then castView,
    // so one lookup serves the field, the saved view and the listener.
    view = Utils.findRequiredView(source, R.id.taskEdit, "field 'taskEdit' and method 'onViewClicked'");
    target.taskEdit = Utils.castView(view, R.id.taskEdit, "field 'taskEdit'", TextView.class);
    viewTaskEdit = view;
    view.setOnClickListener(new ManageViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.taskInfo, "field 'taskInfo' and method 'onViewClicked'");
    target.taskInfo = Utils.castView(view, R.id.taskInfo, "field 'taskInfo'", SuperTextView.class);
    viewTaskInfo = view;
    view.setOnClickListener(new ManageViewSecondClickListener(this, target));
    target.taskBrowse = Utils.findRequiredViewAsType(source, R.id.taskBrowse, "field 'taskBrowse'", TextView.class);
    target.taskIng = Utils.findRequiredViewAsType(source, R.id.taskIng, "field 'taskIng'", TextView.class);
    target.taskAudit = Utils.findRequiredViewAsType(source, R.id.taskAudit, "field 'taskAudit'", TextView.class);
    target.taskPass = Utils.findRequiredViewAsType(source, R.id.taskPass, "field 'taskPass'", TextView.class);
    target.taskReport = Utils.findRequiredViewAsType(source, R.id.taskReport, "field 'taskReport'", TextView.class);
    target.extract = Utils.findRequiredViewAsType(source, R.id.extract, "field 'extract'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.taskNum, "field 'taskNum' and method 'onViewClicked'");
    target.taskNum = Utils.castView(view, R.id.taskNum, "field 'taskNum'", TextView.class);
    viewTaskNum = view;
    view.setOnClickListener(new TaskManageViewTaskNumClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_add_num, "field 'tvAddNum' and method 'onViewClicked'");
    target.tvAddNum = Utils.castView(view, R.id.tv_add_num, "field 'tvAddNum'", TextView.class);
    viewTvAddNum = view;
    view.setOnClickListener(new TaskManageViewAddNumClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.taskReward, "field 'taskReward' and method 'onViewClicked'");
    target.taskReward = Utils.castView(view, R.id.taskReward, "field 'taskReward'", TextView.class);
    viewTaskReward = view;
    view.setOnClickListener(new TaskManageViewTaskRewardClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_add_reward, "field 'tvAddReward' and method 'onViewClicked'");
    target.tvAddReward = Utils.castView(view, R.id.tv_add_reward, "field 'tvAddReward'", TextView.class);
    viewTvAddReward = view;
    view.setOnClickListener(new TaskManageViewClick(this, target));
    view = Utils.findRequiredView(source, R.id.help, "field 'help' and method 'onViewClicked'");
    target.help = Utils.castView(view, R.id.help, "field 'help'", ShapeLinearLayout.class);
    viewHelp = view;
    view.setOnClickListener(new TaskManageViewTapClick(this, target));
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", PRecyclerView.class);
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.taskLog, "field 'taskLog' and method 'onViewClicked'");
    target.taskLog = Utils.castView(view, R.id.taskLog, "field 'taskLog'", SuperButton.class);
    viewTaskLog = view;
    view.setOnClickListener(new TaskManageTaskLogClickListener(this, target));
    // Repeat is bound only as a TextView field with no listener, so unbind needs no saved view for
    // it.
    target.Repeat = Utils.findRequiredViewAsType(source, R.id.Repeat, "field 'Repeat'", TextView.class);
    // taskTop is only a click source. Its description names no field, the target gets no reference
    // to it, and viewTaskTop is the only handle used to detach its listener.
    view = Utils.findRequiredView(source, R.id.taskTop, "method 'onViewClicked'");
    viewTaskTop = view;
    view.setOnClickListener(new TaskManageBindingClickListener(this, target));
  }

  @Override
  public void unbind() {
    // target is captured before super.unbind(), so the clearing below reaches the bound instance
    // whatever the base class does to this.target.
    T target = this.target;
    super.unbind();

    target.taskID = null;
    target.taskTitle = null;
    target.taskEdit = null;
    target.taskInfo = null;
    target.taskBrowse = null;
    target.taskIng = null;
    target.taskAudit = null;
    target.taskPass = null;
    target.taskReport = null;
    target.extract = null;
    target.taskNum = null;
    target.tvAddNum = null;
    target.taskReward = null;
    target.tvAddReward = null;
    target.help = null;
    target.rvMenu = null;
    target.swiperefreshlayout = null;
    target.taskLog = null;
    target.Repeat = null;

    // Once the target fields are null, each saved view drops its listener, so the views no longer
    // refer to the listeners built with this binding.
    viewTaskEdit.setOnClickListener(null);
    viewTaskEdit = null;
    viewTaskInfo.setOnClickListener(null);
    viewTaskInfo = null;
    viewTaskNum.setOnClickListener(null);
    viewTaskNum = null;
    viewTvAddNum.setOnClickListener(null);
    viewTvAddNum = null;
    viewTaskReward.setOnClickListener(null);
    viewTaskReward = null;
    viewTvAddReward.setOnClickListener(null);
    viewTvAddReward = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
    viewTaskLog.setOnClickListener(null);
    viewTaskLog = null;
    viewTaskTop.setOnClickListener(null);
    viewTaskTop = null;
  }
}
