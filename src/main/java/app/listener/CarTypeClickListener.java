/*
 * Passes the car row's group position to the operate callback's onDetail when the type button is
 * clicked; setTypeClickListener must have run first.
 */
package app.listener;

import android.view.View;

public class CarTypeClickListener implements View.OnClickListener{
    public final CarMonitorExpandableAdapter adapter;
    public final int position;
    public CarTypeClickListener(CarMonitorExpandableAdapter adapter, int position){
        this.adapter=adapter;
        this.position=position;
    }
    @Override
    public void onClick(View v) {
        CarMonitorExpandableAdapter.getTypeClickListener(adapter).onDetail(position);
    }
}
