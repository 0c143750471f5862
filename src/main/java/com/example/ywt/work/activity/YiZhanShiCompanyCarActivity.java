/*
 * Shows one service company's rental cars as a paged list with pull-to-refresh, filter bars and a
 * cart button. The filter state (brand, price range, start and end time, sort values and four
 * extra filters) lives in public fields that the popups, pickers and listeners change through the
 * static accessors at the end; loadCars sends the current values with a page number, and a
 * callback object receives the result. Picking a brand goes through CarSelectActivity and
 * onActivityResult, which resets paging and reloads. The cart button regroups the stored selected
 * cars by company into cart stores, saves them and opens the cart; when the cart returns 1999 this
 * screen finishes with result 10001.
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
import app.util.PrefsStore;
import app.widget.CustomPopupWindow;
import app.widget.DatePickerDialog;
import app.ui.listener.CompanyCarLongClickListener;
import app.ui.listener.YiZhanShiCarCallback;
import app.ui.listener.YiZhanShiPriceClickListener;
import app.ui.listener.YiZhanShiPriceListener;
import app.ui.listener.YiZhanShiCompanyCarHighPriceClickListener;
import app.ui.listener.CompanyCarRangeListener;
import app.ui.listener.YiZhanShiCompanyCarPopupDismissListener;
import app.ui.listener.FilterConfirmClickListener;
import app.ui.listener.YiZhanShiResetClickListener;
import app.ui.listener.YiZhanShiCarClickListener;
import app.ui.listener.YiZhanShiDateClickListener;
import app.ui.listener.YiZhanShiCarDialogClickListener;
import app.ui.listener.YiZhanShiTimeTextListener;
import app.ui.listener.YiZhanShiRefreshListener;
import app.ui.listener.YiZhanShiCompanyCarPullRefreshListener;
import app.ui.listener.YiZhanTimePickListener;
import app.ui.listener.YiZhanShiFilterClickListener;
import app.ui.listener.LoadMoreListener;
import app.ui.listener.YiZhanCarItemClickListener;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import butterknife.Bind;
import butterknife.OnClick;

import com.example.ywt.R;
import com.example.ywt.adapter.CarDetailadpter;
import com.example.ywt.base.MyApp;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.example.ywt.view.doubleprogress.DoubleHeadedDragonBar;
import com.example.ywt.work.bean.CarBrandBean;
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

/**
 * Implements View.OnClickListener itself so the price row, brand row and cart icon can share
 * onClick with the time rows.
 */
public class YiZhanShiCompanyCarActivity extends ThemeActivity implements View.OnClickListener {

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
     * Holds at most one open filter popup; both popup builders dismiss the old one before
     * replacing it, and onDestroy dismisses whatever is still showing.
     */
    public PopupWindow popupWindow;
    /**
     * Page numbers start at 1; each filter change or reset sets this back to 1 before reloading,
     * and nextPage moves it forward for load-more.
     */
    public int page = 1;
    public boolean loading = false;

    public CarDetailadpter carAdapter;
    public List<CarDetaiBean> carList = new ArrayList<>();

    /**
     * Empty string means no filter. loadCars turns empty filter strings into null before the
     * request, so after a load these fields may hold null instead of "".
     */
    public String brandId = "";
    public String priceMax = "";
    public String priceMin = "";

    public String companyName = "";
    public String companyAddress = "";
    public List<ShoppingCarDataBean.DatasBean> shoppingCartList = new ArrayList<>();
    /**
     * Both lists are handed out and replaced through the static accessors; selectedCars is
     * reloaded from preferences before each cart build.
     */
    public List<CarDetaiBean> tempCars = new ArrayList<>();
    public List<CarDetaiBean> selectedCars = new ArrayList<>();
    public LoadService refreshHelper;
    /**
     * Stays empty unless the intent carries it; it is the first argument of the company car query.
     */
    public String svcCompanyId = "";

    /**
     * Shared by both picker builders; each call makes a new dialog, and the caller must call show
     * on it.
     */
    public DatePickerDialog datePicker;
    /**
     * Sent as the time range of the query; resetAllFilters clears them and the picker listeners
     * set them.
     */
    public String startTime = "";
    public String endTime = "";
    /**
     * Read from the intent and forwarded unchanged to the cart screen.
     */
    public String intentType = "";
    //默认为true
    public boolean defaultQuery = true;

