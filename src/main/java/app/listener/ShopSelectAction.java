/*
 * Toggles a whole shop in the shopping cart. The shop flag and every goods item under it are set
 * to the opposite of the state captured at bind time, and then the list is redrawn.
 */
package app.listener;

import android.view.View;

import app.util.DebouncedClickListener;

import com.example.ywt.work.adapter.NewShoppingCarAdapter;
import com.example.ywt.work.bean.ShoppingCarDataBean;

import java.util.List;

public class ShopSelectAction extends DebouncedClickListener {
    public final NewShoppingCarAdapter adapter;
    public final boolean isSelected;
    public final ShoppingCarDataBean.DatasBean shopBean;

    public ShopSelectAction(NewShoppingCarAdapter adapter, ShoppingCarDataBean.DatasBean shopBean, boolean isSelected) {
        this.adapter = adapter;
        this.shopBean = shopBean;
        this.isSelected = isSelected;
    }

    @Override
    public void onSafeClick(View v) {
        shopBean.setIsSelect_shop(!isSelected);
        List<ShoppingCarDataBean.DatasBean.GoodsBean> goodsList = shopBean.getGoods();
        // Items are forced to the shop's new value rather than flipped one by one, so a mixed
        // selection becomes uniform. With an empty goods list, only the shop flag changes.
        for (int j = 0; j < goodsList.size(); j++) {
            ShoppingCarDataBean.DatasBean.GoodsBean goodsBean = goodsList.get(j);
            goodsBean.setIsSelect(!isSelected);
        }
        adapter.notifyDataSetChanged();
    }
}
