/*
 * Toggles one cart item's selection and clears its shop's select-all flag whenever the item is
 * deselected.
 */
package app.listener;

import android.view.View;

import app.util.DebouncedClickListener;

import com.example.ywt.work.adapter.NewShoppingCarAdapter;
import com.example.ywt.work.bean.ShoppingCarDataBean;

public class GoodsSelectAction extends DebouncedClickListener {
    public final NewShoppingCarAdapter adapter;
    /**
     * State captured when the row was bound. The click writes the opposite value, so the row must
     * be rebound after every change.
     */
    public final boolean isSelected;
    public final ShoppingCarDataBean.DatasBean.GoodsBean goodsBean;
    public final ShoppingCarDataBean.DatasBean shopBean;

    public GoodsSelectAction(NewShoppingCarAdapter adapter, ShoppingCarDataBean.DatasBean.GoodsBean goodsBean, boolean isSelected, ShoppingCarDataBean.DatasBean shopBean) {
        this.adapter = adapter;
        this.goodsBean = goodsBean;
        this.isSelected = isSelected;
        this.shopBean = shopBean;
    }

    @Override
    public void onSafeClick(View v) {
        goodsBean.setIsSelect(!isSelected);
        // Deselecting an item clears the shop flag. Selecting an item never sets that flag, even
        // when all of the shop's items end up selected.
        if (isSelected) {
            shopBean.setIsSelect_shop(false);
        }
        adapter.notifyDataSetChanged();
    }
}
