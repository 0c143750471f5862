/*
 * Lets the user tick vehicles belonging to one or more companies and collects them in
 * selectedCompanies. The launching intent's "company" extra is split into companyIds and is also
 * posted whole as companyId in the car-list request, whose reply goes to
 * DiaoCheCompanyCarCallback. The list shows companyListBeans, the vehicles grouped by company.
 * Each tick or untick arrives as a DiaoCheCompanyCareBean event on the main thread and is added or
 * removed by id. The confirm listener reads the picks through getSelectedCars.
 */
package com.example.ywt.work.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.ui.listener.CarSelectRefreshListener;
import app.ui.listener.DiaoCheCompanyCarCallback;
import app.ui.listener.DiaoCheCompanyClickListener;
import app.ui.listener.SelectCarConfirmListener;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import butterknife.Bind;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.adapter.SelectDiaoCheCompanyCarAdapter;
import com.example.ywt.work.bean.DiaoCheCompanyCareBean;
import com.example.ywt.work.bean.DiaoCheCompanyCareBean2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectDiaoCheCompanyCarActivity extends ThemeActivity {
    @Bind(R.id.toobar)
    public TitleBar toobar;
    @Bind(R.id.selectedVehiceRecycle)
    public RecyclerView selectedVehiceRecycle;
    @Bind(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    public LoadService refresher;
    public String companyId = "";
    /**
     * Flat car list, replaced through setCarList.
     */
    public List<DiaoCheCompanyCareBean> companyList = new ArrayList<>();
    public List<DiaoCheCompanyCareBean> selectedCompanies = new ArrayList<>();
    /**
     * Scratch flag set by indexOf and read right after each call.
     */
    public boolean hasSelectCompany = false;
    public List<String> companyIds = new ArrayList<>();
    public List<DiaoCheCompanyCareBean2> companyListBeans = new ArrayList<>();
    public Map<String, Object> map = new HashMap<>();
    public SelectDiaoCheCompanyCarAdapter carAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_car_v2;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
      setupToolbar();
        setupRecycler(selectedVehiceRecycle);
        refresher = LoadSir.getDefault().register(smartRefreshLayout, new DiaoCheCompanyClickListener(this));
        smartRefreshLayout.setOnRefreshListener(new CarSelectRefreshListener(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DiaoCheCompanyCareBean event) {
        // Reset first because indexOf leaves the flag alone when selectedCompanies is empty.
        hasSelectCompany = false;
        indexOf(event.getId());
        if (hasSelectCompany == false && event.isCheck()) {
            selectedCompanies.add(event);
        } else if (hasSelectCompany == true && !event.isCheck()) {
            // Runs only when the id was found, so the 0 that indexOf returns for a miss never
            // removes the wrong entry; a repeated tick is ignored, so ids stay unique.
            selectedCompanies.remove(indexOf(event.getId()));
        }
    }

    // Returns the position of the entry with this id and records in hasSelectCompany whether it was found.
    public final int indexOf(String id) {
        for (int i = 0; i < selectedCompanies.size(); i++) {
            if (selectedCompanies.get(i).getId().equals(id)) {
                hasSelectCompany = true;
                return i;
            } else {
                hasSelectCompany = false;

            }
        }
        // A miss returns 0 with the flag false.
        return 0;
    }

    public final void setupToolbar() {
        toobar.showBackTitle(this, "车辆选择");
        toobar.showCreatAction("确定", new SelectCarConfirmListener(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Must come before requestCars, which posts the companyId set here.
        readCompanyIds();
        requestCars();


    }

    // Splits the comma separated "company" extra into companyIds.
    public final void readCompanyIds() {
        companyIds.size();
        companyId = getIntent().getStringExtra("company");
        // For example, "a,b" gives companyIds [a, b] and "a" gives [a], and companyId keeps the
        // full string either way. split drops trailing empty parts, so "a,b," also gives [a, b].
        if (companyId.contains(",")) {
            String[] ids = companyId.split(",");
            Collections.addAll(companyIds, ids);
        }else {
            companyIds.add(companyId);
        }
    }

    public final void setupRecycler(RecyclerView recycler) {
        // The adapter shows companyListBeans, the grouped list, not the flat companyList.
        carAdapter = new SelectDiaoCheCompanyCarAdapter(this);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        carAdapter.bindToRecyclerView(recycler);
        carAdapter.setPreLoadNumber(5);
        carAdapter.setNewData(companyListBeans);
        carAdapter.notifyDataSetChanged();

    }


    public final void requestCars() {
        showLoading(this);
        map.clear();
        // With several ids, the comma-joined string is sent as one companyId value.
        map.put("companyId", companyId);
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getCompanyCarList(RequestBodyUtils.buildJsonBodyWithJsonObject(map))).subscribe(new DiaoCheCompanyCarCallback(this));
    }

    /** 已勾选的车辆 */
    public List<DiaoCheCompanyCareBean> getSelectedCars() {
        return selectedCompanies;
    }

    public static void triggerRequest(SelectDiaoCheCompanyCarActivity activity) {
        activity.requestCars();
    }

    public static List<DiaoCheCompanyCareBean> getCarList(SelectDiaoCheCompanyCarActivity activity) {
        return activity.companyList;
    }

    public static void setCarList(SelectDiaoCheCompanyCarActivity activity, List<DiaoCheCompanyCareBean> carList) {
        activity.companyList = carList;
    }

    public static List<String> getCompanyIds(SelectDiaoCheCompanyCarActivity activity) {
        return activity.companyIds;
    }

    /** 按单位分组后的车辆列表 */
    public static List<DiaoCheCompanyCareBean2> getCarDetailList(SelectDiaoCheCompanyCarActivity activity) {
        return activity.companyListBeans;
    }

    public static SelectDiaoCheCompanyCarAdapter getCarAdapter(SelectDiaoCheCompanyCarActivity activity) {
        return activity.carAdapter;
    }

    public static LoadService getRefresher(SelectDiaoCheCompanyCarActivity activity) {
        return activity.refresher;
    }
}
