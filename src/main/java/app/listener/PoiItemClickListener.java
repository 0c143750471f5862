/*
 * Reports a click on a place row to the PoiListAdapter's action listener with the position
 * captured at bind time; setListener must have been called, or this throws.
 */
package app.listener;

import android.view.View;

public class PoiItemClickListener implements View.OnClickListener{
    public final int position;
    public final PoiListAdapter adapter;

    public PoiItemClickListener(PoiListAdapter adapter,int position){
        this.adapter=adapter;
        this.position=position;
    }
    @Override
    public void onClick(View view) {
        PoiListAdapter.getListener(adapter).onItemClick(view,position);
    }
}
