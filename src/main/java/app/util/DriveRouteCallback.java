/*
 * Receives AMap route-search results for one MapManager page and acts only on driving routes. On
 * success, a path is drawn on the page's map by MapManager.drawDriveRoute, using the result's
 * start and target positions. Its distance and duration then go to the page's route-info listener.
 */
package app.util;

import android.util.Log;

import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

public class DriveRouteCallback implements RouteSearch.OnRouteSearchListener {

    public DriveRouteCallback(MapManager mapPage) {
        this.mapPage = mapPage;
    }

    public final MapManager mapPage;


    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
        Log.e("ssssssssss", "onDriveRouteSearched: 路线规划成功");
        // Only code 1000 takes the drawing path; any other code is just logged.
        if (errorCode == 1000) {
            // Only the first returned path is used, even when the search returns alternatives.
            final DrivePath drivePath = driveRouteResult.getPaths().get(0);
            MapManager.drawDriveRoute(mapPage, drivePath,
                    driveRouteResult.getStartPos(),
                    driveRouteResult.getTargetPos());
            String strategy = drivePath.getStrategy();
            int trafficlights = drivePath.getTotalTrafficlights();
            // Distance arrives in metres and is reported in kilometres; for example, 12500 becomes
            // 12.5f.
            float kilometre = drivePath.getDistance() / 1000f;
            long dur = drivePath.getDuration();
            double kilometreValue = kilometre;
            MapManager.getRouteInfoListener(mapPage).onDistanceUpdate(kilometre, dur);
        } else {
            Log.e("ssssssssss", "onDriveRouteSearched: 路线规划失败");
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }
}
