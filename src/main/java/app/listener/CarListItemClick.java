/*
 * Forwards a row click to the car-list adapter's action listener, passing the row position.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.work.adapter.CarListadpter;

public class CarListItemClick implements View.OnClickListener {
    private final CarListadpter adapter;
    private final BaseViewHolder holder;

    public CarListItemClick(CarListadpter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
                // The position comes from getLayoutPosition at click time, and the listener is not
                // null-checked.
                CarListadpter.listenerOf(adapter).onAction(holder.getLayoutPosition());
    }
}
