/*
 * Loads a vehicle's recorded track for a chosen time range, draws it on an AMap map and replays it
 * with a car marker that moves along the route. initView2 builds the views, the date strip and the
 * map; initData reads the intent and, when IsOur is "1", posts the track query, whose answer
 * reaches the parse and draw methods through callback classes. parseTraceLocations or
 * parseAltTraceLocations fill routePoints and traceLocations; drawTrack or drawRoute then frame
 * the route, call move() to start a SmoothMarkerMover and draw the polyline, end markers and
 * warning markers. The playback fields, handler and playbackTask are shared with the listener
 * classes through the static accessors at the end of the class.
 */
package com.example.ywt.work.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.util.ToastUtils;
import app.util.LogUtil;
import app.util.TimePickerHelper;
import app.util.MapManager;
import app.util.TimeUtils;
import app.util.PointOnPolylineUtils;
import app.widget.DatePickerDialog;
import app.widget.CustomDialog;
import app.widget.SmoothMarkerMover;
import app.ui.listener.NewGuiJiSeekBarListener;
import app.ui.listener.NewGuiJirTraceListener;
import app.ui.listener.NewGuiJirPriceListener;
import app.ui.listener.NewGuiJirNavigationListener;
import app.ui.listener.NewGuiJirInfoWindowAdapter;
import app.ui.listener.GuiJiItemClickListener;
import app.ui.listener.NewGuiJirLoadMoreListener;
import app.ui.listener.NewGuiJirTimeListener;
import app.ui.listener.DismissDialogClickListener;
import app.ui.listener.NewGuiJirDismissListener;
import app.ui.listener.NewGuiJirHandler;
import app.ui.listener.NewGuiJirPlaybackTask;
import app.ui.listener.NewGuiJirMapLoadedListener;
import app.ui.listener.NewGuiJirClickListener;
import app.ui.listener.NewGuiJirExportClickListener;
import app.ui.listener.DateRangeSelectListener;
import app.ui.listener.NewGuiJirResponseCallback;
import app.ui.listener.NewGuiJirLocationCallback;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.trace.TraceListener;
import com.amap.api.trace.TraceLocation;
import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.PulToLeftViewGroupl;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.adapter.DateSelectorAdapter;
import com.example.ywt.work.bean.DateBean;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Implements View.OnClickListener for the play button and both tabs; every other listener is a
 * separate class that gets this activity and reaches its state through public fields or the static
 * accessor pairs below.
 */
public class NewGuiJirActivity extends ThemeActivity implements View.OnClickListener {
    public RelativeLayout timeSelectLayout;
    public TextView firstTab;
    public TextView secondTab;
    public MapView mapView;
    /**
     * Set from the MapView in initMapView; every drawing method and move() use it, so it must
     * exist before any track is drawn.
     */
    public AMap aMap;
    public MapManager mapManager;
    //轨迹数据
    public List<LatLng> routePoints = new ArrayList<>();
    //轨迹点位信息
    public List<TraceLocation> traceLocations = new ArrayList<>();
    public Button actionButton;
    public SeekBar timeSeekBar;
    public ImageView playPauseButton;
    public SeekBar speedSeekBar;
    public TitleBar titleBar;
    /**
     * Starts as an empty string but is overwritten from the "start_time" extra in initView2 and
     * readIntentExtras, so it is null when that extra is absent.
     */
    public String startTime = "";
    public String endTime;
    public String carPlateNum;
    public String carPlateType;
    public String isOur;
    /**
     * Read and replaced only through the static accessors, which store the caller's list itself
     * rather than a copy.
     */
    public List<Map<String, Object>> trackRecords = new ArrayList<>();
    public List<LatLng> warningPoints = new ArrayList<>();
    public Double cachedValue;

    public Long lastTimestamp;
    /**
     * Read and written only through getPlaybackRemaining and updateRemainDistance.
     */
    public double lastProgress;
    public Boolean startedFlag = false;
    public Boolean stoppedFlag = false;

    /**
     * Flipped by each play button click; move() sets it back to true whenever a new mover starts.
     */
    public boolean isPlaying = true; // 初始为播放状态
    public List<DateBean> dateList = new ArrayList<>();
    public String extraTime = "";
    public String formattedTime = "";


    /**
     * Built with this activity; onDestroy removes playbackTask from it so no queued run reaches a
     * destroyed screen.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new NewGuiJirHandler(this);
    /**
     * The shown code stores 1 right before posting playbackTask and 2 in resetPlayback right
     * before removing it.
     */
    public int playbackState = 1;
    public Runnable playbackTask = new NewGuiJirPlaybackTask(this);
    public int currentProgress;
    public int maxProgress;

    /**
     * Must default to "" because readIntentExtras calls equals on it even when no "link_type"
     * extra was sent.
     */
    public String linkType = "";
    public View moveView;
    public PulToLeftViewGroupl pullToLeftLayout;


    /**
     * Set by the tab clicks and by setTraceCorrected; the shown code only stores it, and other
     * classes read it through the accessors.
     */
    public boolean isFirstTab = false;
    public String startDate;
    public String endDate;
    public ExecutorService executor;


    /**
     * Registered with the map in initMap.
     */
    public AMap.OnMapLoadedListener mapLoadedListener = new NewGuiJirMapLoadedListener(this);
    public String pendingTime = "";
    public String extraValue = "";
    public DatePickerDialog datePicker;

    /**
     * Its listener is attached in readIntentExtras.
     */
    public TimePickerHelper timePickerHelper = new TimePickerHelper();

    /**
     * Reused for every track request; requestTrackData clears it first so no key from an earlier
     * query remains.
     */
    public Map<String, Object> requestParams = new HashMap<>();
    /**
     * Pattern ".00" always prints two decimals but no leading zero for values below one, e.g. 3.1
     * becomes "3.10" and 0.25 becomes ".25".
     */
    public DecimalFormat decimalFormat = new DecimalFormat(".00");
    public double totalDistance = 0.0;
    /**
     * Passed to addWarningMarkers by both draw paths and the replay branch, so each record must
     * carry "lttd", "lgtd" and "warningNum" entries.
     */
    public List<Map<String, Object>> latBeans = new ArrayList<>();
    /** The JSON answer of a track query that NewGuiJirHandler draws on message 17. */
    public String responseJson;

