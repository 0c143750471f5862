/*
 * Debounced handler that removes its own row from the insurance adapter's list. It refuses when
 * only one entry remains, so this path never empties the list.
 */
package app.adapter.listener;

import android.view.View;

import app.util.DebouncedClickListener;
import app.util.ToastUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.adapter.QingKuangLuRuBaoXianTypeAdapter;

public class InsuranceDeleteClick extends DebouncedClickListener {

    public final QingKuangLuRuBaoXianTypeAdapter adapter;
    public final BaseViewHolder viewHolder;

    public InsuranceDeleteClick(QingKuangLuRuBaoXianTypeAdapter adapter, BaseViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onSafeClick(View v) {
        if (adapter.getData().size() > 1) {
            // The index is read from the holder at click time, so it follows rows that moved up
            // after earlier removals.
            adapter.getData().remove(viewHolder.getAdapterPosition());
            adapter.notifyDataSetChanged();
        } else {
            ToastUtils.showToast("不能继续删减");
        }
    }
}
