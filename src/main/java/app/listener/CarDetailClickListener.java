/*
 * Sends the group position of a car row to the adapter's operate callback as onLocate when the
 * detail button is clicked; the callback must already be set.
 */
package app.listener;

import android.view.View;

public class CarDetailClickListener implements View.OnClickListener{
    public final CarMonitorExpandableAdapter adapter;
    public final int position;
    public CarDetailClickListener(CarMonitorExpandableAdapter adapter, int position){
        this.adapter=adapter;
        this.position=position;
    }
    @Override
    public void onClick(View v) {
        CarMonitorExpandableAdapter.getTypeClickListener(adapter).onLocate(position);
    }
}
