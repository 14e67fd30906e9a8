/*
 * Builds a preview bean from the activity's taskInfo2 and its current steps. It launches
 * TaskViewActivity with that bean as the serializable extra named bean.
 */
package com.ixvoto.nb.activity;

import cn.droidlover.xdroidmvp.router.Router;

import com.ixvoto.nb.bean.TaskPostBean;
import com.ixvoto.nb.bean.TaskViewBean;

import java.util.ArrayList;
import java.util.List;

class TaskPublishPreviewRunnable implements Runnable {
    final TaskPublishActivity activity;

    TaskPublishPreviewRunnable(TaskPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        TaskViewBean bean = new TaskViewBean();
        bean.setInfo(activity.taskInfo2);
        List<TaskViewBean.StepsBean> list = new ArrayList<>();
        // Each step is copied field by field into the view bean's step type. Only SType, title,
        // SData and imgUrl carry over, so other step fields, such as the display type, are absent
        // from the preview.
        for (TaskPostBean.StepsBean stepsBean : activity.steps) {
            TaskViewBean.StepsBean bean1 = new TaskViewBean.StepsBean();
            bean1.setSType(stepsBean.getSType());
            bean1.setTitle(stepsBean.getTitle());
            bean1.setSData(stepsBean.getSData());
            bean1.setImgUrl(stepsBean.getImgUrl());
            list.add(bean1);
        }
        bean.setSteps(list);
        Router.newIntent(activity.activity)
                .putSerializable("bean", bean)
                .to(TaskViewActivity.class).launch();
    }
}
