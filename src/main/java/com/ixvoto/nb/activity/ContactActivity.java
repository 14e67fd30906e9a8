/*
 * Contact screen. getDataFromServer loads "App/Link" into ContactSubscriber, and the question list
 * in ContactAdapter sends taps to HotQuestionClickListener. onViewClicked handles every button:
 * the copy buttons put contact texts on the clipboard, the join button launches a group-join link,
 * and the kf buttons open a support chat during service hours or a tip dialog outside them. The
 * fields below are shared state that the click handlers read.
 */
package com.ixvoto.nb.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import cn.droidlover.xdroidmvp.utils.BottomDialog;
import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.coorchice.library.SuperTextView;
import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity;
import com.ixvoto.nb.bean.ContactBean;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.utils.ClipboardUtils;
import com.ixvoto.nb.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ContactActivity extends BaseActivity {


    @BindView(R.id.joinBtn)
    SuperTextView joinBtn;
    @BindView(R.id.contactBtn1)
    SuperTextView contactBtn1;
    @BindView(R.id.contactBtn2)
    SuperTextView contactBtn2;
    @BindView(R.id.contactBtn3)
    SuperTextView contactBtn3;
    @BindView(R.id.rv)
    PRecyclerView rv;
    @BindView(R.id.kf1)
    SuperTextView kf1;
    @BindView(R.id.kf2)
    SuperTextView kf2;
    @BindView(R.id.kf3)
    SuperTextView kf3;
    /**
     * The three texts copied by contactBtn1-3 and the key appended to the group-join link.
     */
    String contactText1, contactText2, contactText3, extraText, qqGroupKey;
    /**
     * Holds the loaded response. The kf buttons do nothing while it is null.
     */
    ContactBean contactBean;
    ContactAdapter adapter;

    @Override
    protected void getDataFromServer() {
        super.getDataFromServer();
        HttpManager.get("App/Link").execute(ContactBean.class)
                .subscribe(new ContactSubscriber(this, activity));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("联系我们");
        rv.verticalLayoutManager(activity);
        // The adapter starts with a null list, so the question list is empty until data arrives.
        adapter = new ContactAdapter(null);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new HotQuestionClickListener(this));
        // The request is made last, after the list view and its adapter exist.
        getDataFromServer();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_contact;
    }


    @OnClick({R.id.contactBtn1, R.id.contactBtn2, R.id.contactBtn3, R.id.kf1, R.id.kf2, R.id.kf3, R.id.joinBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.joinBtn:
                // The boolean result is ignored, so a failed launch gives the user no message.
                joinQQGroup(qqGroupKey);
                break;
            case R.id.contactBtn1:
                // The toast appears right after the copy call, whatever text was copied.
                ClipboardUtils.copyData(activity, contactText1);
                showToast("复制成功");
                break;
            case R.id.contactBtn2:
                ClipboardUtils.copyData(activity, contactText2);
                showToast("复制成功");
                break;
            case R.id.contactBtn3:
                ClipboardUtils.copyData(activity, contactText3);
                showToast("复制成功");
                break;
            case R.id.kf1:
                if (contactBean != null) showKefuDialog(contactBean.getKf1());
                break;
            case R.id.kf2:
                if (contactBean != null) showKefuDialog(contactBean.getKf2());
                break;
            case R.id.kf3:
                if (contactBean != null) showKefuDialog(contactBean.getKf3());
                break;

        }
    }

    /**
     * Compares the current "HH:mm:ss" time against two service windows, 09:00-12:00 and
     * 13:00-18:00, using TimeUtils.isEffectiveDate. For example, 12:30:00 falls in neither window,
     * so the tip dialog is shown instead of the chat. 10:15:00 falls in the first window and goes
     * straight to MsgInfoActivity.
     */
    private void showKefuDialog(String kefuId) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        String now = sdf.format(date);
        boolean effectiveDate = TimeUtils.isEffectiveDate(now, "09:00:00", "12:00:00");
        boolean effectiveDate1 = TimeUtils.isEffectiveDate(now, "13:00:00", "18:00:00");
        boolean flag = effectiveDate || effectiveDate1;
        if (flag) {
            // Inside service hours, the chat opens with the support id and isKefu set to 1.
            Router.newIntent(activity)
                    .putString("id",kefuId)
                    .putInt("isKefu",1)
                    .to(MsgInfoActivity.class).launch();
        } else {
            BottomDialog dialog = new BottomDialog(activity);
            dialog.setContentView(R.layout.dialog_contact_tip);
            // The dialog is 80% of the screen width, for example 864 px on a 1080 px screen. The
            // height of -2 is Android's WRAP_CONTENT.
            int width = (int) (cn.droidlover.xdroidmvp.utils.ScreenKit.getWidth(activity) * 0.8);
            dialog.setWH(width, -2);
            dialog.setOnclickListener(R.id.close, new ContactDialogCloseListener(this, dialog));
            dialog.setOnclickListener(R.id.cancel, new ContactDialogCloseListenerB(this, dialog));
            // Only the confirm listener receives the support id. Close and cancel get just the
            // dialog.
            dialog.setOnclickListener(R.id.confirm, new ContactMsgClickListener(this, dialog, kefuId));
            dialog.show();
        }
    }

    /**
     * Builds a chat URI from the given number and starts an ACTION_VIEW intent. If no installed
     * app handles the scheme, startActivity throws, and the catch shows a toast instead.
     */
    public void joinQQ(String qq) {
        try {
            String qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq;//uin是发送过去的qq号码
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(qqUrl));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("请检查是否安装QQ");
        }
    }

    /**
     * Returns true when the join intent starts. Returns false when startActivity throws, for
     * example when no app handles the link.
     */
    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            return false;
        }
    }
}
