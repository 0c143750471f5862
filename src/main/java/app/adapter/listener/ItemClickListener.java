/*
 * Forwards a checkable row's click to the adapter's OnItemClickListener, passing the row view and
 * its position.
 */
package app.adapter.listener;

import android.view.View;

/**
 * 列表项点击监听
 */
public class ItemClickListener implements View.OnClickListener {
    public final CheckableAdapter adapter;
    public final CheckableAdapter.CheckViewHolder holder;
    
    public ItemClickListener(CheckableAdapter adapter, CheckableAdapter.CheckViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a change is pending, and
        // it is passed on unchanged.
        CheckableAdapter.getListener(adapter).onItemClick(holder.itemView, holder.getAdapterPosition());
    }
}
