/*
 * Sets a shop's selection flag and the flags of all its goods to the same new value, then redraws
 * the whole cart.
 */
package app.listener;

import android.view.View;

import com.example.ywt.work.adapter.NewShoppingCarAdapter2;
import com.example.ywt.work.bean.ShoppingCarDataBean;

import java.util.List;

public class ShopSelectClick implements View.OnClickListener {
    private final NewShoppingCarAdapter2 adapter;
    private final ShoppingCarDataBean.DatasBean bean;
    private final boolean selected;

    public ShopSelectClick(NewShoppingCarAdapter2 adapter, ShoppingCarDataBean.DatasBean bean, boolean selected) {
        this.adapter = adapter;
        this.bean = bean;
        this.selected = selected;
    }

    @Override
    public void onClick(View view) {
                // The new value is the inverse of the state captured at construction. For example,
                // selected=true gives false for the shop and every item.
                bean.setIsSelect_shop(!selected);
        List<ShoppingCarDataBean.DatasBean.GoodsBean> goods = bean.getGoods();
        // Every item gets the shop's new state, so any mixed per-item selection is overwritten.
        for (int i = 0; i < goods.size(); i++) {
            ShoppingCarDataBean.DatasBean.GoodsBean goodsBean = goods.get(i);
            goodsBean.setIsSelect(!selected);
        }
        adapter.notifyDataSetChanged();
    }
}
