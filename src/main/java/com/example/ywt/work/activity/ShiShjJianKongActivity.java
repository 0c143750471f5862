/*
 * Shows one vehicle's live position and readings on an AMap map and refreshes them by polling.
 * initView2 sets up the map, finds the views, creates a single-thread executor and reads the plate
 * and terminal type from the intent. initData then posts refreshRunnable on handler. loadByMode
 * picks the request: OBD terminals go through the DownloadDialog API service with a
 * ShiJianKongCallback, and others submit a CarPlateQueryTask to the executor. The public fields
 * and static accessors at the end let other objects holding the activity read and set its state
 * and call its display methods, such as updateMarkerAndCamera, showData and showRunState.
 */
package com.example.ywt.work.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.net.DownloadDialog;
import app.net.ServerAddress;
import app.util.PreferenceUtils;
import app.util.MapManager;
import app.ui.listener.MonitorRefreshTask;
import app.ui.listener.ShiShiMonitorClickListener;
import app.ui.listener.ShiShjTrafficToggleListener;
import app.ui.listener.FetchDataRunnable;
import app.ui.listener.ShiJianKongCallback;
import app.ui.listener.MonitorHandler;
import app.ui.listener.CarPlateQueryTask;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.bean.JiankongBean;
import com.example.ywt.work.bean.LocationBean;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Call;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ShiShjJianKongActivity extends ThemeActivity {
    public LinearLayout infoPanel;
    public MapView mapView;
    public TextView fuelText, voltageText, rpmText, speedText, tempText, directionText;
    public TextView statusText, plateText;
    public LinearLayout fuelPanel, speedPanel;
    public TitleBar titleBar;
    public List<JiankongBean> jiankongList = new ArrayList<>();
    public String tmpText = "";
    public String plateKey = "";
    //坐标点列表
    public List<LatLng> trackPoints = new ArrayList<>();
    //轨迹点列表
    public List<LatLng> movePoints = new ArrayList<>();
    public ImageView arrowView;
    public RelativeLayout trackLayout;
    /**
     * 当前定位对象
     */
    public LocationBean locationBean;
    //移动标记对象
    public SmoothMoveMarker smoothMarker;
    /**
     * 轨迹线
     **/
    public Polyline pathLine;
    /**
     * Main-thread handler on which refreshRunnable is posted in initData; onDestroy removes the
     * runnable from this same handler.
     */
    public Handler handler = new Handler();
    /**
     * 刷新任务
     **/
    public Runnable refreshRunnable = new MonitorRefreshTask(this);
    /**
     * Starts true and is read and written in this class only through isFirstFix and setFirstFix.
     */
    public boolean firstFix = true;
    /**
     * 是否obd终端 1 是
     */
    public String isObd;
    /**
     * Plate number and type read from the intent extras in loadIntentExtras; the number also
     * labels plateText.
     */
    public String carPlateNum;
    public String carPlateType;
    /**
     * Latest fix in map coordinates, set by updateMarkerAndCamera just before it is appended to
     * trackPoints.
     */
    public LatLng currentLatLng;
    public AMap aMap;
    public MapManager markerHelper;
    /**
     * Position record read by updateMarkerAndCamera; it must be set before that method runs,
     * because every coordinate, name and heading is looked up in it by key.
     */
    public Map<String, Object> responseData;
    public Map<String, Object> statusData;
    public Request dataSender;
    public Call dataCallback;
    public OkHttpClient dataLoader;
    public int pollCount = 0;
    public String pendingText = "";
    @SuppressLint("HandlerLeak")
    public Handler uiHandler = new MonitorHandler(this);
    @SuppressLint("HandlerLeak")
    public ExecutorService requestExecutor;
    public List<LatLng> routePoints = new ArrayList<>();

    /**
     * 初始化控件并设置点击事件
     */
    public final void bindViews() {
        // findViews must run first so that trackLayout and the other views exist before listeners
        // are attached.
        findViews();
        trackLayout.setOnClickListener(new ShiShiMonitorClickListener(this));
        findView(R.id.fab_traffic).setOnClickListener(new ShiShjTrafficToggleListener(this));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_shishijiankong;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        // Order matters: bindViews must run before loadIntentExtras, which writes plateText and
        // toggles panels found there, and the executor must exist before any poll submits a
        // request to it.
        initMap(savedInstanceState); // 初始化地图
        bindViews();
        if (requestExecutor == null) {
            requestExecutor = Executors.newSingleThreadExecutor();
        }
        loadIntentExtras();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Starts polling; the first run of refreshRunnable happens on a later pass of the main
        // looper, after this method returns.
        handler.post(refreshRunnable); //启动定时任务
    }

    public final void loadIntentExtras() {
        carPlateNum = getIntent().getStringExtra("carPlateNum");
        carPlateType = getIntent().getStringExtra("carPlateType");
        // The colon suffix lasts only until showRunState rewrites plateText with the bare plate
        // number.
        plateText.setText(carPlateNum + ":");
        isObd = getIntent().getStringExtra("isObd");
        // Only the value 1 marks an OBD terminal and shows the speed and fuel panels; any other
        // value hides them, and showData, updateMarkerAndCamera and loadByMode check the same
        // flag.
        if (isObd.equals("1")) {
            speedPanel.setVisibility(View.VISIBLE);
            fuelPanel.setVisibility(View.VISIBLE);
        } else {
            speedPanel.setVisibility(View.GONE);
            fuelPanel.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化地图
     */
    public final void initMap(Bundle savedInstanceState) {
        mapView = (MapView) findViewById(R.id.mapView);
        // The saved state is forwarded to the MapView here, and onResume, onPause and onDestroy
        // forward the matching lifecycle calls so the map draws, pauses and releases with the
        // activity.
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        markerHelper = new MapManager();//初始化工具类 地图操作工具类
        // Later calls to markerHelper draw the moving marker, the start marker and the track
        // polyline on this map.
        markerHelper.initMap(aMap, this);
        UiSettings settings = aMap.getUiSettings();
        settings.setRotateGesturesEnabled(false);//禁止地图旋转
        settings.setScaleControlsEnabled(false);//隐藏比例尺
        settings.setMyLocationButtonEnabled(false);//去掉按钮
        //开启默认路况图层
        aMap.setTrafficEnabled(true);
    }

    /**
     * 找控件
     */
    private void findViews() {
        fuelText = (TextView) findView(R.id.fuel_text);
        voltageText = (TextView) findView(R.id.voltage_text);
        rpmText = (TextView) findView(R.id.rpm_text);
        speedText = (TextView) findView(R.id.speed_text);
        tempText = (TextView) findView(R.id.temp_text);
        directionText = (TextView) findView(R.id.direction_text);
        infoPanel = (LinearLayout) findView(R.id.info_panel);
        statusText = (TextView) findView(R.id.status_text);
        plateText = (TextView) findView(R.id.plate_text);
        fuelPanel = (LinearLayout) findView(R.id.fuel_panel);
        speedPanel = (LinearLayout) findView(R.id.speed_panel);
        titleBar = (TitleBar) findView(R.id.title_bar_zhanghu);
        titleBar.showBackTitle(this, "实时监控");
        trackLayout = (RelativeLayout) findView(R.id.track_layout);
        arrowView = (ImageView) findView(R.id.arrow_image);//箭头
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the map, then removes any pending refreshRunnable from handler so no further
        // poll starts after the activity is gone.
        mapView.onDestroy();
        handler.removeCallbacks(refreshRunnable);
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        mapView.onPause();
    }

    /**
     * 展示数据
     */
    public final void showData(Map<String, Object> statusData, int version) {
        // Only version 1 fills the panel from statusData; any other version resets every reading
        // to zero and the direction to a dash.
        if (version == 1) {
            // Near standstill (OBD speed below 2), fuel use is shown per hour from ifc1; otherwise
            // it is shown per 100 km from ifc2, and non-OBD terminals always take that branch. A
            // missing key fails with a NullPointerException, and a non-numeric value fails with a
            // NumberFormatException.
            if (isObd.equals("1") && Integer.parseInt(statusData.get("obdspeed").toString()) < 2) {
                BigDecimal fuel = new BigDecimal(Double.parseDouble(statusData.get("ifc1").toString()));
                // Rounds half up to two decimals, e.g. 3.456 becomes 3.46; the BigDecimal holds
                // the double's exact binary value, so 2.345, stored just below that, gives 2.34.
                double value = fuel.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                fuelText.setText(value + "L/H");
            } else {
                BigDecimal fuel = new BigDecimal(Double.parseDouble(statusData.get("ifc2").toString()));
                double value = fuel.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                fuelText.setText(value + "L/100kM");
            }
            voltageText.setText(statusData.get("controlvol").toString() + "V");
            rpmText.setText(statusData.get("enginespeed").toString() + "RPM");
            speedText.setText(statusData.get("obdspeed").toString() + "KM/H");
            tempText.setText(statusData.get("coolanttemp").toString() + "°C");
            // showDirection maps the angle in degrees to one of eight 45-degree sectors centred on
            // north, e.g. 90 gives east and 200 gives south. An angle exactly on a boundary, such
            // as 22.5 or 337.5, matches no branch and leaves the previous label in place.
            showDirection(Float.parseFloat(statusData.get("direction").toString()));
        } else {
            fuelText.setText("0L/100kM");
            voltageText.setText("0V");
            rpmText.setText("0RPM");
            speedText.setText("0KM/H");
            tempText.setText("0°C");
            directionText.setText("-");
        }
    }

    /**
     * 展示方向
     */
    public final void showDirection(float rotationAngle) {
        //根据 角度显示方向
        if (rotationAngle > 337.5 || rotationAngle < 22.5) directionText.setText("北");
        else if (22.5 < rotationAngle && rotationAngle < 67.5) directionText.setText("东北");
        else if (67.5 < rotationAngle && rotationAngle < 112.5) directionText.setText("东");
        else if (112.5 < rotationAngle && rotationAngle < 157.5) directionText.setText("东南");
        else if (157.5 < rotationAngle && rotationAngle < 202.5) directionText.setText("南");
        else if (202.5 < rotationAngle && rotationAngle < 247.5) directionText.setText("西南");
        else if (247.5 < rotationAngle && rotationAngle < 292.5) directionText.setText("西");
        else if (292.5 < rotationAngle && rotationAngle < 337.5) directionText.setText("西北");
    }

    /***
     * 显示车辆当前在线状态
     * @param carStatus 1 为正在运行
     */
    public final void showRunState(int carStatus) {
        // Replaces the number-and-colon label set by loadIntentExtras with the bare plate number;
        // only status 1 counts as running.
        plateText.setText(carPlateNum);
        if (carStatus == 1) {
            statusText.setText("正在运行");
        } else {
            statusText.setText("未运行");
        }
    }

    /***
     * 请求最后gps点位置
     */
    public final void requestLastPosition(String carPlateNum, String carplateType) {
        // The base address comes from the saved BaseUrl preference, with a built-in default when
        // none is stored; plate number and type are appended as query parameters.
        String url = PreferenceUtils.getValue("BaseUrl", ServerAddress.of("https://gc.hebswj.gov.cn:8001/")).toString() + "api/obdService/lastGpsPosition?carplatenum=" +
                carPlateNum + "&carplatetype=" + carplateType;
        // Runs on requestExecutor, so this fetch queues behind any earlier request instead of
        // running alongside it.
        requestExecutor.submit(new FetchDataRunnable(this, url));
    }

    public final void requestObdPosition() {
        // The OBD request goes through the DownloadDialog API service rather than the executor,
        // and ShiJianKongCallback receives its result.
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getObdPosition()).subscribe(new ShiJianKongCallback(this));
    }


    public final void requestBeidouPosition() {
        String url = PreferenceUtils.getValue("BaseUrl", ServerAddress.of("https://gc.hebswj.gov.cn:8001/")).toString() + "api/gps/selectCarBeidouPositionLast";
        // Unlike requestLastPosition, this URL carries no plate parameters; the task is handed the
        // activity itself along with the URL.
        requestExecutor.submit(new CarPlateQueryTask(this, url));
    }

    public final void updateMarkerAndCamera() {
        routePoints.clear();//清除线路点

        // A new LocationBean is filled on each call, and the keys it is read from differ by
        // terminal type.
        locationBean = new LocationBean();
        if (isObd.equals("1")) {
            // OBD records give lttd and lgtd as raw GPS coordinates, which the CoordinateConverter
            // below turns into the map's coordinate system before they are used.
            locationBean.setLat(Double.parseDouble(responseData.get("lttd").toString()));//纬度
            locationBean.setLng(Double.parseDouble(responseData.get("lgtd").toString()));//经度
            locationBean.setName(responseData.get("carplatenum").toString());//名称
            LatLng sourceLatLng = new LatLng(locationBean.getLat(), locationBean.getLng());
            CoordinateConverter converter = new CoordinateConverter(this);
            converter.from(CoordinateConverter.CoordType.GPS); // 设置需要转换的坐标类型为GPS
            converter.coord(sourceLatLng); // 设置需要转换的坐标值
            LatLng convertedLatLng = converter.convert(); // 执行转换并获取转换后的坐标
            currentLatLng = convertedLatLng;
        } else {
            // Non-OBD records use the lat, lng and name keys and are placed on the map without
            // conversion.
            locationBean.setLat(Double.parseDouble(responseData.get("lat").toString()));//纬度
            locationBean.setLng(Double.parseDouble(responseData.get("lng").toString()));//经度
            locationBean.setName(responseData.get("name").toString());//名称
            currentLatLng = new LatLng(locationBean.getLat(), locationBean.getLng());
        }


        // movePoints is rebuilt on each call with at most two points: the previous fix, taken from
        // the end of trackPoints before the new fix is added, and the current fix. The marker
        // therefore slides from the last position to the new one; on the first call it holds only
        // the current fix.
        movePoints.clear();
        //轨迹点列表添加一个历史
        if (trackPoints.size() > 0) {
            movePoints.add(trackPoints.get(trackPoints.size() - 1));
        }
        //当前位置点
        trackPoints.add(currentLatLng);
        movePoints.add(currentLatLng);
        if (movePoints.size() > 0) {
            if (isObd.equals("1")) {
                // The moving marker is created once, on the first fix, with its heading from
                // direction; later fixes reuse it, replacing its points and heading and restarting
                // the move.
                if (smoothMarker == null) {
                    smoothMarker = markerHelper.startMarkerMove(movePoints, 15, this, aMap, 1, Float.parseFloat(responseData.get("direction").toString()));
                } else {
                    smoothMarker.setPoints(movePoints);
                    smoothMarker.setRotate(Float.parseFloat(responseData.get("direction").toString()));
                    smoothMarker.startSmoothMove();
                }
            } else {
                // Non-OBD records carry the heading under direct instead of direction.
                if (smoothMarker == null) {
                    smoothMarker = markerHelper.startMarkerMove(movePoints, 15, this, aMap, 1, Float.parseFloat(responseData.get("direct").toString()));
                } else {
                    smoothMarker.setPoints(movePoints);
                    smoothMarker.setRotate(Float.parseFloat(responseData.get("direct").toString()));
                    smoothMarker.startSmoothMove();
                }
            }
        }
        //标记起点
        if (trackPoints.size() > 0) {
            // trackPoints[0] is the first fix since the activity opened, and a start marker is
            // added there on every call.
            markerHelper.addPositionMarker(trackPoints.get(0), aMap, this);
        }
        //画轨迹，至少需要两个点
        if (trackPoints.size() >= 2) {
            // The previous line is passed in and the returned one is kept in pathLine for the next
            // call; with a single point no line is drawn.
            pathLine = markerHelper.replacePolyline(trackPoints, aMap, pathLine);
        }
        // The camera fits every point collected so far, with 100 pixels of padding. trackPoints is
        // never cleared here, so after three fixes the view spans all three and keeps widening as
        // the track grows; after the first fix the bounds shrink to that single point.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (int i = 0; i < trackPoints.size(); i++) {
            builder.include(trackPoints.get(i));
        }
        LatLngBounds bounds = builder.build();
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
    }

    /**
     * 根据终端类型请求位置
     */
    public final void loadByMode() {
        // Only the value 1 takes the OBD route; the return keeps the Beidou request from also
        // running.
        if (isObd.equals("1")) {
            requestObdPosition();
            return;
        }
        requestBeidouPosition();
    }

    /**
     * Each static method from here on takes the activity as a and either reads or writes one field
     * or forwards to one instance method.
     */
    public static Handler getUiHandler(ShiShjJianKongActivity a) {
        return a.uiHandler;
    }

    /** The handler that runs the refresh task. */
    public static Handler getHandler(ShiShjJianKongActivity a) {
        return a.handler;
    }

    public static Runnable getRefreshRunnable(ShiShjJianKongActivity a) {
        return a.refreshRunnable;
    }

    /** firstFix doubles as the traffic layer's on/off state. */
    public static boolean isFirstFix(ShiShjJianKongActivity a) {
        return a.firstFix;
    }

    public static void setFirstFix(ShiShjJianKongActivity a, boolean firstFix) {
        a.firstFix = firstFix;
    }

    public static ImageView getArrowView(ShiShjJianKongActivity a) {
        return a.arrowView;
    }

    public static AMap getAMap(ShiShjJianKongActivity a) {
        return a.aMap;
    }

    /**
     * Polling entry point: it forwards to loadByMode, which chooses the request by terminal type.
     */
    public static void refreshPosition(ShiShjJianKongActivity a) {
        a.loadByMode();
    }

    public static Map<String, Object> getStatusData(ShiShjJianKongActivity a) {
        return a.statusData;
    }

    public static void setVehicleData(ShiShjJianKongActivity a, Map<String, Object> statusData) {
        a.statusData = statusData;
    }

    public static void updateRunState(ShiShjJianKongActivity a, int carStatus) {
        a.showRunState(carStatus);
    }

    public static void handleLocation(ShiShjJianKongActivity a) {
        a.updateMarkerAndCamera();
    }

    public static void showDataFor(ShiShjJianKongActivity a, Map<String, Object> statusData, int version) {
        a.showData(statusData, version);
    }

    public static String getPlateKey(ShiShjJianKongActivity a) {
        return a.plateKey;
    }

    public static void setPlateKey(ShiShjJianKongActivity a, String plateKey) {
        a.plateKey = plateKey;
    }

    public static String getCarPlateNum(ShiShjJianKongActivity a) {
        return a.carPlateNum;
    }

    public static String getCarPlateType(ShiShjJianKongActivity a) {
        return a.carPlateType;
    }

    /** The plate colour, which the intent passes as carPlateType. */
    public static String getCarPlateNumColor(ShiShjJianKongActivity a) {
        return a.carPlateType;
    }

    /**
     * Forwards to requestLastPosition with the plate number and type given as arguments, not with
     * the activity's own fields.
     */
    public static void requestLastPositionFor(ShiShjJianKongActivity a, String carPlateNum, String carPlateType) {
        a.requestLastPosition(carPlateNum, carPlateType);
    }
}
