/*
 * A stateless static helper that turns the search services' LatLonPoint into the map SDK's LatLng,
 * so search results can be used where map objects are needed.
 */
package app.approval.map;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

public class LatLonPointConverter {
    /**
     * 把高德地图 LatLonPoint 转换成 LatLng
     * @param latLonPoint  高德地图经纬度对象
     * @return 高德地图 LatLng 经纬度对象
     */
    public static LatLng toLatLng(LatLonPoint latLonPoint) {
        // Copies latitude and longitude unchanged. A null argument throws NullPointerException.
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }
}
