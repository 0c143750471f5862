/*
 * Writes the result of a reverse geocode into the main address view of
 * XingChengTongJiDetailActivity; forward geocode results are ignored.
 */
package app.ui.listener;

import android.util.Log;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.example.ywt.work.activity.XingChengTongJiDetailActivity;

public class XingChengTongJiAddressListener implements GeocodeSearch.OnGeocodeSearchListener {

    public final XingChengTongJiDetailActivity activity;

    public XingChengTongJiAddressListener(XingChengTongJiDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int i) {
        Log.e("code", "" + i);
        // Code 1000 shows the formatted address, and any other code shows 未知地点. It mirrors the
        // backup listener except that it writes to getAddressView, and the view is shown in both
        // branches.
        if (i == 1000) {
            XingChengTongJiDetailActivity.getAddressView(activity).getCtenterTextView().setText(result.getRegeocodeAddress().getFormatAddress());
            XingChengTongJiDetailActivity.getAddressView(activity).showView();

        } else {
            XingChengTongJiDetailActivity.getAddressView(activity).getCtenterTextView().setText("未知地点");
            XingChengTongJiDetailActivity.getAddressView(activity).showView();
        }
    }
}
