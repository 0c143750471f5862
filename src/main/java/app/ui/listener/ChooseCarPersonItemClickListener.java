/*
 * Fills the driver form of ChooseCarPersonActivity from a popup list. When a row is tapped, the
 * DriverBean entry at that position supplies the name, card id and mobile number for the
 * activity's three edit fields, and then the popup is closed.
 */
package app.ui.listener;

import android.view.View;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.ChooseCarPersonActivity;
import com.example.ywt.work.bean.DriverBean;

import java.util.List;

public class ChooseCarPersonItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ChooseCarPersonActivity activity;
    public final List<DriverBean.DataBean> items;
    public final PopupWindow popup;

    /**
     * items arrives as a raw List. It must be the same list the popup's adapter shows, so that the
     * tapped position picks the matching DriverBean entry.
     */
    public ChooseCarPersonItemClickListener(ChooseCarPersonActivity activity, List items, PopupWindow popup) {
        this.activity = activity;
        this.items = items;
        this.popup = popup;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChooseCarPersonActivity.getNameEdit(activity).setText(items.get(position).getName());
        ChooseCarPersonActivity.getCarCodeEdit(activity).setText(items.get(position).getCardId());
        ChooseCarPersonActivity.getPhoneEdit(activity).setText(items.get(position).getMobile());
        popup.dismiss();
    }
}
