/*
 * Recomputes the whole ShopCarActivity total whenever a lease type is picked for any item.
 * goods_id is not used, so every line is summed again, not just the changed one.
 */
package app.ui.listener;

import com.example.ywt.work.activity.ShopCarActivity;
import com.example.ywt.work.adapter.ShoppingCarAdapter;

public class ShopCarGoodsListener implements ShoppingCarAdapter.OnLeaseTypeListener {
    public final ShopCarActivity activity;

    public ShopCarGoodsListener(ShopCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeaseTypeSelected(String goods_id) {
        ShopCarActivity.refreshTotal(activity);
    }
}
