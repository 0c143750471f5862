/*
 * Raises one cart item's quantity by one in the second cart adapter and then tells the select
 * listener.
 */
package app.listener;

import android.view.View;

import com.example.ywt.work.adapter.NewShoppingCarAdapter2;
import com.example.ywt.work.bean.ShoppingCarDataBean;

public class ShoppingCartIncreaseClick implements View.OnClickListener {
    private final NewShoppingCarAdapter2 adapter;
    private final ShoppingCarDataBean.DatasBean.GoodsBean goods;
    private final String tag;

    public ShoppingCartIncreaseClick(NewShoppingCarAdapter2 adapter, ShoppingCarDataBean.DatasBean.GoodsBean goods, String tag) {
        this.adapter = adapter;
        this.goods = goods;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        String goods_num = goods.getGoods_num();
        // The string quantity must be numeric, or Integer.valueOf throws before anything changes.
        Integer integer1 = Integer.valueOf(goods_num);
        // No upper bound is checked, so "5" becomes "6" every time.
        integer1 = integer1 + 1;
        goods.setGoods_num(integer1 + "");

        // Unlike the decrease click, the list is redrawn before the listener runs.
        adapter.notifyDataSetChanged();
        if (NewShoppingCarAdapter2.getSelectListener(adapter) != null) {
            NewShoppingCarAdapter2.getSelectListener(adapter).onSelect(tag);
        }
    }
}
