/*
 * Sends the row's bound position to the adapter's ChoiceListener through onPickSecond, as a string
 * (position 2 is sent as "2"), and then closes the row's swipe layout.
 */
package app.listener;

import android.view.View;

import app.util.DebouncedClickListener;

public class PoiDeleteAction extends DebouncedClickListener {
    public final PoiAdapter poiAdapter;
    public final int position;
    public final PoiAdapter.PoiViewHolder holder;

    public PoiDeleteAction(PoiAdapter poiAdapter, int position, PoiAdapter.PoiViewHolder holder) {
        this.poiAdapter = poiAdapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onSafeClick(View v) {
        poiAdapter.touchListener.onPickSecond(position + "");
        holder.swipeLayout.close();
    }
}
