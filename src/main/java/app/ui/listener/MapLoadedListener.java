/*
 * Once the map has loaded, asks Map_point_Activity to add its screen marker.
 */
package app.ui.listener;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.example.ywt.work.activity.Map_point_Activity;

public class MapLoadedListener implements AMap.OnMapLoadedListener {
    public final Map_point_Activity activity;

    public MapLoadedListener(Map_point_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapLoaded() {
        // The cast fixes the null argument's static type as LatLng.
        Map_point_Activity.addScreenMarkerFor(activity, (LatLng) null);
    }
}
