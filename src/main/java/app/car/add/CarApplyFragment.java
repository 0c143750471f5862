/*
 * Runs a car-use request screen: a map with one location fix, start, end and via-point picking
 * through picker activities, start and end times, and a submit step that packs everything into an
 * intent for a dispatch-data screen. Address results reach handleAddressResult from
 * onActivityResult or from a PointLatLngBean EventBus event. Once both ends are set, each change
 * asks routePlanner for a driving route. Via points come from the application-wide list, read in
 * onResume and onVisible and rebuilt by updateViaPoints. Views must be bound before initDateTexts
 * fills them, and the static accessors at the end expose fields to code that holds the fragment.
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

import com.amap.api.location.AMapLocation;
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
import com.example.ywt.work.bean.AddressLatPointBean;
import com.example.ywt.work.bean.PointLatLngBean;
import com.example.ywt.work.bean.StartAndEndPoint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用车申请
 *
 */
public class CarApplyFragment extends BaseFragment implements View.OnClickListener {
    //声明控件
    /**
     * 设置起点
     */
    public LinearLayout startLayout;
    /**
     * 设置路线
     */
    public RelativeLayout routeLayout;
    /**
     * 路线规划布局
     */
    public RelativeLayout mapLayout;

    /**
     * 设置终点
     */
    public LinearLayout endLayout;


    public LinearLayout startTimeLayout;

    public LinearLayout endTimeLayout;


    public TextView startAddressText;
    public TextView viaPointsText;
    public TextView endAddressText;
    public TextView tipText;

    /**
     * 途经景点的布局
     */
    public RelativeLayout sightseeingLayout;

    public RelativeLayout sightseeingButtonLayout;

    public TextView startDateText;
    public TextView startTimeText;
    public TextView endDateText;
    public TextView endTimeText;
    /**
     * 预计行驶时间
     */
    public TextView tripTimeText;

    /**
     * 预计里程
     */
    public TextView tripDistanceText;

    public TextView tripHintText;
    public TextView tripNoteText;

    /**
     * 申请用车界面的提交按钮
     */
    public BottomBar applyBar;

    /**
     * Its lifecycle is forwarded by hand: onCreate in initData, onResume and onDestroy in the
     * matching callbacks, which the map view needs in order to draw.
     */
    public MapView mapView;
    //高德地图
    public AMap aMap;
    /**
     * Created in initMap and bound to aMap there; every change to the start, end or via points
     * calls its searchDriveRoute, and results go to the RouteInfoCallback built with this
     * fragment.
     */
    public MapManager routePlanner;
    public UiSettings uiSettings;

    /**
     * 保存上一次选择终点的经纬度
     */
    public double lastEndLat, lastEndLng;
    /**
     * 保存当前的经纬度
     */
    public double currentLat, currentLng;

    /**
     * Stays null until handleAddressResult receives an address; a route search runs only when both
     * this and endPoint are non-null.
     */
    public LatLonPoint startPoint = null;//起点
    public LatLonPoint endPoint = null;//终点
    /**
     * Rebuilt from the shared list by updateViaPoints and passed unchanged to every
     * searchDriveRoute call, so its order is the order of the stops on the route.
     */
    public ArrayList<LatLonPoint> viaPoints = new ArrayList<LatLonPoint>();//途经点集合
    /**
     * 起点经纬度
     */
    public double startLat, startLng;
    /**
     * 记录结束点的经纬度
     */
    public double endLat, endLng;
    /**
     * Full picked-address beans; submitOrder reads address, coordinates, title and POI id from
     * them, not from the text views.
     */
    public AddressLatPointBean startAddress;
    public AddressLatPointBean endAddress;
    //声明地图定位类
    public  AMapLocationClient  locationClient = null;

    public AMapLocationClientOption  locationOption = null;
    /**
     * Payload of submitOrder, cleared at each submit so repeated taps do not add duplicate
     * entries.
     */
    public ArrayList<StartAndEndPoint> routePoints = new ArrayList<StartAndEndPoint>();
    /**
     * 途经景点的集合
     */
    public ArrayList<AddressLatPointBean> sightseeingSpots=new ArrayList<>();
    public String start_date="";
    public String arrive_date="";
    /**
     * 时间选择框的实例
     */
    public DatePickerDialog timePicker;
    /**
     * 允许选择的最大时间
     */
    public String maxTime;
    /**
     * Current minute in "yyyy-MM-dd HH:mm", fixed when initDateTexts runs; both time pickers open
     * at this value.
     */
    public String nowTime;
    /**
     * Both times use "yyyy-MM-dd HH:mm", because initDateTexts cuts fixed character ranges out of
     * them for the labels.
     */
    public String startTime = "";
    public String endTime = "";

