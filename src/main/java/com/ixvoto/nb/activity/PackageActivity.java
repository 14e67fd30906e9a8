/*
 * Shows a two-column paged grid of red packets and, on a tap, a reusable dialog for the tapped
 * packet. requestData pages "Red/Index" and sends itemOffset as the lastid cursor, then hands the
 * response to PackageMapper. The dialog's open and log buttons get fresh listeners bound to the
 * position on each show. receiveRed posts device info plus the packet's TaskID and TRedID to
 * "Red/Receive" and passes the reply to PackageRedeemSubscriber.
 */
package com.ixvoto.nb.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.R;
import com.ixvoto.nb.adapter.PackageAdapter;
import com.ixvoto.nb.base.BaseListActivity;
import com.ixvoto.nb.base.DeviceInfoJson;
import com.ixvoto.nb.bean.PackageBean;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.utils.ImageLoader2;
import com.makeramen.roundedimageview.RoundedImageView;

import io.reactivex.Observable;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageActivity extends BaseListActivity<PackageBean.RedsBean> implements View.OnClickListener {


    /**
     * Created lazily on the first item tap and reused afterwards; because it is non-cancelable,
     * back presses and outside taps do not dismiss it.
     */
    Dialog dialog;

    private View dialogView;
    private ImageView btnClose;
    private RoundedImageView userAvatar;
    private TextView username;
    private TextView packageForYou;
    private TextView packageBlessing;
    private ImageView btnOpen;
    private TextView packageLog;
    private ImageView packageIcon;

    @Override
    public int getLayoutId() {
        return R.layout.activity_package;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("红包大厅");
    }

    @Override
    protected void initRecyclerView() {
        // Replaces the base setup with a two-column grid; an exception during lookup or setup is
        // printed rather than thrown.
        try {
            recyclerView = findViewById(getRecyclerViewId());
            if (null != recyclerView) {
                recyclerView.gridLayoutManager(activity, 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected BaseQuickAdapter createAdapter(List data) {
        return new PackageAdapter(data);
    }

    @Override
    protected Observable<List<PackageBean.RedsBean>> requestData(int page) {
        // lastid carries itemOffset as a cursor next to the page number; PackageMapper gets this
        // activity and the page to turn the response into the item list.
        return HttpManager.<PackageBean>get("Red/Index")
                .params("page", page + "")
                .params("lastid", itemOffset + "")
                .execute(PackageBean.class)
                .flatMap(new PackageMapper(this, page));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        showRedDialog(position);
    }

    private void showRedDialog(int position) {
        // The dialog and its child views are inflated and looked up only once, and later calls
        // reuse them.
        if (dialog == null) {
            dialogView = View.inflate(this, R.layout.dialog_package, null);
            dialog = new AlertDialog.Builder(this)
                    .setView(dialogView)
                    .setCancelable(false)
                    .create();
            btnClose = dialogView.findViewById(R.id.btnClose);
            userAvatar = dialogView.findViewById(R.id.userAvatar);
            username = dialogView.findViewById(R.id.username);
            packageForYou = dialogView.findViewById(R.id.packageForYou);
            packageBlessing = dialogView.findViewById(R.id.packageBlessing);
            btnOpen = dialogView.findViewById(R.id.btnOpen);
            packageLog = dialogView.findViewById(R.id.packageLog);
            packageIcon = dialogView.findViewById(R.id.packageIcon);
            btnClose.setOnClickListener(new PackageCloseClickListener(this));
        }
        // These two listeners are replaced on every show so they carry the current position; the
        // close listener does not depend on the position and is set only once.
        btnOpen.setOnClickListener(new PackageOpenClickListener(this, position));
        packageLog.setOnClickListener(new PackageLogClickListener(this, position));
        ImageLoader2.glideHead(activity, getItem(position).getHeader(), userAvatar);
        // The dialog shows the packet owner's UID as the name, turned into text with + "".
        username.setText(getItem(position).getUID() + "");
        dialog.show();
    }


    final void receiveRed(int position) {
        // Device info forms the request body, with the packet's ids added; if a put throws, the
        // request is still sent without that id.
        JSONObject deviceInfo = new DeviceInfoJson(this.activity);
        try {
            deviceInfo.put("TaskID", getItem(position).getTaskID());
            deviceInfo.put("TRedID", getItem(position).getTRedID());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.post("Red/Receive")
                .upJson(deviceInfo.toString())
                .execute(String.class)
                .subscribe(new PackageRedeemSubscriber(this, this.activity, position));
    }


}
