/*
 * Driver picker screen, built like the car picker. It reuses the car picker's layout, relabels the
 * title and search hint, and queries drivers for the record's applyInfoID with a name filter. Rows
 * are raw maps rather than beans. initView2 must run before initData, because loadDriverList reads
 * the item and status that initIntentData sets. The static accessors take an activity instance and
 * expose its driver list, adapter, refresh layout and LoadService, and reloadDriverList reruns the
 * query.
 */
package com.example.ywt.work.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.ui.listener.DriverSelectItemListener;
import app.ui.listener.DriverSearchTextWatcher;
import app.ui.listener.TangShanDriverCallback;
import app.ui.listener.TangShanSeletDriverClickCallback;
import app.ui.listener.TangShanDriverRefreshListener;
import app.util.PrefsStore;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.adapter.TangShanSelectDriverAdpter;
import com.example.ywt.work.bean.DiaoDuBean2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TangShanSeletDriverActivity extends ThemeActivity implements View.OnClickListener {

    public TitleBar titleBar;

    public RecyclerView recyclerView;
    public TangShanSelectDriverAdpter adapter;

    public List<Map<String, Object>> driverList = new ArrayList<>();
    public SmartRefreshLayout refreshLayout;

    public EditText searchEdit;
    /**
     * This name filter is sent as "name" with each query. It stays empty until it is changed.
     */
    public String driverName = "";

    public LoadService refreshHelper;

    public DiaoDuBean2.DataBean item;

    public String status = "";

    /**
     * This map is reused and cleared for each query, so a carDispatchType added by a status-"2"
     * query is not sent with a later one.
     */
    public HashMap<String, Object> params = new HashMap<>();


    @Override
    public int getLayoutId() {
        // This is the same layout as the car picker; only the title and search hint differ.
        return R.layout.activity_tang_shan_select_car;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        initTitleBar();
        initIntentData();

        recyclerView = (RecyclerView) findView(R.id.recyclerView);
        setupRecyclerView(recyclerView);
        searchEdit = (EditText) findView(R.id.searchEdit);

        refreshLayout = findViewById(R.id.refreshLayout);

        //开启刷新
        refreshHelper = LoadSir.getDefault()
                .register(refreshLayout, new TangShanSeletDriverClickCallback(TangShanSeletDriverActivity.this));


        refreshLayout.setOnRefreshListener(new TangShanDriverRefreshListener(TangShanSeletDriverActivity.this));
        // The hint is set in code because the layout is the car screen's.
        searchEdit.setHint("搜索司机");
        searchEdit.addTextChangedListener(new DriverSearchTextWatcher(TangShanSeletDriverActivity.this));
    }

    public final void initIntentData() {

        // Unlike the car screen, no isExtraStaff extra is read here, and no isBw key is ever sent.
        item = (DiaoDuBean2.DataBean) getIntent().getSerializableExtra("item");
        status = getIntent().getStringExtra("status");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The loading state is shown before the first query, which needs the item and status read
        // in initView2.
        showLoading(TangShanSeletDriverActivity.this);

        loadDriverList();
    }


    public final void setupRecyclerView(RecyclerView recyclerView) {
        adapter = new TangShanSelectDriverAdpter(TangShanSeletDriverActivity.this);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);

        adapter.bindToRecyclerView(recyclerView);
        adapter.setPreLoadNumber(5);

        // The adapter starts on the empty driverList field.
        adapter.setNewData(driverList);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new DriverSelectItemListener(TangShanSeletDriverActivity.this));
    }

    public final void initTitleBar() {
        titleBar = (TitleBar) findView(R.id.titlebar);
        titleBar.showBackTitle(this, "选择司机");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View mView) {
        // Only the back view finishes the screen; other ids are ignored.
        switch (mView.getId()) {
            case R.id.rl_back:
                finish();
                break;

        }
    }

    /**
     * 查询司机
     */
    public final void loadDriverList() {
        params.clear();
        // applyInfoID is added unconditionally, so item must be present before any driver query.
        params.put("applyInfoID", item.getApplyInfoID());
        int sepcDispatch = (int) PrefsStore.getValue("specDispatch", 0);
        String orgType = PrefsStore.getValue("orgType", "").toString();
        // Same scoping rule as the car query. For example, specDispatch 1 with orgType "ZQ" sends
        // companyId 0, while specDispatch 1 with another orgType and status "2" sends the record's
        // company and dispatch type.
        if (sepcDispatch == 1 && !orgType.equals("P") && !orgType.equals("ZF") && !orgType.equals("ZQ") && status.equals("2")) {
            params.put("companyId", item.getCompanyId());
            params.put("carDispatchType", item.getDispatchType());
        } else {
            params.put("companyId", 0);
        }
        params.put("name", driverName);
        // The params become the request body. DownloadDialog binds the call to this activity, and
        // TangShanDriverCallback handles the result.
        DownloadDialog.bindToActivity(TangShanSeletDriverActivity.this, DownloadDialog.getApiService().queryDriverList(RequestBodyUtils.buildJsonBodyWithGson(params))).subscribe(new TangShanDriverCallback(TangShanSeletDriverActivity.this));
    }

    /**
     * This returns the same list as the static getDriverList.
     */
    public List<Map<String, Object>> getDriverList() {
        return driverList;
    }

    public static List<Map<String, Object>> getDriverList(TangShanSeletDriverActivity activity) {
        return activity.driverList;
    }

    /**
     * This replaces the field reference only; it does not copy the list.
     */
    public static void setDriverList(TangShanSeletDriverActivity activity, List<Map<String, Object>> driverList) {
        activity.driverList = driverList;
    }

    public static TangShanSelectDriverAdpter getAdapter(TangShanSeletDriverActivity activity) {
        return activity.adapter;
    }

    public static SmartRefreshLayout getRefreshLayout(TangShanSeletDriverActivity activity) {
        return activity.refreshLayout;
    }

    public static LoadService getRefreshHelper(TangShanSeletDriverActivity activity) {
        return activity.refreshHelper;
    }

    public static void reloadDriverList(TangShanSeletDriverActivity activity) {
        activity.loadDriverList();
    }
}
