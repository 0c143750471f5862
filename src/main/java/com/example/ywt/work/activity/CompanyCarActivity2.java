/*
 * Shows a paged list of rentable cars for one service company, filtered by brand, price band,
 * dates and the values of a time popup, and opens the popups and pickers that set those filters.
 * Filter state lives in string fields. resetFilters and the brand picker's result reset the page
 * to 1 and call loadCars, which turns empty strings into null and sends every filter to getCarList
 * with a page size of 10. The reply goes to CompanyCarDirectRentListCallback, and listeners built
 * with this activity reach its state through the static accessors at the end of the class.
 * initView2 must run before any load, since loadCars needs carAdapter and the date pickers need
 * maxDate.
 */
package com.example.ywt.work.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.DownloadDialog;
import app.widget.CustomPopupWindow;
import app.widget.DatePickerDialog;
import app.ui.listener.CompanyCarDirectRentHighPriceClickListener;
import app.ui.listener.CompanyCarPriceBarListener;
import app.ui.listener.CompanyCarFilterPopupDismissListener;
import app.ui.listener.CompanyCarRadioListener;
import app.ui.listener.CompanyCarFilterClickListener;
import app.ui.listener.CompanyCarTimePopupResetListener;
import app.ui.listener.CompanyCarTextClickListener;
import app.ui.listener.CompanyCarDirectRentPopupEndTimeClickListener;
import app.ui.listener.CompanyCarDismissListener;
import app.ui.listener.DateYearTextListener;
import app.ui.listener.CompanyCarDirectRentReloadClickListener;
import app.ui.listener.CompanyCarDirectRentPullRefreshListener;
import app.ui.listener.CompanyCarDatePickListener;
import app.ui.listener.CompanyCarDirectRentTimePopupClickListener;
import app.ui.listener.CompanyCarDirectRentLoadMoreListener;
import app.ui.listener.CompanyCarDirectRentItemClickListener;
import app.ui.listener.CompanyCarDirectRentListCallback;
import app.ui.listener.CompanyCarDirectRentLowPriceClickListener;
import app.ui.listener.CompanyCarPriceListener;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import butterknife.Bind;
import butterknife.OnClick;

