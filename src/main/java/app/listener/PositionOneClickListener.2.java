package app.listener;

import android.view.View;

/**
 * ★ PositionOneClickListener
 * <p>
 * 点击时将位置交给适配器的点击回调:
 * CarMonitorExpandableAdapter.getTypeClickListener(owner).onFirstButtonClick(position);
 */
public class PositionOneClickListener implements View.OnClickListener {

    private final CarMonitorExpandableAdapter owner;
    private final int position;

    public PositionOneClickListener(CarMonitorExpandableAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Sends the row position fixed when this listener was created. The adapter's click
        // callback is looked up again on every click.
        CarMonitorExpandableAdapter.getTypeClickListener(owner).onFirstButtonClick(position);
    }
}
