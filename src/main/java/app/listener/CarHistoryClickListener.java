/*
 * Forwards a debounced click on a history row to the adapter's button listener, with the position
 * read from the holder at click time rather than at bind time, so it follows moves and removals.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.work.adapter.Car_Persong_hitory_Adapter;

import app.util.DebouncedClickListener;

/**
 * 车辆历史点击监听器
 */
public class CarHistoryClickListener extends DebouncedClickListener {
    public final Car_Persong_hitory_Adapter adapter;
    public final BaseViewHolder holder;

    public CarHistoryClickListener(Car_Persong_hitory_Adapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onSafeClick(View v) {
        adapter.buttonClickListener.onButtonClick(holder.getAdapterPosition());
    }
}
