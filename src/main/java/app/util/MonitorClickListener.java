package app.util;

import android.view.View;

public class MonitorClickListener implements View.OnClickListener {

    public final CarInfoWindowAdapter adapter;

    public MonitorClickListener(CarInfoWindowAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Opens the live monitor of the car in the info window, as the monitor action of the car list
     * does.
     */
    @Override
    public void onClick(View v) {
        adapter.pages().onAddressPicked(adapter.carPlateNum);
    }
}
