/*
 * Lets the user search and pick a car type. initView2 sets the title, attaches a text watcher to
 * the search input and binds an adapter to the carTypes list. initData then requests the
 * "car_brand" dictionary, and CarTypeSelectResponseCallback handles the result. loadCarTypes
 * fetches the car type list into CarTypeSelectTypeListCallback, and the callbacks can trigger it
 * through reloadCarTypes. Those callbacks reach the adapter and lists through the static
 * accessors.
 */
package com.example.ywt.work.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.DownloadDialog;
import app.ui.listener.CarTypeSelectTypeListCallback;
import app.ui.listener.CarTypeSearchWatcher;
import app.ui.listener.CarTypeSelectResponseCallback;

import butterknife.Bind;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.adapter.CarTypeSelectAdapter;
import com.example.ywt.work.bean.CarBrandBean;
import com.example.ywt.work.bean.CarPinPaiBean;
import com.example.ywt.work.bean.CarTypeSelectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 车型选择
 */
public class CarTypeSelectActivity extends ThemeActivity {

    @Bind(R.id.titlebar)
    public TitleBar titlebar;
    @Bind(R.id.rv_cartype)
    public RecyclerView rvCartype;
    @Bind(R.id.et_input)
    public EditText etInput;
    @Bind(R.id.ll_search)
    public RelativeLayout llSearch;

    public CarTypeSelectAdapter adapter;
    /**
     * This is the list the adapter receives in initAdapter. It has a getter but no setter, unlike
     * the brand lists.
     */
    public List<CarTypeSelectBean> carTypes = new ArrayList<>();
    public List<CarBrandBean.DataBean> carBrands = new ArrayList<>();
    public List<CarPinPaiBean.DataBean> pinPaiList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_type_select;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        titlebar.showBackTitle(this, "车牌车系");
        etInput.addTextChangedListener(new CarTypeSearchWatcher(this));
        initAdapter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadBrands();
    }

    /**
     * Returns the first index whose type name contains the text. For example, with "Sedan" and
     * "SUV", the text "SU" gives 1. No match also returns 0, so a miss cannot be told apart from a
     * hit on the first row, and a null argument throws.
     */
    public final int findPosition(String modle){
        for(int i=0; i<carTypes.size(); i++){
            if(carTypes.get(i).getCatType().contains(modle)){
                return i;
            }
        }
        return 0;
    }


    public final void initAdapter() {
        adapter = new CarTypeSelectAdapter(this);
        rvCartype.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(rvCartype);
        // Passes 10 to the adapter as its preload number before the data is set.
        adapter.setPreLoadNumber(10);
        adapter.setNewData(carTypes);
        adapter.notifyDataSetChanged();
    }

    public final void loadCarTypes() {
        DownloadDialog
                .bindToActivity(this, DownloadDialog.getApiService().getCarTypeList())
                .subscribe(new CarTypeSelectTypeListCallback(this));
    }

    public final void loadBrands() {
        // The loading indicator starts before the dictionary request.
        showLoading(this);
        DownloadDialog
                .bindToActivity(this,DownloadDialog.getApiService().getDictionary("car_brand"))
                .subscribe(new CarTypeSelectResponseCallback(this));
    }

    /**
     * Static entry point, so that the callback classes can start the car type request.
     */
    public static void reloadCarTypes(CarTypeSelectActivity carTypeSelectActivity) {
        carTypeSelectActivity.loadCarTypes();
    }

    public static CarTypeSelectAdapter getTypeAdapter(CarTypeSelectActivity carTypeSelectActivity) {
        return carTypeSelectActivity.adapter;
    }

    public static List<CarTypeSelectBean> getTypeList(CarTypeSelectActivity carTypeSelectActivity) {
        return carTypeSelectActivity.carTypes;
    }

    public static List<CarBrandBean.DataBean> getBrandList(CarTypeSelectActivity carTypeSelectActivity) {
        return carTypeSelectActivity.carBrands;
    }

    public static List<CarBrandBean.DataBean> setBrandList(CarTypeSelectActivity carTypeSelectActivity, List<CarBrandBean.DataBean> list) {
        carTypeSelectActivity.carBrands = list;
        return list;
    }

    public static List<CarPinPaiBean.DataBean> getPinPaiList(CarTypeSelectActivity carTypeSelectActivity) {
        return carTypeSelectActivity.pinPaiList;
    }

    public static List<CarPinPaiBean.DataBean> setPinPaiList(CarTypeSelectActivity carTypeSelectActivity, List<CarPinPaiBean.DataBean> list) {
        carTypeSelectActivity.pinPaiList = list;
        return list;
    }
}
