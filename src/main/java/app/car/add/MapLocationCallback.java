/*
 * Receives AMap location updates for MapFragment. A fix with error code 0 is stored on the
 * fragment and the application, and the map is zoomed to level 15 and centred on it. A null or
 * failed fix restarts the location client instead.
 */
package app.car.add;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.example.ywt.base.MyApp;

public class MapLocationCallback implements AMapLocationListener{

	public final MapFragment fragment;

	public MapLocationCallback(MapFragment fragment){
		this.fragment=fragment;
	}

	@Override
	public void onLocationChanged(AMapLocation aMapLocation) {
		if (null != aMapLocation && aMapLocation.getErrorCode() == 0) {

			MapFragment.setLatitude(this.fragment,aMapLocation.getLatitude());
			MapFragment.setLongitude(this.fragment,aMapLocation.getLongitude());
			MyApp.getApplications().setaMapLocation(aMapLocation);

			MapFragment.getAMap(this.fragment).moveCamera(CameraUpdateFactory.zoomTo(15));
			MapFragment.getAMap(this.fragment).moveCamera(
				CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()))
			);

		} else {
			MapFragment.getLocationClient(this.fragment).startLocation();
		}
	}
}
