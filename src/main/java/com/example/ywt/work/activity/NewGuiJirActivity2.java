/*
 * Plays back a vehicle's recorded route on an AMap map: the screen reads the plate, plate colour,
 * time range and flags from the launching Intent, queries track records, turns them into map
 * points and animates a car marker along them. initView2 must run before initData, because
 * readIntentExtras touches titleBar and selectTimeLayout, which initView2 finds. initData requests
 * data only when the IsOur extra is "1", and the answer goes to NewGuiJirCallback. Records are
 * converted into pathPoints by buildTraceFromLttd or buildTraceFromLatLng, and showTrackOnMap or
 * showTrackFromPoints then fit the camera, start move() and draw the line and the start and end
 * markers. Play state lives in shared fields (isPlaying, isPlaybackStarted, playMode, playPoints,
 * trackOverlay) that the start button, resetPlayState and the static accessors at the end all
 * change.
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
import app.ui.listener.DismissPopupClickListener;
import app.ui.listener.DialogDismissListener;
import app.ui.listener.GuiJirDateSelectListener;
import app.ui.listener.GuiJirItemClickListener;
import app.ui.listener.GuiJirLoadMoreListener;
import app.ui.listener.GuiJirNavigationListener;
import app.ui.listener.GuiJirSubmitClickListener;
import app.ui.listener.GuiJirTotalListener;
import app.ui.listener.MapRouteHandler;
import app.ui.listener.NewGuiJirCallback;
import app.ui.listener.GuiJirDatePickerClickListener;
import app.ui.listener.GuiJirInfoWindowAdapter;
import app.ui.listener.NewGuiJirMapListener;
import app.ui.listener.GuiJirTraceListener;
import app.ui.listener.PlaybackProgressRunnable;
import app.ui.listener.TimeSelectListener;
import app.ui.listener.TrackSeekBarListener;
import app.util.LogUtil;
import app.util.MapManager;
import app.util.PointOnPolylineUtils;
import app.util.TimePickerHelper;
import app.util.TimeUtils;
import app.util.ToastUtils;
import app.widget.CustomDialog;
import app.widget.DatePickerDialog;
import app.widget.SmoothMarkerMover;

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
 * 轨迹回放
 */
public class NewGuiJirActivity2 extends ThemeActivity implements View.OnClickListener {
    // ==================== 常量 ====================
    private static final float ZOOM_LEVEL_15 = 15f;
    /**
     * Margin in pixels passed to newLatLngBounds when the camera is fitted to the whole track, so
     * the first and last points do not sit on the screen edge.
     */
    private static final int PADDING_PIXELS = 150;
    /**
     * Intent extra key for the query start; the value is sent to the server as "sTime".
     */
    private static final String PARAM_START_TIME = "start_time";
    private static final String PARAM_CAR_PLATE_NUM = "carPlateNum";
    /**
     * The Intent extra is read under the key "carPlateType" into carPlateType, but queryTrackData
     * sends it under the key "carPlateColor".
     */
    private static final String PARAM_CAR_PLATE_COLOR = "carPlateType";

    // ==================== 地图相关 ====================
    public MapView mapView; // 地图视图
    public AMap aMap; // 地图实例

    // ==================== 覆盖物 ====================
    public MapManager markerHelper; // 标记管理
    /**
     * Replaced by a new instance on every move() call and null until the first one; onDestroy and
     * resetPlayState check for null, while pause() and resume() expect it to be set.
     */
    public SmoothMarkerMover trackOverlay; // 平滑轨迹移动覆盖物

    // ==================== 数据与轨迹 ====================
    public List<LatLng> pathPoints = new ArrayList<>(); // 原始轨迹点列表
    /**
     * Filled in the same order as pathPoints, with one entry for each record that both build
     * methods keep.
     */
    public List<TraceLocation> traceLocations = new ArrayList<>(); // 轨迹定位点
    /**
     * Read from the Intent both in initView2 and in readIntentExtras, and changed by the
     * setStartTime setters; the next queryTrackData sends it as "sTime".
     */
    public String startTime = "";                                // 开始时间
    public List<Map<String, Object>> recordList = new ArrayList<>(); // 记录列表
    public List<LatLng> convertedPoints = new ArrayList<>();

    // ==================== 播放状态与控制 ====================
    public Boolean playingFlag = false;
    public Boolean pausedFlag = false;
    /**
     * Starts true; the start button flips it before choosing what to do, and move() sets it back
     * to true, so the first tap after a playback begins takes the pause branch.
     */
    public boolean isPlaying = true;
    public SeekBar progressSeekBar, speedSeekBar; // 进度条与倍速条
    public ImageView playButton; // 播放按钮

    // ==================== UI 组件（文本 / 滑块 / 点击区） ====================
    public TextView statusTextView; // 状态显示
    /**
     * Tapping trackTabView sets isAlarmMode to true and tapping alarmTabView sets it to false;
     * both taps then call resetPlayState.
     */
    public TextView trackTabView, alarmTabView; // 轨迹/报警 标签
    public TextView dateTextView; // 日期显示
    public TextView timeTextView; // 时间显示
    public TextView speedTextView; // 速度显示
    public TextView plateTextView; // 车牌显示

    // ==================== 日期列表与相关 ====================
    public RecyclerView dateRecyclerView; // 日期横向列表
    public PulToLeftViewGroupl pullLayout; // 拉到左侧触发加载
    public View pullMoveView; // 拖拽移动视图

    public List<DateBean> dateList = new ArrayList<>(); // 日期数据源
    public DateSelectorAdapter dateAdapter; // 日期适配器
    /**
     * Set by scrollToPosition only when the target lies past the last laid-out child, the case
     * where smoothScrollToPosition alone may not finish the move.
     */
    public int pendingScrollPosition; // 延迟滚动位置
    public boolean pendingScroll; // 是否需要滚动

    // ==================== 布局容器与按钮 ====================
    public RelativeLayout selectTimeLayout; // 时间选择布局
    public Button submitButton; // 提交按钮
    /**
     * Created anew by each showDatePicker call and null until the first one.
     */
    public DatePickerDialog timePickerDialog; // 时间选择弹窗

    // ==================== 文本状态 ====================
    public String pendingTitle = "";
    public String lastMessage = "";

