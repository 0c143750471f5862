/*
 * Shows vehicles fetched from the server in a RecyclerView and lets the user narrow them by plate
 * number. initData shows a loading state and starts the request, and SelectVehicleCallback
 * receives the response. Pull-to-refresh and the LoadSir retry view each hold a listener built
 * with this activity. Typing in the search box reaches filterCars through
 * SelectVehicleTextWatcher, which refills carList, the list the adapter shows, from allCars.
 * Public static accessors let those helper classes read and replace the activity's fields.
 */
package com.example.ywt.work.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.DownloadDialog;
import app.ui.listener.SelectVehicleCallback;
import app.ui.listener.SelectVehicleItemClickListener;
import app.ui.listener.SelectVehicleRefreshListener;
import app.ui.listener.SelectVehiclePullRefreshListener;
import app.ui.listener.SelectVehicleTextWatcher;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.adapter.CarAdpter;
import com.example.ywt.work.bean.CarBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择车辆页面
 */
public class SelectvehicleActivity extends ThemeActivity implements View.OnClickListener {
    public TitleBar titleBar;
    public RecyclerView recyclerView;
    public CarAdpter carAdapter;

    //车辆列表
    public List<CarBean.DataBean> carList = new ArrayList<>();
    public SmartRefreshLayout refreshLayout;
    public LoadService refreshHelper;
    public EditText searchEditText;
    /**
     * Starts as an empty string rather than null; inside this class only setSearchKeyword writes
     * it.
     */
    public String searchKeyword = "";

    //完整的车辆列表（用于搜索过滤）
    public List<CarBean.DataBean> allCars = new ArrayList<>();
    
    //过滤后的车辆列表
    public List<CarBean.DataBean> filteredCars = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_selectvehicle;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        initTitleBar();
        recyclerView = findView(R.id.recyclerview);
        setupCarAdapter(recyclerView);

        searchEditText = findView(R.id.search_editText);
        refreshLayout = findViewById(R.id.refreshLayout);
        // LoadSir wraps refreshLayout in a LoadService whose retry callback is
        // SelectVehicleRefreshListener; the pull gesture itself goes to
        // SelectVehiclePullRefreshListener on the next line.
        refreshHelper = LoadSir.getDefault().register(refreshLayout, new SelectVehicleRefreshListener(this));
        refreshLayout.setOnRefreshListener(new SelectVehiclePullRefreshListener(this));

        //添加搜索文本变化监听
        searchEditText.addTextChangedListener(new SelectVehicleTextWatcher(this));
    }

    /**
     * 根据车牌号过滤车辆列表
     */
    public final void filterCars(String carNumber) {
        // carNumber must not be null, because its length is read before anything else. Example:
        // with plates A12, B34 and A99 in allCars, the keyword A leaves A12 and A99 in carList,
        // and the keyword "" restores all three.
        filteredCars.clear();
        // Matches are always taken from allCars, the full list, so each keyword is applied
        // afresh. An empty keyword restores the whole list. The plate test is a case-sensitive
        // substring match.
        if (carNumber.length() > 0) {
            for (int i=0; i<allCars.size(); i++) {
                if (allCars.get(i).getCarPlateNum().contains(carNumber)) {
                    filteredCars.add(allCars.get(i));
                }
            }

            // Cleared after the matches have been collected, then refilled in place.
            carList.clear();
            carList.addAll(filteredCars);
            // The adapter is handed carList again and told the whole data set changed, so the list
            // redraws from whatever carList now holds.
            carAdapter.setNewData(carList);
            carAdapter.notifyDataSetChanged();
        } else {
            carList.clear();
            carList.addAll(allCars);
            carAdapter.setNewData(carList);
            carAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The loading state is shown first, then loadCarList starts the request.
        showLoading(SelectvehicleActivity.this);
        loadCarList();
    }

    /**
     * 设置车辆列表适配器
     */
    public final void setupCarAdapter(RecyclerView recyclerView) {
        // The adapter starts bound to the still-empty carList. Later updates go through setNewData
        // followed by notifyDataSetChanged on the same list object.
        carAdapter = new CarAdpter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        carAdapter.bindToRecyclerView(recyclerView);
        carAdapter.setPreLoadNumber(5);
        carAdapter.setNewData(carList);
        carAdapter.notifyDataSetChanged();
        carAdapter.setOnItemClickListener(new SelectVehicleItemClickListener(this));
    }

    /**
     * 初始化标题
     */
    public final void initTitleBar() {
        titleBar = findView(R.id.titlebar);
        titleBar.showBackTitle(this, "选择车辆");
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled here, and it closes the screen with finish.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 获取车辆列表
     */
    public final void loadCarList() {
        // bindToActivity ties the request to this activity, and SelectVehicleCallback handles the
        // result. requestCarList calls this method as well.
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getCarList())
                .subscribe(new SelectVehicleCallback(this));
    }

    // 静态访问方法
    public static EditText getSearchEditText(SelectvehicleActivity activity) {
        return activity.searchEditText;
    }

    public static String setSearchKeyword(SelectvehicleActivity activity, String keyword) {
        activity.searchKeyword = keyword;
        return keyword;
    }

    /**
     * Replaces only the field's reference. The adapter keeps the list it was last given until the
     * next setNewData, and a later filterCars call clears and refills the new list.
     */
    public static List setCarList(SelectvehicleActivity activity, List list) {
        activity.carList = list;
        return list;
    }

    public static void requestCarList(SelectvehicleActivity activity) {
        activity.loadCarList();
    }

    public static void applyCarFilter(SelectvehicleActivity activity, String carNumber) {
        activity.filterCars(carNumber);
    }

    public static String getSearchKeyword(SelectvehicleActivity activity) {
        return activity.searchKeyword;
    }

    public static List getCarList(SelectvehicleActivity activity) {
        return activity.carList;
    }

    public static List getAllCars(SelectvehicleActivity activity) {
        return activity.allCars;
    }

    public static SmartRefreshLayout getRefreshLayout(SelectvehicleActivity activity) {
        return activity.refreshLayout;
    }

    public static LoadService getRefreshHelper(SelectvehicleActivity activity) {
        return activity.refreshHelper;
    }

    public static CarAdpter getCarAdapter(SelectvehicleActivity activity) {
        return activity.carAdapter;
    }
}
