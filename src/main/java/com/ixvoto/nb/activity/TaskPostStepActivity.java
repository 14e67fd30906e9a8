/*
 * Edits the step list of a TaskPostBean and sends it to the server. initData reads the bean, tags
 * each step with the adapter's layout code and binds the list. openStep builds a new dialog each
 * time and stores its widgets, its step type and uploadPath in fields. postStep, uploadImage and
 * onActivityResult then use those fields, so they act on the most recently opened dialog. post
 * requires at least one collectPic step and uploads the whole bean as JSON.
 */
package com.ixvoto.nb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.ixvoto.nb.R;
import com.ixvoto.nb.adapter.TaskStepAdapter;
import com.ixvoto.nb.base.BaseActivity;
import com.ixvoto.nb.bean.TaskPostBean;
import com.ixvoto.nb.bean.TaskViewBean;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.utils.AppConfig;
import com.ixvoto.nb.utils.CameraHelper;
import com.ixvoto.nb.utils.ImageCompressor;
import com.ixvoto.nb.utils.ImageLoader2;
import com.ixvoto.nb.utils.UploadHelper;
import com.ixvoto.nb.view.PublishPopup;

import java.io.File;
import java.util.List;

/**
 * Second screen of the two-screen post flow: the steps of the task handed over as "bean" by
 * TaskPostBaseActivity. Steps are added through the step-type menu and edited by tapping them; the
 * task is then previewed or posted (an edit when the bean has a task id).
 */
public class TaskPostStepActivity extends BaseActivity {
    LinearLayout addStep;
    PRecyclerView stepList;
    Button demoBtn;
    Button postBtn;

