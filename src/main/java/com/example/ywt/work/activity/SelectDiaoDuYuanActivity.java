/*
 * Lets the user pick dispatchers from a list fetched without request parameters, with a search box
 * that filters them by real name. initView2 sets up the toolbar, the list, the load-state wrapper
 * and pull-to-refresh. initData then calls requestDispatchers, whose reply goes to
 * SelectDispatchCallback. Ticks live on the beans themselves, and syncChecked carries them into
 * allDispatcherBeans before each filter. Listener and handler classes reach the lists and
 * stringBuilder through the static accessors.
 */
package com.example.ywt.work.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.DownloadDialog;
import app.ui.listener.DiaoDuSelectHandler;
import app.ui.listener.DiaoDuYuanConfirmListener;
import app.ui.listener.DiaoDuYuanFilterWatcher;
import app.ui.listener.DiaoDuYuanRefreshListener;
import app.ui.listener.SelectDiaoDuYuanClickListener;
import app.ui.listener.SelectDispatchCallback;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import butterknife.Bind;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.adapter.SelectDiaoDuYuanAdapter;
import com.example.ywt.work.bean.DiaoDuYuanBean;
import com.example.ywt.work.bean.DriverSelectBean2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectDiaoDuYuanActivity extends ThemeActivity {

    @Bind(R.id.toobar)
    public TitleBar toobar;
    @Bind(R.id.selectedVehiceRecycle)
    public RecyclerView selectedVehiceRecycle;
    @Bind(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;


    public SelectDiaoDuYuanAdapter adapter;
    public LoadService refresher;
    public String companyId = "";
    /**
     * Rows the adapter shows; filterByName rewrites them in place.
     */
    public List<DiaoDuYuanBean> dispatcherList = new ArrayList<>();
    public List<DiaoDuYuanBean> selectedDispatchers = new ArrayList<>();

    @Bind(R.id.et_input)
    public EditText etInput;
    public List<DiaoDuYuanBean> filterDispatcherBeans = new ArrayList<>();
    public List<DiaoDuYuanBean> allDispatcherBeans = new ArrayList<>();
    public Map<String, Object> map = new HashMap<>();



    /**
     * Exposed to other classes through getNameBuilder.
     */
    public StringBuilder stringBuilder = new StringBuilder();

    public List<DriverSelectBean2.DataBean> dataBeans = new ArrayList<>();


    /**
     * Handler built with this activity when the field is initialised.
     */
    public Handler mHandle = new DiaoDuSelectHandler(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_companyv2;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
         setupToolbar();
         setupRecycler(selectedVehiceRecycle);
        refresher = LoadSir.getDefault().register(smartRefreshLayout, new SelectDiaoDuYuanClickListener(this));
        smartRefreshLayout.setOnRefreshListener(new DiaoDuYuanRefreshListener(this));
    }



    public final void setupToolbar() {
        toobar.showBackTitle(this, "选择调度员");
        toobar.showCreatAction("确定", new DiaoDuYuanConfirmListener(this));
    }



    @Override
    public void initData(Bundle savedInstanceState) {
        requestDispatchers();
    }

    public final void setupRecycler(RecyclerView recycler) {
        adapter = new SelectDiaoDuYuanAdapter(this);

        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(recycler);
        adapter.setPreLoadNumber(5);

        adapter.setNewData(dispatcherList);
        adapter.notifyDataSetChanged();


        // etInput is not hidden in this activity, so the filter watcher sees the user's typing.
        etInput.addTextChangedListener(new DiaoDuYuanFilterWatcher(this));


    }


    /**
     * Filters allDispatcherBeans by real name into dispatcherList, so each keyword is matched
     * against the full list. An empty keyword restores allDispatcherBeans.
     */
    public final void filterByName(String keyword) {
        // Runs before dispatcherList is replaced, so ticks on the visible rows reach
        // allDispatcherBeans.
        syncChecked();
        if (keyword.length() > 0) {
            filterDispatcherBeans.clear();
            for (int i = 0; i < allDispatcherBeans.size(); i++) {
                // The test is a case-sensitive substring match; for example, the keyword "an"
                // keeps "Zhang" but not "ZHANG".
                if (allDispatcherBeans.get(i).getRealName().contains(keyword)) {
                    filterDispatcherBeans.add(allDispatcherBeans.get(i));

                }
            }
            dispatcherList.clear();
            dispatcherList.addAll(filterDispatcherBeans);
            adapter.setNewData(dispatcherList);

            adapter.notifyDataSetChanged();
        } else {
            // An empty keyword shows the whole list, with the ticks synced above.
            dispatcherList.clear();
            dispatcherList.addAll(allDispatcherBeans);
            adapter.setNewData(dispatcherList);
            adapter.notifyDataSetChanged();
        }
    }

    public final void syncChecked() {
        for (int i = 0; i < dispatcherList.size(); i++) {
            for (int j = 0; j < allDispatcherBeans.size(); j++) {
                // The copy runs one way only: ticked rows update allDispatcherBeans and unticked
                // rows change nothing. Every visible row is compared with every full-list entry.
                if (dispatcherList.get(i).getId().equals(allDispatcherBeans.get(j).getId()) && dispatcherList.get(i).isCheck()) {
                    allDispatcherBeans.get(j).setCheck(true);
                }
            }
        }
    }

    public final void requestDispatchers() {
        showLoading(this);
        // The shared map is not used here; the call sends no body.
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getDispatcherList()).subscribe(new SelectDispatchCallback(this));
    }

    public static List<DiaoDuYuanBean> getDispatcherList(SelectDiaoDuYuanActivity activity) {
        return activity.dispatcherList;
    }

    /** 全部调度员，供搜索框清空时恢复 */
    public static List<DiaoDuYuanBean> getAllList(SelectDiaoDuYuanActivity activity) {
        return activity.allDispatcherBeans;
    }

    public static StringBuilder getNameBuilder(SelectDiaoDuYuanActivity activity) {
        return activity.stringBuilder;
    }

    /**
     * Static entry point that reruns requestDispatchers.
     */
    public static void triggerRequest(SelectDiaoDuYuanActivity activity) {
        activity.requestDispatchers();
    }
}
