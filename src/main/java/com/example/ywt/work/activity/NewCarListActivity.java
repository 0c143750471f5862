/*
 * Shows the organisation's cars as a list that loads 10 per page, with pull-to-refresh, load-more
 * and plate-number search. Button permissions saved in preferences decide whether the add icon
 * appears and whether deletion is allowed. Each onResume resets to page 1 and calls loadCarList,
 * which rebuilds the shared request map and sends its results to NewCarListQueryCallback. Refresh,
 * load-more, text and item listeners receive this activity and work through the static accessors
 * on pageNo, loadingMore, skipLoading, plateNum and carList.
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
import app.util.PreferenceUtils;
import app.ui.listener.NewCarListRefreshListener;
import app.ui.listener.NewCarListPullRefreshListener;
import app.ui.listener.PlateTextWatcher;
import app.ui.listener.NewCarItemClickListener;
import app.ui.listener.CarListLoadMoreListener;
import app.ui.listener.CarListItemClickListener;
import app.ui.listener.NewCarListCallback;
import app.ui.listener.NewCarAddClickListener;
import app.ui.listener.NewCarListQueryCallback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import com.example.ywt.R;
import com.example.ywt.base.MyApp;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.adapter.CarListadpter;
import com.example.ywt.work.bean.NewCarListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewCarListActivity extends ThemeActivity {
    public TitleBar titleBar;
    /**
     * Page numbers start at 1; onResume resets to 1 before each full reload.
     */
    public int pageNo = 1;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public CarListadpter carAdapter;
    public List<NewCarListBean.DataBean> carList = new ArrayList<>();
    public boolean canDelete = false;
    public boolean canAdd = false;
    /**
     * Reset to false on every onResume; otherwise read and written only through the static
     * helpers.
     */
    public boolean loadingMore = false;
    public RelativeLayout noDataLayout;
    public EditText plateEdit;
    public String plateNum = "";
    /**
     * A one-shot switch: when true, the next loadCarList skips the loading overlay, and that call
     * always sets it back to false.
     */
    public boolean skipLoading = false;
    /**
     * Reused for every request and cleared at the start of each loadCarList call, so no value
     * carries over between pages.
     */
    public Map<String,Object> requestParams = new HashMap<>();
    public LoadService refreshHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_list;
    }
    @Override
    public void initView2(Bundle savedInstanceState) {
        // Must run before initTitleBar, which reads canAdd to decide whether to show the add icon.
        readButtonPermissions();
        initTitleBar();
        recyclerView =findView(R.id.car_owner_list);
        initRecyclerView(recyclerView);
        // The refresh layout must be found before LoadSir registers on it below.
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.car_owner_refreshLayout);
        noDataLayout =findView(R.id.car_relativelayout_loading_results);
        noDataLayout.setVisibility(View.VISIBLE);

        plateEdit = findView(R.id.car_supervise_et_search_plate);
        plateEdit.setHint("搜索车牌号");
        // LoadSir wraps the refresh layout so its load states can be shown over the list; the
        // returned service is exposed through getRefreshHelper.
        refreshHelper = LoadSir.getDefault().register(refreshLayout, new NewCarListRefreshListener(this));
        refreshLayout.setOnRefreshListener(new NewCarListPullRefreshListener(this));

        plateEdit.addTextChangedListener(new PlateTextWatcher(this));
    }

    public final void readButtonPermissions(){
        List<String> listButton= PreferenceUtils.loadStringList("ButtonMenu");
        // Each permission is granted only when its exact code appears in the saved ButtonMenu
        // list.
        if(listButton.contains("mt_carInfo_add")){
            canAdd = true;
        }
        if(listButton.contains("mt_carInfo_delete")){
            canDelete = true;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    public final void initRecyclerView(RecyclerView recyclerview){
        carAdapter = new CarListadpter(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        carAdapter.bindToRecyclerView(recyclerview);
        carAdapter.setPreLoadNumber(10);
        carAdapter.setOnItemClickListener(new NewCarItemClickListener(this));
        carAdapter.setOnLoadMoreListener(new CarListLoadMoreListener(this), recyclerview);
        carAdapter.setActionListener(new CarListItemClickListener(this));

    }

    /**
     * Shows the loading overlay, calls the delete API with the car number and gives the callback
     * the row position pos.
     */
    public final void deleteCar(String carNo,int pos){

        ThemeActivity.showLoading(this);
        DownloadDialog.bindToActivity(this,
                DownloadDialog.getApiService().deleteCarInfo(carNo))
                .subscribe(new NewCarListCallback(this,pos));
    }


    public final void initTitleBar(){
        titleBar = findView(R.id.mt_add_car_title);
        titleBar.showBackTitle(this,"车辆列表");
        if(canAdd) {
            titleBar.showRightIcon(R.drawable.add_car, new NewCarAddClickListener(this));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        pageNo = 1;
        loadingMore= false;
        loadCarList(pageNo);
    }

    public final void loadCarList(int pageNo){
        // showLoading is skipped only when skipLoading was set before this call.
        if(!skipLoading){
            ThemeActivity.showLoading(this);
        }
        skipLoading =false;
        requestParams.clear();
        requestParams.put("nodeId",MyApp.getInstances().getCompanyId());
        requestParams.put("nodeType",PreferenceUtils.getValue("orgType",""));
        requestParams.put("only","true");
        // With pagesize 10, page n asks for items 10(n-1)+1 to 10n; page 3, for example, covers
        // items 21 to 30.
        requestParams.put("pageno",pageNo);
        requestParams.put("pagesize",10);
        requestParams.put("carPlateNum",plateNum);
        // Every filter below is sent with the same value, -1, on every request.
        requestParams.put("carBrand",-1);
        requestParams.put("carType",-1);
        requestParams.put("carColor",-1);
        requestParams.put("carPlateColor",-1);
        requestParams.put("carYear",-1);
        requestParams.put("organization",-1);
        requestParams.put("fuel",-1);
        requestParams.put("carStatus",-1);
        requestParams.put("carCurState",-1);
        requestParams.put("isNewPower",-1);
        requestParams.put("carSeries",-1);
        requestParams.put("originType",-1);
        requestParams.put("useProptery",-1);
        requestParams.put("tailGas",-1);
        requestParams.put("sourceOfFunds",-1);
        requestParams.put("carGetType",-1);

        // The map is sent as a JSON body; NewCarListQueryCallback receives the response.
        DownloadDialog.bindToActivity(this,
                DownloadDialog.getApiService().queryCarList(
                        RequestBodyUtils.buildJsonBodyWithJsonObject(requestParams))
        ).subscribe(new NewCarListQueryCallback(this));
    }


    public static void deleteCarById(NewCarListActivity newCarListActivity, String id, int pos) {

        newCarListActivity.deleteCar(id,pos);

    }

    public static int setPageNo(NewCarListActivity newCarListActivity, int i) {
        newCarListActivity.pageNo = i;
        return i;
    }

    public static boolean isLoadingMore(NewCarListActivity newCarListActivity) {
        return newCarListActivity.loadingMore;
    }

    public static boolean setLoadingMore(NewCarListActivity newCarListActivity, boolean b) {
       newCarListActivity.loadingMore = b;
       return b;
    }

    public static int getPageNo(NewCarListActivity newCarListActivity) {
        return newCarListActivity.pageNo;
    }

    public static void loadPage(NewCarListActivity newCarListActivity, int i) {
        newCarListActivity.loadCarList(i);
    }

    /**
     * Post-increment: returns the page number before the increase. With pageNo 2 it returns 2 and
     * leaves pageNo at 3.
     */
    public static int nextPage(NewCarListActivity newCarListActivity) {
        return newCarListActivity.pageNo++;
    }

    public static boolean setSkipLoading(NewCarListActivity newCarListActivity, boolean b) {
        newCarListActivity.skipLoading = b;
        return b;
    }
    public static SmartRefreshLayout getRefreshLayout(NewCarListActivity newCarListActivity) {
        return newCarListActivity.refreshLayout;
    }


    public static String setPlateNum(NewCarListActivity newCarListActivity, String s) {
        newCarListActivity.plateNum = s;
        return s;
    }

    /**
     * Takes a raw List and replaces the field without a type check.
     */
    public static List setCarList(NewCarListActivity newCarListActivity, List carList) {
        newCarListActivity.carList = carList;
        return carList;
    }

    public static List<NewCarListBean.DataBean> getCarList(NewCarListActivity newCarListActivity) {
    return newCarListActivity.carList;
    }

    public static boolean canDelete(NewCarListActivity newCarListActivity) {
        return newCarListActivity.canDelete;
    }

    public static CarListadpter getCarAdapter(NewCarListActivity newCarListActivity) {
        return newCarListActivity.carAdapter;
    }

    public static LoadService getRefreshHelper(NewCarListActivity newCarListActivity) {
        return newCarListActivity.refreshHelper;
    }
}