    TaskPostBean postBean;
    List<TaskPostBean.StepsBean> steps;
    TaskStepAdapter stepAdapter;
    boolean isEdit;
    String cameraPath;
    String uploadPath;
    AlertDialog stepPopup;
    private String stepType;
    private EditText titleEdit;
    private EditText dataEdit;
    private ImageView showPic;

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_post_step;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("任务步骤");
        postBean = getIntent().getParcelableExtra("bean");
        // A task id above 0 marks an edit; post then uses SubscribeAgain instead of Subscribe.
        isEdit = postBean.getTaskID() > 0;
        // The adapter, postStep and post all share this one list.
        steps = postBean.getSteps();
        // Steps loaded from the server carry no layout code yet.
        for (TaskPostBean.StepsBean step : steps) {
            // For example, "collectPic" gets code 1 and "copyData" gets code 2.
            step.setType(layoutType(step.getSType()));
        }
        stepList.verticalLayoutManager(activity);
        // The adapter wraps the same list, so a step that postStep adds appears after
        // notifyDataSetChanged.
        stepAdapter = new TaskStepAdapter(steps);
        stepAdapter.setOnItemClickListener(new StepItemClickListener(this));
        stepList.setAdapter(stepAdapter);
    }

    /**
     * TaskStepAdapter's codes: setUrl 0, the image steps 1, collectInfo and copyData 2.
     */
    private static int layoutType(String sType) {
        // Matching is exact and case-sensitive. Because equals is called on the literals, a null
        // sType falls through to 2.
        if ("setUrl".equals(sType)) {
            return 0;
        } else if ("setPic".equals(sType) || "collectPic".equals(sType) || "setCode".equals(sType)) {
            return 1;
        }
        return 2;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addStep:
                // The popup returns the chosen type. A new step passes position 0, which is
                // ignored while edit is false.
                new PublishPopup(activity, new PublishPopup.PopupCallback() {
                    @Override
                    public void callBack(String sType) {
                        openStep(sType, false, 0);
                    }
                }).showPopupWindow(view);
                break;
            case R.id.demoBtn:
                preview();
                break;
            case R.id.postBtn:
                post();
                break;
        }
    }

    /**
     * Opens the step dialog for a new step of sType, or for the step at position when edit is set.
     */
    final void openStep(String sType, boolean edit, int position) {
        stepType = sType;
        View view = View.inflate(this, R.layout.dialog_task_step_add, null);
        // setCancelable(false) means only the close, negative and positive buttons end the dialog.
        stepPopup = new AlertDialog.Builder(this).setView(view).setCancelable(false).create();
        titleEdit = view.findViewById(R.id.setTitle);
        dataEdit = view.findViewById(R.id.setUrl);
        showPic = view.findViewById(R.id.showPic);
        ((TextView) view.findViewById(R.id.stepName)).setText(sType);
        // Only link and copy steps show the data field, and only layout-1 types show the picture
        // area.
        boolean withData = "setUrl".equals(sType) || "copyData".equals(sType);
        view.findViewById(R.id.stepUrl).setVisibility(withData ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.stepPic).setVisibility(layoutType(sType) == 1 ? View.VISIBLE : View.GONE);
        // This reset stops an earlier dialog's image from carrying over into a new step.
        uploadPath = null;
        if (edit) {
            TaskPostBean.StepsBean step = steps.get(position);
            titleEdit.setText(step.getTitle());
            dataEdit.setText(step.getSData());
            // Editing starts from the step's existing image, which is shown when present.
            uploadPath = step.getImgUrl();
            if (!TextUtils.isEmpty(uploadPath)) {
                ImageLoader2.glide(activity, uploadPath, showPic);
            }
        }
        view.findViewById(R.id.takePhoto).setOnClickListener(new CameraClickListener(this));
        view.findViewById(R.id.selectImage).setOnClickListener(new PickPhotoClickListener(this));
        view.findViewById(R.id.close).setOnClickListener(new PostStepDismissListener(this));
        view.findViewById(R.id.negativeButton).setOnClickListener(new PostStepDismissListener(this));
        // The positive button's listener is given edit and position, and they reach postStep.
        view.findViewById(R.id.positiveButton).setOnClickListener(new PostStepClickListener(this, edit, position));
        stepPopup.show();
    }

    /**
     * Saves the open step dialog into list: the step at position when edit is set, else a new
     * step at the end.
     */
    final void postStep(List<TaskPostBean.StepsBean> list, boolean edit, int position) {
        // The checks run in order. The first failure returns and leaves the dialog open for
        // correction.
        String title = titleEdit.getText().toString();
        String data = dataEdit.getText().toString();
        if (TextUtils.isEmpty(title)) {
            titleEdit.setError("步骤说明不能为空");
            return;
        }
        // An empty value also fails this check, because it starts with neither prefix.
        if ("setUrl".equals(stepType) && !data.startsWith("http://") && !data.startsWith("https://")) {
            dataEdit.setError("网址以http://或者https://开头");
            return;
        }
        if ("copyData".equals(stepType) && TextUtils.isEmpty(data)) {
            dataEdit.setError("复制数据不能为空");
            return;
        }
        // Image types cannot be saved until uploadPath holds a path.
        if (layoutType(stepType) == 1 && TextUtils.isEmpty(uploadPath)) {
            showToast("图片不能为空");
            return;
        }
        // An edited step is changed in place, so the list only grows for new steps.
        TaskPostBean.StepsBean step = edit ? list.get(position) : new TaskPostBean.StepsBean();
        step.setSType(stepType);
        step.setType(layoutType(stepType));
        step.setTitle(title);
        step.setSData(data);
        // For a new step of a non-image type, uploadPath is still the null that openStep set.
        step.setImgUrl(uploadPath);
        if (!edit) {
            list.add(step);
        }
        // A full refresh covers both an append and an in-place edit.
        stepAdapter.notifyDataSetChanged();
        stepPopup.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1352 is the camera capture, whose file path was saved in cameraPath before
        // launch. 4660 carries a picked image in data, which CameraHelper.getPath turns into a
        // path. A result other than RESULT_OK leaves the dialog's image as it was.
        if (requestCode == 1352 && resultCode == RESULT_OK) {
            uploadImage(cameraPath);
        } else if (requestCode == 4660 && resultCode == RESULT_OK) {
            uploadImage(new CameraHelper(activity).getPath(data));
        }
    }

    private void uploadImage(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // The compressed copy in AppConfig.compressDir is both shown and uploaded.
        File file = ImageCompressor.compressBitmap(path, AppConfig.compressDir);
        // The picture is shown at once, without waiting for the upload to finish.
        showPic.setImageBitmap(ImageCompressor.getFileToBitmap(activity, file));
        UploadHelper helper = new UploadHelper();
        helper.setOnUploadListener(new TaskPostStepUploadCallback(this));
        helper.uploadTaskImage(activity, file.getPath());
    }

    /**
     * Shows the task as a worker will see it, without posting it.
     */
    private void preview() {
        // Fields are copied from postBean, with status fixed at 1 and the UID taken from getUID.
        TaskViewBean.InfoBean info = new TaskViewBean.InfoBean();
        info.setStatus(1);
        info.setUID(getUID());
        info.setPName(postBean.getPName());
        info.setTitle(postBean.getTitle());
        info.setDesc(postBean.getDesc());
        info.setSubmitHour(postBean.getSubLimit());
        info.setCheckHour(postBean.getAuditLimit());
        info.setIsRepeat(postBean.getIsRepeat());
        info.setCredit(postBean.getCredit());
        info.setReward(postBean.getReward());
        info.setNums(postBean.getNums());
        TaskViewBean bean = new TaskViewBean();
        bean.setInfo(info);
        // The round trip through fastjson maps step fields by name onto TaskViewBean.StepsBean,
        // and any field without a matching name is left out.
        bean.setSteps(JSON.parseArray(JSON.toJSONString(steps), TaskViewBean.StepsBean.class));
        // The view screen gets the whole bean and no id; nothing is sent to the server.
        Router.newIntent(activity).putSerializable("bean", bean).to(TaskViewActivity.class).launch();
    }

    private void post() {
        boolean hasPic = false;
        // A single collectPic step is enough. For example, [setUrl, collectPic] passes, while
        // [setUrl] alone is rejected with a toast.
        for (TaskPostBean.StepsBean step : steps) {
            if ("collectPic".equals(step.getSType())) {
                hasPic = true;
            }
        }
        if (!hasPic) {
            showToast("必须要收集一张验证图!");
            return;
        }
        Gson gson = new Gson();
        // The current list is written back before serializing, so every added or edited step is
        // sent.
        postBean.setSteps(steps);
        // The subscriber receives the same Gson instance that built the request body.
        HttpManager.post(isEdit ? "Task/SubscribeAgain" : "Task/Subscribe")
                .upJson(gson.toJson(postBean))
                .execute(String.class)
                .subscribe(new TaskPostStepSubscriber(this, activity, gson));
    }
}
