/*
 * Click handler for a shop row in the shopping cart that opens the driver picker screen. It reads
 * the shop at the captured position through the adapter's static accessors and passes the
 * position, the store id, the current driver ids and the goods count as extras.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import app.util.DebouncedClickListener;

import com.example.ywt.work.activity.DriverSelecterActivity;
import com.example.ywt.work.adapter.NewShoppingCarAdapter;

public class DriverSelectAction extends DebouncedClickListener {
    public final NewShoppingCarAdapter adapter;
    public final int position;

    public DriverSelectAction(NewShoppingCarAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSafeClick(View v) {
        // The position is fixed when the handler is created, so the shop list must still hold an
        // entry at that index when the click arrives.
        Intent intent1 = new Intent(NewShoppingCarAdapter.getContext(adapter), DriverSelecterActivity.class);
        intent1.putExtra("position", position);
        intent1.putExtra("companyId", NewShoppingCarAdapter.getShops(adapter).get(position).getStore_id());
        intent1.putExtra("driverIds", NewShoppingCarAdapter.getShops(adapter).get(position).getDriverIds());
        intent1.putExtra("carSize", NewShoppingCarAdapter.getShops(adapter).get(position).getGoods().size());
        NewShoppingCarAdapter.getContext(adapter).startActivity(intent1);
    }
}