    /**
     * Reset to false by the play button both when replaying from the start and when resuming.
     */
    public boolean playbackStarted = false; // 标记回放是否已经启动

    /**
     * One listener object serves both the progress bar and the speed bar, so it must tell the two
     * apart by the SeekBar it is given.
     */
    public SeekBar.OnSeekBarChangeListener seekBarListener = new NewGuiJiSeekBarListener(this);
    public TraceListener traceListener = new NewGuiJirTraceListener(this);

    //为true时点击播放键从头开始回放
    public boolean needsReset = false;
    /**
     * resetPlayback sets it back to true; shouldRecordDistance exposes it.
     */
    public boolean canPlay = true;
    /**
     * Written by setMinSpeed; move() does not read it.
     */
    public float defaultSpeed = 300.0F;  // Default speed
    /**
     * Passed to each new SmoothMarkerMover in move(); changing it affects only the next mover, not
     * one already running.
     */
    public float playbackSpeed = 300.0F;  // Current playback speed

    /**
     * The copy of routePoints that move() hands to the mover; move() replaces one of its elements
     * and passes a subList view of it.
     */
    public List<LatLng> displayPoints = new ArrayList<>();
    /**
     * Built lazily in createInfoWindowView and then reused for every marker.
     */
    public LinearLayout infoWindowLayout;
    // 自定义InfoWindowAdapter
    public AMap.InfoWindowAdapter infoWindowAdapter = new NewGuiJirInfoWindowAdapter(this);
    public LinearLayout bottomPanel;
    public TextView infoTitle;
    public TextView detailView;
    public TextView infoContent;
    public String statusText = "";
    public RelativeLayout trackPanel;
    public TextView receiveTimeView;
    public TextView statusView;
    public TextView speedView;
    public TextView plateView;


    /**
     * AMap's MapView needs the activity's lifecycle calls forwarded to it; onResume and onPause
     * here, onCreate in initMapView and onDestroy below.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_gui_ji;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        titleBar = findView(R.id.titleBar);
        titleBar.showBackTitle(this, "轨迹回放");
        initViews();
        initDateList();
        initDateStrings();

        initMapView(savedInstanceState);


        timeSeekBar = findView(R.id.seekbar);
        // The play button is made unclickable here; drawTrack, drawRoute and resetPlayback enable
        // it once there is a route, so onClick never reaches pause() or resume() before move() has
        // created a mover.
        playPauseButton = findView(R.id.ic_play);//暂停键  开始位置
        playPauseButton.setOnClickListener(this);
        playPauseButton.setFocusable(false);
        playPauseButton.setClickable(false);

        speedSeekBar = findView(R.id.speedSeekbar);
        // Both bars share seekBarListener.
        timeSeekBar.setOnSeekBarChangeListener(seekBarListener);
        speedSeekBar.setOnSeekBarChangeListener(seekBarListener);
        // readIntentExtras reads the same extra again, so this value is only the initial one.
        startTime = getIntent().getStringExtra("start_time");


        // Created only once, even if initView2 runs again on the same instance.
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }

    }

    /**
     * Finds the views that later code depends on; readIntentExtras uses titleBar and
     * timeSelectLayout, so the lookups here must happen first.
     */
    public final void initViews() {
        trackPanel = findView(R.id.infoPanel);
        bottomPanel = findView(R.id.bottomPanel);
        dateRecyclerView = findView(R.id.dateRecyclerView);
        moveView = findView(R.id.move_view);
        pullToLeftLayout = findView(R.id.custom_viewGroup);
        // The pull layout is given the view it should move while the date strip is dragged left.
        pullToLeftLayout.setMoveViews(moveView);
        actionButton = findView(R.id.action_button);

        actionButton.setOnClickListener(new NewGuiJirClickListener(this));
        timeSelectLayout = findView(R.id.timeSelectLayout);
        firstTab = findView(R.id.firstTab);
        secondTab = findView(R.id.secondTab);
        firstTab.setOnClickListener(this);
        secondTab.setOnClickListener(this);

        receiveTimeView = findView(R.id.tv_receivetime);
        detailView = findView(R.id.info_detail);
        speedView = findView(R.id.speed_view);
        statusView = findView(R.id.status_view);
        plateView = findView(R.id.info_title);


    }

    /**
     * The parameter carPlateNum shadows the field of the same name; the speed gets a "km/h"
     * suffix, so "42" shows as "42km/h".
     */
    public final void updateCarInfo(String carPlateNum,
                                    String speed, String receivetime) {
        receiveTimeView.setText(receivetime);
        speedView.setText(speed + "km/h");
        plateView.setText(carPlateNum);
    }

    /**
     * Turns off traffic and my-location display, registers the load listener and starts at zoom
     * 15, which later framing of the route replaces.
     */
    public void initMap(AMap aMap, Context mContext) {
        this.aMap = aMap;
        aMap.setTrafficEnabled(false);// 关闭实时路况图层，aMap是地图控制器对象。
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(false);
        // 是否显示定位按钮

        aMap.setOnMapLoadedListener(mapLoadedListener);

        aMap.moveCamera(CameraUpdateFactory.zoomTo(15f));
    }


