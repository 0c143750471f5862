/*
 * Passes the tapped brand row, as a CarPinPaiBean.DataBean, with the shared popup to the owner's
 * area listener, and then closes the popup.
 */
package app.util;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.bean.CarPinPaiBean;

import java.util.List;

public class SelectionItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final PopupManager owner;
    public final List items;

    public SelectionItemClickListener(final PopupManager owner, final List items) {
        this.owner = owner;
        this.items = items;
    }


    @Override
    public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
        // Every item in the list must be a DataBean, or this cast throws and the popup stays open.
        PopupManager.getAreaListener(owner).onBrandSelected(PopupManager.getPopupWindow(), (CarPinPaiBean.DataBean) items.get(position));
        PopupManager.getPopupWindow().dismiss();
    }
}
