/*
 * Lets the user pick drivers for a company, one page of ten at a time. initView2 reads the intent
 * extras, splits the comma-separated driverIds into selectedIds and builds the list and its
 * refresh wrapper. initData then requests the first page. The title bar's confirm action is
 * DriverSelectClickListener. The refresh, load-more, reset and response listeners reach pageIndex,
 * isLoading, the lists and the adapter through the public accessors, both instance and static.
 */
package com.example.ywt.work.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.DownloadDialog;
import app.ui.listener.DriverRefreshListener;
import app.ui.listener.DriverSelectCallback;
import app.ui.listener.DriverSelectClickListener;
import app.ui.listener.DriverSelectLoadMoreListener;
import app.ui.listener.DriverSelectResetClickListener;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import butterknife.Bind;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.adapter.DriverSelectorAdapter;
import com.example.ywt.work.bean.DriverSelectBean2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DriverSelecterActivity extends ThemeActivity {

    @Bind(R.id.tvTitle)
    public TitleBar toobar;
    @Bind(R.id.rv_driverlist)
    public RecyclerView selectedVehiceRecycle;
    @Bind(R.id.refreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    public LoadService refreshHelper;
    public DriverSelectorAdapter adapter;
    public int pageIndex = 1;                               // 当前页码
    public boolean isLoading = false;                       // 是否正在加载
    public String companyId = "";                           // 当前公司id
    /**
     * Read from the "position" intent extra, with 0 as the default.
     */
    public int position;
    /**
     * Read only when the "carSize" extra is present, so otherwise it stays 0. It must be set
     * before initRecyclerView, because the adapter receives it in its constructor.
     */
    public int carSize;
    public List<DriverSelectBean2.DataBean> driverList = new ArrayList<>();    // 列表数据
    public List<DriverSelectBean2.DataBean> selectedList = new ArrayList<>();    // 已选了的数据
    /**
     * Holds the ids that were already chosen, as parsed from driverIds.
     */
    public List<String> selectedIds = new ArrayList<>();    // 已选了的id列表
    public String driverIds;

    public Map<String, Object> queryParams = new HashMap<>();
    public List<DriverSelectBean2.DataBean> pendingList = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_driverselect;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        // 初始化顶部操作条
        this.initTitleBar();
        // companyId is replaced by the extra, which may be null if the caller did not supply it.
        // It is sent as-is in loadData.
        companyId = getIntent().getStringExtra("companyId");
        position = getIntent().getIntExtra("position",0);
        driverIds = getIntent().getStringExtra("driverIds");
        if(getIntent().hasExtra("carSize")){
            carSize = getIntent().getIntExtra("carSize",0);
        }
        // 解析已选择的司机
        this.parseSelectedIds();
        // 初始化列表
        this.initRecyclerView(selectedVehiceRecycle);
        // 创建refreshHelper对象，用于刷新相关操作
        refreshHelper = LoadSir.getDefault().register(smartRefreshLayout, new DriverSelectResetClickListener(this));
        // 设置下拉回调
        smartRefreshLayout.setOnRefreshListener(new DriverRefreshListener(this));
    }

    /**
     * Splits driverIds on commas. For example, "a,b" gives [a, b], while "a", or a null driverIds,
     * becomes a single entry holding that value.
     */
    public final void parseSelectedIds() {
        // 解析已选择的司机
        selectedIds.clear();
        if(driverIds != null && driverIds.contains(",")){
            // The list is replaced by the result of Arrays.asList, not filled in place.
            selectedIds = Arrays.asList(driverIds.split(","));
        }else {
            selectedIds.add(driverIds);
        }
    }

    /**
     * 初始化顶部操作条
     */
    public final void initTitleBar() {
        toobar.showBackTitle(this,"选择司机");
        // "确定" is the confirm action, and pressing it runs DriverSelectClickListener with this
        // activity.
        toobar.showCreatAction("确定",new DriverSelectClickListener(this));
    }

    /**
     * Requests the current page, which is 1 at this point, once the view setup has finished.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // 加载数据
        this.loadData();
    }

    /**
     * 配置RecyclerView
     * @param recyclerView 列表控件
     */
    public final void initRecyclerView(RecyclerView recyclerView) {
        // 创建适配器
        adapter = new DriverSelectorAdapter(this, carSize);
        // 设置列表显示方式
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 绑定到列表控件
        adapter.bindToRecyclerView(recyclerView);
        // 设置预加载的条目数
        adapter.setPreLoadNumber(5);
        // 为列表设置已有的数据
        adapter.setNewData(driverList);
        // 刷新适配器
        adapter.notifyDataSetChanged();
        // 添加加载下一页的监听
        adapter.setOnLoadMoreListener(new DriverSelectLoadMoreListener(this), recyclerView);
    }

    /**
     * 加载数据
     */
    public final void loadData() {
        // 显示加载对话框
        ThemeActivity.showLoading(this);
        // 发起调用获取列表数据
        DownloadDialog.bindToActivity(this,
                        DownloadDialog.getApiService().getDriverSelectList(this.companyId,null,null,pageIndex, 10)) // 获取接口实现对象
                .subscribe(new DriverSelectCallback(this)); // 发起请求，并设置回调
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void nextPageIndex() {
        pageIndex++;
    }

    public List<DriverSelectBean2.DataBean> getDriverList() {
        return driverList;
    }

    public void setDriverList(List<DriverSelectBean2.DataBean> driverList) {
        this.driverList = driverList;
    }

    public List<DriverSelectBean2.DataBean> getSelectedList() {
        return selectedList;
    }

    public DriverSelectorAdapter getAdapter() {
        return adapter;
    }

    public LoadService getRefreshHelper() {
        return refreshHelper;
    }

    /**
     * These static versions set the same fields as the instance setLoading and setPageIndex above,
     * for callers that hold the activity as an argument.
     */
    public static void setLoading(DriverSelecterActivity activity, boolean loading) {
        activity.isLoading = loading;
    }

    public static void setPageIndex(DriverSelecterActivity activity, int pageIndex) {
        activity.pageIndex = pageIndex;
    }

    /**
     * Requests whatever page pageIndex holds, so callers set pageIndex first to choose the page.
     */
    public static void callLoadData(DriverSelecterActivity activity) {
        activity.loadData();
    }
}
