/*
 * Turns seek-bar drags on the track replay screen into state held by NewGuiJirActivity2. During a
 * drag, onProgressChanged only records values and onStartTrackingTouch only sets a flag. The real
 * work happens on release in onStopTrackingTouch. Releasing the position bar redraws the map and
 * restarts replay from the chosen fraction of pathPoints. Releasing the other bar sets the track
 * overlay's speed from the stored value.
 */
package app.ui.listener;

import android.widget.SeekBar;

import com.example.ywt.R;
import com.example.ywt.work.activity.NewGuiJirActivity2;

import app.util.MapManager;
import app.util.ToastUtils;

/**
 * Routes seek-bar callbacks by view id: seekbar_progress moves the track replay position, and any
 * other bar changes the replay interval.
 */
public class TrackSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final NewGuiJirActivity2 activity;

    public TrackSeekBarListener(NewGuiJirActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar.getId() == R.id.seekbar_progress) {
            // The position bar's value is stored through setPlaySpeedLevel, and
            // onStopTrackingTouch reads it back with getPlaySpeedLevel to choose the start point.
            NewGuiJirActivity2.setPlaySpeedLevel(activity, progress);
            // Reaching 100 while isProgressChanging is set ends the replay. The button shows the
            // stopped icon, playing is cleared, and the pending progress runnable is removed from
            // the UI handler.
            if (progress == 100 && NewGuiJirActivity2.isProgressChanging(activity)) {
                NewGuiJirActivity2.getPlayButton(activity).setImageResource(R.drawable.track_stopped);
                NewGuiJirActivity2.setPlaying(activity, false);
                NewGuiJirActivity2.setPlaybackStarted(activity, true);
                NewGuiJirActivity2.getUiHandler(activity).removeCallbacks(NewGuiJirActivity2.getProgressRunnable(activity));
            }
        }else if(seekBar.getId() == R.id.seekbar_speed)
        {
            // The seekbar_speed value is only stored here. It takes effect in onStopTrackingTouch.
            NewGuiJirActivity2.setPlayProgress(activity, progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (seekBar.getId() == R.id.seekbar_progress) {
        NewGuiJirActivity2.setPlayingFlag(activity, true);
        }
        else{
            NewGuiJirActivity2.setPausedFlag(activity, true);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar.getId() == R.id.seekbar_progress) {
            // With fewer than two path points, releasing the bar does nothing and shows no
            // message.
            if (activity.pathPoints.size() >= 2) {
                NewGuiJirActivity2.getPlayButton(activity).setFocusable(true);
                NewGuiJirActivity2.getPlayButton(activity).setClickable(true);
                NewGuiJirActivity2.getPlayButton(activity).setImageResource(R.drawable.track_play);
                NewGuiJirActivity2.setPlaying(activity, true);
                NewGuiJirActivity2.setPlaybackStarted(activity, false);
                // The stored value is taken as a percentage of the point count. For example, 50 on
                // a 30-point path gives d = 0.5 and idx = 15, so replay restarts at the 16th
                // point.
                double d = Double.valueOf(NewGuiJirActivity2.getPlaySpeedLevel(activity)) / 100;
                int idx = (int) ((activity.pathPoints.size()) * d);
                // At least two points must remain from idx onward. On 30 points, 97 gives idx 29,
                // which leaves one point, so only the toast appears; 100 gives idx 30 with the
                // same result.
                if (activity.pathPoints.size() - idx > 1) {
                    //暂停的bool
                    NewGuiJirActivity2.setPlayingFlag(activity, false);
                    //当前是否自动播放的bool
                    NewGuiJirActivity2.setAutoPlay(activity, false);
                    // The map, the play point list and the overlay listeners are cleared before
                    // rebuilding, so the previous route and markers are not drawn again alongside
                    // the new ones.
                    NewGuiJirActivity2.getAMap(activity).clear();
                    NewGuiJirActivity2.getPlayPoints(activity).clear();
                    NewGuiJirActivity2.getTrackOverlay(activity).removeListeners();

                    // The play list takes only the points from idx to the end. The polyline and
                    // markers below still use the whole path.
                    for (int i = idx; i < activity.pathPoints.size(); i++) {
                        NewGuiJirActivity2.getPlayPoints(activity).add(activity.pathPoints.get(i));
                    }
                    if (NewGuiJirActivity2.getPlayPoints(activity).size() > 0) {
                        activity.move();
                    }
                    MapManager m = NewGuiJirActivity2.getMarkerHelper(activity);
                    m.addGradientPolyline(activity.pathPoints, NewGuiJirActivity2.getAMap(activity));
                    if (activity.pathPoints.size() > 1) {
                        // The start and end markers go on the first and last points of the full
                        // path, not on the replay start.
                        NewGuiJirActivity2.getMarkerHelper(activity).addIconMarker(activity.pathPoints.get(0), NewGuiJirActivity2.getAMap(activity), activity, R.drawable.track_marker_start);
                        NewGuiJirActivity2.getMarkerHelper(activity).addIconMarker(activity.pathPoints.get(activity.pathPoints.size() - 1), NewGuiJirActivity2.getAMap(activity), activity, R.drawable.track_marker_end);
                    }
                    // The rebuilt route is in place; later full routes record their length again.
                    NewGuiJirActivity2.setAutoPlay(activity, true);
                } else {
                    ToastUtils.showToast("轨迹点太少不支持调整进度");
                }
            }
        }else
        {
            // A stored value of 0 resets the base interval from tempDouble: 10 when tempDouble is
            // at most 1000, otherwise 300. Any other value adds ten times itself to the base kept
            // from the last release at 0. For example, base 300 and value 5 give an interval of
            // 350.
            if(NewGuiJirActivity2.getPlayProgress(activity)==0)
            {
                if(activity.tempDouble<=1000)
                {
                    NewGuiJirActivity2.setZoomRadius(activity, 10);
                }else{
                    NewGuiJirActivity2.setZoomRadius(activity, 300);
                }
                NewGuiJirActivity2.setPlayInterval(activity, NewGuiJirActivity2.getZoomRadius(activity));
                NewGuiJirActivity2.getTrackOverlay(activity).setSpeed(NewGuiJirActivity2.getPlayInterval(activity));
            }else{
                NewGuiJirActivity2.setPlayInterval(activity, NewGuiJirActivity2.getZoomRadius(activity)+ NewGuiJirActivity2.getPlayProgress(activity) *10);
                NewGuiJirActivity2.getTrackOverlay(activity).setSpeed(NewGuiJirActivity2.getPlayInterval(activity));
            }
        }
    }
}