    /**
     * MapView.onCreate receives the saved state before getMap is used, which AMap requires for the
     * map to be ready.
     */
    public final void initMapView(Bundle savedInstanceState) {
        mapView = findViewById(R.id.map_view);
        mapView.onCreate(savedInstanceState);

        // Keeps an existing controller instead of asking the view again.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // Created before initMap so every later drawing call has a MapManager to go through.
        mapManager = new MapManager();
        initMap(aMap, this);
        // 禁用旋转手势

        aMap.getUiSettings().setRotateGesturesEnabled(false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        readIntentExtras();

        if (isOur != null) {
            if (isOur.equals("1")) {
                loadTrack();
            } else {
                ToastUtils.showToast("未安装北斗设备！");
            }
        }
    }

    /**
     * The dated extras are copied only when present, so startDate and endDate stay null and
     * linkType stays "" without them.
     */
    public final void readIntentExtras() {

        startTime = getIntent().getStringExtra("start_time");
        endTime = getIntent().getStringExtra("end_time");
        LogUtil.debug("start_time" + startTime + "end_time" + endTime);
        carPlateNum = getIntent().getStringExtra("carPlateNum");
        carPlateType = getIntent().getStringExtra("carPlateType");
        isOur = getIntent().getStringExtra("IsOur");//IsOur=1是北斗设备
        if (getIntent().hasExtra("start_date")) {
            startDate = getIntent().getStringExtra("start_date");
        }
        if (getIntent().hasExtra("end_date")) {
            endDate = getIntent().getStringExtra("end_date");
        }
        if (getIntent().hasExtra("link_type")) {
            linkType = getIntent().getStringExtra("link_type");
        }
        // A non-empty link type puts a time action in the title bar and hides the tab row, so the
        // range comes from that action instead of the tabs.
        if (!linkType.equals("")) {
            titleBar.showCreatAction("选择时间", new NewGuiJirExportClickListener(this));
            timeSelectLayout.setVisibility(View.GONE);
        }

        timePickerHelper.setListener(new DateRangeSelectListener(this));
    }

    /**
     * Posts carPlateNum, sTime, eTime and carPlateColor as a JSON body; note the plate type is
     * sent under the key carPlateColor, and the answer goes to NewGuiJirResponseCallback.
     */
    public final void requestTrackData() {
        showLoading(getContext());
        requestParams.clear();//清空原来的参数
        requestParams.put("carPlateNum", carPlateNum);//车牌号
        requestParams.put("sTime", startTime);//起始时间
        requestParams.put("eTime", endTime);//结束时间
        requestParams.put("carPlateColor", carPlateType);//车牌颜色
        // DownloadDialog.bindToActivity ties the request to this activity before subscribing.
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getTrackHistory(RequestBodyUtils.buildJsonBodyWithJsonObject
                (requestParams))
        )
                .subscribe(new NewGuiJirResponseCallback(this));
    }

    /**
     * Asks for data by plate, plate type and startTime only; hideTrackPanels calls it when there
     * is no route to replay.
     */
    public final void requestTrackSummary() {
        showLoading(getContext());
        DownloadDialog.bindToActivity(this, DownloadDialog
                .getApiService().getTrackData(carPlateNum, carPlateType, startTime))
                .subscribe(new NewGuiJirLocationCallback(this));
    }


    /**
     * The incoming point is a GPS coordinate and is converted into the map's coordinate system
     * before the camera moves and the marker is placed.
     */
    public final void showPosition(LatLng latLng) {
        CoordinateConverter converter = new CoordinateConverter(
                getContext());
        // CoordType.GPS 待转换坐标类型
        converter.from(CoordinateConverter.CoordType.GPS);
        // latLng待转换坐标点 LatLng类型
        converter.coord(latLng);
        // 执行转换操作
        LatLng desLatLng = converter.convert();
        aMap.animateCamera(CameraUpdateFactory.newLatLng(desLatLng));
        // Adds a marker without clearing the map, so earlier markers stay.
        mapManager.addIconMarker(desLatLng, aMap, this, R.drawable.now_location);
    }


    /**
     * Single entry for loading a track, used by initData and resetPlayback.
     */
    public final void loadTrack() {

        requestTrackData();

    }

    //添加报警点
    public final void addWarningMarkers(List<Map<String, Object>> latbeans) {
        // Each record's "lttd" and "lgtd" are converted from GPS the same way as the route;
        // "warningNum" is compared as a string, so a code not listed below, or written as "05",
        // gets no marker.
        warningPoints.clear();
        for (int i = 0; i < latbeans.size(); i++) {
            // A record missing one of the three keys throws on toString, and a non-numeric value
            // throws NumberFormatException, which aborts the remaining markers.
            LatLng lanlgt = new LatLng(Double.parseDouble(latbeans.get(i).get("lttd").toString())
                    , Double.parseDouble(latbeans.get(i).get("lgtd").toString()));
            CoordinateConverter converter = new CoordinateConverter(
                    this);
            // CoordType.GPS 待转换坐标类型
            converter.from(CoordinateConverter.CoordType.GPS);
            // lanlgt待转换坐标点 LatLng类型
            converter.coord(lanlgt);
            // 执行转换操作
            LatLng desLatLng = converter.convert();
            String Warningnum = latbeans.get(i).get("warningNum").toString();
            if (Warningnum.equals("0")) {
                mapManager.addInfoMarker(desLatLng, R.drawable.warning_01, "超速报警", aMap, this);

            } else if (Warningnum.equals("1")) {
                mapManager.addInfoMarker(desLatLng, R.drawable.warning_05, "疲劳驾驶", aMap, this);

            } else if (Warningnum.equals("3")) {
                mapManager.addInfoMarker(desLatLng, R.drawable.warning_09, "电瓶欠电", aMap, this);


            } else if (Warningnum.equals("4")) {
                mapManager.addInfoMarker(desLatLng, R.drawable.warning_23, "充电电路异常", aMap, this);


            } else if (Warningnum.equals("5")) {
                mapManager.addInfoMarker(desLatLng, R.drawable.warning_25, "ECM 故障", aMap, this);


            } else if (Warningnum.equals("6")) {
                mapManager.addInfoMarker(desLatLng, R.drawable.warning_26, "冷却液温度过高", aMap, this);


            } else if (Warningnum.equals("7")) {

                mapManager.addInfoMarker(desLatLng, R.drawable.warning_27, "冷却液温度过低", aMap, this);
            } else if (Warningnum.equals("8")) {
                mapManager.addInfoMarker(desLatLng, R.drawable.warning_24, "保养提醒", aMap, this);

            } else if (Warningnum.equals("9")) {
                mapManager.addInfoMarker(desLatLng, R.drawable.warning_30, "节气门清理提醒", aMap, this);


            } else if (Warningnum.equals("16")) {
                mapManager.addInfoMarker(desLatLng, R.drawable.warning_02, "车辆震动报警", aMap, this);


            } else if (Warningnum.equals("18")) {
                mapManager.addInfoMarker(desLatLng, R.drawable.warning_06, "急加速", aMap, this);


            } else if (Warningnum.equals("19")) {
                mapManager.addInfoMarker(desLatLng, R.drawable.warning_08, "急减速", aMap, this);


            } else if (Warningnum.equals("20")) {
                mapManager.addInfoMarker(desLatLng, R.drawable.warning_10, "急转弯", aMap, this);


            } else if (Warningnum.equals("22")) {
                mapManager.addInfoMarker(desLatLng, R.drawable.warning_21, "碰撞报警", aMap, this);


            } else if (Warningnum.equals("23")) {
                mapManager.addInfoMarker(desLatLng, R.drawable.warning_22, "侧翻报警", aMap, this);


            } else if (Warningnum.equals("24")) {
                mapManager.addInfoMarker(desLatLng, R.drawable.warning_14, "快速变道", aMap, this);


            } else if (Warningnum.equals("25")) {
                mapManager.addInfoMarker(desLatLng, R.drawable.warning_07, "急加油", aMap, this);


            } else if (Warningnum.equals("26")) {
                mapManager.addInfoMarker(desLatLng, R.drawable.warning_04, "长时间怠速", aMap, this);


            } else if (Warningnum.equals("28")) {
                mapManager.addInfoMarker(desLatLng, R.drawable.warning_17, "点火", aMap, this);


            } else if (Warningnum.equals("29")) {
                mapManager.addInfoMarker(desLatLng, R.drawable.warning_49, "熄火", aMap, this);


            }

        }

    }

