/*
 * Lists who has grabbed one red packet, under a header that shows the packet owner's details.
 * initData reads the packet id, header, uid and money from the intent before calling
 * super.initData, so these fields are set before the base setup runs. createAdapter inflates the
 * header, keeps its views in fields and attaches it to the adapter. requestData pages
 * "Red/Details" with tredid and the lastid cursor, and PackageLogMapper turns each response into
 * rows.
 */
package com.ixvoto.nb.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.R;
import com.ixvoto.nb.adapter.PackageLogAdapter;
import com.ixvoto.nb.adapter.TMBaseViewHolder;
import com.ixvoto.nb.base.BaseListActivity;
import com.ixvoto.nb.bean.PackageLogBean;
import com.ixvoto.nb.net.HttpManager;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.Observable;

import java.util.List;

public class PackageLogActivity extends BaseListActivity<PackageLogBean.DetailsBean> {

    private View topView;
    private ImageView backIv;

    ImageView userAvatar;
    TextView username;
    TextView myIncome;
    LinearLayout incomeBox;
    private TextView saveMoney;
    TextView robbedNum;

    /**
     * Packet id from the "id" extra; it is 0 when the extra is absent.
     */
    private int redId;
    String header;
    String uid;
    String redMoney;

    @Override
    public int getLayoutId() {
        return R.layout.activity_package_log;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        redId = getIntent().getIntExtra("id", 0);
        header = getIntent().getStringExtra("header");
        uid = getIntent().getStringExtra("uid");
        redMoney = getIntent().getStringExtra("redmoney");
        super.initData(savedInstanceState);
        setHideToolBar();
    }

    @Override
    protected BaseQuickAdapter createAdapter(List data) {
        BaseQuickAdapter<PackageLogBean.DetailsBean, TMBaseViewHolder> adapter;
        adapter = new PackageLogAdapter(data);
        // Inflated with a null parent, so the header gets default layout params; its
        // package-private view fields can be set from other classes in this package.
        View headerView = LayoutInflater.from(activity).inflate(R.layout.list_header_package, null);
        backIv = headerView.findViewById(R.id.back_iv);
        backIv.setOnClickListener(new PackageLogFinishListener(this));
        topView = headerView.findViewById(R.id.top_view);
        userAvatar = headerView.findViewById(R.id.userAvatar);
        username = headerView.findViewById(R.id.username);
        myIncome = headerView.findViewById(R.id.myIncome);
        incomeBox = headerView.findViewById(R.id.incomeBox);
        saveMoney = headerView.findViewById(R.id.saveMoney);
        robbedNum = headerView.findViewById(R.id.robbedNum);
        adapter.addHeaderView(headerView);
        return adapter;
    }

    @Override
    protected Observable<List<PackageLogBean.DetailsBean>> requestData(int page) {
        return HttpManager.<PackageLogBean>get("Red/Details")
                .params("page", page + "")
                .params("tredid", redId + "")
                .params("lastid", itemOffset + "")
                .execute(PackageLogBean.class)
                .flatMap(new PackageLogMapper(this, page));
    }

    @Override
    protected void initStatusBar() {
        //使用沉浸式
        ImmersionBar.with(this)
                .statusBarView(topView)
                .fullScreen(true)
                .addTag("PicAndColor")
                .init();
    }
}
