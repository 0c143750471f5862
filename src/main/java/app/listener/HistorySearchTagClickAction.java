/*
 * Forwards a tap on a history or favourites tag to the adapter's listener through onCollect,
 * passing the row's layout position and the adapter's mode string.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.work.adapter.NewLiShiSearchAdapter;

public class HistorySearchTagClickAction implements View.OnClickListener {
    public final NewLiShiSearchAdapter adapter;
    public final BaseViewHolder holder;

    public HistorySearchTagClickAction(NewLiShiSearchAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Only the modes lishi and shoucang are handled, and any other mode ignores the click. A
        // null mode throws on equals.
        if (adapter.mode.equals("lishi")) {
            NewLiShiSearchAdapter.getListener(adapter).onCollect(holder.getLayoutPosition(), "lishi");
        } else if (adapter.mode.equals("shoucang")) {
            NewLiShiSearchAdapter.getListener(adapter).onCollect(holder.getLayoutPosition(), "shoucang");
        }
    }
}
