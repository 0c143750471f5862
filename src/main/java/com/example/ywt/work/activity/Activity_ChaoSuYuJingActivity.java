/*
 * Shows where a single vehicle warning happened on an AMap map. The warning's GPS position, type
 * code and vehicle details arrive as intent extras, which readIntent reads both at creation and in
 * onNewIntent. Each arrival starts an asynchronous reverse-geocode of that position, and the
 * listener passed in receives the result. addWarningMarker converts the position to map
 * coordinates and picks the marker icon and title from the type code. Static helpers expose the
 * address, the marker step, the position and the map to other classes.
 */
package com.example.ywt.work.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.ui.listener.ChaoSuYuJingGeocodeListener;
import app.ui.listener.ChaoSuYuJingGeocodeListenerAlt;
import app.ui.listener.MapLoadedCenterListener;
import app.util.MapManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;

public class Activity_ChaoSuYuJingActivity extends ThemeActivity {
    public MapView mapView;
    public AMap aMap;
    public TitleBar titleBar;
    public MapManager markerManager;
    public MyLocationStyle locationStyle;
    public LatLng position;
    public String lat;
    public String lng;
    public String address = "";
    public String warningNum;
    public String carPlateNum = "";
    public String carPlateType = "";
    public String gpsTime;
    /**
     * Created with this before onCreate runs, then installed on the map by initMap.
     */
    public AMap.OnMapLoadedListener mapLoadedListener = new MapLoadedCenterListener(this);


