/*
 * Shows a route's distance and travel time on the PaiChe screen once the map reports them, first
 * making the end-address area visible.
 */
package app.ui.listener;

import android.view.View;

import app.util.MapManager;
import com.example.ywt.work.activity.PaiCheActivity;

import java.text.DecimalFormat;

public class PaiCheRouteListener implements MapManager.DistanceListener {
    public final PaiCheActivity activity;

    public PaiCheRouteListener(PaiCheActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDistanceUpdate(double distance, long seconds) {
        activity.getEndAddressContainer().setVisibility(View.VISIBLE);
        // For example, 5400 s gives "1小时30分钟" and 1500 s gives "25分钟"; leftover seconds are
        // dropped.
        long hours = seconds / 3600;
        long minutes = seconds / 60 % 60;
        // The "#.0" pattern keeps one decimal, so 12.34 shows as 12.3 and 0.5 as .5.
        DecimalFormat df = new DecimalFormat("#.0");
        String distanceStr = df.format(distance);
        String timeStr = hours >= 1 ? (hours + "小时" + minutes + "分钟") : (minutes + "分钟");
        activity.getStatusText().setText(distanceStr + "公里");
        activity.getPriceText().setText("" + timeStr);
    }
}
