/*
 * Receives each driving-route result from MapManager. It shows the map row and writes the distance
 * in kilometres and the duration as hours and minutes. Seconds are split with integer division, so
 * leftover seconds are dropped.
 */
package app.car.add;

import android.view.View;

import app.util.MapManager;

import java.text.DecimalFormat;

public class RouteResultListener implements MapManager.DistanceListener {

    private final RideOrderFragment fragment;

    public RouteResultListener(RideOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDistanceUpdate(double distance, long second) {
        fragment.mapLayout.setVisibility(View.VISIBLE);
        // For 5430 seconds, hour is 1 and minute is 90 % 60 = 30, giving "1小时30分钟". For 1500
        // seconds hour is 0, so only "25分钟" is shown.
        long hour = second / 3600;
        long minute = (second / 60) % 60;
        // "#.0" keeps exactly one decimal place, so 12.34 becomes "12.3".
        DecimalFormat df = new DecimalFormat("#.0");
        String gongli = df.format(distance);
        String shijian;
        if (hour >= 1) {
            shijian = hour + "小时" + minute + "分钟";
        } else {
            shijian = minute + "分钟";
        }
        fragment.distanceText.setText(gongli + "公里");
        fragment.durationText.setText("" + shijian);
    }
}
