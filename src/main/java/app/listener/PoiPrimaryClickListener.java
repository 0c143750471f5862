/*
 * Forwards a click with the bound position to the item click listener read from PoiAdapter through
 * getItemClickListener, using the onSafeClick hook of DebouncedClickListener.
 */
package app.listener;

import android.view.View;

import app.util.DebouncedClickListener;

public class PoiPrimaryClickListener extends DebouncedClickListener{
    public final PoiAdapter adapter;
    public final int position;

    public PoiPrimaryClickListener(PoiAdapter adapter, int position){
        this.adapter=adapter;
        this.position=position;
    }
    @Override
    public void onSafeClick(View v){
        PoiAdapter.getItemClickListener(adapter).onItemClick(v,position);
    }
}
