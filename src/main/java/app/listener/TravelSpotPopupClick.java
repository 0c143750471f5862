/*
 * Handles a choice in the second page's popup dialog. It opens either the car rental screen or the
 * hotel screen for one travel spot, then closes the dialog.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import app.util.DebouncedClickListener;
import app.util.PrefsStore;

import com.example.ywt.work.activity.YiZhanShiHotelActivity;
import com.example.ywt.work.activity.YiZhanShiZuCheActivity;
import com.example.ywt.work.adapter.YiZhanShiDiErYeAdapter;
import com.example.ywt.work.bean.YiZhanShiTuJingDianBean;

import java.util.ArrayList;

public class TravelSpotPopupClick extends DebouncedClickListener {
    private final YiZhanShiDiErYeAdapter adapter;
    /**
     * A type of 1 takes the car branch; every other value takes the lodging branch.
     */
    private final int type;
    private final YiZhanShiTuJingDianBean bean;
    /**
     * This position is fixed at construction and is sent as "adapterPosition", unlike the lodging
     * click, which reads the holder at click time.
     */
    private final int position;

    public TravelSpotPopupClick(YiZhanShiDiErYeAdapter adapter, int type, YiZhanShiTuJingDianBean bean, int position) {
        this.adapter = adapter;
        this.type = type;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onSafeClick(View view) {
                if (type == 1) {
            // 车
            if (bean.isSelectCar()) {
                Intent intent = new Intent(YiZhanShiDiErYeAdapter.getContext(adapter), YiZhanShiZuCheActivity.class);
                intent.putExtra("orgCode", bean.getOrgCode());
                // The stored "driver" list is reset to empty before the car screen starts, so that
                // screen begins with no drivers saved.
                PrefsStore.saveList(new ArrayList<>(), "driver");
                intent.putExtra("adapterPosition", position);
                YiZhanShiDiErYeAdapter.getContext(adapter).startActivity(intent);
            }
        } else {
            // 住宿时选择酒店
            if (bean.isZhuSu()) {
                Intent intent = new Intent(YiZhanShiDiErYeAdapter.getContext(adapter), YiZhanShiHotelActivity.class);
                intent.putExtra("orgCode", bean.getOrgCode());
                intent.putExtra("adapterPosition", position);
                YiZhanShiDiErYeAdapter.getContext(adapter).startActivity(intent);
            }
        }
        // The dialog closes in every case, including when neither screen was started because its
        // flag was false.
        adapter.dialog.dismiss();
    }
}