    public final void parseTraceLocations(List<Map<String, Object>> latbeans) {
        // Clears both output lists so that routePoints and traceLocations stay index-aligned with
        // the records kept in latbeans.
        routePoints.clear();
        traceLocations.clear();
        for (int i = 0; i < latbeans.size(); i++) {
            // A record whose latitude or longitude parses to 0 (including "0.0") is removed from
            // the caller's list in place.
            if (Double.parseDouble(latbeans.get(i).get("lttd").toString()) == 0 || Double.parseDouble(latbeans.get(i
                    ).get("lgtd").toString()) == 0) {
                // Decrementing i after the remove makes the loop test the record that slid into
                // this index; with [A at 0, B, C], A is removed, i becomes -1, the loop raises it
                // to 0 and B is checked next.
                latbeans.remove(i);
                // 删除后下一项移到当前下标
                i--;
            } else {
                LatLng lanlgt = new LatLng(Double.parseDouble(latbeans.get(i).get("lttd").toString())
                        , Double.parseDouble(latbeans.get(i).get("lgtd").toString()));
                CoordinateConverter converter = new CoordinateConverter(
                        this);
                // CoordType.GPS 待转换坐标类型
                converter.from(CoordinateConverter.CoordType.GPS);
                // lanlgt待转换坐标点 LatLng类型
                converter.coord(lanlgt);
                // 执行转换操作
                LatLng desLatLng = converter.convert();
                // Stores the converted point, so routes from this parser are already in map
                // coordinates.
                routePoints.add(desLatLng);

                TraceLocation traceLocation = new TraceLocation();
                traceLocation.setBearing(Float.parseFloat(latbeans.get(i).get("direction").toString()));
                traceLocation.setLatitude(desLatLng.latitude);
                traceLocation.setLongitude(desLatLng.longitude);
                traceLocation.setSpeed(Float.parseFloat(latbeans.get(i).get("obdSpeed").toString()));
                // The time comes from "receiveTime" converted by TimeUtils.toTimestamp and parsed
                // as a long, so a value it cannot turn into digits throws.
                traceLocation.setTime(Long.parseLong(TimeUtils.toTimestamp(latbeans.get(i).get
                        ("receiveTime").toString())));
                traceLocations.add(traceLocation);
            }
        }
    }

    public final void parseAltTraceLocations(List<Map<String, Object>> latbeans) {
        // Unlike parseTraceLocations this does not clear routePoints or traceLocations, so points
        // are appended to whatever they already hold.
        for (int i = 0; i < latbeans.size(); i++) {
            // The zero check uses the raw "lat" and "lng" before the offsets are added.
            if (Double.parseDouble(latbeans.get(i).get("lat").toString()) == 0 || Double.parseDouble(latbeans.get(i
                    ).get("lng").toString()) == 0) {
                latbeans.remove(i);
                // 删除后下一项移到当前下标
                i--;
            } else {
                // The point is the raw value plus its "_xz" offset, e.g. lat 30.1 with lat_xz
                // 0.002 gives 30.102; no GPS conversion is applied.
                LatLng lanlgt = new LatLng(Double.parseDouble(latbeans.get(i).get("lat").toString()) + Double.parseDouble(latbeans.get(i).get("lat_xz").toString())
                        , Double.parseDouble(latbeans.get(i).get("lng").toString()) + Double.parseDouble(latbeans.get(i).get("lng_xz").toString()));

                routePoints.add(lanlgt);

                TraceLocation traceLocation = new TraceLocation();
                // This source uses "dir", "veo" and "gpst" where the other parser uses
                // "direction", "obdSpeed" and "receiveTime".
                traceLocation.setBearing(Float.parseFloat(latbeans.get(i).get("dir").toString()));
                traceLocation.setLatitude(lanlgt.latitude);
                traceLocation.setLongitude(lanlgt.longitude);
                traceLocation.setSpeed(Float.parseFloat(latbeans.get(i).get("veo").toString()));
                traceLocation.setTime(Long.parseLong(TimeUtils.toTimestamp(latbeans.get(i).get
                        ("gpst").toString())));
                traceLocations.add(traceLocation);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Forwards destruction to the MapView, then stops the queued playback task.
        mapView.onDestroy();
        // 停止播放任务
        handler.removeCallbacks(playbackTask);
        // smoothMover is null when no route was ever drawn, because only move() creates it.
        if (smoothMover != null) {
            smoothMover.removeListeners();
        }
    }

    public AMap getaMap() {
        return aMap;
    }

    /**
     * 绘制轨迹并开始回放，没有轨迹时隐藏面板并请求数据
     */
    public final void drawTrack() {
        // At least two points are needed to replay; with one or none the panels are hidden and the
        // summary request runs instead.
        if (routePoints.size() > 1) {
            //           seekBar可用
            timeSeekBar.setEnabled(true);
            speedSeekBar.setEnabled(true);
            playPauseButton.setEnabled(true);
            playPauseButton.setClickable(true);
            // State 1 is stored before playbackTask is posted so the task sees it on its first
            // run.
            playbackState = 1;
            handler.post(playbackTask);
            //展示的点设置为全部路线点
            displayPoints.clear();
            displayPoints.addAll(routePoints);
            //计算地图上展示所有点的范围
            LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
            // Every point is added so the bounds cover the whole route.
            for (int i = 0; i < displayPoints.size(); i++) {
                boundsBuilder.include(displayPoints.get(i));
            }
            LatLngBounds bounds = boundsBuilder.build();
            // The 150 is padding in pixels, keeping the route off the screen edges.
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150));
            // move() clears the map first, so the polyline and markers are drawn after it; drawing
            // them earlier would erase them.
            move();
            //绘制线路
            mapManager.addGradientPolyline(routePoints, aMap);
            // Start and end markers use the first and last route points.
            if (routePoints.size() > 1) {
                //开始图标
                mapManager.addIconMarker(routePoints.get(0), aMap, this, R.drawable.run);
                //结束图标
                mapManager.addIconMarker(routePoints.get(routePoints.size() - 1), aMap, this, R.drawable.stop);

            }
            //添加报警点
            addWarningMarkers(latBeans);
        } else {
            // Hides the panels and requests the summary, since no replay is possible.
            hideTrackPanels();
        }

    }

