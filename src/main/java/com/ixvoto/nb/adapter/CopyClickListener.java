package com.ixvoto.nb.adapter;

import android.view.View;
import android.widget.Toast;

import com.ixvoto.nb.bean.TaskAuditBean;
import com.ixvoto.nb.utils.ClipboardUtils;

/**
 * Copy button of a text step in the audit view: puts the step's content on the clipboard.
 */
class CopyClickListener implements View.OnClickListener {
    final TaskAuditStepAdapter adapter;
    final TaskAuditBean.StepsBean step;

    CopyClickListener(TaskAuditStepAdapter adapter, TaskAuditBean.StepsBean step) {
        this.adapter = adapter;
        this.step = step;
    }

    @Override
    public void onClick(View view) {
        ClipboardUtils.copyData(view.getContext(), step.getContent());
        Toast.makeText(view.getContext(), "复制成功", Toast.LENGTH_SHORT).show();
    }
}
