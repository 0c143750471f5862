/*
 * Lets the user pick a location on an AMap map. initView2 sets up the map, the geocoder and the
 * dialog, then starts continuous high-accuracy location. The first successful fix centres the
 * camera at zoom 14, shows the my-location dot through the listener saved in activate, and starts
 * a 1000 m POI search by category. Camera and load events go to MapCameraListener and
 * MapLoadedListener, and the static helpers let other classes read and set currentPoint, the
 * search flags, the screen marker and returnAddress. Reverse geocoding at currentPoint builds
 * regeoPoiItem and then searches POIs around that point; each accepted POI result rebuilds
 * poiBeanList and the list adapter.
 */
package com.example.ywt.work.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.drag.ChoiceListener;
import app.util.LogUtil;
import app.ui.listener.MapCameraListener;
import app.ui.listener.MapLoadedListener;
import app.ui.listener.MapPointInterpolator;
import app.ui.listener.MapPointCallback;
import app.ui.listener.MapPointChildClickListener;
import app.listener.PoiAdapter;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.cloud.CloudItemDetail;
import com.amap.api.services.cloud.CloudResult;
import com.amap.api.services.cloud.CloudSearch;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.bean.AddressLatPointBean;
import com.example.ywt.work.bean.PoiBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance is registered as the geocode, location-source, location, POI and cloud search
 * listener, so every asynchronous result comes back into this activity's fields.
 */
public class Map_point_Activity extends ThemeActivity implements GeocodeSearch.OnGeocodeSearchListener,View.OnClickListener,
        LocationSource, AMapLocationListener, PoiSearch.OnPoiSearchListener, CloudSearch.OnCloudSearchListener
{
    
    public MapView mapView;
    public AMap aMap;
    public TitleBar titleBar;
    public GeocodeSearch geocodeSearch;
    public AMapLocationClient locationClient = null;// 声明AMapLocationClient类对象
    public AMapLocationClientOption mLocationOption = null;// 声明AMapLocationClientOption对象
    /**
     * Set by activate and reset to null by deactivate; onLocationChanged passes the first fix to
     * it so the map can draw the my-location dot.
     */
    public LocationSource.OnLocationChangedListener locationChangedListener = null;// 声明mListener对象，定位监听器
    /**
     * Location keeps arriving every 2000 ms, so this flag limits the camera move and nearby search
     * to the first successful fix.
     */
    public boolean firstLocate = true;
    public PoiResult poiResult; // poi返回的结果
    public List<PoiBean> lists = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_map_address;
    }
    public RecyclerView poiRecyclerView;

    public ProgressDialog progressDialog = null;// 写个进度条
    /**
     * Read by geoAddress and searchPoisAtCurrentPoint, which both do nothing while it is null;
     * written through the static setCurrentPoint helper.
     */
    public LatLonPoint    currentPoint;
    public int              pageNum = 0;
public List<PoiItem> poiItems;
/**
 * Built by onRegeocodeSearched from the reverse-geocoded address of currentPoint.
 */
