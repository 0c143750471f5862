/*
 * Reverse-geocodes the map centre whenever the AMap camera stops moving. The page's MapManager
 * supplies the GeocodeSearch through its static accessor. The query runs asynchronously, so the
 * address goes to whatever listener that search has registered, not back to this class.
 */
package app.util;

import android.util.Log;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;

public class CameraChangeListener implements AMap.OnCameraChangeListener {

    public CameraChangeListener(MapManager mapPage) {
        this.mapPage = mapPage;
    }

    public final MapManager mapPage;


    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        LatLng curLatLon = cameraPosition.target;
        LatLonPoint latLonPoint = new LatLonPoint(curLatLon.latitude, curLatLon.longitude);
        // Searches within 100 metres of the centre point, in AMap's own coordinate system.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 100, GeocodeSearch.AMAP);
        MapManager.getGeocodeSearch(mapPage).getFromLocationAsyn(query);
        Log.i("TAG屏幕中心点的经纬度", "lat"+latLonPoint.getLatitude()+"lon"+latLonPoint.getLongitude());
    }
}
