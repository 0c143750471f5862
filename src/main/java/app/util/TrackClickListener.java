package app.util;

import android.view.View;

/**
 * Opens today's track of the car in the info window.
 */
public class TrackClickListener implements View.OnClickListener {
    public final CarInfoWindowAdapter adapter;

    public TrackClickListener(CarInfoWindowAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.pages().onEndPicked(adapter.carPlateNum);
    }
}
