/*
 * Shows a paged, filterable list of parts and builds the shopping-cart data handed to
 * ShopCarActivity. initView2 wires the list, the refresh layout, the load-state service and the
 * popups, and empties the saved cart; initData reads an optional company from the Intent and
 * starts the category request. The filter strings held in fields are set by popups and listener
 * objects, many through the static accessors at the end. All of them are sent with each loadPage
 * request, whose result goes to PeiJianResponseCallback. The cart icon regroups the part list
 * saved under "base_peijian" by company into cartItems and saves it before opening the cart.
 */
package com.example.ywt.work.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.DownloadDialog;
import app.ui.listener.PeiJianBrandCallback;
import app.ui.listener.PeiJianClickListener;
import app.ui.listener.PeiJianDiscountListener;
import app.ui.listener.PeiJianItemClickListener;
import app.ui.listener.PeiJianLoadMoreListener;
import app.ui.listener.PeiJianPickerCallback;
import app.ui.listener.PeiJianPopupDismissListener;
import app.ui.listener.PeiJianPriceClickListener;
import app.ui.listener.PeiJianPriceListener;
import app.ui.listener.PeiJianRangeListener;
import app.ui.listener.PeiJianRefreshListener;
import app.ui.listener.PeiJianResetClickListener;
import app.ui.listener.PeiJianResponseCallback;
import app.ui.listener.PeiJianTypeListener;
import app.ui.listener.PeiJianSearchTextWatcher;
import app.util.PopupManager;
import app.util.PreferenceUtils;
import app.util.CodeTables;
import app.widget.CustomPopupWindow;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import butterknife.Bind;

import com.example.ywt.R;
import com.example.ywt.adapter.PeiJianAdpter;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.example.ywt.view.doubleprogress.DoubleHeadedDragonBar;
import com.example.ywt.work.bean.CarBrandBean;
import com.example.ywt.work.bean.PeiJianDataBean;
import com.example.ywt.work.bean.ShoppingCarDataBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 配件基础页面
 * 功能点：
 * 1. 实现对配件数据的展示
 * 2. 实现了对配件的搜索功能
 * 3. 实现了对配件的分页加载
 * 4. 实现了对配件的筛选功能
 */
public class PeiJianActivity extends ThemeActivity implements View.OnClickListener {

