/*
 * Handles reverse geocoding results for the tx9 view of a trip row, with the same rules as the
 * tv_item_name listener but as a separate instance, so each lookup writes only its own field.
 */
package app.listener;

import android.util.Log;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.adapter.NewXingChengadpter;

/**
 * 行程地址逆地理编码监听器，结果显示在 tx9 上
 */
public class XingChengAddressLookupSecondListener implements GeocodeSearch.OnGeocodeSearchListener {
    public final NewXingChengadpter adapter;
    public final BaseViewHolder holder;

    public XingChengAddressLookupSecondListener(NewXingChengadpter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Code 1000 shows the formatted address; every other code, logged first like all codes,
        // puts the unknown-place text in tx9 instead.
        Log.e("code", i + "");
        if (i == 1000) {
            holder.setText(R.id.tx9, regeocodeResult.getRegeocodeAddress().getFormatAddress());
        } else {
            holder.setText(R.id.tx9, "未知地点");
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        // 不需要处理
    }
}
