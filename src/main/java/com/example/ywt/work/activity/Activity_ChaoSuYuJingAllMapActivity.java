/*
 * Shows every warning passed in the "listobj" extra as a marker on an AMap view. initView sets up
 * the map first, then showWarnings converts each entry's GPS coordinate to map coordinates,
 * records it and submits a MapRegeocodeTask to a single background thread, and finally fits the
 * camera around all recorded points. addWarningMarker turns a warning code into an icon and title
 * and draws it through MapManager; the static bridges at the end expose the geocoder, the plate
 * extras and that method to code holding the activity. The executor and the GeocodeSearch are
 * created in showWarnings, so addConvertedPoint and getAddress depend on it having run, and
 * onDestroy stops the executor.
 */
package com.example.ywt.work.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.ui.listener.ChaoSuYuJingMapLoadedListener;
import app.ui.listener.MapRegeocodeTask;
import app.util.MapManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 类描述： 预警位置地图页面
 */
public class Activity_ChaoSuYuJingAllMapActivity extends ThemeActivity implements GeocodeSearch.OnGeocodeSearchListener {

    //地图相关变量
    public MapView mapView;
    /**
     * Taken from mapView in initMapView and reassigned to the same instance by initMap; it is null
     * until initView runs, so nothing may touch it earlier.
     */
    public AMap aMap;

    /**   * MyLocationStyle 是定位蓝点的Style类。该类用于指定定位蓝点的状态及外观的。   */    public MyLocationStyle locationStyle;

    /** * 地址解析 */ public GeocodeSearch geocodeSearch;

    //地址
    public String address = "";

    /** * 批量绘制Marker  */    public MapManager markerHelper;

    //页面控件
    public TitleBar titleBar;

    //经纬度
    public LatLng latLng;

    //车牌号
    public String carPlateNum;
    //车牌类型
    public String carPlateType;
    //车牌号
    public String carPlateNumExtra = "";
    //车牌类型
    public String carPlateTypeExtra = "";
    //预警时间
    public String warningTime;
    //预警类型
    public String warningNum;
    /**
     * Replaced wholesale by the deserialized "listobj" extra; each map must hold lttd, lgtd,
     * carplatenum, carplatetype, wariningtime and warningnum, because showWarnings calls toString
     * on every one of them.
     */
    public List<Map<String, Object>> WarningList = new ArrayList<>();//预警列表

    /**   * 所有经纬度的集合   */    public List<LatLng> latLngList = new ArrayList<>();
    /**
     * Holds the same converted points as latLngList, in the same order, but as the search API's
     * LatLonPoint type.
     */
    public List<LatLonPoint> pointList = new ArrayList<>();

