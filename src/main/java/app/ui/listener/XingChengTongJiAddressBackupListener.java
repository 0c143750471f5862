/*
 * Writes the result of a reverse geocode into the backup address view of
 * XingChengTongJiDetailActivity; forward geocode results are ignored.
 */
package app.ui.listener;

import android.util.Log;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.example.ywt.work.activity.XingChengTongJiDetailActivity;

public class XingChengTongJiAddressBackupListener implements GeocodeSearch.OnGeocodeSearchListener {

    public final XingChengTongJiDetailActivity activity;

    public XingChengTongJiAddressBackupListener(XingChengTongJiDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int i) {
        // The result code is logged under the tag "code" before branching.
        Log.e("code", "" + i);
        // Only code 1000 uses the formatted address from the result; any other code shows 未知地点.
        // Both branches call showView, so the view becomes visible whatever the outcome.
        if (i == 1000) {
            XingChengTongJiDetailActivity.getBackupAddressView(activity).getCtenterTextView().setText(result.getRegeocodeAddress().getFormatAddress());
            XingChengTongJiDetailActivity.getBackupAddressView(activity).showView();

        } else {
            XingChengTongJiDetailActivity.getBackupAddressView(activity).getCtenterTextView().setText("未知地点");
            XingChengTongJiDetailActivity.getBackupAddressView(activity).showView();
        }
    }
}
