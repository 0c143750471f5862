/*
 * Shows one company's cars in a paged list with pull-to-refresh and narrows the list by price,
 * brand and a start/end time, then sends the cached selection to a cart screen. initView2 builds
 * the list, the refresh and the load-state wiring. initData reads the intent extras and calls
 * requestCarList for the first page, whose response goes to CompanyCarCallback. Filter controls
 * change the price, brand and time fields, which requestCarList normalizes and sends with the
 * fixed sort and filter strings on every request. The listener and callback classes reach the
 * activity's private state through the static accessors at the end.
 */
package com.example.ywt.work.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.DownloadDialog;
import app.ui.listener.CompanyCarItemClickListener;
import app.ui.listener.CompanyCarItemLongClickListener;
import app.ui.listener.CompanyCarCallback;
import app.ui.listener.CompanyCarLoadMoreListener;
import app.ui.listener.CompanyCarPriceClickListener;
import app.ui.listener.CompanyCarLowPriceClickListener;
import app.ui.listener.CompanyCarPriceRangeListener;
import app.ui.listener.CompanyCarRefreshListener;
import app.ui.listener.CompanyCarPullRefreshListener;
import app.ui.listener.CompanyCarTimeCallback;
import app.ui.listener.PopupDismissClickListener;
import app.ui.listener.PopupDismissListener;
import app.util.PrefsStore;
import app.widget.CustomPopupWindow;
import app.widget.DatePickerDialog;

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
 * The activity is its own click listener for the price row, the brand row and the cart icon, and
 * onClick dispatches on the view id.
 */
public class CompanyCarActivity extends ThemeActivity implements View.OnClickListener {
    @Bind(R.id.titlebar)
    TitleBar titlebar;
    @Bind(R.id.rv_chexing)
    RecyclerView rvChexing;
    @Bind(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    /**
     * LoadSir state wrapper around smartRefreshLayout, created in initView2. Its reload action
     * goes to CompanyCarRefreshListener.
     */
    private LoadService refreshHelper;
    private CarDetailadpter adapter;
    /**
     * Page number used for requests, starting at 1. Listeners change it through setPage and
     * nextPage, and a brand change resets it to 1.
     */
    public int page = 1;
    private int adapterPosition;
    /**
     * Paired with page: onActivityResult clears it whenever a fresh first page is requested.
     */
    private boolean loading = false;
    /**
     * The backing list handed to the adapter in initAdapter. setCarList can replace the field with
     * another list.
     */
    private List<CarDetaiBean> carList = new ArrayList<>();
    /**
     * An empty string means no brand filter; requestCarList turns it into null before sending.
     */
    private String brandCode = "";
    /**
     * Written by listeners through setMinPrice and setMaxPrice. An empty string or null means no
     * bound.
     */
    public String maxPrice = "";
    public String minPrice = "";
    private String companyName = "";
    private String companyAddress = "";
    @Bind(R.id.iv_shopcar)
    ImageView ivShopcar;
    //获取缓存的购物车列表，用来存单有公司的车
    private List<ShoppingCarDataBean.DatasBean> cartGoods = new ArrayList<>();

    //购物车中所有车的列表
    private List<CarDetaiBean> cartCars = new ArrayList<>();
    //选中的车加入购物车
    private List<CarDetaiBean> selectedCars = new ArrayList<>();

    /**
     * Set by updateDaytime to the time of its last call.
     */
    private long nowMillis;
    private String companyId = "";
    private String intentType = "";
    //价格筛选
    @Bind(R.id.tv_jiage)
    public TextView tvJiage;
    @Bind(R.id.iv_jiage)
    public ImageView ivJiage;
    @Bind(R.id.ll_jiage)
    LinearLayout llJiage;

    // 品牌筛选
    @Bind(R.id.tv_pinpai)
    TextView tvPinpai;
    @Bind(R.id.iv_pinpai)
    ImageView ivPinpai;
    @Bind(R.id.ll_pinpai)
    LinearLayout llPinpai;
    @Bind(R.id.ll_select)
    LinearLayout ll_select;
    //时间筛选
    @Bind(R.id.tv_startTime)
    public TextView tvStartTime;
    @Bind(R.id.iv_startTime)
    public ImageView ivStartTime;
    @Bind(R.id.ll_startTime)
    LinearLayout llStartTime;
    @Bind(R.id.tv_endTime)
    public TextView tvEndTime;
    @Bind(R.id.iv_endTime)
    public ImageView ivEndTime;
    @Bind(R.id.ll_endTime)
    LinearLayout llEndTime;
    /**
     * Result of updateDaytime. It is true until the first check runs.
     */
    private boolean daytime = true;

    /**
     * Written through setStartTime and setEndTime. An empty string means no time bound, and
     * requestCarList sends it as null.
     */
    private String startTime = "";
    private String endTime = "";

    private ArrayList<String> tags = new ArrayList<>();

    private List<ZuCheDriverBean> drivers = new ArrayList<>();

    /**
     * Read once from preferences when the activity object is constructed, with an empty string as
     * the default.
     */
    private String userCity = PrefsStore.getValue("userCity", "").toString();

    private DatePickerDialog datePicker;
    /**
     * Set once in initTime. currentTime is the moment initTime ran, and maxDate is the picker's
     * upper bound. Both use the yyyy-MM-dd HH:mm pattern.
     */
    private String currentTime, maxDate;
    private PopupWindow popupWindow;

    /**
     * These sort and filter values are sent unchanged with every request; nothing in this class
     * assigns them after this.
     */
    private String sortType = "1";
    private String sortOrder = "0";
    private String sortMode = "1";
    private String filterMode = "0";
    private String filterValue = "";
    private String filterBrand = "";
    private String filterSeries = "";
    private String filterColor = "";
    /**
     * Also passed to the adapter together with sortType, and to the cart screen as an intent
     * extra.
     */
    private String leaseType = "1";
    private String extraText = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_car;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        // Lets the content draw behind the status bar and asks for dark status-bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        initTitleBar();
        initAdapter(rvChexing);
        // Registering wraps smartRefreshLayout in LoadSir's state container, so the loading, error
        // or empty views can take the list's place. The listener handles a reload request from
        // those views.
        refreshHelper = LoadSir.getDefault().register(smartRefreshLayout, new CompanyCarRefreshListener(this));
        smartRefreshLayout.setOnRefreshListener(new CompanyCarPullRefreshListener(this));
        //清除缓存的购物车列表
        selectedCars.clear();
        cartGoods.clear();
        // Only the price and brand rows are wired here; the time rows get their listeners from the
        // view binder.
        llJiage.setOnClickListener(this);
        llPinpai.setOnClickListener(this);
        initTime();
    }