    // ==================== Handler & Runnable（UI 更新） ====================
    @SuppressLint("HandlerLeak")
    public Handler uiHandler = new MapRouteHandler(this);

    /**
     * playMode is set to PLAY_MODE_NORMAL whenever playback is started and to PLAY_MODE_PAUSE by
     * resetPlayState; other classes read it through getPlayMode.
     */
    private static final int PLAY_MODE_NORMAL = 1;
    private static final int PLAY_MODE_PAUSE = 2;
    public int playMode = PLAY_MODE_NORMAL;

    /**
     * Posted on uiHandler whenever a track is shown or restarted, and removed from it in
     * resetPlayState and onDestroy.
     */
    public Runnable progressRunnable = new PlaybackProgressRunnable(this);

    // ==================== 其他 UI 状态与常量 ====================
    public String linkType = "";
    public boolean isAlarmMode = false;

    /**
     * Registered on the map in initMap.
     */
    public AMap.OnMapLoadedListener mapLoadedListener = new NewGuiJirMapListener(this); // 地图加载完成监听

    public Long lastClickTime;

    /**
     * Set only when the Intent carries "start_date"; otherwise it stays null, and getStartDate
     * returns null.
     */
    public String startDate;
    public String endDate;
    public TitleBar titleBar;
    private static final String KEY_END_TIME = "end_time";
    public String noticeText = "";
    public String hintText = "";

    /**
     * Upper time bound handed to DatePickerDialog; it is the fixed far-future string from
     * initDates after a parse and format round trip, and it stays null if that parse fails.
     */
    public String maxDateTime;

    /**
     * Its date-select listener is attached in readIntentExtras.
     */
    public TimePickerHelper requestHelper = new TimePickerHelper();

    // ==================== 请求相关 ====================
    public String carPlateNum;
    public String carPlateType;
    /**
     * Only the value "1" triggers a track query, both in initData and in resetPlayState; initData
     * guards against null, while resetPlayState calls equals on it directly.
     */
    public String isOur;

    /**
     * Cleared and refilled on every query, so no key from an earlier request is sent again.
     */
    public Map<String, Object> requestParams = new HashMap<>();
    /**
     * The time at start-up formatted as "yyyy-MM-dd HH:mm".
     */
    public String currentDateTime;
    /**
     * Pattern ".00" keeps two fraction digits and no forced integer digit: 3.14159 formats as
     * "3.14" and 0.5 as ".50".
     */
    public DecimalFormat decimalFormat = new DecimalFormat(".00");
    /**
     * Passed to addWarningMarkers after every track draw; while it is empty, that call adds no
     * warning markers.
     */
    public List<Map<String, Object>> emptyRecords = new ArrayList<>();
    public boolean isProgressChanging = false;

    // ==================== 事件监听器 ====================
    public SeekBar.OnSeekBarChangeListener seekBarListener = new TrackSeekBarListener(this);
    public TraceListener traceListener = new GuiJirTraceListener(this);

    /**
     * currentProgress is reached through getPlaySpeedLevel/setPlaySpeedLevel and maxProgress
     * through getPlayProgress/setPlayProgress.
     */
    public int currentProgress;
    public int maxProgress;
    public double playbackRatio;

    /**
     * When true, the next play tap rebuilds playback from the first point instead of resuming; it
     * is set through setPlaybackStarted and cleared by that restart and by resetPlayState.
     */
    public boolean isPlaybackStarted = false;
    public boolean isAutoPlay = true;
    public float zoomRadius = 300f;
    /**
     * Handed to the mover's setSpeed in move(); it can be changed through setPlayInterval.
     */
    public float playInterval = 300f;
    /**
     * Working copy of pathPoints for move(), which overwrites one element and routes from a
     * sublist of it; pathPoints stays intact for the polyline and the start and end markers.
     */
    public List<LatLng> playPoints = new ArrayList<>();
    /** Length in metres of the route the mover runs; playback progress is the share of it run. */
    public double tempDouble;
    /** The JSON answer of a track query that MapRouteHandler draws on message 17. */
    public String responseJson;

    /**
     * AMap's MapView must get the activity's lifecycle calls; onPause and onDestroy forward theirs
     * the same way.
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
        return R.layout.activity_new_gui_jir_activity;
    }

    /**
     * The order matters: initViews finds the RecyclerView and pull layout that initDateList uses,
     * and initDates sets maxDateTime, which showDatePicker needs later.
     */
    @Override
    public void initView2(Bundle savedInstanceState) {
        // 初始化标题栏并设置返回按钮文字
        titleBar = findView(R.id.titleBar);
        titleBar.showBackTitle(this, "轨迹回放");

        // 初始化视图组件
        initViews();
        // 初始化日期列表
        initDateList();

        // Fills maxDateTime and currentDateTime before any picker can be opened.
        initDates();
        // 初始化地图视图（包含 onCreate）
        initMapView(savedInstanceState);
        // 设置事件监听器
        progressSeekBar = findView(R.id.seekbar_progress);
        // The play button stays unclickable until showTrackOnMap or showTrackFromPoints enable it,
        // so its handler only runs once a track has been drawn and trackOverlay exists.
        playButton = findView(R.id.start);
        playButton.setOnClickListener(this);
        playButton.setFocusable(false);
        playButton.setClickable(false);
        speedSeekBar = findView(R.id.seekbar_speed);
        // 设置进度条和速度条的拖动监听器
        progressSeekBar.setOnSeekBarChangeListener(seekBarListener);
        speedSeekBar.setOnSeekBarChangeListener(seekBarListener);
        // 初始化开始时间
        startTime = getIntent().getStringExtra(PARAM_START_TIME);
        // Created only when absent, so a repeated call keeps the same single worker thread.
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
    }

