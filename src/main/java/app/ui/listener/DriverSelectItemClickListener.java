/*
 * Handles a tap in the driver list by writing that driver's id into the first goods item. It then
 * opens ZuCheOrderActivity2 with the goods list, total price, lease type and driver flag as
 * extras.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.DriverSelecterActivity2;
import com.example.ywt.work.activity.ZuCheOrderActivity2;
import com.example.ywt.work.bean.DriverSelectBean2;

import java.io.Serializable;

/**
 * DriverSelectItemClickListener — 司机列表点击：记录所选司机并打开下单页。
 */
public class DriverSelectItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final DriverSelecterActivity2 activity;

    public DriverSelectItemClickListener(DriverSelecterActivity2 a) {
        this.activity = a;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the first item of goodsList receives the driver id, so the list must be non-empty.
        activity.goodsList.get(0).setDriverIds(DriverSelecterActivity2.getDrivers(activity).get(position).getDriverId());
        Intent intent = new Intent(activity, ZuCheOrderActivity2.class);
        // The list is cast to Serializable, so its runtime type and elements must be serializable
        // to travel in the intent. The receiving page must read each extra under exactly the key
        // strings used here.
        intent.putExtra("listGood", (Serializable) activity.goodsList);
        intent.putExtra("total_price", DriverSelecterActivity2.getTotalPrice(activity));
        intent.putExtra("leaseType", DriverSelecterActivity2.getLeaseType(activity));
        intent.putExtra("isHaveDriver ", DriverSelecterActivity2.getIsHaveDriver(activity));
        activity.startActivity(intent);
    }
}
