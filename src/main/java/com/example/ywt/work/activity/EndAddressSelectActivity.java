/*
 * Address picker that returns a start, via-point or end address to the screen that opened it. The
 * user can type a keyword for an AMap POI search, dictate it by voice, choose a point in
 * Map_point_Activity, or pick from history and favourite lists loaded from the server. Each route
 * that produces an AddressLatPointBean ends in returnAddress, which stores it in the result Intent
 * under a key chosen by the type extra and finishes. Outside listener and callback classes read
 * the adapters, lists and keyword through the public static helpers. City changes arrive as
 * EventBus MessageEvents.
 */
package com.example.ywt.work.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.ui.drag.ChoiceListener;
import app.util.ToastUtils;
import app.util.SpeechHelper;
import app.util.PrefsStore;
import app.ui.listener.EndAddressCallback;
import app.ui.listener.AddressAdapterListener;
import app.ui.listener.EndAddressAdapterListener;
import app.ui.listener.EndAddressItemClickListener;
import app.ui.listener.EndAddressFavoriteItemClickListener;
import app.ui.listener.EndAddressSearchWatcher;
import app.ui.listener.EndAddressPoiItemClickListener;
import app.ui.listener.EndAddressPoiListener;
import app.ui.listener.EndAddressFavoritesCallback;
import app.ui.listener.DeleteCallback;
import app.ui.listener.EndAddressRemoveCallback;
import app.listener.PoiListAdapter;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.LocationSource;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.adapter.NewLiShiSearchAdapter;
import com.example.ywt.work.bean.AddressLatPointBean;
import com.example.ywt.work.bean.MessageEvent;
import com.example.ywt.work.bean.PoiBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EndAddressSelectActivity extends ThemeActivity
        implements View.OnClickListener,
        LocationSource,
        AMapLocationListener,
        PoiSearch.OnPoiSearchListener {

    // ---- 搜索/POI ----
    public PoiSearch poiSearch;
    /**
     * Kept so onPoiSearched can drop results that belong to an older query.
     */
    public PoiSearch.Query poiQuery;
    public PoiResult poiResult;
    /**
     * Rebuilt from each accepted search result; getPoiBeans exposes it to the list listeners.
     */
    public List<PoiBean> poiBeans;

    // ---- 语音输入 ----
    public SpeechHelper searchHelper;

    // ---- 视图 ----
    public RelativeLayout tabFavorite, mapPickLayout, tabHistory;
    public RecyclerView favoriteRecycler;
    public RecyclerView historyRecycler;
    /**
     * Two instances of one adapter class, told apart by the string passed to each in initData.
     */
    public NewLiShiSearchAdapter historyAdapter, favoriteAdapter;
    public LinearLayout cityButton;
    public ImageView backButton, clearButton;
    public TextView tabHistoryText, tabFavoriteText, tabMapText;
    public EditText searchEdit;
    public Button confirmButton;
    public RecyclerView searchRecycler;
    public TextView tvTitle, tvCity;

    // ---- 历史/收藏 ----
    public ArrayList<Map<String, Object>> historyList = new ArrayList<>();
    public ArrayList<Map<String, Object>> favoriteList = new ArrayList<>();

    // ---- 状态 ----
    public String keyword = "";
    /**
     * Reset to 0 by every searchPoi call, so only the first page of results is ever requested.
     */
    public int pageIndex = 0;
    /**
     * "0", "1" or "2" picks the result key and code in returnAddress; it is also parsed as the
     * request code when the map picker is opened.
     */
    public String type = "";
    /**
     * Starts as the stored "city" preference (default "全国") and is replaced by each MessageEvent.
     */
    public String cityName = "";
    public ArrayList<AddressLatPointBean> recentPoints = new ArrayList<>();

    // ---- 事件 ----
    public final ChoiceListener poiItemListener = new EndAddressPoiListener(this);
    /**
     * Shared by saveAddress and removeFavorite, which clear it before filling it for their own
     * request.
     */
    public Map<String, Object> params = new HashMap<>();


    // 供外部监听器类访问的静态方法
    public static NewLiShiSearchAdapter getHistoryAdapter(EndAddressSelectActivity activity) {
        return activity.historyAdapter;
    }

    public static String setKeyword(EndAddressSelectActivity activity, String keyword) {
        activity.keyword = keyword;
        return keyword;
    }

    /**
     * Ends the activity, because returnAddress always calls finish.
     */
    public static void deliverAddress(EndAddressSelectActivity activity, AddressLatPointBean addressLatPointBean) {
        activity.returnAddress(addressLatPointBean);
    }

    public static void requestRemoveFavorite(EndAddressSelectActivity activity, String poi_id, int poi_pos) {
        activity.removeFavorite(poi_id, poi_pos);
    }

    public static void requestSaveAddress(EndAddressSelectActivity activity, String poi_id, String poi_name, String addr,
            String lon, String lat, String ry_type, int poi_pos) {
        activity.saveAddress(poi_id, poi_name, addr, lon, lat, ry_type, poi_pos);
    }

    public static String getKeyword(EndAddressSelectActivity activity) {
        return activity.keyword;
    }

    public static RecyclerView getHistoryRecycler(EndAddressSelectActivity activity) {
        return activity.historyRecycler;
    }

    public static RecyclerView getSearchRecycler(EndAddressSelectActivity activity) {
        return activity.searchRecycler;
    }

    public static RecyclerView getFavoriteRecycler(EndAddressSelectActivity activity) {
        return activity.favoriteRecycler;
    }

    public static String getCityName(EndAddressSelectActivity activity) {
        return activity.cityName;
    }

    public static List<PoiBean> getPoiBeans(EndAddressSelectActivity activity) {
        return activity.poiBeans;
    }

    public static NewLiShiSearchAdapter getFavoriteAdapter(EndAddressSelectActivity activity) {
        return activity.favoriteAdapter;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_end_address;
    }

    @Override
    public void initView2(Bundle bundle) {
        initView();
    }


    /**
     * OnMessageEvent回执接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // An empty message makes the label fall back to the stored city, but cityName itself stays
        // "".
        cityName = event.getMessage();
        if (cityName.equals("")) {
            tvCity.setText(PrefsStore.getValue("city", "全国").toString());
        } else {
            tvCity.setText(cityName);
        }
    }

    public final void initView() {
        confirmButton = (Button) findView(R.id.confirm);
        confirmButton.setOnClickListener(this);
        tvTitle = (TextView) findView(R.id.tv_title);

        searchRecycler = (RecyclerView) findView(R.id.search_list);
        historyRecycler = (RecyclerView) findView(R.id.history_list);
        favoriteRecycler = (RecyclerView) findView(R.id.favorite_list);

        mapPickLayout = (RelativeLayout) findView(R.id.pick_point_on_map_layout);
        mapPickLayout.setOnClickListener(this);

        tvCity = (TextView) findView(R.id.city);
        // The label and cityName are read from the same preference, with the same default.
        tvCity.setText(PrefsStore.getValue("city", "全国").toString());
        cityName = PrefsStore.getValue("city", "全国").toString();

        searchEdit = (EditText) findView(R.id.search_edt);

        // The speech helper is attached to searchEdit; recognition is started by the clear_edt
        // click in onClick.
        searchHelper = new SpeechHelper(getContext());
        searchHelper.initSpeech();
        searchHelper.setInputView(searchEdit);

        clearButton = (ImageView) findView(R.id.clear_edt);
        clearButton.setOnClickListener(this);

        // The view with id R.id.R is the favourites tab; onClick handles it in case R.id.R.
        tabFavorite = (RelativeLayout) findView(R.id.R);
        tabFavorite.setOnClickListener(this);

        tabHistory = (RelativeLayout) findView(R.id.address_tab);
        tabHistory.setOnClickListener(this);
        // Runs after searchEdit has been found, because the watcher is attached to it.
        addSearchWatcher();

        cityButton = (LinearLayout) findView(R.id.change_city_btn);
        cityButton.setOnClickListener(this);

        backButton = (ImageView) findView(R.id.back);
        backButton.setOnClickListener(this);

        // These three labels must exist before onResume calls selectTab.
        tabHistoryText = (TextView) findView(R.id.address_paly);
        tabFavoriteText = (TextView) findView(R.id.favorite);
        tabMapText = (TextView) findView(R.id.tuijingdian);
    }

    // ========================================================================
    //  Click & Lifecycle
    // ========================================================================

    public final void selectTab(int tab_index) {
        // 1 highlights the map tab and 2 the history tab; any other value (onClick passes 3)
        // highlights favourites. The other two labels are reset to #333333 each time.
        if (tab_index == 1) {
            tabMapText.setTextColor(Color.parseColor("#F850DE"));
            tabHistoryText.setTextColor(Color.parseColor("#333333"));
            tabFavoriteText.setTextColor(Color.parseColor("#333333"));
        } else if (tab_index == 2) {
            tabMapText.setTextColor(Color.parseColor("#333333"));
            tabHistoryText.setTextColor(Color.parseColor("#63B9A4"));
            tabFavoriteText.setTextColor(Color.parseColor("#333333"));
        } else {
            tabMapText.setTextColor(Color.parseColor("#333333"));
            tabHistoryText.setTextColor(Color.parseColor("#333333"));
            tabFavoriteText.setTextColor(Color.parseColor("#FC867E"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the map highlight set when the picker opens is
        // replaced by the history highlight once the user comes back.
        selectTab(2);
    }


    @Override
    public void initData(Bundle bundle) {
        // Runs first so that type is set before any click can use it.
        readTypeExtra();
        historyAdapter = new NewLiShiSearchAdapter("lishi");
        favoriteAdapter = new NewLiShiSearchAdapter("shoucang");

        // History and favourites get different adapter listener classes, each holding this
        // activity.
        historyAdapter.setListener(new AddressAdapterListener(this));
        favoriteAdapter.setListener(new EndAddressAdapterListener(this));

        // The string passed here goes to the item click listener, so each list's taps know which
        // list they came from.
        setupHistoryList(historyRecycler, "lishi", historyAdapter);
        setupFavoriteList(favoriteRecycler, "shoucang", favoriteAdapter);

        // The history list is shown and loaded first; the favourites are fetched only when their
        // tab is tapped.
        loadHistory();
    }


    public final void readTypeExtra() {
        // With no extra, type stays "", which matches no branch in returnAddress and fails
        // Integer.parseInt in the map-pick click.
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
        }
    }

    // ========================================================================
    //  RecyclerView 初始化
    // ========================================================================

    public final void setupHistoryList(RecyclerView recyclerView, String ry_type, NewLiShiSearchAdapter newLiShiSearchAdapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        newLiShiSearchAdapter.bindToRecyclerView(recyclerView);
        newLiShiSearchAdapter.setPreLoadNumber(5);
        // History and favourites share this setup and differ only in their item click listener
        // class.
        newLiShiSearchAdapter.setOnItemClickListener(new EndAddressItemClickListener(this, ry_type));
    }


    public final void setupFavoriteList(RecyclerView recyclerView, String ry_type, NewLiShiSearchAdapter newLiShiSearchAdapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        newLiShiSearchAdapter.bindToRecyclerView(recyclerView);
        newLiShiSearchAdapter.setPreLoadNumber(5);
        newLiShiSearchAdapter.setOnItemClickListener(new EndAddressFavoriteItemClickListener(this, ry_type));
    }


    // ========================================================================
    //  Search
    // ========================================================================

    public void searchPoi(String keyword, String cirtName) {
        // Each search starts a new query at page 0 with up to 50 results, limited to the given
        // city.
        pageIndex = 0;
        poiQuery = new PoiSearch.Query(keyword, "", cirtName);
        poiQuery.setPageSize(50);
        poiQuery.setPageNum(pageIndex);
        poiQuery.setCityLimit(true);

        // A new PoiSearch is made for each call; searchPOIAsyn returns at once and the result
        // arrives in onPoiSearched.
        poiSearch = new PoiSearch(this, poiQuery);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    public final void addSearchWatcher() {
        searchEdit.addTextChangedListener(new EndAddressSearchWatcher(this));
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                // Typed text is returned as an address with no real position: latitude and
                // longitude 0.0 and POI id "0".
                if (!searchEdit.getText().toString().equals("")) {
                    AddressLatPointBean a = new AddressLatPointBean();
                    a.setLat(0.0);
                    a.setLng(0.0);
                    a.setTitlename(searchEdit.getText().toString());
                    a.setPOIiD("0");
                    a.setAddress(searchEdit.getText().toString());
                    returnAddress(a);
                } else {
                    ToastUtils.showToast("请填写地址");
                }
                break;
            case R.id.back:
                finish();
                break;

            case R.id.pick_point_on_map_layout:
                Intent i = new Intent(getContext(), Map_point_Activity.class);
                i.putExtra("type", type);
                // type becomes the request code, so onActivityResult sees 0, 1 or 2; a non-numeric
                // type throws NumberFormatException here.
                startActivityForResult(i, Integer.parseInt(type));
                selectTab(1);
                break;

            case R.id.change_city_btn:
                // Started without waiting for a result; city names reach this screen through
                // onMessageEvent.
                Intent i1 = new Intent(EndAddressSelectActivity.this, CitySelectActivity.class);
                startActivity(i1);
                break;

            case R.id.clear_edt:
                // This button starts voice recognition instead of clearing the text.
                searchHelper.startRecognition();
                break;
            // Starts the favourites request and shows only the favourites list right away, before
            // the response comes back.
            case R.id.R:
                loadFavorites();
                historyRecycler.setVisibility(View.GONE);
                favoriteRecycler.setVisibility(View.VISIBLE);
                searchRecycler.setVisibility(View.GONE);
                selectTab(3);
                break;

            case R.id.address_tab:
                // loadHistory also switches the visible list back to history.
                selectTab(2);
                loadHistory();
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            AddressLatPointBean a = null;
            // Only matching request and result pairs are accepted: 0/0 start, 2/2 end and 1/1 via
            // point. Any other pair leaves a null, so nothing is returned.
            if (requestCode == 0 && resultCode == 0) {
                a = (AddressLatPointBean) data.getSerializableExtra("start_address_msg");
            } else if (requestCode == 2 && resultCode == 2) {
                a = (AddressLatPointBean) data.getSerializableExtra("end_address_msg");
            } else if (requestCode == 1 && resultCode == 1) {
                a = (AddressLatPointBean) data.getSerializableExtra("tuijingdian_address_msg");
            }
            if (a != null) {
                returnAddress(a);
            }
        } catch (Exception e) {
        }
    }


    /**
     * These location callbacks are required by the implemented interfaces and do nothing here.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void deactivate() {

    }


    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Only results with status code 1000 are processed; every other code is ignored without
        // feedback.
        if (i == 1000) {
            if (poiResult != null && poiResult.getPois() != null && !poiResult.getPois().isEmpty()) {
                // Logs the first POI's id and district name for debugging.
                poiResult.getPois().get(0).getPoiId();

                Log.e("获取的id", poiResult.getPois().get(0).getPoiId() + "--" + poiResult.getPois().get(0).getAdName());
            }

            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果

                // Drops results of a superseded query, for example one sent before the keyword was
                // extended.
                if (poiResult.getQuery().equals(poiQuery)) {// 是否是同一条
                    this.poiResult = poiResult;
                    List<PoiItem> poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                    poiResult.getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息
                    poiResult.getSearchSuggestionKeywords();

                    poiBeans = new ArrayList<PoiBean>();

                    if (poiItems != null && poiItems.size() > 0) {
                        for (int j = 0; j < poiItems.size(); j++) {
                            // Items whose id is null, empty or "0" are skipped, so 50 results with
                            // three such ids give 47 beans.
                            if (!(poiItems.get(j).getPoiId() == null || poiItems.get(j).getPoiId().equals("") || poiItems.get(j).getPoiId().equals("0"))) {
                                PoiItem poiItem = poiItems.get(j);

                                PoiBean shaixuanzhongaddressCaseBean = new PoiBean();
                                shaixuanzhongaddressCaseBean.setProvince(poiItem.getProvinceName());
                                shaixuanzhongaddressCaseBean.setDistrict(poiItem.getDirection());
                                shaixuanzhongaddressCaseBean.setTitlename(poiItem.getTitle());
                                shaixuanzhongaddressCaseBean.setCityname(poiItem.getCityName());
                                shaixuanzhongaddressCaseBean.setAd(poiItem.getAdName());
                                shaixuanzhongaddressCaseBean.setSnippet(poiItem.getSnippet());
                                shaixuanzhongaddressCaseBean.setPoiID(poiItem.getPoiId());
                                shaixuanzhongaddressCaseBean.setPoint(poiItem.getLatLonPoint());
                                poiBeans.add(shaixuanzhongaddressCaseBean);
                            }

                        }
                        // A new adapter is set only when the search returned items; with no items,
                        // the previous results stay on screen.
                        PoiListAdapter poiListAdapter = new PoiListAdapter(this, poiBeans, poiItemListener);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                        searchRecycler.setLayoutManager(linearLayoutManager);
                        searchRecycler.setAdapter(poiListAdapter);
                        poiListAdapter.notifyDataSetChanged();

                        // The item click listener is set after the adapter is attached; it reads
                        // the beans through getPoiBeans.
                        poiListAdapter.setListener(new EndAddressPoiItemClickListener(this));
                    }
                }

            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }


    public final void loadFavorites() {
        // The loading indicator is shown here, and EndAddressFavoritesCallback handles the
        // response.
        ThemeActivity.showLoading(this);
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getFavoriteAddresses())
                .subscribe(new EndAddressFavoritesCallback(this));
    }


    public final void saveAddress(String poi_id, String poi_name, String addr, String lon, String lat, String ry_type, int poi_pos) {
        ThemeActivity.showLoading(this);
        // Clears the shared params so keys from an earlier removeFavorite or save are not sent
        // again.
        params.clear();
        params.put("type", ry_type);
        params.put("PoiID", poi_id);
        params.put("PoiName", poi_name);
        params.put("Lgtd", lon);
        params.put("Lttd", lat);
        params.put("Address", addr);

        // DeleteCallback is given the list type and row position so it can update the right row
        // after the save.
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().addAddress(RequestBodyUtils.buildJsonBodyWithGson(params)))
                .subscribe(new DeleteCallback(this, ry_type, poi_pos));
    }

    public final void removeFavorite(String poi_id, int poi_pos) {
        ThemeActivity.showLoading(this);
        params.clear();
        // Only the POI id is sent; the row position goes to EndAddressRemoveCallback instead.
        params.put("PoiID", poi_id);

        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().removeAddress(RequestBodyUtils.buildJsonBodyWithGson(params)))
                .subscribe(new EndAddressRemoveCallback(this, poi_pos));
    }


    public final void loadHistory() {
        ThemeActivity.showLoading(this);
        // The list visibility is switched before the request, so the history list shows its old
        // contents until EndAddressCallback updates it.
        historyRecycler.setVisibility(View.VISIBLE);
        searchRecycler.setVisibility(View.GONE);
        favoriteRecycler.setVisibility(View.GONE);
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getHistoryAddresses())
                .subscribe(new EndAddressCallback(this));
    }


    public final void returnAddress(AddressLatPointBean a) {
        Intent i = new Intent();
        // "0" returns code 0 with the start key, "1" returns code 1002 with the via-point key, and
        // "2" returns code 2 with the end key. Any other type sets no result, but the activity
        // still finishes.
        if (type.equals("0")) {
            i.putExtra("start_address_msg", a);
            setResult(0, i);
        } else if (type.equals("1")) {
            i.putExtra("tuijingdian_address_msg", a);
            setResult(1002, i);
        } else if (type.equals("2")) {
            i.putExtra("end_address_msg", a);
            setResult(2, i);
        }
        finish();
    }
}
