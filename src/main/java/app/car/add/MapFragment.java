/*
 * Shows the company's cars as markers on an AMap map and as rows in an expandable list. Each row
 * offers track, trip-report, alarm and monitor pages. Each time the fragment becomes visible, or
 * the refresh button is pressed, the map and list are cleared and the car list is requested again.
 * buildCarList then turns the returned maps into list rows and submits one position task per car
 * to a single-thread executor; plotted positions go through moveToLocation. The static accessors
 * give this package's callback and listener classes access to the fragment's private state. Those
 * classes are the list-result callback, the position tasks, the marker bridge and the location
 * callback.
 */
package app.car.add;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.BaseFragment;
import app.listener.CarMonitorExpandableAdapter;
import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.net.ServerAddress;
import app.ui.delegate.BlankItemDelegate;
import app.util.ToastUtils;
import app.util.PrefsStore;
import app.util.DateFormatUtils;
import app.util.TimeUtils;
import app.util.MapManager;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.example.ywt.R;
import com.example.ywt.base.MyApp;
import com.example.ywt.work.activity.Activity_BaoJingJiLu;
import com.example.ywt.work.activity.NewGuiJirActivity;
import com.example.ywt.work.activity.NewXingChengBaoGaoActivity;
import com.example.ywt.work.activity.ShiShjJianKongActivity;
import com.example.ywt.work.bean.CarListBean;
import com.example.ywt.work.bean.LocationBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MapFragment extends BaseFragment implements View.OnClickListener {

    private TextView listTabText;
    private TextView statsTabText;
    private ImageView listTabIcon;
    private LinearLayout listTab;
    private RelativeLayout statsPanel;
    private String carNum = "";
    private String carColor = "";
    private SmartRefreshLayout refreshLayout;
    private LoadService statusLayout;
    private String carVersionKey;
    private String carDipId;
    private List<LocationBean> locations = new ArrayList<>();
    private RelativeLayout listPanel;
    private LinearLayout statsTab;
    private ExpandableListView expandableListView;
    private ImageView statsTabIcon;
    /**
     * Raw per-car maps from the car-list response. Index i here and index i in carList describe
     * the same car only while carList was empty before buildCarList appended to it; isOnline
     * depends on that.
     */
    private List<Map<String, Object>> carInfos = new ArrayList<>();
    private String isOurFlag;
    private RelativeLayout refreshButton;

    // 地图相关
    private MapView mapView;
    private AMap aMap;

    private MapManager mapHelper;
    private List<Map<String, Object>> cachedCarInfos = new ArrayList<>();

    //定位需要的声明
    private AMapLocationClient locationClient = null;//定位发起端
    private AMapLocationClientOption locationOption = null;//定位参数

    /**
     * Holds the timestamp of the last OBD car processed and is overwritten for each one.
     */
    private String formattedTime = "";
    public Map<String, Object> paramMap;
    private List<CarListBean> carList = new ArrayList<>();
    private CarMonitorExpandableAdapter adapter;
    private Map<String, Object> requestParams = new HashMap<>();
    private List<CarListBean> carListCopy = new ArrayList<>();
    /**
     * Converted positions of every plotted car. Entries are only ever added, so the camera bounds
     * cover every position plotted since the fragment was created.
     */
    private List<LatLng> latLngs = new ArrayList<>();
    /**
     * Filled through the static setters from a device location fix; nothing in this class reads
     * them.
     */
    private double longitude;
    private double latitude;
    @SuppressLint("HandlerLeak")
    private ExecutorService executor;
    /** Client, request and call of the latest CarStatusTask, which stores them here. */
    public okhttp3.OkHttpClient infoCallback;
    public okhttp3.Request lbsCallback;
    public okhttp3.Call cameraCallback;


    // 地图标记点击事件
    private AMap.OnInfoWindowClickListener infoWindowClickListener = new AMap.OnInfoWindowClickListener() {
        @Override
        public void onInfoWindowClick(Marker marker) {
        }
    };
    @Override
    public int getLayoutId() {
        return R.layout.fragment_map;
    }

    /**
     * findViews must run before initListView, because initListView registers the load-status
     * layout on refreshLayout. The adapter created there must exist before onVisible calls
     * resetAndReload.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mapView = findViewTyped(R.id.map_view);
        initMap(savedInstanceState);
        findViews();
        // initListView registers refreshLayout again and sets a new refresh listener. That later
        // registration and listener are the ones left in effect.
        statusLayout = LoadSir.getDefault().register(refreshLayout, new RefreshClickListener(this));
        refreshLayout.setOnRefreshListener(new SmartRefreshListener(this));
        initListView();
        // The guard keeps an existing executor when initData runs again on the same instance, so
        // earlier tasks keep their queue.
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }

    }
    @Override
    public void initView(Bundle savedInstanceState) {

    }

    private void findViews() {
        refreshLayout = findView(R.id.refreshLayout);
        listPanel = findView(R.id.list_panel);
        statsTab = findView(R.id.stats_tab);
        statsTabText = findView(R.id.stats_tab_text);
        listTab = findView(R.id.list_tab);
        listTabIcon = findViewTyped(R.id.list_tab_icon);
        statsTabIcon = findViewTyped(R.id.stats_tab_icon);
        listTabText = findViewTyped(R.id.list_tab_text);
        statsPanel = findViewTyped(R.id.stats_panel);
        refreshButton = findViewTyped(R.id.refresh_button);
        refreshButton.setOnClickListener(this);
        listTab.setOnClickListener(this);
        statsTab.setOnClickListener(this);

    }
    /**
     * Clears markers and empties the list before requesting, so stale rows are not shown and the
     * new rows are appended to an empty carList. That keeps carList indexes aligned with carInfos.
     */
    public void resetAndReload() {
        if (aMap != null) {
            aMap.clear();
        }

        // 清空列表数据
        carList.clear();
        adapter.setCarList(carList); // 清空 Adapter 数据
        adapter.refresh(); // 通知 Adapter 数据更新

        // 重新请求数据
        requestCarList();
    }


    @Override
    public void onVisible() {
        super.onVisible();
        resetAndReload(); // 重置并重新加载车辆信息
    }





    /**
     * The string "erro" marks a failed load and leaves the adapter as it is. Any other value
     * pushes the current carList into the adapter and redraws it.
     */
    private void onLoadFinished(String str) {
        if(!str.equals("erro")) {
            adapter.setCarList(carList);
            adapter.refresh();
        }
    }

    // 加载车辆列表数据
    private void requestCarList() {
        // requestParams is reused across loads, so it is cleared to drop any keys left from the
        // previous request.
        requestParams.clear();
        requestParams.put("id", MyApp.getApplications().getCompanyId());
        requestParams.put("nodeType", PrefsStore.getValue("orgType", "").toString());
        requestParams.put("carPlateNum", "");
        requestParams.put("companyName", "");
        // Blank plate number and company name send the request with only the company id and node
        // type; the response is handled by ApprovalListCallback.
        DownloadDialog.bindToFragment(this, DownloadDialog.getApiService().getCarList(RequestBodyUtils.buildJsonBodyWithJsonObject(requestParams))).subscribe(new ApprovalListCallback(this));
    }




    /**
     * Each car map must hold non-null values for carNum, carPlateType, isOur, carVersionKey,
     * carDipId, carId and carColor. OBD cars also need curTime. A missing value makes toString
     * throw and stops the loop.
     */
    private void buildCarList(){
        if(carInfos.size()>0) {
            //请求车实况
                for (int i = 0; i < carInfos.size(); i++) {
                    CarListBean carListBean = new CarListBean();
                    // Every row starts with device state "0", which isOnline treats as having no
                    // position for cars whose isOur is not "1".
                    carListBean.setDeviceState("0");
                    carListBean.setCarNum(carInfos.get(i).get("carNum").toString());
                    carListBean.setCarPlateType(carInfos.get(i).get("carPlateType").toString());
                    carListBean.setIsOur(carInfos.get(i).get("isOur").toString());
                    carListBean.setCarVersionKey(carInfos.get(i).get("carVersionKey").toString());
                    carListBean.setCarDipId(carInfos.get(i).get("carDipId").toString());
                    carListBean.setCarId(carInfos.get(i).get("carId").toString());
                    carList.add(carListBean);
                    // Cars with isOur "1" fetch their last position from the OBD service, passing
                    // curTime in milliseconds; all others fetch the last Beidou position.
                    if (carInfos.get(i).get("isOur") != null && carInfos.get(i).get("isOur").toString().equals("1")) {
                        formattedTime = DateFormatUtils.toTimestamp(carInfos.get(i).get("curTime").toString(), "");
                        requestObdLocation(carInfos, i, carInfos.get(i).get("carNum").toString(), carInfos.get(i).get("carColor").toString(), formattedTime);
                    } else {
                        requestCarLocation(carInfos, i, carInfos.get(i).get("carNum").toString(), carInfos.get(i).get("carColor").toString());
                    }
                }
              // Success is shown as soon as the tasks are submitted; positions arrive later from
              // the executor thread.
              statusLayout.showSuccess();
        }else {
            // An empty car list shows the blank-page state instead of the list.
            statusLayout.showCallback(BlankItemDelegate.class);
        }
        // The pull-to-refresh spinner is stopped in both branches.
        refreshLayout.finishRefresh();
        onLoadFinished("");
    }
   //请求车定位
    private void requestCarLocation(List<Map<String, Object>> carInfos, int i,String carPlateNum, String carPlateType ) {
        // The server root comes from the stored BaseUrl preference, with a built-in default. The
        // Beidou last-position path is appended to that root.
        String baseUrl= PrefsStore.getValue("BaseUrl",ServerAddress.of("https://gc.hebswj.gov.cn:8001/")).toString()+"api/gps/selectCarBeidouPositionLast";
        executor.submit(new CarStatusTask(this,carPlateNum,carPlateType,baseUrl,carInfos,i));
    }
  //请求OBD定位
    private void requestObdLocation(List<Map<String, Object>> carInfos, int i,String carPlateNum, String CarPlateType,String CusrrTime) {
        // Plate number and plate type are appended to the query string exactly as given.
        String baseUrl= PrefsStore.getValue("BaseUrl",ServerAddress.of("https://gc.hebswj.gov.cn:8001/")).toString()+"api/obdService/lastGpsPosition?carplatenum="+carPlateNum+"&carplatetype="+CarPlateType;
        executor.submit(new ObdCarStatusTask(this,baseUrl,carInfos,i,CusrrTime,carPlateNum));
    }

    /**
     * Returns the index of the first car whose carNum equals the argument. With no match, or with
     * an empty carInfos, it returns 0, which is the same value as a match on the first car.
     */
    private int indexOfCar(String carplatenum){
        int index=0;
        for (int i=0;i<carInfos.size();i++){
            if(carInfos.get(i).get("carNum").toString().equals(carplatenum)){
                index=i;
                break;
            }
        }
        return index;

    }

    /**
     * Converts a GPS coordinate into the map's coordinate system and adds it to latLngs. The
     * camera is then refitted to all collected points with 100 px padding. For example, after
     * three cars are plotted the bounds span all three. Tag 1 draws a green marker and any other
     * tag a red one.
     */
    private void moveToLocation(LatLng latLng,int tag,String name){
        // 调用高德地图文档里的粗略转换坐标系
        CoordinateConverter converter = new CoordinateConverter(getContext());
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(latLng);
        final LatLng desLatLng = converter.convert();
        // 将转换后的 LatLng 添加到列表中并更新地图
        latLngs.add(desLatLng);

        // 构建包含所有车辆位置的地图边界
        LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
        for (int m = 0; m < latLngs.size(); m++) {
            boundsBuilder.include(latLngs.get(m));
        }
        LatLngBounds bounds = boundsBuilder.build();
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));

        if (tag==1){
        mapHelper.showInfoMarker(aMap, desLatLng,getActivity(), 1,name,R.drawable.green);
        } else {
            mapHelper.showInfoMarker(aMap, desLatLng,getActivity(), 1,name,R.drawable.red);
        }
    }


    /**
     * mapView.onCreate has to run before getMap so the map instance exists. The remaining
     * lifecycle calls are forwarded in onResume, onPause and onDestroy.
     */
    private void initMap(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        initLocation();
        mapHelper = new MapManager();
        mapHelper.initMap(aMap, getContext());
        // The labels of a car marker's info window open the same pages as the list actions.
        mapHelper.setMarkerReturnListener(new CarListCallbackBridge(this));
        // aMap 实例化后设置监听器
        aMap.setOnInfoWindowClickListener(infoWindowClickListener);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false); // 隐藏定位 按钮
        uiSettings.setRotateGesturesEnabled(false); // 禁止地图旋转

        mapHelper.setMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
            }
        });


    }
    //车辆列表加载
    private void initListView() {
        // The adapter is created here and is shared by resetAndReload and onLoadFinished.
        expandableListView = (ExpandableListView) findViewTyped(R.id.car_list);
        adapter = new CarMonitorExpandableAdapter(getContext());
        expandableListView.setAdapter(adapter);
        statusLayout = LoadSir.getDefault().register(refreshLayout, new CarFragmentClickListener(this));
        refreshLayout.setOnRefreshListener(new CarListRefreshListener(this));
        // Row actions reach the openTrack, openTripReport, openAlarmLog and openMonitor methods
        // through CarListActionListener.
        adapter.setTypeClickListener(new CarListActionListener(this));
    }

    /**
     * Copies the selected car into the selection fields and opens today's track. If formatDay
     * returns D, the range runs from D + " 00:00:00" to D + " 23:59:59". The car's linkUrl is
     * passed as the base URL, so that key must be present.
     */
    private void openTrack(int position){
        carNum= carInfos.get(position).get("carNum").toString();
        carColor = carInfos.get(position).get("carColor").toString();
        isOurFlag = carInfos.get(position).get("isOur").toString();
        carDipId = carInfos.get(position).get("carDipId").toString();
        carVersionKey = carInfos.get(position).get("carVersionKey").toString();
        if (!isOnline(carInfos,position)){
            ToastUtils.showToast("无定位信息");
        }
        else {
            Calendar calendar = Calendar.getInstance();
            Date time = calendar.getTime();
            String timeS = TimeUtils.formatDay(time.getTime());

            Intent intent = new Intent(getActivity(), NewGuiJirActivity.class);
            intent.putExtra("start_time", timeS + " 00:00:00");
            intent.putExtra("end_time", timeS + " 23:59:59");
            intent.putExtra("carPlateNum", carNum);
            intent.putExtra("carPlateType", carColor);
            intent.putExtra("vid", carDipId);
            intent.putExtra("key", carVersionKey);
            intent.putExtra("IsOur", isOurFlag);
            intent.putExtra("base_Url", carInfos.get(position).get("linkUrl").toString());
            startActivity(intent);
        }
    }

    /**
     * Only cars with isOur "1" open the trip report; any other value shows a toast instead.
     */
    private void openTripReport(int position){

        if (carInfos.get(position).get("isOur").toString().equals("1")) {
            carNum = carInfos.get(position).get("carNum").toString();
            carColor = carInfos.get(position).get("carColor").toString();
            Intent intent = new Intent(getActivity(), NewXingChengBaoGaoActivity.class);
            Calendar calendar = Calendar.getInstance();
            Date time1 = calendar.getTime();
            String timeS = TimeUtils.formatDay(time1.getTime());
            intent.putExtra("start_time", timeS + " 00:00:00");
            intent.putExtra("end_time", timeS + " 23:59:59");
            intent.putExtra("carPlateNum", carNum);
            intent.putExtra("carPlateType", carColor);
            startActivity(intent);

        } else {
            ToastUtils.showToast("设备无法查询");
        }
    }
    /**
     * Cars with isOur "1" always count as online. Other cars are offline only when their carList
     * row still has state "0". Any exception, such as a missing key or an index beyond carList,
     * leaves the result true.
     */
    private boolean isOnline(List<Map<String, Object>> carInfos,int position){
        boolean online=true;
        try {
            if (!carInfos.get(position).get("isOur").toString().equals("1")) {

                if (carList.get(position).getDeviceState().equals("0")) {
                    online=false;
                }
            }
        }catch (Exception e){

        }
        return online;
    }

    /**
     * Follows the same isOur "1" rule and today range as openTripReport, but opens the
     * alarm-record page.
     */
    private void openAlarmLog(int position){

        if (carInfos.get(position).get("isOur").toString().equals("1")) {
            carNum = carInfos.get(position).get("carNum").toString();
            carColor = carInfos.get(position).get("carColor").toString();
            Intent intent = new Intent(getActivity(), Activity_BaoJingJiLu.class);
            Calendar calendar = Calendar.getInstance();
            Date time1 = calendar.getTime();
            String timeS = TimeUtils.formatDay(time1.getTime());
            intent.putExtra("start_time", timeS + " 00:00:00");
            intent.putExtra("end_time", timeS + " 23:59:59");
            intent.putExtra("carPlateNum", carNum);
            intent.putExtra("carPlateType", carColor);
            startActivity(intent);

        } else {
            ToastUtils.showToast("设备无法查询");
        }
    }
    //车辆监控
    private void openMonitor(int position){

        isOurFlag = carInfos.get(position).get("isOur").toString();
        if (carInfos.get(position).get("carVersionKey") != null) {
            carVersionKey = carInfos.get(position).get("carVersionKey").toString();
        }

        if (!isOnline(carInfos,position)){
            ToastUtils.showToast("未安装设备");
        }else {
            carNum = carInfos.get(position).get("carNum").toString();
            carColor = carInfos.get(position).get("carColor").toString();
            // The monitor page receives isObd "1" for isOur cars and "0" for all other cars.
            // linkUrl is sent empty only on the OBD path.
            if (carInfos.get(position).get("isOur").toString().equals("1")) {

                Intent intent = new Intent(getActivity(), ShiShjJianKongActivity.class);
                intent.putExtra("carPlateNum", carNum);
                intent.putExtra("carPlateType", carColor);
                intent.putExtra("isObd", "1");
                intent.putExtra("linkUrl","");
                startActivity(intent);

            } else {
                carDipId = carInfos.get(position).get("carDipId").toString();
                Intent intent = new Intent(getActivity(), ShiShjJianKongActivity.class);
                intent.putExtra("carPlateNum", carNum);
                intent.putExtra("carPlateType", carColor);
                intent.putExtra("isObd", "0");
                startActivity(intent);

            }
        }

    }


    //进行定位
    public void initLocation() {//声明AMapLocationClient类对象
        // Runs from initMap during initData. By then locationListener is already set, because
        // field initializers run when the fragment is constructed.
        locationClient = new AMapLocationClient(MyApp.getContext());
        //设置定位回调监听
        locationClient.setLocationListener(locationListener);
        locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);      //设置定位模式为高精度模式
        // Once-location mode with latest-result on asks for a single, newest fix rather than
        // periodic updates.
        locationOption.setOnceLocation(true);
        locationOption.setInterval(5000);
        locationOption.setOnceLocation(true);
        locationOption.setNeedAddress(true);           //返回地址信息
        locationOption.setOnceLocationLatest(true);       //获取最新的一次定位结果
        locationClient.setLocationOption(locationOption);   //设置定位参数
        locationClient.startLocation();
    }

    /**
     * MapLocationCallback gets this fragment so it can hand fixes back through the static setters
     * and the location client accessor.
     */
    private AMapLocationListener locationListener = new MapLocationCallback(this);


    @Override
    public void onDestroy() {
        super.onDestroy();
        // MapView needs its own lifecycle calls; the three overrides here forward destroy, resume
        // and pause to it.
        mapView.onDestroy();
    }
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

    /**
     * The two tabs swap which panel is visible and swap their icon and text colours. The active
     * tab gets the darker text colour and the plain icon.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The refresh button reloads through resetAndReload, the same path used when the
            // fragment becomes visible.
            case R.id.refresh_button:
                resetAndReload();
                break;
            case R.id.stats_tab:
                listTabIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_lb_group_mx));
                statsTabIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_tj_group));
                listTabText.setTextColor(Color.parseColor("#999999"));
                statsTabText.setTextColor(Color.parseColor("#333333"));
                statsPanel.setVisibility(View.VISIBLE);
                listPanel.setVisibility(View.GONE);
                break;
            case R.id.list_tab:
                // 点击列表按钮，显示列表布局，隐藏统计布局
                listPanel.setVisibility(View.VISIBLE);
                listTabText.setTextColor(Color.parseColor("#333333"));
                statsTabText.setTextColor(Color.parseColor("#999999"));
                listTabIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_lb_group));
                statsTabIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_tj_group_mx));
                statsPanel.setVisibility(View.GONE);
                break;
        }
    }

    public List<CarListBean> getCarList() {
        return carList;
    }

    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public LoadService getStatusLayout() {
        return statusLayout;
    }

    /**
     * The static accessors below give the package's callback and listener classes access to the
     * fragment's private fields and methods.
     */
    public static List<CarListBean> getCarList(MapFragment f) {
        return f.carList;
    }

    public static void setCarInfos(MapFragment f, List<Map<String, Object>> carInfos) {
        f.carInfos = carInfos;
    }

    public static void buildCarList(MapFragment f) {
        f.buildCarList();
    }

    public static void onLoadFinished(MapFragment f, String str) {
        f.onLoadFinished(str);
    }

    public static void moveToLocation(MapFragment f, LatLng latLng, int tag, String name) {
        f.moveToLocation(latLng, tag, name);
    }

    /**
     * Returns 0 when no car matches, because it delegates to indexOfCar.
     */
    public static int findCarPosition(MapFragment f, String carPlateNum) {
        return f.indexOfCar(carPlateNum);
    }

    public static void openTrack(MapFragment f, int position) {
        f.openTrack(position);
    }

    public static void openTripReport(MapFragment f, int position) {
        f.openTripReport(position);
    }

    public static void openAlarmLog(MapFragment f, int position) {
        f.openAlarmLog(position);
    }

    public static void openMonitor(MapFragment f, int position) {
        f.openMonitor(position);
    }

    public static void setLatitude(MapFragment f, double latitude) {
        f.latitude = latitude;
    }

    public static void setLongitude(MapFragment f, double longitude) {
        f.longitude = longitude;
    }

    public static AMap getAMap(MapFragment f) {
        return f.aMap;
    }

    /**
     * Exposes the client so a failed fix can call startLocation again.
     */
    public static AMapLocationClient getLocationClient(MapFragment f) {
        return f.locationClient;
    }
}
