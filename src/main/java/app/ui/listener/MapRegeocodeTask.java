/*
 * Runnable that turns one coordinate into an address and places a warning marker for it.
 * getFromLocation is a synchronous AMap search call, so run() blocks until the search returns. The
 * result is handed to addWarningMarker together with the stored address and keyword and the
 * activity's plate number and plate type.
 */
package app.ui.listener;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.example.ywt.work.activity.Activity_ChaoSuYuJingAllMapActivity;

/**
 * 逆地理编码查询，取到地址后调用 addWarningMarker。
 */
public class MapRegeocodeTask implements Runnable {

    public final Activity_ChaoSuYuJingAllMapActivity activity;
    public final LatLng latLng;
    public final String address;
    public final String keyword;

    public MapRegeocodeTask(Activity_ChaoSuYuJingAllMapActivity activity, LatLng latLng, String address, String keyword) {
        this.activity = activity;
        this.latLng = latLng;
        this.address = address;
        this.keyword = keyword;
    }

    @Override
    public void run() {
        try {
            LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
            // The query searches within 200 metres of the point, using the autonavi coordinate
            // type.
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200f, "autonavi");
            RegeocodeAddress regeocodeAddress = Activity_ChaoSuYuJingAllMapActivity.getGeocodeSearch(activity).getFromLocation(query);
            // No marker is added when the search returns nothing or returns no formatted address.
            if (regeocodeAddress != null && regeocodeAddress.getFormatAddress() != null) {
                // The marker position is rebuilt from the LatLonPoint, so it carries the same
                // latitude and longitude as the input latLng.
                LatLng latLng1 = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                Activity_ChaoSuYuJingAllMapActivity.addWarningMarker(activity, latLng1, address, Activity_ChaoSuYuJingAllMapActivity.getCarPlateNum(activity), Activity_ChaoSuYuJingAllMapActivity.getCarPlateType(activity), keyword, regeocodeAddress.getFormatAddress());
            }
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }
}