public PoiItem          regeoPoiItem;
public PoiSearch         poiSearch;
public String type="";

    /**
     * The most recent POI query; onPoiSearched keeps only a result whose query equals this one, so
     * replacing it makes any pending result of an earlier search be ignored.
     */
    public PoiSearch.Query query;
    public Marker                screenMarker;
    public boolean isNeedCheck = true;
    @Override
    public void initView2(Bundle savedInstanceState) {
        poiRecyclerView =  findViewById(R.id.list_address);
        mapView =  findViewById(R.id.map_view);
        titleBar = findView(R.id.publi_titlebar_map);
        titleBar.showBackTitle(this,"地图选点");
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        if (aMap == null) {
            aMap = mapView.getMap();
            UiSettings settings = aMap.getUiSettings();
            // Registering this activity as the location source before enabling my-location lets
            // the map hand its listener to activate.
            aMap.setLocationSource(this);
            settings.setMyLocationButtonEnabled(true);
            aMap.setMyLocationEnabled(true);
        }
        poiItems = new ArrayList<>();
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        progressDialog = new ProgressDialog(this);
        initType();
        bindMapListeners();
        location();
    }

    public final void initType() {
        // "0", "1" and "2" pick the result code and extra key used in returnAddress.
        type = getIntent().getStringExtra("type");
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Stops location updates before destroying the client, ending the callbacks to
     * onLocationChanged.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        locationClient.stopLocation();// 停止定位
        locationClient.onDestroy();// 销毁定位客户端。
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 地图定位
     */
    public final void location() {
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationListener(this);
        mLocationOption = new AMapLocationClientOption();// 初始化定位参数
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);// 设置定位模式为高精度模式
        mLocationOption.setNeedAddress(true);// 设置是否返回地址信息（默认返回地址信息）
        // Not one-shot: together with the 2000 ms interval below, fixes keep arriving until
        // onDestroy stops the client.
        mLocationOption.setOnceLocation(false);// 设置是否只定位一次,默认为false
        mLocationOption.setWifiActiveScan(true);// 设置是否强制刷新WIFI，默认为强制刷新
        mLocationOption.setMockEnable(false);// 设置是否允许模拟位置,默认为true，允许模拟位置
        mLocationOption.setInterval(2000);// 设置定位间隔,单位毫秒,默认为2000ms
        locationClient.setLocationOption(mLocationOption);
        locationClient.startLocation();// 开始定位
    }

    /**
     * 地图定位回调监听
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // An error code of 0 marks a successful fix; any other value is only logged.
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                aMapLocation.getLatitude();// 获取纬度
                aMapLocation.getLongitude();// 获取经度
                aMapLocation.getAccuracy();// 获取精度信息
                aMapLocation.getAddress(); // 地址，如果option中设置isNeedAddress为false，则没有此结果
                aMapLocation.getCountry(); // 国家信息
                aMapLocation.getProvince();// 省信息
                aMapLocation.getCity();// 城市信息
                aMapLocation.getDistrict(); // 城区信息
                aMapLocation.getStreet();// 街道信息
                aMapLocation.getStreetNum();// 街道门牌号信息
                aMapLocation.getCityCode();// 城市编码
                aMapLocation.getAdCode();// 地区编码
                if (firstLocate)
                {
                    // Zoom and centre are applied as two separate camera updates: first zoom 14,
                    // then move to the fix.
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));
                    locationChangedListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                    // The concatenated address is only written to the debug log.
                    StringBuffer buffer = new StringBuffer();
                    buffer.append(aMapLocation.getCountry()
                            +  aMapLocation.getProvince()
                            + aMapLocation.getCity()
                            + aMapLocation.getProvince()
                            + aMapLocation.getDistrict()
                            + aMapLocation.getStreet()
                            + aMapLocation.getStreetNum()
                            + aMapLocation.getAoiName()
                            +aMapLocation.getLatitude()
                    );
                    Log.d("LLL", "onLocationChanged: " + buffer);
                    // Searches within 1000 m of this first fix, limited to the fix's city.
                    searchPoisNearby(aMapLocation.getCity(),aMapLocation.getLatitude(),aMapLocation.getLongitude());
                    firstLocate = false;
                }


            } else {
                Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
            }
        }
    }

    /**
     * 绑定地图事件
     */
    public final void bindMapListeners() {
        // Both listeners receive this activity so they can reach its state through the static
        // helpers below.
        aMap.setOnCameraChangeListener(new MapCameraListener(this));
        aMap.setOnMapLoadedListener(new MapLoadedListener(this));
    }

    /**
     * The static helpers return the value they stored, so a caller can set and use it in one
     * expression.
     */
    public static LatLonPoint setCurrentPoint(Map_point_Activity map_point_activity, LatLonPoint latLonPoint) {
        map_point_activity.currentPoint =  latLonPoint;
        return latLonPoint;
    }

    public static void addScreenMarkerFor(Map_point_Activity map_point_activity, LatLng target) {
        map_point_activity.addScreenMarker(target);
    }

    public static void returnAddressFor(Map_point_Activity map_point_activity, AddressLatPointBean addressLatPointBean) {
        map_point_activity.returnAddress(addressLatPointBean);
    }

    /**
     * 开始进行poi搜索
     */
    public void searchPoisNearby(String city,double lat,double lon) {

        // Category names joined with "|", the separator the POI search uses between several types;
        // the keyword stays empty, so only these categories, the city and the bound below narrow
        // the search.
        String type ="汽车服务" + "|"+ "汽车销售" + "|"+ "汽车维修" + "|"+ "摩托车服务" + "|"+ "餐饮服务" + "|"+ "购物服务" + "|"+ "生活服务" + "|"+ "体育休闲服务" + "|"+
                "医疗保健服务" + "|"+ "住宿服务" + "|"+ "风景名胜" + "|"+ "商务住宅" + "|"+ "政府机构及社会团体" + "|"+ "科教文化服务" + "|"+
                "交通设施服务" + "|"+ "金融保险服务" + "|"+ "公司企业" + "|"+ "道路附属设施" + "|"+ "公共设施";
        query = new PoiSearch.Query("",type,city);
        // Up to 40 items on page 1; searchPoisAtCurrentPoint uses 20 items from page 0 instead.
        query.setPageSize(40);// 设置每页最多返回多少条poiitem
        query.setPageNum(1);// 设置查第一页

        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        // A 1000 m circle around the fix; the third argument asks for results ordered by distance.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(lat,lon), 1000,true));

        // Asynchronous; the result comes back in onPoiSearched on this activity.
        poiSearch.searchPOIAsyn();
    }



    public static boolean isPoiSearching(Map_point_Activity map_point_activity) {
        return map_point_activity.poiSearching;
    }

    public static boolean setPoiSearching(Map_point_Activity map_point_activity, boolean poiSearching) {
        map_point_activity.poiSearching = poiSearching;
        return poiSearching;
    }

    public static boolean isNeedPoiSearch(Map_point_Activity map_point_activity) {
        return map_point_activity.needPoiSearch;
    }

    public static boolean setNeedPoiSearch(Map_point_Activity map_point_activity, boolean needPoiSearch) {
        map_point_activity.needPoiSearch = needPoiSearch;
        return needPoiSearch;
    }

    public static String getType(Map_point_Activity map_point_activity) {
        return map_point_activity.type;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        locationChangedListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        locationChangedListener = null;
    }
    /**
     * Read and written only through isNeedPoiSearch and setNeedPoiSearch in this class.
     */
    public boolean needPoiSearch;
    public boolean poiSearching;                 // Poi是否正在搜索
    /**
     * Final and reused: cleared and refilled for each accepted result, then handed to a new
     * adapter.
     */
    public final List<PoiBean> poiBeanList = new ArrayList<>();
    /**
     * The same choice listener is passed to every adapter created in onPoiSearched.
     */
    public final ChoiceListener choiceListener=new MapPointCallback(this);
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // 1000 is the search service's success code; other codes fall through to the log at the
        // end.
        if (rCode == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果

                // Both search methods replace query, so a late result from an older search fails
                // this check and is dropped.
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;
                    // This local list shadows the poiItems field, which is left unchanged.
                    List<PoiItem> poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                    List<SuggestionCity> suggestionCities = poiResult
                            .getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会有一些搜索建议，
                    List<String> suggestionkeywords = poiResult.getSearchSuggestionKeywords();
                    // Cleared before the size check, so a result with no POIs leaves an empty list
                    // on screen.
                    poiBeanList.clear();
                    if (poiItems != null && poiItems.size() > 0) {
                        // Each PoiItem becomes one PoiBean in the same order; for example, 3 items
                        // give 3 rows.
                        for (int i = 0 ; i < poiItems.size() ; i++){
                            com.amap.api.services.core.PoiItem poiItem = poiItems.get(i);
                            PoiBean poiBean = new PoiBean();
                            poiBean.setProvince(poiItem.getProvinceName());
                            poiBean.setDistrict(poiItem.getDirection());
                            poiBean.setTitlename(poiItem.getTitle());
                            poiBean.setCityname(poiItem.getCityName());
                            poiBean.setAd(poiItem.getAdName());
                            poiBean.setSnippet(poiItem.getSnippet());
                            poiBean.setPoint(poiItem.getLatLonPoint());
                            poiBean.setPoiID(poiItem.getPoiId());
                            Log.e("jdoe" ,
                                    poiItem.getTitle()
                                            + ","+ poiItem.getProvinceName()
                                            + ","+ poiItem.getCityName()
                                            + ","+ poiItem.getAdName()
                                            + ","+ poiItem.getSnippet()
                                            + ","+ poiItem.getLatLonPoint()
                                            + "\n");
                            poiBeanList.add(poiBean);
                            /**
                             * 生成地址列表
                             */
                        }
                    }
                    // A new adapter and layout manager are built for every accepted result, not
                    // just updated.
                    final PoiAdapter poiAdapter = new PoiAdapter(this,poiBeanList,choiceListener);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    poiRecyclerView.setLayoutManager(layoutManager);
                    poiRecyclerView.setAdapter(poiAdapter);
                    poiAdapter.notifyDataSetChanged();//跟新
                    poiAdapter.setItemClickListener(new MapPointChildClickListener(this));
                }
            }
        }
        // Logged for every callback, whether the search succeeded or not.
        Log.d("FH", "onPoiSearched: " + result);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Dismissed first, whatever the result code, so the spinner from showDialog closes even
        // when the lookup fails.
        dismissDialog();
        if (rCode == 1000) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                // Province, city, district and township are concatenated with no separator.
                String address = result.getRegeocodeAddress().getProvince() +
                        result.getRegeocodeAddress().getCity() +
                        result.getRegeocodeAddress().getDistrict() +
                        result.getRegeocodeAddress().getTownship();
                // The same address string is used as both the title and the snippet of this
                // synthetic item with the id "regeo".
                regeoPoiItem = new PoiItem("regeo", currentPoint, address, address);
                // Reverse geocoding is chained into a POI search around the same currentPoint.
                searchPoisAtCurrentPoint();
            }
        }
    }

    @Override
    public void onCloudSearched(CloudResult cloudResult, int i) {

    }

    @Override
    public void onCloudItemDetailSearched(CloudItemDetail cloudItemDetail, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    // 搜索逆地理编码
    public void geoAddress() {
        if (currentPoint != null) {
            // 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
            RegeocodeQuery query = new RegeocodeQuery(currentPoint, 200,
                    GeocodeSearch.AMAP);
            // Asynchronous; the answer arrives in onRegeocodeSearched.
            geocodeSearch.getFromLocationAsyn(query);// 发起异步逆地理编码请求
        }
    }


    /**
     * Pairs with dismissDialog, which onRegeocodeSearched calls when the address lookup returns.
     */
    public void showDialog() {
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(true);
        progressDialog.setMessage("正在加载...");
        progressDialog.show();
    }

    public void dismissDialog()
    {
        if (progressDialog != null)
        {
            progressDialog.dismiss();
        }
    }

    /**
     * Uses the camera's current target, not the locationLatLng argument, converts it to screen
     * pixels and pins the marker to that pixel position; the 0.5/0.5 anchor centres the icon on
     * it.
     */
    public final void addScreenMarker(LatLng locationLatLng) {
        LatLng latLng = aMap.getCameraPosition().target;
        final Point screenPosition = aMap.getProjection().toScreenLocation(latLng);
        screenMarker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.arrow_map_position)));
        screenMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
        // A z-index of 1 draws this marker above markers left at a lower index.
        screenMarker.setZIndex(1.0f);
    }

    public void startJumpAnimation() {
        if (screenMarker != null) {
            //根据屏幕距离计算需要移动的目标点
            final LatLng latLng = screenMarker.getPosition();
            Point point =  aMap.getProjection().toScreenLocation(latLng);
            // Screen y grows downward, so subtracting moves the target 45 dp up; at density 3 that
            // is 135 px.
            point.y -= dpToPx(this,45);
            LatLng target = aMap.getProjection().fromScreenLocation(point);
            //使用TranslateAnimation,填写一个需要移动的目标点
            Animation animation = new TranslateAnimation(target);
            animation.setInterpolator(new MapPointInterpolator(this));
            //整个移动所需要的时间
            animation.setDuration(600);
            //设置动画
            screenMarker.setAnimation(animation);
            //开始动画
            screenMarker.startAnimation();
        } else {
            Log.e("ama","screenMarker is null");
        }
    }

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive values to the nearest pixel: 45 dp at
        // density 2.75 gives 123.75 + 0.5 = 124.25, which becomes 124.
        return  (int) (dp * scale + 0.5f);
    }
    /**
     * The extra key and result code depend on type: "0" gives start_address_msg with code 0, "1"
     * gives tuijingdian_address_msg with 1, and "2" gives end_address_msg with 2. Any other value
     * sets no result, but the screen still finishes. Code 0 has the same value as
     * Activity.RESULT_CANCELED, so a caller must tell these results apart by their extra key.
     */
    public final void returnAddress(AddressLatPointBean poiItem) {
        LogUtil.log("sadsadasd");
        Intent intent = new Intent();
        if (type.equals("0")){
            intent.putExtra("start_address_msg",poiItem);
            setResult(0,intent);
        }else if (type.equals("1")){
            intent.putExtra("tuijingdian_address_msg",poiItem);
            setResult(1,intent);
        }else if (type.equals("2")){
            intent.putExtra("end_address_msg",poiItem);
            setResult(2,intent);
        }
        finish();
    }
    public void searchPoisAtCurrentPoint() {
        String type ="汽车服务" + "|"+ "汽车销售" + "|"+ "汽车维修" + "|"+ "摩托车服务" + "|"+ "餐饮服务" + "|"+ "购物服务" + "|"+ "生活服务" + "|"+ "体育休闲服务" + "|"+
                "医疗保健服务" + "|"+ "住宿服务" + "|"+ "风景名胜" + "|"+ "商务住宅" + "|"+ "政府机构及社会团体" + "|"+ "科教文化服务" + "|"+
                "交通设施服务" + "|"+ "金融保险服务" + "|"+ "公司企业" + "|"+ "道路附属设施" + "|"+ "公共设施";
        // Each search at the current point restarts from page 0.
        pageNum = 0;
        // The city is empty, and setCityLimit(true) is applied to that empty city; the 1000 m
        // bound below does the real narrowing.
        query = new PoiSearch.Query("",type,"");
        query.setCityLimit(true);
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(pageNum);// 设置查第一页

        // query has already been replaced at this point, so when currentPoint is null no search
        // starts, and a result of an earlier search is still rejected by onPoiSearched.
        if (currentPoint != null) {
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.setBound(new PoiSearch.SearchBound(currentPoint, 1000, true));
            poiSearch.searchPOIAsyn();
        }
    }

}
