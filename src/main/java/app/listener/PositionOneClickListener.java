/*
 * Sends the car row's group position to the operate callback's onDetail when the first child
 * button is clicked, the same callback the type button uses; setTypeClickListener must have run
 * first.
 */
package app.listener;

import android.text.TextUtils;
import android.view.View;

public class PositionOneClickListener implements View.OnClickListener {
    public final CarMonitorExpandableAdapter owner;
    public final int position;
    public PositionOneClickListener(CarMonitorExpandableAdapter owner, int position){
        this.owner=owner;
        this.position=position;
    }
    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(""+position)) {
            CarMonitorExpandableAdapter.getTypeClickListener(owner).onDetail(position);
        }
    }
}
