/*
 * Lowers one cart item's quantity by one in the second cart adapter. It never goes below one, and
 * the select listener is told of the change.
 */
package app.listener;

import android.view.View;

import app.util.ToastUtils;

import com.example.ywt.work.adapter.NewShoppingCarAdapter2;
import com.example.ywt.work.bean.ShoppingCarDataBean;

public class ShoppingCartDecreaseClick implements View.OnClickListener {
    private final NewShoppingCarAdapter2 adapter;
    private final ShoppingCarDataBean.DatasBean.GoodsBean goods;
    private final String tag;

    public ShoppingCartDecreaseClick(NewShoppingCarAdapter2 adapter, ShoppingCarDataBean.DatasBean.GoodsBean goods, String tag) {
        this.adapter = adapter;
        this.goods = goods;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        String goods_num = goods.getGoods_num();
        // The stored quantity is a string. A non-numeric or empty value throws
        // NumberFormatException here.
        Integer integer1 = Integer.valueOf(goods_num);
        // One is the floor: "3" becomes "2", while "1" stays "1" and a toast is shown instead.
        if (integer1 > 1) {
            integer1 = integer1 - 1;
            goods.setGoods_num(integer1 + "");

            // The listener is notified only when the count actually changed.
            if (NewShoppingCarAdapter2.getSelectListener(adapter) != null) {
                NewShoppingCarAdapter2.getSelectListener(adapter).onSelect(tag);
            }
        } else {
            ToastUtils.showToast("商品不能再减少了");
        }
        // The refresh runs in both branches, so the list is redrawn even when the quantity is
        // unchanged.
        adapter.notifyDataSetChanged();
    }
}