    @Override
    public int getLayoutId() {
        return R.layout.activity_chaosu_yujing;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        // readIntent runs first so that position, and the lat and lng that initData uses, are set.
        // It throws if lat or lng is missing or not numeric.
        readIntent(getIntent());

        initMapView(savedInstanceState);
        titleBar = (TitleBar) findView(R.id.title_header);
        titleBar.showBackTitle(this,"预警位置");
        // Applied after initMap's zoomTo(15f), so the map opens at level 11.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(11f));
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        readIntent(intent);
        // Clears everything drawn for the previous warning before the new lookup starts.
        aMap.clear();

        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        // Uses ChaoSuYuJingGeocodeListener, not the Alt listener that initData registers.
        geocodeSearch.setOnGeocodeSearchListener(new ChaoSuYuJingGeocodeListener(this));
        // The query asks for an address within 200 meters and declares the input as raw GPS
        // coordinates.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(Double.parseDouble(lat),
                Double.parseDouble(lng)), 200, GeocodeSearch.GPS);
        geocodeSearch.getFromLocationAsyn(query);
    }

    public final void readIntent(Intent intent) {
        lat = intent.getStringExtra("lat");
        lng = intent.getStringExtra("lng");
        // parseDouble throws NullPointerException for a missing extra and NumberFormatException
        // for text that is not a number.
        position = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        // address and warningNum are always overwritten, possibly with null. The three guarded
        // extras below keep their earlier values when a new intent lacks them.
        address = intent.getStringExtra("address");
        warningNum = intent.getStringExtra("Warningnum");
        if (intent.hasExtra("GpsTime")) {
            gpsTime = intent.getStringExtra("GpsTime");
        }
        if (intent.hasExtra("CarPlateNum")) {
            carPlateNum = intent.getStringExtra("CarPlateNum");
        }
        if (intent.hasExtra("CarPlateType")) {
            carPlateType = intent.getStringExtra("CarPlateType");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(new ChaoSuYuJingGeocodeListenerAlt(this));
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(Double.parseDouble(lat),
                Double.parseDouble(lng)), 200, GeocodeSearch.GPS);
        geocodeSearch.getFromLocationAsyn(query);
    }



    public final void addWarningMarker() {
        // AMap draws in its own coordinate system, so the raw GPS position is converted before the
        // marker is placed.
        CoordinateConverter converter = new CoordinateConverter(this);
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(position);
        LatLng desLatLng = converter.convert();
        // Each known code picks an icon and a title, which are passed to MapManager.addCarMarker
        // with the vehicle details. For example, "18" gives car_warn_jijiasu with the title 急加速.
        // Codes not listed, such as "2" or "17", add no marker. warningNum must be non-null,
        // because equals is called on it.
        if (warningNum.equals("0")) {
            markerManager.addCarMarker(desLatLng, R.drawable.car_warn_chaosu, "超速报警", aMap, this,
                    carPlateNum, carPlateType, gpsTime, address);
        } else if (warningNum.equals("1")) {
            markerManager.addCarMarker(desLatLng, R.drawable.car_warn_pilao, "疲劳驾驶", aMap, this,
                    carPlateNum, carPlateType, gpsTime, address);
        } else if (warningNum.equals("3")) {
            markerManager.addCarMarker(desLatLng, R.drawable.car_warn_dianping, "电瓶欠电", aMap, this,
                    carPlateNum, carPlateType, gpsTime, address);
        } else if (warningNum.equals("4")) {
            markerManager.addCarMarker(desLatLng, R.drawable.car_warn_chongdian, "充电电路异常", aMap,
                    this, carPlateNum, carPlateType, gpsTime, address);
        } else if (warningNum.equals("5")) {
            markerManager.addCarMarker(desLatLng, R.drawable.car_warn_ecm, "ECM 故障", aMap, this,
                    carPlateNum, carPlateType, gpsTime, address);
        } else if (warningNum.equals("6")) {
            markerManager.addCarMarker(desLatLng, R.drawable.car_warn_shuiwen_gao, "冷却液温度过高", aMap, this,
                    carPlateNum, carPlateType, gpsTime, address);
        } else if (warningNum.equals("7")) {
            markerManager.addCarMarker(desLatLng, R.drawable.car_warn_shuiwen_di, "冷却液温度过低", aMap, this,
                    carPlateNum, carPlateType, gpsTime, address);
        } else if (warningNum.equals("8")) {
            markerManager.addCarMarker(desLatLng, R.drawable.car_warn_baoyang, "保养提醒", aMap, this,
                    carPlateNum, carPlateType, gpsTime, address);
        } else if (warningNum.equals("9")) {
            markerManager.addCarMarker(desLatLng, R.drawable.car_warn_jieqimen, "节气门清理提醒", aMap, this,
                    carPlateNum, carPlateType, gpsTime, address);
        } else if (warningNum.equals("16")) {
            markerManager.addCarMarker(desLatLng, R.drawable.car_warn_zhendong, "车辆震动报警", aMap, this,
                    carPlateNum, carPlateType, gpsTime, address);
        } else if (warningNum.equals("18")) {
            markerManager.addCarMarker(desLatLng, R.drawable.car_warn_jijiasu, "急加速", aMap, this,
                    carPlateNum, carPlateType, gpsTime, address);
        } else if (warningNum.equals("19")) {
            markerManager.addCarMarker(desLatLng, R.drawable.car_warn_jijiansu, "急减速", aMap, this,
                    carPlateNum, carPlateType, gpsTime, address);
        } else if (warningNum.equals("20")) {
            markerManager.addCarMarker(desLatLng, R.drawable.car_warn_jizhuanwan, "急转弯", aMap, this,
                    carPlateNum, carPlateType, gpsTime, address);
        } else if (warningNum.equals("22")) {
            markerManager.addCarMarker(desLatLng, R.drawable.car_warn_pengzhuang, "碰撞报警", aMap, this,
                    carPlateNum, carPlateType, gpsTime, address);
        } else if (warningNum.equals("23")) {
            markerManager.addCarMarker(desLatLng, R.drawable.car_warn_cefan, "侧翻报警", aMap, this,
                    carPlateNum, carPlateType, gpsTime, address);
        } else if (warningNum.equals("24")) {
            markerManager.addCarMarker(desLatLng, R.drawable.car_warn_biandao, "快速变道", aMap, this,
                    carPlateNum, carPlateType, gpsTime, address);
        } else if (warningNum.equals("25")) {
            markerManager.addCarMarker(desLatLng, R.drawable.car_warn_jijiayou, "急加油", aMap, this,
                    carPlateNum, carPlateType, gpsTime, address);
        } else if (warningNum.equals("26")) {
            markerManager.addCarMarker(desLatLng, R.drawable.car_warn_daisu, "长时间怠速", aMap, this,
                    carPlateNum, carPlateType, gpsTime, address);
        } else if (warningNum.equals("28")) {
            markerManager.addCarMarker(desLatLng, R.drawable.car_warn_dianhuo, "点火", aMap, this,
                    carPlateNum, carPlateType, gpsTime, address);
        } else if (warningNum.equals("29")) {
            markerManager.addCarMarker(desLatLng, R.drawable.car_warn_xihuo, "熄火", aMap, this,
                    carPlateNum, carPlateType, gpsTime, address);
        }
    }


    public final void initMapView(Bundle savedInstanceState) {
        //获取地图控件引用
        mapView = (MapView) findViewById(R.id.map);
        //在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，创建地图
        mapView.onCreate(savedInstanceState);
        // MapView.onCreate must run before getMap, because the map is created there. The null
        // check keeps a map that is already held.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // Created before initMap, so addWarningMarker has a manager once the view has been built.
        markerManager = new MapManager();
        initMap(aMap, this);
        UiSettings mUiSettings = aMap.getUiSettings();
        // Turning off rotation gestures stops users from rotating the map by hand.
        mUiSettings.setRotateGesturesEnabled(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the map after the activity's own teardown.
        mapView.onDestroy();
    }

    public void initMap(AMap aMap, Context context) {
        // Assigns the field again, so the method also works when it is called with a different
        // map.
        this.aMap = aMap;
        aMap.setTrafficEnabled(false);// 关闭实时交通状况
        // 自定义系统定位蓝点
        locationStyle = new MyLocationStyle();
        // Together with showMyLocation(false) and setMyLocationEnabled(false), this keeps the
        // location layer hidden; the button setting below also keeps the my-location button off.
        locationStyle.myLocationType(0);
        locationStyle.showMyLocation(false);
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(locationStyle);

        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(false);
        // 设置地图加载完成监听
        aMap.setOnMapLoadedListener(mapLoadedListener);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15f));
    }

    /**
     * Replaces the address that readIntent stored.
     */
    public static void setAddress(Activity_ChaoSuYuJingActivity a, String address) {
        a.address = address;
    }

    public static void addWarningMarker(Activity_ChaoSuYuJingActivity a) {
        a.addWarningMarker();
    }

    public static LatLng getPosition(Activity_ChaoSuYuJingActivity a) {
        return a.position;
    }

    public static AMap getAMap(Activity_ChaoSuYuJingActivity a) {
        return a.aMap;
    }
}
