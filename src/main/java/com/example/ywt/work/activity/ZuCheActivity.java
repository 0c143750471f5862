/*
 * Shows a paged, filterable list of rental car offers and builds a shopping cart from the chosen
 * ones. The area, car type, price, brand and keyword filters live in string fields, and loadPage
 * passes them to the list request at twenty items per page. The search button, the brand screen
 * result and the area result reset page to 1 before loading again. Listener and callback objects
 * from app.ui.listener are constructed with this activity and reach its state through the static
 * accessors at the end; list responses go to ZuCheDataCallback. Selections and the cart are stored
 * through PreferenceUtils under "base_zuche" and "zuche": initView2 empties both, and the cart
 * icon regroups the stored selection by company before opening ShopCarActivity.
 */
package com.example.ywt.work.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.DownloadDialog;
import app.ui.listener.RentalCarItemClickListener;
import app.ui.listener.ZuCheDataCallback;
import app.ui.listener.ZuCheDiscountListener;
import app.ui.listener.ZuCheEmptyClickListener;
import app.ui.listener.ZuCheFeeListener;
import app.ui.listener.ZuCheLoadMoreListener;
import app.ui.listener.ZuCheNavigateListener;
import app.ui.listener.ZuChePopupDismissListener;
import app.ui.listener.ZuCheRangeListener;
import app.ui.listener.ZuChePrice100To300ClickListener;
import app.ui.listener.ZuCheRefreshListener;
import app.ui.listener.ZuCheReloadListener;
import app.ui.listener.ZuCheResetListener;
import app.ui.listener.ZuCheSearchWatcher;
import app.ui.listener.ZuCheSelectCallback;
import app.ui.listener.ZuCheSelectListener;
import app.util.PopupManager;
import app.util.PreferenceUtils;
import app.util.CodeTables;
import app.widget.CustomPopupWindow;
import app.ui.delegate.BlankItemDelegate;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import butterknife.Bind;

import com.example.ywt.R;
import com.example.ywt.adapter.SerVieceCarSelectListadpter;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.utils.DialogUtils;
import com.example.ywt.view.TitleBar;
import com.example.ywt.view.doubleprogress.DoubleHeadedDragonBar;
import com.example.ywt.work.bean.AreaBean;
import com.example.ywt.work.bean.MessageEvent;
import com.example.ywt.work.bean.ShoppingCarDataBean;
import com.example.ywt.work.bean.ZuCheDataBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own click listener. onClick serves the four filter bars and the search button
 * registered in initView2, and the cart icon registered in initTitleBar.
 */
