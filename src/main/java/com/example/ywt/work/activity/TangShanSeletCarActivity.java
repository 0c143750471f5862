/*
 * Car picker screen. It reads a dispatch record and a status from the intent, shows cars in a
 * pull-to-refresh list with a search box, and queries the server through a params map that is
 * rebuilt on every call. initView2 must run before initData, because loadCarList reads the item
 * and status that initIntentData sets. The static accessors at the end take an activity instance
 * and expose its list, adapter, refresh layout and LoadService. reloadCarList reruns the query for
 * code that holds only the activity.
 */
package com.example.ywt.work.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.ui.listener.CarItemClickListener;
import app.ui.listener.CarSearchTextWatcher;
import app.ui.listener.TangShanCarCallback;
import app.ui.listener.TangShanCarClickListener;
import app.ui.listener.TangShanRefreshListener;
import app.util.PrefsStore;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.adapter.TangShanSelectCarAdpter;
import com.example.ywt.work.bean.DiaoDuBean2;
import com.example.ywt.work.bean.NewCarListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TangShanSeletCarActivity extends ThemeActivity implements View.OnClickListener {

    public TitleBar titleBar;

    public RecyclerView recyclerView;
    public TangShanSelectCarAdpter adapter;

    public List<NewCarListBean.DataBean> carList = new ArrayList<NewCarListBean.DataBean>();
    public SmartRefreshLayout refreshLayout;

    public EditText searchEdit;
    /**
     * This plate filter is sent with every query. It stays an empty string until it is changed.
     */
    public String carPlateNum = "";

    public LoadService refreshHelper;

    /**
     * Sent as isBw, but only under special dispatch when the record's dispatch type is "1". It
     * stays "0" unless the intent carries isExtraStaff.
     */
    public String extraStaff = "0";

    public DiaoDuBean2.DataBean item;

    public String status = "";

    /**
     * This map is reused across queries and cleared at the start of each one.
     */
    public HashMap<String, Object> params = new HashMap<>();


    @Override
    public int getLayoutId() {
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
                .register(refreshLayout, new TangShanCarClickListener(TangShanSeletCarActivity.this));


        refreshLayout.setOnRefreshListener(new TangShanRefreshListener(TangShanSeletCarActivity.this));
        searchEdit.addTextChangedListener(new CarSearchTextWatcher(TangShanSeletCarActivity.this));
    }

    public final void initIntentData() {

        // Without this extra, extraStaff keeps its "0" default.
        if (getIntent().hasExtra("isExtraStaff")) {
            extraStaff = getIntent().getStringExtra("isExtraStaff");
        }

        item = (DiaoDuBean2.DataBean) getIntent().getSerializableExtra("item");
        status = getIntent().getStringExtra("status");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The loading state is shown first. loadCarList then relies on the item and status that
        // initView2 has already read.
        showLoading(TangShanSeletCarActivity.this);

        loadCarList();
    }


    public final void setupRecyclerView(RecyclerView recyclerView) {
        adapter = new TangShanSelectCarAdpter(TangShanSeletCarActivity.this);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);

        adapter.bindToRecyclerView(recyclerView);
        adapter.setPreLoadNumber(5);

        // The adapter starts on the empty carList field, so the list shows nothing until its data
        // changes.
        adapter.setNewData(carList);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new CarItemClickListener(TangShanSeletCarActivity.this));
    }

    public final void initTitleBar() {
        titleBar = (TitleBar) findView(R.id.titlebar);
        titleBar.showBackTitle(this, "选择车辆");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View mView) {
        // Only the back view finishes the screen; any other id is ignored.
        switch (mView.getId()) {
            case R.id.rl_back:
                finish();
                break;

        }
    }

    /**
     * 查询车
     */
    public final void loadCarList() {
        // Clearing first matters because carDispatchType and isBw are added only on some branches.
        // Without it, they would remain from an earlier query.
        params.clear();
        int sepcDispatch = (int) PrefsStore.getValue("specDispatch", 0);
        String orgType = PrefsStore.getValue("orgType", "").toString();
        // Company scoping: with specDispatch 1, an orgType other than P, ZF or ZQ, and status "2",
        // the record's companyId and dispatch type are sent. For example, orgType "P" or status
        // "1" sends companyId 0 instead.
        if (sepcDispatch == 1 && !orgType.equals("P") && !orgType.equals("ZF") && !orgType.equals("ZQ") && status.equals("2")) {
            params.put("companyId", item.getCompanyId());
            params.put("carDispatchType", item.getDispatchType());
        } else {
            params.put("companyId", 0);
        }

        // This check reads item's dispatch type whenever specDispatch is 1, whatever the status,
        // so item must be present in that case.
        if (sepcDispatch == 1 && item.getDispatchType().equals("1")) {

            params.put("isBw", extraStaff);
        }

        params.put("carPlateNum", carPlateNum);
        // The request body is built from params. The call is bound to this activity through
        // DownloadDialog, and TangShanCarCallback receives the result.
        DownloadDialog.bindToActivity(TangShanSeletCarActivity.this, DownloadDialog.getApiService().queryCarList(RequestBodyUtils.buildJsonBodyWithGson(params))).subscribe(new TangShanCarCallback(TangShanSeletCarActivity.this));
    }

    public static List<NewCarListBean.DataBean> getCarList(TangShanSeletCarActivity activity) {
        return activity.carList;
    }

    public static void setCarList(TangShanSeletCarActivity activity, List<NewCarListBean.DataBean> carList) {
        activity.carList = carList;
    }

    public static TangShanSelectCarAdpter getAdapter(TangShanSeletCarActivity activity) {
        return activity.adapter;
    }

    public static SmartRefreshLayout getRefreshLayout(TangShanSeletCarActivity activity) {
        return activity.refreshLayout;
    }

    public static LoadService getRefreshHelper(TangShanSeletCarActivity activity) {
        return activity.refreshHelper;
    }

    /**
     * Reruns the query with the current plate filter and the intent data.
     */
    public static void reloadCarList(TangShanSeletCarActivity activity) {
        activity.loadCarList();
    }
}
