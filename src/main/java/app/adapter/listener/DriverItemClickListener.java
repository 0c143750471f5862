/*
 * Debounced row click that forwards the holder's position to the action listener returned by
 * NewDriverListadpter.getListener.
 */
package app.adapter.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.adapter.NewDriverListadpter;

import app.util.DebouncedClickListener;

/**
 * 驾驶员项目点击监听
 */
public class DriverItemClickListener extends DebouncedClickListener {

    public final NewDriverListadpter adapter;
    public final BaseViewHolder holder;

    public DriverItemClickListener(NewDriverListadpter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onSafeClick(View v) {
        // The layout position is read at click time, not captured at bind, so it follows the row
        // if it has moved.
        NewDriverListadpter.getListener(adapter).onAction(holder.getLayoutPosition());
    }
}
