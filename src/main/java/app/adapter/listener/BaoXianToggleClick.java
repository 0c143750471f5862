/*
 * Opens or closes one insurance row on click by flipping its bean's visible flag and asking
 * TestAdpter to rebind that row.
 */
package app.adapter.listener;

import android.view.View;

import app.util.DebouncedClickListener;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.adapter.TestAdpter;
import com.example.ywt.work.bean.BaoXianDataBean;

public class BaoXianToggleClick extends DebouncedClickListener {

    public final TestAdpter adapter;
    public final BaoXianDataBean.DataBean bean;
    public final BaseViewHolder holder;

    public BaoXianToggleClick(TestAdpter adapter, BaoXianDataBean.DataBean bean, BaseViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onSafeClick(View v) {
        bean.setVisible(!bean.isVisible());
        // getAdapterPosition is read at click time, so the row rebinds where it sits now, even if
        // items moved after binding.
        adapter.notifyItemChanged(holder.getAdapterPosition());
    }
}
