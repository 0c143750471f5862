/*
 * Handles the delete button of a swiped place row. It passes the bound position as a decimal
 * string, for example 2 as "2", to the adapter's ChoiceListener through onPickSecond, then closes
 * that row's swipe layout.
 */
package app.listener;

import android.view.View;

public class PoiSwipeDeleteClickListener implements View.OnClickListener{
    public final PoiListAdapter adapter;
    public final int position;
    public final PoiListAdapter.PoiViewHolder holder;

    public PoiSwipeDeleteClickListener(PoiListAdapter adapter,int position,PoiListAdapter.PoiViewHolder holder){
        this.adapter=adapter;
        this.position=position;
        this.holder=holder;
    }
    @Override
    public void onClick(View view) {
        adapter.swipeListener.onPickSecond(""+position);
        holder.swipeLayout.close();
    }
}
