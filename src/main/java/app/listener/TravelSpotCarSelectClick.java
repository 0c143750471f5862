/*
 * Flips a travel spot's car-selection flag and redraws the whole first-page list.
 */
package app.listener;

import android.view.View;

import com.example.ywt.work.adapter.YiZhanShiDiYiYeAdapter;
import com.example.ywt.work.bean.YiZhanShiTuJingDianBean;

public class TravelSpotCarSelectClick implements View.OnClickListener {
    private final YiZhanShiDiYiYeAdapter adapter;
    private final YiZhanShiTuJingDianBean bean;

    public TravelSpotCarSelectClick(YiZhanShiDiYiYeAdapter adapter, YiZhanShiTuJingDianBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
                // Both branches write the opposite flag and refresh the full list. A true flag
                // becomes false, and false becomes true.
                if (bean.isSelectCar()) {
            bean.setSelectCar(false);
            adapter.notifyDataSetChanged();
        } else {
            bean.setSelectCar(true);
            adapter.notifyDataSetChanged();
        }
    }
}
