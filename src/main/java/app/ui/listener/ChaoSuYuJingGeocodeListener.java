/*
 * Turns a reverse-geocode result into a map warning: the result code is logged, and only code 1000
 * leads to the formatted address being stored on the activity, followed by a warning marker being
 * added.
 */
package app.ui.listener;

import android.util.Log;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.example.ywt.work.activity.Activity_ChaoSuYuJingActivity;

public class ChaoSuYuJingGeocodeListener implements GeocodeSearch.OnGeocodeSearchListener {

    public final Activity_ChaoSuYuJingActivity activity;

    public ChaoSuYuJingGeocodeListener(Activity_ChaoSuYuJingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int code) {
        Log.e("code", code + "");
        if (code == 1000) {
            // The address is stored before addWarningMarker is called, and any other code leaves
            // both the address and the map untouched.
            Activity_ChaoSuYuJingActivity.setAddress(activity, regeocodeResult.getRegeocodeAddress().getFormatAddress());
            Activity_ChaoSuYuJingActivity.addWarningMarker(activity);
        }
    }

    /**
     * Forward-geocode results are not used, so this callback does nothing.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }
}