import com.example.ywt.R;
import com.example.ywt.adapter.CarDetailadpter;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.example.ywt.view.doubleprogress.DoubleHeadedDragonBar;
import com.example.ywt.work.bean.CarDetaiBean;
import com.example.ywt.work.bean.ShoppingCarDataBean;
import com.example.ywt.work.bean.ZuCheDriverBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CompanyCarActivity2 extends ThemeActivity implements View.OnClickListener {

    @Bind(R.id.titlebar)
    public TitleBar titlebar;
    @Bind(R.id.rv_chexing)
    public RecyclerView rvChexing;
    @Bind(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;

    @Bind(R.id.iv_shopcar)
    public ImageView ivShopcar;
    @Bind(R.id.tv_jiage)
    public TextView tvJiage;
    @Bind(R.id.iv_jiage)
    public ImageView ivJiage;
    @Bind(R.id.ll_jiage)
    public LinearLayout llJiage;
    @Bind(R.id.tv_pinpai)
    public TextView tvPinpai;
    @Bind(R.id.iv_pinpai)
    public ImageView ivPinpai;
    @Bind(R.id.ll_pinpai)
    public LinearLayout llPinpai;
    @Bind(R.id.ll_select)
    public LinearLayout ll_select;
    /**
     * Wraps smartRefreshLayout after LoadSir registration; reload taps on its status pages go to
     * CompanyCarDirectRentReloadClickListener.
     */
    public LoadService loadingManager;
    /**
     * The one popup slot shared by the price filter popup and the time popup. Showing either popup
     * dismisses whatever this holds first, and onDestroy dismisses it if it is still showing.
     */
    public PopupWindow popupWindow;

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_car;
    }

    /**
     * Page of the next request, starting at 1. resetFilters and the brand result set it back to 1
     * before loading, and nextPageNum advances it.
     */
    public int pageNum = 1;
    /**
     * Set back to false when a new brand is loaded from page 1.
     */
    public boolean isLoadingMore = false;
    public CarDetailadpter carAdapter;
    /**
     * List handed to the adapter in initCarList; setCarList can swap the field.
     */
    public List<CarDetaiBean> carList = new ArrayList<>();
    /**
     * Filled from the dataCode extra returned by CarSelectActivity. loadCars turns "" into null,
     * so after a load it may hold null.
     */
    public String brandId = "";//品牌id
    /**
     * Price band bounds kept as strings. loadCars maps "" to null and rewrites a min of "1000.0"
     * into the 1000 to 999999 band.
     */
    public String priceMax = "";
    public String priceMin = "";
    public String companyName = "";
    public String companyAddress = "";
    /**
     * Rebuilt from allCars by groupCarsByCompany, with one entry per company id.
     */
    public List<ShoppingCarDataBean.DatasBean> shopCartGroups = new ArrayList<>();
    public List<CarDetaiBean> filteredCars = new ArrayList<>();
    public List<CarDetaiBean> allCars = new ArrayList<>();
    public String svcCompanyId = "";
    public String startTime = "";
    public String endTime = "";
    public ArrayList<String> selectedIds = new ArrayList<>();
    public Intent intent = new Intent();
    public List<ZuCheDriverBean> drivers = new ArrayList<>();
    /**
     * Starts at "1", but resetFilters sets it to "0". It is sent to getCarList and, together with
     * viewType, to the adapter's setLeaseParams.
     */
    public String sortType = "1";
    public String orderType = "0";
    /**
     * statusFilter and bookStatus keep these same values after resetFilters.
     */
    public String statusFilter = "1";
    public String bookStatus = "0";
    public String carLevel = "";
    public String carSeries = "";
    public String gearboxType = "";
    public String fuelType = "";
    public String viewType = "1";
    public String cityCode = "";

    /**
     * Order matters here. initCarList creates carAdapter before LoadSir wraps the refresh layout.
     * initTimeRange fills maxDate and currentTime, which every date picker and timePicker.show
     * read.
     */
    @Override
    public void initView2(Bundle savedInstanceState) {
        //沉浸式状态栏
        View decorView = getWindow().getDecorView();
        // LAYOUT_FULLSCREEN lets content draw under the status bar, and LIGHT_STATUS_BAR gives its
        // icons a dark tint. The call replaces any flags set earlier on the decor view.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //初始化toolbar
        initTitleBar();
        initCarList(rvChexing);
        //初始化
        loadingManager = LoadSir.getDefault().register(smartRefreshLayout, new CompanyCarDirectRentReloadClickListener(this));

        // Pull-to-refresh goes to a listener holding this activity; the two lists below start
        // empty before any request.
        smartRefreshLayout.setOnRefreshListener(new CompanyCarDirectRentPullRefreshListener(this));
        allCars.clear();
        shopCartGroups.clear();

        llJiage.setOnClickListener(this);
        llPinpai.setOnClickListener(this);

        initTimeRange();
    }

    //初始化时间范围
    public final void initTimeRange() {
        // Parsing and then formatting the fixed upper bound gives the same text in the yyyy-MM-dd
        // HH:mm pattern. currentTime formats a Long of milliseconds, which DateFormat accepts as a
        // Number. If parsing throws, both fields keep their earlier values.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            Date mDate1 = sdf.parse("2050-01-01 00:00");
            maxDate = sdf.format(mDate1);
            currentTime = sdf.format(System.currentTimeMillis());
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    //显示日期选择器
    public final void showDatePicker(final int type) {
        // Builds a new dialog on each call, bounded from 1900-01-01 00:00 to maxDate, with time
        // hidden, loop on and no cancel. A type of 1 stands for the start-time bar and 2 for the
        // end-time bar, and it is passed to CompanyCarDatePickListener. The dialog is not shown
        // here; onClick calls timePicker.show(currentTime) right after.
        timePicker = new DatePickerDialog(getContext(), new CompanyCarDatePickListener(this, type), "1900-01-01 00:00", maxDate);
        timePicker.setCancelable(false);
        timePicker.setShowTime(false);
        timePicker.setLoop(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a still-showing popup before the window goes away avoids a leaked window.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //获取intent传过来的值
        getIntentExtras();
        ThemeActivity.showLoading(this);
        loadCars(pageNum);
    }

    public final void initTitleBar() {
        titlebar.showBackTitle(this, "租车");
        titlebar.showCreatAction("筛选", new CompanyCarDirectRentTimePopupClickListener(this));
        titlebar.setLightTheme();
        ivShopcar.setOnClickListener(this);
    }

    //获取intent传过来的值
    public final void getIntentExtras() {
        // Each extra is read only when present, so a missing one keeps the "" default.
        if (getIntent().hasExtra("svcCompanyId")) {
            svcCompanyId = getIntent().getStringExtra("svcCompanyId");
        }
        if (getIntent().hasExtra("companyName")) {
            companyName = getIntent().getStringExtra("companyName");
        }
        if (getIntent().hasExtra("companyAddress")) {
            companyAddress = getIntent().getStringExtra("companyAddress");
        }
    }

    public final void initCarList(RecyclerView rvList) {
        carAdapter = new CarDetailadpter(this);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is bound to the list before load-more is set, and the load-more listener is
        // also given the RecyclerView. Load-more and item clicks go to listeners holding this
        // activity.
        carAdapter.bindToRecyclerView(rvList);
        carAdapter.setPreLoadNumber(5);
        carAdapter.setNewData(carList);
        carAdapter.notifyDataSetChanged();
        carAdapter.setOnLoadMoreListener(new CompanyCarDirectRentLoadMoreListener(this), rvList);
        //item点击事件
        carAdapter.setOnItemClickListener(new CompanyCarDirectRentItemClickListener(this));

    }

    //重置筛选项
    public final void resetFilters() {
        // Clears every filter field and restores the price, brand, start and end bars to their
        // default text, icon and #333333 color, then reloads page 1. companyName is cleared as
        // well, so the intent's value is gone after a reset.
        brandId = "";
        priceMax = "";
        priceMin = "";
        companyName = "";
        tvJiage.setText("价格");
        tvPinpai.setText("品牌");
        ivJiage.setImageResource(R.drawable.city_icon);
        tvJiage.setTextColor(Color.parseColor("#333333"));
        ivPinpai.setImageResource(R.drawable.city_icon);
        tvPinpai.setTextColor(Color.parseColor("#333333"));

        startTime = "";
        endTime = "";
        tvStartTime.setText("发起时间");
        tvEndTime.setText("完成时间");
        ivStartTime.setImageResource(R.drawable.city_icon);
        tvStartTime.setTextColor(Color.parseColor("#333333"));
        ivEndTime.setImageResource(R.drawable.city_icon);
        tvEndTime.setTextColor(Color.parseColor("#333333"));

        sortType = "0";
        orderType = "0";
        statusFilter = "1";
        bookStatus = "0";
        carLevel = "";
        carSeries = "";
        gearboxType = "";
        fuelType = "";

        // Page 1 is reloaded so the reply matches the now-empty filters.
        pageNum = 1;
        //请求数据
        ThemeActivity.showLoading(this);
        loadCars(pageNum);
    }


    /**
     * 网络请求  获取看车列表
     */
    public final void loadCars(int pageNum) {
        // This runs before the "" to null step, so the top band is normalized first. For example,
        // a priceMin of "1000.0" becomes "1000" with priceMax "999999", replacing any max set
        // earlier. The null checks guard equals, because earlier loads may have left these fields
        // null.
        if (priceMin != null && priceMin.equals("1000.0")) {
            priceMin = "1000";
            priceMax = "999999";
        }

        // Empty filters are sent as null. The fields themselves are changed, so after a load they
        // hold null, not "", until a setter or resetFilters writes them again.
        if (brandId != null && brandId.equals("")) brandId = null;
        if (priceMax != null && priceMax.equals("")) priceMax = null;
        if (priceMin != null && priceMin.equals("")) priceMin = null;
        if (startTime != null && startTime.equals("")) startTime = null;
        if (endTime != null && endTime.equals("")) endTime = null;
        
        // The adapter gets sortType and viewType before the request is made.
        carAdapter.setLeaseParams(sortType, viewType);
        // Arguments go in getCarList's order: company, times, brand, price band, a fixed null,
        // page, page size 10, then sort, order, status and booking, followed by carLevel,
        // carSeries, gearboxType and fuelType. The pageNum argument, not the field, picks the
        // page.
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getCarList(
                svcCompanyId,
                startTime,
                endTime,
                brandId,
                priceMin,
                priceMax,
                null,
                pageNum,
                10,
                sortType,
                orderType,
                statusFilter,
                bookStatus,
                carLevel,
                carSeries,
                gearboxType,
                fuelType
        )).subscribe(new CompanyCarDirectRentListCallback(this));
    }



    @OnClick({R.id.ll_start_time, R.id.ll_end_time})
    @Override
    public void onClick(View v) {
        // Each time bar builds a fresh picker and opens it on currentTime. That value was fixed by
        // initTimeRange, so it is not the time of the tap.
        switch (v.getId()) {
            case R.id.ll_start_time:
                showDatePicker(1);
                timePicker.show(currentTime);
                break;
            case R.id.ll_end_time:
                showDatePicker(2);
                timePicker.show(currentTime);
                break;
            case R.id.ll_jiage:
                showFilterPopup();
                break;
            case R.id.ll_pinpai:
                // Any open popup is closed before leaving for CarSelectActivity. Request code 1002
                // is what onActivityResult matches.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                Intent intent = new Intent(this, CarSelectActivity.class);
                startActivityForResult(intent, 1002);
                break;
        }
    }


    /**
     * Groups allCars by company id into shopCartGroups. Each group takes its id and name from its
     * first car and holds one goods entry per car with quantity "1". For cars A, B and C with ids
     * c1, c2 and c1, the result is c1 holding A then C, and c2 holding B. Order within a group
     * follows allCars, but group order follows HashMap key order. The list is cleared first, so
     * repeated calls do not duplicate groups.
     */
    public final void groupCarsByCompany() {
        Map<String, List<CarDetaiBean>> map = new HashMap<>();
        shopCartGroups.clear();
        for (int i = 0; i < allCars.size(); i++) {
            if (map.containsKey(allCars.get(i).getCompanyId())) {
                map.get(allCars.get(i).getCompanyId()).add(allCars.get(i));
            } else {
                List<CarDetaiBean> listb = new ArrayList<>();
                listb.add(allCars.get(i));
                map.put(allCars.get(i).getCompanyId(), listb);
            }
        }
        List<String> listKey = new ArrayList<>(map.keySet());
        for (int i = 0; i < listKey.size(); i++) {
            List<CarDetaiBean> car = map.get(listKey.get(i));
            ShoppingCarDataBean.DatasBean bean = new ShoppingCarDataBean.DatasBean();
            bean.setStore_id(car.get(0).getCompanyId());
            bean.setStore_name(car.get(0).getCompanyName());
            List<ShoppingCarDataBean.DatasBean.GoodsBean> listGoodeBean = new ArrayList<>();
            for (int j = 0; j < car.size(); j++) {
                ShoppingCarDataBean.DatasBean.GoodsBean good = new ShoppingCarDataBean.DatasBean.GoodsBean();
                good.setGoods_id(car.get(j).getCarId());
                good.setGoods_name(car.get(j).getCarPlateNum());
                good.setCarBrand(car.get(j).getCarPlateColor());
                good.setGoods_price(car.get(j).getRent());
                good.setGoods_num("1");
                good.setGoods_image(car.get(j).getCarImg());
                good.setCarSeries(car.get(j).getCarSeries());
                good.setCarType(car.get(j).getCarType());
                listGoodeBean.add(good);
            }
            bean.setGoods(listGoodeBean);
            shopCartGroups.add(bean);
        }
    }

    public final void showFilterPopup() {
        // Inflates a fresh content view on each call. The popup object is reused if it exists,
        // after being dismissed, and is not focusable, unlike the time popup. The three price
        // radios and the 0 to 1000 range bar report to listeners holding this activity, and the
        // popup drops below ll_select.
        View order_status_view = LayoutInflater.from(this).inflate(R.layout.order_filter_layout, null);
        if (popupWindow == null) {
            popupWindow = new CustomPopupWindow(order_status_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            popupWindow.dismiss();
            popupWindow.setContentView(order_status_view);
        }
        // 设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);
        order_status_view.findViewById(R.id.iv_gray);

        DoubleHeadedDragonBar doubleHeadedDragonBar = (DoubleHeadedDragonBar) order_status_view.findViewById(R.id.doubleHeadedDragonBar);

        RadioButton rb_13 = (RadioButton) order_status_view.findViewById(R.id.rb_13);
        RadioButton rb_35 = (RadioButton) order_status_view.findViewById(R.id.rb_35);
        RadioButton rb_51 = (RadioButton) order_status_view.findViewById(R.id.rb_51);
        rb_13.setOnClickListener(new CompanyCarDirectRentLowPriceClickListener(this));
        rb_35.setOnClickListener(new CompanyCarPriceListener(this));
        rb_51.setOnClickListener(new CompanyCarDirectRentHighPriceClickListener(this));
        doubleHeadedDragonBar.setCallBack(new CompanyCarPriceBarListener(this));
        doubleHeadedDragonBar.setRangeText("0", "1000");
        doubleHeadedDragonBar.setMinValue(0);
        doubleHeadedDragonBar.setMaxValue(1000);

        TextView testView2 = (TextView) LayoutInflater.from(this).inflate(R.layout.test, null);
        doubleHeadedDragonBar.setToastView(testView2);

        TextView testView1 = (TextView) LayoutInflater.from(this).inflate(R.layout.test, null);
        doubleHeadedDragonBar.setToastView1(testView1);

        popupWindow.setAnimationStyle(R.style.AnimationFade);
        View view = order_status_view.findViewById(R.id.greybal);
        // 检测popupwindow是否显示
        if (popupWindow.isShowing()) {
            view.setAlpha((float) 0.3);
        }
        // The dismiss listener for the grey area is handed that same view.
        view.setOnClickListener(new CompanyCarFilterPopupDismissListener(this, view));
        popupWindow.showAsDropDown(ll_select);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the brand picker's reply is handled: request 1002 from onClick with result 1008.
        // The dataCode extra becomes brandId, and carName appears in the brand bar in #4A8AFF with
        // the selected icon.
        if (requestCode == 1002 && resultCode == 1008) {
            brandId = data.getStringExtra("dataCode");
            String carName = data.getStringExtra("carName");
            tvPinpai.setText(carName);
            ivPinpai.setImageResource(R.drawable.city_icon_sel);
            tvPinpai.setTextColor(Color.parseColor("#4A8AFF"));
            ThemeActivity.showLoading(this);
            // The new brand filter is loaded from page 1.
            pageNum = 1;
            isLoadingMore = false;
            loadCars(pageNum);
        }
    }


    @Bind(R.id.tv_start_time)
    public TextView tvStartTime;
    @Bind(R.id.iv_start_time)
    public ImageView ivStartTime;
    @Bind(R.id.ll_start_time)
    public LinearLayout llStartTime;
    @Bind(R.id.tv_end_time)
    public TextView tvEndTime;
    @Bind(R.id.iv_end_time)
    public ImageView ivEndTime;
    @Bind(R.id.ll_end_time)
    public LinearLayout llEndTime;
    /**
     * Rebuilt by showDatePicker and showTimePicker. The field keeps the last dialog built, so
     * onClick and getTimePicker can show it.
     */
    public DatePickerDialog timePicker;
    /**
     * currentTime and maxDate are both set once in initTimeRange, in yyyy-MM-dd HH:mm form.
     * maxDate is the upper bound of every picker, and currentTime is the value onClick opens a
     * picker on.
     */
    public String currentTime;
    public String maxDate;


    public final void showTimePopup() {
        // Unlike the filter popup, this always builds a new focusable CustomPopupWindow and shows
        // it under the title bar. The confirm listener receives the no-driver radio, both time
        // labels, both edit fields and the grey view so it can read them on tap. The reset and
        // dismiss listeners get the grey view.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        View order_status_view = LayoutInflater.from(this).inflate(R.layout.car_time_popup, null);

        popupWindow = new CustomPopupWindow(order_status_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        popupWindow.setAnimationStyle(R.style.AnimationFade);
        View view = order_status_view.findViewById(R.id.greybal);
        RadioGroup rg_time = (RadioGroup) order_status_view.findViewById(R.id.rg_time);

        RadioButton rb_day = (RadioButton) order_status_view.findViewById(R.id.rb_day);
        // The day radio is checked before the group listener is set, so this default does not
        // trigger CompanyCarRadioListener.
        rb_day.setChecked(true);
        rg_time.setOnCheckedChangeListener(new CompanyCarRadioListener(this));
        RadioButton rb_nodriver = (RadioButton) order_status_view.findViewById(R.id.rb_nodriver);
        TextView sCarTime = (TextView) order_status_view.findViewById(R.id.tv_s_car_time);
        TextView eCarTime = (TextView) order_status_view.findViewById(R.id.tv_e_car_time);
        EditText stScarTime = (EditText) order_status_view.findViewById(R.id.et_st_car_time);
        EditText etEcarTime = (EditText) order_status_view.findViewById(R.id.et_ecar_time);
        Button negativeButton = (Button) order_status_view.findViewById(R.id.negativeButton);
        Button positiveButton = (Button) order_status_view.findViewById(R.id.positiveButton);
        positiveButton.setOnClickListener(new CompanyCarFilterClickListener(this, rb_nodriver, sCarTime, eCarTime, stScarTime, etEcarTime, view));
        negativeButton.setOnClickListener(new CompanyCarTimePopupResetListener(this, view));
        sCarTime.setOnClickListener(new CompanyCarTextClickListener(this,sCarTime));
        eCarTime.setOnClickListener(new CompanyCarDirectRentPopupEndTimeClickListener(this,eCarTime));
        // 检测popupwindow是否显示
        if (popupWindow.isShowing()) {
            view.setAlpha((float) 0.3);
        }
        view.setOnClickListener(new CompanyCarDismissListener(this, view));
        popupWindow.showAsDropDown(titlebar);
    }

    public final void showTimePicker(final TextView tv) {
        // Builds a picker bounded by 1900-01-01 00:00 and maxDate whose result goes to the given
        // label through DateYearTextListener. Unlike showDatePicker, it leaves the dialog
        // cancelable. It only stores the dialog in timePicker and does not show it.
        timePicker = new DatePickerDialog(getContext(), new DateYearTextListener(this,tv), "1900-01-01 00:00", maxDate);
        timePicker.setShowTime(false);
        timePicker.setLoop(true);
    }

    /**
     * In the code shown, read and written only through getSelectedDate and setSelectedDate.
     */
    public String selectedDate;
    public long timeStamp;
    public int hour;
    public int pickerType;

    // Static accessors used by the listeners and callbacks of this screen.

    public static CarDetailadpter getCarAdapter(CompanyCarActivity2 activity) {
        return activity.carAdapter;
    }

    public static LoadService getLoadingManager(CompanyCarActivity2 activity) {
        return activity.loadingManager;
    }

    public static PopupWindow getPopupWindow(CompanyCarActivity2 activity) {
        return activity.popupWindow;
    }

    public static DatePickerDialog getTimePicker(CompanyCarActivity2 activity) {
        return activity.timePicker;
    }

    public static String getCurrentTime(CompanyCarActivity2 activity) {
        return activity.currentTime;
    }

    /**
     * The company name passed in the intent, stamped on every car of a loaded page.
     */
    public static String getCompanyName3(CompanyCarActivity2 activity) {
        return activity.companyName;
    }

    public static List<CarDetaiBean> getCarList(CompanyCarActivity2 activity) {
        return activity.carList;
    }

    public static void setCarList(CompanyCarActivity2 activity, List<CarDetaiBean> carList) {
        // Swaps the field only; nothing here passes the new list to carAdapter.
        activity.carList = carList;
    }

    /**
     * The page of cars last returned by the server.
     */
    public static List<CarDetaiBean> getFilteredCars(CompanyCarActivity2 activity) {
        return activity.filteredCars;
    }

    public static void setFilteredCars(CompanyCarActivity2 activity, List<CarDetaiBean> filteredCars) {
        activity.filteredCars = filteredCars;
    }

    /**
     * The cars picked for the order, which groupCarsByCompanyFor turns into shop groups.
     */
    public static List<CarDetaiBean> getAllCars(CompanyCarActivity2 activity) {
        return activity.allCars;
    }

    public static List<ShoppingCarDataBean.DatasBean> getShopCartGroups(CompanyCarActivity2 activity) {
        return activity.shopCartGroups;
    }

    /**
     * Rebuilds shopCartGroups from allCars; read the groups afterwards through getShopCartGroups.
     */
    public static void groupCarsByCompanyFor(CompanyCarActivity2 activity) {
        activity.groupCarsByCompany();
    }

    public static String getSelectedDate(CompanyCarActivity2 activity) {
        return activity.selectedDate;
    }

    public static void setSelectedDate(CompanyCarActivity2 activity, String selectedDate) {
        activity.selectedDate = selectedDate;
    }

    /**
     * "1" when the rental comes with a driver; the time popup's no-driver button sets "0".
     */
    public static String getSortType(CompanyCarActivity2 activity) {
        return activity.sortType;
    }

    public static void setFilterType(CompanyCarActivity2 activity, String sortType) {
        // Writes sortType; the value reaches getCarList and setLeaseParams on the next loadCars.
        activity.sortType = sortType;
    }

    /**
     * The lease type of the chosen tab: "0" hour, "1" day, "2" month, "3" mileage.
     */
    public static String getViewType(CompanyCarActivity2 activity) {
        return activity.viewType;
    }

    public static void setViewType(CompanyCarActivity2 activity, String viewType) {
        activity.viewType = viewType;
    }

    public static void setStatusFilter(CompanyCarActivity2 activity, String statusFilter) {
        // These setters only change fields; nothing is requested until loadCars or loadPage runs.
        activity.statusFilter = statusFilter;
    }

    public static void setBookStatus(CompanyCarActivity2 activity, String bookStatus) {
        activity.bookStatus = bookStatus;
    }

    public static void setOrderType(CompanyCarActivity2 activity, String orderType) {
        activity.orderType = orderType;
    }

    public static void setCityCode(CompanyCarActivity2 activity, String cityCode) {
        activity.cityCode = cityCode;
    }

    // The four values of the time popup fill the last four filters of getCarList, in order.

    public static void setStartYear(CompanyCarActivity2 activity, String carLevel) {
        activity.carLevel = carLevel;
    }

    public static void setEndYear(CompanyCarActivity2 activity, String carSeries) {
        activity.carSeries = carSeries;
    }

    public static void setStartEditValue(CompanyCarActivity2 activity, String gearboxType) {
        activity.gearboxType = gearboxType;
    }

    public static void setEndEditValue(CompanyCarActivity2 activity, String fuelType) {
        activity.fuelType = fuelType;
    }

    public static String getPriceMin(CompanyCarActivity2 activity) {
        return activity.priceMin;
    }

    public static void setPriceMin(CompanyCarActivity2 activity, String priceMin) {
        activity.priceMin = priceMin;
    }

    public static String getPriceMax(CompanyCarActivity2 activity) {
        return activity.priceMax;
    }

    public static void setPriceMax(CompanyCarActivity2 activity, String priceMax) {
        activity.priceMax = priceMax;
    }

    public static void setStartDate(CompanyCarActivity2 activity, String startTime) {
        // Start and end dates are sent as given, except that loadCars maps "" to null.
        activity.startTime = startTime;
    }

    public static void setEndDate(CompanyCarActivity2 activity, String endTime) {
        activity.endTime = endTime;
    }

    /**
     * True while a load-more request is pending, so the callback appends the page.
     */
    public static boolean isLoadingMore(CompanyCarActivity2 activity) {
        return activity.isLoadingMore;
    }

    public static void setLoadingMore(CompanyCarActivity2 activity, boolean isLoadingMore) {
        activity.isLoadingMore = isLoadingMore;
    }

    public static int getPageNum(CompanyCarActivity2 activity) {
        return activity.pageNum;
    }

    public static void setPageNum(CompanyCarActivity2 activity, int pageNum) {
        activity.pageNum = pageNum;
    }

    public static void nextPageNum(CompanyCarActivity2 activity) {
        // Only increments the field. loadCars takes the page as an argument, so the new value is
        // used only when it is passed in.
        activity.pageNum++;
    }

    public static void loadPage(CompanyCarActivity2 activity, int pageNum) {
        // Uses the given page, which need not equal the stored pageNum.
        activity.loadCars(pageNum);
    }

    public static void showTimePickerFor(CompanyCarActivity2 activity, TextView tv) {
        // Builds the picker for the given label without showing it.
        activity.showTimePicker(tv);
    }

    public static void showTimePopupFor(CompanyCarActivity2 activity) {
        // Replaces any open popup with a fresh time popup.
        activity.showTimePopup();
    }
}
