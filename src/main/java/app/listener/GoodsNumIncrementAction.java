/*
 * Raises one cart item's quantity by one in place and redraws the cart. It then calls the
 * adapter's listener, if one is set, through onSelected with the given type.
 */
package app.listener;

import android.view.View;

import app.util.DebouncedClickListener;

import com.example.ywt.work.adapter.NewShoppingCarAdapter;
import com.example.ywt.work.bean.ShoppingCarDataBean;

public class GoodsNumIncrementAction extends DebouncedClickListener {
    public final NewShoppingCarAdapter adapter;
    public final ShoppingCarDataBean.DatasBean.GoodsBean goodsBean;
    public final String type;

    public GoodsNumIncrementAction(NewShoppingCarAdapter adapter, ShoppingCarDataBean.DatasBean.GoodsBean goodsBean, String type) {
        this.adapter = adapter;
        this.goodsBean = goodsBean;
        this.type = type;
    }

    @Override
    public void onSafeClick(View v) {
        // The quantity is stored as a string, so it is parsed, incremented and written back: "3"
        // becomes "4". Text that is not a number throws NumberFormatException.
        String goodsNum = goodsBean.getGoods_num();
        Integer integer = Integer.valueOf(goodsNum);
        integer = integer + 1;
        goodsBean.setGoods_num(String.valueOf(integer));
        adapter.notifyDataSetChanged();
        // The listener is optional here and is skipped when null.
        if (NewShoppingCarAdapter.getListener(adapter) != null) {
            NewShoppingCarAdapter.getListener(adapter).onSelected(type);
        }
    }
}
