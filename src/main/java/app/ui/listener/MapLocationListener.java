/*
 * Moves the dispatch map to each good location fix and stores the fix for the app. On a null fix
 * or an error it starts the location client again.
 */
package app.ui.listener;

import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.example.ywt.base.MyApp;
import com.example.ywt.work.activity.PaiCheActivity;

/**
 * desc     :地图相关监听
 */
public class MapLocationListener implements AMapLocationListener {

    public final PaiCheActivity activity;

    public MapLocationListener(PaiCheActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

        // An error code of 0 means the fix is good; only then are the coordinates trusted.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {

            PaiCheActivity.setCurrentLat(activity, aMapLocation.getLatitude());
            PaiCheActivity.setCurrentLng(activity, aMapLocation.getLongitude());
            // The fix is also kept in the application object, so other screens can read the last
            // good location.
            MyApp.getApplications().setaMapLocation(aMapLocation);
            // Zoom level 15 is set first, and then the camera is centred on the fix. The zoom
            // stays the same when only the centre changes.
            PaiCheActivity.getAMap(activity).moveCamera(CameraUpdateFactory.zoomTo(15));
            PaiCheActivity.getAMap(activity).moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));
            Log.i("系统的定位222222222222222222", "lat" + PaiCheActivity.getCurrentLat(activity) + "lon" + PaiCheActivity.getCurrentLng(activity));
        } else {
            Log.i("系统的定位222222222222222222", "ssssss");
            // Starting the client again asks for a new fix, so a failed fix does not end location
            // updates.
            PaiCheActivity.getLocationClient(activity).startLocation();
        }

    }
}