    private void initTime() {
        // Parsing the fixed literal and formatting it again gives the same text in maxDate. If a
        // ParseException occurred, both strings would stay null and be passed that way to the
        // picker.
        String dateStr = "2050-01-01 00:00";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            Date t = sdf.parse(dateStr);
            maxDate = sdf.format(t);
            currentTime = sdf.format(System.currentTimeMillis());
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void showDatePicker(int i) {
        // A new dialog is built on every tap, bounded from the fixed earliest value to maxDate. i
        // is handed to CompanyCarTimeCallback: onClick passes 1 from the start row and 2 from the
        // end row.
        datePicker = new DatePickerDialog(getContext(), new CompanyCarTimeCallback(this, i), "1900-01-01 00:00", maxDate);
        datePicker.setLoop(false);
        datePicker.setShowTime(true);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the popup stored in the field if it is still on screen, so it does not outlive
        // the activity window.
        if (popupWindow != null) {
            if (popupWindow.isShowing())
                popupWindow.dismiss();
        }
    }

    private void initTitleBar() {
        titlebar.showBackTitle(this, "租车");
        titlebar.setLightTheme();
        // The cart icon is wired here with the title bar; onClick handles it under iv_shopcar.
        ivShopcar.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //读取从上一个界面传递的参数
        readIntentExtras();
        // This runs after readIntentExtras, so companyId is already set when the first page is
        // requested.
        ThemeActivity.showLoading(this);
        requestCarList(page);

    }

    private void readIntentExtras() {
        // Each extra replaces its default only when present, so a missing company id leaves the
        // empty string in the request.
        if (this.getIntent().hasExtra("svcCompanyId")) {
            companyId = this.getIntent().getStringExtra("svcCompanyId");
        }
        if (this.getIntent().hasExtra("companyName")) {
            companyName = this.getIntent().getStringExtra("companyName");
        }
        if (this.getIntent().hasExtra("companyAddress")) {
            companyAddress = this.getIntent().getStringExtra("companyAddress");
        }
        // adapterPosition falls back to 0 if the extra holds no int.
        if (this.getIntent().hasExtra("adapterPosition")) {
            adapterPosition = this.getIntent().getIntExtra("adapterPosition", 0);
        }
        if (this.getIntent().hasExtra("intentType")) {
            intentType = this.getIntent().getStringExtra("intentType");
        }
    }

    private void initAdapter(RecyclerView rvChexing) {
        adapter = new CarDetailadpter(this);
        rvChexing.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is attached to the RecyclerView first; the load-more listener set below
        // takes the same RecyclerView.
        adapter.bindToRecyclerView(rvChexing);
        // Preload distance of 5 items for the load-more trigger.
        adapter.setPreLoadNumber(5);
        adapter.setNewData(carList);
        adapter.notifyDataSetChanged();
        // Load-more, item clicks and long clicks are each handled by a separate listener class
        // that receives this activity.
        adapter.setOnLoadMoreListener(new CompanyCarLoadMoreListener(this), rvChexing);
        adapter.setOnItemClickListener(new CompanyCarItemClickListener(this));
        adapter.setOnItemLongClickListener(new CompanyCarItemLongClickListener(this));
    }

    //9点到19点之间算白天
    private boolean updateDaytime() {
        // The current time is stored in nowMillis as well as used for the check.
        nowMillis = System.currentTimeMillis();
        Date d = new Date(nowMillis * 1L);
        // HH gives the hour of day, from 00 to 23, in the default time zone.
        SimpleDateFormat sf = new SimpleDateFormat("HH");
        String mHours = sf.format(d);
        // Both bounds are exclusive. For example, 08:59 gives hour 8 and false, 09:00 gives true,
        // 19:59 gives true, and 20:00 gives false.
        if (Integer.parseInt(mHours) > 8 && Integer.parseInt(mHours) < 20) {
            daytime = true;
        } else {
            daytime = false;
        }

        // Returns true on every path, so callers read the outcome from the daytime field.
        return true;
    }

    /**
     * The page argument, not the page field, is what gets sent.
     */
    private void requestCarList(int page) {

        //拖动的价格大于1000默认为1000以上，所以这里重置了最大最小值
        if (minPrice != null) {
            // Example: a minPrice of "1000.0" becomes minPrice "1000" and maxPrice "999999", an
            // open band above 1000. Only minPrice is checked, so any earlier maxPrice is
            // overwritten.
            if (minPrice.equals("1000.0")) {
                minPrice = "1000";
                maxPrice = "999999";
            }
        }
        // Empty filter strings become null, so the request carries no value instead of an empty
        // one. The fields stay null afterwards, and the outer null checks keep the next call from
        // failing on equals.
        if (brandCode != null) {
            if (brandCode.equals("")) {
                brandCode = null;
            }
        }
        if (maxPrice != null) {
            if (maxPrice.equals("")) {
                maxPrice = null;
            }
        }
        if (minPrice != null) {
            if (minPrice.equals("")) {
                minPrice = null;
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

        // The adapter gets the current sort and lease values before the new page arrives.
        adapter.setLeaseParams(sortType, leaseType);
        // Requests 10 cars per page with every filter, sort and paging value, and
        // CompanyCarCallback receives the result.
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getCompanyCars(companyId,
                startTime, endTime, brandCode, minPrice, maxPrice, null, page, 10,
                sortType, sortOrder, sortMode, filterMode, filterValue,
                filterBrand, filterSeries, filterColor)).subscribe(new CompanyCarCallback(this));

    }


    /**
     * The annotation lists the time rows for the binder, which gives them their own listener
     * classes. The price, brand and cart views reach this method through setOnClickListener(this).
     */
    @OnClick({R.id.ll_startTime, R.id.ll_endTime})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_pinpai:
                // Closes the stored popup before leaving for the brand picker.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                Intent intent = new Intent(this, CarSelectActivity.class);
                // onActivityResult checks for request code 1002 to pick up the brand result.
                startActivityForResult(intent, 1002);
                break;
            case R.id.ll_jiage:
                showFilterPopup();
                break;
            case R.id.iv_shopcar:
                //重新获取缓存车辆
                List<CarDetaiBean> carList = PrefsStore.loadCarDetailList("base_zuche1");
                // selectedCars is replaced with the cached list, so the cart is built from what
                // was saved and whatever the field held before is dropped. The local carList hides
                // the field of the same name.
                selectedCars = carList;

                //根据车的公司id把车辆分组
                groupCarsByCompany();
                //保存选中的车到购物车缓存
                PrefsStore.saveCartList(cartGoods, "zuche");
                //保存选中的车到基础车辆缓存
                PrefsStore.saveCarDetailList(selectedCars, "base_zuche1");
                //跳转到购物车
                Intent shoppingCarIntent = new Intent(this, NewShopCarActivity.class);
                // The tag equals the key the grouped list was saved under, and leaseType goes
                // along with it.
                shoppingCarIntent.putExtra("tag", "zuche");
                shoppingCarIntent.putExtra("leaseType", leaseType);
                startActivity(shoppingCarIntent);
                break;
            // Each time row builds a fresh picker and opens it at currentTime. That is the moment
            // initTime ran, not the moment of the tap.
            case R.id.ll_startTime:
                showDatePicker(1);
                datePicker.show(currentTime);
                break;
            case R.id.ll_endTime:
                showDatePicker(2);
                datePicker.show(currentTime);
                break;
        }
    }

