/*
 * Handles the lodging button of a travel spot row on the second page. It opens the detail dialog
 * when a hotel is already chosen; otherwise it opens the hotel selection screen.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import app.util.DebouncedClickListener;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.work.activity.YiZhanShiHotelActivity;
import com.example.ywt.work.adapter.YiZhanShiDiErYeAdapter;
import com.example.ywt.work.bean.YiZhanShiTuJingDianBean;

public class TravelSpotLodgingClick extends DebouncedClickListener {
    private final YiZhanShiDiErYeAdapter adapter;
    private final YiZhanShiTuJingDianBean bean;
    private final BaseViewHolder holder;

    public TravelSpotLodgingClick(YiZhanShiDiErYeAdapter adapter, YiZhanShiTuJingDianBean bean, BaseViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onSafeClick(View view) {
                // Both flags must be true to show the detail dialog, called with type 2 and the
                // row's current position. If either is false, the hotel screen opens instead.
                if (bean.isZhuSu() && bean.isHasTotel()) {
            // 已选住宿且已有酒店
            YiZhanShiDiErYeAdapter.callShowDetailDialog(adapter,bean, 2, holder.getAdapterPosition());
        } else {
            // 跳转至酒店页面
            Intent intent = new Intent(YiZhanShiDiErYeAdapter.getContext(adapter), YiZhanShiHotelActivity.class);
            // The spot's orgCode is passed to the hotel screen.
            intent.putExtra("orgCode", bean.getOrgCode());
            // The row's current adapter position travels with the intent under the key
            // "adapterPosition".
            intent.putExtra("adapterPosition", holder.getAdapterPosition());
            YiZhanShiDiErYeAdapter.getContext(adapter).startActivity(intent);
        }
    }
}
