/*
 * Does the same forwarding as the primary listener: the view and the stored position go to
 * PoiAdapter's item click listener, so the only difference the callback receives is the clicked
 * view.
 */
package app.listener;

import android.view.View;

import app.util.DebouncedClickListener;

public class PoiSecondaryClickListener extends DebouncedClickListener{
    public final PoiAdapter adapter;
    public final int position;

    public PoiSecondaryClickListener(PoiAdapter adapter, int position){
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onSafeClick(View v){
        PoiAdapter.getItemClickListener(adapter).onItemClick(v,position);
    }
}