    @Bind(R.id.titlebar)
    public TitleBar titlebar;//标题栏
    @Bind(R.id.rv_chexing)
    public RecyclerView rvChexing;//配件列表
    @Bind(R.id.smart_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;//刷新加载控件
    @Bind(R.id.et_input)
    public EditText etInput;//顶部搜索框
    @Bind(R.id.iv_shopcar)
    public ImageView ivShopcar;//购物车图标
    @Bind(R.id.tv_diqu)
    public TextView tvDiqu;//地区

    @Bind(R.id.iv_diqu)
    public ImageView ivDiqu;//区域上拉下拉图
    @Bind(R.id.ll_diqu)
    public LinearLayout llDiqu;//区域
    @Bind(R.id.tv_chexing)
    public TextView tvChexing;//车型
    @Bind(R.id.iv_chexing)
    public ImageView ivChexing;//车型上拉下拉图
    @Bind(R.id.ll_chexing)
    public LinearLayout llChexing;//车型
    @Bind(R.id.tv_jiage)
    public TextView tvJiage;//过滤

    @Bind(R.id.iv_jiage)
    public ImageView ivJiage;//筛选图标
    @Bind(R.id.ll_jiage)
    public LinearLayout llJiage;//过滤选择
    @Bind(R.id.ll_pinpai)
    public LinearLayout llPinpai;//分类选择

    @Bind(R.id.tv_pinpai)
    public TextView tvPinpai;//类别

    @Bind(R.id.iv_pinpai)
    public ImageView ivPinpai;//配件类别上下图标
    /**
     * Every popup this activity opens is anchored to this layout: the region, 级别 and car-type
     * lists as well as the price popup.
     */
    @Bind(R.id.ll_select)
    public LinearLayout llSelect;//选择器父布局
    @Bind(R.id.btn_search)
    public TextView btnSearch;//搜索

    /**
     * Page number for list requests; it starts at 1, a new search resets it to 1, and
     * incrementPage raises it by one.
     */
    public int page = 1;
    /**
     * Cleared by a new search in onClick; otherwise it is written only through setLoadingMore and
     * the static accessors.
     */
    public boolean loadingMore = false;

    // 数据适配器
    public PeiJianAdpter adapter;
    //配件列表数据
    public List<PeiJianDataBean.DataBean> dataList = new ArrayList<>();

    // 当前筛选数据
    public String companyName = "";
    /**
     * Together with companyName, these are the filter arguments of getPartList; each starts as an
     * empty string and is changed by the setters and static accessors below.
     */
    public String carType = "";
    public String brandName = "";
    public String priceMin = "";
    public String priceMax = "";
    public String region = "";
    public String category = "";
    public String companyId = "";
    public String sortOrder = "";

    // 车辆品牌数据
    public List<CarBrandBean.DataBean> carBrandList = new ArrayList<>();
    // 购物车商品列表
    public List<ShoppingCarDataBean.DatasBean> cartItems = new ArrayList<>();
    /**
     * Reached only through getFilteredList and the static accessors; no other code in this class
     * reads or writes it.
     */
    public List<PeiJianDataBean.DataBean> filteredList = new ArrayList<>();
    // 加入购物车的配件数据
    public List<PeiJianDataBean.DataBean> allParts = new ArrayList<>();

    /**
     * Load-state service registered on smartRefreshLayout in initView2; PeiJianClickListener
     * receives its reload callback.
     */
    public LoadService refreshHelper;

    /**
     * Price and sort popup; showFilterPopup creates it only while it is null and reuses it on
     * later calls.
     */
    public PopupWindow filterWindow;
    /**
     * Holds whichever list popup was opened last, whether from popupManager or from
     * PopupManager.showDropDownList, so that showFilterPopup and onDestroy can dismiss it.
     */
    public PopupWindow selectWindow;
    public PopupManager popupManager;
    /**
     * Shown as it is by the 级别 click in onClick; this class itself never adds to it.
     */
    public ArrayList<String> carBrandNames = new ArrayList<>();
    /**
     * Rebuilt by initListMap from a CodeTables map before each region or car-type popup.
     */
    public ArrayList<String> filterOptions = new ArrayList<>();

    /**
     * @return 布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_peijian_layout;
    }

    /**
     * 初始化视图
     *
     * @param savedInstanceState 保存的数据
     */
    @Override
    public void initView2(Bundle savedInstanceState) {
        // Lets the content lay out under the status bar and asks for dark status-bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        initTitleBar();
        initRecyclerView(rvChexing);
        popupManager = new PopupManager();
        popupManager.setAreaListener(new PeiJianPickerCallback(this));
        refreshHelper = LoadSir.getDefault()
                .register(smartRefreshLayout, new PeiJianClickListener(this));
        smartRefreshLayout.setOnRefreshListener(new PeiJianRefreshListener(this));

        // 清空购物车数据并保存
        allParts.clear();
        // Both saved lists are emptied every time this activity is created, so the cart starts
        // empty and parts saved on an earlier visit are dropped. The keys "peijian" and
        // "base_peijian" are the ones the cart icon reads and writes.
        cartItems.clear();
        PreferenceUtils.saveCartList(cartItems, "peijian");
        PreferenceUtils.savePartList(allParts, "base_peijian");
    }

    /**
     * 初始化标题栏
     */
    public final void initTitleBar() {
        titlebar.showBackTitle(this, "配件");
        titlebar.showCreatAction("重置", new PeiJianResetClickListener(this));
        etInput.setHint("搜索配件名称");
        // Typing reaches PeiJianSearchTextWatcher, while the search button is what sends a
        // request, through onClick.
        etInput.addTextChangedListener(new PeiJianSearchTextWatcher(this));
        titlebar.setLightTheme();
        // All six clickable views share this activity's onClick, which tells them apart by view
        // id.
        llDiqu.setOnClickListener(this);
        llChexing.setOnClickListener(this);
        llPinpai.setOnClickListener(this);
        llJiage.setOnClickListener(this);
        ivShopcar.setOnClickListener(this);
        btnSearch.setOnClickListener(this);
        //设置标题
        tvChexing.setText("车型");
        tvPinpai.setText("级别");
    }

    /**
     * 初始化数据
     *
     * @param savedInstanceState 保存状态
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // 读取从上一个界面传递的数据（如果有）
        readIntentExtras();
        // 加载配件类别列表
        loadPartTypes();
    }

    /**
     * 读取从上一个界面传递的数据
     */
    public final void readIntentExtras() {
        // companyId is read only when a companyName extra exists; without it, both keep their
        // empty defaults. setText also fires the text watcher added in initTitleBar, if that has
        // already run.
        if (getIntent().hasExtra("companyName")) {
            companyName = getIntent().getStringExtra("companyName");
            companyId = getIntent().getStringExtra("companyId");
            etInput.setText(companyName);
        }
    }

    /**
     * 初始化适配器
     */
    public final void initRecyclerView(RecyclerView recyclerView) {
        adapter = new PeiJianAdpter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(recyclerView);
        // Preload threshold of 5 items for load-more; PeiJianLoadMoreListener handles the
        // load-more callback.
        adapter.setPreLoadNumber(5);
        adapter.setOnLoadMoreListener(new PeiJianLoadMoreListener(this), recyclerView);
        adapter.setOnItemClickListener(new PeiJianItemClickListener(this));
    }

    /**
     * 加载配件类别列表
     */
    public final void loadPartTypes() {
        // Shows the loading state first; PeiJianBrandCallback receives the result of
        // getCategoryList called with the fixed code "pjlb".
        showLoading(this);
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService()
                .getCategoryList("pjlb")).subscribe(new PeiJianBrandCallback(this));
    }