    public final void drawRoute(List<LatLng> route) {
        // Cleared before the size check, so a route of fewer than two points leaves routePoints
        // empty.
        routePoints.clear();
        if (route.size() > 1) {
            //           seekBar可用
            timeSeekBar.setEnabled(true);
            speedSeekBar.setEnabled(true);
            playPauseButton.setEnabled(true);
            playPauseButton.setClickable(true);
            // routePoints and displayPoints both get the passed route, replacing the parsed points
            // with the ones handed in.
            routePoints.addAll(route);
            //展示的点设置为全部路线点
            displayPoints.clear();
            displayPoints.addAll(route);
            playbackState = 1;
            handler.post(playbackTask);
            //计算地图上展示所有点的范围
            LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
            for (int i = 0; i < displayPoints.size(); i++) {
                boundsBuilder.include(displayPoints.get(i));
            }
            LatLngBounds bounds = boundsBuilder.build();

            // Same framing and drawing order as drawTrack: camera, move(), then polyline and
            // markers, because move() clears the map.
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150));
            move();
            //绘制线路
            mapManager.addGradientPolyline(route, aMap);
            if (routePoints.size() > 1) {
                //开始图标
                mapManager.addIconMarker(routePoints.get(0), aMap, this, R.drawable.run);
                //结束图标
                mapManager.addIconMarker(routePoints.get(routePoints.size() - 1), aMap, this, R.drawable.stop);
            }
            addWarningMarkers(latBeans);
        } else {
            // Without a usable route the controls are disabled and the user gets both a dialog and
            // a toast; unlike drawTrack no summary request is made.
            timeSeekBar.setEnabled(false);
            speedSeekBar.setEnabled(false);
            playPauseButton.setEnabled(false);
            playPauseButton.setClickable(false);
            showWarningDialog("警告", "无轨迹信息");
            ToastUtils.showToast("无轨迹信息");
        }


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ic_play:
                // The flag flips first, so the branch below tests the new state.
                isPlaying = !isPlaying;
                if (isPlaying) {
                    playPauseButton.setImageResource(R.drawable.ico_pause2);

                    // needsReset chooses between replaying from the first point and continuing the
                    // paused mover.
                    if (needsReset) {
                        playbackStarted = false;
                        needsReset = false;
                        // Clearing the map and refilling displayPoints from routePoints undoes the
                        // element move() replaced and gives the new mover the full route.
                        aMap.clear();

                        displayPoints.clear();
                        displayPoints.addAll(routePoints);
                        // The old mover's listeners are removed before move() builds a new one, so
                        // they no longer fire.
                        smoothMover.removeListeners();

                        timeSeekBar.setProgress(0);
                        move();

                        // The task is posted again with state 1, as in drawTrack, then the route
                        // graphics are redrawn after move() has cleared the map.
                        playbackState = 1;
                        handler.post(playbackTask);
                        mapManager.addGradientPolyline(routePoints, aMap);
                        if (routePoints.size() > 1) {
                            //开始图标
                            mapManager.addIconMarker(routePoints.get(0), aMap, this, R.drawable.run);
                            //结束图标
                            mapManager.addIconMarker(routePoints.get(routePoints.size() - 1), aMap, this, R.drawable.stop);

                        }
                        addWarningMarkers(latBeans);
                    } else {
                        playbackStarted = false;
                        // Continues the current mover from where it was paused.
                        resume();
                    }
                } else {
                    // Pauses the mover and switches the icon to play.
                    pause();
                    playPauseButton.setImageResource(R.drawable.ico_play);
                }
                break;
            case R.id.firstTab:
                // Selected tab gets the background and white text; the other loses its background
                // and turns grey.
                firstTab.setBackgroundResource(R.drawable.guiji_time);
                firstTab.setTextColor(Color.parseColor("#FFFFFF"));
                secondTab.setTextColor(Color.parseColor("#999999"));
                secondTab.setBackground(null);
                isFirstTab = true;
                // Switching tabs always reloads the track with the new isFirstTab value.
                resetPlayback();

                break;

            case R.id.secondTab:
                secondTab.setBackgroundResource(R.drawable.guiji_time);
                secondTab.setTextColor(Color.parseColor("#FFFFFF"));
                firstTab.setTextColor(Color.parseColor("#999999"));
                firstTab.setBackground(null);
                isFirstTab = false;
                resetPlayback();
                break;
        }

    }

    /**
     * Null until the first move(); each move() replaces it with a new instance.
     */
    public SmoothMarkerMover smoothMover;

    /**
     * Requires displayPoints to hold at least one point, since get(0) throws on an empty list;
     * drawTrack, drawRoute and the replay branch call it only with two or more.
     */
    public void move() {
        // Clears every overlay, which is why callers redraw the polyline and markers after this
        // call.
        aMap.clear();
        isPlaying = true;
        playPauseButton.setImageResource(R.drawable.ico_pause2);
        smoothMover = new SmoothMarkerMover(aMap);
        smoothMover.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.car_location));

        smoothMover.setDistanceListener(new NewGuiJirPriceListener(this));

        // The route's first point is the query for the nearest point on the polyline.
        LatLng point = displayPoints.get(0);
        // 取出最近点位
        Pair<Integer, LatLng> pair = PointOnPolylineUtils.nearestPointOnPolyline(displayPoints,
                point);
        // The returned index decides where the marker starts; the element there is replaced by the
        // query point and the subList from that index to the end is a view backed by
        // displayPoints, not a copy.
        displayPoints.set(pair.first, point);
        List<LatLng> subList = displayPoints.subList(pair.first, displayPoints.size());
        smoothMover.setRoute(subList);
        // Uses playbackSpeed as it is now; later changes reach only the next mover.
        smoothMover.setSpeed(playbackSpeed);
        smoothMover.getMarker().hideInfoWindow();

        smoothMover.setMoveListener(new NewGuiJirNavigationListener(this));

        smoothMover.getMarker().hideInfoWindow();
        // Starting after both listeners are set ensures every move and distance update is
        // delivered.
        smoothMover.start();

    }

    /**
     * Needs smoothMover to be non-null; the play button only becomes clickable after a draw method
     * has called move().
     */
    public void pause() {
        smoothMover.pause();
    }

    public void resume() {
        smoothMover.resume();
    }

    /**
     * The marker is not used: one layout is built on the first call and the same view is returned
     * for every marker, so callers change its content through infoTitle and infoContent.
     */
    public final View createInfoWindowView(Marker marker) {
        if (infoWindowLayout == null) {
            // 初始化InfoWindow的样式
            infoWindowLayout = new LinearLayout(this);
            infoWindowLayout.setOrientation(LinearLayout.VERTICAL);

            infoTitle = new TextView(this);
            infoContent = new TextView(this);

            // 设置字体颜色为黑色
            infoTitle.setTextColor(Color.BLACK);
            infoContent.setTextColor(Color.BLACK);

            // 设置背景
            infoWindowLayout.setBackgroundResource(R.drawable.weizhanghuizhong);

            infoWindowLayout.addView(infoTitle);
            infoWindowLayout.addView(infoContent);
        }

        return infoWindowLayout;
    }

    /**
     * Fills the horizontal date strip with the dates TimeUtils builds for the three months up to
     * now; needs dateRecyclerView and pullToLeftLayout from initViews.
     */
    public final void initDateList() {
        dateList.clear();
        dateAdapter = new DateSelectorAdapter(this);
        dateRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        dateAdapter.bindToRecyclerView(dateRecyclerView);
        // Calendar.getInstance() gives the current time, so the list ends today.
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        List<DateBean> dateBeanList = TimeUtils.buildDateListWithinThreeMonths(date.getTime());
        dateList.addAll(dateBeanList);
        // The adapter is given dateList itself, so later changes to that list show after a notify.
        dateAdapter.setNewData(dateList);
        dateAdapter.notifyDataSetChanged();
        dateAdapter.setOnItemClickListener(new GuiJiItemClickListener(this));
        // Dragging the strip left goes to NewGuiJirLoadMoreListener.
        pullToLeftLayout.setOnPullToLeftListener(new NewGuiJirLoadMoreListener(this));
    }

    public DateSelectorAdapter dateAdapter;
    public RecyclerView dateRecyclerView;

    /**
     * Puts the screen back to a no-playback state and asks for the track again; the map, flags and
     * both bars are reset before the new request.
     */
    public final void resetPlayback() {

        timeSeekBar.setEnabled(true);
        speedSeekBar.setEnabled(true);
        playPauseButton.setEnabled(true);

        aMap.clear();
        canPlay = true;
        needsReset = false;
        // The null check covers a reset before any route has been drawn.
        if (smoothMover != null) {
            smoothMover.removeListeners();
        }
        timeSeekBar.setProgress(0);
        speedSeekBar.setProgress(0);

        // State 2 is stored and the queued task removed so the old run stops before loadTrack
        // starts a new one.
        playbackState = 2;
        handler.removeCallbacks(playbackTask);

        // 重新获取轨迹数据并初始化回放
        if ("1".equals(isOur)) {//是北斗设备
            loadTrack();
        } else {
            ToastUtils.showToast("未安装北斗设备！");
        }

    }


    /**
     * Both strings hold the time this screen was created, in "yyyy-MM-dd HH:mm".
     */
    public String nowString;
    public String maxDate;

    /**
     * Formats now to the minute, then parses and reformats it, so maxDate equals nowString; a
     * parse failure leaves maxDate null.
     */
    public final void initDateStrings() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        nowString = sdf.format(new Date());
        try {
            Date parsed = sdf.parse(nowString);
            maxDate = sdf.format(parsed);

        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * The picker's range starts at 23:59 three months ago and ends at maxDate, the time when the
     * screen was created.
     */
    public final void showDatePicker() {
        datePicker = new DatePickerDialog(this, new NewGuiJirTimeListener(this), TimeUtils
                .getThreeMonthsAgo() + " 23:59",
                maxDate);
        datePicker.setCancelable(false);
        datePicker.setShowTime(true);
    }

    /**
     * Set by scrollDateList when the target item was not yet laid out.
     */
    public int scrollPosition;
    public boolean needScroll;
    public CustomDialog customDialog;

    //滚动RecyclerView到指定位置
    public final void scrollDateList(RecyclerView mRecyclerView, int position) {
        // firstItem and lastItem are the adapter positions of the first and last children
        // currently attached.
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        //然后区分情况
        if (position < firstItem) {
            //第一种可能:跳转的位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            //第二种可能:跳转的位置在第一个可见项之后，且是已经渲染了的,先计算它与RecyclerView顶部的距离
            //firstItem即第一个可见项 position-firstItem才是计算可见项index
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            //第三种情况:需要跳转的位置还未渲染 先滚动到这个位置 并记录需要再次滚动
            mRecyclerView.smoothScrollToPosition(position);
            scrollPosition = position;
            needScroll = true;
        }
    }

    /**
     * Kept with customDialog so later calls reuse the same inflated view.
     */
    private View warningView;

    public final void showWarningDialog(String type, String value) {
        // The view is reused only when both the dialog and the view exist; otherwise a new one is
        // inflated.
        View inflate = (customDialog != null && warningView != null)
                ? warningView
                : View.inflate(this, R.layout.dialog_mine, null);
        warningView = inflate;
        // The dialog is created once and then reused on later calls, with its view.
        if (customDialog == null) {
            customDialog = new CustomDialog(this, 0, 0, inflate, R.style.DialogTheme);
        }
        // Every call rewrites the title, message and button listeners on the shared view, so the
        // dialog shows the latest values.
        customDialog.setCanceledOnTouchOutside(false);
        Button fugong = inflate.findViewById(R.id.fugong_btn);
        Button zuogong = inflate.findViewById(R.id.fugong_btn2);
        EditText message = inflate.findViewById(R.id.message);
        TextView title = inflate.findViewById(R.id.title);

        inflate.findViewById(R.id.upload_record);
        title.setText(type);
        message.setText(value);

        // The EditText is made non-focusable and non-clickable so it only displays the message.
        message.setFocusable(false);
        message.setClickable(false);
        //取消按钮
        fugong.setVisibility(View.GONE);
        fugong.setOnClickListener(new DismissDialogClickListener(this));
        zuogong.setOnClickListener(new NewGuiJirDismissListener(this));
        customDialog.show();
    }


    /**
     * Hides both panels and requests the car's summary data in place of a replay.
     */
    public final void hideTrackPanels() {
        bottomPanel.setVisibility(View.GONE);
        trackPanel.setVisibility(View.GONE);
        requestTrackSummary();
    }

    /**
     * setLocusList and setTrackList both store the given list as trackRecords.
     */
    public static void setLocusList(NewGuiJirActivity a, List<Map<String, Object>> trackRecords) {
        a.trackRecords = trackRecords;
    }

    /**
     * getLocusList, getTrackList and getTrackPoints all return the same trackRecords list.
     */
    public static List<Map<String, Object>> getLocusList(NewGuiJirActivity a) {
        return a.trackRecords;
    }

    public static void setTrackList(NewGuiJirActivity a, List<Map<String, Object>> trackRecords) {
        a.trackRecords = trackRecords;
    }

    public static List<Map<String, Object>> getTrackList(NewGuiJirActivity a) {
        return a.trackRecords;
    }

    /** The track records, whose speed and time the playback task shows. */
    public static List<Map<String, Object>> getTrackPoints(NewGuiJirActivity a) {
        return a.trackRecords;
    }

    /**
     * Parses records with the "lttd"/"lgtd" keys and the GPS conversion, removing zero-coordinate
     * records from the passed list.
     */
    public static void initTrackLine(NewGuiJirActivity a, List<Map<String, Object>> latbeans) {
        a.parseTraceLocations(latbeans);
    }

    /**
     * Parses records with the "lat"/"lng" keys plus offsets, appending to the current route lists.
     */
    public static void buildTrackPoints(NewGuiJirActivity a, List<Map<String, Object>> latbeans) {
        a.parseAltTraceLocations(latbeans);
    }

    /**
     * Returns the answer stored in responseJson, which is null until something assigns it.
     */
    public static String getResponseJson(NewGuiJirActivity a) {
        return a.responseJson;
    }

    /** The bottom panel with the playback controls. */
    public static LinearLayout getTrackControlView(NewGuiJirActivity a) {
        return a.bottomPanel;
    }

    /**
     * The panel holding the receive time, speed, status and plate views.
     */
    public static RelativeLayout getTrackInfoView(NewGuiJirActivity a) {
        return a.trackPanel;
    }

    /** The duration of the track is shown in statusView. */
    public static TextView getDurationText(NewGuiJirActivity a) {
        return a.statusView;
    }

    /**
     * Same view as getDurationText.
     */
    public static TextView getDurationView(NewGuiJirActivity a) {
        return a.statusView;
    }

    /** The distance of the track is shown in detailView. */
    public static TextView getDistanceText(NewGuiJirActivity a) {
        return a.detailView;
    }

    /**
     * Same view as getDistanceText.
     */
    public static TextView getDistanceView(NewGuiJirActivity a) {
        return a.detailView;
    }

    /**
     * Only stores the value; formatting and display happen elsewhere.
     */
    public static void setTotalDistance(NewGuiJirActivity a, double totalDistance) {
        a.totalDistance = totalDistance;
    }

    public static double getTotalDistance(NewGuiJirActivity a) {
        return a.totalDistance;
    }

    /** The first tab shows the corrected track, which the map manager asks the trace service. */
    public static boolean shouldUseMapManager(NewGuiJirActivity a) {
        return a.isFirstTab;
    }

    /**
     * Same flag as shouldUseMapManager.
     */
    public static boolean isUseTrackHelper(NewGuiJirActivity a) {
        return a.isFirstTab;
    }

    /**
     * Writes isFirstTab without changing either tab's styling or reloading, unlike a tab click.
     */
    public static void setTraceCorrected(NewGuiJirActivity a, boolean corrected) {
        a.isFirstTab = corrected;
    }

    /**
     * The first tab's view.
     */
    public static TextView getCorrectedTrackTab(NewGuiJirActivity a) {
        return a.firstTab;
    }

    /**
     * The second tab's view.
     */
    public static TextView getOriginalTrackTab(NewGuiJirActivity a) {
        return a.secondTab;
    }

    public static MapManager getMapManager(NewGuiJirActivity a) {
        return a.mapManager;
    }

    /**
     * Same MapManager as getMapManager.
     */
    public static MapManager getTrackHelper(NewGuiJirActivity a) {
        return a.mapManager;
    }

    public static void drawTrack(NewGuiJirActivity a) {
        a.drawTrack();
    }

    /**
     * Both drawTrack accessors run the same drawTrack.
     */
    public static void drawTrackOnMap(NewGuiJirActivity a) {
        a.drawTrack();
    }

    /** Draws the corrected points that the trace service returned. */
    public static void setTracePoints(NewGuiJirActivity a, List<LatLng> points) {
        // Replaces routePoints with these points, so a route of fewer than two points disables the
        // controls and shows the warning.
        a.drawRoute(points);
    }

    /** Stops the playback and loads the track again. */
    public static void refreshTrack(NewGuiJirActivity a) {
        a.resetPlayback();
    }

    /** With no track the panels are hidden and the car's current position is shown instead. */
    public static void showEmptyTrack(NewGuiJirActivity a) {
        a.hideTrackPanels();
    }

    /**
     * Same as showEmptyTrack.
     */
    public static void showNoTrackData(NewGuiJirActivity a) {
        a.hideTrackPanels();
    }

    /**
     * Goes through the reused warning dialog.
     */
    public static void showAlertDialog(NewGuiJirActivity a, String type, String value) {
        a.showWarningDialog(type, value);
    }

    /**
     * The play and pause image button.
     */
    public static ImageView getPlayButton(NewGuiJirActivity a) {
        return a.playPauseButton;
    }

    /** The progress bar, disabled with the other controls when the track cannot be loaded. */
    public static SeekBar getPauseButton(NewGuiJirActivity a) {
        return a.timeSeekBar;
    }

    /**
     * The speed bar.
     */
    public static SeekBar getSpeedButton(NewGuiJirActivity a) {
        return a.speedSeekBar;
    }

    /**
     * Same bar as getPauseButton.
     */
    public static SeekBar getProgressBar(NewGuiJirActivity a) {
        return a.timeSeekBar;
    }

    /** The start and end of the whole range the screen was opened for (link mode). */
    public static String getDefaultStartTime(NewGuiJirActivity a) {
        return a.startDate;
    }

    /**
     * Null unless the intent carried "end_date".
     */
    public static String getDefaultEndTime(NewGuiJirActivity a) {
        return a.endDate;
    }

    /**
     * setQueryStartTime and setStartTime both write startTime; neither sends a request, so a
     * caller must load again for the new range to take effect.
     */
    public static void setQueryStartTime(NewGuiJirActivity a, String startTime) {
        a.startTime = startTime;
    }

    /**
     * setQueryEndTime and setEndTime both write endTime.
     */
    public static void setQueryEndTime(NewGuiJirActivity a, String endTime) {
        a.endTime = endTime;
    }

    public static void setStartTime(NewGuiJirActivity a, String startTime) {
        a.startTime = startTime;
    }

    public static void setEndTime(NewGuiJirActivity a, String endTime) {
        a.endTime = endTime;
    }

    /**
     * The helper whose listener was set in readIntentExtras.
     */
    public static TimePickerHelper getTimePickerHelper(NewGuiJirActivity a) {
        return a.timePickerHelper;
    }

    public static DateSelectorAdapter getAdapter(NewGuiJirActivity a) {
        return a.dateAdapter;
    }

    /**
     * Same adapter as getAdapter.
     */
    public static DateSelectorAdapter getDateAdapter(NewGuiJirActivity a) {
        return a.dateAdapter;
    }

    /**
     * Returns the live list the adapter shows, not a copy.
     */
    public static List<DateBean> getDateList(NewGuiJirActivity a) {
        return a.dateList;
    }

    public static RecyclerView getDateView(NewGuiJirActivity a) {
        return a.dateRecyclerView;
    }

    /**
     * Scrolls the given list to the position using the three cases in scrollDateList.
     */
    public static void selectDate(NewGuiJirActivity a, RecyclerView recyclerView, int position) {
        a.scrollDateList(recyclerView, position);
    }

    /**
     * The pull layout holding the date strip.
     */
    public static PulToLeftViewGroupl getPullLayout(NewGuiJirActivity a) {
        return a.pullToLeftLayout;
    }

    /**
     * Returns the single shared info window view.
     */
    public static View createInfoWindow(NewGuiJirActivity a, Marker marker) {
        return a.createInfoWindowView(marker);
    }

    /** The warning points, cleared before the car's current position is shown. */
    public static List<LatLng> getMarkerList(NewGuiJirActivity a) {
        // The list addAll and clear act on; addWarningMarkers clears it at the start of each pass.
        return a.warningPoints;
    }

    /**
     * Converts the GPS point, recentres the map and adds the position marker.
     */
    public static void showCurrentLocation(NewGuiJirActivity a, LatLng latLng) {
        a.showPosition(latLng);
    }

    /** IsOur "1" marks OBD records (obdSpeed, receiveTime); others carry veo and gpst. */
    public static String getDataSource(NewGuiJirActivity a) {
        // Returns the raw "IsOur" extra, which may be null.
        return a.isOur;
    }

    /** The plate shown beside the speed and time of the current point. */
    public static String getMarker(NewGuiJirActivity a) {
        return a.carPlateNum;
    }

    /**
     * Writes the plate, speed with its km/h suffix and receive time into the info panel.
     */
    public static void updateSpeedInfo(NewGuiJirActivity a, String carPlateNum, String speed, String receivetime) {
        a.updateCarInfo(carPlateNum, speed, receivetime);
    }

    public static Handler getHandler(NewGuiJirActivity a) {
        return a.handler;
    }

    /**
     * Same handler as getHandler.
     */
    public static Handler getMoveHandler(NewGuiJirActivity a) {
        return a.handler;
    }

    public static Runnable getPlayRunnable(NewGuiJirActivity a) {
        return a.playbackTask;
    }

    /**
     * Same runnable as getPlayRunnable.
     */
    public static Runnable getMoveRunnable(NewGuiJirActivity a) {
        return a.playbackTask;
    }

    public static int getPlayState(NewGuiJirActivity a) {
        return a.playbackState;
    }

    /**
     * Shown code writes 1 when playback is posted and 2 on reset; this setter lets other classes
     * store other values.
     */
    public static void setPlayState(NewGuiJirActivity a, int playbackState) {
        a.playbackState = playbackState;
    }

    /** The distance the marker still has to run (lastProgress). */
    public static double getPlaybackRemaining(NewGuiJirActivity a) {
        return a.lastProgress;
    }

    /**
     * Stores the value as lastProgress.
     */
    public static void updateRemainDistance(NewGuiJirActivity a, double remainDistance) {
        a.lastProgress = remainDistance;
    }

    /** playbackStarted is set when the marker has run the whole route. */
    public static void setMoveFinished(NewGuiJirActivity a, boolean finished) {
        // Stores the value as playbackStarted.
        a.playbackStarted = finished;
    }

    /**
     * Changes only the flag, not the play button icon, which onClick and move() set.
     */
    public static void setPlaying(NewGuiJirActivity a, boolean playing) {
        a.isPlaying = playing;
    }

    /**
     * A true value makes the next play click rebuild the route and start again from the first
     * point.
     */
    public static void setCanReplay(NewGuiJirActivity a, boolean canReplay) {
        a.needsReset = canReplay;
    }

    /** canPlay is cleared while a seek rebuilds the route, so the partial route is not recorded. */
    public static boolean shouldRecordDistance(NewGuiJirActivity a) {
        return a.canPlay;
    }

    /**
     * Stores the value as defaultSpeed.
     */
    public static void setMinSpeed(NewGuiJirActivity a, float speed) {
        a.defaultSpeed = speed;
    }

    /**
     * Stores the value as playbackSpeed, which the next move() passes to its new mover.
     */
    public static void setMaxSpeed(NewGuiJirActivity a, float speed) {
        a.playbackSpeed = speed;
    }
}
