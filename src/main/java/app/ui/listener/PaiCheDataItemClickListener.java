/*
 * Fills a text field of PaiCheDataActivity from a popup list and then closes the popup. Mode 2
 * writes the tapped item into the reason field and also keeps it in tempId. Any other mode writes
 * it into the department field.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.PaiCheDataActivity;

import java.util.List;

public class PaiCheDataItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final PaiCheDataActivity activity;
    public final int mode;
    /**
     * Raw list indexed by the tapped position. Entries are cast to String in mode 2 and to
     * CharSequence otherwise, so another type throws.
     */
    public final List items;

    public PaiCheDataItemClickListener(PaiCheDataActivity activity, int mode, List items) {
        this.activity = activity;
        this.mode = mode;
        this.items = items;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (mode == 2) {
            activity.tempId = (String) items.get(position);
            PaiCheDataActivity.getReasonEdit(activity).setText((CharSequence) items.get(position));
        } else {
            PaiCheDataActivity.getDepartmentEdit(activity).setText((CharSequence) items.get(position));
        }
        PaiCheDataActivity.getPopupWindow(activity).dismiss();
    }
}
