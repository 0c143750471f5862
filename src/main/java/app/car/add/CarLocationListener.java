/*
 * Handles each device location fix for the car-apply screen. A fix with error code 0 is written
 * into the fragment and the app object, and the fragment's map is centred on it. A null or failed
 * fix restarts the fragment's location client so that another fix is requested.
 */
package app.car.add;

import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.example.ywt.base.MyApp;

class CarLocationListener implements AMapLocationListener {
    final CarApplyFragment fragment;

    CarLocationListener(CarApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A fix counts only when it is non-null and its error code is 0. Anything else falls
        // through to the retry below.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            CarApplyFragment.setLatitude(this.fragment, aMapLocation.getLatitude());
            CarApplyFragment.setLongitude(this.fragment, aMapLocation.getLongitude());
            MyApp.getApplications().setaMapLocation(aMapLocation);
            // The zoom is set to 15 before the camera is centred, so the view lands on the fix at
            // street level.
            CarApplyFragment.getMap(this.fragment).moveCamera(CameraUpdateFactory.zoomTo(15.0f));
            CarApplyFragment.getMap(this.fragment).moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));
            Log.i("系统的定位222222222222222222", "lat" + CarApplyFragment.getLatitude(this.fragment) + "lon" + CarApplyFragment.getLongitude(this.fragment));
            return;
        }
        Log.i("系统的定位222222222222222222", "ssssss");
        // This restarts location after a failure. If fixes keep failing, this repeats once per
        // failed callback.
        CarApplyFragment.getLocationClient(this.fragment).startLocation();
    }
}
