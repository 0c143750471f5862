/*
 * Flips one cart item's selection on click, using the state captured when the row was bound, then
 * redraws the list. Unselecting an item also clears its shop's selected flag; selecting leaves the
 * shop flag unchanged.
 */
package app.listener;

import android.view.View;

import com.example.ywt.work.adapter.ShoppingCarAdapter;
import com.example.ywt.work.bean.ShoppingCarDataBean;

public class GoodsSelectClickListener implements View.OnClickListener{
    public final ShoppingCarAdapter adapter;
    public final ShoppingCarDataBean.DatasBean.GoodsBean goods;
    public final boolean is_select;
    public final ShoppingCarDataBean.DatasBean shop;
    public GoodsSelectClickListener(ShoppingCarAdapter adapter, ShoppingCarDataBean.DatasBean.GoodsBean goods,boolean is_select,ShoppingCarDataBean.DatasBean shop){
        this.adapter=adapter;
        this.goods=goods;
        this.is_select=is_select;
        this.shop=shop;
    }
    @Override
    public void onClick(View v) {
        // 更改为相反的选择状态
        goods.setIsSelect(!is_select);
        // is_select holds the old state, so this branch is the item being unselected.
        if (is_select) {
            shop.setIsSelect_shop(false);
        }
        // 刷新数据
        adapter.notifyDataSetChanged();
    }
}
