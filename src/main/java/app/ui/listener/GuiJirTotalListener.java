/*
 * Receives the total track distance from the marker mover. It acts only in auto-play: it stores
 * the total in tempDouble, and for totals of 1000 or less it sets both the zoom radius and the
 * play interval to 10.
 */
package app.ui.listener;

import app.widget.SmoothMarkerMover;

import com.example.ywt.work.activity.NewGuiJirActivity2;

public class GuiJirTotalListener implements SmoothMarkerMover.DistanceListener {

    public final NewGuiJirActivity2 activity;

    public GuiJirTotalListener(NewGuiJirActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onTotalDistance(double totalKm) {
        if (NewGuiJirActivity2.isAutoPlay(activity)) {
            activity.tempDouble = totalKm;
            // Above 1000 the zoom radius and the play interval keep their earlier values. Only the
            // total is stored.
            if (totalKm <= 1000) {
                NewGuiJirActivity2.setZoomRadius(activity, 10.0F);
                NewGuiJirActivity2.setPlayInterval(activity, 10.0F);
            }
        }
    }
}
