/*
 * Camera listener for Map_point_Activity that records each finished move's centre as the current
 * point and clears both POI flags.
 */
package app.ui.listener;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.services.core.LatLonPoint;
import com.example.ywt.work.activity.Map_point_Activity;

public class MapCameraListener implements AMap.OnCameraChangeListener {
    public final Map_point_Activity activity;

    public MapCameraListener(Map_point_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

        // geoAddress and startJumpAnimation run only when neither isPoiSearching nor
        // isNeedPoiSearch is set, so a move made while either flag is up skips them.
        if (!Map_point_Activity.isPoiSearching(activity)
                && !Map_point_Activity.isNeedPoiSearch(activity)) {

            activity.geoAddress();
           activity.startJumpAnimation();
        }
        Map_point_Activity.setCurrentPoint(activity, new LatLonPoint(cameraPosition.target.latitude,
                cameraPosition.target.longitude));
        Map_point_Activity.setNeedPoiSearch(activity, false);
        Map_point_Activity.setPoiSearching(activity, false);

    }
}
