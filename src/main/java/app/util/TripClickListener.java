package app.util;

import android.view.View;

/**
 * Opens today's trip report of the car in the info window.
 */
public class TripClickListener implements View.OnClickListener {
    public final CarInfoWindowAdapter adapter;

    public TripClickListener(CarInfoWindowAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.pages().onStartPicked(adapter.carPlateNum);
    }
}
