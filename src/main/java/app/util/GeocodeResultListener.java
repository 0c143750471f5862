/*
 * Passes each reverse-geocode result from the AMap search service to the host MapManager's
 * regeocode listener. The result code is not forwarded, and forward geocode results are ignored.
 */
package app.util;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;

public class GeocodeResultListener implements GeocodeSearch.OnGeocodeSearchListener {


    public final MapManager host;

    public GeocodeResultListener(MapManager host) {
        this.host = host;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int code) {

        MapManager.getRegeocodeListener(host).onRegeocoded(result);

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }
}