    /**
     * Taken from the intent with default 0 and passed on to the cart screen.
     */
    public int adapterPosition;

    public ArrayList<String> stringList = new ArrayList<>();
    public List<ZuCheDriverBean> dataBeans = new ArrayList<>();
    /**
     * Both are "yyyy-MM-dd HH:mm" strings set by initDates: currentTime is the moment the screen
     * opened and maxDate is the upper bound of every picker.
     */
    public String currentTime;
    public String maxDate;
    /**
     * Default sort values; resetAllFilters restores exactly these four values.
     */
    public String sortType = "1";
    public String orderType = "1";
    public String priceSort = "0";
    public String timeSort = "0";
    public String filterOne = "";
    public String filterTwo = "";
    public String filterThree = "";
    public String filterFour = "";

    /**
     * Sent to the cart screen as its lease type; nothing here changes it.
     */
    public String leaseType = "1";
    public String extraParam = "";

    @Override
    public int getLayoutId() {
        return R.layout.layout_yizhanshi_company;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Lays content out under the status bar and asks for dark status bar icons.
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(uiOptions);
        initTitleBar();
        setupRecyclerView(rvChexing);
        // LoadSir wraps the refresh layout so load and error states can cover it; its listener
        // gets the activity to retry.
        refreshHelper = LoadSir.getDefault().register(smartRefreshLayout, new YiZhanShiRefreshListener(this));
        smartRefreshLayout.setOnRefreshListener(new YiZhanShiCompanyCarPullRefreshListener(this));

        // Starts with empty selection and cart lists; the cart button rebuilds both from stored
        // data.
        selectedCars.clear();
        shoppingCartList.clear();
        // These two rows use this activity as listener, so their taps arrive in onClick below.
        llJiage.setOnClickListener(this);
        llPinpai.setOnClickListener(this);
        initDates();
    }

    /**
     * The parse-and-format round trip yields maxDate as "2050-01-01 00:00"; on ParseException both
     * strings stay null, and the pickers would then get a null upper bound.
     */
    public final void initDates() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            Date parse = sdf.parse("2050-01-01 00:00");
            maxDate = sdf.format(parse);
            // Formats the current time in the same pattern, so it can be passed straight to the
            // picker's show call as its start value.
            currentTime = sdf.format(System.currentTimeMillis());
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * i tells the listener which time is being picked: onClick passes 1 for the start row and 2
     * for the end row.
     */
    public final void showDatePicker(int i) {
        // The pick range runs from 1900-01-01 00:00 to maxDate, so initDates must have run first.
        datePicker = new DatePickerDialog(getContext(), new YiZhanTimePickListener(this, i), "1900-01-01 00:00", maxDate);

        // Date only, without hours and minutes, unlike the dialog built in showTimePickerFor.
        datePicker.setShowTime(false);

        datePicker.setLoop(true);
    }

    /**
     * Dismissing a showing popup here keeps it from outliving the activity's window.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public final void initTitleBar() {
        titlebar.showBackTitle(this, "租车");
        //筛选
        titlebar.showCreatAction("筛选", new YiZhanShiFilterClickListener(this));
        titlebar.setLightTheme();
        ivShopcar.setOnClickListener(this);
    }

    /**
     * Reads the extras before the first load so svcCompanyId and the other values are in place;
     * carAdapter must already exist because loadCars calls setLeaseParams on it.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        readIntentExtras();
        ThemeActivity.showLoading(this);
        loadCars(page);
    }

    /**
     * Each extra overwrites its field only when present, so a missing extra keeps the "" default
     * (or 0 for adapterPosition).
     */
    public final void readIntentExtras() {
        if (getIntent().hasExtra("svcCompanyId")) {
            svcCompanyId = getIntent().getStringExtra("svcCompanyId");
        }
        if (getIntent().hasExtra("companyName")) {
            companyName = getIntent().getStringExtra("companyName");
        }
        if (getIntent().hasExtra("companyAddress")) {
            companyAddress = getIntent().getStringExtra("companyAddress");
        }
        if (getIntent().hasExtra("adapterPosition")) {
            adapterPosition = getIntent().getIntExtra("adapterPosition", 0);
        }
        if (getIntent().hasExtra("intentType")) {
            intentType = getIntent().getStringExtra("intentType");
        }
    }

