/*
 * Shows the result of a reverse-geocode search in one list row's address text view, reached
 * through the BaseViewHolder given at construction. Only the reverse-geocode callback changes the
 * view.
 */
package app.listener;

import android.util.Log;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.adapter.BaoJingJiLuAdapter;

public class AlarmAddressSearchListener implements GeocodeSearch.OnGeocodeSearchListener {
    private final BaoJingJiLuAdapter adapter;
    private final BaseViewHolder holder;

    public AlarmAddressSearchListener(BaoJingJiLuAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        Log.e("code", "" + i);
        // A result code of 1000 writes the result's formatted address. Any other code writes a
        // fixed error text into the same view, so the row shows an outcome either way.
        if (i == 1000) {
            holder.setText(R.id.tx_address, regeocodeResult.getRegeocodeAddress().getFormatAddress());
        } else {
            holder.setText(R.id.tx_address, "信息有误");
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }
}
