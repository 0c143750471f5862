/*
 * Saves the count typed in the dialog's edit text onto one goods bean, redraws the cart, tells the
 * adapter's select listener if one is set, and closes the dialog.
 */
package app.listener;

import android.view.View;
import android.widget.EditText;

import com.example.ywt.work.adapter.NewShoppingCarAdapter2;
import com.example.ywt.work.bean.ShoppingCarDataBean;

/**
 * 修改购物车商品数量的点击监听器
 */
public class ShoppingCarQuantityListener implements View.OnClickListener {
    public final NewShoppingCarAdapter2 adapter;
    public final EditText editText;
    public final ShoppingCarDataBean.DatasBean.GoodsBean goodsBean;
    /**
     * Passed unchanged to the select listener; it is fixed at construction and is not the new
     * count.
     */
    public final String value;

    public ShoppingCarQuantityListener(NewShoppingCarAdapter2 adapter, EditText editText,
                                      ShoppingCarDataBean.DatasBean.GoodsBean goodsBean, String value) {
        this.adapter = adapter;
        this.editText = editText;
        this.goodsBean = goodsBean;
        this.value = value;
    }

    @Override
    public void onClick(View v) {
        // Empty or non-numeric text is rejected here, before the goods bean, the list or the dialog is
        // touched.
        Integer integer;
        try {
            // parseInt accepts a sign, so "-3" is stored as "-3" and "007" as "7"; " 5" with a
            // space, or a value past the int range, is rejected and the dialog stays open.
            integer = Integer.parseInt(editText.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        goodsBean.setGoods_num(integer + "");
        adapter.notifyDataSetChanged();
        if (NewShoppingCarAdapter2.getSelectListener(adapter) != null) {
            NewShoppingCarAdapter2.getSelectListener(adapter).onSelect(value);
        }
        adapter.dialog.dismiss();
    }
}