    /**
     * Rebuilds cartGoods from selectedCars as one store record per company id, each holding one
     * goods entry per car, then copies stored driver ids onto matching stores. Example: cars A and
     * C of company c1 and car B of c2 give two store records, c1 holding A and C and c2 holding B.
     */
    private void groupCarsByCompany() {
        //把选择好的车按照公司分组，放到一个新的列表里面
        Map<String, List<CarDetaiBean>> companyItems = new HashMap<>();
        //清除列表
        cartGoods.clear();

        for (int j = 0; j < selectedCars.size(); j++) {


            // Cars are grouped by getCompanyId, and within a company they stay in selection order.
            if (companyItems.containsKey(selectedCars.get(j).getCompanyId())) {
                companyItems.get(selectedCars.get(j).getCompanyId()).add(selectedCars.get(j));
            } else {
                List<CarDetaiBean> l = new ArrayList<CarDetaiBean>();
                l.add(selectedCars.get(j));
                companyItems.put(selectedCars.get(j).getCompanyId(), l);
            }
        }

        // Store order follows HashMap key order, so it can differ from the order in which cars
        // were selected.
        List<String> valuesList = new ArrayList<>(companyItems.keySet());
        for (int k = 0; k < valuesList.size(); k++) {
            List<CarDetaiBean> listHa = companyItems.get(valuesList.get(k));
            //公司名
            ShoppingCarDataBean.DatasBean datasBean = new ShoppingCarDataBean.DatasBean();

            // The store id and name come from the first car of the group; every car in the group
            // shares that id.
            datasBean.setStore_id(listHa.get(0).getCompanyId());
            datasBean.setStore_name(listHa.get(0).getCompanyName());
            //该公司下面的车辆
            List<ShoppingCarDataBean.DatasBean.GoodsBean> listGoodeBean = new ArrayList<ShoppingCarDataBean.DatasBean.GoodsBean>();
            for (int m = 0; m < listHa.size(); m++) {
                //各辆车的详细信息
                ShoppingCarDataBean.DatasBean.GoodsBean goodsBean = new ShoppingCarDataBean.DatasBean.GoodsBean();
                // Each car becomes one goods entry with quantity "1". The plate number fills the
                // name, the plate color fills the brand field and the day rent fills the price.
                goodsBean.setGoods_id(listHa.get(m).getCarId());
                goodsBean.setGoods_name(listHa.get(m).getCarPlateNum());
                goodsBean.setCarBrand(listHa.get(m).getCarPlateColor());
                goodsBean.setMilRentB(listHa.get(m).getMilRentB());
                goodsBean.setHourRentB(listHa.get(m).getHourRentB());
                goodsBean.setMonthRentB(listHa.get(m).getMonthRentB());
                goodsBean.setGoods_price(listHa.get(m).getDayRentB());
                goodsBean.setGoods_num("1");
                goodsBean.setGoods_image(listHa.get(m).getCarImg());
                goodsBean.setCarSeries(listHa.get(m).getCarSeries());
                goodsBean.setCarType(listHa.get(m).getCarType());
                // The series name is looked up in the application's list data by the car's series.
                // It is set to an empty string when the data, the series or the name is null.
                if (MyApp.getApplications().getListData() != null) {
                    if (listHa.get(m).getCarSeries() != null) {
                        if (MyApp.getApplications().getListData().get(listHa.get(m).getCarSeries()).getName() != null)

                            goodsBean.setD_chexi(MyApp.getApplications().getListData().get(listHa.get(m).getCarSeries()).getName());
                        else goodsBean.setD_chexi("");
                    } else goodsBean.setD_chexi("");
                } else goodsBean.setD_chexi("");
                listGoodeBean.add(goodsBean);

            }
            datasBean.setGoods(listGoodeBean);
            //最终车辆分组后的列表
            cartGoods.add(datasBean);


        }
        //查询本地驾驶员数据放到cartGoods里去
        drivers = PrefsStore.loadDriverList("driver");
        // The driver list is reloaded from preferences on every call. Each driver record whose
        // company id matches a store sets that store's driver ids, so when several match, the last
        // one wins.
        for (int p = 0; p < cartGoods.size(); p++) {
            //车辆列表中加载司机列表，可继续选择司机或选择已有司机

            for (int q = 0; q < drivers.size(); q++) {
                if (cartGoods.get(p).getStore_id().equals(drivers.get(q).getCompanyId())) {
                    cartGoods.get(p).setDriverIds(drivers.get(q).getDriverIds());
                }
            }
        }
    }

