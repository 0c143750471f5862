/*
 * Receives AMap location fixes for a MapManager page. A fix with error code 0 is stored in the
 * page's latitude and longitude fields, and the map camera jumps to it. A null or failed fix
 * instead restarts location through the page's location client.
 */
package app.util;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;

public class LocationCallback implements AMapLocationListener {

    public LocationCallback(MapManager mapPage) {
        this.mapPage = mapPage;
    }

    public final MapManager mapPage;

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if(aMapLocation != null && aMapLocation.getErrorCode() == 0){//可在其中解析amapLocation获取相应内容。
            mapPage.latitude = aMapLocation.getLatitude();//获取纬度
            mapPage.longitude = aMapLocation.getLongitude();//获取经度
            // Zoom is applied before the centre moves, so the map ends at level 15 over the new
            // position.
            MapManager.getMap(mapPage).moveCamera(CameraUpdateFactory.zoomTo(15));
            MapManager.getMap(mapPage).moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));
        }else{
            //定位失败
            MapManager.getLocationClient(mapPage).startLocation();//启动定位
        }
    }
}
