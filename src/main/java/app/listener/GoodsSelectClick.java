/*
 * Toggles one goods item's selection in the cart and keeps its shop's selection flag from claiming
 * a partly deselected shop.
 */
package app.listener;

import android.view.View;

import com.example.ywt.work.adapter.NewShoppingCarAdapter2;
import com.example.ywt.work.bean.ShoppingCarDataBean;

public class GoodsSelectClick implements View.OnClickListener {
    private final NewShoppingCarAdapter2 adapter;
    private final ShoppingCarDataBean.DatasBean.GoodsBean goods;
    /**
     * This is the selection state captured when the listener was built. The toggle inverts this
     * captured value, not the item's current flag.
     */
    private final boolean selected;
    private final ShoppingCarDataBean.DatasBean shop;

    public GoodsSelectClick(NewShoppingCarAdapter2 adapter, ShoppingCarDataBean.DatasBean.GoodsBean goods, boolean selected, ShoppingCarDataBean.DatasBean shop) {
        this.adapter = adapter;
        this.goods = goods;
        this.selected = selected;
        this.shop = shop;
    }

    @Override
    public void onClick(View view) {
                goods.setIsSelect(!selected);
        // Deselecting an item also clears the shop flag. Selecting one never sets it, even if it
        // was the last unselected item.
        if (selected) {
            shop.setIsSelect_shop(false);
        }
        adapter.notifyDataSetChanged();
    }
}
