/*
 * Opens the hotel detail screen for the tapped hotel and waits for a result under request code
 * 1003. It passes the hotel's company id, name and address, plus the adapter position stored on
 * the activity.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.YiZhanShiHotelActivity;
import com.example.ywt.work.activity.YiZhanShiHotelDetailActivity;

public class YiZhanShiHotelItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final YiZhanShiHotelActivity activity;

    public YiZhanShiHotelItemClickListener(YiZhanShiHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity,YiZhanShiHotelDetailActivity.class);
        // The tap position indexes pendingHotels directly, so that list must match the adapter's
        // rows one for one.
        intent.putExtra("svcCompanyId",activity.pendingHotels.get(position).getCompanyId());
        intent.putExtra("companyName",activity.pendingHotels.get(position).getCompanyName());
        intent.putExtra("companyAddress",activity.pendingHotels.get(position).getCompanyAddress());
        // This is the position held by the activity, not the position argument of this tap.
        intent.putExtra("adapterPosition",YiZhanShiHotelActivity.getAdapterPosition(activity));
        activity.startActivityForResult(intent,1003);
    }
}
