/*
 * Flips a shop's selection on click and sets every item in that shop to the same new state, using
 * the state captured at bind time, then redraws the list.
 */
package app.listener;

import android.view.View;

import com.example.ywt.work.adapter.ShoppingCarAdapter;
import com.example.ywt.work.bean.ShoppingCarDataBean;

import java.util.List;

public class ShopSelectClickListener implements View.OnClickListener{
    public final ShoppingCarAdapter adapter;
    public final ShoppingCarDataBean.DatasBean bean;
    public final boolean is_select;

    public ShopSelectClickListener(ShoppingCarAdapter adapter, ShoppingCarDataBean.DatasBean bean, boolean is_select) {
        this.adapter = adapter;
        this.bean = bean;
        this.is_select = is_select;
    }

    @Override
    public void onClick(View v) {
        bean.setIsSelect_shop(!is_select);
        List<ShoppingCarDataBean.DatasBean.GoodsBean> goods = bean.getGoods();
        // An empty goods list changes only the shop flag. For example, a shop bound as unselected
        // with 3 items ends with the shop and all 3 items selected.
        for (int i = 0; i < goods.size(); i++) {
            ShoppingCarDataBean.DatasBean.GoodsBean goodsBean = goods.get(i);
            goodsBean.setIsSelect(!is_select);
        }
        adapter.notifyDataSetChanged();
    }
}
