/*
 * Shows a paged list of tasks from ad2/index, narrowed with three popups for sort, pay type and
 * jType. Each popup choice stores its index in orderWay, payWay or jieWay and reloads, and
 * requestData sends all three with the page and lastId. The first page also replaces topBeans and
 * takes a new lastId from the reply. Tapping a row opens DetailsActivity and sets needRefresh so
 * the list reloads on resume; the collect button toggles a favourite through focus/setshou.
 */
package com.ixvoto.nb.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.R;
import com.ixvoto.nb.activity.DetailsActivity;
import com.ixvoto.nb.adapter.ReadListAdapter;
import com.ixvoto.nb.adapter.TaskTypePoputAdapter;
import com.ixvoto.nb.base.BaseListFragment;
import com.ixvoto.nb.base.DeviceInfoJson;
import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.bean.ReadTaskBean;
import com.ixvoto.nb.bean.TaskTypeBean;
import com.ixvoto.nb.bean.TopBean;
import com.ixvoto.nb.bean.TypeBean;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.ixvoto.nb.utils.ClickUtils;
import com.ixvoto.nb.utils.ClipboardUtils;
import com.ixvoto.nb.view.TypeSelectPopup;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import cn.droidlover.xdroidmvp.router.Router;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskListFragment2 extends BaseListFragment<ReadTaskBean.TasksBean> {
    /**
     * Replaced, not appended to, whenever page 1 returns a non-null tops list; later pages leave
     * it as it is.
     */
    private List<TopBean> topBeans = new ArrayList<>();
    @BindView(R.id.refresh)
    RelativeLayout refresh;
    @BindView(R.id.payType)
    RelativeLayout payType;
    @BindView(R.id.jType)
    RelativeLayout jType;
    Unbinder unbinder;
    private String typeFilter = "all";
    private String statusFilter = "all";
    private int index = 0;
    private int selectedId = -1;
    private List<TaskTypeBean.TaskTypesBean> taskTypes;
    private List<TaskTypeBean.TaskTypesBean> selectedTaskTypes;
    private PopupWindow popupWindow;
    private TaskTypePoputAdapter taskTypePopupAdapter;
    private int selectedIndex;


    /**
     * Filter indices sent with every request; 0 matches the first entry in each popup, the one
     * labelled as all.
     */
    int payWay = 0;
    int jieWay = 0;
    int orderWay = 0;
    /**
     * Set when a row opens the detail screen, and read by onResume to decide whether to reload.
     */
    private boolean needRefresh;
    private TypeSelectPopup sortPopup;
    private TypeSelectPopup payTypePopup;
    private TypeSelectPopup jTypePopup;

    /**
     * Builds the three popups, called from initData. Each callback stores the chosen index, calls
     * reloadData, then dismisses its own popup.
     */
    private void initPopups() {
        List<TypeBean> typeBeans = new ArrayList<>();
        typeBeans.add(new TypeBean("全部", 0));
        typeBeans.add(new TypeBean("最近刷新", 1));
        typeBeans.add(new TypeBean("最近发布", 2));
        typeBeans.add(new TypeBean("最多浏览", 3));
        sortPopup = new TypeSelectPopup(context, typeBeans, new TypeSelectPopup.IndexCallback() {
            @Override
            public void callback(int index, String title) {
                // The index passed back goes straight into the orderway parameter, with no mapping
                // in between.
                orderWay = index;
                reloadData();
                sortPopup.dismiss();
            }
        });
        List<TypeBean> typeBeans2 = new ArrayList<>();
        typeBeans2.add(new TypeBean("全部", 0));
        typeBeans2.add(new TypeBean("预付", 1));
        typeBeans2.add(new TypeBean("后付", 2));
        payTypePopup = new TypeSelectPopup(context, typeBeans2, new TypeSelectPopup.IndexCallback() {
            @Override
            public void callback(int index, String title) {
                payWay = index;
                reloadData();
                payTypePopup.dismiss();
            }
        });
        List<TypeBean> typeBeans3 = new ArrayList<>();
        typeBeans3.add(new TypeBean("全部", 0));
        typeBeans3.add(new TypeBean("CPS", 1));
        typeBeans3.add(new TypeBean("CPA", 2));
        typeBeans3.add(new TypeBean("CPM", 3));
        typeBeans3.add(new TypeBean("CPC", 4));
        jTypePopup = new TypeSelectPopup(context, typeBeans3, new TypeSelectPopup.IndexCallback() {
            @Override
            public void callback(int index, String title) {
                jieWay = index;
                reloadData();
                jTypePopup.dismiss();
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        taskTypes = new ArrayList<>();
        selectedTaskTypes = new ArrayList<>();
        // The popups must exist before any header click reaches onViewClicked, and building them
        // here during setup keeps that order.
        loadData();
        initPopups();
    }

    @Override
    public void reloadData() {
        // The popup callbacks and onResume route through here; this adds nothing to the base
        // behaviour.
        super.reloadData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        if (view.getId() == R.id.collect) {
            // The new status is the opposite of the row's current one: isShou 1 sends 2, and
            // anything else sends 1.
            setCollect("" + getItem(position).getTaskID(), getItem(position).getIsShou() == 1 ? 2 : 1);
        } else if (view.getId() == R.id.share_num) {
            showToast("复制网址成功，赶快去分享给你的朋友吧！");
            ClipboardUtils.copyData(context, "复制网址成功，赶快去分享给你的朋友吧！");
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A quick second tap is ignored, so two detail screens are not launched.
        if (ClickUtils.isFastDoubleClick(view)) {
            return;
        }
        // Set before launch so the reload happens when this fragment resumes after the detail
        // screen.
        needRefresh = true;
        Router.newIntent(context).requestCode(101)
                .putInt("id", getItem(position).getTaskID())
                .to(DetailsActivity.class).launch();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resume that happens before any row has been opened skips the reload.
        if (needRefresh) {
            reloadData();
        }
    }

    @OnClick({R.id.refresh, R.id.payType, R.id.jType})
    public void onViewClicked(View view) {
        // Each header opens its own popup anchored to that header; any other view ID falls through
        // with no action.
        switch (view.getId()) {
            case R.id.refresh:
                sortPopup.showPopupWindow(refresh);
                break;
            case R.id.payType:
                payTypePopup.showPopupWindow(payType);
                break;
            case R.id.jType:
                jTypePopup.showPopupWindow(jType);
                break;
        }
    }

    @Override
    protected Observable<List<ReadTaskBean.TasksBean>> requestData(int page) {
        // Every page request carries the current filter indices and lastId as strings. For
        // example, page 2 with payWay 1 sends page=2, payway=1 and the lastId stored from page 1.
        return HttpManager.get("ad2/index").params("page", "" + page)
                .params("lastid", "" + lastId)
                .params("payway", "" + payWay)
                .params("jieway", "" + jieWay)
                .params("orderway", "" + orderWay)
                .execute(ReadTaskBean.class)
                .flatMap(new Function<ReadTaskBean, ObservableSource<List<ReadTaskBean.TasksBean>>>() {
                    @Override
                    public ObservableSource<List<ReadTaskBean.TasksBean>> apply(ReadTaskBean taskBean) throws Exception {
                        // Only page 1 resets tops and lastId, so later pages keep the lastId taken
                        // from the first reply.
                        if (page == 1) {
                            if (taskBean.getTops() != null) {
                                topBeans.clear();
                                topBeans.addAll(taskBean.getTops());
                            }
                            lastId = taskBean.getLastID();
                        }
                        // just emits the whole task list as one item.
                        return Observable.just(taskBean.getTasks());
                    }
                });
    }

    private void setCollect(String taskId, int status) {
        // DeviceInfoJson supplies the base request object, and TaskID and Status are added on top
        // of it.
        JSONObject jsonObject = new DeviceInfoJson(context);
        try {
            jsonObject.put("TaskID", taskId);
            jsonObject.put("Status", status);
        } catch (JSONException e) {
            // A put failure is only printed; the request is still sent with whatever fields were
            // added.
            e.printStackTrace();
        }
        HttpManager.post("focus/setshou").upJson(jsonObject.toString())
                .execute(String.class)
                .subscribe(new MyProgressSubscriber<String>(context) {

                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String strings) {
                        // Only Data 1 is a done favourite; a refused one shows no toast.
                        BaseResult result = JSON.parseObject(strings, BaseResult.class);
                        if (result.getData() == null || ((Integer) result.getData()).intValue() != 1) {
                            return;
                        }
                        // status is the value that was sent, 1 to add and 2 to remove, so the
                        // toast matches the action requested.
                        if (status == 1) {
                            showToast("收藏成功");
                        } else if (status == 2) {
                            showToast("取消收藏成功");
                        }
                    }
                });
    }

    @Override
    protected BaseQuickAdapter createAdapter(List datas) {
        // The rows are drawn by ReadListAdapter over the data list handed in by the base.
        return new ReadListAdapter(datas);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_list;
    }
}
