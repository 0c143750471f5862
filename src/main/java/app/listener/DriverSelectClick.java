/*
 * Opens the driver selection screen for one shop group of the cart. It passes the group's
 * position, store id, existing driver ids and goods count.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.example.ywt.work.activity.DriverSelecterActivity;
import com.example.ywt.work.adapter.NewShoppingCarAdapter2;

public class DriverSelectClick implements View.OnClickListener {
    private final NewShoppingCarAdapter2 adapter;
    private final int position;

    /**
     * The position is fixed when the listener is built. It indexes the adapter's group list at
     * click time, so it must still be a valid index then.
     */
    public DriverSelectClick(NewShoppingCarAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(NewShoppingCarAdapter2.getContext(adapter), DriverSelecterActivity.class);
        intent.putExtra("position", position);
        // The same group is looked up three times by this fixed position to fill the store id,
        // driver ids and goods count.
        intent.putExtra("companyId", NewShoppingCarAdapter2.getGroups(adapter).get(position).getStore_id());
        intent.putExtra("driverIds", NewShoppingCarAdapter2.getGroups(adapter).get(position).getDriverIds());
        intent.putExtra("carSize", NewShoppingCarAdapter2.getGroups(adapter).get(position).getGoods().size());
        NewShoppingCarAdapter2.getContext(adapter).startActivity(intent);
    }
}