    /**
     * Finds the date list, the pull-to-left container, the tabs and the info texts, and wires
     * their click handlers to this activity.
     */
    public final void initViews() {
        // 初始化日期 RecyclerView
        dateRecyclerView = findView(R.id.mRecyclerView);
        // 初始化拖拽移动视图（用于侧滑加载）
        pullMoveView = findView(R.id.move_content);
        // 初始化拉到左侧的容器
        pullLayout = (PulToLeftViewGroupl) findView(R.id.pullToLeft);
        // 设置拖拽移动视图
        pullLayout.setMoveViews(pullMoveView);
        // The submit button opens date picking through GuiJirDatePickerClickListener.
        submitButton = findView(R.id.bt_submit);
        // 设置提交按钮点击事件
        submitButton.setOnClickListener(new GuiJirDatePickerClickListener(this));

        selectTimeLayout = findView(R.id.rl_select_time);
        trackTabView = findView(R.id.tv_gui_jir);
        alarmTabView = findView(R.id.tv_baojing);
        trackTabView.setOnClickListener(this);
        alarmTabView.setOnClickListener(this);

        timeTextView = (TextView) findView(R.id.time);
        statusTextView = findView(R.id.status);
        speedTextView = findView(R.id.speed);
        dateTextView = findView(R.id.date);
        plateTextView = findView(R.id.plate);
    }

    // ==================== UI 更新方法 ====================
    public final void updateInfoText(String plate, String speed, String time) {
        // The speed gets the unit suffix with no space, so "42" is shown as "42km/h".
        timeTextView.setText(time);
        speedTextView.setText(speed + "km/h");
        plateTextView.setText(plate);
    }

    //初始化地图参数
    public void initMap(AMap aMap, Context context) {
        // Keeps the instance in the field, turns traffic and my-location off, registers the load
        // listener and starts at zoom level 15.
        this.aMap = aMap;
        aMap.setTrafficEnabled(false);
        UiSettings settings = aMap.getUiSettings();
        settings.setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(false);
        aMap.setOnMapLoadedListener(mapLoadedListener); // 设置地图加载完成监听
        aMap.moveCamera(CameraUpdateFactory.zoomTo(ZOOM_LEVEL_15)); // 设置初始缩放级别
    }

    // 初始化地图的相关参数
    public final void initMapView(Bundle savedInstanceState) {
        // 初始化地图视图
        mapView = findViewById(R.id.map);
        // MapView needs onCreate with the saved state before getMap is used.
        mapView.onCreate(savedInstanceState);

        // 获取地图实例
        if (aMap == null) {
            // The map is fetched only when aMap is still unset, so an existing instance is kept.
            aMap = mapView.getMap();
        }

        // 初始化标记助手
        markerHelper = new MapManager();

        // 初始化地图
        initMap(aMap, NewGuiJirActivity2.this);
        // Rotation is turned off after initMap so the car marker's bearing stays relative to a
        // north-up map.
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setRotateGesturesEnabled(false);
    }

    /**
     * Requests track data only for IsOur "1"; for any other value, or when it is absent, nothing
     * is loaded here.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // 读取Intent参数
        readIntentExtras();

        if (isOur != null && isOur.equals("1")) {
            reloadTrackData();
        }
    }

    /**
     * Each Intent extra read here is null when absent; the three optional ones are only copied
     * when present, so their defaults survive a missing key.
     */
    public final void readIntentExtras() {
        startTime = getIntent().getStringExtra(PARAM_START_TIME);
        String stringExtra = getIntent().getStringExtra(KEY_END_TIME);
        endTime = stringExtra;
        LogUtil.log("start_time" + startTime + KEY_END_TIME + endTime);
        carPlateNum = getIntent().getStringExtra(PARAM_CAR_PLATE_NUM);
        carPlateType = getIntent().getStringExtra(PARAM_CAR_PLATE_COLOR);
        isOur = getIntent().getStringExtra("IsOur");

        if (getIntent().hasExtra("start_date")) {
            startDate = getIntent().getStringExtra("start_date");
        }

        if (getIntent().hasExtra("end_date")) {
            endDate = getIntent().getStringExtra("end_date");
        }

        if (getIntent().hasExtra("link_type")) {
            linkType = getIntent().getStringExtra("link_type");
        }

        // linkType starts as "" and is only replaced when "link_type" is present.
        if (!linkType.equals("")) {
            titleBar.showCreatAction("选择时间", new GuiJirSubmitClickListener(this));
            selectTimeLayout.setVisibility(View.GONE);
        }

        requestHelper.setListener(new GuiJirDateSelectListener(this));
    }

    /**
     * Shows the loading overlay, builds a JSON body from the four parameters and subscribes
     * NewGuiJirCallback to the track request.
     */
    public final void queryTrackData() {
        ThemeActivity.showLoading(getContext());
        requestParams.clear();
        requestParams.put("carPlateNum", carPlateNum);
        requestParams.put("sTime", startTime);
        requestParams.put("eTime", endTime);
        requestParams.put("carPlateColor", carPlateType);
        DownloadDialog.bindToActivity(this,
                DownloadDialog.getApiService().getTrackRecords(RequestBodyUtils.buildJsonBodyWithJsonObject(requestParams)))
                .subscribe(new NewGuiJirCallback(this));
    }

    /**
     * Thin wrapper so the Intent check and the tab reset share one entry point into the query.
     */
    public final void reloadTrackData() {
        queryTrackData();
    }

    //设置地图的报警

