/*
 * Shows a planned route's length and travel time in CarApplyFragment, making the map layout
 * visible on every update.
 */
package app.car.add;

import android.view.View;

import app.util.MapManager;

import java.text.DecimalFormat;

/**
 * 路线规划回调接口
 */
public class RouteInfoCallback implements MapManager.DistanceListener {

    public final CarApplyFragment owner;

    public RouteInfoCallback(CarApplyFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDistanceUpdate(double distance, long time) {
        CarApplyFragment.getMapLayout(owner).setVisibility(View.VISIBLE);

        // time is in seconds: 5400 gives 1 hour 30 minutes, shown as 1小时30分钟, while 1800 shows
        // only 30分钟.
        long hours = (time / 3600);
        long minutes = (time / 60) % 60;

        // One decimal and an optional integer part: 12.34 shows as 12.3 and 0.5 as .5.
        DecimalFormat decimalFormat = new DecimalFormat("#.0");
        String distanceStr = decimalFormat.format(distance);

        String timeStr;
        if (hours >= 1) {
            timeStr = hours + "小时" + minutes + "分钟";
        } else {
            timeStr = minutes + "分钟";
        }

        CarApplyFragment.getTripDistanceText(owner).setText(distanceStr + "公里");
        CarApplyFragment.getTripTimeText(owner).setText("" + timeStr);
    }
}