public class ZuCheActivity extends ThemeActivity implements View.OnClickListener{
    @Bind(R.id.titlebar)
    public TitleBar titlebar;
    @Bind(R.id.rv_chexing)
    public RecyclerView rvChexing;
    @Bind(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @Bind(R.id.et_input)
    public EditText etInput;
    @Bind(R.id.iv_shopcar)
    public ImageView ivShopcar;
    @Bind(R.id.tv_diqu)
    public TextView tvDiqu;
    @Bind(R.id.iv_diqu)
    public ImageView ivDiqu;
    @Bind(R.id.ll_diqu)
    public LinearLayout llDiqu;
    @Bind(R.id.tv_chexing)
    public TextView tvChexing;
    @Bind(R.id.iv_chexing)
    public ImageView ivChexing;
    @Bind(R.id.ll_chexing)
    public LinearLayout llChexing;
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
    @Bind(R.id.btn_search)
    public TextView btnSearch;
    public SerVieceCarSelectListadpter adapter;
    /**
     * Page number for the next request. The search, brand and area paths set it back to 1 when
     * they restart the list, and nextPage advances it.
     */
    public int page = 1;
    /**
     * Set to false together with page on every restart. The listener classes read and change it
     * through isFirstPageOf and setFirstPage.
     */
    public boolean isFirstPage = false;
    public List<ZuCheDataBean.DataBean> dataList = new ArrayList<>();
    /**
     * Each filter starts empty and is passed unchanged to requestList, so a filter that was never
     * chosen is sent as an empty string.
     */
    public String areaCode = "", carCode = "", carBrand = "", minPrice = "", maxPrice = "", keyword = "", carType = "";
    public LoadService refreshHelper;
    public String areaName = "";
    /**
     * Store-grouped cart, rebuilt by buildShoppingCart from selectedList and saved under "zuche".
     */
    public List<ShoppingCarDataBean.DatasBean> cartList = new ArrayList<>();
    public PopupWindow filterPopup;
    public List<ZuCheDataBean.DataBean> filteredList = new ArrayList<>();
    /**
     * Chosen offers, saved under "base_zuche". The cart icon reloads this list from preferences
     * before grouping it, replacing the field's contents.
     */
    public List<ZuCheDataBean.DataBean> selectedList = new ArrayList<>();
    public DialogUtils dialogUtils = new DialogUtils();
    public String cityCode = "";
    public AreaBean.DataBean selectedArea;  // 选中的地区
    public ArrayList<String> optionList = new ArrayList<>(); // 下拉弹窗中展示的选项
    public PopupManager selectHelper;
    /**
     * Car-type dropdown returned by PopupManager.showDropDownList. It is replaced on each car-type
     * click and dismissed before the price popup or the brand screen opens.
     */
    public PopupWindow listPopup;
    @Override
    public int getLayoutId() {
        return R.layout.activty_rentalcar_order;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        // Lets the content draw under the status bar and asks for dark status-bar icons over it.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        initTitleBar();
        // Must run before updateTitleBar at the end of this method, which reads the cityCode this
        // call may set.
        initIntentData();
        initRecyclerView(rvChexing);
        //创建选择弹窗
        selectHelper =  new PopupManager();
        selectHelper.setAreaListener(new ZuCheSelectListener(this));
        //刷新和搜索
        refreshHelper = LoadSir.getDefault().register(smartRefreshLayout,new ZuCheReloadListener(this));
        smartRefreshLayout.setOnRefreshListener(new ZuCheRefreshListener(this));
       etInput.addTextChangedListener(new  ZuCheSearchWatcher(this));

        // Both lists are emptied and the empty versions written to preferences. Without this, the
        // cart icon, which reads "base_zuche" back, would pick up a selection left from an earlier
        // visit.
        selectedList.clear();
        cartList.clear();
        PreferenceUtils.saveCartList(cartList,"zuche");
        PreferenceUtils.saveRentalList(selectedList,"base_zuche");
        //筛选
        llChexing.setOnClickListener(this);
        llDiqu.setOnClickListener(this);
        llJiage.setOnClickListener(this);
        llPinpai.setOnClickListener(this);
        btnSearch.setOnClickListener(this);

        updateTitleBar();

    }
    // 切换城市后的 调整
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // getMessage() must not be null here. "2" is also the type passed to showTypeDialog in
        // onActivityResult when a picked area falls outside the reload branch.
        if (messageEvent.getMessage().equals("2")) {
            // Relies on selectedArea having been set by the result-code-10002 path of
            // onActivityResult. The area and cityCode go to NewZuCheActivity, and finish() removes
            // this screen, so back navigation does not return to it.
            areaCode = selectedArea.getAreaId();
            areaName = selectedArea.getAreaName();

            Intent intent = new Intent(ZuCheActivity.this, NewZuCheActivity.class);
            intent.putExtra("areaCode", areaCode);
            intent.putExtra("areaName", areaName);
            intent.putExtra("cityCode", cityCode);
            startActivity(intent);
            finish();

        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 清理第一个弹窗
        if (filterPopup != null && filterPopup.isShowing()) {
            filterPopup.dismiss();
        }

        // 清理第二个弹窗
        if (listPopup != null) {
            listPopup.dismiss();
        }
    }
    public final void initTitleBar() {
        // The reset action in the title bar is handled by ZuCheResetListener, which is given this
        // activity.
        titlebar.showBackTitle(this, "租车");
        titlebar.showCreatAction("重置", new ZuCheResetListener(this));

        titlebar.setLightTheme();
        // The cart icon is wired here rather than with the filter bars; its click still arrives in
        // onClick.
        ivShopcar.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The first load uses page as initialised, which is 1. The loading indicator shown here is
        // dismissed by loadPage's blank branch.
        ThemeActivity.showLoading(ZuCheActivity.this);
        loadPage(page);
    }
    public final void initIntentData() {
        // companyName pre-fills both the keyword filter and the search box, so the first request
        // is already a keyword search.
        if (getIntent().hasExtra("companyName")) {
            keyword = getIntent().getStringExtra("companyName");
            etInput.setText(keyword);
        }
        if (getIntent().hasExtra("areaCode")) {
            areaCode = getIntent().getStringExtra("areaCode");
            areaName = getIntent().getStringExtra("areaName");
            // The label shows areaName even when areaCode is overwritten by cityCode below.
            tvDiqu.setText(getIntent().getStringExtra("areaName"));
        }
        if (getIntent().hasExtra("cityCode")) {
            cityCode = getIntent().getStringExtra("cityCode");
            // Overrides any areaCode extra. With areaCode "A" and cityCode "C", requests use "C"
            // while the label still shows the areaName extra.
            areaCode=cityCode;
        }
    }
    public final void initRecyclerView(RecyclerView recyclerView) {
        adapter = new SerVieceCarSelectListadpter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(recyclerView);
        // Makes the adapter request more data when the list is scrolled to within five items of
        // its end, rather than only at the last row.
        adapter.setPreLoadNumber(5);
        adapter.setOnLoadMoreListener(new ZuCheLoadMoreListener(this), recyclerView);
        adapter.setOnItemClickListener(new RentalCarItemClickListener(this));
    }

    /**
     * Compares exactly against five fixed codes, so a code that merely contains one of them does
     * not match. A null argument throws.
     */
    public final boolean isExcludedCity(String userCity) {
        return userCity.equals("139999") ||
                userCity.equals("130620") ||
                userCity.equals("130629") ||
                userCity.equals("130632") ||
                userCity.equals("130638");
    }
    public final void loadPage(int page) {
        // When maxPrice is exactly "1000.0", it is rewritten to "1000" and minPrice to "999999".
        // Both fields keep these values for later pages and requests, and the check does not fire
        // again because maxPrice no longer equals "1000.0".
        if (maxPrice.equals("1000.0")){
            maxPrice="1000";
            minPrice="999999";
        }
        // 用户所在城市与所选地区不匹配时不请求数据，直接显示空页面
        if ((PreferenceUtils.getValue("userCity", "").toString().contains("1399"))
                && !areaCode.contains("1399")
                && !isExcludedCity(areaCode)
                || !PreferenceUtils.getValue("userCity", "").toString().contains("1399")
                && isExcludedCity(areaCode)){
            // Hands the emptied dataList to the adapter so no old rows remain behind LoadSir's
            // BlankItemDelegate page. The refresh is finished so a pull-to-refresh does not keep
            // spinning.
            dataList.clear();
            adapter.setNewData(dataList);
            adapter.notifyDataSetChanged();
            ThemeActivity.dismissLoading();
            refreshHelper.showCallback(BlankItemDelegate.class);
            smartRefreshLayout.finishRefresh();
        }else{
            // Requests up to twenty rows of the given page with every current filter, wrapped
            // through DownloadDialog with this activity. The result is handled by
            // ZuCheDataCallback.
            DownloadDialog.bindToActivity(ZuCheActivity.this, DownloadDialog.getApiService()
                    .requestList(areaCode, carCode, carBrand, minPrice,maxPrice, carType,keyword, page, 20))
                    .subscribe(new ZuCheDataCallback(this));
        }
    }
     public final void initListMap( HashMap<String, String> map){

         // Empties the previous list object, which an earlier dropdown may still hold. optionList
         // is then pointed at a new list of the map's keys.
         optionList.clear();

         optionList = CodeTables.collectKeys(map);

     }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search:
                // A search restarts paging. With an empty box nothing is loaded, but keyword is
                // still set to the empty string and later loads send it.
                isFirstPage = false;
                page = 1;
                keyword = etInput.getText().toString();
                if (keyword.length()>0){
                    loadPage(page);
                }

                break;
            case R.id.iv_shopcar:
                // The selection is read back from preferences and grouped into cartList. Both are
                // then saved again under "base_zuche" and "zuche" before ShopCarActivity starts
                // with tag "zuche".
                selectedList = PreferenceUtils.loadRentalList("base_zuche");
                buildShoppingCart();
                PreferenceUtils.saveCartList(cartList,"zuche");
                PreferenceUtils.saveRentalList(selectedList,"base_zuche");
                Intent intent = new Intent(ZuCheActivity.this,ShopCarActivity.class);
                intent.putExtra("tag","zuche");
                startActivity(intent);

                break;
            case R.id.ll_chexing://
                // Closes the price popup first so it and the dropdown are not open together.
                if (null != filterPopup){
                    filterPopup.dismiss();
                }
                // 车型选项
                HashMap<String, String> carTypeMap = CodeTables.carTypeToCode();
                initListMap(carTypeMap);
                // 显示选择弹窗
                showSelectPopup(optionList, 2);
                break;
            case R.id.ll_diqu://
                // Clicking the area bar only closes the price popup; nothing else happens here.
                if (null != filterPopup){
                    filterPopup.dismiss();
                }
                break;
            case R.id.ll_jiage:// 筛选
                showFilterPopup();
                break;
            case R.id.ll_pinpai://
                if (null != filterPopup){
                    filterPopup.dismiss();
                }
                if (null != listPopup){
                    listPopup.dismiss();
                }
                Intent intent2= new Intent(ZuCheActivity.this,CarSelectActivity.class);
                // The answer from this screen is handled in onActivityResult when request code
                // 1002 arrives with result code 1008.
                startActivityForResult(intent2,1002);
                break;
        }
    }
    public final void buildShoppingCart() {
        // Groups offers by company id. Example: selections A1 and A2 from company c1 and B1 from
        // c2 give two store entries: c1 with A1 then A2, and c2 with B1. Offers keep selection
        // order within a store, but store order follows HashMap iteration.
        Map<String, List<ZuCheDataBean.DataBean>> map = new HashMap<>();
        // cartList is rebuilt from scratch on each call, so repeated cart clicks do not duplicate
        // stores.
        cartList.clear();
        for (int i = 0;i < selectedList.size();i++){
            ZuCheDataBean.DataBean dataBean = selectedList.get(i);
            String key = dataBean.getCompanyId();
            if (map.containsKey(key)){
                List<ZuCheDataBean.DataBean> listLa = map.get(key);
                listLa.add(dataBean);
            }else{
                List<ZuCheDataBean.DataBean> listLb = new ArrayList<>();
                listLb.add(dataBean) ;
                map.put(key,listLb);
            }
        }
        // Each group is created holding its first offer, so listHa.get(0) below always has an
        // element.
        List<String> key = new ArrayList<>(map.keySet());
        for (int i = 0;i<key.size();i++){
            List<ZuCheDataBean.DataBean> listHa = map.get(key.get(i));
            ShoppingCarDataBean.DatasBean datasBean = new ShoppingCarDataBean.DatasBean();
            // Store id and name come from the group's first offer; every offer in a group shares
            // the company id.
            datasBean.setStore_id(listHa.get(0).getCompanyId());
            datasBean.setStore_name(listHa.get(0).getCompanyName());
            List<ShoppingCarDataBean.DatasBean.GoodsBean> listGoodeBean = new ArrayList<>();
            for (int z = 0;z < listHa.size();z++){
                ShoppingCarDataBean.DatasBean.GoodsBean goodsBean = new ShoppingCarDataBean.DatasBean.GoodsBean();
                // The goods id is taken from the car series, and getNum() is turned into text for
                // the quantity.
                goodsBean.setGoods_id(listHa.get(z).getCarSeries());
                goodsBean.setGoods_name(listHa.get(z).getGoodsName());
                goodsBean.setCarBrand(listHa.get(z).getCarBrand());
                goodsBean.setGoods_price(listHa.get(z).getAvgRent());
                goodsBean.setGoods_num(String.valueOf(listHa.get(z).getNum()));
                goodsBean.setGoods_image(listHa.get(z).getImgUrl());
                goodsBean.setAvgMonthRent(listHa.get(z).getAvgMonthRent());
                listGoodeBean.add(goodsBean);
            }
            datasBean.setGoods(listGoodeBean);
            cartList.add(datasBean);
        }
    }
    public final void showSelectPopup(ArrayList<String> options, int select_tag) {

        // The dropdown is anchored under ll_select. It is kept in listPopup so the other filters
        // and onDestroy can dismiss it.
        listPopup = PopupManager.showDropDownList(this, options, select_tag, ll_select);

        // 回传的结果事件监听
        selectHelper.setPopReturnListener(new ZuCheSelectCallback(this));
    }
    public final void showFilterPopup() {
        // Closes the car-type dropdown so only the price popup is open.
        if (null != listPopup){
            listPopup.dismiss();
        }
        View order_status_view = LayoutInflater.from(this).inflate(R.layout.pop_zuche_jiage, null);
        // The window is created on first use only, with the view inflated on that call. Later
        // calls dismiss the same window and show it again.
        if (filterPopup == null) {
            filterPopup = new CustomPopupWindow(order_status_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }else{
            filterPopup.dismiss();
        };

        filterPopup.setOutsideTouchable(true);
        filterPopup.setFocusable(false);
        order_status_view.findViewById(R.id.line_three);

        DoubleHeadedDragonBar dragonBar =   order_status_view.findViewById(R.id.dragon_bar);
        RadioButton rb_13 = order_status_view.findViewById(R.id.rb_13);
        RadioButton rb_35 = order_status_view.findViewById(R.id.rb_35);
        RadioButton rb_51 = order_status_view.findViewById(R.id.rb_51);
        //筛选


        rb_13.setOnClickListener(new ZuChePrice100To300ClickListener(this));
        rb_35.setOnClickListener(new ZuCheFeeListener(this));
        rb_51.setOnClickListener(new ZuCheDiscountListener(this));
        dragonBar.setCallBack(new ZuCheRangeListener(this));
        // The end labels and the numeric bounds are set to the same 0 to 1000 range.
        dragonBar.setRangeText("0", "1000");
        dragonBar.setMinValue(0);
        dragonBar.setMaxValue(1000);
        // Each slider head gets its own inflated toast view, because a single view cannot be
        // attached in two places.
        TextView  testView2 = (TextView) LayoutInflater.from(this).inflate(R.layout.view_toast, null);
        dragonBar.setToastView(testView2);//创建自己要显示的view
        TextView  testView1 = (TextView) LayoutInflater.from(this).inflate(R.layout.view_toast, null);
        dragonBar.setToastView1(testView1);


        filterPopup.setAnimationStyle(R.style.CustomPopwindowStyle);

        View fadedView = order_status_view.findViewById(R.id.faded_view);
        if (filterPopup.isShowing()) {
            fadedView.setAlpha(0.3f); // 将其设置为较低的可见性
        }

        // Taps on the faded area are handled by ZuChePopupDismissListener, which receives both
        // this activity and that view.
        fadedView.setOnClickListener(new ZuChePopupDismissListener(this,fadedView));

        // 显示弹窗 showAsDropDown(View anchor) // 相对某个控件的位置（正左下方）
        // 无偏移
        filterPopup.showAsDropDown(ll_select);

    }

    // 接收子页面返回的结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read without a null check, so the brand screen must return an Intent carrying
        // "dataCode" and "carName" with result 1008.
        if (requestCode == 1002 && resultCode == 1008) {
            carCode = data.getStringExtra("dataCode");
            String carName= data.getStringExtra("carName");
            tvPinpai.setText(carName);
            ivPinpai.setImageResource(R.drawable.nav_down);
            // After a brand is chosen, its label turns blue with a down arrow, and the list
            // reloads from page 1 with the new carCode.
            tvPinpai.setTextColor(Color.parseColor("#4A8AFF"));
            // A new brand starts paging again from page 1.
            page = 1;
            isFirstPage = false;
            ThemeActivity.showLoading(this);
            loadPage(page);
        }
        // Checked for any request code. The returning screen must put a Serializable
        // AreaBean.DataBean under "data".
        if (resultCode == 10002) {
            selectedArea = (AreaBean.DataBean) data.getSerializableExtra("data");
            // The area id becomes both areaCode and cityCode, so updateTitleBar in the branch
            // below sees the new city.
            areaCode = selectedArea.getAreaId();
            cityCode = selectedArea.getAreaId();
            areaName = selectedArea.getAreaName();
            // Ids containing "1301" or "1302" reload the list. Any other id only opens a type "2"
            // confirmation dialog, yet areaCode, cityCode and areaName already hold the new area.
            if (areaCode.contains("1301")||areaCode.contains("1302")){

                updateTitleBar();
                page = 1;
                isFirstPage = false;
                tvDiqu.setText(selectedArea.getAreaName());
                ivDiqu.setImageResource(R.drawable.nav_down);
                tvDiqu.setTextColor(Color.parseColor("#4A8AFF"));
                ThemeActivity.showLoading(this);
                loadPage(page);
            }else{
                String tishi =areaName+"暂不支持按品牌车系的租车方式如需租用"+areaName+"的车辆，需要将租车方式切换为按车牌号,当前所选车辆不会被保存,是否继续？";
                dialogUtils.showTypeDialog(ZuCheActivity.this, "2", "提示","",tishi);

            }

        }
    }
    public final void updateTitleBar() {
        // The switch action appears only when cityCode contains "1301". Otherwise the right text
        // is cleared and its click goes to ZuCheEmptyClickListener.
        if (cityCode.contains("1301")) {
            titlebar.setRightText("切换租车方式", true, new ZuCheNavigateListener(this));
        } else {
            titlebar.setRightText("", false, new ZuCheEmptyClickListener(this));
        }
    }

    // Static accessors used by the listeners and callbacks of this screen.

    public static SerVieceCarSelectListadpter getAdapter(ZuCheActivity activity) {
        return activity.adapter;
    }

    public static LoadService getRefreshHelper(ZuCheActivity activity) {
        return activity.refreshHelper;
    }

    public static PopupWindow getFilterPopup(ZuCheActivity activity) {
        return activity.filterPopup;
    }

    public static void setFilterPopup(ZuCheActivity activity, PopupWindow filterPopup) {
        activity.listPopup = filterPopup;
    }

    public static List<ZuCheDataBean.DataBean> getDataList(ZuCheActivity activity) {
        return activity.dataList;
    }

    /**
     * Only swaps the reference. Nothing is passed to the adapter here, so callers must update it
     * themselves.
     */
    public static void setDataList(ZuCheActivity activity, List<ZuCheDataBean.DataBean> dataList) {
        activity.dataList = dataList;
    }

    /**
     * The page of offers last returned by the server.
     */
    public static List<ZuCheDataBean.DataBean> getFilteredList(ZuCheActivity activity) {
        return activity.filteredList;
    }

    public static void setFilteredList(ZuCheActivity activity, List<ZuCheDataBean.DataBean> filteredList) {
        activity.filteredList = filteredList;
    }

    public static List<ZuCheDataBean.DataBean> getSelectedList(ZuCheActivity activity) {
        return activity.selectedList;
    }

    public static void setSelectedList(ZuCheActivity activity, List<ZuCheDataBean.DataBean> selectedList) {
        activity.selectedList = selectedList;
    }

    /**
     * True while a load-more request is pending, so the callback appends the page.
     */
    public static boolean isFirstPageOf(ZuCheActivity activity) {
        return activity.isFirstPage;
    }

    public static void setFirstPage(ZuCheActivity activity, boolean isFirstPage) {
        activity.isFirstPage = isFirstPage;
    }

    public static int getPage(ZuCheActivity activity) {
        return activity.page;
    }

    public static void setPage(ZuCheActivity activity, int page) {
        activity.page = page;
    }

    /**
     * Only increments the counter. The load itself is started separately, for example through
     * requestPage.
     */
    public static void nextPage(ZuCheActivity activity) {
        activity.page++;
    }

    public static void requestPage(ZuCheActivity activity, int page) {
        // Loads the given page without storing it in page. loadPage's price rewrite and blank-area
        // check still apply.
        activity.loadPage(page);
    }

    public static String getCityCode(ZuCheActivity activity) {
        return activity.cityCode;
    }

    /**
     * The city code handed on when switching to the plate-number rental screen.
     */
    public static String m(ZuCheActivity activity) {
        return activity.cityCode;
    }

    /**
     * The chosen area's name, empty when no area is chosen.
     */
    public static String k(ZuCheActivity activity) {
        return activity.areaName;
    }

    /**
     * The chosen area's code.
     */
    public static String a(ZuCheActivity activity) {
        return activity.areaCode;
    }

    public static void setAreaCode(ZuCheActivity activity, String areaCode) {
        activity.areaCode = areaCode;
    }

    public static void setAreaName(ZuCheActivity activity, String areaName) {
        activity.areaName = areaName;
    }

    public static void setCarCode(ZuCheActivity activity, String carCode) {
        activity.carCode = carCode;
    }

    public static void setCarBrand(ZuCheActivity activity, String carBrand) {
        activity.carBrand = carBrand;
    }

    public static void setCarType(ZuCheActivity activity, String carType) {
        activity.carType = carType;
    }

    public static void setKeyword(ZuCheActivity activity, String keyword) {
        activity.keyword = keyword;
    }

    public static String getMinPrice(ZuCheActivity activity) {
        return activity.minPrice;
    }

    public static void setMinPrice(ZuCheActivity activity, String minPrice) {
        activity.minPrice = minPrice;
    }

    public static String getMaxPrice(ZuCheActivity activity) {
        return activity.maxPrice;
    }

    public static void setMaxPrice(ZuCheActivity activity, String maxPrice) {
        activity.maxPrice = maxPrice;
    }
}