    /**
     * Handles the result of the single location request; on success (error code 0) it stops the
     * client and keeps no coordinates.
     */
    public AMapLocationListener locationListener=new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    locationClient.stopLocation();
                }
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_car_apply;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The map view must get onCreate with the saved state before initMap calls getMap on it.
        mapView = (MapView)findViewTyped(R.id.map);
        mapView.onCreate(savedInstanceState);
        initMap();

        // bindViews has to run before initDateTexts, which writes into the date and time text
        // views it finds.
        bindViews();
        initDateTexts();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Empties the application-wide via-point list so a new request starts without leftover
        // stops; the same list object is stored back.
        ArrayList<AddressLatPointBean> list = MyApp.getApplications().getList();
        list.clear();
        MyApp.getApplications().setList(list);
    }
    /**
     * 初始化陆线规划 功能
     */
    public final void  initMap(){
        routePlanner=new MapManager();
        // Keeps an existing map instance if one is already set and fetches it from the view only
        // the first time.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        uiSettings=aMap.getUiSettings();//实例化UiSettings类对象
        uiSettings.setZoomControlsEnabled(false); // 设置缩放按钮是否显示
        uiSettings.setMyLocationButtonEnabled(false); //控制定位按钮显示隐藏
        // Starts location before routePlanner is bound to the map, so the request is under way
        // while the planner sets up.
        initLocation();
        routePlanner.initMap(aMap,getContext());
        //路线查询回调
        routePlanner.setDistanceListener(new RouteInfoCallback(this));
    }

    /**
     * 定位
     */
    public void initLocation() {
        Log.e("location","location.action");
        // Built with the application context, so the client does not hold a reference to this
        // fragment's activity.
        locationClient = new AMapLocationClient(MyApp.getContext());
        locationClient.setLocationListener(locationListener);
        locationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果：
        locationOption.setOnceLocation(true);
        //获取最近3s内精度最高的一次定位结果：
        //设置setOnceLocationLatest(boolean b)接口为true，启动定位时SDK会返回最近3s内精度最高的一次定位结果。如果设置其为true，setOnceLocation(boolean b)接口也会被设置为true，反之不会，默认为false。
        locationOption.setInterval(5000 );
        locationOption.setOnceLocation(true);
        locationOption.setNeedAddress(true);
        // Asks for the most accurate fix of roughly the last few seconds; together with
        // once-location the client reports a single result.
        locationOption.setOnceLocationLatest(true);
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    public final void bindViews(){
        startAddressText = (TextView) findViewTyped(R.id.add_start_point);
        viaPointsText = (TextView) findViewTyped(R.id.add_pass_point);
        endAddressText = (TextView) findViewTyped(R.id.add_end_point);
        startLayout = (LinearLayout) findViewTyped(R.id.select_start_point);
        startLayout.setOnClickListener(this);

        routeLayout = (RelativeLayout) findViewTyped(R.id.select_pass_point);
        routeLayout.setOnClickListener(this);
        endLayout = (LinearLayout) findViewTyped(R.id.select_end_point);
        mapLayout=(RelativeLayout)findViewTyped(R.id.map_layout);
        endLayout.setOnClickListener(this);

        sightseeingLayout = (RelativeLayout) findViewTyped(R.id.more_info_view);
        sightseeingLayout.setOnClickListener(this);
        sightseeingButtonLayout = (RelativeLayout) findViewTyped(R.id.tv_scenic);
        applyBar = (BottomBar) findViewTyped(R.id.fg_apply_bottom_bar);
        // The bottom bar both shows this title and acts as the submit button through onClick.
        applyBar.setTitle("申请用车");
        applyBar.setOnClickListener(this);
        sightseeingButtonLayout.setOnClickListener(this);
        startTimeLayout = (LinearLayout) findViewTyped(R.id.select_start_time);
        startTimeLayout.setOnClickListener(this);

        endTimeLayout = (LinearLayout) findViewTyped(R.id.select_end_time);
        endTimeLayout.setOnClickListener(this);

        startDateText = (TextView) findViewTyped(R.id.select_start_date);
        startTimeText = (TextView) findViewTyped(R.id.select_start_time_text);
        endDateText = (TextView) findViewTyped(R.id.select_end_date);
        endTimeText = (TextView) findViewTyped(R.id.select_end_time_text);
        tipText = (TextView) findViewTyped(R.id.tip_text);
        tripTimeText = (TextView) findViewTyped(R.id.trip_time);
        tripDistanceText = (TextView) findViewTyped(R.id.trip_distance);
        tripHintText = (TextView) findViewTyped(R.id.trip_hint);
        tripNoteText = (TextView) findViewTyped(R.id.trip_note);

    }

    public final void initDateTexts() {
        // Locale.CHINA with a fixed "yyyy-MM-dd HH:mm" pattern keeps the character positions used
        // below stable.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            // Parsing and then formatting gives the same string back; maxTime is the upper bound
            // passed to the picker and stays null if parsing fails.
            Date atime = simpleDateFormat.parse("2050-01-01 00:00");
            maxTime = simpleDateFormat.format(atime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // SimpleDateFormat.format accepts the Long from currentTimeMillis as milliseconds.
        nowTime = simpleDateFormat.format(System.currentTimeMillis());
        startTime = nowTime;

        // Characters 5–6 give the month and 8–9 the day, so the label reads MM月dd日; the second
        // label is the weekday followed by characters 11–15, the HH:mm part.
        startDateText.setText(startTime.substring(5, 7) + "月" + startTime.substring(8, 10) + "日");
        startTimeText.setText(DateUtils.getWeekday(startTime) + startTime.substring(11, 16));

        // The default end is DateUtils.addHours(startTime, 4), and its result must keep the same
        // pattern because the same substrings are taken from it.
        endTime = DateUtils.addHours(startTime, 4);

        endDateText.setText(endTime.substring(5, 7) + "月" + endTime.substring(8, 10) + "日");
        endTimeText.setText(DateUtils.getWeekday(endTime) + endTime.substring(11, 16));

    }


    /**
     * Creates a new picker on every call; type 1 means the start time and 2 the end time, and
     * DateTimePickCallback gets that type. The caller must call show afterwards.
     */
    public final void showTimePicker(TextView tv, int type) {
        timePicker = new DatePickerDialog(getContext(), new DateTimePickCallback(CarApplyFragment.this, type), "1900-01-01 00:00", maxTime);

        timePicker.setShowTime(true);
        timePicker.setLoop(true);
    }

    @Override
    public void onClick(View v) {
        // Request codes match the type strings handleAddressResult tests: 0 for the start, 2 for
        // the end, 1 for scenic via points.
        switch (v.getId()){
            case R.id.select_start_point:
                //选择起点
                Intent intent = new Intent(getContext(), EndAddressSelectActivity.class);
                // The "type" extra tells the address picker which role it is choosing for; the
                // same value is the request code below.
                intent.putExtra("type","0");
                startActivityForResult(intent,0);
                break;
            case R.id.select_end_point:
                //选择终点
                Intent endIntent = new Intent(getContext(), EndAddressSelectActivity.class);
                endIntent.putExtra("type","2");
                startActivityForResult(endIntent,2);
                break;
            case R.id.fg_apply_bottom_bar:
                submitOrder();
                //提交订单
                break;
            case R.id.tv_scenic:
                Intent add_intent=new Intent(getContext(), TuJingDianActivity.class);
                startActivityForResult(add_intent,1);
                break;
            case R.id.select_start_time:
                showTimePicker(startTimeText, 1);
                // The picker opens at nowTime, the moment the screen was set up, not at the time
                // the user last chose.
                timePicker.show(nowTime);
                break;
            case R.id.select_end_time:
                showTimePicker(endTimeText, 2);
                timePicker.show(nowTime);
                break;
            // Opens the same via-point activity with the same request code as the scenic button,
            // so both behave the same.
            case R.id.more_info_view:
                Intent tujingdian_intent=new Intent(getContext(), TuJingDianActivity.class);
                startActivityForResult(tujingdian_intent,1);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map view is destroyed after the fragment so its resources are released with the
        // screen.
        mapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // Re-reads the shared list on every resume, so stops added in the via-point activity
        // appear and the route is planned again.
        ArrayList<AddressLatPointBean> list = MyApp.getApplications().getList();
        updateViaPoints(list);
    }

    @Override
    public @Subscribe(threadMode = ThreadMode.MAIN)
    void onEvent(PointLatLngBean messageEvent) {
        //路线规划添加地址的返回
        String type = messageEvent.getType();
        // Events with a null or empty type are ignored; others take the same path as
        // onActivityResult, with the event's intent as the data.
        if (type!=null && !type.equals("")){
            Log.e("type",type);
            handleAddressResult(type,messageEvent.getIntent());
        }
    }
    @Override
    public void onVisible() {
        super.onVisible();
        // Clears the shared list first, so updateViaPoints gets an empty list and resets the via
        // points and their label.
        MyApp.getApplications().getList().clear();
        ArrayList<AddressLatPointBean> list = MyApp.getApplications().getList();
        updateViaPoints(list);
    }

    /**
     * 处理地址返回的信息
     */
    public void handleAddressResult(String type,Intent data){
        // Type "0" fills the start fields from the "start_address_msg" extra, and type "2" fills
        // the end fields from "end_address_msg".
        if (type.equals("0")) {
            try {
                //选择地址后的返回
                startAddress = (AddressLatPointBean) data.getSerializableExtra("start_address_msg");

                // 将收到的经纬度转换成LatLonPoint
                 startLat = startAddress.getLat();
                 startLng = startAddress.getLng();

                startPoint = new LatLonPoint(startLat, startLng);

                startAddressText.setText(startAddress.getTitlename());

                // The route is planned again only when both ends are known, always with the
                // current viaPoints.
                if (startPoint != null && endPoint!=null){
                    routePlanner.searchDriveRoute(getContext(), startPoint, endPoint,viaPoints);
                }

            }catch (Exception exception){

            }

        }else if(type.equals("2")){
            //终点
            try {
                // 获取intent中的序列化的对象
                endAddress = (AddressLatPointBean) data.getSerializableExtra("end_address_msg");

                // 将收到的经纬度转换成LatLonPoint
                endLat = endAddress.getLat();
                 endLng = endAddress.getLng();

                endAddressText.setText(endAddress.getTitlename());
                Log.e("checklatlng","endlat"+lastEndLat+"------endlng"+lastEndLng);
                endPoint = new LatLonPoint(endLat, endLng);
                // Choosing a new end re-plans with the existing start and via points, so the route
                // follows the newest pick.
                if (startPoint != null && endPoint != null ) {
                    Log.e("checklatlng","规划路线");
                    routePlanner.searchDriveRoute(getContext(), startPoint, endPoint,viaPoints);
                }

            } catch (Exception e) {

            }
        }
    }
    /**
     * 把返回的途经点数据保存
     */
    public final void updateViaPoints(ArrayList<AddressLatPointBean> listObj) {
        try {
            // A copy is kept for submitOrder, so later changes to the shared list do not alter
            // what is sent until this runs again.
            sightseeingSpots = new ArrayList<>(listObj);
            if (listObj.size() > 0) {
                StringBuffer stringBuffer = new StringBuffer();
                viaPoints.clear();
                if (null != listObj && listObj.size() > 0) {
                    for (int i = 0; i < listObj.size(); i++) {
                        viaPoints.add(new LatLonPoint(listObj.get(i).getLat(), listObj.get(i).getLng()));
                        stringBuffer.append(listObj.get(i).getTitlename() + "-");
                    }
                }
                // With stops A and B the buffer is "A-B-"; cutting the last character gives
                // "途径了2地:A-B".
                viaPointsText.setText("途径了" + viaPoints.size() + "地:" + stringBuffer.toString().substring(0,stringBuffer.length()-1));
                if ( startPoint != null && endPoint != null) {
                    routePlanner.searchDriveRoute(getContext(), startPoint, endPoint,viaPoints);
                }
            } else {
                // An empty list clears the label, shows the prompt hint and re-plans with no via
                // points.
                viaPointsText.setText("");
                viaPointsText.setHint("请选择途经点");
                viaPoints.clear();
                if ( startPoint != null && endPoint != null) {
                    routePlanner.searchDriveRoute(getContext(), startPoint, endPoint,viaPoints);
                }
            }
        } catch (Exception e) {
            // A null list fails at size() and ends up here; only the log line runs and the fields
            // keep their earlier state.
            Log.e("途经点返回",e.toString()+e.getMessage());
        }
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.log("走急了");

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.log("进来了");
        // Both the request code and the result code set by the picker activity must match for the
        // result to be used.
        if (requestCode == 0 && resultCode == 0) {
            handleAddressResult("0",data );
        } else if (requestCode == 2 && resultCode == 2) {
            handleAddressResult("2",data );
        }else if (requestCode==1 && resultCode==1){
            handleAddressResult("1",data );
        }

    }

    /**
     * 提交用车申请的订单
     */
    public final void submitOrder(){
        // Checks run in order and stop at the first missing value; the start text is tested as-is
        // and the end text after trim.
        if (TextUtils.isEmpty(startAddressText.getText().toString())) {
            Toast.makeText(getContext(), "请先择初始位置", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(endAddressText.getText().toString().trim())) {
            Toast.makeText(getContext(), "请选择终点位置", Toast.LENGTH_SHORT).show();
        } else if (startTime.equals("")) {
            ToastUtils.showToast("请选择开始时间");
        } else if (endTime.equals("")) {
            ToastUtils.showToast("请选择结束时间");
        } else {

            // List order is start, end, then via points; orderIndex marks the role: -1 start, -2
            // end, 1 to n for the via points in sequence.
            routePoints.clear();

            StartAndEndPoint start_point = new StartAndEndPoint();
            start_point.setAddress(startAddress.getAddress());
            start_point.setLgtd(  startAddress.getLng());
            start_point.setLttd(  startAddress.getLat());
            start_point.setPoiName(startAddress.getTitlename());
            start_point.setPoiID(startAddress.getPOIiD());
            start_point.setOrderIndex(-1);
            routePoints.add(start_point);

            StartAndEndPoint end_point = new StartAndEndPoint();
            end_point.setAddress(endAddress.getAddress());
            end_point.setLgtd(  endAddress.getLng());
            end_point.setLttd(  endAddress.getLat());
            end_point.setPoiName(endAddress.getTitlename());
            end_point.setPoiID(endAddress.getPOIiD());
            end_point.setOrderIndex(-2);
            routePoints.add(end_point);

            // Via points sent with the order are the stops kept by updateViaPoints, in order.
            for (int i = 0; i < sightseeingSpots.size(); i++) {
                StartAndEndPoint pass_point = new StartAndEndPoint();
                pass_point.setPoiID(sightseeingSpots.get(i).getPOIiD());
                pass_point.setPoiName(sightseeingSpots.get(i).getTitlename());
                pass_point.setLttd(sightseeingSpots.get(i).getLat());
                pass_point.setAddress(sightseeingSpots.get(i).getAddress());
                pass_point.setOrderIndex(i + 1);
                pass_point.setLgtd( sightseeingSpots.get(i).getLng());
                routePoints.add(pass_point);
            }

            // Stored flag value 1 routes the request to TangShanPaiCheDataActivity; any other
            // value, including the default 0, goes to PaiCheDataActivity.
            int specDispatch =(int) PrefsStore.getValue("specDispatch", 0);
            Intent intent ;
            if (specDispatch == 1) {
                intent = new Intent(getContext(), TangShanPaiCheDataActivity.class);
            }else {
                intent = new Intent(getContext(), PaiCheDataActivity.class);
            }
            // Times go as the "yyyy-MM-dd HH:mm" strings, with the place names taken from the
            // labels and DispatchType set to "1".
            intent.putExtra("qishi_time", startTime);
            intent.putExtra("jieshu_time", endTime);
            intent.putExtra("RidePlace", startAddressText.getText().toString());
            intent.putExtra("Destination",endAddressText.getText().toString());
            intent.putExtra("DispatchType", "1");
            // Passed through the Serializable overload, so every StartAndEndPoint in the list must
            // itself be serializable.
            intent.putExtra("msglocation", routePoints);
            startActivity(intent);
        }
    }

    /**
     * These static accessors give outside code that holds a fragment instance the views, map and
     * coordinates it needs.
     */
    public static TextView getStartDateText(CarApplyFragment fragment) {
        return fragment.startDateText;
    }

    public static TextView getStartTimeText(CarApplyFragment fragment) {
        return fragment.startTimeText;
    }

    public static TextView getEndDateText(CarApplyFragment fragment) {
        return fragment.endDateText;
    }

    public static TextView getEndTimeText(CarApplyFragment fragment) {
        return fragment.endTimeText;
    }

    public static TextView getTipText(CarApplyFragment fragment) {
        return fragment.tipText;
    }

    public static RelativeLayout getMapLayout(CarApplyFragment fragment) {
        return fragment.mapLayout;
    }

    public static TextView getTripTimeText(CarApplyFragment fragment) {
        return fragment.tripTimeText;
    }

    public static TextView getTripDistanceText(CarApplyFragment fragment) {
        return fragment.tripDistanceText;
    }

    public static AMap getMap(CarApplyFragment fragment) {
        return fragment.aMap;
    }

    public static AMapLocationClient getLocationClient(CarApplyFragment fragment) {
        return fragment.locationClient;
    }

    /**
     * currentLat and currentLng are read and written only through these accessors within this
     * class.
     */
    public static double getLatitude(CarApplyFragment fragment) {
        return fragment.currentLat;
    }

    public static void setLatitude(CarApplyFragment fragment, double latitude) {
        fragment.currentLat = latitude;
    }

    public static double getLongitude(CarApplyFragment fragment) {
        return fragment.currentLng;
    }

    public static void setLongitude(CarApplyFragment fragment, double longitude) {
        fragment.currentLng = longitude;
    }
}
