/*
 * Saves the number typed into the quantity dialog to one cart item and redraws the list. It then
 * reports the item's lease type to the adapter's listener if one is set, and closes the dialog.
 */
package app.listener;

import android.view.View;
import android.widget.EditText;

import com.example.ywt.work.adapter.ShoppingCarAdapter;
import com.example.ywt.work.bean.ShoppingCarDataBean;

public class ShoppingQuantityEditListener implements View.OnClickListener {
    public final ShoppingCarAdapter adapter;
    public final EditText quantityInput;
    public final ShoppingCarDataBean.DatasBean.GoodsBean goods;
    public final String leaseType;
    public ShoppingQuantityEditListener(ShoppingCarAdapter adapter,EditText quantityInput,ShoppingCarDataBean.DatasBean.GoodsBean goods,String leaseType){
        this.adapter=adapter;
        this.quantityInput=quantityInput;
        this.goods=goods;
        this.leaseType=leaseType;
    }
    @Override
    public void onClick(View v) {
        // Empty or non-numeric text is rejected here, before anything is saved, and the dialog
        // stays open.
        Integer count;
        try {
            count = Integer.parseInt(quantityInput.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        // The value is stored as parsed, so leading zeros are dropped: "05" becomes "5".
        goods.setGoods_num(count + "");
        adapter.notifyDataSetChanged();
        if (ShoppingCarAdapter.getListener(adapter) != null) {
            ShoppingCarAdapter.getListener(adapter).onLeaseTypeSelected(leaseType);
        }
        // The dialog is dismissed only after the count is saved and the callback runs, so the
        // callback runs while the dialog is still showing.
        adapter.numberDialog.dismiss();
    }
}
