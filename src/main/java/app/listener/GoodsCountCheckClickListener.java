/*
 * Opens the quantity dialog for one cart item on click, starting from its current count. The
 * stored goods_num must be a decimal integer: "3" gives 3, while an empty or non-numeric value
 * makes Integer.valueOf throw before the dialog opens.
 */
package app.listener;

import android.view.View;

import app.util.LogUtil;

import com.example.ywt.work.adapter.ShoppingCarAdapter;
import com.example.ywt.work.bean.ShoppingCarDataBean;

public class GoodsCountCheckClickListener implements View.OnClickListener {
    public final ShoppingCarAdapter adapter;
    public final ShoppingCarDataBean.DatasBean.GoodsBean goods;
    public final String leaseType;
    public GoodsCountCheckClickListener(ShoppingCarAdapter adapter,ShoppingCarDataBean.DatasBean.GoodsBean goods,String leaseType){
        this.adapter=adapter;
        this.goods=goods;
        this.leaseType=leaseType;
    }
    @Override
    public void onClick(View v) {
        String goods_num = goods.getGoods_num();
        Integer count = Integer.valueOf(goods_num);
        LogUtil.log("integer" + count);
        // 显示编辑数量的对话框
        ShoppingCarAdapter.showNumberDialog(adapter, goods, leaseType,count);
    }
}
