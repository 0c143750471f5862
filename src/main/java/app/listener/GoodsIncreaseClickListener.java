/*
 * Raises one cart item's quantity by one on click, for example "2" to "3". It stores the new value
 * back as a string, redraws the list and then reports the item's lease type to the adapter's
 * listener if one is set.
 */
package app.listener;

import android.view.View;

import com.example.ywt.work.adapter.ShoppingCarAdapter;
import com.example.ywt.work.bean.ShoppingCarDataBean;

public class GoodsIncreaseClickListener implements View.OnClickListener {
    public final ShoppingCarAdapter adapter;
    public final ShoppingCarDataBean.DatasBean.GoodsBean goods;
    public final String leaseType;
    public GoodsIncreaseClickListener(ShoppingCarAdapter adapter,ShoppingCarDataBean.DatasBean.GoodsBean goods,String leaseType){
        this.adapter=adapter;
        this.goods=goods;
        this.leaseType=leaseType;
    }
    @Override
    public void onClick(View v) {
        // 当前数量+1
        String goods_num = goods.getGoods_num();
        // Throws NumberFormatException if goods_num is empty or not a whole number, before
        // anything changes.
        Integer count = Integer.valueOf(goods_num);
        count++;
        goods.setGoods_num(count + "");
        adapter.notifyDataSetChanged();
        // 回调数量修改方法
        if (ShoppingCarAdapter.getListener(adapter) != null) {
            ShoppingCarAdapter.getListener(adapter).onLeaseTypeSelected(leaseType);
        }
    }
}
