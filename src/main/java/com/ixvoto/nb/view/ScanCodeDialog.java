/*
 * Shows a bottom dialog for one code image; the first show builds it and later calls reuse it. One
 * onClick serves three views. One saves the bitmap to the gallery and opens an external app's
 * scanner by explicit component. One closes the dialog. The code view closes the dialog, passes
 * the content to the listener and decodes a QR code whose text is opened as a URI. Both image
 * paths cast the generic content to Bitmap, so show must be given a Bitmap.
 */
package com.ixvoto.nb.view;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseApplication;
import com.ixvoto.nb.utils.AppConfig;
import com.ixvoto.nb.utils.ImageCompressor;
import com.ixvoto.nb.utils.ToastUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.FileNotFoundException;

public class ScanCodeDialog<T> implements View.OnClickListener {
    private Dialog dialog;
    private Context context;
    /**
     * Replaced on every show call, so clicks always act on the latest content.
     */
    private T content;
    private TextView codeView;
    private OnScanConfirmListener listener;
    /**
     * Kept so that text set before the view exists is applied when bindViews runs.
     */
    private String text;


    public ScanCodeDialog(Context context) {
        this.context = context;
    }

    public void close() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void bindViews(View view) {
        codeView = (TextView) view.findViewById(R.id.scan_code);
        TextView wxScan = (TextView) view.findViewById(R.id.wx_scan);

        wxScan.setOnClickListener(this);
        codeView.setOnClickListener(this);

        if (! TextUtils.isEmpty(text)) {
            codeView.setText(text);
        }
        view.findViewById(R.id.cancel).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.wx_scan:
                try {
                    // Any failure in this branch, including a missing target app or non-Bitmap
                    // content, is caught below and only printed.
                    String path = ImageCompressor.saveBitmap((Bitmap) content, AppConfig.imageDir);
                    try {
                        // Adding the file to MediaStore and then broadcasting a media scan makes
                        // the saved image appear in the gallery. A missing file skips only this
                        // step, and the app launch still runs.
                        MediaStore.Images.Media.insertImage(context.getContentResolver(), path, "code", null);
                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    Intent intent = new Intent();
                    ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.setComponent(comp);
                    intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
                    // NEW_TASK is required because the activity is started from the application
                    // context, not from an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setAction("android.intent.action.VIEW");

                    BaseApplication.getInstance().startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.cancel:
                close();
                break;
            case R.id.scan_code:
                // The dialog closes first, then the listener receives the content, then the image
                // is decoded.
                close();
                if (listener != null) {
                    listener.onConfirm(content);
                }
                scanningImage((Bitmap) content);
                break;
        }
    }

    /**
     * Always returns null, since the result is acted on here. A decoded code is opened, and a
     * failed decode shows a toast telling the user to save the image and scan it in the other app.
     * A null bitmap returns at once with no toast.
     */
    public Result scanningImage(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Holds one ARGB int per pixel, row by row; a 300×300 bitmap needs 90,000 entries, which
        // RGBLuminanceSource turns into luminance for the binarizer.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();

        Result result = null;
        try {
            result = reader.decode(binaryBitmap);
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }
        if (result != null) {
            Uri uri = Uri.parse(result.getText());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing component and selector leaves only action, category and data, so the system
            // picks a browsable handler for the URI.
            intent.setComponent(null);
            intent.setSelector(null);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.showToast("识别失败，请选择保存后，打开微信扫一扫识别!");
        }
        return null;
    }

    public void setListener(OnScanConfirmListener listener) {
        this.listener = listener;
    }

    public void setTextView(String text) {
        this.text = text;
        if (codeView != null) {
            codeView.setText(text);
        }

    }
    public void show(T content) {
        this.content = content;
        if (dialog == null) {
            View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_scan_code, null);
            bindViews(contentView);
            dialog = new CustomDialog(context, R.style.report_style);


            //将布局设置给Dialog
            dialog.setContentView(contentView);
            dialog.setTitle(null);
            dialog.setContentView(contentView);
            Window dialogWindow = dialog.getWindow();
            //设置Dialog从窗体底部弹出
            dialogWindow.setGravity(Gravity.BOTTOM);


            // The width becomes MATCH_PARENT only after this first show, so the bottom sheet spans
            // the screen; on later calls only the show below runs.
            dialog.show();
            //获得窗体的属性
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);

        }
        dialog.show();
    }

    public interface OnScanConfirmListener<T> {
        public void onConfirm(T content);
    }
}
