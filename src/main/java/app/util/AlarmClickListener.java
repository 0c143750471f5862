/*
 * On a tap in the car info window, hands the adapter's carPlateNum to onPassPicked of the object
 * that adapter.pages() returns.
 */
package app.util;

import android.view.View;

/**
 * Opens today's alarm log of the car in the info window.
 */
public class AlarmClickListener implements View.OnClickListener {
    public final CarInfoWindowAdapter adapter;

    public AlarmClickListener(CarInfoWindowAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.pages().onPassPicked(adapter.carPlateNum);
    }
}
