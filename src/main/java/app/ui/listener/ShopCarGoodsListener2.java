package app.ui.listener;

import com.example.ywt.work.activity.NewShopCarActivity;
import com.example.ywt.work.adapter.NewShoppingCarAdapter;

public class ShopCarGoodsListener2 implements NewShoppingCarAdapter.LeaseTypeListener {

    public final NewShopCarActivity activity;

    public ShopCarGoodsListener2(NewShopCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(String goods_id) {
        // goods_id is ignored. Every selection triggers a full recalculation.
        NewShopCarActivity.recalcFromActivity(activity);
    }
}
