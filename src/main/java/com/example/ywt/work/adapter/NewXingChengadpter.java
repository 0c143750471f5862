/*
 * Binds each trip, a Map of server fields, into a new_xing_cheng row: plate, trip id, start and
 * end time with the elapsed time between them, and start and end addresses found by asynchronous
 * reverse geocoding of the addrList points. Every bind also sends a queryWarnList request for that
 * plate and date range, whose result goes to XingChengDistanceCallback along with the trip map.
 * The row's rating_bar view is stored in ratingBar and requestParams is refilled on each request,
 * so both are overwritten on every bind. Map.getOrDefault needs API 24, which is why these methods
 * carry RequiresApi.
 */
package com.example.ywt.work.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;

import androidx.annotation.RequiresApi;

import app.listener.XingChengAddressLookupListener;
import app.listener.XingChengAddressLookupSecondListener;
import app.listener.XingChengDistanceCallback;
import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.util.DateFormatUtils;
import app.util.TimeUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.wight.RatingBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewXingChengadpter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {

    /**
     * dataList and currentIndex are touched only through the static helpers below; convert reads
     * neither.
     */
    public Context context;
    public List<Map<String, Object>> dataList = new ArrayList<>();
    public int currentIndex = 0;

    /**
     * The setters return the value they store, so a caller can assign and use it in one
     * expression.
     */
    public static int setCurrentIndex(NewXingChengadpter adapter, int index) {
        adapter.currentIndex = index;
        return index;
    }

    public static List getDataList(NewXingChengadpter adapter) {
        return adapter.dataList;
    }

    public static List setDataList(NewXingChengadpter adapter, List list) {
        adapter.dataList = list;
        return list;
    }

    public static int getCurrentIndex(NewXingChengadpter adapter) {
        return adapter.currentIndex;
    }

    public static RatingBar getRatingBar(NewXingChengadpter adapter) {
        return adapter.ratingBar;
    }

    public NewXingChengadpter(Context context) {
        super(R.layout.new_xing_cheng);
        this.context = context;
    }

    /**
     * Shared by every requestTripDetail call: it is cleared and refilled each time, and the
     * request body is built from it before that call returns.
     */
    public Map<String, Object> requestParams = new HashMap<>();
    public RatingBar ratingBar;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void convert(BaseViewHolder helper, Map<String, Object> item) {
        // Any exception, such as a failed parse, a cast or a short date string, ends binding of
        // this row at that step and leaves the remaining views as they were.
        try {
            helper.setText(R.id.car_plate_num, item.getOrDefault("carPlateNum", "").toString());


            // The trip_id string is a format whose placeholder is filled with tripId and then
            // parsed as HTML.
            helper.setText(R.id.trip_id, Html.fromHtml(String.format(context.getString(R.string.trip_id),
                    item.getOrDefault("tripId", "").toString())));


            String startTime = item.getOrDefault("openDateTime", "").toString();
            String endTime = item.getOrDefault("closeDateTime", "").toString();
            helper.setText(R.id.time, startTime + "至" + endTime);

            // Both times go through DateFormatUtils.toTimestamp and Long.parseLong, and the
            // difference is divided by 1000 before formatSeconds, e.g. 5400000 becomes "5400"; a
            // result that is not a number throws into the catch.
            long timeCha = Long.parseLong(DateFormatUtils.toTimestamp(item.getOrDefault("closeDateTime", "").toString(), ""))
                    - Long.parseLong(DateFormatUtils.toTimestamp(item.getOrDefault("openDateTime", "").toString(), ""));

            helper.setText(R.id.time_cha, "耗时:" + TimeUtils.formatSeconds(String.valueOf(timeCha / 1000)));

            // Overwrites the shared field with this row's rating bar before the request starts, so
            // getRatingBar returns the row bound last.
            ratingBar = helper.getView(R.id.rating_bar);
            requestTripDetail(item);


            // Each entry with isStartup "1" is geocoded into start_address by
            // XingChengAddressLookupListener and every other entry starts its own lookup for
            // end_address. A latitude or longitude that is "0" or missing shows 未知地点 instead, and
            // each query uses a 200-metre radius with GPS coordinates.
            if (item.get("addrList") != null) {
                List<Map<String, Object>> listData = (List<Map<String, Object>>) item.get("addrList");
                if (listData.size() > 0) {
                    for (int i = 0; i < listData.size(); i++) {
                        if (listData.get(i).getOrDefault("isStartup", "").toString().equals("1")) {
                            String startLat = listData.get(i).getOrDefault("lttd", "0").toString();
                            String startLng = listData.get(i).getOrDefault("lgtd", "0").toString();
                            if (!startLat.equals("0") && !startLng.equals("0")) {
                                GeocodeSearch geocoderSearch = new GeocodeSearch(context);
                                geocoderSearch.setOnGeocodeSearchListener(new XingChengAddressLookupListener(this,helper));
                                RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(Double.parseDouble(startLat),
                                        Double.parseDouble(startLng)), 200, GeocodeSearch.GPS);
                                geocoderSearch.getFromLocationAsyn(query);
                            } else {
                                helper.setText(R.id.start_address, "未知地点");
                            }
                        }
                        else {
                            String endtLat = listData.get(i).getOrDefault("lttd", "0").toString();
                            String endtLng = listData.get(i).getOrDefault("lgtd", "0").toString();
                            if (!endtLat.equals("0") && !endtLng.equals("0")) {
                                GeocodeSearch geocoderSearch = new GeocodeSearch(context);
                                geocoderSearch.setOnGeocodeSearchListener(new XingChengAddressLookupSecondListener(this,helper));
                                RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(Double.parseDouble(endtLat),
                                        Double.parseDouble(endtLng)), 200, GeocodeSearch.GPS);
                                geocoderSearch.getFromLocationAsyn(query);
                            } else {
                                helper.setText(R.id.end_address, "未知地点");
                            }
                        }
                    }
                } else {
                    // An empty addrList marks both addresses unknown, as a missing one does below.
                    helper.setText(R.id.end_address, "未知地点");
                    helper.setText(R.id.start_address, "未知地点");
                }
            }
            else {
                helper.setText(R.id.end_address, "未知地点");
                helper.setText(R.id.start_address, "未知地点");
            }

        } catch (Exception e) {

        }
    }


    @Override
    public long getItemId(int position) {
        // Ids are adapter positions, so an id changes when its row moves.
        return position;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void requestTripDetail(Map<String, Object> bean) {
        // sTime and eTime take the first ten characters of each time, e.g. a "yyyy-MM-dd HH:mm:ss"
        // value gives its "yyyy-MM-dd" part; a shorter or missing value throws, which the catch in
        // convert absorbs.
        requestParams.clear();
        requestParams.put("carPlateNum", bean.getOrDefault("carPlateNum", "").toString());
        requestParams.put("carPlateColor", bean.getOrDefault("carPlateColor", "").toString());
        requestParams.put("sTime", bean.getOrDefault("openDateTime", "").toString().substring(0, 10));
        requestParams.put("eTime", bean.getOrDefault("closeDateTime", "").toString().substring(0, 10));
        requestParams.put("pageNum", 1);
        requestParams.put("warnNum", -1);
        requestParams.put("pageSize", 10000);
        // context must be a ThemeActivity, or this cast throws; the callback receives the trip map
        // along with the response.
        DownloadDialog.bindToActivity((ThemeActivity) context, DownloadDialog.getApiService()
                .queryWarnList(RequestBodyUtils.buildJsonBodyWithJsonObject(requestParams)))
                .subscribe(new XingChengDistanceCallback(this, bean));
    }





}
