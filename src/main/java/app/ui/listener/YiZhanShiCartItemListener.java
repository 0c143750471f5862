/*
 * Recomputes the cart total whenever an item's selection changes.
 */
package app.ui.listener;

import com.example.ywt.work.activity.YiZhanShiShopCarActivity;
import com.example.ywt.work.adapter.NewShoppingCarAdapter2;

public class YiZhanShiCartItemListener implements NewShoppingCarAdapter2.OnSelectListener {

    private final YiZhanShiShopCarActivity activity;

    public YiZhanShiCartItemListener(YiZhanShiShopCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(String id) {
        // The selected id is ignored, and the whole total is recalculated.
        YiZhanShiShopCarActivity.refreshTotal(activity);
    }
}
