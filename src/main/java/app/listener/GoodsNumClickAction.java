/*
 * Opens the adapter's quantity dialog for one cart item, starting from the item's current
 * quantity, which is parsed from its string field.
 */
package app.listener;

import android.view.View;

import app.util.DebouncedClickListener;
import app.util.LogUtil;

import com.example.ywt.work.adapter.NewShoppingCarAdapter;
import com.example.ywt.work.bean.ShoppingCarDataBean;

public class GoodsNumClickAction extends DebouncedClickListener {
    public final NewShoppingCarAdapter adapter;
    public final ShoppingCarDataBean.DatasBean.GoodsBean goodsBean;
    public final String type;

    public GoodsNumClickAction(NewShoppingCarAdapter adapter, ShoppingCarDataBean.DatasBean.GoodsBean goodsBean, String type) {
        this.adapter = adapter;
        this.goodsBean = goodsBean;
        this.type = type;
    }

    @Override
    public void onSafeClick(View v) {
        String goodsNum = goodsBean.getGoods_num();
        // goods_num must hold a decimal integer; any other text makes valueOf throw
        // NumberFormatException, and the dialog does not open.
        Integer integer = Integer.valueOf(goodsNum);
        LogUtil.log("integer" + integer);
        // The type string is passed on unchanged, together with the bean and the parsed count.
        NewShoppingCarAdapter.openNumberDialog(adapter, goodsBean, type, integer.intValue());
    }
}
