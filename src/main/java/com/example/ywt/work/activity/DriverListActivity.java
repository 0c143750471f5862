/*
 * Shows a paged list of drivers for the current company that can be filtered by several criteria
 * and searched by name. onResume calls resetAndLoad, which sets the page back to 1 and calls
 * loadPage. loadPage rebuilds queryParams from the filter fields and requests ten records, and
 * DriverListResponseCallback handles the reply. Pull to refresh, load more, the search watcher,
 * the filter popup and the delete callback are separate listener classes that read and change this
 * activity's state through the public static accessors at the end. Those accessors cover
 * pageIndex, isLoading, driverList, the filter strings and the adapter.
 */
package com.example.ywt.work.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.ui.listener.DriverAddClickListener;
import app.ui.listener.DriverDeleteCallback;
import app.ui.listener.DriverFilterResetListener;
import app.ui.listener.DriverItemClickListener;
import app.ui.listener.DriverOpenDetailItemClickListener;
import app.ui.listener.DriverListReloadClickListener;
import app.ui.listener.DriverListFilterListener;
import app.ui.listener.DriverListRefreshListener;
import app.ui.listener.DriverListResponseCallback;
import app.ui.listener.DriverLoadMoreListener;
import app.ui.listener.DriverListSearchWatcher;
import app.util.PopupManager;
import app.util.PreferenceUtils;
import app.util.CodeTables;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import butterknife.Bind;
import butterknife.OnClick;

import com.example.ywt.R;
import com.example.ywt.adapter.NewDriverListadpter;
import com.example.ywt.base.MyApp;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.bean.DriverMsgBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 司机列表
 */
public class DriverListActivity extends ThemeActivity{

    @Bind(R.id.tv_xingbie)
    public TextView tvXingbie;
    @Bind(R.id.iv_xingbie)
    public ImageView ivXingbie;
    @Bind(R.id.ll_xingbie)
    public LinearLayout llXingbie;
    @Bind(R.id.tv_type)
    public TextView tvType;
    @Bind(R.id.iv_type)
    public ImageView ivType;
    @Bind(R.id.ll_type)
    public LinearLayout llType;
    @Bind(R.id.tv_age)
    public TextView tvAge;
    @Bind(R.id.iv_age)
    public ImageView ivAge;
    @Bind(R.id.ll_age)
    public LinearLayout llAge;
    @Bind(R.id.tv_star)
    public TextView tvStar;
    @Bind(R.id.iv_star)
    public ImageView ivStar;
    @Bind(R.id.ll_star)
    public LinearLayout llStar;
    @Bind(R.id.ll_select)
    public LinearLayout llSelect;
    /**
     * Not bound by annotation: initTitleBar looks it up with findView using the tvTitle id.
     */
    public TitleBar titleBar;
    @Bind(R.id.btn_search)
    public TextView btnSearch;
    @Bind(R.id.et_input)
    public EditText etInput;
    @Bind(R.id.ll_search)
    public RelativeLayout llSearch;

    /**
     * recyclerView and refreshLayout are looked up by hand in initView2 rather than bound.
     */
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    /**
     * Created by registering refreshLayout with the default LoadSir, with
     * DriverListReloadClickListener as the reload handler.
     */
    public LoadService refreshHelper;
    /**
     * Set back to 1 by resetAndLoad, and moved forward one at a time by nextPageIndex, which
     * returns the new value.
     */
    public int pageIndex = 1;  // 当前页码
    /**
     * Cleared by resetAndLoad. Otherwise it is only read or written from outside, through the
     * static isLoading and setLoading.
     */
    public boolean isLoading = false;
    public List<DriverMsgBean.DataBean> driverList = new ArrayList<>();
    public NewDriverListadpter adapter;