    public final void addWarningMarkers(List<Map<String, Object>> latbeans) {
        convertedPoints.clear();
        String warningNum;
        for (int i = 0; i < latbeans.size(); i++) {
            LatLng lanlgt = new LatLng(Double.parseDouble(latbeans.get(i).get("lttd").toString()),
                    Double.parseDouble(latbeans.get(i).get("lgtd").toString()));

            // A new converter is built for each point; from(GPS) marks the input as raw GPS
            // coordinates.
            CoordinateConverter converter = new CoordinateConverter(this);
            converter.from(CoordinateConverter.CoordType.GPS);
            converter.coord(lanlgt);
            LatLng desLatLng = converter.convert();
            warningNum = latbeans.get(i).get("warningNum").toString();

            // The codes are compared as strings, so "04" would not match "4" and would get no
            // marker.
            if (warningNum.equals("0")) {
                markerHelper.addInfoMarker(desLatLng, R.drawable.icon_warn_chaosu, "超速报警", aMap, this);
            } else if (warningNum.equals("1")) {
                markerHelper.addInfoMarker(desLatLng, R.drawable.s_alarmtext_warn_express_fatigue, "疲劳驾驶", aMap, this);
            } else if (warningNum.equals("3")) {
                markerHelper.addInfoMarker(desLatLng, R.drawable.icon_warn_dianchixieshi, "电瓶欠电", aMap, this);
            } else if (warningNum.equals("4")) {
                markerHelper.addInfoMarker(desLatLng, R.drawable.icon_warn_chongdiandianlukeduan, "充电电路异常", aMap, this);
            } else if (warningNum.equals("5")) {
                markerHelper.addInfoMarker(desLatLng, R.drawable.icon_warn_gaojinanjiguzhang, "ECM 故障", aMap, this);
            } else if (warningNum.equals("6")) {
                markerHelper.addInfoMarker(desLatLng, R.drawable.icon_jiare, "冷却液温度过高", aMap, this);
            } else if (warningNum.equals("7")) {
                markerHelper.addInfoMarker(desLatLng, R.drawable.icon_warn_lengquewendiyuguiding, "冷却液温度过低", aMap, this);
            } else if (warningNum.equals("8")) {
                markerHelper.addInfoMarker(desLatLng, R.drawable.icon_warn_baoyangtixing, "保养提醒", aMap, this);
            } else if (warningNum.equals("9")) {
                markerHelper.addInfoMarker(desLatLng, R.drawable.icon_warn_jieqimenguzhang, "节气门清理提醒", aMap, this);
            } else if (warningNum.equals("16")) {
                markerHelper.addInfoMarker(desLatLng, R.drawable.s_alarmtext_warn_vehicle_vibration_fault, "车辆震动报警", aMap, this);
            } else if (warningNum.equals("18")) {
                markerHelper.addInfoMarker(desLatLng, R.drawable.icon_warn_jijiasu, "急加速", aMap, this);
            } else if (warningNum.equals("19")) {
                markerHelper.addInfoMarker(desLatLng, R.drawable.icon_warn_jijiansu, "急减速", aMap, this);
            } else if (warningNum.equals("20")) {
                markerHelper.addInfoMarker(desLatLng, R.drawable.icon_warn_jizhuange, "急转弯", aMap, this);
            } else if (warningNum.equals("22")) {
                markerHelper.addInfoMarker(desLatLng, R.drawable.s_alarmtext_warn_collision_warning, "碰撞报警", aMap, this);
            } else if (warningNum.equals("23")) {
                markerHelper.addInfoMarker(desLatLng, R.drawable.icon_warn_celingbojing, "侧翻报警", aMap, this);
            } else if (warningNum.equals("24")) {
                markerHelper.addInfoMarker(desLatLng, R.drawable.icon_kuaisubiandao, "快速变道", aMap, this);
            } else if (warningNum.equals("25")) {
                markerHelper.addInfoMarker(desLatLng, R.drawable.icon_warn_jijiayou, "急加油", aMap, this);
            } else if (warningNum.equals("26")) {
                markerHelper.addInfoMarker(desLatLng, R.drawable.s_alarmtext_warn_long_idle, "长时间怠速", aMap, this);
            } else if (warningNum.equals("28")) {
                markerHelper.addInfoMarker(desLatLng, R.drawable.icon_warn_dianhuo, "点火", aMap, this);
            } else if (warningNum.equals("29")) {
                markerHelper.addInfoMarker(desLatLng, R.drawable.icon_warn_miehuo, "熄火", aMap, this);
            }
        }
    }

    /**
     * Clears pathPoints and traceLocations, then keeps every record whose lttd and lgtd are both
     * non-zero. It converts each kept position from GPS into map coordinates and copies direction,
     * obdSpeed and receiveTime into a TraceLocation. Dropped records are removed from the caller's
     * list itself.
     */
    public final void buildTraceFromLttd(List<Map<String, Object>> latbeans) {
        pathPoints.clear();
        traceLocations.clear();

        for (int i = 0; i < latbeans.size(); i++) {
            // After a removal the index is stepped back: for [A with lttd 0, B], A is removed at
            // index 0, i becomes -1 and then 0, so B is checked rather than skipped.
            if (Double.parseDouble(latbeans.get(i).get("lttd").toString()) == 0
                    || Double.parseDouble(latbeans.get(i).get("lgtd").toString()) == 0) {
                latbeans.remove(i);
                // 删除后下一条记录移到当前下标
                i--;
            } else {
                LatLng lanlgt = new LatLng(Double.parseDouble(latbeans.get(i).get("lttd").toString()),
                        Double.parseDouble(latbeans.get(i).get("lgtd").toString()));

                CoordinateConverter converter = new CoordinateConverter(this);
                converter.from(CoordinateConverter.CoordType.GPS);
                converter.coord(lanlgt);
                LatLng desLatLng = converter.convert();

                pathPoints.add(desLatLng);
                TraceLocation traceLocation = new TraceLocation();
                traceLocation.setBearing(Float.parseFloat(latbeans.get(i).get("direction").toString()));
                traceLocation.setLatitude(desLatLng.latitude);
                traceLocation.setLongitude(desLatLng.longitude);
                traceLocation.setSpeed(Float.parseFloat(latbeans.get(i).get("obdSpeed").toString()));
                // receiveTime goes through TimeUtils.toTimestamp and Long.parseLong; a value
                // either step cannot parse throws.
                traceLocation.setTime(Long.parseLong(TimeUtils.toTimestamp(latbeans.get(i).get("receiveTime").toString())));
                traceLocations.add(traceLocation);
            }
        }
    }

