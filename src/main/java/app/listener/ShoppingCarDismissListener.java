/*
 * Closes the adapter's dialog without touching any goods, list or listener; the quantity listener
 * closes the same dialog after saving.
 */
package app.listener;

import android.view.View;

import com.example.ywt.work.adapter.NewShoppingCarAdapter2;

/**
 * 用于关闭购物车对话框的点击监听器
 */
public class ShoppingCarDismissListener implements View.OnClickListener {
    public final NewShoppingCarAdapter2 adapter;

    public ShoppingCarDismissListener(NewShoppingCarAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.dialog.dismiss();
    }
}
