package app.listener;

import android.view.View;

/**
 * Forwards a click to the adapter callback as a playback request for the captured group.
 */
public class PositionTwoClickListener implements View.OnClickListener{
    public final CarMonitorExpandableAdapter owner;
    public final int position;
    public PositionTwoClickListener(CarMonitorExpandableAdapter owner, int position){
        this.owner=owner;
        this.position=position;
    }
    @Override
    public void onClick(View v) {
        // Works like the first-button listener. The position is fixed when the listener is
        // created.
        // A null callback throws here, so setTypeClickListener must come first.
        CarMonitorExpandableAdapter.getTypeClickListener(owner).onPlayback(position);
    }
}