    /**
     * Keeps records whose lat and lng are both non-zero, adds the lat_xz and lng_xz offsets to
     * them and uses the sums as map points without any converter. Unlike buildTraceFromLttd it
     * does not clear pathPoints or traceLocations first, so points are appended to what is already
     * there.
     */
    public final void buildTraceFromLatLng(List<Map<String, Object>> latbeans) {
        for (int i = 0; i < latbeans.size(); i++) {
            // The zero check looks at the raw lat and lng before the offsets are added.
            if (Double.parseDouble(latbeans.get(i).get("lat").toString()) == 0
                    || Double.parseDouble(latbeans.get(i).get("lng").toString()) == 0) {
                latbeans.remove(i);
                // 删除后下一条记录移到当前下标
                i--;
            } else {

                LatLng lanlgt = new LatLng(Double.parseDouble(latbeans.get(i).get("lat").toString()) + Double.parseDouble(latbeans.get(i).get("lat_xz").toString()),
                        Double.parseDouble(latbeans.get(i).get("lng").toString()) + Double.parseDouble(latbeans.get(i).get("lng_xz").toString()));

                pathPoints.add(lanlgt);
                TraceLocation traceLocation = new TraceLocation();
                traceLocation.setBearing(Float.parseFloat(latbeans.get(i).get("dir").toString()));
                traceLocation.setLatitude(lanlgt.latitude);
                traceLocation.setLongitude(lanlgt.longitude);

                traceLocation.setSpeed(Float.parseFloat(latbeans.get(i).get("veo").toString()));
                traceLocation.setTime(Long.parseLong(TimeUtils.toTimestamp(latbeans.get(i).get("gpst").toString())));
                traceLocations.add(traceLocation);
            }
        }
    }

    //销毁
    @Override
    public void onDestroy() {
        // Removing the progress runnable stops the handler from posting more updates into a
        // destroyed screen; the mover's listeners are removed for the same reason.
        super.onDestroy();
        mapView.onDestroy(); // 地图销毁
        uiHandler.removeCallbacks(progressRunnable); // 移除进度更新任务

        if (trackOverlay != null) {
            trackOverlay.removeListeners(); // 移除轨迹覆盖物的监听器
        }
    }

    public AMap getaMap() {
        return aMap;
    }

    /**
     * Needs at least two points: with one or none it only shows the no-track warning. It enables
     * the controls, posts the progress runnable, copies pathPoints into playPoints and fits the
     * camera to their bounds before starting move().
     */
    public final void showTrackOnMap() {
        if (pathPoints.size() > 1) {
            progressSeekBar.setEnabled(true);
            speedSeekBar.setEnabled(true);
            playButton.setEnabled(true);
            playButton.setClickable(true);

            playMode = PLAY_MODE_NORMAL;
            uiHandler.post(progressRunnable);
            playPoints.clear();
            playPoints.addAll(pathPoints);
            LatLngBounds.Builder b1 = LatLngBounds.builder();

            for (int i = 0; i < playPoints.size(); i++) {
                LatLng p = playPoints.get(i);
                b1.include(p);
            }

            LatLngBounds bounds = b1.build();
            //设置地图 到合适的 视角 下

            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, PADDING_PIXELS));
            //开始轨迹回放
            move();
            // move() begins with aMap.clear(), so the polyline and the start and end markers must
            // be added after it or they would be wiped.
            markerHelper.addGradientPolyline(pathPoints, aMap);

            if (pathPoints.size() > 1) {
                markerHelper.addIconMarker(pathPoints.get(0), aMap, this, R.drawable.icon_track_start);
                markerHelper.addIconMarker(pathPoints.get(pathPoints.size() - 1), aMap, this, R.drawable.icon_track_end);
            }

