/*
 * Geocode search listener that reports reverse-geocode results for a MapManager page by logging
 * the formatted address.
 */
package app.util;

import android.util.Log;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;

public class GeocodeCallback implements GeocodeSearch.OnGeocodeSearchListener {

    public GeocodeCallback(MapManager mapPage) {
        this.mapPage = mapPage;
    }

    public final MapManager mapPage;

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Only 1000 counts as success. On any other code the result is ignored, so
        // getRegeocodeAddress is only called on a successful result.
        if (i == 1000){
            RegeocodeAddress reg = regeocodeResult.getRegeocodeAddress();
            Log.i("TAG屏幕中心点的经纬23333333", reg.getFormatAddress());
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }
}