    /**
     * Creates carAdapter, so it has to run before any loadCars call.
     */
    public final void setupRecyclerView(RecyclerView recyclerView) {
        carAdapter = new CarDetailadpter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        carAdapter.bindToRecyclerView(recyclerView);
        // Load-more is asked for while five items are still left to scroll; together with the
        // LoadMoreListener this drives the paging through page and loading.
        carAdapter.setPreLoadNumber(5);
        // The adapter starts on the activity's carList instance.
        carAdapter.setNewData(carList);
        carAdapter.notifyDataSetChanged();
        carAdapter.setOnLoadMoreListener(new LoadMoreListener(this), recyclerView);
        carAdapter.setOnItemClickListener(new YiZhanCarItemClickListener(this));
        carAdapter.setOnItemLongClickListener(new CompanyCarLongClickListener(this));
    }

    /**
     * Restores companyName from the intent, as readIntentExtras does. Goes back to page 1 with
     * the default sort values and reloads.
     */
    public final void resetAllFilters() {
        // Clears brand and price, including fields that loadCars may have set to null.
        brandId = "";
        priceMax = "";
        priceMin = "";
        // Gets companyName back from the intent, or "" when the extra is missing.
        companyName = getIntent().hasExtra("companyName") ? getIntent().getStringExtra("companyName") : "";

        tvJiage.setText("价格");
        tvPinpai.setText("品牌");

        ivJiage.setImageResource(R.drawable.juxiang);
        tvJiage.setTextColor(Color.parseColor("#333333"));
        ivPinpai.setImageResource(R.drawable.juxiang);
        tvPinpai.setTextColor(Color.parseColor("#333333"));


        startTime = "";
        endTime = "";
        tvStartTime.setText("发起时间");
        tvEndTime.setText("完成时间");
        ivStartTime.setImageResource(R.drawable.juxiang);
        tvStartTime.setTextColor(Color.parseColor("#333333"));
        ivEndTime.setImageResource(R.drawable.juxiang);
        tvEndTime.setTextColor(Color.parseColor("#333333"));


        // These sort and filter values go to the query unchanged.
        sortType = "1";
        orderType = "1";
        priceSort = "0";
        timeSort = "0";
        filterOne = "";
        filterTwo = "";
        filterThree = "";
        filterFour = "";

        // Going back to page 1 makes the next result replace the list rather than add to it.
        page = 1;
        ThemeActivity.showLoading(this);
        loadCars(page);
    }

