/*
 * Applies a quantity typed into the edit dialog to one cart item, tells the adapter's listener and
 * closes the dialog.
 */
package app.listener;

import android.view.View;
import android.widget.EditText;

import com.example.ywt.work.adapter.NewShoppingCarAdapter;
import com.example.ywt.work.bean.ShoppingCarDataBean;

public class ShoppingCartEditConfirmClick implements View.OnClickListener {
    private final NewShoppingCarAdapter adapter;
    private final EditText editText;
    private final ShoppingCarDataBean.DatasBean.GoodsBean goods;
    private final String tag;

    public ShoppingCartEditConfirmClick(NewShoppingCarAdapter adapter, EditText editText, ShoppingCarDataBean.DatasBean.GoodsBean goods, String tag) {
        this.adapter = adapter;
        this.editText = editText;
        this.goods = goods;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        // Empty or non-numeric input is rejected here, before anything changes or the dialog
        // closes. Zero or negative values are stored as typed.
        int i;
        try {
            i = Integer.parseInt(editText.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        // The parsed number is stored back as a string. For example, typed "007" is stored as "7".
        goods.setGoods_num(i + "");
        adapter.notifyDataSetChanged();

        // The listener is optional and receives the tag that identifies this item's group.
        if (NewShoppingCarAdapter.getListener(adapter) != null) {
            NewShoppingCarAdapter.getListener(adapter).onSelected(tag);
        }

        // The dialog closes only on a successful parse, so bad input leaves it open for
        // correction.
        adapter.numberDialog.dismiss();
    }
}
