/*
 * Copies the entry at the tapped position of a list into one of the activity's fields chosen by
 * type, then closes the popup from getApprovePopup. The list is raw and each entry is cast when
 * read, so it must hold strings.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.TangShanPaiCheDataActivity;

import java.util.List;

public class TangShanPaiCheItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final TangShanPaiCheDataActivity activity;
    public final int type;
    public final List list;

    public TangShanPaiCheItemClickListener(TangShanPaiCheDataActivity activity, int type, List list) {
        this.activity = activity;
        this.type = type;
        this.list = list;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Type 2 also stores the value in copyIds before showing it in the reason edit text. Type
        // 1 fills tvReason, and any other type fills the dept edit text.
        if (type == 2) {
            activity.copyIds = (String) list.get(position);
            activity.getEtReason().setText((CharSequence) list.get(position));
        } else if (type == 1) {
            activity.getTvReason().setText((CharSequence) list.get(position));
        } else {
            activity.getEtDept().setText((CharSequence) list.get(position));
        }
        activity.getApprovePopup().dismiss();
    }
}
