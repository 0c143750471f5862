/*
 * Sends a remove request for a search-history row to the adapter's listener, using the holder's
 * layout position.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.work.adapter.NewLiShiSearchAdapter;

public class HistorySearchClickAction implements View.OnClickListener {
    public final NewLiShiSearchAdapter adapter;
    public final BaseViewHolder holder;

    public HistorySearchClickAction(NewLiShiSearchAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The listener must be non-null. The layout position reflects what is on screen, which can
        // lag behind the adapter while updates are pending.
        NewLiShiSearchAdapter.getListener(adapter).onRemove(holder.getLayoutPosition());
    }
}
