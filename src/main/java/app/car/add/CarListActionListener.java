/*
 * Forwards the four row actions of the car list adapter to MapFragment's static openers with the
 * tapped row position unchanged: onControl opens the trip report, onPlayback the track, onDetail
 * the alarm log and onLocate the monitor.
 */
package app.car.add;

import com.example.ywt.work.adapter.CarJianKongListadpter;

/**
 * 车辆列表实现类
 */
public class CarListActionListener implements CarJianKongListadpter.OnCarOperateListener {

    public final MapFragment owner;

    public CarListActionListener(MapFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onControl(int postition) {
        MapFragment.openTripReport(owner, postition);
    }

    @Override
    public void onPlayback(int postition) {
        MapFragment.openTrack(owner, postition);
    }

    @Override
    public void onDetail(int postition) {
        MapFragment.openAlarmLog(owner, postition);
    }

    @Override
    public void onLocate(int postition) {
        MapFragment.openMonitor(owner, postition);
    }
}
