/*
 * Once the AMap map has finished loading, centres the camera on the activity's stored position and
 * then zooms to level 12.
 */
package app.ui.listener;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.example.ywt.work.activity.Activity_ChaoSuYuJingActivity;

public class MapLoadedCenterListener implements AMap.OnMapLoadedListener {

    public final Activity_ChaoSuYuJingActivity activity;

    public MapLoadedCenterListener(Activity_ChaoSuYuJingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapLoaded() {
        LatLng marker1 = new LatLng(Activity_ChaoSuYuJingActivity.getPosition(activity).latitude,
                Activity_ChaoSuYuJingActivity.getPosition(activity).longitude);
        // Two separate camera moves are made: the pan keeps the current zoom, then zoomTo sets
        // level 12 around the new centre.
        Activity_ChaoSuYuJingActivity.getAMap(activity).moveCamera(CameraUpdateFactory.changeLatLng(marker1));
        Activity_ChaoSuYuJingActivity.getAMap(activity).moveCamera(CameraUpdateFactory.zoomTo(12f));

    }
}
