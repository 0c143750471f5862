/*
 * Handles location fixes for the ride-order screen. A valid fix is copied into the fragment's
 * current coordinates and the app-wide location, and the map is centred on it. A null fix or a
 * non-zero error code restarts the fragment's location client.
 */
package app.car.add;

import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.example.ywt.base.MyApp;

public class RideLocationListener implements AMapLocationListener {

    private final RideOrderFragment fragment;

    public RideLocationListener(RideOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Error code 0 is the success case, so any other code, or a null fix, falls to the else
        // branch.
        if (amapLocation != null && amapLocation.getErrorCode() == 0) {
            fragment.currentLat = amapLocation.getLatitude();
            fragment.currentLng = amapLocation.getLongitude();
            MyApp.getApplications().setaMapLocation(amapLocation);
            // Zooming and centring are two separate camera moves: the map goes to zoom level 15,
            // then jumps to the fix.
            fragment.aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
            fragment.aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude())));

            Log.i("系统的定位222222222222222222", "lat" + fragment.currentLat + "lon" + fragment.currentLng);
        } else {
            Log.i("系统的定位222222222222222222", "ssssss");
            // Because the client is started again from the failure branch, failed fixes keep
            // retrying for as long as errors come back.
            fragment.locationClient.startLocation();
        }
    }
}
