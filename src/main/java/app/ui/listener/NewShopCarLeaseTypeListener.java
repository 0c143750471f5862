/*
 * Forwards a lease type selection made in NewShoppingCarAdapter to NewShopCarActivity so that it
 * recalculates.
 */
package app.ui.listener;

import com.example.ywt.work.activity.NewShopCarActivity;
import com.example.ywt.work.adapter.NewShoppingCarAdapter;

public class NewShopCarLeaseTypeListener implements NewShoppingCarAdapter.LeaseTypeListener {

    /**
     * The activity whose recalculation runs on each selection.
     */
    public final NewShopCarActivity activity;

    public NewShopCarLeaseTypeListener(NewShopCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(String goods_id) {
        // goods_id is ignored. Every selection triggers a full recalculation.
        NewShopCarActivity.recalcFromActivity(activity);
    }
}
