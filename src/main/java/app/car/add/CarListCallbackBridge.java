/*
 * Turns map marker picks into the same four screens the list rows open: each callback resolves the
 * picked content to a car list position, then calls the matching MapFragment opener.
 */
package app.car.add;

import app.util.MapManager;

public class CarListCallbackBridge implements MapManager.OnMarkerReturnListener {

    public final MapFragment owner;

    public CarListCallbackBridge(MapFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onEndPicked(String content) {
        // The content is matched to a list index first, so the opener receives a position just as
        // it does from a list row tap.
        MapFragment.openTrack(owner, MapFragment.findCarPosition(owner, content));
    }

    @Override
    public void onStartPicked(String content) {
        MapFragment.openTripReport(owner, MapFragment.findCarPosition(owner, content));
    }

    @Override
    public void onPassPicked(String content) {
        MapFragment.openAlarmLog(owner, MapFragment.findCarPosition(owner, content));
    }

    @Override
    public void onAddressPicked(String content) {
        MapFragment.openMonitor(owner, MapFragment.findCarPosition(owner, content));
    }
}
