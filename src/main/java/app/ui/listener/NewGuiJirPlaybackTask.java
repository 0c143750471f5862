/*
 * Runs one step of track playback. It sets the progress bar from the remaining distance, picks the
 * track point that matches that progress and updates the marker's speed and time from it. While
 * playing it reposts the activity's play runnable every 2000 ms. Playback stops once progress
 * reaches 100 or the play state is 2.
 */
package app.ui.listener;

import com.example.ywt.work.activity.NewGuiJirActivity;

import java.util.Map;

public class NewGuiJirPlaybackTask implements Runnable{

    private final NewGuiJirActivity activity;

    public NewGuiJirPlaybackTask(NewGuiJirActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Progress is the played share of totalDistance, the route length the mover reported; a
        // result of 0 leaves the bar unchanged.
        int jindu = (int) ((activity.totalDistance - NewGuiJirActivity.getPlaybackRemaining(activity)) / activity.totalDistance * 100);
        if (jindu != 0) {
            NewGuiJirActivity.getProgressBar(activity).setProgress(jindu);
        }
        // The point count scales with the bar's current progress, not with jindu. For example, 50
        // points at progress 40 give ll = 20, so point index 19 is shown.
        int ll = (int) (NewGuiJirActivity.getTrackPoints(activity).size() * (Double.valueOf(NewGuiJirActivity.getProgressBar(activity).getProgress()) / 100));
        if (ll > 1){
            // Data source "1" records use the keys obdSpeed and receiveTime. All other sources use
            // veo and gpst.
            if (NewGuiJirActivity.getDataSource(activity).equals("1")){
                NewGuiJirActivity.updateSpeedInfo(activity, NewGuiJirActivity.getMarker(activity), ((Map) NewGuiJirActivity.getTrackPoints(activity).get(ll - 1)).get("obdSpeed").toString(), ((Map) NewGuiJirActivity.getTrackPoints(activity).get(ll - 1)).get("receiveTime").toString());
            }else {
                NewGuiJirActivity.updateSpeedInfo(activity, NewGuiJirActivity.getMarker(activity), ((Map) NewGuiJirActivity.getTrackPoints(activity).get(ll - 1)).get("veo").toString(), ((Map) NewGuiJirActivity.getTrackPoints(activity).get(ll - 1)).get("gpst").toString());
            }
        } else if (NewGuiJirActivity.getTrackPoints(activity).size() > 0) {
            if (NewGuiJirActivity.getDataSource(activity).equals("1")){
                NewGuiJirActivity.updateSpeedInfo(activity, NewGuiJirActivity.getMarker(activity), ((Map) NewGuiJirActivity.getTrackPoints(activity).get(0)).get("obdSpeed").toString(), ((Map) NewGuiJirActivity.getTrackPoints(activity).get(0)).get("receiveTime").toString());
            }else {
                NewGuiJirActivity.updateSpeedInfo(activity, NewGuiJirActivity.getMarker(activity), ((Map) NewGuiJirActivity.getTrackPoints(activity).get(0)).get("veo").toString(), ((Map) NewGuiJirActivity.getTrackPoints(activity).get(0)).get("gpst").toString());
            }
        }
        if (NewGuiJirActivity.getPlayState(activity) == 1) {
            NewGuiJirActivity.getHandler(activity).postDelayed(NewGuiJirActivity.getPlayRunnable(activity), 2000);
        }
        // This check runs after the post above, so at 100% or in state 2 it cancels the callback
        // that was just scheduled.
        if (jindu == 100 || NewGuiJirActivity.getPlayState(activity) == 2) {
            NewGuiJirActivity.getHandler(activity).removeCallbacks(NewGuiJirActivity.getPlayRunnable(activity));
        }
    }
}
