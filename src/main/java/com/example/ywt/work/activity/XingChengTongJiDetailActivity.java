/*
 * Shows the statistics of one trip as labelled rows and looks up street addresses for its start
 * and end points. initView2 binds the rows and reads the DeviceID, TripID and type extras.
 * initData relies on that having run: when type is "Report" it calls requestDetail, otherwise it
 * takes a SerializableMap from the "mapData" extra as dataMap and fills the rows from it.
 * fillAddressViews starts asynchronous AMap reverse-geocoding queries, and their listeners reach
 * dataMap and the two address rows through the static accessors at the end. onNewIntent repeats
 * the extra reading and the same branch when the activity is reused with a new intent.
 */
package com.example.ywt.work.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

import com.alibaba.fastjson.JSONObject;
import app.util.StringUtils;
import app.util.TimeUtils;
import app.ui.listener.XingChengTongJiDetailClickListener;
import app.ui.listener.XingChengTongJiAddressListener;
import app.ui.listener.XingChengTongJiAddressBackupListener;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.CustomInputView;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.bean.SerializableMap;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 行程统计详情
 */
public class XingChengTongJiDetailActivity extends ThemeActivity {

    /**
     * Each figure row shows its value in the right text view; fillDetailViews sets that text and
     * then calls showView on the row.
     */
    public CustomInputView travelTimeView;
    public CustomInputView fuelConsumptionView;
    public CustomInputView distanceView;
    public CustomInputView maxSpeedView;
    public CustomInputView fullEngineSpeedView;
    public CustomInputView coolTemperatureView;
    public CustomInputView accelerationTimesView;
    public CustomInputView adtCountView;
    public CustomInputView cTravelTimeView;
    public CustomInputView cDistanceView;
    public CustomInputView cFuelConsumptionView;
    public CustomInputView zTravelTimeView;
    public CustomInputView zDistanceView;
    public CustomInputView zFuelConsumptionView;
    public CustomInputView dTravelTimeView;
    public CustomInputView dDistanceView;
    public CustomInputView dFuelConsumptionView;
    public CustomInputView daiTravelTimeView;
    public CustomInputView daiFuelConsumptionView;
    public CustomInputView sharpTurnCountView;
    public CustomInputView overSpeedView;
    public CustomInputView hotCarTimeView;
    public CustomInputView rapidLaneChangeView;
    /**
     * The start and end rows use the center text instead. It holds either the unknown-place text
     * set here or whatever the geocoding listeners write.
     */
    public CustomInputView startAddressView;
    public CustomInputView endAddressView;
    public CustomInputView urgentRefuelingView;
    public CustomInputView hTravelTimeView;
    public CustomInputView hDistanceView;
    public CustomInputView hFuelConsumptionView;
    public CustomInputView avgFuelConsumptionView;

    public RelativeLayout layoutContainer;
    public String remark="";
    public TitleBar titleBar;
    public LinearLayout buttonLayout;
    public CustomInputView openTimeView;
    public CustomInputView closeTimeView;
    /**
     * Trip values keyed by field name. On each non-Report load it is replaced by the extra's map
     * rather than merged, and getDataMap hands out this same instance.
     */
    public Map<String, Object> dataMap=new HashMap<>();
    /**
     * These three default to empty, so the "Report" check fails and the mapData path runs when no
     * type extra is given.
     */
    public String deviceId="";
    public String tripId="";
    public String tripType="";

    @Override
    public int getLayoutId() {
        return R.layout.activity_xingchengtongjidetail;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        // The rows must be bound before any fill, because initData and fillDetailViews use the
        // fields set here.
        bindViews();
        readIntentExtras(getIntent());
    }

    /**
     * A field is only overwritten when its extra is present, so on onNewIntent a missing extra
     * keeps the value from the earlier intent.
     */
    public final void readIntentExtras(Intent intent) {
        if(intent.hasExtra("DeviceID")){
            deviceId =intent.getStringExtra("DeviceID");
        }
        if(intent.hasExtra("TripID")){
            tripId=intent.getStringExtra("TripID");
        }
        if(intent.hasExtra("type")){
            tripType=intent.getStringExtra("type");
        }
    }