    //显示价格筛选弹框
    private void showFilterPopup() {
        // A new popup and view are built on each tap of the price row, and the popup is kept only
        // in this local variable.
        View order_status_view = LayoutInflater.from(this).inflate(R.layout.layout_filter, null);
        PopupWindow order_status_popwindow = new CustomPopupWindow(order_status_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        order_status_popwindow.setOutsideTouchable(true); //设置点击popupwindow之外的地方PopupWindow消失
        order_status_popwindow.setFocusable(false); //让focusable都拿不到焦点
        TextView tvReset = order_status_view.findViewById(R.id.tv_reset);

        DoubleHeadedDragonBar bar = order_status_view.findViewById(R.id.dhdb);
        RadioButton rb1_3 = order_status_view.findViewById(R.id.rb_1_3);
        RadioButton rb3_5 = order_status_view.findViewById(R.id.rb_3_5);
        RadioButton rb5_1 = order_status_view.findViewById(R.id.rb_5_1);

        View view1 = order_status_view.findViewById(R.id.view_gray);
        rb1_3.setOnClickListener(new CompanyCarLowPriceClickListener(this, order_status_popwindow));

        rb3_5.setOnClickListener(new PopupDismissClickListener(this, order_status_popwindow));

        rb5_1.setOnClickListener(new CompanyCarPriceClickListener(this, order_status_popwindow));

        // The slider spans 0 to 1000 with matching end labels, and CompanyCarPriceRangeListener
        // receives its changes. requestCarList treats a minPrice of "1000.0" as the open band
        // above 1000.
        bar.setCallBack(new CompanyCarPriceRangeListener(this));
        bar.setRangeText("0", "1000");
        bar.setMinValue(0);
        bar.setMaxValue(1000);
        // Two separate label views are inflated, one for each toast setter, so no view is shared
        // between them.
        TextView textView2 = (TextView) LayoutInflater.from(this).inflate(R.layout.layout_text, null);

        bar.setToastView(textView2);
        TextView textView1 = (TextView) LayoutInflater.from(this).inflate(R.layout.layout_text, null);
        bar.setToastView1(textView1);

        order_status_popwindow.setAnimationStyle(R.style.PopFilterAnimation);

        if (order_status_popwindow.isShowing()) {
            view1.setAlpha(0.3f);
        }
        view1.setOnClickListener(new PopupDismissListener(this, order_status_popwindow, view1));

        // Shown below ll_select at full width, following the MATCH_PARENT width given above.
        order_status_popwindow.showAsDropDown(ll_select);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the brand picker result is handled: request 1002 from the ll_pinpai click together
        // with result code 1008.
        if (requestCode == 1002 && resultCode == 1008) {
            // An absent dataCode extra yields null, which requestCarList then sends as no brand.
            brandCode = data.getStringExtra("dataCode");
            String pinpai = data.getStringExtra("carName");
            tvPinpai.setText(pinpai);
            ivPinpai.setImageResource(R.mipmap.anhsjia);
            tvPinpai.setTextColor(Color.parseColor("#4A8AFF"));

            ThemeActivity.showLoading(this);
            // Reloads from page 1, using the new brandCode.
            page = 1;
            // loading is cleared along with page, so a reload from page 1 is not flagged as a
            // load-more.
            loading = false;
            requestCarList(page);
        }
    }

    // Static accessors used by the listeners and callbacks of this screen.

    public static CarDetailadpter getAdapter(CompanyCarActivity activity) {
        return activity.adapter;
    }

    public static LoadService getRefreshHelper(CompanyCarActivity activity) {
        return activity.refreshHelper;
    }

    /**
     * The company name passed in the intent, stamped on every car of a loaded page.
     */
    public static String getCompanyName2(CompanyCarActivity activity) {
        return activity.companyName;
    }

    public static List<CarDetaiBean> getCarList(CompanyCarActivity activity) {
        return activity.carList;
    }

    public static void setCarList(CompanyCarActivity activity, List<CarDetaiBean> carList) {
        activity.carList = carList;
    }

    /**
     * The page of cars last returned by the server.
     */
    public static List<CarDetaiBean> getCartCars(CompanyCarActivity activity) {
        return activity.cartCars;
    }

    public static void setCartCars(CompanyCarActivity activity, List<CarDetaiBean> cartCars) {
        activity.cartCars = cartCars;
    }

    public static List<CarDetaiBean> getSelectedCars(CompanyCarActivity activity) {
        return activity.selectedCars;
    }

    public static void setSelectedCars(CompanyCarActivity activity, List<CarDetaiBean> selectedCars) {
        activity.selectedCars = selectedCars;
    }

    public static String getMinPrice(CompanyCarActivity activity) {
        return activity.minPrice;
    }

    public static void setMinPrice(CompanyCarActivity activity, String minPrice) {
        activity.minPrice = minPrice;
    }

    public static String getMaxPrice(CompanyCarActivity activity) {
        return activity.maxPrice;
    }

    public static void setMaxPrice(CompanyCarActivity activity, String maxPrice) {
        activity.maxPrice = maxPrice;
    }

    public static void setStartTime(CompanyCarActivity activity, String startTime) {
        activity.startTime = startTime;
    }

    public static void setEndTime(CompanyCarActivity activity, String endTime) {
        activity.endTime = endTime;
    }

    /**
     * True while a load-more request is pending, so the callback appends the page.
     */
    public static boolean isLoading(CompanyCarActivity activity) {
        return activity.loading;
    }

    public static void setLoading(CompanyCarActivity activity, boolean loading) {
        activity.loading = loading;
    }

    public static int getPage(CompanyCarActivity activity) {
        return activity.page;
    }

    public static void setPage(CompanyCarActivity activity, int page) {
        activity.page = page;
    }

    /**
     * Advances only the field; no request is made.
     */
    public static void nextPage(CompanyCarActivity activity) {
        activity.page++;
    }

    /**
     * Runs requestCarList with the given page, including its filter normalization.
     */
    public static void loadCars(CompanyCarActivity activity, int page) {
        activity.requestCarList(page);
    }

    /**
     * Refreshes daytime and nowMillis; the returned value is true in every case.
     */
    public static boolean checkDaytime(CompanyCarActivity activity) {
        return activity.updateDaytime();
    }
}
