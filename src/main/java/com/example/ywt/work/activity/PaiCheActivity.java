/*
 * Collects what a vehicle dispatch request needs: a start and end address, optional pass-by
 * points, and a start and end time. It shows the driving route for these points on an AMap map and
 * then hands everything to a follow-up screen. initView2 sets up the map, binds the views and
 * fills default times, and initData then reads the intent extras and empties the application-wide
 * pass-by list. Address and pass-by choices come back through onActivityResult into setAddress,
 * which updates the coordinates and asks routePlanner for a new drive route. submitDispatch checks
 * the inputs and builds the ordered point list it sends on.
 */
package com.example.ywt.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.ui.listener.MapLocationListener;
import app.ui.listener.PaiCheRouteListener;
import app.ui.listener.PaiCheTimeCallback;
import app.util.DateUtils;
import app.util.LogUtil;
import app.util.MapManager;
import app.util.PrefsStore;
import app.util.TimeUtils;
import app.util.ToastUtils;
import app.widget.DatePickerDialog;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.services.core.LatLonPoint;
import com.example.ywt.R;
import com.example.ywt.base.MyApp;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.BottomBar;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.bean.AddressLatPointBean;
import com.example.ywt.work.bean.StartAndEndPoint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class PaiCheActivity extends ThemeActivity implements View.OnClickListener {
    public TitleBar titleBar;

    public MapView mapView;
    public RelativeLayout passByLayout;
    /**
     * Stays null until the user picks a start address in setAddress; the specDispatch prefill in
     * readDispatchExtras does not set it.
     */
    public LatLonPoint startLatLon = null;
    public LatLonPoint endLatLon = null;
    /**
     * Pass-by coordinates for the route search, rebuilt from scratch on every drawRoute call.
     */
    public ArrayList<LatLonPoint> viaLatLons = new ArrayList<>();
    public String emptyText = "";
    public RelativeLayout extraLayout;
    public TextView startAddressText;
    public TextView viaPointsText;
    public TextView endAddressText;
    public LinearLayout startAddressLayout;
    public LinearLayout endAddressLayout;
    public RelativeLayout endAddressContainer;
    public RelativeLayout addPassByLayout;
    public BottomBar submitBar;
    /**
     * Point list sent to the next screen; submitDispatch clears and refills it on each submit.
     */
    public ArrayList<StartAndEndPoint> routePoints = new ArrayList<>();
    public AddressLatPointBean startPoint;
    public AddressLatPointBean endPoint;
    /**
     * Pass-by points from the last pass-by result; submitDispatch reads this list, not the
     * application-wide one.
     */
    public ArrayList<AddressLatPointBean> passByPoints = new ArrayList<>();
    /**
     * currentLat and currentLng are written only through the static setters at the end of the
     * class.
     */
    public double startLat, startLng, endLat, endLng, currentLat, currentLng;
    /**
     * dispatchType "1" selects the own-vehicle title, and approvalType "1" sends the submit to
     * ShangJiYongCheActivity. staffFlag is passed through unchanged to the next screen.
     */
    public String dispatchType = "", pendingTime = "", approvalType = "", staffFlag = "";
    public LinearLayout startTimeLayout;
    public LinearLayout endTimeLayout;
    public TextView startDateText, startTimeText, endDateText, endTimeText, passByText, statusText, priceText, detailText, noteText;
    /**
     * maxTime and nowTime use the "yyyy-MM-dd HH:mm" pattern, and so do startTime and endTime;
     * submitDispatch appends ":00" to the last two before turning them into timestamps.
     */
    public String maxTime, nowTime, startTime = "", endTime = "";
    /**
     * Read from preferences with a default of 0; the value 1 prefills the start address and picks
     * TangShanPaiCheDataActivity on submit.
     */
    public int specDispatch;
    public DatePickerDialog timePicker;
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    public AMap aMap;
    public UiSettings uiSettings;
    public MapManager routePlanner;
    /**
     * Built in the field initializer with this, so it exists before initMap registers it with the
     * location client.
     */
    public AMapLocationListener locationListener = new MapLocationListener(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_pai_che;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        // The preference value comes back as an object and is cast to int, so the stored value
        // must be an integer.
        specDispatch = (int) PrefsStore.getValue("specDispatch", 0);
        if (getIntent().hasExtra("isExtraStaff")) {
            staffFlag = getIntent().getStringExtra("isExtraStaff");
        }
        mapView = (MapView) findView(R.id.map_view);
        // MapView needs onCreate with the saved state before initMap calls getMap on it.
        mapView.onCreate(savedInstanceState);
        titleBar = (TitleBar) findView(R.id.dt_titlebar);
        titleBar.setVisibility(View.VISIBLE);
        initMap();
        initView();
        // Must come after initView, because it writes into the date and time text views that
        // initView looks up.
        initTimeDefaults();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Uses titleBar and startAddressText, so initView2 must already have bound them.
        readDispatchExtras();
        // Empties the shared pass-by list so that onResume's drawRoute does not show points left
        // over from an earlier dispatch.
        ArrayList<AddressLatPointBean> list = MyApp.getApplications().getList();
        list.clear();
        MyApp.getApplications().setList(list);
    }

    public final void initMap() {
        routePlanner = new MapManager();
        // Reuses an existing map instance if there is one and takes it from mapView only the first
        // time.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        //定位
        location();
        uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        routePlanner.initMap(aMap, getContext());
        // Route results from searchDriveRoute are delivered to this listener, not returned to the
        // caller.
        routePlanner.setDistanceListener(new PaiCheRouteListener(this));
    }

    public void location() {
        Log.e("location", "location.action");
        //初始化定位
        locationClient = new AMapLocationClient(MyApp.getContext());
        //设置定位监听
        locationClient.setLocationListener(locationListener);
        //初始化AMapLocationClientOption对象
        locationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置为单次定位
        locationOption.setOnceLocation(true);
        //设置定位间隔
        locationOption.setInterval(5000);
        locationOption.setOnceLocation(true);
        //设置返回地址信息
        locationOption.setNeedAddress(true);
        // Together with the once-location setting, the client delivers a single fix to
        // locationListener and then stops.
        locationOption.setOnceLocationLatest(true);
        locationClient.setLocationOption(locationOption);
        // Returns at once; the result arrives later on locationListener.
        locationClient.startLocation();
    }

    /**
     * Every clickable layout here, plus submitBar, uses this activity as its listener, so all taps
     * end up in onClick.
     */
    public final void initView() {
        startAddressText = (TextView) findView(R.id.dp_chuhaodidian);
        viaPointsText = (TextView) findView(R.id.dp_jingliandian);
        endAddressText = (TextView) findView(R.id.dp_mudidi);
        startAddressLayout = (LinearLayout) findView(R.id.dp_chuhaodidian_layout);
        startAddressLayout.setOnClickListener(this);
        extraLayout = (RelativeLayout) findView(R.id.dp_pass_dian_layout);
        extraLayout.setOnClickListener(this);
        endAddressLayout = (LinearLayout) findView(R.id.dp_mudidi_layout);
        endAddressContainer = (RelativeLayout) findView(R.id.dp_end_address_container);
        endAddressLayout.setOnClickListener(this);
        passByLayout = (RelativeLayout) findView(R.id.tv_pass_dian_layout);
        passByLayout.setOnClickListener(this);
        addPassByLayout = (RelativeLayout) findView(R.id.pass_dian_add_layout);
        submitBar = (BottomBar) findView(R.id.dp_bottom_bar);
        submitBar.setTitle("申请用车");
        submitBar.setOnClickListener(this);
        addPassByLayout.setOnClickListener(this);
        startTimeLayout = (LinearLayout) findView(R.id.dp_qishi_layout);
        startTimeLayout.setOnClickListener(this);
        endTimeLayout = (LinearLayout) findView(R.id.dp_jieshu_layout);
        endTimeLayout.setOnClickListener(this);
        startDateText = (TextView) findView(R.id.dp_qishi_riqi);
        startTimeText = (TextView) findView(R.id.dp_qishi_shijian);
        endDateText = (TextView) findView(R.id.dp_jieshu_riqi);
        endTimeText = (TextView) findView(R.id.dp_jieshu_shijian);
        passByText = (TextView) findView(R.id.t_pass_dian);
        statusText = (TextView) findView(R.id.td_zhuangtai);
        priceText = (TextView) findView(R.id.tu_price);
        detailText = (TextView) findView(R.id.tv_detail);
        noteText = (TextView) findView(R.id.tv_note);
    }

    public final void readDispatchExtras() {
        if (getIntent().hasExtra("DispatchType")) {
            dispatchType = getIntent().getStringExtra("DispatchType");
            // Anything other than "1" gets the unified-vehicle title.
            if (dispatchType.equals("1")) {
                titleBar.showBackTitle(this, "自有车辆派车");
                // Prefills only the address text; the point keeps lat and lng 0 and an empty POI
                // id and name, and startLatLon stays null, so no route is searched until the user
                // picks a start.
                if (specDispatch == 1) {
                    startAddressText.setText(PrefsStore.getValue("companyName", "").toString());
                    startPoint = new AddressLatPointBean();
                    startPoint.setAddress(startAddressText.getText().toString());
                    startPoint.setLat(0);
                    startPoint.setLng(0);
                    startPoint.setPOIiD("");
                    startPoint.setTitlename("");
                }
            } else
                titleBar.showBackTitle(this, "统管车辆派车");
        }
        if (getIntent().hasExtra("ShenPiTYpe")) {
            approvalType = getIntent().getStringExtra("ShenPiTYpe");
        }
    }

    public final void initTimeDefaults() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            // Parsing and then formatting the fixed string gives back the same text, which becomes
            // the upper limit handed to the time picker.
            Date t = sdf.parse("2050-01-01 00:00");
            maxTime = sdf.format(t);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        nowTime = sdf.format(System.currentTimeMillis());
        startTime = nowTime;
        // Takes characters 5–6 as the month, 8–9 as the day and 11–15 as HH:mm, which depends on
        // the "yyyy-MM-dd HH:mm" pattern above.
        startDateText.setText(nowTime.substring(5, 7) + "月" + nowTime.substring(8, 10) + "日");
        startTimeText.setText(DateUtils.getWeekday(nowTime) + nowTime.substring(11, 16));
        // The default end is four hours after now; the same substrings are taken from it, so
        // addHours must return the same pattern.
        endTime = DateUtils.addHours(nowTime, 4);
        endDateText.setText(endTime.substring(5, 7) + "月" + endTime.substring(8, 10) + "日");
        endTimeText.setText(DateUtils.getWeekday(endTime) + endTime.substring(11, 16));
    }

    /**
     * Creates a new dialog on each call; type 1 means the start time and 2 the end time, and
     * PaiCheTimeCallback gets it. The caller must call show afterwards.
     */
    public final void showTimePicker(int type, String startSelectTime) {
        timePicker = new DatePickerDialog(getContext(), new PaiCheTimeCallback(this, type), startSelectTime, maxTime);
        timePicker.setShowTime(true);
        timePicker.setLoop(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // This layout and tv_pass_dian_layout both open the pass-by picker with request code
            // 1.
            case R.id.pass_dian_add_layout:
                Intent add_intent = new Intent(getContext(), TuJingDianActivity.class);
                startActivityForResult(add_intent, 1);
                break;
            case R.id.dp_chuhaodidian_layout:
                Intent startIntent = new Intent(getContext(), EndAddressSelectActivity.class);
                // The type extra matches the request code, 0 for the start and 2 for the end, and
                // onActivityResult checks that the result code matches too.
                startIntent.putExtra("type", "0");
                startActivityForResult(startIntent, 0);
                break;
            case R.id.dp_mudidi_layout:
                Intent endIntent = new Intent(getContext(), EndAddressSelectActivity.class);
                endIntent.putExtra("type", "2");
                startActivityForResult(endIntent, 2);
                break;
            case R.id.tv_pass_dian_layout:
                Intent tujingdian_intent = new Intent(getContext(), TuJingDianActivity.class);
                startActivityForResult(tujingdian_intent, 1);
                break;
            case R.id.dp_qishi_layout:
                showTimePicker(1, "1900-01-01 00:00");
                timePicker.show(nowTime);
                break;
            case R.id.dp_jieshu_layout:
                // startTime is normally filled by initTimeDefaults, so the end picker usually
                // opens at the chosen start time rather than at now.
                if (startTime.equals("")) {
                    showTimePicker(2, "1900-01-01 00:00");
                    timePicker.show(nowTime);
                } else {
                    showTimePicker(2, startTime);
                    timePicker.show(startTime);
                }
                break;
            case R.id.dp_bottom_bar:
                submitDispatch();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        MyApp.getApplications().getList().clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mapView.onResume ()，实现地图生命周期管理
        mapView.onResume();
        // Runs each time the screen comes back to the front. Android delivers onActivityResult
        // before onResume, so a pass-by result is drawn once by setAddress and then again here
        // from the shared list.
        drawRoute(MyApp.getApplications().getList());
    }

    /**
     * type uses the same codes as the requests: "0" start, "2" end, "1" pass-by list.
     */
    public void setAddress(String type, Intent addressIntent) {
        if (type.equals("0")) {
            try {
                startPoint = (AddressLatPointBean) addressIntent.getSerializableExtra("start_address_msg");
                startLat = startPoint.getLat();
                startLng = startPoint.getLng();
                startLatLon = new LatLonPoint(startLat, startLng);
                startAddressText.setText(startPoint.getTitlename());
                // A route is searched only once both ends exist and none of their four coordinates
                // is 0. A missing extra makes getLat throw, which the empty catch swallows,
                // leaving startPoint null.
                if ((startLatLon != null) && (endLatLon != null) && (startLatLon.getLatitude() != 0) && (startLatLon.getLongitude() != 0) && (endLatLon.getLongitude() != 0) && (endLatLon.getLatitude() != 0)) {
                    routePlanner.searchDriveRoute(getContext(), startLatLon, endLatLon, viaLatLons);
                }
            } catch (Exception e) {
            }
        } else if (type.equals("2")) {
            try {
                endPoint = (AddressLatPointBean) addressIntent.getSerializableExtra("end_address_msg");
                endLat = endPoint.getLat();
                endLng = endPoint.getLng();
                endAddressText.setText(endPoint.getTitlename());
                endLatLon = new LatLonPoint(endLat, endLng);
                if ((startLatLon != null) && (endLatLon != null) && (startLatLon.getLatitude() != 0) && (startLatLon.getLongitude() != 0) && (endLatLon.getLongitude() != 0) && (endLatLon.getLatitude() != 0)) {
                    routePlanner.searchDriveRoute(getContext(), startLatLon, endLatLon, viaLatLons);
                }
            } catch (Exception e) {
            }
        } else if (type.equals("1")) {
            // Not inside a try; a null list is passed on, and drawRoute's catch then logs the
            // resulting exception.
            passByPoints = (ArrayList<AddressLatPointBean>) addressIntent.getSerializableExtra("list_tuijingdian_address_msg");
            drawRoute(passByPoints);
        }
    }

    /**
     * Rebuilds viaLatLons and the pass-by label from listObj and searches the route again if both
     * ends are set. Unlike setAddress, it does not check for zero coordinates.
     */
    public final void drawRoute(ArrayList<AddressLatPointBean> listObj) {
        try {
            if (listObj.size() > 0) {
                StringBuffer stringBuffer = new StringBuffer();
                viaLatLons.clear();
                if (listObj != null && listObj.size() > 0) {
                    for (int i = 0; i < listObj.size(); i++) {
                        viaLatLons.add(new LatLonPoint(listObj.get(i).getLat(), listObj.get(i).getLng()));
                        stringBuffer.append(listObj.get(i).getTitlename() + "-");
                    }
                }
                // For two points titled A and B, the buffer holds "A-B-", and dropping the last
                // character shows "途径了2地:A-B".
                viaPointsText.setText("途径了" + viaLatLons.size() + "地:" + (stringBuffer.toString()).substring(0, stringBuffer.length() - 1));
                if ((startLatLon != null) && (endLatLon != null)) {
                    routePlanner.searchDriveRoute(getContext(), startLatLon, endLatLon, viaLatLons);
                }
            } else {
                // An empty list clears the label back to its hint and searches a direct
                // start-to-end route with no pass-by points.
                viaPointsText.setText("");
                viaPointsText.setHint("请选择途经点");
                viaLatLons.clear();
                if ((startLatLon != null) && (endLatLon != null)) {
                    routePlanner.searchDriveRoute(getContext(), startLatLon, endLatLon, viaLatLons);
                }
            }

        } catch (Exception e) {
            Log.e("途经点返回", e.toString() + e.getMessage());
        }
    }

    /**
     * Runs the checks in order and shows only the first problem found. It then sends the start,
     * end and pass-by points on as one ordered list.
     */
    public final void submitDispatch() {
        if (TextUtils.isEmpty(startAddressText.getText().toString())) {
            Toast.makeText(getContext(), "请先择初始位置", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(endAddressText.getText().toString().trim())) {
            Toast.makeText(getContext(), "请选择终点位置", Toast.LENGTH_SHORT).show();
        } else if (startTime.equals("")) {
            ToastUtils.showToast("请选择开始时间");
        } else if (endTime.equals("")) {
            ToastUtils.showToast("请选择结束时间");
        } else if (Long.parseLong(TimeUtils.toTimestamp(startTime + ":00")) >= Long.parseLong(TimeUtils.toTimestamp(endTime + ":00"))) {
            ToastUtils.showToast("出车时间不能大于回车时间");
        } else {
            routePoints.clear();
            StartAndEndPoint pointBean = new StartAndEndPoint();
            pointBean.setAddress(startPoint.getAddress());
            pointBean.setLgtd(startPoint.getLng());
            pointBean.setLttd(startPoint.getLat());
            pointBean.setPoiName(startPoint.getTitlename());
            pointBean.setPoiID(startPoint.getPOIiD());
            // The start uses order index -1 and the end -2, and pass-by points count up from 1.
            // Two pass-by points give -1, -2, 1, 2.
            pointBean.setOrderIndex(-1);
            routePoints.add(pointBean);

            StartAndEndPoint endPointBean_s = new StartAndEndPoint();
            endPointBean_s.setAddress(endPoint.getAddress());
            endPointBean_s.setLgtd(endPoint.getLng());
            endPointBean_s.setLttd(endPoint.getLat());
            endPointBean_s.setPoiName(endPoint.getTitlename());
            endPointBean_s.setPoiID(endPoint.getPOIiD());
            endPointBean_s.setOrderIndex(-2);
            routePoints.add(endPointBean_s);

            // Reads passByPoints, the list from the last pass-by result, not the shared
            // application list.
            for (int i = 0; i < passByPoints.size(); i++) {
                StartAndEndPoint tujingPointBean = new StartAndEndPoint();
                tujingPointBean.setPoiID(passByPoints.get(i).getPOIiD());
                tujingPointBean.setPoiName(passByPoints.get(i).getTitlename());
                tujingPointBean.setLttd(passByPoints.get(i).getLat());
                tujingPointBean.setAddress(passByPoints.get(i).getAddress());
                tujingPointBean.setOrderIndex(i + 1);
                tujingPointBean.setLgtd(passByPoints.get(i).getLng());
                routePoints.add(tujingPointBean);
            }

            Intent baocunIntent;
            // The approval type takes priority; only when it is not "1" does specDispatch choose
            // between the two data screens.
            if (approvalType.equals("1")) {
                baocunIntent = new Intent(getContext(), ShangJiYongCheActivity.class);
            } else {
                if (specDispatch == 1)
                    baocunIntent = new Intent(getContext(), TangShanPaiCheDataActivity.class);
                else
                    baocunIntent = new Intent(getContext(), PaiCheDataActivity.class);
            }
            baocunIntent.putExtra("isExtraStaff", staffFlag);
            baocunIntent.putExtra("qishi_time", startTime);
            baocunIntent.putExtra("jieshu_time", endTime);
            baocunIntent.putExtra("RidePlace", startAddressText.getText().toString());
            baocunIntent.putExtra("Destination", endAddressText.getText().toString());
            baocunIntent.putExtra("DispatchType", dispatchType);
            // The ArrayList goes in as a Serializable extra, so every StartAndEndPoint in it must
            // be serializable for the send to work.
            baocunIntent.putExtra("msglocation", routePoints);
            startActivity(baocunIntent);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.log("进来了");
        // 0: start address, 2: end address, 1: pass-by points
        if (requestCode == 0 && resultCode == 0)
            setAddress("0", data);
        else if (requestCode == 2 && resultCode == 2)
            setAddress("2", data);
        else if (requestCode == 1 && resultCode == 1)
            setAddress("1", data);
    }

    public RelativeLayout getEndAddressContainer() {
        return endAddressContainer;
    }

    public TextView getStatusText() {
        return statusText;
    }

    public TextView getPriceText() {
        return priceText;
    }

    /**
     * These static accessors take the activity as a parameter and read or write its fields
     * directly.
     */
    public static TextView getStartDateText(PaiCheActivity activity) {
        return activity.startDateText;
    }

    public static TextView getStartTimeText(PaiCheActivity activity) {
        return activity.startTimeText;
    }

    public static TextView getEndDateText(PaiCheActivity activity) {
        return activity.endDateText;
    }

    public static TextView getEndTimeText(PaiCheActivity activity) {
        return activity.endTimeText;
    }

    public static TextView getPassByText(PaiCheActivity activity) {
        return activity.passByText;
    }

    public static AMap getAMap(PaiCheActivity activity) {
        return activity.aMap;
    }

    public static AMapLocationClient getLocationClient(PaiCheActivity activity) {
        return activity.locationClient;
    }

    public static double getCurrentLat(PaiCheActivity activity) {
        return activity.currentLat;
    }

    /**
     * Together with setCurrentLng, this is the only write path shown for the current position
     * fields.
     */
    public static void setCurrentLat(PaiCheActivity activity, double currentLat) {
        activity.currentLat = currentLat;
    }

    public static double getCurrentLng(PaiCheActivity activity) {
        return activity.currentLng;
    }

    public static void setCurrentLng(PaiCheActivity activity, double currentLng) {
        activity.currentLng = currentLng;
    }
}
