/*
 * Runs the ride-request screen. It shows a map centred on the device location and collects start,
 * end and via points from picker activities. It keeps start and end times. Once both ends are
 * known it asks MapManager for a driving route, and RouteResultListener writes the distance and
 * duration. Helper listeners (RideLocationListener, RouteResultListener, StartEndTimeListener)
 * read and write this fragment's public fields directly. Via points live in an app-wide list held
 * by MyApp and are re-read whenever the screen resumes. Submitting packs all points and times into
 * extras for a dispatch activity.
 */
package app.car.add;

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

import app.base.BaseFragment;
import app.util.DateUtils;
import app.util.LogUtil;
import app.util.MapManager;
import app.util.PrefsStore;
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
import com.example.ywt.view.BottomBar;
import com.example.ywt.work.activity.EndAddressSelectActivity;
import com.example.ywt.work.activity.PaiCheDataActivity;
import com.example.ywt.work.activity.TangShanPaiCheDataActivity;
import com.example.ywt.work.activity.TuJingDianActivity;
import com.example.ywt.work.activity.ZuLinActivity;
import com.example.ywt.work.bean.AddressLatPointBean;
import com.example.ywt.work.bean.StartAndEndPoint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class RideOrderFragment extends BaseFragment implements View.OnClickListener {

    // ========== 数据层 ==========
    public double startLat, startLng, endLat, endLng;
    public LatLonPoint startPoint = null;
    public LatLonPoint endPoint = null;
    /**
     * Rebuilt from the app-wide list by updateViaPoints and passed to every route search, in list
     * order.
     */
    public ArrayList<LatLonPoint> viaPoints = new ArrayList<>();
    public double lastEndLat, lastEndLng;
    public double currentLat, currentLng;
    public String emptyText = "";
    /**
     * Rebuilt on each submit: the start point, then the end point, then one entry per via point.
     */
    public ArrayList<StartAndEndPoint> routePoints = new ArrayList<>();
    /**
     * Copy of the app-wide via list taken in updateViaPoints; submitOrder reads this copy, not the
     * app-wide list.
     */
    public ArrayList<AddressLatPointBean> sightseeingList = new ArrayList<>();
    /**
     * Read from the host activity, which must be a ZuLinActivity or the cast in loadPaicheType
     * throws.
     */
    public String paicheType = "";
    public String pendingDate = "";
    /**
     * Both hold "yyyy-MM-dd HH:mm" strings. initDefaultTimes sets them and StartEndTimeListener
     * replaces them, and submitOrder refuses an empty one.
     */
    public String startTime = "";
    public String endTime = "";
    /**
     * Time when the defaults were built; both time pickers open on this value rather than on the
     * current selection.
     */
    public String nowTime;
    /**
     * Upper bound handed to every time picker; it stays null if parsing the fixed bound fails.
     */
    public String endLimitTime;
    public AddressLatPointBean startAddress;
    public AddressLatPointBean endAddress;

    // ========== 地图与定位 ==========
    public AMap aMap;
    public MapView mapView;
    public MapManager routeHelper;

    /**
     * Replaced by each startLocation call; RideLocationListener restarts this same client when a
     * fix fails.
     */
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    /**
     * Created at field initialisation so it exists before startLocation registers it.
     */
    public AMapLocationListener locationListener = new RideLocationListener(this);
    public UiSettings uiSettings;

    // ========== 根布局与视图层 ==========
    public BottomBar bottomBar;
    public TextView startAddressText;
    public TextView endAddressText;
    public TextView routeDistanceText;
    public TextView durationText;
    public TextView extraTextOne;
    public TextView viaText;
    public TextView extraTextTwo;
    public TextView startDayText;
    public TextView startTimeText;
    public TextView endDayText;
    public TextView endTimeText;
    public TextView distanceText;
    /**
     * A new dialog is built on every time-row tap by showTimePicker.
     */
    public DatePickerDialog timePicker;
    public LinearLayout startAddressLayout;
    public RelativeLayout spotLayout;
    public RelativeLayout mapLayout;
    public LinearLayout endAddressLayout;
    public RelativeLayout sightseeingLayout;
    public RelativeLayout addSightseeingLayout;
    public LinearLayout startTimeLayout;
    public LinearLayout endTimeLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ride_order;
    }

    @Override
    public void onClick(View view) {
        // Request codes must match onActivityResult: 0 for the start address, 1 for via points, 2
        // for the end address. The "type" extra tells the address selector which end it is
        // choosing.
        switch (view.getId()) {
            case R.id.bottom_tv:
                submitOrder();
                break;
            case R.id.start_place_layout:
                Intent startIntent = new Intent(getContext(), EndAddressSelectActivity.class);
                startIntent.putExtra("type", "0");
                startActivityForResult(startIntent, 0);
                break;
            // The via-point row and the add-point row open the same activity with the same request
            // code.
            case R.id.sightseeing_layout:
                Intent tujingdian_intent = new Intent(getContext(), TuJingDianActivity.class);
                startActivityForResult(tujingdian_intent, 1);
                break;
            case R.id.add_point_layout:
                Intent add_intent = new Intent(getContext(), TuJingDianActivity.class);
                startActivityForResult(add_intent, 1);
                break;
            case R.id.end_place_layout:
                Intent endIntent = new Intent(getContext(), EndAddressSelectActivity.class);
                endIntent.putExtra("type", "2");
                startActivityForResult(endIntent, 2);
                break;
            case R.id.start_time_layout:
                // show needs the dialog that showTimePicker just built, so this order
                // must stay. Both pickers default to nowTime.
                showTimePicker(startTimeText, 1);
                timePicker.show(nowTime);
                break;
            case R.id.end_time_layout:
                showTimePicker(endTimeText, 2);
                timePicker.show(nowTime);
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mapView = findViewTyped(R.id.mapview_data);
        mapView.onCreate(savedInstanceState);
        initMap();
        bindViews();
        initDefaultTimes();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The app-wide via list is cleared in place and set back, so the screen starts with no via
        // points.
        loadPaicheType();
        ArrayList<AddressLatPointBean> list = MyApp.getApplications().getList();
        list.clear();
        MyApp.getApplications().setList(list);
    }

    /**
     * An existing aMap is kept. Location starts before the UI settings are changed, and the
     * distance listener is registered so each route search result updates the distance and
     * duration rows.
     */
    public final void initMap() {
        routeHelper = new MapManager();
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        startLocation();
        uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        routeHelper.initMap(aMap, getContext());
        routeHelper.setDistanceListener(new RouteResultListener(this));
    }

    public void startLocation() {
        Log.e("location", "location.action");
        // Requests a single high-accuracy fix with address data; the fix goes to locationListener,
        // which retries on failure.
        locationClient = new AMapLocationClient(MyApp.getContext());
        locationClient.setLocationListener(locationListener);
        locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setOnceLocation(true);
        locationOption.setInterval(5000);
        locationOption.setOnceLocation(true);
        locationOption.setNeedAddress(true);
        locationOption.setOnceLocationLatest(true);
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    public final void bindViews() {
        startAddressText = findViewTyped(R.id.start_address_text);
        viaText = findViewTyped(R.id.via_text);
        endAddressText = findViewTyped(R.id.end_address_text);
        startAddressLayout = findViewTyped(R.id.start_place_layout);
        startAddressLayout.setOnClickListener(this);
        spotLayout = findViewTyped(R.id.spot_layout);
        spotLayout.setOnClickListener(this);
        endAddressLayout = findViewTyped(R.id.end_place_layout);
        mapLayout = findViewTyped(R.id.map_layout);
        endAddressLayout.setOnClickListener(this);
        sightseeingLayout = findViewTyped(R.id.sightseeing_layout);
        sightseeingLayout.setOnClickListener(this);
        addSightseeingLayout = findViewTyped(R.id.add_point_layout);
        // The bottom bar uses the bottom_tv id, which is the onClick case that submits the order.
        bottomBar = findViewTyped(R.id.bottom_tv);
        bottomBar.setTitle("申请用车");
        bottomBar.setOnClickListener(this);
        addSightseeingLayout.setOnClickListener(this);
        startTimeLayout = findViewTyped(R.id.start_time_layout);
        startTimeLayout.setOnClickListener(this);
        endTimeLayout = findViewTyped(R.id.end_time_layout);
        endTimeLayout.setOnClickListener(this);
        startDayText = findViewTyped(R.id.start_day_text);
        startTimeText = findViewTyped(R.id.start_time_text);
        endDayText = findViewTyped(R.id.end_day_text);
        endTimeText = findViewTyped(R.id.end_time_text);
        routeDistanceText = findViewTyped(R.id.route_distance_text);
        distanceText = findViewTyped(R.id.distance_text);
        durationText = findViewTyped(R.id.duration_text);
        extraTextOne = findViewTyped(R.id.extra_text_one);
        extraTextTwo = findViewTyped(R.id.extra_text_two);
    }

    public final void loadPaicheType() {
        paicheType = ((ZuLinActivity) getActivity()).getPaicheType();
    }

    public final void initDefaultTimes() {
        // Time strings use "yyyy-MM-dd HH:mm", so substring(5, 7) is the month, (8, 10) is the day
        // and (11, 16) is HH:mm; StartEndTimeListener uses the same indices.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            Date t = sdf.parse("2050-01-01 00:00");
            endLimitTime = sdf.format(t);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        nowTime = sdf.format(System.currentTimeMillis());
        startTime = nowTime;
        startDayText.setText(nowTime.substring(5, 7) + "月" + nowTime.substring(8, 10) + "日");
        startTimeText.setText(DateUtils.getWeekday(nowTime) + nowTime.substring(11, 16));
        // The default end time is four hours after nowTime, computed by DateUtils.addHours on the
        // same string format.
        String jieshuTime = DateUtils.addHours(nowTime, 4);
        endTime = jieshuTime;
        endDayText.setText(endTime.substring(5, 7) + "月" + endTime.substring(8, 10) + "日");
        endTimeText.setText(DateUtils.getWeekday(endTime) + endTime.substring(11, 16));
    }

    public final void showTimePicker(TextView tv, int type) {
        // Each picker gets a StartEndTimeListener carrying the type (1 for start, otherwise end),
        // with the range running from a fixed lower bound to endLimitTime.
        timePicker = new DatePickerDialog(getContext(), new StartEndTimeListener(this, type), "1900-01-01 00:00", endLimitTime);
        timePicker.setShowTime(true);
        timePicker.setCancelable(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The MapView has to be told of lifecycle changes; onDestroy and onResume forward them.
        mapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // Re-reads the app-wide via list, so points added while another screen was on top appear
        // and the route is searched again.
        updateViaPoints(MyApp.getApplications().getList());
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Each time the fragment becomes visible the app-wide via list is emptied first, so the
        // via row is reset to its hint.
        MyApp.getApplications().getList().clear();
        updateViaPoints(MyApp.getApplications().getList());
    }

    /**
     * Type "0" reads the start address from the "start_address_msg" extra and "2" reads the end
     * from "end_address_msg"; any other type, including "1", does nothing. Any exception, for
     * example from a null intent, is caught and ignored, and the previous selection stays.
     */
    public void handlePickResult(String type, Intent intent) {
        if (type.equals("0")) {

            try {
                startAddress = (AddressLatPointBean) intent.getSerializableExtra("start_address_msg");
                startLat = startAddress.getLat();
                startLng = startAddress.getLng();
                startPoint = new LatLonPoint(startLat, startLng);
                startAddressText.setText(startAddress.getTitlename());
                // The route is searched again only when both ends exist, using the current via
                // points.
                if (startPoint != null && endPoint != null) {
                    routeHelper.searchDriveRoute(getContext(), startPoint, endPoint, viaPoints);
                }

            } catch (Exception e) {

            }

        } else if (type.equals("2")) {

            try {
                endAddress = (AddressLatPointBean) intent.getSerializableExtra("end_address_msg");
                endLat = endAddress.getLat();
                endLng = endAddress.getLng();
                endAddressText.setText(endAddress.getTitlename());
                Log.e("checklatlng", "endlat" + lastEndLat + "------endlng" + lastEndLng);

                endPoint = new LatLonPoint(endLat, endLng);
                if (startPoint != null && endPoint != null) {
                    Log.e("checklatlng", "规划路线");
                    routeHelper.searchDriveRoute(getContext(), startPoint, endPoint, viaPoints);
                }

            } catch (Exception e) {

            }

        }
    }

    /**
     * Copies the list for submitOrder, then rebuilds viaPoints and the via text; both branches
     * search again when both ends are set. For titles A and B the buffer is "A-B-", the last
     * character is cut, and the text becomes "途径了2地:A-B". A null list throws at the copy, and the
     * exception is only logged.
     */
    public final void updateViaPoints(ArrayList<AddressLatPointBean> listObj) {
        try {
            sightseeingList = new ArrayList<>(listObj);
            if (listObj.size() > 0) {
                StringBuffer stringBuffer = new StringBuffer();
                viaPoints.clear();
                if (listObj != null && listObj.size() > 0) {
                    for (int i = 0; i < listObj.size(); i++) {
                        viaPoints.add(new LatLonPoint(listObj.get(i).getLat(), listObj.get(i).getLng()));
                        stringBuffer.append(listObj.get(i).getTitlename() + "-");
                    }
                }
                viaText.setText("途径了" + viaPoints.size() + "地:" + stringBuffer.toString().substring(0, stringBuffer.length() - 1));

                if (startPoint != null && endPoint != null) {
                    routeHelper.searchDriveRoute(getContext(), startPoint, endPoint, viaPoints);
                }
            } else {
                // With no via points the text is cleared and the hint shown; viaPoints is emptied
                // so the route search drops them.
                viaText.setText("");
                viaText.setHint("请选择途经点");
                viaPoints.clear();
                if (startPoint != null && endPoint != null) {
                    routeHelper.searchDriveRoute(getContext(), startPoint, endPoint, viaPoints);
                }
            }
        } catch (Exception e) {
            Log.e("途经点返回", e.toString() + e.getMessage());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    public final void submitOrder() {
        // The start is checked through its text, which is only set in handlePickResult together
        // with startAddress. A non-empty text therefore means startAddress is set when it is used
        // below.
        if (TextUtils.isEmpty(startAddressText.getText().toString())) {
            Toast.makeText(getContext(), "请先择初始位置", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(endAddressText.getText().toString().trim())) {
            Toast.makeText(getContext(), "请选择终点位置", Toast.LENGTH_SHORT).show();
            return;
        }

        if (startTime.equals("")) {
            ToastUtils.showToast("请选择开始时间");
            return;
        }


        if (endTime.equals("")) {
            ToastUtils.showToast("请选择结束时间");
            return;
        }


        // Cleared first so repeated submits do not accumulate points.
        routePoints.clear();

        StartAndEndPoint startAndEndPoint = new StartAndEndPoint();
        startAndEndPoint.setAddress(startAddress.getAddress());
        startAndEndPoint.setLgtd(startAddress.getLng());
        startAndEndPoint.setLttd(startAddress.getLat());
        startAndEndPoint.setPoiName(startAddress.getTitlename());
        startAndEndPoint.setPoiID(startAddress.getPOIiD());
        // Order indexes mark roles: -1 for the start, -2 for the end, and 1 to n for via points.
        // With two via points the list carries -1, -2, 1, 2.
        startAndEndPoint.setOrderIndex(-1);
        routePoints.add(startAndEndPoint);

        StartAndEndPoint endpoint = new StartAndEndPoint();
        endpoint.setAddress(endAddress.getAddress());
        endpoint.setLgtd(endAddress.getLng());
        endpoint.setLttd(endAddress.getLat());
        endpoint.setPoiName(endAddress.getTitlename());
        endpoint.setPoiID(endAddress.getPOIiD());
        endpoint.setOrderIndex(-2);
        routePoints.add(endpoint);

        for (int i = 0; i < sightseeingList.size(); i++) {

            StartAndEndPoint tujingPoint = new StartAndEndPoint();
            tujingPoint.setPoiID(sightseeingList.get(i).getPOIiD());
            tujingPoint.setPoiName(sightseeingList.get(i).getTitlename());
            tujingPoint.setLttd(sightseeingList.get(i).getLat());
            tujingPoint.setAddress(sightseeingList.get(i).getAddress());
            tujingPoint.setOrderIndex(i + 1);
            tujingPoint.setLgtd(sightseeingList.get(i).getLng());
            routePoints.add(tujingPoint);
        }
        Intent intent;
        // The stored "specDispatch" value selects the target: 1 opens the TangShan dispatch
        // screen, and anything else, including the default 0, opens the standard one.
        int code = (int) PrefsStore.getValue("specDispatch", 0);
        if (code == 1) {
            intent = new Intent(getContext(), TangShanPaiCheDataActivity.class);
        } else {
            intent = new Intent(getContext(), PaiCheDataActivity.class);
        }

        intent.putExtra("qishi_time", startTime);
        intent.putExtra("jieshu_time", endTime);
        intent.putExtra("RidePlace", startAddressText.getText().toString());
        intent.putExtra("Destination", endAddressText.getText().toString());
        // DispatchType is always "2" from this screen, whichever activity is chosen.
        intent.putExtra("DispatchType", "2");
        intent.putExtra("msglocation", routePoints);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.log("进来了");
        // A result is handled only when the result code equals the request code. Code 1 reaches
        // handlePickResult but changes nothing there; via points are picked up in onResume
        // instead.
        if (requestCode == 0 && resultCode == 0) {
            handlePickResult("0", data);
        } else if (requestCode == 2 && resultCode == 2) {
            handlePickResult("2", data);
        } else if (requestCode == 1 && resultCode == 1) {
            handlePickResult("1", data);
        }
    }
}
