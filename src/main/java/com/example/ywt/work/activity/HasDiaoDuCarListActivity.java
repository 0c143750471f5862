/*
 * Lists the cars dispatched for one application, identified by the "applyId" intent extra, 20 per
 * page. onResume resets the page to 1 and requests it, so each return to the screen reloads from
 * the start. loadPage rebuilds the shared params map, sends it as a JSON body, and leaves the
 * response to HasDiaoDuCarCallback. The refresh, load-more, retry and search-text listeners each
 * hold this activity and use the static accessors to read or change its page, loading flag, list,
 * adapter and refresh views. initData does nothing; all setup happens in initView2.
 */
package com.example.ywt.work.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.ui.listener.HasDiaoDuCarCallback;
import app.ui.listener.HasDiaoDuCarLoadClickListener;
import app.ui.listener.HasDiaoDuCarLoadMoreListener;
import app.ui.listener.HasDispatchCarRefreshListener;
import app.ui.listener.HasDiaoDuCarSearchWatcher;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.adapter.HasDiaoDuCarAdpter;
import com.example.ywt.work.bean.DiaoCheCompanyCareBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HasDiaoDuCarListActivity extends ThemeActivity {
/**
 * The page number sent as "pageno". onResume resets it to 1, and nextPage increments it.
 */
public int page=1;
/**
 * Cleared in onResume; outside classes read and set it through isLoading and setLoading.
 */
public boolean isLoading=false;
public List<DiaoCheCompanyCareBean> dataList=new ArrayList<>();
public HasDiaoDuCarAdpter adapter;
public RecyclerView recyclerView;
public TitleBar titlebar;
public RelativeLayout emptyLayout;
public SmartRefreshLayout refreshLayout;
public LoadService refresher;
public boolean isRefreshing=false;
public boolean isLoadingMore=false;
public String searchKeyword="";
public boolean searchActive=false;
public EditText searchEdit;

/**
 * Overwritten in readApplyId. getStringExtra returns null when the extra is absent, so the request
 * can carry a null applyId.
 */
public String applyId="";
/**
 * The same map is reused for every request, and loadPage clears it first so no stale keys remain.
 */
public Map<String ,Object> params=new HashMap<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_has_dispatch_car_list;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        initTitleBar();
        readApplyId();
        recyclerView=(RecyclerView)findView(R.id.rv_has_dispatch_car);
        setupRecyclerView(recyclerView);
        refreshLayout=findViewById(R.id.smartRefreshLayout);
        emptyLayout=(RelativeLayout)findView(R.id.empatyLayout);
        // The empty-state view starts hidden.
        emptyLayout.setVisibility(View.GONE);
        searchEdit=(EditText)findView(R.id.searchEdit);
        searchEdit.setHint("搜索车牌号");
        // Must run after refreshLayout is found at 244, because the wrapper is built around that
        // view.
        refresher = LoadSir.getDefault().register(refreshLayout, new HasDiaoDuCarLoadClickListener(this));
        refreshLayout.setOnRefreshListener(new HasDispatchCarRefreshListener(this));

        searchEdit.addTextChangedListener(new HasDiaoDuCarSearchWatcher(this));
    }

    public final void readApplyId() {
        applyId=getIntent().getStringExtra("applyId");
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    public final void setupRecyclerView(RecyclerView recyclerView) {
        adapter=new HasDiaoDuCarAdpter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(recyclerView);
        // Load-more is triggered when 10 items remain before the end of the list.
        adapter.setPreLoadNumber(10);
        adapter.setOnLoadMoreListener(new HasDiaoDuCarLoadMoreListener(this),recyclerView);
    }


    public final void initTitleBar() {
        titlebar=(TitleBar)findView(R.id.title_bar);
        titlebar.showBackTitle(this,"调车详情");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting the page before loading means a return to this screen after paging to 3
        // requests page 1 again.
        page=1;
        isLoading=false;
        loadPage(page);
    }

    public final void loadPage(int page) {
        showLoading(this);
        // Clearing first drops every key from the previous request before the three current ones
        // are added.
        params.clear();
        params.put("applyId",applyId);
        params.put("pagesize",20);
        params.put("pageno",page);
        DownloadDialog.bindToActivity(this,DownloadDialog.getApiService().getHasDiaoDuCarList(RequestBodyUtils.buildJsonBodyWithJsonObject(params))).subscribe(new HasDiaoDuCarCallback(this));
    }

    public static boolean isLoading(HasDiaoDuCarListActivity activity) {
        return activity.isLoading;
    }

    public static void setLoading(HasDiaoDuCarListActivity activity, boolean isLoading) {
        activity.isLoading = isLoading;
    }

    public static int getPage(HasDiaoDuCarListActivity activity) {
        return activity.page;
    }

    public static void setPage(HasDiaoDuCarListActivity activity, int page) {
        activity.page = page;
    }

    /**
     * Only increments the page; the fetch itself is done by requestPage.
     */
    public static void nextPage(HasDiaoDuCarListActivity activity) {
        activity.page++;
    }

    public static void requestPage(HasDiaoDuCarListActivity activity, int page) {
        activity.loadPage(page);
    }

    public static List<DiaoCheCompanyCareBean> getDataList(HasDiaoDuCarListActivity activity) {
        return activity.dataList;
    }

    public static void setDataList(HasDiaoDuCarListActivity activity, List<DiaoCheCompanyCareBean> dataList) {
        activity.dataList = dataList;
    }

    public static HasDiaoDuCarAdpter getAdapter(HasDiaoDuCarListActivity activity) {
        return activity.adapter;
    }

    public static SmartRefreshLayout getRefreshLayout(HasDiaoDuCarListActivity activity) {
        return activity.refreshLayout;
    }

    public static LoadService getRefresher(HasDiaoDuCarListActivity activity) {
        return activity.refresher;
    }
}
