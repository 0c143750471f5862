package app.listener;

import android.view.View;

import app.util.DebouncedClickListener;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.work.adapter.CarJianKongListadpter;

/**
 * Passes the row's current position to the listener's onLocate. The listener is not null-checked,
 * so it must be set.
 */
public class CarMonitorOptionCClick extends DebouncedClickListener {
    private final CarJianKongListadpter adapter;
    private final BaseViewHolder holder;

    public CarMonitorOptionCClick(CarJianKongListadpter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onSafeClick(View view) {
                CarJianKongListadpter.listenerOf(adapter).onLocate(holder.getAdapterPosition());
    }
}
