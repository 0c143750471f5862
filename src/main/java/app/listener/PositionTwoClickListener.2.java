package app.listener;

import android.view.View;

/**
 * ★ PositionTwoClickListener
 * <p>
 * 点击时将位置交给适配器的点击回调:
 * CarMonitorExpandableAdapter.getTypeClickListener(owner).onSecondButtonClick(position);
 */
public class PositionTwoClickListener implements View.OnClickListener {

    private final CarMonitorExpandableAdapter owner;
    private final int position;

    public PositionTwoClickListener(CarMonitorExpandableAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Works like the first-button listener but calls onSecondButtonClick. The position is
        // fixed when the listener is created.
        CarMonitorExpandableAdapter.getTypeClickListener(owner).onSecondButtonClick(position);
    }
}
