/*
 * Lowers one cart item's quantity by one on click, with 1 as the floor. For example, "3" becomes
 * "2" and the lease-type callback runs; at "1" only a toast shows and the callback is skipped.
 */
package app.listener;

import android.view.View;

import app.util.ToastUtils;

import com.example.ywt.work.adapter.ShoppingCarAdapter;
import com.example.ywt.work.bean.ShoppingCarDataBean;

public class GoodsDecreaseClickListener implements View.OnClickListener {
    public final ShoppingCarAdapter adapter;
    public final ShoppingCarDataBean.DatasBean.GoodsBean goods;
    public final String leaseType;
    public GoodsDecreaseClickListener(ShoppingCarAdapter adapter,ShoppingCarDataBean.DatasBean.GoodsBean goods,String leaseType){
        this.adapter=adapter;
        this.goods=goods;
        this.leaseType=leaseType;
    }
    @Override
    public void onClick(View v) {
        String goods_num = goods.getGoods_num();
        Integer count = Integer.valueOf(goods_num);
        if (count > 1) {
            count--;
            goods.setGoods_num(count + "");
            if (ShoppingCarAdapter.getListener(adapter) != null) {
                ShoppingCarAdapter.getListener(adapter).onLeaseTypeSelected(leaseType);
            }
        } else {
            ToastUtils.showToast("商品不能再减少了");
        }
        // Runs in both branches, so the list redraws even when the count did not change.
        adapter.notifyDataSetChanged();
    }
}