    /**
     * A single thread, so regeocode tasks run one at a time in submission order; it is created
     * lazily by showWarnings and shut down in onDestroy.
     */
    public ExecutorService executor;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chaosu_yujing;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The map must be ready first, because showWarnings ends by animating aMap's camera.
        initMapView(savedInstanceState);
        titleBar = (TitleBar) findView(R.id.titlebar);
        titleBar.showBackTitle(this, "预警位置");
        readIntentExtras();
        // The list already starts empty on first creation; clearing it guarantees the bounds built
        // in showWarnings cover only the points added for this intent.
        latLngList.clear();
        showWarnings();
    }


    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Calls only super and never setIntent, so getIntent keeps returning the launching intent and
     * the markers shown do not change.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }


    /**
     * 读取传入数据
     */
    public final void readIntentExtras() {
        // Only these two fields come from the top-level extras; the per-warning plate fields are
        // filled from the list instead.
        carPlateNum = getIntent().getStringExtra("carPlateNum");
        carPlateType = getIntent().getStringExtra("carPlateType");

    }
    /**
     * 读取预警列表并在地图上显示所有预警点
     */
    public final void showWarnings(){
        // Recreated on each call with this activity as its listener; getAddress uses it, so
        // getAddress only works after this method has run.
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        // Reused if it already exists, so repeated calls keep queuing onto the same thread.
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }

        if (getIntent().hasExtra("listobj")){


            // The extra must deserialize to a List of String-keyed maps; the element type is not
            // checked here, so a wrong element type only fails when an entry is read.
            WarningList = (List<Map<String, Object>>) getIntent().getSerializableExtra("listobj");
            if (WarningList.size() > 0) {
                for (int i = 0; i < WarningList.size(); i++) {


                Map<String, Object> Map = WarningList.get(i);

                // Latitude comes from lttd and longitude from lgtd, parsed from their string
                // forms; for example lttd "30.5" and lgtd "114.3" give LatLng(30.5, 114.3) in GPS
                // coordinates, which addConvertedPoint then converts.
                latLng = new LatLng(Double.parseDouble(Map.get("lttd").toString()), Double.parseDouble(Map.get("lgtd").toString()));
                // Each pass overwrites these fields, so after the loop they hold the last entry's
                // values.
                carPlateNumExtra = Map.get("carplatenum").toString();
                carPlateTypeExtra = Map.get("carplatetype").toString();
                warningTime = Map.get("wariningtime").toString();
                warningNum = Map.get("warningnum").toString();


                // Only the point, the warning code and the time are handed on here.
                addConvertedPoint(latLng, warningNum, warningTime);

            }
            }


            // Every point added by addConvertedPoint is included, so the camera frames all
            // warnings at once.
            LatLngBounds.Builder builder = LatLngBounds.builder();
            //定位并详细显示全服务区节点
            for (int i = 0; i < latLngList.size(); i++) {
                builder.include(latLngList.get(i));

            }

            LatLngBounds bounds = builder.build();
            // 100 is the padding in pixels kept between the bounds and the map edge.
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
        }
        
    }

    /**
     * 预警点 GPS 坐标转换为地图坐标
     */
    public final void addConvertedPoint(LatLng Latlng,String Warningnum,String GpsTime) {
        // The converter is told the source is GPS and returns the point in the map's own
        // coordinate system, which the bounds and markers use.
        CoordinateConverter converter = new CoordinateConverter(this);
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(Latlng);
        LatLng desLatLng = converter.convert();
        // Both lists gain one entry per call, keeping their indexes aligned; the submit that
        // follows needs executor to exist, which showWarnings ensures before its loop.
        latLngList.add(desLatLng);
        pointList.add(new LatLonPoint(desLatLng.latitude, desLatLng.longitude));
        //在线程池中获取地址信息
        executor.submit(new MapRegeocodeTask(this, desLatLng, Warningnum,GpsTime));
    }


    /**
     * 地址转位置
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * 位置转地址
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }
    /**
     * 初始化地图
     *
     * @param savedInstanceState
     */
    public final void initMapView(Bundle savedInstanceState) {
        mapView = (MapView) findViewById(R.id.map);

        // MapView must receive onCreate with the saved state before getMap returns a usable AMap.
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // Draws every warning marker for addWarningMarker.
        markerHelper = new MapManager();
        initMap(aMap, this);

        // Turning off rotation gestures after initMap means users cannot turn the map away from
        // north up.
        aMap.getUiSettings().setRotateGesturesEnabled(false);


    }





    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map view has to be destroyed together with the activity to release its resources.
        mapView.onDestroy();
        if (executor != null) {
            // shutdownNow drops queued regeocode tasks and tries to interrupt a running one, so no
            // new task starts after the activity is gone.
            executor.shutdownNow();
        }
    }

    /**
     * 增加预警Marker
     *
     * @param latLng  位置
     * @param warningnum  预警号码
     * @param carPlateNumExtra  车牌号
     * @param carPlateTypeExtra  车牌类型
     * @param warningtime  预警时间
     * @param address 地址
     */
    public final void addWarningMarker(final LatLng latLng, String warningnum, final String carPlateNumExtra,
                                  final String carPlateTypeExtra, final String warningtime, String address) {
        // warningnum must be non-null because equals is called on it, and codes without a branch,
        // such as "2", "10" or "17", draw no marker. The branches differ only in icon and title:
        // "8", for example, gives car_warn_baoyang titled 保养提醒. The plate parameters shadow the
        // fields of the same names, so the marker shows what the caller passed.
        if (warningnum.equals("0")) {//0=超速报警
            markerHelper.addCarMarker(latLng, R.drawable.car_warn_chaosu, "超速报警", aMap,
                    this, carPlateNumExtra, carPlateTypeExtra, warningtime, address);
        }else if (warningnum.equals("1")) {//1=疲劳驾驶
            markerHelper.addCarMarker(latLng, R.drawable.car_warn_pilao, "疲劳驾驶", aMap,
                    this, carPlateNumExtra, carPlateTypeExtra, warningtime, address);
        }else if (warningnum.equals("3")) {//3=电瓶欠电
            markerHelper.addCarMarker(latLng, R.drawable.car_warn_dianping, "电瓶欠电", aMap,
                    this, carPlateNumExtra, carPlateTypeExtra, warningtime, address);
        }
            else if (warningnum.equals("4")) {//4=充电电路异常
            markerHelper.addCarMarker(latLng, R.drawable.car_warn_chongdian, "充电电路异常", aMap,
                    this, carPlateNumExtra, carPlateTypeExtra, warningtime, address);
        }else if (warningnum.equals("5")) {//5=ECM 故障
            markerHelper.addCarMarker(latLng, R.drawable.car_warn_ecm, "ECM 故障", aMap,
                    this, carPlateNumExtra, carPlateTypeExtra, warningtime, address);
        }else if (warningnum.equals("6")) {//6=冷却液温度过高
            markerHelper.addCarMarker(latLng, R.drawable.car_warn_shuiwen_gao, "冷却液温度过高", aMap,
                    this, carPlateNumExtra, carPlateTypeExtra, warningtime, address);
        }
        else if (warningnum.equals("7")) {//7=冷却液温度过低
            markerHelper.addCarMarker(latLng, R.drawable.car_warn_shuiwen_di, "冷却液温度过低", aMap,
                    this, carPlateNumExtra, carPlateTypeExtra, warningtime, address);
        }
        else if (warningnum.equals("8")) {//8=保养提醒
            markerHelper.addCarMarker(latLng, R.drawable.car_warn_baoyang, "保养提醒", aMap,
                    this, carPlateNumExtra, carPlateTypeExtra, warningtime, address);
        }
        else if (warningnum.equals("9")) {//9=节气门清理提醒
            markerHelper.addCarMarker(latLng, R.drawable.car_warn_jieqimen, "节气门清理提醒", aMap,
                    this, carPlateNumExtra, carPlateTypeExtra, warningtime, address);
        }
        else if (warningnum.equals("16")) {//16=车辆震动报警
            markerHelper.addCarMarker(latLng, R.drawable.car_warn_zhendong, "车辆震动报警", aMap,
                    this, carPlateNumExtra, carPlateTypeExtra, warningtime, address);
        }
        else if (warningnum.equals("18")) {//18=急加速
            markerHelper.addCarMarker(latLng, R.drawable.car_warn_jijiasu, "急加速", aMap,
                    this, carPlateNumExtra, carPlateTypeExtra, warningtime, address);
        }
        else if (warningnum.equals("19")) {//19=急减速
            markerHelper.addCarMarker(latLng, R.drawable.car_warn_jijiansu, "急减速", aMap,
                    this, carPlateNumExtra, carPlateTypeExtra, warningtime, address);
        }
        else if (warningnum.equals("20")) {//20=急转弯
            markerHelper.addCarMarker(latLng, R.drawable.car_warn_jizhuanwan, "急转弯", aMap,
                    this, carPlateNumExtra, carPlateTypeExtra, warningtime, address);
        }
        else if (warningnum.equals("22")) {//22=碰撞报警
            markerHelper.addCarMarker(latLng, R.drawable.car_warn_pengzhuang, "碰撞报警", aMap,
                    this, carPlateNumExtra, carPlateTypeExtra, warningtime, address);
        }
        else if (warningnum.equals("23")) {//23=侧翻报警
            markerHelper.addCarMarker(latLng, R.drawable.car_warn_cefan, "侧翻报警", aMap,
                    this, carPlateNumExtra, carPlateTypeExtra, warningtime, address);
        }
        else if (warningnum.equals("24")) {//24=快速变道
            markerHelper.addCarMarker(latLng, R.drawable.car_warn_biandao, "快速变道", aMap,
                    this, carPlateNumExtra, carPlateTypeExtra, warningtime, address);
        }
        else if (warningnum.equals("25")) {//25=急加油
            markerHelper.addCarMarker(latLng, R.drawable.car_warn_jijiayou, "急加油", aMap,
                    this, carPlateNumExtra, carPlateTypeExtra, warningtime, address);
        }
        else if (warningnum.equals("26")) {//26=长时间怠速
            markerHelper.addCarMarker(latLng, R.drawable.car_warn_daisu, "长时间怠速", aMap,
                    this, carPlateNumExtra, carPlateTypeExtra, warningtime, address);
        }
        else if (warningnum.equals("28")) {//28=点火
            markerHelper.addCarMarker(latLng, R.drawable.car_warn_dianhuo, "点火", aMap,
                    this, carPlateNumExtra, carPlateTypeExtra, warningtime, address);
        }
        else if (warningnum.equals("29")) {//29=熄火
            markerHelper.addCarMarker(latLng, R.drawable.car_warn_xihuo, "熄火", aMap,
                    this, carPlateNumExtra, carPlateTypeExtra, warningtime, address);
        }

    }


    /**
     * 初始化AMap对象
     */
    public void initMap(AMap aMap, Context context) {
        // The argument is the same AMap already stored by initMapView, so the field stays
        // unchanged here.
        this.aMap = aMap;

        aMap.setTrafficEnabled(false);

        locationStyle = new MyLocationStyle();// 初始化定位蓝点样式类
        // Location type 0, showMyLocation(false) and the disabled location layer below together
        // keep the location dot off the map.
        locationStyle.myLocationType(0);
        locationStyle.showMyLocation(false);
        aMap.setMyLocationStyle(locationStyle);// 设置定位蓝点的Style

        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(false);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位

        // mapLoadedListener is set by a field initializer, so it is already built when initMap
        // runs even though it is declared further down.
        aMap.setOnMapLoadedListener(mapLoadedListener);  //加载成功监听

        // This is only the starting zoom; showWarnings later animates the camera to fit the
        // warnings.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));// 设置缩放级别

    }

    /**
     * 地图加载成功回调
     */
    public AMap.OnMapLoadedListener mapLoadedListener = new ChaoSuYuJingMapLoadedListener(this);

    /**
     * 地图转地址
     */
    public void getAddress(final LatLonPoint latLonPoint) {
        // Searches within 200 metres of the point, treating it as autonavi coordinates; the answer
        // arrives asynchronously at onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, "autonavi");// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示坐标系
        geocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * Static bridges for code holding the activity; the getters return the fields as they stand,
     * so they give null before readIntentExtras or showWarnings fill them.
     */
    public static GeocodeSearch getGeocodeSearch(Activity_ChaoSuYuJingAllMapActivity a) {
        return a.geocodeSearch;
    }

    public static String getCarPlateNum(Activity_ChaoSuYuJingAllMapActivity a) {
        return a.carPlateNum;
    }

    public static String getCarPlateType(Activity_ChaoSuYuJingAllMapActivity a) {
        return a.carPlateType;
    }

    public static void addWarningMarker(Activity_ChaoSuYuJingAllMapActivity a, LatLng latLng, String warningnum, String carPlateNum,
                                        String carPlateType, String warningtime, String address) {
        // Forwards to the instance method, so the same code-to-icon mapping applies.
        a.addWarningMarker(latLng, warningnum, carPlateNum, carPlateType, warningtime, address);
    }
}
