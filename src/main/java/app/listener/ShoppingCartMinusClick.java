/*
 * Lowers one cart item's quantity by one in the first cart adapter, with repeated clicks debounced
 * by the base class. It never goes below one.
 */
package app.listener;

import android.view.View;

import app.util.DebouncedClickListener;
import app.util.ToastUtils;

import com.example.ywt.work.adapter.NewShoppingCarAdapter;
import com.example.ywt.work.bean.ShoppingCarDataBean;

public class ShoppingCartMinusClick extends DebouncedClickListener {
    private final NewShoppingCarAdapter adapter;
    private final ShoppingCarDataBean.DatasBean.GoodsBean goods;
    private final String tag;

    public ShoppingCartMinusClick(NewShoppingCarAdapter adapter, ShoppingCarDataBean.DatasBean.GoodsBean goods, String tag) {
        this.adapter = adapter;
        this.goods = goods;
        this.tag = tag;
    }

    @Override
    public void onSafeClick(View view) {
        String goods_num = goods.getGoods_num();
        // A non-numeric stored quantity throws here, before any change.
        Integer integer1 = Integer.valueOf(goods_num);
        // One is the floor: "2" becomes "1", while "1" stays and a toast is shown.
        if (integer1 > 1) {
            integer1 = integer1 - 1;
            goods.setGoods_num(integer1 + "");

            // This adapter's listener is read through getListener and called with onSelected, and
            // only when the count changed.
            if (NewShoppingCarAdapter.getListener(adapter) != null) {
                NewShoppingCarAdapter.getListener(adapter).onSelected(tag);
            }
        } else {
            ToastUtils.showToast("商品不能再减少了");
        }
        // The list is redrawn whether or not the quantity changed.
        adapter.notifyDataSetChanged();
    }
}