    /**
     * 筛选条件使用的变量
     */
    public String sexFilter="";//性别
    /**
     * sexFilter, allowTypeFilter and nameFilter are always sent, even when empty, while the age
     * and star filters are left out of the query while they are empty.
     */
    public String allowTypeFilter="";//准驾车型
    public String ageFilter="";//驾龄
    /**
     * minStarRating becomes sStarRating and maxStarRating becomes eStarRating in loadPage.
     */
    public String minStarRating="";
    public String maxStarRating="";
    public String nameFilter = "";
    // 删除按钮的显示状态
    public boolean canDelete=false;
    // 添加按钮的显示状态
    public boolean canAdd=false;
    /**
     * Reused for every request and cleared at the start of loadPage.
     */
    public Map<String, Object> queryParams = new HashMap<>();
    /**
     * Receives the popup's return listener in showFilterPopup, while the list itself is shown
     * through the static PopupManager.showListPopup.
     */
    public PopupManager filterHelper;
    /**
     * Assigned from outside through setPopupWindow, and dismissed in onDestroy if it is still
     * showing.
     */
    public PopupWindow popupWindow;
    /**
     * Replaced on each initListMap call with the keys that CodeTables.collectKeys takes from the
     * chosen code table.
     */
    public ArrayList<String> filterList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_driverlist;
    }

    /**
     * The order matters: initButtonPermissions must run before initTitleBar, because initTitleBar
     * reads canAdd to decide whether to show the add icon.
     */
    @Override
    public void initView2(Bundle savedInstanceState) {
        // 加载添加和删除按钮是否显示的标志
        this.initButtonPermissions();
        // 初始化顶部操作条
        this.initTitleBar();
        // 弹出窗口辅助类
        this.filterHelper = new PopupManager();
        // 找到列表控件并初始化
        recyclerView = (RecyclerView) findView(R.id.rv_driverlist);
        // The adapter and its item and load-more listeners are set up here, before the refresh and
        // search listeners are attached.
        this.initRecyclerView(recyclerView);
        // 找到下拉刷新并初始化
        refreshLayout = findViewById(R.id.refreshLayout);
        // 创建refreshHelper对象，用于刷新相关操作
        refreshHelper = LoadSir.getDefault().register(refreshLayout, new DriverListReloadClickListener(this));
        // 设置下拉回调
        refreshLayout.setOnRefreshListener(new DriverListRefreshListener(this));
        // 注册搜索输入框监听
        etInput.addTextChangedListener(new DriverListSearchWatcher(this));
        // 搜索按钮点击事件
        btnSearch.setOnClickListener(new DriverFilterResetListener(this));
    }

    /**
     * 重置页码，重新加载第一页
     */
    public final void resetAndLoad() {
        // 将页码重置第一页
        isLoading = false;
        // The page goes back to 1, so the next response is treated as the first page of the
        // current filters.
        this.pageIndex = 1;
        // 显示加载对话框
        ThemeActivity.showLoading(this);
        // 请求第一页数据
        loadPage(pageIndex);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * 加载添加和删除按钮是否显示的标志
     */
    public final void initButtonPermissions() {
        // Reads the string list stored under the key "ButtonMenu". Each flag below turns on only
        // if the exact entry is present, and neither flag is ever turned off again here.
        List<String> listButton = PreferenceUtils.loadStringList("ButtonMenu");
        // mt_driverInfo_add
        if (listButton.contains("mt_driverInfo_add")) {
            canAdd = true;
        }
        // mt_driverInfo_delete
        if (listButton.contains("mt_driverInfo_delete")) {
            canDelete = true;
        }
    }

    /**
     * 配置RecyclerView
     * @param recyclerView 列表控件
     */
    public final void initRecyclerView(RecyclerView recyclerView) {
        // 创建适配器
        adapter = new NewDriverListadpter(this);
        // 设置列表显示方式
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is bound to the list before the load-more listener is attached, and
        // setOnLoadMoreListener receives the same recyclerView.
        adapter.bindToRecyclerView(recyclerView);
        // A preload number of 1 starts loading the next page when one item is left before the end
        // of the list.
        adapter.setPreLoadNumber(1);
        // 设置适配器内部的监听
        adapter.setListener(new DriverItemClickListener(this));
        // 设置列表项点击事件
        adapter.setOnItemClickListener(new DriverOpenDetailItemClickListener(this));
        // 设置加载下一页监听
        adapter.setOnLoadMoreListener(new DriverLoadMoreListener(this), recyclerView);
    }

    /**
     * 初始化顶部操作条
     */
    public final void initTitleBar() {
        titleBar = (TitleBar) findView(R.id.tvTitle);
        // When canAdd is false, the title bar shows only the back title and no add icon.
        titleBar.showBackTitle(this,"司机列表");
        if(canAdd){
            //添加按钮显示
            titleBar.showRightIcon(R.drawable.ic_add, new DriverAddClickListener(this));
        }
    }

    @Override
    public void onResume() {
        // 重新加载第一页
        super.onResume();
        // Every return to the foreground, including the first one, fetches page 1 again using
        // whatever filters are currently set.
        this.resetAndLoad();
    }

    /**
     * 删除司机
     * @param id 司机id
     */
    public final void deleteDriver(String id, int position) {
        // 显示加载对话框
        ThemeActivity.showLoading(this);
        // 发起请求，参数是司机的id
        DownloadDialog.bindToActivity(this,
                        DownloadDialog.getApiService().deleteDriver(id)) // 获取接口实现对象
                .subscribe(new DriverDeleteCallback(this,position)); // 发起请求，并设置回调
    }

    /**
     * 加载指定页码的数据
     * @param index 页码
     */
    public final void loadPage(int index) {
        // Clearing first matters because sDriverAge, sStarRating and eStarRating are only put in
        // conditionally. Without it, a filter that was reset to "" would still be sent with its
        // old value.
        queryParams.clear();
        // nodeId comes from MyApp's company id. The other fixed keys are sent with the literal
        // values shown.
        queryParams.put("nodeId", MyApp.getInstances().getCompanyId());
        queryParams.put("only", "true");
        queryParams.put("sex", this.sexFilter);
        queryParams.put("name", nameFilter);
        queryParams.put("isInseries", "");
        queryParams.put("state", "");
        queryParams.put("polity", "");
        queryParams.put("mobile", "");
        queryParams.put("allowType", this.allowTypeFilter);
        queryParams.put("cardId", "");
        // 筛选条件不为空时才加入
        if(!ageFilter.equals("")){
            queryParams.put("sDriverAge", this.ageFilter);
        }
        if(!minStarRating.equals("")){
            queryParams.put("sStarRating", this.minStarRating);
        }
        if(!maxStarRating.equals("")){
            queryParams.put("eStarRating", this.maxStarRating);
        }
        // 发起请求
        DownloadDialog.bindToActivity(this,
                        DownloadDialog.getApiService().getDriverList(RequestBodyUtils.buildJsonBodyWithJsonObject(queryParams), index, 10)) // 获取接口实现对象
                .subscribe(new DriverListResponseCallback(this));
    }

    //将筛选数据转换为列表
    public void initListMap(HashMap<String,String> map){
        // filterList is then replaced by a new list built from the map's keys, so any list passed
        // to an earlier popup is not affected.
        filterList.clear();
        filterList = CodeTables.collectKeys(map);
    }
    /**
     * 处理底部选择按钮的点击事件
     * @param view 点击的按钮控件
     */
    @OnClick({R.id.ll_xingbie,R.id.ll_type,R.id.ll_age,R.id.ll_star})
    public void onViewClicked(View view) {
        // Each row passes its own type number to the popup: ll_xingbie 1, ll_age 2, ll_star 3 and
        // ll_type 4. The title and code table differ for each row.
        switch (view.getId()) {
            case R.id.ll_xingbie://性别
                initListMap(CodeTables.genderToCode());
                showFilterPopup(filterList,1,"性别");
                break;
            case R.id.ll_type://准驾车型
                    initListMap(CodeTables.licenseClassToCode());
                    showFilterPopup(filterList,4,"准驾类型");
                    break;
            case R.id.ll_age://驾驶车龄

                    initListMap(CodeTables.drivingYearsToCode());
                    showFilterPopup(filterList,2,"驾驶车龄");
                    break;
            case R.id.ll_star://星级
                    initListMap(CodeTables.starRatingToCode());
                    showFilterPopup(filterList,3,"星级");
                    break;

        }
    }

    //弹窗筛选
    public final void showFilterPopup(ArrayList<String> mFilterList,int type,String title) {
        // The popup is opened through the static method, and the DriverListFilterListener is then
        // set on this activity's filterHelper instance.
        PopupManager.showListPopup(this, mFilterList, title,type);

        filterHelper.setPopReturnListener(new DriverListFilterListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A popup that is still showing is dismissed, so it does not stay attached after the
        // activity is destroyed.
        if(popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }
    }

    /**
     * These static methods give the listener and callback classes in app.ui.listener access to the
     * activity's state and operations.
     */
    public static void callResetAndLoad(DriverListActivity driverListActivity) {
        driverListActivity.resetAndLoad();
    }

    public static void callLoadPage(DriverListActivity driverListActivity, int index) {
        driverListActivity.loadPage(index);
    }

    public static void callDeleteDriver(DriverListActivity driverListActivity, String id, int position) {
        driverListActivity.deleteDriver(id, position);
    }

    public static List<DriverMsgBean.DataBean> getDriverList(DriverListActivity driverListActivity) {
        return driverListActivity.driverList;
    }

    /**
     * Replaces the activity's list reference and returns the same list it was given.
     */
    public static List<DriverMsgBean.DataBean> setDriverList(DriverListActivity driverListActivity, List<DriverMsgBean.DataBean> list) {
        driverListActivity.driverList = list;
        return list;
    }

    public static NewDriverListadpter getAdapter(DriverListActivity driverListActivity) {
        return driverListActivity.adapter;
    }

    /**
     * Short name the delete callback uses for the adapter.
     */
    public static NewDriverListadpter d(DriverListActivity driverListActivity) {
        return driverListActivity.adapter;
    }

    public static LoadService getRefreshHelper(DriverListActivity driverListActivity) {
        return driverListActivity.refreshHelper;
    }

    public static SmartRefreshLayout getRefreshLayout(DriverListActivity driverListActivity) {
        return driverListActivity.refreshLayout;
    }

    public static boolean isCanDelete(DriverListActivity driverListActivity) {
        return driverListActivity.canDelete;
    }

    public static boolean isLoading(DriverListActivity driverListActivity) {
        return driverListActivity.isLoading;
    }

    public static boolean setLoading(DriverListActivity driverListActivity, boolean b) {
        driverListActivity.isLoading = b;
        return b;
    }

    public static int getPageIndex(DriverListActivity driverListActivity) {
        return driverListActivity.pageIndex;
    }

    /**
     * Advances to the next page and returns it.
     */
    public static int nextPageIndex(DriverListActivity driverListActivity) {
        // Pre-increment: with pageIndex at 1, the field becomes 2 and 2 is returned.
        return ++driverListActivity.pageIndex;
    }

    public static PopupWindow setPopupWindow(DriverListActivity driverListActivity, PopupWindow popupWindow) {
        driverListActivity.popupWindow = popupWindow;
        return popupWindow;
    }

    /**
     * Each filter setter only stores the value and returns it. Nothing is reloaded until
     * resetAndLoad or loadPage runs.
     */
    public static String setSexFilter(DriverListActivity driverListActivity, String s) {
        driverListActivity.sexFilter = s;
        return s;
    }

    public static String setAllowTypeFilter(DriverListActivity driverListActivity, String s) {
        driverListActivity.allowTypeFilter = s;
        return s;
    }

    public static String setAgeFilter(DriverListActivity driverListActivity, String s) {
        driverListActivity.ageFilter = s;
        return s;
    }

    public static String getMinStarRating(DriverListActivity driverListActivity) {
        return driverListActivity.minStarRating;
    }

    public static String setMinStarRating(DriverListActivity driverListActivity, String s) {
        driverListActivity.minStarRating = s;
        return s;
    }

    public static String setMaxStarRating(DriverListActivity driverListActivity, String s) {
        driverListActivity.maxStarRating = s;
        return s;
    }

    public static String setNameFilter(DriverListActivity driverListActivity, String s) {
        driverListActivity.nameFilter = s;
        return s;
    }
}
