/*
 * Opens the second cart adapter's quantity dialog for one item, seeded with the item's current
 * count.
 */
package app.listener;

import android.view.View;

import app.util.LogUtil;

import com.example.ywt.work.adapter.NewShoppingCarAdapter2;
import com.example.ywt.work.bean.ShoppingCarDataBean;

public class ShoppingCartRefreshClick implements View.OnClickListener {
    private final NewShoppingCarAdapter2 adapter;
    private final ShoppingCarDataBean.DatasBean.GoodsBean goods;
    private final String tag;

    public ShoppingCartRefreshClick(NewShoppingCarAdapter2 adapter, ShoppingCarDataBean.DatasBean.GoodsBean goods, String tag) {
        this.adapter = adapter;
        this.goods = goods;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        String goods_num = goods.getGoods_num();
        // The quantity string is parsed here, so a non-numeric value throws before the dialog
        // opens.
        Integer integer1 = Integer.valueOf(goods_num);
        LogUtil.log("integer" + integer1);
        // The parsed count, item and tag are handed to the adapter's static helper, which builds
        // the dialog.
        NewShoppingCarAdapter2.openNumberDialog(adapter,goods, tag, integer1);
    }
}
