/*
 * Shows a task's steps in four layouts: link (type 0), picture (type 1), picture submission (type
 * 2) and text collection (type 3). The integer mode, set through upDate, decides which submit,
 * cancel and edit controls appear and whether fields can be edited. Collected input is written
 * back into each item's content, through a text watcher or by clearing it on cancel. Static
 * helpers build a watermarked bitmap scaled to screen width, copy text and open links. A popup
 * lists saved input history beside an anchor view.
 */
package com.ixvoto.nb.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.v4.widget.PopupWindowCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.TaskViewBean;
import com.ixvoto.nb.utils.AppConfig;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import cn.droidlover.xdroidmvp.utils.ScreenKit;
import lib.base.core.cache.JsonCache;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class TaskViewAdapter extends BaseMultiItemQuickAdapter<TaskViewBean.StepsBean, TMBaseViewHolder> {
    /**
     * Defaults to 0 and changes only through upDate. convert checks it for the values 0 to 6.
     */
    int mode;
    private List<TaskViewBean.StepsBean> steps;


    public TaskViewAdapter(List<TaskViewBean.StepsBean> data) {
        super(data);
        this.steps = data;
        // Each of these integer keys must equal the item type that a StepsBean reports.
        addItemType(0, R.layout.item_task_step_url);
        addItemType(1, R.layout.item_task_step_pic_show);
        addItemType(2, R.layout.item_task_step_pic_submit);
        addItemType(3, R.layout.item_task_step_info);
    }


    /**
     * 图片加水印
     */
    public static Bitmap WaterMask(Context context, Bitmap src) {


        int width = src.getWidth();
        int height = src.getHeight();


        // The scale factor makes the image as wide as the screen. For example, with a 1080 px
        // screen and a 540×300 bitmap, the factor is 2 and maxHeight becomes 600.
        float maxWidth = ScreenKit.getWidth(context);
        float maxHeight = height;
        float screenRate = maxWidth / width;
        maxHeight *= screenRate;


        Matrix matrix = new Matrix();
        // The vertical factor maxHeight / height works out to screenRate, so both axes scale
        // equally and the aspect ratio is kept. The example above gives a 1080×600 result.
        matrix.postScale(screenRate, maxHeight / height);
        Bitmap newBitmap = Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);


        String text = "请先报名";
        Paint textPaint = new Paint();

// 设置文字的属性
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setColor(Color.parseColor("#ff9967"));
        textPaint.setTextSize(ScreenKit.sp2px(context, 30));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // top is negative and bottom is positive, so this baseline centres the text vertically.
        // For example, with maxHeight 600, top -60 and bottom 16, the baseline is 300 + 30 - 8 =
        // 322.
        int centerY = (int) (maxHeight / 2 - fm.top / 2 - fm.bottom / 2);
        // 设置便捷的带文字的Bitmap，参数为其大小，采用透明背景
        Bitmap bitmap = Bitmap.createBitmap(newBitmap.getWidth(), newBitmap.getHeight(), Bitmap.Config.ARGB_8888);


        Canvas canvas = new Canvas(bitmap);


        // The drawing order matters. The scaled image goes down first, then the translucent white
        // wash covers it, then the text is drawn on top. If the wash came after the text, it would
        // fade the text too.
        canvas.drawBitmap(newBitmap, 0, 0, null);
        canvas.drawColor(Color.parseColor("#ddffffff"));
        // The text is centre-aligned, so using x = maxWidth / 2 puts it in the middle
        // horizontally.
        canvas.drawText(text, maxWidth / 2, centerY, textPaint);


        canvas.save();

        canvas.restore();


        return bitmap;
    }

    /**
     * mode is set before setNewData, so the rebind it triggers already sees the new mode.
     */
    public void upDate(int mode, List<TaskViewBean.StepsBean> data) {
        this.mode = mode;
        setNewData(data);
    }

    /**
     * 复制链接按钮绑定复制事件
     *
     * @param btnCopy  复制按钮
     */
    private void bindCopyClick(View btnCopy, TaskViewBean.StepsBean urlsBean) {
        // Whatever the step's sType is, this button copies its sData to the clipboard.
        btnCopy.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                if (urlsBean.getSType().equals("setUrl")) {
                    copy(mContext, urlsBean.getSData());
                } else {
                    copy(mContext, urlsBean.getSData());
                }
            }

        });
    }

    /**
     * 复制或打开用链接的按钮绑定点击事件
     *
     * @param btnOpen  打开按钮
     */
    private void bindOpenUrlClick(View btnOpen, TaskViewBean.StepsBean urlsBean) {
        // A setUrl step opens its sData in a browser. Any other type copies sData, which matches
        // the "copy data" label that convert gives this button.
        btnOpen.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                if (urlsBean.getSType().equals("setUrl")) {
                    openBrowser(mContext, urlsBean.getSData());

                } else {
                    copy(mContext, urlsBean.getSData());
                }
            }

        });
    }

    // 复制文字到剪贴板
    private static void copy(Context context, String text) {
        // getSystemService can return null. In that case the copy is skipped without any error.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }

    // 用浏览器打开链接
    private static void openBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The context may not be an Activity, and starting an activity from a non-Activity context
        // needs FLAG_ACTIVITY_NEW_TASK. If no installed app can handle the URI, startActivity
        // throws ActivityNotFoundException.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void convert(TMBaseViewHolder helper, TaskViewBean.StepsBean item) {

        // This shows the raw layout position rather than position + 1.
        helper.setText(R.id.stepNumber, "" + helper.getLayoutPosition());
        helper.setText(R.id.stepTitle, item.getTitle());

        switch (helper.getItemViewType()) {
            case 0:
                Button urlOpenBtn = helper.getView(R.id.setUrl);
                Button cpoyBtn = helper.getView(R.id.copyUrl);
                // equals is called on getSType(), so link steps must have a non-null type. A
                // setUrl step gets an open button plus a separate copy button. Any other type gets
                // one button that copies.
                if (item.getSType().equals("setUrl")) {
                    urlOpenBtn.setText("打开链接");
                    helper.setGone(R.id.copyUrl, true);
                } else {
                    urlOpenBtn.setText("复制数据");
                    helper.setGone(R.id.copyUrl, false);
                }
                // The listeners are bound again on every bind so that a recycled button acts on
                // the item now shown.
                bindOpenUrlClick(urlOpenBtn, item);
                bindCopyClick(cpoyBtn, item);

                break;
            case 1:
                String type = item.getSType();

                // Loading into the view itself replaces any earlier request made for that view.
                Glide.with(mContext).load(AppConfig.baseUrl + item.getImgUrl()).into((ImageView) helper.getView(R.id.setPic));
                helper.addOnClickListener(R.id.setPic);
                // A QR code step adds a long-press on the picture and a save button, and both are
                // passed to the child listeners. code_hint is hidden only in mode 0.
                if ("setCode".equals(type)) {
                    helper.setText(R.id.picTips, "长按识别");

                    helper.setGone(R.id.saveCode, true);
                    helper.addOnLongClickListener(R.id.setPic);

                    helper.addOnClickListener(R.id.saveCode);
                    if (mode == 0) {

                        helper.setGone(R.id.code_hint, false);

                    } else {
                        helper.setGone(R.id.code_hint, true);

                    }
                } else {
                    helper.addOnClickListener(R.id.setPic);
                    helper.setText(R.id.picTips, "说明图");

                    helper.setGone(R.id.saveCode, false);
                }


                break;
            case 2:
                //已接任务，提交收集数据的操作
                //显示图片
                Picasso
                        .get()
                        .load(AppConfig.baseUrl + item.getImgUrl()) // 加载图片

                        .into((ImageView) helper.getView(R.id.showPic));
                //图片跳转
                helper.addOnClickListener(R.id.showPic);
                //提交按钮
                helper.addOnClickListener(R.id.showCollectPic);
                helper.addOnClickListener(R.id.btnCollect);

                //显示提交按钮并绑定点击事件
                //待提交数据状态
                if (mode == 1 || mode == 3 || mode == 4 || mode == 5 || mode == 6) {

                    // Cancel starts hidden. It is shown only when saved content exists and the
                    // mode is 5 or 1.
                    helper.setGone(R.id.btnCancel, false);

                    // In mode 5 the collect button shows while no picture is saved. Once content
                    // exists, the picture replaces that button and cancel appears.
                    if (mode == 5) {
                        helper.setGone(R.id.btnCollect, true);
                        helper.setGone(R.id.showCollectPic, false);
                        if (!TextUtils.isEmpty(item.getContent())) {
                            Picasso
                                    .get()
                                    .load(AppConfig.baseUrl + item.getContent()) // 加载图片

                                    .into((ImageView) helper.getView(R.id.showCollectPic));
                            //显示要提交的图片
                            helper.setGone(R.id.showCollectPic, true);
                            //隐藏提交按钮
                            helper.setGone(R.id.btnCollect, false);
                            helper.setGone(R.id.btnCancel, true);

                        }
                    } else {
                        //已有图片
                        if (!TextUtils.isEmpty(item.getContent())) {

                            Picasso
                                    .get()
                                    .load(AppConfig.baseUrl + item.getContent()) // 加载图片

                                    .into((ImageView) helper.getView(R.id.showCollectPic));
                            //显示要提交的图片
                            helper.setGone(R.id.showCollectPic, true);
                            //隐藏提交按钮
                            helper.setGone(R.id.btnCollect, false);
                            //用户可以取消
                            if (mode == 1) {

                                //用户主动取消
                                helper.setGone(R.id.btnCancel, true);

                            }
                        } else {
                            helper.setGone(R.id.btnCollect, true);
                            helper.setGone(R.id.showCollectPic, false);
                        }
                    }
                    //cancel
                    helper.setOnClickListener(R.id.btnCancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            item.setContent("");
                            notifyDataSetChanged();

                        }
                    });

                }


                break;
            case 3:


                EditText collectInfo = helper.getView(R.id.collectInfo);
                // The watcher is stored as a tag under the field's own id. Removing the earlier
                // watcher before any setText stops a recycled EditText from writing this row's
                // text into the item it showed before.
                Object oldWatcher = collectInfo.getTag(R.id.collectInfo);
                if (oldWatcher instanceof TextWatcher) {
                    collectInfo.removeTextChangedListener((TextWatcher) oldWatcher);
                }

                //已有填写信息
                if (!TextUtils.isEmpty(item.getContent())) {
                    helper.setText(R.id.collectInfo, item.getContent());
                }

                // The field is editable only in modes 1, 2 and 5 (and any mode not listed). In the
                // listed modes it only shows saved content.
                if (mode == 0 || mode == 3 || mode == 4 || mode == 6) {
                    helper.getView(R.id.collectInfo).setEnabled(false);

                } else {
                    helper.setText(R.id.collectInfo, "");
                    helper.getView(R.id.collectInfo).setEnabled(true);

                    TextWatcher watcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String text = s.toString();

                            // Every edit saves the full current text into the item's content. The
                            // typed text therefore lives in the data and survives scrolling and
                            // rebinding.
                            item.setContent(text);
                        }
                    };
                    // The tag lets the next bind of this holder find this watcher and remove it.
                    collectInfo.setTag(R.id.collectInfo, watcher);
                    collectInfo.addTextChangedListener(watcher);


                }


                break;

            default:
                break;

        }


    }

    /**
     * Shows a popup next to the anchor view with one entry for each string saved under the
     * "task_input" key in JsonCache. Tapping an entry writes its string into the anchor, but only
     * if the anchor is a TextView.
     */
    private void showInputPopup(Context context, View view) {


        View popupView = LayoutInflater.from(context).inflate(R.layout.popupwindow_task_input, null);
        // 设置清除按钮的点击事件
        popupView.findViewById(R.id.clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        LinearLayout llHistory = (LinearLayout) popupView.findViewById(R.id.layout);
        try {
            // If getString fails partway through, the exception is printed and the entries added
            // so far are kept. The popup is still shown after that.
            JSONArray  historyValues = JsonCache.get(mContext).getAsJSONArray("task_input");

            if(historyValues!=null){
                for(int i=0;i<historyValues.length();i++){

                    TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.popupwindow_task_input_text, null);
                    textView.setText(historyValues.getString(i));
                    llHistory.addView(textView);
                    final int finalIndex = i;
                    //textView点击事件
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (view instanceof TextView) {
                                try {
                                    ((TextView) view).setText(historyValues.getString(finalIndex));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                }
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }




        // The fourth argument makes the popup focusable. Combined with outside touch, this lets a
        // tap elsewhere close the popup.
        PopupWindow popupWindow = new PopupWindow(popupView, WRAP_CONTENT, WRAP_CONTENT, true);
        // 设置允许在外点击消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // The content is measured before it is shown so that its measured size can be used for the
        // offsets below. WRAP_CONTENT sizes are measured as UNSPECIFIED.
        popupView.measure(toMeasureSpec(popupWindow.getWidth()), toMeasureSpec(popupWindow.getHeight()));
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //MotionEvent.ACTION_OUTSIDE区域如果有其他popupWindow，点击属于有效点击，只有点击其他区域才会让popupWindow消失
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    // Returning true consumes ACTION_OUTSIDE before the popup's own outside-touch
                    // handling sees it. Every other event returns false and goes through as
                    // normal.
                    return true;
                }
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));

        // The x offset is half the width difference. For example, a 300 px popup over a 200 px
        // anchor gives 50. The y offset is minus the sum of the popup and anchor heights, so the
        // popup sits directly above the anchor instead of below it.
        PopupWindowCompat.showAsDropDown(popupWindow, view, Math.abs(popupWindow.getContentView().getMeasuredWidth() - view.getWidth()) / 2, -(popupWindow.getContentView().getMeasuredHeight() + view.getHeight()), Gravity.START);
    }

    /**
     * WRAP_CONTENT becomes an UNSPECIFIED spec so the view can take the size it needs. Any other
     * length becomes an EXACTLY spec using the size bits of that value.
     */
    private static int toMeasureSpec(int length) {
        int spec;
        if (length == WRAP_CONTENT) {
            int specMode = View.MeasureSpec.UNSPECIFIED;
            int specSize = View.MeasureSpec.getSize(length);
            spec = View.MeasureSpec.makeMeasureSpec(specSize, specMode);
        } else {
            int specMode = View.MeasureSpec.EXACTLY;
            int specSize = View.MeasureSpec.getSize(length);
            spec = View.MeasureSpec.makeMeasureSpec(specSize, specMode);
        }
        return spec;
    }

}
