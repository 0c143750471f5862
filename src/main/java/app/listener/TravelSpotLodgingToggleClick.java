/*
 * Flips a travel spot's lodging flag and redraws the whole first-page list.
 */
package app.listener;

import android.view.View;

import com.example.ywt.work.adapter.YiZhanShiDiYiYeAdapter;
import com.example.ywt.work.bean.YiZhanShiTuJingDianBean;

public class TravelSpotLodgingToggleClick implements View.OnClickListener {
    private final YiZhanShiDiYiYeAdapter adapter;
    private final YiZhanShiTuJingDianBean bean;

    public TravelSpotLodgingToggleClick(YiZhanShiDiYiYeAdapter adapter, YiZhanShiTuJingDianBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
                // Each click inverts the flag: true becomes false, false becomes true. The full
                // list is then refreshed.
                if (bean.isZhuSu()) {
            bean.setZhuSu(false);
            adapter.notifyDataSetChanged();
        } else {
            bean.setZhuSu(true);
            adapter.notifyDataSetChanged();
        }
    }
}