    /**
     * Turns the filter fields into query arguments and requests one page of 10 cars; the result
     * goes to YiZhanShiCarCallback.
     */
    public final void loadCars(int page) {
        // 最低价为 1000 时不设上限
        if (priceMin != null) {
            // Only the exact text "1000.0" counts as this case: it becomes priceMin "1000" and
            // priceMax "999999". A value such as "1000" is left as it is.
            if (priceMin.equals("1000.0")) {
                priceMin = "1000";
                priceMax = "999999";
            }
        }

        // Each empty filter becomes null. These writes change the fields themselves, so later
        // loads see null until a listener or resetAllFilters sets them again.
        if (brandId != null) {
            if (brandId.equals("")) {
                brandId = null;
            }
        }

        if (priceMax != null) {
            if (priceMax.equals("")) {
                priceMax = null;
            }
        }
        if (priceMin != null) {
            if (priceMin.equals("")) {
                priceMin = null;
            }
        }

        if (startTime != null) {
            if (startTime.equals("")) {
                startTime = null;
            }
        }
        if (endTime != null) {
            if (endTime.equals("")) {
                endTime = null;
            }
        }

        // Passes the current sortType to the adapter before the request, with a fixed "0" second
        // value.
        carAdapter.setLeaseParams(sortType, "0");

        // Arguments in order: company id, time range, brand, price range, a fixed null, page, page
        // size 10, the four sort values and the four extra filters. bindToActivity ties the
        // request to this activity before the callback subscribes.
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getCompanyCars(svcCompanyId, startTime, endTime,
                brandId, priceMin, priceMax, null, page, 10, sortType, orderType, priceSort, timeSort, filterOne, filterTwo, filterThree, filterFour))
                .subscribe(new YiZhanShiCarCallback(this));
    }

    /**
     * The annotation covers the two time rows, but in the binder those rows get their own listener
     * objects; the other cases come from the setOnClickListener(this) calls.
     */
    @OnClick({R.id.ll_start_time, R.id.ll_end_time})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The price row opens the range popup anchored under ll_select.
            case R.id.ll_jiage:
                showFilterPopup();
                break;
            // Closes any open popup before leaving for brand selection; the chosen brand comes
            // back in onActivityResult as request 1002 with result 1008.
            case R.id.ll_pinpai:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                Intent intent = new Intent(this, CarSelectActivity.class);
                startActivityForResult(intent, 1002);
                break;
            case R.id.iv_shopcar:
                // Reads the stored selection under "base_zuche1", which replaces the in-memory
                // list before the cart is rebuilt.
                selectedCars = PrefsStore.loadCarDetailList("base_zuche1");
                buildShoppingCart();
                // Saves the grouped cart under "zuche", matching the "tag" extra, and writes the
                // selection back under its key before the cart screen opens.
                PrefsStore.saveCartList(shoppingCartList, "zuche");
                PrefsStore.saveCarDetailList(selectedCars, "base_zuche1");
                Intent intent1 = new Intent(this, NewShopCarActivity.class);
                intent1.putExtra("tag", "zuche");
                intent1.putExtra("leaseType", leaseType);
                intent1.putExtra("adapterPosition", adapterPosition);
                intent1.putExtra("intentType", intentType);
                startActivityForResult(intent1, 10027);
                break;
            // Each time row builds a new date picker and shows it starting at the time the screen
            // opened.
            case R.id.ll_start_time:
                showDatePicker(1);
                datePicker.show(currentTime);
                break;
            case R.id.ll_end_time:
                showDatePicker(2);
                datePicker.show(currentTime);
                break;
        }
    }

    /**
     * 把选中数据按照运营商分类，生成购物车的店铺数据。
     */
    public final void buildShoppingCart() {
        // Keyed by company id. Example: selected cars A (c1), B (c2) and C (c1) give c1 → [A, C]
        // and c2 → [B].
        Map<String, List<CarDetaiBean>> map = new HashMap<>();
        shoppingCartList.clear();

        // Each car goes to its company's list in selection order, so the first car of a list is
        // the first selected car of that company.
        for (int i = 0; i < selectedCars.size(); i++) {
            if (map.containsKey(selectedCars.get(i).getCompanyId())) {
                List<CarDetaiBean> listAi = map.get(selectedCars.get(i).getCompanyId());
                listAi.add(selectedCars.get(i));

            } else {
                List<CarDetaiBean> list = new ArrayList<>();
                list.add(selectedCars.get(i));
                map.put(selectedCars.get(i).getCompanyId(), list);
            }
        }

        // Store order follows HashMap key order, not the order in which companies were first
        // selected.
        List<String> valuesList = new ArrayList<>(map.keySet());

        for (int j = 0; j < valuesList.size(); j++) {
            List<CarDetaiBean> listHa = map.get(valuesList.get(j));

            ShoppingCarDataBean.DatasBean shopBean = new ShoppingCarDataBean.DatasBean();

            // The store id and name come from the first car in the group; every car in the list
            // shares that company id.
            shopBean.setStore_id(listHa.get(0).getCompanyId());
            shopBean.setStore_name(listHa.get(0).getCompanyName());
            List<ShoppingCarDataBean.DatasBean.GoodsBean> listGoodeBean = new ArrayList<>();
            for (int k = 0; k < listHa.size(); k++) {
                ShoppingCarDataBean.DatasBean.GoodsBean goodsBean = new ShoppingCarDataBean.DatasBean.GoodsBean();

                goodsBean.setGoods_id(listHa.get(k).getCarId());

                goodsBean.setGoods_name(listHa.get(k).getCarPlateNum());
                // The goods brand field gets the car's plate color value.
                goodsBean.setCarBrand(listHa.get(k).getCarPlateColor());
                goodsBean.setGoods_price(listHa.get(k).getRent());

                // Each selected car is one goods line with quantity "1", so a car selected twice
                // would appear as two lines.
                goodsBean.setGoods_num("1");

                goodsBean.setGoods_image(listHa.get(k).getCarImg());

                goodsBean.setCarSeries(listHa.get(k).getCarSeries());

                goodsBean.setCarType(listHa.get(k).getCarType());

                // Looks up the car's series in the application's shared list data, casts the entry
                // to CarBrandBean.DataBean and stores its name; this needs an entry for every
                // selected car's series.
                goodsBean.setD_chexi(((CarBrandBean.DataBean) MyApp.getApplications().getListData()
                        .get(listHa.get(k).getCarSeries())).getName());

                listGoodeBean.add(goodsBean);
            }
            shopBean.setGoods(listGoodeBean);
            shoppingCartList.add(shopBean);
        }

        // Stored driver choices are matched to stores by company id; when several entries match
        // one store, the last one wins.
        dataBeans = PrefsStore.loadDriverList("driver");
        for (int i = 0; i < shoppingCartList.size(); i++) {
            for (int j = 0; j < dataBeans.size(); j++) {
                if (shoppingCartList.get(i).getStore_id().equals(dataBeans.get(j).getCompanyId())) {
                    shoppingCartList.get(i).setDriverIds(dataBeans.get(j).getDriverIds());
                }
            }
        }
    }

    /**
     * Builds a new price filter popup each time: three preset buttons and a 0–1000 range bar, each
     * reporting through its own listener.
     */
    public final void showFilterPopup() {

        View order_status_view = LayoutInflater.from(this).inflate(R.layout.layout_zcsx2, null);
        // Dismisses the previous popup before the field is replaced, so no open popup is left
        // without a reference.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        popupWindow = new CustomPopupWindow(order_status_view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // Not focusable, so taps outside can still reach the screen while the popup is open.
        popupWindow.setFocusable(false);

        order_status_view.findViewById(R.id.tv_center);
        DoubleHeadedDragonBar rangeBar = order_status_view.findViewById(R.id.seekbar);
        RadioButton rb_13 = order_status_view.findViewById(R.id.rb_13);
        RadioButton rb_35 = order_status_view.findViewById(R.id.rb_35);
        RadioButton rb_51 = order_status_view.findViewById(R.id.rb_51);

        rb_13.setOnClickListener(new YiZhanShiPriceClickListener(this));

        rb_35.setOnClickListener(new YiZhanShiPriceListener(this));

        rb_51.setOnClickListener(new YiZhanShiCompanyCarHighPriceClickListener(this));

        rangeBar.setCallBack(new CompanyCarRangeListener(this));

        // The range bar runs from 0 to 1000; together with the "1000.0" rule in loadCars, the top
        // of the range means no upper limit.
        rangeBar.setRangeText("0", "1000");
        rangeBar.setMinValue(0);
        rangeBar.setMaxValue(1000);

        // Each thumb gets its own inflated TextView to show its value.
        final TextView testView2 = (TextView) LayoutInflater.from(this).inflate(R.layout.test_view, null);
        rangeBar.setToastView(testView2);

        final TextView testView1 = (TextView) LayoutInflater.from(this).inflate(R.layout.test_view, null);
        rangeBar.setToastView1(testView1);

        popupWindow.setAnimationStyle(R.style.Popup_window_anim);

        // The dimmed background view of the popup; its listener gets the view so it can act on it.
        final View view = order_status_view.findViewById(R.id.view_bg);
        //设置半透明背景
        if (popupWindow.isShowing()) {
            view.setAlpha(0.3f);
        }

        view.setOnClickListener(new YiZhanShiCompanyCarPopupDismissListener(this, view));
        //设置popupwindow显示的位置
        popupWindow.showAsDropDown(ll_select);

    }

    /**
     * Handles two requests: 1002 for brand selection and 10027 for the cart screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1002) {
            if (resultCode == 1008) {

                // dataCode becomes the brand filter; the bar then shows the brand name in the
                // highlight color with the up arrow.
                brandId = data.getStringExtra("dataCode");
                String carName = data.getStringExtra("carName");
                tvPinpai.setText(carName);
                ivPinpai.setImageResource(R.drawable.shangxiang);
                tvPinpai.setTextColor(Color.parseColor("#4A8AFF"));
                // Starts again from page 1 with loading cleared, so the callback replaces the list
                // instead of adding to it.
                page = 1;
                loading = false;
                ThemeActivity.showLoading(this);
                loadCars(page);
            }
        } else if (requestCode == 10027 && resultCode == 1999) {
            // A cart result of 1999 ends this screen too and passes 10001 to its caller.
            setResult(10001);
            finish();
        }
    }

    /**
     * Builds the time filter popup from layout_zcsx, hides the lease type radio group and its
     * label, and shows it under the title bar.
     */
    public final void showTimeFilterPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        View order_status_view = LayoutInflater.from(this).inflate(R.layout.layout_zcsx, null);
        popupWindow = new CustomPopupWindow(order_status_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // Focusable, unlike the price popup, because this layout has EditText fields that need
        // keyboard input.
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.Popup_window_anim);
        final View view = order_status_view.findViewById(R.id.view_bg);
        RadioGroup radioGroup = order_status_view.findViewById(R.id.rg_zuche_style);
        radioGroup.setVisibility(View.GONE);
        TextView tv_ps_car_time = order_status_view.findViewById(R.id.tv_ps_car_time);
        TextView tv_shang_car_time = order_status_view.findViewById(R.id.tv_shang_car_time);
        TextView tv_zcfs = order_status_view.findViewById(R.id.tv_zcfs);
        tv_zcfs.setVisibility(View.GONE);
        EditText ed_sc_car_time = order_status_view.findViewById(R.id.ed_sc_car_time);
        EditText ed_ps_car_time = order_status_view.findViewById(R.id.ed_ps_car_time);

        Button btn_reset = order_status_view.findViewById(R.id.btn_qingkong);
        Button btn_confirm = order_status_view.findViewById(R.id.btn_queding);

        // The confirm listener gets both time TextViews, both EditTexts and the dim view, so it
        // can read all inputs at once; reset only needs the dim view.
        btn_confirm.setOnClickListener(new FilterConfirmClickListener(this, tv_ps_car_time, tv_shang_car_time, ed_sc_car_time, ed_ps_car_time, view));
        btn_reset.setOnClickListener(new YiZhanShiResetClickListener(this, view));

        // The two time fields each open a picker through their own listener, which calls
        // showTimePickerFor with the tapped TextView.
        tv_ps_car_time.setOnClickListener(new YiZhanShiCarClickListener(this, tv_ps_car_time));
        tv_shang_car_time.setOnClickListener(new YiZhanShiDateClickListener(this, tv_shang_car_time));

        if (popupWindow.isShowing()) {
            view.setAlpha(0.3f);
        }

        view.setOnClickListener(new YiZhanShiCarDialogClickListener(this, view));
        // Anchored under the title bar, while the price popup drops from ll_select.
        popupWindow.showAsDropDown(titlebar);
    }

    /**
     * Builds a picker whose listener writes the picked value into tvView; it uses the same
     * 1900–maxDate range, can't be cancelled, and still has to be shown by the caller.
     */
    public final void showTimePickerFor(TextView tvView) {
        datePicker = new DatePickerDialog(getContext(), new YiZhanShiTimeTextListener(this, tvView), "1900-01-01 00:00", maxDate);
        datePicker.setCancelable(false);
        datePicker.setLoop(true);
    }

    // Static accessors used by the listeners and callbacks of this screen.

    public static PopupWindow getPopupWindow(YiZhanShiCompanyCarActivity activity) {
        // The listener and callback classes reach the activity's state only through these static
        // methods, so a field renamed here must be renamed in these methods too.
        return activity.popupWindow;
    }

    /**
     * The popup the price filter shows; a tap on its dimmed background dismisses it.
     */
    public static PopupWindow h(YiZhanShiCompanyCarActivity activity) {
        return activity.popupWindow;
    }

    /**
     * The result callback uses these to fill the adapter and to switch the LoadSir state after a
     * load.
     */
    public static CarDetailadpter getCarAdapter(YiZhanShiCompanyCarActivity activity) {
        return activity.carAdapter;
    }

    public static LoadService getRefreshHelper(YiZhanShiCompanyCarActivity activity) {
        return activity.refreshHelper;
    }

    /**
     * The company name passed in the intent, stamped on every car of a loaded page.
     */
    public static String getCompanyName4(YiZhanShiCompanyCarActivity activity) {
        return activity.companyName;
    }

    /**
     * The list setters replace the field itself; the adapter may still hold the list that was
     * there before.
     */
    public static List<CarDetaiBean> getCarList(YiZhanShiCompanyCarActivity activity) {
        return activity.carList;
    }

    public static void setCarList(YiZhanShiCompanyCarActivity activity, List<CarDetaiBean> carList) {
        activity.carList = carList;
    }

    public static List<CarDetaiBean> getTempCars(YiZhanShiCompanyCarActivity activity) {
        return activity.tempCars;
    }

    public static void setTempCars(YiZhanShiCompanyCarActivity activity, List<CarDetaiBean> tempCars) {
        activity.tempCars = tempCars;
    }

    public static List<CarDetaiBean> getSelectedCars(YiZhanShiCompanyCarActivity activity) {
        return activity.selectedCars;
    }

    public static void setSelectedCars(YiZhanShiCompanyCarActivity activity, List<CarDetaiBean> selectedCars) {
        activity.selectedCars = selectedCars;
    }

    public static String getPriceMin(YiZhanShiCompanyCarActivity activity) {
        return activity.priceMin;
    }

    public static void setPriceMin(YiZhanShiCompanyCarActivity activity, String priceMin) {
        activity.priceMin = priceMin;
    }

    public static String getPriceMax(YiZhanShiCompanyCarActivity activity) {
        return activity.priceMax;
    }

    public static void setPriceMax(YiZhanShiCompanyCarActivity activity, String priceMax) {
        activity.priceMax = priceMax;
    }

    public static void setStartTime(YiZhanShiCompanyCarActivity activity, String startTime) {
        activity.startTime = startTime;
    }

    public static void setEndTime(YiZhanShiCompanyCarActivity activity, String endTime) {
        activity.endTime = endTime;
    }

    public static void setFilterOne(YiZhanShiCompanyCarActivity activity, String filterOne) {
        activity.filterOne = filterOne;
    }

    public static void setFilterTwo(YiZhanShiCompanyCarActivity activity, String filterTwo) {
        activity.filterTwo = filterTwo;
    }

    public static void setFilterThree(YiZhanShiCompanyCarActivity activity, String filterThree) {
        activity.filterThree = filterThree;
    }

    public static void setFilterFour(YiZhanShiCompanyCarActivity activity, String filterFour) {
        activity.filterFour = filterFour;
    }

    /**
     * True while a load-more request is pending, so the callback appends the page.
     */
    public static boolean isLoading(YiZhanShiCompanyCarActivity activity) {
        return activity.loading;
    }

    public static void setLoading(YiZhanShiCompanyCarActivity activity, boolean loading) {
        activity.loading = loading;
    }

    public static int getPage(YiZhanShiCompanyCarActivity activity) {
        return activity.page;
    }

    public static void setPage(YiZhanShiCompanyCarActivity activity, int page) {
        activity.page = page;
    }

    /**
     * Used by load-more before it calls loadCarsPage with the new page number.
     */
    public static void nextPage(YiZhanShiCompanyCarActivity activity) {
        activity.page++;
    }

    /**
     * Loads with the given page; the page field is set separately through setPage or nextPage.
     */
    public static void loadCarsPage(YiZhanShiCompanyCarActivity activity, int page) {
        activity.loadCars(page);
    }

    public static void resetFilters(YiZhanShiCompanyCarActivity activity) {
        activity.resetAllFilters();
    }

    public static void showTimeFilter(YiZhanShiCompanyCarActivity activity) {
        activity.showTimeFilterPopup();
    }
}