            addWarningMarkers(emptyRecords);
        } else {
            showNoTrackWarning();
        }
    }

    /**
     * Disables both bars and the play button, then reports the missing track in a dialog and in a
     * toast.
     */
    public final void showNoTrackWarning() {
        progressSeekBar.setEnabled(false);
        speedSeekBar.setEnabled(false);
        playButton.setEnabled(false);
        playButton.setClickable(false);
        showWarningDialog("警告", "无轨迹信息");
        ToastUtils.showToast("无轨迹信息");
    }

    /**
     * Works like showTrackOnMap, but first replaces pathPoints with the given list. pathPoints is
     * cleared even when the list has fewer than two points, so after the warning it is empty.
     */
    public final void showTrackFromPoints(List<LatLng> list) {
        pathPoints.clear();
        if (list.size() > 1) {
            progressSeekBar.setEnabled(true);
            speedSeekBar.setEnabled(true);
            playButton.setEnabled(true);
            playButton.setClickable(true);

            pathPoints.addAll(list);
            playPoints.clear();
            playPoints.addAll(list);
            playMode = PLAY_MODE_NORMAL;
            uiHandler.post(progressRunnable);
            LatLngBounds.Builder b1 = LatLngBounds.builder();

            for (int i = 0; i < playPoints.size(); i++) {
                LatLng p = playPoints.get(i);
                b1.include(p);
            }

            LatLngBounds bounds = b1.build();
            //设置地图 到合适的 视角 下

            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, PADDING_PIXELS));
            //开始轨迹回放
            move();
            markerHelper.addGradientPolyline(list, aMap);

            if (pathPoints.size() > 1) {
                markerHelper.addIconMarker(pathPoints.get(0), aMap, this, R.drawable.icon_track_start);
                markerHelper.addIconMarker(pathPoints.get(pathPoints.size() - 1), aMap, this, R.drawable.icon_track_end);
            }

            addWarningMarkers(emptyRecords);
        } else {
            showNoTrackWarning();
        }
    }

    public String endTime;


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Restyles the tabs, sets alarm mode and resets playback; the reset also queries again
            // when IsOur is "1".
            case R.id.tv_gui_jir:
                trackTabView.setBackgroundResource(R.drawable.r_leftstatussel);
                trackTabView.setTextColor(Color.parseColor("#FFFFFF"));
                alarmTabView.setTextColor(Color.parseColor("#999999"));
                alarmTabView.setBackground(null);
                isAlarmMode = true;
                resetPlayState();
                break;

            case R.id.tv_baojing:
                alarmTabView.setBackgroundResource(R.drawable.r_leftstatussel);
                alarmTabView.setTextColor(Color.parseColor("#FFFFFF"));
                trackTabView.setTextColor(Color.parseColor("#999999"));
                trackTabView.setBackground(null);
                isAlarmMode = false;
                resetPlayState();
                break;

            // Flips isPlaying first. If it is now true and a playback has already started,
            // everything is rebuilt from the first point; if it is true otherwise, the current
            // mover resumes; if it is false, the mover pauses.
            case R.id.start:
                isPlaying = !isPlaying;
                if (isPlaying) {
                    playButton.setImageResource(R.drawable.pause);
                    if (isPlaybackStarted) {
                        isProgressChanging = false;
                        isPlaybackStarted = false;
                        // Restart path: playPoints is refilled from pathPoints because the
                        // previous move() overwrote one of its elements, and the old mover's
                        // listeners are removed before a new mover is created.
                        aMap.clear();
                        playPoints.clear();
                        playPoints.addAll(pathPoints);
                        trackOverlay.removeListeners();
                        progressSeekBar.setProgress(0);
                        move();
                        playMode = PLAY_MODE_NORMAL;
                        uiHandler.post(progressRunnable);
                        // Drawn after move() for the same reason as in showTrackOnMap: move()
                        // clears the map.
                        markerHelper.addGradientPolyline(pathPoints, aMap);

                        if (pathPoints.size() > 1) {
                            markerHelper.addIconMarker(pathPoints.get(0), aMap, NewGuiJirActivity2.this, R.drawable.icon_track_start);
                            markerHelper.addIconMarker(pathPoints.get(pathPoints.size() - 1), aMap, NewGuiJirActivity2.this, R.drawable.icon_track_end);
                        }

                        addWarningMarkers(emptyRecords);
                    } else {
                        isProgressChanging = false;
                        resume();
                    }
                } else {
                    pause();
                    playButton.setImageResource(R.drawable.start);
                }
                break;
        }
    }

    // 创建车辆覆盖物并沿剩余轨迹开始移动
    public void move() {
        // Clears every overlay, builds a fresh mover with the car icon and listeners, routes it
        // over playPoints from the index that nearestPointOnPolyline returns, and starts it.
        // playPoints must hold at least one point.
        aMap.clear();
        isPlaying = true;
        playButton.setImageResource(R.drawable.pause);
        trackOverlay = new SmoothMarkerMover(aMap);
        trackOverlay.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_car));
        trackOverlay.setDistanceListener(new GuiJirTotalListener(this));
        LatLng drivePoint = playPoints.get(0);
        // The pair's first value is used as an index into playPoints: the element there is
        // replaced with drivePoint, and the route runs from that index to the end.
        Pair<Integer, LatLng> pair = PointOnPolylineUtils.nearestPointOnPolyline(playPoints, drivePoint);
        playPoints.set(pair.first, drivePoint);
        // subList returns a view backed by playPoints, not a copy.
        List<LatLng> subList = playPoints.subList(pair.first, playPoints.size());
        trackOverlay.setRoute(subList);
        //设置移动速度
        trackOverlay.setSpeed(playInterval);
        trackOverlay.getMarker().hideInfoWindow();
        trackOverlay.setMoveListener(new GuiJirNavigationListener(this));
        trackOverlay.getMarker().hideInfoWindow();
        trackOverlay.start();
    }

    //动画的暂停
    public void pause() {
        // Requires trackOverlay to exist, which holds once the play button has been enabled by a
        // track draw.
        trackOverlay.pause();
    }

    //动画的恢复
    public void resume() {
        trackOverlay.resume();
    }

    /**
     * Built lazily by buildInfoWindow and then shared by every marker.
     */
    public LinearLayout infoWindowLayout;
    public TextView infoTitleView;
    public TextView infoContentView;

    public AMap.InfoWindowAdapter infoWindowAdapter = new GuiJirInfoWindowAdapter(this);

    /**
     * Builds the vertical bubble with a title and a content text on the first call and returns
     * that same view on every later call; the texts are not filled here.
     */
    public final View buildInfoWindow(Marker marker) {
        if (infoWindowLayout == null) {
            infoWindowLayout = new LinearLayout(this);
            infoWindowLayout.setOrientation(LinearLayout.VERTICAL);
            infoTitleView = new TextView(this);
            infoContentView = new TextView(this);
            infoTitleView.setTextColor(Color.BLACK);
            infoContentView.setTextColor(Color.BLACK);
            infoWindowLayout.setBackgroundResource(R.drawable.custom_info_bubble);
            infoWindowLayout.addView(infoTitleView);
            infoWindowLayout.addView(infoContentView);
        }

        return infoWindowLayout;
    }

    /**
     * Fills the horizontal date list from the current time through TimeUtils.buildDateList, binds
     * it to the adapter, and attaches the item click and pull-to-left listeners.
     */
    public final void initDateList() {
        dateList.clear();
        dateAdapter = new DateSelectorAdapter(this);
        dateRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        dateAdapter.bindToRecyclerView(dateRecyclerView);
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        long dataTimestamp = date.getTime();
        dateList.addAll(TimeUtils.buildDateList(dataTimestamp));
        dateAdapter.setNewData(dateList);
        dateAdapter.notifyDataSetChanged();
        dateAdapter.setOnItemClickListener(new GuiJirItemClickListener(this));
        pullLayout.setOnPullToLeftListener(new GuiJirLoadMoreListener(this));
    }

    /**
     * Re-enables the controls, clears the map, resets the flags and both bars, switches to pause
     * mode and stops the progress runnable, then queries again when IsOur is "1".
     * SeekBar.setProgress calls seekBarListener with fromUser false whenever the value changes.
     */
    public final void resetPlayState() {
        progressSeekBar.setEnabled(true);
        speedSeekBar.setEnabled(true);
        playButton.setEnabled(true);
        aMap.clear();
        isAutoPlay = true;
        isPlaybackStarted = false;

        if (trackOverlay != null) {
            trackOverlay.removeListeners();
        }

        progressSeekBar.setProgress(0);
        speedSeekBar.setProgress(0);
        playMode = PLAY_MODE_PAUSE;
        uiHandler.removeCallbacks(progressRunnable);

        // isOur must be non-null by the time a tab is tapped.
        if (isOur.equals("1")) {
            reloadTrackData();
        }
    }

    /**
     * Both values use the pattern "yyyy-MM-dd HH:mm"; if the fixed far-future string fails to
     * parse, maxDateTime stays null.
     */
    public final void initDates() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String farFuture = "2050-01-01 00:00";

        try {
            Date date = dateFormat.parse(farFuture);
            maxDateTime = dateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Date now = new Date();
        currentDateTime = dateFormat.format(now);
    }

    /**
     * Builds a fresh picker on each call, limited to the range from three months back at 23:59 up
     * to maxDateTime, with no wrap-around and with time selection shown.
     */
    public final void showDatePicker() {
        LogUtil.log("1111111111111111");
        LogUtil.log("vvvv" + TimeUtils.getThreeMonthsAgo() + " 23:59");
        String selectedDate = TimeUtils.getThreeMonthsAgo() + " 23:59";

        timePickerDialog = new DatePickerDialog(
                this,
                new TimeSelectListener(this),
                selectedDate,
                maxDateTime
        );

        timePickerDialog.setLoop(false);
        timePickerDialog.setShowTime(true);
    }

    /**
     * Compares the target with the adapter positions of the first and last laid-out children. With
     * children 3 to 7 laid out, position 1 scrolls back through smoothScrollToPosition. Position 5
     * is child 2, and the list scrolls by that child's top offset on the vertical axis. Position
     * 10 calls smoothScrollToPosition and also records the pending target.
     */
    public final void scrollToPosition(RecyclerView mRecyclerView, int position) {
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));

        if (position < firstItem) {
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            mRecyclerView.smoothScrollToPosition(position);
            pendingScrollPosition = position;
            pendingScroll = true;
        }
    }

    public CustomDialog warningDialog;
    public ExecutorService executor;
    private View warningPopView;

    /**
     * Shows a titled message with one button, the ll_fugong button being hidden. The message field
     * cannot take focus or clicks, so it can only be read.
     */
    public final void showWarningDialog(String kind, String reason) {
        // The cached view is reused only together with an existing dialog; otherwise a new layout
        // is inflated.
        View popView = (warningDialog != null && warningPopView != null)
                ? warningPopView
                : View.inflate(this, R.layout.activity_newguijircustom_dialog, null);
        warningPopView = popView;

        // The dialog is built on the first call only, and later calls reuse its popView.
        if (warningDialog == null) {
            warningDialog = new CustomDialog(
                    this,
                    0,
                    0,
                    popView,
                    R.style.add_car_dialog
            );
        }

        // The dialog can only be closed with its buttons, not by touching outside it.
        warningDialog.setCanceledOnTouchOutside(false);

        Button ll_fugong = popView.findViewById(R.id.ll_fugong);
        Button ll_zuogong = popView.findViewById(R.id.ll_zuogong);
        EditText et_input = popView.findViewById(R.id.message);
        TextView tv_title = popView.findViewById(R.id.title);
        View ll_input = popView.findViewById(R.id.ll_input);

        tv_title.setText(kind);
        et_input.setText(reason);
        et_input.setFocusable(false);
        et_input.setClickable(false);
        ll_fugong.setVisibility(View.GONE);

        // Both click listeners are set again on every call, so each call replaces the previous
        // ones.
        ll_fugong.setOnClickListener(new DismissPopupClickListener(this));
        ll_zuogong.setOnClickListener(new DialogDismissListener(this));

        warningDialog.show();
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * The value is sent as "sTime" on the next queryTrackData.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * The value is sent as "eTime" on the next queryTrackData.
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCurrentDateTime() {
        return currentDateTime;
    }

    public TimePickerHelper getRequestHelper() {
        return requestHelper;
    }

    public DatePickerDialog getTimePickerDialog() {
        return timePickerDialog;
    }

    /**
     * Public wrappers let other classes open the picker or reset playback.
     */
    public void callShowDatePicker() {
        showDatePicker();
    }

    public void callResetPlayState() {
        resetPlayState();
    }

    /**
     * The static methods from here to the end take the activity as an argument; each one reads or
     * writes a single field or calls one instance method, so other classes can work with this
     * screen's state.
     */
    public static String a(NewGuiJirActivity2 a) {
        return a.responseJson;
    }

    public static void a(NewGuiJirActivity2 a, List<Map<String, Object>> recordList) {
        a.recordList = recordList;
    }

    public static List<Map<String, Object>> b(NewGuiJirActivity2 a) {
        return a.recordList;
    }

    /**
     * Goes to buildTraceFromLatLng, which appends to pathPoints instead of replacing them.
     */
    public static void b(NewGuiJirActivity2 a, List<Map<String, Object>> latbeans) {
        a.buildTraceFromLatLng(latbeans);
    }

    public static boolean G(NewGuiJirActivity2 a) {
        return a.isAlarmMode;
    }

    public static MapManager J(NewGuiJirActivity2 a) {
        return a.markerHelper;
    }

    /**
     * K and callShowTrack both run showTrackOnMap, and L and callShowNoTrackWarning both run
     * showNoTrackWarning.
     */
    public static void K(NewGuiJirActivity2 a) {
        a.showTrackOnMap();
    }

    public static void L(NewGuiJirActivity2 a) {
        a.showNoTrackWarning();
    }

    /** The distance of the track is shown in dateTextView. */
    public static TextView r(NewGuiJirActivity2 a) {
        return a.dateTextView;
    }

    /** The duration of the track is shown in statusTextView. */
    public static TextView y(NewGuiJirActivity2 a) {
        return a.statusTextView;
    }

    /**
     * Same effect as the instance setter: the value goes into the next query.
     */
    public static void setStartTime(NewGuiJirActivity2 a, String startTime) {
        a.startTime = startTime;
    }

    public static void setEndTime(NewGuiJirActivity2 a, String endTime) {
        a.endTime = endTime;
    }

    public static void callResetPlayState(NewGuiJirActivity2 a) {
        a.resetPlayState();
    }

    public static void callShowTrack(NewGuiJirActivity2 a) {
        a.showTrackOnMap();
    }

    public static void callShowNoTrackWarning(NewGuiJirActivity2 a) {
        a.showNoTrackWarning();
    }

    public static void invokeShowTrackFromPoints(NewGuiJirActivity2 a, List<LatLng> list) {
        a.showTrackFromPoints(list);
    }

    public static void invokeShowWarningDialog(NewGuiJirActivity2 a, String kind, String reason) {
        a.showWarningDialog(kind, reason);
    }

    public static void invokeBuildTraceLttd(NewGuiJirActivity2 a, List<Map<String, Object>> latbeans) {
        a.buildTraceFromLttd(latbeans);
    }

    public static View invokeBuildInfoWindow(NewGuiJirActivity2 a, Marker marker) {
        return a.buildInfoWindow(marker);
    }

    public static void invokeUpdateInfoText(NewGuiJirActivity2 a, String plate, String speed, String time) {
        a.updateInfoText(plate, speed, time);
    }

    public static void invokeScrollToPosition(NewGuiJirActivity2 a, RecyclerView recyclerView, int position) {
        a.scrollToPosition(recyclerView, position);
    }

    public static AMap getAMap(NewGuiJirActivity2 a) {
        return a.aMap;
    }

    public static MapManager getMarkerHelper(NewGuiJirActivity2 a) {
        return a.markerHelper;
    }

    public static SmoothMarkerMover getTrackOverlay(NewGuiJirActivity2 a) {
        return a.trackOverlay;
    }

    public static List<LatLng> getPlayPoints(NewGuiJirActivity2 a) {
        return a.playPoints;
    }

    public static List<Map<String, Object>> getRecordList(NewGuiJirActivity2 a) {
        return a.recordList;
    }

    public static void setRecordList(NewGuiJirActivity2 a, List<Map<String, Object>> recordList) {
        a.recordList = recordList;
    }

    public static String getCarPlateNum(NewGuiJirActivity2 a) {
        return a.carPlateNum;
    }

    public static String getIsOur(NewGuiJirActivity2 a) {
        return a.isOur;
    }

    public static TextView getAlarmTabView(NewGuiJirActivity2 a) {
        return a.alarmTabView;
    }

    public static TextView getTrackTabView(NewGuiJirActivity2 a) {
        return a.trackTabView;
    }

    public static TextView getStatusTextView(NewGuiJirActivity2 a) {
        return a.statusTextView;
    }

    public static TextView getDateTextView(NewGuiJirActivity2 a) {
        return a.dateTextView;
    }

    /**
     * Reads the same field as G.
     */
    public static boolean isAlarmMode(NewGuiJirActivity2 a) {
        return a.isAlarmMode;
    }

    public static void setAlarmMode(NewGuiJirActivity2 a, boolean alarmMode) {
        a.isAlarmMode = alarmMode;
    }

    public static DateSelectorAdapter getDateAdapter(NewGuiJirActivity2 a) {
        return a.dateAdapter;
    }

    public static List<DateBean> getDateList(NewGuiJirActivity2 a) {
        return a.dateList;
    }

    public static RecyclerView getDateRecyclerView(NewGuiJirActivity2 a) {
        return a.dateRecyclerView;
    }

    public static PulToLeftViewGroupl getPullLayout(NewGuiJirActivity2 a) {
        return a.pullLayout;
    }

    public static ImageView getPlayButton(NewGuiJirActivity2 a) {
        return a.playButton;
    }

    public static SeekBar getProgressSeekBar(NewGuiJirActivity2 a) {
        return a.progressSeekBar;
    }

    public static SeekBar getSpeedSeekBar(NewGuiJirActivity2 a) {
        return a.speedSeekBar;
    }

    public static Handler getUiHandler(NewGuiJirActivity2 a) {
        return a.uiHandler;
    }

    public static Runnable getProgressRunnable(NewGuiJirActivity2 a) {
        return a.progressRunnable;
    }

    /**
     * The value is PLAY_MODE_NORMAL (1) or PLAY_MODE_PAUSE (2) when set by this class; setPlayMode
     * can store any int.
     */
    public static int getPlayMode(NewGuiJirActivity2 a) {
        return a.playMode;
    }

    public static void setPlayMode(NewGuiJirActivity2 a, int playMode) {
        a.playMode = playMode;
    }

    /** The distance the mover still has to run. */
    public static double getPlaybackRatio(NewGuiJirActivity2 a) {
        return a.playbackRatio;
    }

    public static void setPlaybackRatio(NewGuiJirActivity2 a, double playbackRatio) {
        a.playbackRatio = playbackRatio;
    }

    /** The progress bar's value (0 to 100). */
    public static int getPlaySpeedLevel(NewGuiJirActivity2 a) {
        return a.currentProgress;
    }

    public static void setPlaySpeedLevel(NewGuiJirActivity2 a, int progress) {
        a.currentProgress = progress;
    }

    /** The speed bar's value. */
    public static int getPlayProgress(NewGuiJirActivity2 a) {
        return a.maxProgress;
    }

    public static void setPlayProgress(NewGuiJirActivity2 a, int progress) {
        a.maxProgress = progress;
    }

    /**
     * zoomRadius starts at 300 and is only reached through these two accessors.
     */
    public static float getZoomRadius(NewGuiJirActivity2 a) {
        return a.zoomRadius;
    }

    public static void setZoomRadius(NewGuiJirActivity2 a, float zoomRadius) {
        a.zoomRadius = zoomRadius;
    }

    /**
     * A new interval only takes effect on the next move(), which is when setSpeed is called.
     */
    public static float getPlayInterval(NewGuiJirActivity2 a) {
        return a.playInterval;
    }

    public static void setPlayInterval(NewGuiJirActivity2 a, float playInterval) {
        a.playInterval = playInterval;
    }

    public static boolean isAutoPlay(NewGuiJirActivity2 a) {
        return a.isAutoPlay;
    }

    /**
     * resetPlayState sets this back to true.
     */
    public static void setAutoPlay(NewGuiJirActivity2 a, boolean autoPlay) {
        a.isAutoPlay = autoPlay;
    }

    public static boolean isProgressChanging(NewGuiJirActivity2 a) {
        return a.isProgressChanging;
    }

    /**
     * The start button clears this flag on both its restart and resume paths.
     */
    public static void setProgressChanging(NewGuiJirActivity2 a, boolean changing) {
        a.isProgressChanging = changing;
    }

    /**
     * Writes the same flag that the start button flips; move() sets it back to true.
     */
    public static void setPlaying(NewGuiJirActivity2 a, boolean playing) {
        a.isPlaying = playing;
    }

    /**
     * Setting true makes the next play tap rebuild playback from the first point.
     */
    public static void setPlaybackStarted(NewGuiJirActivity2 a, boolean started) {
        a.isPlaybackStarted = started;
    }

    /**
     * playingFlag and pausedFlag are only written through these two setters.
     */
    public static void setPlayingFlag(NewGuiJirActivity2 a, boolean flag) {
        a.playingFlag = flag;
    }

    public static void setPausedFlag(NewGuiJirActivity2 a, boolean flag) {
        a.pausedFlag = flag;
    }
}