    /**
     * 加载当前页的数据
     *
     */
    public final void loadPage(int page) {
        // 滑块取到最大值 1000 时改写价格区间
        if (priceMax.equals("1000.0")) {
            // The check is an exact string match, so only "1000.0" triggers it; "1000" or "999.0"
            // are sent unchanged. The rewrite goes into the fields themselves, so priceMax "1000"
            // and priceMin "99999" stay in place for later pages too.
            priceMax = "1000";
            priceMin = "99999";
        }
        // Uses the page argument, not the page field, with a page size of 20. The arguments are
        // positional, so reordering the fields here changes which filter the server receives.
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getPartList(
                        companyName, carType, brandName, priceMin, priceMax,
                        region, category, page, 20, companyId, sortOrder))
                .subscribe(new PeiJianResponseCallback(this));
    }

    // 用映射表刷新弹窗选项
    public final void initListMap(HashMap<String, String> cityListMap) {
        // The clear empties the list filterOptions held before; the field then refers to the new
        // key list, so a popup sees the new options only if it is opened after this call.
        filterOptions.clear();
        filterOptions = CodeTables.collectKeys(cityListMap);
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id; ids not listed fall through with no action.
        switch (view.getId()) {
            // The cart icon reloads parts from storage under "base_peijian", replacing the
            // allParts list object, and regroups them. It saves both lists before starting
            // ShopCarActivity, so the cart page reads the data written just before.
            case R.id.iv_shopcar:
                // 获取最新得到的商品数据
                allParts = PreferenceUtils.loadPartList("base_peijian");
                // 根据公司编号分类后，生成cartItems列表数据
                groupByCompany();
                // 保存数据到SharedPreferences中，以便后续的页面使用
                PreferenceUtils.saveCartList(cartItems, "peijian");
                PreferenceUtils.savePartList(allParts, "base_peijian");

                // 跳转页面
                Intent intent = new Intent(this, ShopCarActivity.class);
                // The tag equals the key cartItems was just saved under.
                intent.putExtra("tag", "peijian");
                startActivity(intent);
                break;
            case R.id.ll_diqu:
                //隐藏具体筛选的popWindow
                if (filterWindow != null) {
                    // Region, car-type and 级别 clicks first dismiss the price popup, so only one
                    // popup shows at a time.
                    filterWindow.dismiss();
                }
                initListMap(CodeTables.regionToCode());
                // The region popup reads filterOptions, which initListMap has just refilled from
                // regionToCode.
                selectWindow = popupManager.showCityPopup(this, llSelect, filterOptions, 1);
                break;
            case R.id.ll_chexing:
                //隐藏具体筛选的popWindow
                if (filterWindow != null) {
                    filterWindow.dismiss();
                }
                //给弹窗添加数据
                initListMap(CodeTables.carTypeToCode());
                // Car types use the drop-down list rather than popupManager.showCityPopup;
                // showSelectPopup also sets the listener for the choice.
                showSelectPopup(filterOptions, 2);
                break;
            case R.id.ll_pinpai:
                //隐藏具体筛选的popWindow
                if (filterWindow != null) {
                    filterWindow.dismiss();
                }
                // Opened with carBrandNames as it is, without going through initListMap.
                selectWindow = popupManager.showCityPopup(this, llSelect, carBrandNames, 2);
                break;
            case R.id.ll_jiage:
                // showFilterPopup dismisses the list popup itself, so no check is made here.
                showFilterPopup();
                break;
            case R.id.btn_search:
                // A new search starts again at page 1 and clears loadingMore. An empty box sends
                // no request, though companyName, page and loadingMore are still reset.
                page = 1;
                loadingMore = false;
                companyName = etInput.getText().toString();
                if (companyName.length() > 0) {
                    loadPage(page);
                }
                break;
        }
    }

    // 按companyId将配件分组，生成购物车数据
    public final void groupByCompany() {
        // 用于存储按companyId分类后的结果
        Map<String, List<PeiJianDataBean.DataBean>> categorizedMap = new HashMap<>();
        // cartItems is rebuilt from scratch on every call, so its earlier entries are dropped.
        cartItems.clear();

        // 遍历列表，按companyId分组
        for (int i = 0; i < allParts.size(); i++) {
            // Example: parts A (company c1), B (c2) and C (c1) give c1 -> [A, C] and c2 -> [B];
            // inside a group, parts keep their allParts order.
            PeiJianDataBean.DataBean data = allParts.get(i);
            String companyId = data.getCompanyId();

            // 如果categorizedMap中已经存在该companyId，则将当前data添加到对应的组中
            if (categorizedMap.containsKey(companyId)) {
                categorizedMap.get(companyId).add(data);
            } else {
                // 如果categorizedMap中不存在该companyId，则创建一个新的列表并将data添加进去
                List<PeiJianDataBean.DataBean> list = new ArrayList<>();
                list.add(data);
                categorizedMap.put(companyId, list);
            }
        }
        // HashMap key order is not the order of first appearance, so the store order in cartItems
        // may differ from allParts. An empty allParts gives an empty cartItems.
        List<String> companyIds = new ArrayList<>(categorizedMap.keySet());

        for (int j = 0; j < companyIds.size(); j++) {
            List<PeiJianDataBean.DataBean> listHa = categorizedMap.get(companyIds.get(j));
            ShoppingCarDataBean.DatasBean datasBean = new ShoppingCarDataBean.DatasBean();
            // Each group holds at least one part, so index 0 always exists; the store id and name
            // come from the group's first part.
            datasBean.setStore_id(listHa.get(0).getCompanyId());
            datasBean.setStore_name(listHa.get(0).getCompanyName());
            List<ShoppingCarDataBean.DatasBean.GoodsBean> listGoodeBean = new ArrayList<>();
            for (int k = 0; k < listHa.size(); k++) {
                ShoppingCarDataBean.DatasBean.GoodsBean goodsBean = new ShoppingCarDataBean.DatasBean.GoodsBean();
                goodsBean.setGoods_id(listHa.get(k).getGoodsId());
                goodsBean.setGoods_name(listHa.get(k).getGoodsName());
                // The part's getToweLeveCategory value is stored in the carBrand field of the cart
                // item.
                goodsBean.setCarBrand(listHa.get(k).getToweLeveCategory());
                goodsBean.setGoods_price(listHa.get(k).getGoodsPrice());
                // The int num becomes its decimal string; for example, 3 becomes "3".
                goodsBean.setGoods_num(String.valueOf(listHa.get(k).getNum()));
                goodsBean.setGoods_image(listHa.get(k).getImgUrl());
                listGoodeBean.add(goodsBean);
            }
            datasBean.setGoods(listGoodeBean);
            cartItems.add(datasBean);
        }
    }

    @Override
    public void onDestroy() {
        // Both popups are dismissed after super.onDestroy, so neither stays on screen over the
        // destroyed activity.
        super.onDestroy();
        if (filterWindow != null && filterWindow.isShowing()) {
            filterWindow.dismiss();
        }
        if (selectWindow != null) {
            selectWindow.dismiss();
        }
    }

    /**
     * 列表选择弹窗
     */
    public final void showSelectPopup(ArrayList<String> list, int tag) {
        // showDropDownList is static, but the return listener is set on the instance popupManager
        // after the popup is shown.
        selectWindow = PopupManager.showDropDownList(PeiJianActivity.this, list, tag, llSelect);
        popupManager.setPopReturnListener(new PeiJianTypeListener(this));
    }

    /**
     * 更多选区弹窗
     */
    public final void showFilterPopup() {
        //隐藏具体筛选的popWindow
        if (selectWindow != null) {
            // Closes the list popup so that it and the price popup never show together.
            selectWindow.dismiss();
        }
        RadioButton zonghe;
        RadioButton jiage;
        RadioButton juli;
        TextView tvReset;
        //加载弹出框的布局
        View order_status_view = LayoutInflater.from(PeiJianActivity.this).inflate(R.layout.pop_window_filter, null);
        // The window is created once, with the layout inflated on the first call; later calls
        // dismiss the stored window and reuse it.
        if (filterWindow == null) {
            filterWindow = new CustomPopupWindow(order_status_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            filterWindow.dismiss();
        }
        filterWindow.setOutsideTouchable(true);//点击外部，隐藏
        filterWindow.setFocusable(false);
        tvReset = order_status_view.findViewById(R.id.tv_reset);//重置

        DoubleHeadedDragonBar doubleHeadedDragonBar = order_status_view.findViewById(R.id.view_grzx_custom_dragon);
        zonghe = order_status_view.findViewById(R.id.rb_jinia);
        jiage = order_status_view.findViewById(R.id.rb_xiaoliang);
        juli = order_status_view.findViewById(R.id.rb_juli);

        zonghe.setOnClickListener(new PeiJianPriceClickListener(this));
        jiage.setOnClickListener(new PeiJianPriceListener(this));
        juli.setOnClickListener(new PeiJianDiscountListener(this));
        doubleHeadedDragonBar.setCallBack(new PeiJianRangeListener(this));

        // The slider spans 0 to 1000, which matches the 1000 bound that loadPage tests priceMax
        // against.
        doubleHeadedDragonBar.setRangeText("0","1000" );
        doubleHeadedDragonBar.setMinValue(0);
        doubleHeadedDragonBar.setMaxValue(1000);
        // Each thumb gets its own bubble TextView, inflated separately, because one view can have
        // only one parent.
        TextView testView2 = (TextView) LayoutInflater.from(PeiJianActivity.this).inflate(R.layout.view_toast_layout, null);
        doubleHeadedDragonBar.setToastView(testView2);
        TextView testView1 = (TextView) LayoutInflater.from(PeiJianActivity.this).inflate(R.layout.view_toast_layout, null);
        doubleHeadedDragonBar.setToastView1(testView1);
        filterWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Taps on the dimmed background are handled by PeiJianPopupDismissListener, which is given
        // bgView.
        View bgView = order_status_view.findViewById(R.id.bg_view);//背景遮罩
        if (filterWindow.isShowing()) {
            bgView.setAlpha(0.3f);
        }
        //弹窗消失监听
        bgView.setOnClickListener(new PeiJianPopupDismissListener(this, bgView));

        //API 19 及以上才弹出
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // showAsDropDown with a gravity argument needs API 19; on older versions the popup is
            // not shown at all.
            filterWindow.showAsDropDown(llSelect, Gravity.TOP, 0, 0);

        }
    }

    public List<PeiJianDataBean.DataBean> getAllParts() {
        return allParts;
    }
    /**
     * Replaces the list object instead of copying into it, so a list obtained earlier from
     * getAllParts no longer reflects allParts.
     */
    public void setAllParts(List<PeiJianDataBean.DataBean> allParts) {
        this.allParts = allParts;
    }
    public List<PeiJianDataBean.DataBean> getDataList() {
        return dataList;
    }
    public List<PeiJianDataBean.DataBean> getFilteredList() {
        return filteredList;
    }
    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }
    public int getPage() {
        return page;
    }
    public void setPage(int page) {
        this.page = page;
    }
    /**
     * Only advances the counter; the caller still has to call loadPage.
     */
    public void incrementPage() {
        page++;
    }
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
    public void setCarType(String carType) {
        this.carType = carType;
    }
    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }
    /**
     * Price bounds are kept as strings and sent to getPartList unparsed.
     */
    public void setPriceMin(String priceMin) {
        this.priceMin = priceMin;
    }
    public void setPriceMax(String priceMax) {
        this.priceMax = priceMax;
    }
    public void setRegion(String region) {
        this.region = region;
    }
    public void setCategory(String category) {
        this.category = category;
    }
    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    // 静态访问方法: a/b/d/e are the picker's and empty view's short names for page, region,
    // loadingMore, loadPage, category and brandName.
    public static int a(PeiJianActivity activity) {
        // Overloads of a differ only by parameter type: the int forms read or set page, the String
        // form sets region, and the boolean form sets loadingMore.
        return activity.page;
    }
    /**
     * Each setter-style static returns the value it assigned, since a Java assignment expression
     * yields the new value.
     */
    public static int a(PeiJianActivity activity, int page) {
        return activity.page = page;
    }
    public static String a(PeiJianActivity activity, String region) {
        return activity.region = region;
    }
    public static boolean a(PeiJianActivity activity, boolean loadingMore) {
        return activity.loadingMore = loadingMore;
    }
    /**
     * b, requestPage and the static loadPage all pass straight to the instance loadPage, so the
     * page comes from the argument, not from the field.
     */
    public static void b(PeiJianActivity activity, int page) {
        activity.loadPage(page);
    }
    public static String d(PeiJianActivity activity, String category) {
        return activity.category = category;
    }
    public static String e(PeiJianActivity activity, String brandName) {
        return activity.brandName = brandName;
    }
    public static int getPage(PeiJianActivity activity) {
        return activity.page;
    }
    public static int setPage(PeiJianActivity activity, int page) {
        return activity.page = page;
    }
    public static void requestPage(PeiJianActivity activity, int page) {
        activity.loadPage(page);
    }
    public static void loadPage(PeiJianActivity activity, int page) {
        activity.loadPage(page);
    }
    public static String getPriceMin(PeiJianActivity activity) {
        return activity.priceMin;
    }
    public static String setPriceMin(PeiJianActivity activity, String priceMin) {
        return activity.priceMin = priceMin;
    }
    public static String getPriceMax(PeiJianActivity activity) {
        return activity.priceMax;
    }
    public static String setPriceMax(PeiJianActivity activity, String priceMax) {
        return activity.priceMax = priceMax;
    }
    public static String setRegion(PeiJianActivity activity, String region) {
        return activity.region = region;
    }
    /**
     * filterWindow can be replaced from outside; showFilterPopup then reuses whatever window is
     * stored and creates a new one only when it is null.
     */
    public static PopupWindow getFilterWindow(PeiJianActivity activity) {
        return activity.filterWindow;
    }
    public static PopupWindow setFilterWindow(PeiJianActivity activity, PopupWindow filterWindow) {
        return activity.filterWindow = filterWindow;
    }
    public static boolean isLoadingMore(PeiJianActivity activity) {
        return activity.loadingMore;
    }
    public static boolean setLoadingMore(PeiJianActivity activity, boolean loadingMore) {
        return activity.loadingMore = loadingMore;
    }
    public static List<PeiJianDataBean.DataBean> getDataList(PeiJianActivity activity) {
        return activity.dataList;
    }
    /**
     * Replaces the list object; getDataList then returns the new one.
     */
    public static List<PeiJianDataBean.DataBean> setDataList(PeiJianActivity activity, List<PeiJianDataBean.DataBean> list) {
        return activity.dataList = list;
    }
    public static List<PeiJianDataBean.DataBean> getFilteredList(PeiJianActivity activity) {
        return activity.filteredList;
    }
    public static List<PeiJianDataBean.DataBean> setFilteredList(PeiJianActivity activity, List<PeiJianDataBean.DataBean> list) {
        return activity.filteredList = list;
    }
    /**
     * These return objects created in initView2 and initRecyclerView, and return null before those
     * have run.
     */
    public static PeiJianAdpter getAdapter(PeiJianActivity activity) {
        return activity.adapter;
    }
    public static LoadService getRefreshHelper(PeiJianActivity activity) {
        return activity.refreshHelper;
    }
    public static PopupManager getSelectHelper(PeiJianActivity activity) {
        return activity.popupManager;
    }
}
