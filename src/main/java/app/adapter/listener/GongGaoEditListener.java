/*
 * Debounced edit handler for one announcement row. It does not edit anything itself: it posts a
 * BianJiGongGao event with the row position, its GongGaoBean and the adapter's type, and the
 * subscriber acts on it.
 */
package app.adapter.listener;

import android.view.View;

import app.util.DebouncedClickListener;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.adapter.GongGaoListAdapter;
import com.example.ywt.work.bean.BianJiGongGao;
import com.example.ywt.work.bean.GongGaoBean;

public class GongGaoEditListener extends DebouncedClickListener {

    public final GongGaoListAdapter adapter;
    public final BaseViewHolder holder;
    public final GongGaoBean bean;

    public GongGaoEditListener(GongGaoListAdapter adapter, BaseViewHolder holder, GongGaoBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onSafeClick(View view) {
        // The position is read at click time, so it follows any moves made since the row was
        // bound.
        org.greenrobot.eventbus.EventBus.getDefault().post(new BianJiGongGao(holder.getAdapterPosition(), bean, GongGaoListAdapter.getType(adapter)));
    }
}
