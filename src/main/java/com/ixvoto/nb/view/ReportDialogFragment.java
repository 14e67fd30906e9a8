/*
 * A dialog fragment that reads its arguments in onCreateView and wires the form's buttons to
 * listener objects. The proof picture comes from a bottom sheet offering camera or gallery. The
 * result arrives in onActivityResult; the file is compressed, previewed and uploaded right away.
 * submitReport and submitDefense each post a different JSON body built on DeviceInfoJson. Both
 * dismiss listeners are called from onDismiss.
 */
package com.ixvoto.nb.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.DeviceInfoJson;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.utils.AppConfig;
import com.ixvoto.nb.utils.CameraHelper;
import com.ixvoto.nb.utils.ImageCompressor;
import com.ixvoto.nb.utils.UploadHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

import cn.droidlover.xdroidmvp.utils.BottomDialog;

/**
 * Complaint (type 1, the default) or defence form: a reason and a proof picture, which is
 * uploaded as soon as it is picked. Arguments: "id" (the TUID, or the TCID of a complaint),
 * "cuid", "type" and "isComplain".
 */
public class ReportDialogFragment extends DialogFragment {
    /**
     * These three fields are package-private, so other classes in this package can read and set
     * them directly.
     */
    int type;
    /**
     * Sent as CImage or AnImage. This class only reads it, so it holds whatever value it has at
     * submit time, or null if never set.
     */
    String imageUrl;
    /**
     * The path the camera photo goes to. It is read back when request 1352 returns.
     */
    String cameraPhoto;
    private int id;
    private int cuid;
    private int isComplain;
    private ImageView showPic;
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * A second, argument-free dismiss callback, kept separately from the framework-typed one
     * above.
     */
    private OnDismissListener onDismissListener;

    public interface OnDismissListener {
        void onDismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        id = args.getInt("id");
        cuid = args.getInt("cuid");
        // A missing "type" defaults to 1; the other values default to 0.
        type = args.getInt("type", 1);
        isComplain = args.getInt("isComplain");
        View view = inflater.inflate(R.layout.dialog_report, container, false);
        showPic = (ImageView) view.findViewById(R.id.showPic);
        showPic.setOnClickListener(new ReportActionListener(this));
        view.findViewById(R.id.close).setOnClickListener(new DismissListener(this));
        view.findViewById(R.id.negativeButton).setOnClickListener(new CancelFragmentListener(this));
        EditText reason = (EditText) view.findViewById(R.id.auditReason);
        // The reason field is passed to the submit listener, which reads its text when the button
        // is pressed.
        view.findViewById(R.id.positiveButton).setOnClickListener(new SubmitReportListener(this, reason));
        return view;
    }

    /**
     * Camera or gallery for the proof picture.
     */
    void showPhotoDialog() {
        // Each option's listener receives this fragment and the sheet.
        BottomDialog dialog = new BottomDialog(getActivity());
        dialog.setContentView(R.layout.dialog_upload_type);
        dialog.setOnclickListener(R.id.cancel, new DialogCloseListener(this, dialog));
        dialog.setOnclickListener(R.id.camera, new PhotoPickClickListener(this, dialog));
        dialog.setOnclickListener(R.id.photo, new GalleryPickClickListener(this, dialog));
        dialog.show();
    }

    /**
     * 1352 is the camera, whose photo is at cameraPhoto; 4660 is the gallery.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick does nothing, whichever request it was for.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1352) {
            uploadPicture(cameraPhoto);
        } else if (requestCode == 4660) {
            uploadPicture(new CameraHelper(getActivity()).getPath(data));
        }
    }

    private void uploadPicture(String path) {
        // An empty or null path, for example when the gallery gives no resolvable file, skips
        // compression and upload.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // The compressed copy, not the original, is both previewed and uploaded.
        File file = ImageCompressor.compressBitmap(path, AppConfig.compressDir);
        showPic.setImageBitmap(ImageCompressor.getFileToBitmap(getActivity(), file));
        UploadHelper helper = new UploadHelper();
        // The upload result goes to UploadResultListener, which receives this fragment.
        helper.setOnUploadListener(new UploadResultListener(this));
        helper.uploadTaskImage(getActivity(), file.getPath());
    }

    void submitReport(String reason) {
        // The form fields are added to a DeviceInfoJson built for the activity.
        JSONObject json = new DeviceInfoJson(getActivity());
        try {
            json.put("TUID", id);
            json.put("CUID", cuid);
            json.put("Reason", reason);
            json.put("CImage", imageUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply is handled by ReportSubscriber.
        HttpManager.post("Complain/Save").upJson(json.toString()).execute(String.class)
                .subscribe(new ReportSubscriber(this, getActivity()));
    }

    void submitDefense(String reason) {
        JSONObject json = new DeviceInfoJson(getActivity());
        try {
            // id is sent here as ID, while submitReport sends it as TUID.
            json.put("ID", id);
            json.put("CUID", cuid);
            json.put("IsComplain", isComplain);
            json.put("AnReason", reason);
            json.put("AnImage", imageUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply is handled by DefenseSubscriber.
        HttpManager.post("Complain/Answer").upJson(json.toString()).execute(String.class)
                .subscribe(new DefenseSubscriber(this, getActivity()));
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The framework-typed listener runs first, then the argument-free one; either may be
        // absent.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }
}