    public final void setupTrackButton() {
        // Only initData calls this, so onNewIntent does not add the 轨迹 action a second time.
        titleBar.showCreatAction("轨迹", new XingChengTongJiDetailClickListener(this));
    }

    /**
     * API 24 is required because fillDetailViews uses Map.getOrDefault.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initData(Bundle savedInstanceState) {
        // Any type other than "Report", including the empty default, needs a SerializableMap under
        // "mapData". This lookup runs outside the try block in fillDetailViews, so a missing extra
        // is not caught there.
        if(tripType.equals("Report")){
            requestDetail();
        }else {
            SerializableMap bundle=(SerializableMap)getIntent().getExtras().getSerializable("mapData");
            dataMap= bundle.getMap();
            fillDetailViews();
        }
        setupTrackButton();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent parameter is used directly, since getIntent() keeps returning the
        // original intent unless setIntent is called.
        readIntentExtras(intent);
        if(tripType.equals("Report")){
            requestDetail();
        }else {
            SerializableMap bundle=(SerializableMap)intent.getExtras().getSerializable("mapData");
            dataMap= bundle.getMap();
            fillDetailViews();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void fillDetailViews() {
        // One try block swallows every exception, so a single failure stops filling at that row
        // and leaves the later rows untouched. Examples are parseDouble on non-numeric text, or
        // toString on a key mapped to null, since getOrDefault falls back to "" only for absent
        // keys. fillAddressViews runs inside this block, so any failure in it skips every row
        // after the title.
        try {
            // The title shows the plate number, or is empty when the key is absent.
            titleBar.showBackTitle(this, dataMap.getOrDefault("carPlateNum", "").toString());
            fillAddressViews();
            openTimeView.getRightTextView().setText(dataMap.getOrDefault("openDateTime", "").toString());
            openTimeView.showView();
            closeTimeView.getRightTextView().setText(dataMap.getOrDefault("closeDateTime", "").toString());
            closeTimeView.showView();
            // Time, distance and fuel values are passed as strings to the TimeUtils formatters.
            // Counts, speeds and temperature are shown raw with a unit suffix appended.
            travelTimeView.getRightTextView().setText(TimeUtils.formatSeconds(dataMap.getOrDefault("travelTime", "").toString()));
            travelTimeView.showView();
            // The average row is recomputed only when fuelConsumption is present, but it is shown
            // either way, keeping whatever text it already had.
            if (dataMap.get("fuelConsumption") != null) {
                fuelConsumptionView.getRightTextView().setText(TimeUtils.formatLiters(dataMap.getOrDefault("fuelConsumption", "").toString()));
                fuelConsumptionView.showView();
                // Both inputs are divided by 1000 and the ratio is scaled by 100. For example,
                // fuelConsumption 5000 and distance 50000 give 5.0 / 50.0 * 100 = 10.0, shown as
                // 10.0L/100km after formatOneDecimal. A missing distance becomes "", so
                // parseDouble throws into the catch.
                double bglyh = Double.parseDouble(dataMap.getOrDefault("fuelConsumption", "").toString()) / 1000.0 / (Double.parseDouble(dataMap.getOrDefault("distance", "").toString()) / 1000.0) * 100.0;
                // A zero distance gives Infinity, or NaN when fuel is also zero, and both cases
                // show 0L/100km.
                if (!Double.isInfinite(bglyh) && !Double.isNaN(bglyh)) {
                    avgFuelConsumptionView.getRightTextView().setText(StringUtils.formatOneDecimal(bglyh) + "L/100km");
                } else {
                    avgFuelConsumptionView.getRightTextView().setText("0L/100km");
                }
            }
            avgFuelConsumptionView.showView();
            distanceView.getRightTextView().setText(TimeUtils.formatMeters(dataMap.getOrDefault("distance", "").toString()));
            distanceView.showView();
            maxSpeedView.getRightTextView().setText(dataMap.getOrDefault("maxSpeed", "").toString() + "km/h");
            maxSpeedView.showView();
            fullEngineSpeedView.getRightTextView().setText(dataMap.getOrDefault("fullEngineSpeed", "").toString() + "r/min");
            fullEngineSpeedView.showView();
            coolTemperatureView.getRightTextView().setText(dataMap.getOrDefault("mCoolTemperature", "").toString() + "度");
            coolTemperatureView.showView();
            accelerationTimesView.getRightTextView().setText(dataMap.getOrDefault("accelerationTimes", "").toString() + "次");
            accelerationTimesView.showView();
            adtCountView.getRightTextView().setText(dataMap.getOrDefault("adt", "").toString() + "次");
            adtCountView.showView();
            cTravelTimeView.getRightTextView().setText(TimeUtils.formatSeconds(dataMap.getOrDefault("cTravelTime", "").toString()));
            cTravelTimeView.showView();
            cDistanceView.getRightTextView().setText(TimeUtils.formatMeters(dataMap.getOrDefault("cDistance", "").toString()));
            cDistanceView.showView();
            cFuelConsumptionView.getRightTextView().setText(TimeUtils.formatLiters(dataMap.getOrDefault("cFuelConsumption", "").toString()));
            cFuelConsumptionView.showView();
            hTravelTimeView.getRightTextView().setText(TimeUtils.formatSeconds(dataMap.getOrDefault("hTravelTime", "").toString()));
            hTravelTimeView.showView();
            hDistanceView.getRightTextView().setText(TimeUtils.formatMeters(dataMap.getOrDefault("hDistance", "").toString()));
            hDistanceView.showView();
            hFuelConsumptionView.getRightTextView().setText(TimeUtils.formatLiters(dataMap.getOrDefault("hFuelConsumption", "").toString()));
            hFuelConsumptionView.showView();
            zTravelTimeView.getRightTextView().setText(TimeUtils.formatSeconds(dataMap.getOrDefault("zTravelTime", "").toString()));
            zTravelTimeView.showView();
            zDistanceView.getRightTextView().setText(TimeUtils.formatMeters(dataMap.getOrDefault("zDistance", "").toString()));
            zDistanceView.showView();
            zFuelConsumptionView.getRightTextView().setText(TimeUtils.formatLiters(dataMap.getOrDefault("zFuelConsumption", "").toString()));
            zFuelConsumptionView.showView();
            dTravelTimeView.getRightTextView().setText(TimeUtils.formatSeconds(dataMap.getOrDefault("dTravelTime", "").toString()));
            dTravelTimeView.showView();
            dDistanceView.getRightTextView().setText(TimeUtils.formatMeters(dataMap.getOrDefault("dDistance", "").toString()));
            dDistanceView.showView();
            dFuelConsumptionView.getRightTextView().setText(TimeUtils.formatLiters(dataMap.getOrDefault("dFuelConsumption", "").toString()));
            dFuelConsumptionView.showView();
            // Keys are matched exactly, so spellings such as daitravelTime, mCoolTemperature,
            // sharpturnCount, rapidlaneChange and urgentreFueling must match the incoming map.
            daiTravelTimeView.getRightTextView().setText(TimeUtils.formatSeconds(dataMap.getOrDefault("daitravelTime", "").toString()));
            daiTravelTimeView.showView();
            daiFuelConsumptionView.getRightTextView().setText(TimeUtils.formatLiters(dataMap.getOrDefault("daiFuelConsumption", "").toString()));
            daiFuelConsumptionView.showView();
            sharpTurnCountView.getRightTextView().setText(dataMap.getOrDefault("sharpturnCount", "").toString() + "次");
            sharpTurnCountView.showView();
            overSpeedView.getRightTextView().setText(dataMap.getOrDefault("overSpeed", "").toString() + "次");
            overSpeedView.showView();
            hotCarTimeView.getRightTextView().setText(TimeUtils.formatSeconds(dataMap.getOrDefault("hotCarTime", "").toString()));
            hotCarTimeView.showView();
            rapidLaneChangeView.getRightTextView().setText(dataMap.getOrDefault("rapidlaneChange","").toString() + "次");
            rapidLaneChangeView.showView();
            urgentRefuelingView.getRightTextView().setText(dataMap.getOrDefault("urgentreFueling", "").toString() + "次");
            urgentRefuelingView.showView();
        } catch (Exception ignored) {

        }
    }

    /**
     * Each addrList entry is a map with isStartup, lttd and lgtd. isStartup "1" marks the start
     * point, and every other value is treated as an end point. A missing key makes toString throw,
     * and a non-numeric coordinate makes parseDouble throw; either one ends the caller's try
     * block.
     */
    public final void fillAddressViews() {
        if (dataMap.get("addrList") != null) {
            List<Map<String, Object>> listData = (List<Map<String, Object>>) dataMap.get("addrList");
            if (listData.size() > 0) {
                for (int s = 0; s < listData.size(); s++) {
                    if (listData.get(s).get("isStartup").toString().equals("1")) {
                        String startLat = listData.get(s).get("lttd").toString();
                        String startLng = listData.get(s).get("lgtd").toString();
                        // Coordinates are compared as text, so only the exact string "0" counts as
                        // having no position; "0.0" would still be sent for lookup. If either
                        // coordinate is "0", no query runs and 未知地点 is shown at once.
                        if (!startLat.equals("0") && !startLng.equals("0")) {
                            // A new GeocodeSearch is created for each point so each lookup keeps
                            // its own listener. The address arrives later on that listener, not in
                            // this method.
                            GeocodeSearch geocodeSearch = new GeocodeSearch(this);
                            geocodeSearch.setOnGeocodeSearchListener(new  XingChengTongJiAddressListener(this));
                            // 200 is the search radius in meters. GeocodeSearch.GPS marks the
                            // coordinates as raw GPS rather than AMap coordinates.
                            RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(Double.parseDouble(startLat),
                                    Double.parseDouble(startLng)), 200, GeocodeSearch.GPS);
                            geocodeSearch.getFromLocationAsyn(query);
                        } else {
                            startAddressView.getCtenterTextView().setText("未知地点");
                            startAddressView.showView();
                        }
                    } else {
                        String endtLat = listData.get(s).get("lttd").toString();
                        String endtLng = listData.get(s).get("lgtd").toString();
                        if (!endtLat.equals("0") && !endtLng.equals("0")) {
                            // End points get the backup listener instead of the start listener.
                            GeocodeSearch geocodeSearch = new GeocodeSearch(this);
                            geocodeSearch.setOnGeocodeSearchListener
                                    (new XingChengTongJiAddressBackupListener(this));
                            RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint
                                    (Double.parseDouble(endtLat), Double.parseDouble(endtLng)),
                                    200, GeocodeSearch.GPS);
                            geocodeSearch.getFromLocationAsyn(query);
                        } else {
                            endAddressView.getCtenterTextView().setText("未知地点");
                            endAddressView.showView();
                        }
                    }
                }
            } else {
                // An empty list is handled like a missing one: both rows are marked unknown and no
                // query runs.
                endAddressView.getCtenterTextView().setText("未知地点");
                endAddressView.showView();
                startAddressView.getCtenterTextView().setText("未知地点");
                startAddressView.showView();
            }
        } else {
            endAddressView.getCtenterTextView().setText("未知地点");
            endAddressView.showView();
            startAddressView.getCtenterTextView().setText("未知地点");
            startAddressView.showView();
        }
    }

    /**
     * The root is found with findViewById and the rows with ThemeActivity's findView. Every id
     * must exist in the layout returned by getLayoutId.
     */
    public final void bindViews() {
        layoutContainer = (RelativeLayout) findViewById(R.id.layout_all);
        titleBar = (TitleBar) findView(R.id.title_bar);
        buttonLayout = (LinearLayout) findView(R.id.itemLayout);
        openTimeView = (CustomInputView) findView(R.id.cvOpenTime);
        closeTimeView = (CustomInputView) findView(R.id.cvCloseTime);
        travelTimeView = (CustomInputView) findView(R.id.cvTravelTime);
        fuelConsumptionView = (CustomInputView) findView(R.id.cvFuelConsumption);
        distanceView = (CustomInputView) findView(R.id.cvDistance);
        maxSpeedView = (CustomInputView) findView(R.id.cvMaxSpeed);
        fullEngineSpeedView = (CustomInputView) findView(R.id.cvFullEngineSpeed);
        coolTemperatureView = (CustomInputView) findView(R.id.cvCoolTemperature);
        accelerationTimesView = (CustomInputView) findView(R.id.cvAccelerationTimes);
        adtCountView = (CustomInputView) findView(R.id.cvAdt);
        cTravelTimeView = (CustomInputView) findView(R.id.cvCTravelTime);
        cDistanceView = (CustomInputView) findView(R.id.cvCDistance);
        cFuelConsumptionView = (CustomInputView) findView(R.id.cvCFuelConsumption);
        zTravelTimeView = (CustomInputView) findView(R.id.cvZTravelTime);
        zDistanceView = (CustomInputView) findView(R.id.cvZDistance);
        zFuelConsumptionView = (CustomInputView) findView(R.id.cvZFuelConsumption);
        dTravelTimeView = (CustomInputView) findView(R.id.cvDTravelTime);
        dDistanceView = (CustomInputView) findView(R.id.cvDDistance);
        dFuelConsumptionView = (CustomInputView) findView(R.id.cvDFuelConsumption);
        daiTravelTimeView = (CustomInputView) findView(R.id.cvDaiTravelTime);
        daiFuelConsumptionView = (CustomInputView) findView(R.id.cvDaiFuelConsumption);
        sharpTurnCountView = (CustomInputView) findView(R.id.cvSharpTurnCount);
        overSpeedView = (CustomInputView) findView(R.id.cvOverSpeed);
        hotCarTimeView = (CustomInputView) findView(R.id.cvHotCarTime);
        rapidLaneChangeView = (CustomInputView) findView(R.id.cvRapidLaneChange);
        urgentRefuelingView = (CustomInputView) findView(R.id.cvUrgentRefueling);
        hTravelTimeView = (CustomInputView) findView(R.id.cvHTravelTime);
        hDistanceView = (CustomInputView) findView(R.id.cvHDistance);
        hFuelConsumptionView = (CustomInputView) findView(R.id.cvHFuelConsumption);
        startAddressView = (CustomInputView) findView(R.id.cvStartAddress);
        endAddressView = (CustomInputView) findView(R.id.cvEndAddress);
        avgFuelConsumptionView = (CustomInputView) findView(R.id.cvAverageFuelConsumption);
    }

    /**
     * Puts the intent's device and trip IDs under DeviceID and TripID and shows ThemeActivity's
     * loading indicator. Any exception while building is printed and not rethrown.
     */
    public final void requestDetail() {
        Gson gson = new Gson();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("DeviceID", deviceId);
            jsonObject.put("TripID",tripId);
            gson.toJson(jsonObject);

            ThemeActivity.showLoading(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets listener classes in another package read the same map instance the rows were filled
     * from.
     */
    public static Map<String, Object> getDataMap(XingChengTongJiDetailActivity activity) {
        return activity.dataMap;
    }

    /** 起点地址行，由起点的逆地理编码结果填写 */
    public static CustomInputView getAddressView(XingChengTongJiDetailActivity activity) {
        return activity.startAddressView;
    }

    /** 终点地址行，由其余点的逆地理编码结果填写 */
    public static CustomInputView getBackupAddressView(XingChengTongJiDetailActivity activity) {
        return activity.endAddressView;
    }
}
