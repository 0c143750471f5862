/*
 * Receives the total track length from SmoothMarkerMover for NewGuiJirActivity. It stores the
 * length in the activity only when shouldRecordDistance allows, and fixes the marker speed for
 * short tracks.
 */
package app.ui.listener;

import com.example.ywt.work.activity.NewGuiJirActivity;

import app.widget.SmoothMarkerMover;

public class NewGuiJirPriceListener implements SmoothMarkerMover.DistanceListener {
    private final NewGuiJirActivity activity;

    public NewGuiJirPriceListener(NewGuiJirActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTotalDistance(double totalDistance) {
        if (NewGuiJirActivity.shouldRecordDistance(activity)) {
            activity.totalDistance = totalDistance;
            // Short tracks use a fixed speed
            if (totalDistance <= 1000) {
                // Example: 800 sets both the minimum and the maximum speed to 10.0F, while 1500
                // leaves them as they were. Nothing changes while shouldRecordDistance is false.
                NewGuiJirActivity.setMinSpeed(activity, 10.0F);
                NewGuiJirActivity.setMaxSpeed(activity, 10.0F);
            }
        }
    }
}
