/*
 * Sends a debounced tap on a copy recipient row to the adapter's listener as a removal request,
 * passing the row's position as read at click time.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.work.adapter.ChaoSongRenAdapter;

import app.util.DebouncedClickListener;

/**
 * 抄送人点击监听器
 */
public class ChaoSongRenClickListener extends DebouncedClickListener {
    public final ChaoSongRenAdapter adapter;
    public final BaseViewHolder holder;

    public ChaoSongRenClickListener(ChaoSongRenAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onSafeClick(View v) {
        ChaoSongRenAdapter.getListener(adapter).onRemoveClick(holder.getAdapterPosition());
    }
}
