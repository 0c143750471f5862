/*
 * Shows one company's drivers in pages of ten, with pull-to-refresh and load-more. initView2 reads
 * the Intent extras and builds the RecyclerView adapter, the LoadSir wrapper and the refresh
 * listener. initData then calls loadDrivers, whose response goes to DriverSelecterListCallback.
 * That callback and the listener classes get the page number, loading flag, driver list, adapter
 * and loader through the public static helpers, so this state is shared between them and the
 * activity.
 */
package com.example.ywt.work.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.DownloadDialog;
import app.ui.listener.DriverSelecterClickListener;
import app.ui.listener.DriverSelecterRefreshListener;
import app.ui.listener.DriverSelecterLoadMoreListener;
import app.ui.listener.DriverSelectItemClickListener;
import app.ui.listener.DriverSelecterListCallback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import butterknife.Bind;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.adapter.DriverSelectorAdapter2;
import com.example.ywt.work.bean.DriverSelectBean2;
import com.example.ywt.work.bean.ShoppingCarDataBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DriverSelecterActivity2 extends ThemeActivity {


    // 当前页码
    public int pageNum = 1;
    /**
     * Read and written only through isLoading and setLoading by the outside listener classes;
     * nothing in this class changes it after the default.
     */
    public boolean isLoading = false;
    // 从 Intent 读取的参数
    public String companyId = "";
    public String totalPrice = "";
    public String leaseType = "";
    public String isHaveDriver = "";
    // 司机列表数据
    public List<DriverSelectBean2.DataBean> drivers = new ArrayList<>();
    /**
     * Replaced in initView2 by the "listGood" serializable extra, so it is null when that extra is
     * absent.
     */
    public List<ShoppingCarDataBean.DatasBean> goodsList = new ArrayList<>();
    public Map<String, Object> params = new HashMap<>();
    public List<DriverSelectBean2.DataBean> cachedDrivers = new ArrayList<>();


    @Bind(R.id.toobar)
    public TitleBar toobar;
    @Bind(R.id.selected_vehice_recycle)
    public RecyclerView selectedVehiceRecycle;
    //下拉刷新
    @Bind(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    /**
     * Created in setupRecycler; getAdapter gives the callbacks access to it.
     */
    public DriverSelectorAdapter2 adapter;
    public LoadService loader;


    // 供外部监听器类访问的静态方法
    public static int setPageNum(DriverSelecterActivity2 activity, int pageNum) {
        activity.pageNum = pageNum;
        return pageNum;
    }

    /**
     * Replaces the field reference with the given raw list without checking element types.
     */
    public static List setDrivers(DriverSelecterActivity2 activity, List drivers) {
        activity.drivers = drivers;
        return drivers;
    }

    public static boolean isLoading(DriverSelecterActivity2 activity) {
        return activity.isLoading;
    }

    public static boolean setLoading(DriverSelecterActivity2 activity, boolean loading) {
        activity.isLoading = loading;
        return loading;
    }

    // 返回当前页码后再加一
    public static int nextPage(DriverSelecterActivity2 activity) {
        // loadDrivers reads the field, so calling this before reloadDrivers fetches the following
        // page: with pageNum 1 it returns 1 and the reload requests page 2.
        return activity.pageNum++;
    }

    /**
     * Fetches the page currently held in pageNum, so outside listeners set or advance pageNum
     * first.
     */
    public static void reloadDrivers(DriverSelecterActivity2 activity) {
        activity.loadDrivers();
    }

    public static List<DriverSelectBean2.DataBean> getDrivers(DriverSelecterActivity2 activity) {
        return activity.drivers;
    }

    public static String getTotalPrice(DriverSelecterActivity2 activity) {
        return activity.totalPrice;
    }

    public static String getLeaseType(DriverSelecterActivity2 activity) {
        return activity.leaseType;
    }

    public static String getIsHaveDriver(DriverSelecterActivity2 activity) {
        return activity.isHaveDriver;
    }

    public static DriverSelectorAdapter2 getAdapter(DriverSelecterActivity2 activity) {
        return activity.adapter;
    }

    public static LoadService getLoader(DriverSelecterActivity2 activity) {
        return activity.loader;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_selecter;
    }

    @Override
    public void initView2(Bundle bundle) {
        initTitleBar();

        // Each getStringExtra gives null for a missing extra, which overwrites the "" default;
        // companyId is sent with every driver request.
        companyId = getIntent().getStringExtra("companyId");
        totalPrice = getIntent().getStringExtra("total_price");
        leaseType = getIntent().getStringExtra("leaseType");
        isHaveDriver = getIntent().getStringExtra("isHaveDriver");
        // Unchecked cast of the serializable extra; a list of another element type would fail only
        // when its elements are used.
        goodsList = (List<ShoppingCarDataBean.DatasBean>) getIntent().getSerializableExtra("listGood");

        // The adapter is built here, before initData starts the first load, so it exists when the
        // list callback delivers results.
        setupRecycler(selectedVehiceRecycle);
        // The refresh layout is registered with the default LoadSir so its content can be swapped
        // for status views; the returned service is kept for the callbacks through getLoader.
        loader = LoadSir.getDefault().register(smartRefreshLayout, new DriverSelecterClickListener(this));

        // 下拉刷新监听
        smartRefreshLayout.setOnRefreshListener(new DriverSelecterRefreshListener(this));

    }

    public final void initTitleBar() {
        toobar.showBackTitle(this, "选择司机");
    }


    @Override
    public void initData(Bundle bundle) {
        loadDrivers();

    }


    // ===== RecyclerView 初始化 =====

    public final void setupRecycler(RecyclerView recyclerView) {
        adapter = new DriverSelectorAdapter2(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(recyclerView);
        // Load-more fires when the list is scrolled to within five items of its end.
        adapter.setPreLoadNumber(5);
        // The adapter starts with the drivers list, which is empty until the first response
        // arrives.
        adapter.setNewData(drivers);
        adapter.notifyDataSetChanged();
        // Load-more is tied to this RecyclerView; the listener is given the activity so it can
        // move pageNum and reload.
        adapter.setOnLoadMoreListener(new DriverSelecterLoadMoreListener(this), recyclerView);
        adapter.setOnItemClickListener(new DriverSelectItemClickListener(this));

    }

    // ===== 数据加载 =====

    public final void loadDrivers() {
        // The loading indicator is shown before the request; hiding it is left to the callback.
        ThemeActivity.showLoading(this);
        // Requests page pageNum with a page size of 10 for companyId, with the two middle filters
        // left null; bindToActivity ties the subscription to this activity.
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getDriverList(companyId, null, null, pageNum, 10))
                .subscribe(new DriverSelecterListCallback(this));
    }

}
