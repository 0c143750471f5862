/*
 * Drives track playback from two seek bars, telling them apart by id. The progress bar sets a
 * position from 0 to 100. When the user lets go, the route is redrawn from the matching point to
 * the end and the marker moves again. The speed bar sets a step, and on release the smooth mover's
 * speed is derived from that step. This state lives in the activity: currentProgress, maxProgress,
 * defaultSpeed, playbackSpeed and the play flags. onStopTrackingTouch reads the values that
 * onProgressChanged wrote during the drag.
 */
package app.ui.listener;

import android.widget.SeekBar;

import app.util.ToastUtils;

import com.example.ywt.R;
import com.example.ywt.work.activity.NewGuiJirActivity;

public class NewGuiJiSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    /**
     * 轨迹播放的进度监听类型
     */

    public final NewGuiJirActivity activity;

    public NewGuiJiSeekBarListener(NewGuiJirActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
        // One listener serves both bars, told apart by id. seekbar is progress, treated as
        // 0–100; the other sets speed.
        if (seekBar.getId() == R.id.seekbar) {
            activity.currentProgress = i;
            // Reaching 100 stops playback only once playback has started. The button shows the
            // stopped icon, needsReset is set and the pending playbackTask is removed from the
            // handler, so nothing more moves.
            if (activity.currentProgress == 100 && activity.playbackStarted) {//到100停止
                activity.playPauseButton.setImageResource(R.drawable.track_stopped);

                activity.isPlaying = false;
                activity.needsReset = true;

                activity.handler.removeCallbacks(activity.playbackTask);
            }
        } else if (seekBar.getId() == R.id.speedSeekbar) {
            activity.maxProgress = i;

        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (seekBar.getId() == R.id.seekbar) {
            // A touch on the progress bar sets startedFlag and a touch on any other bar sets
            // stoppedFlag. The release handler clears startedFlag again only when it redraws.
            activity.startedFlag = true;
        } else {
            activity.stoppedFlag = true;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar.getId() == R.id.seekbar) {
            // With fewer than 2 route points, releasing the progress bar does nothing at all.
            if (activity.routePoints.size() >= 2) {
                activity.playPauseButton.setFocusable(true);
                activity.playPauseButton.setClickable(true);

                activity.playPauseButton.setImageResource(R.drawable.track_play);
                activity.isPlaying = true;
                activity.needsReset = false;

                //当前播放位置对应的点
                //滑动条比例
                double ratio = Double.valueOf(activity.currentProgress) / 100;
                // The point index is the share of the route given by the bar. For example,
                // progress 40 on 25 points gives ratio 0.4 and index 10, and points 10 to 24 are
                // replayed.
                int currentPoint = (int) (ratio * activity.routePoints.size());
                // At least two points must remain after the index. With 25 points, progress 96
                // gives index 24 and leaves one point, so the toast is shown instead of a redraw.
                if (activity.routePoints.size() - currentPoint > 1) {
                    //将当前点到结尾画到地图上
                    activity.startedFlag = false;
                    //还原速度
                    activity.canPlay = false;
                    // The map, the display list and the mover's listeners are cleared before the
                    // rebuild, so the old overlays and callbacks do not stay behind with the new
                    // ones.
                    activity.aMap.clear();
                    activity.displayPoints.clear();
                    activity.smoothMover.removeListeners();

                    for (int i = currentPoint; i < activity.routePoints.size(); i++) {
                        activity.displayPoints.add(activity.routePoints.get(i));
                    }
                    if (activity.displayPoints.size() > 0) {
                        activity.move();
                    }

                    // The full route's gradient line and its start and end markers are redrawn,
                    // while only the remaining points go to displayPoints for movement.
                    activity.mapManager.addGradientPolyline(activity.routePoints, activity.aMap);

                    if (activity.routePoints.size() > 1) {
                        activity.mapManager.addIconMarker(activity.routePoints.get(0), activity.aMap, activity, R.drawable.track_marker_start);
                        activity.mapManager.addIconMarker(activity.routePoints.get(activity.routePoints.size() - 1), activity.aMap, activity, R.drawable.track_marker_end);
                    }
                    // The rebuilt route is in place; later full routes record their length again.
                    activity.canPlay = true;
                } else {
                    ToastUtils.showToast("轨迹点太少不支持调整进度");
                }
            }
        } else {
            // At step 0, speed resets to 10 when the route is at most 1000 m, and to 300 otherwise.
            if (activity.maxProgress == 0) {
                // The default speed depends on totalDistance and is set again only when the step
                // is 0.
                if (activity.totalDistance <= 1000) {
                    activity.defaultSpeed = 10;
                } else {
                    activity.defaultSpeed = 300;
                }
                activity.playbackSpeed = activity.defaultSpeed;
                activity.smoothMover.setSpeed(activity.playbackSpeed);
            } else {
                // A nonzero step adds 10 per step to the last default. For example, a default of
                // 10 at step 5 gives a speed of 60.
                activity.playbackSpeed = activity.defaultSpeed + activity.maxProgress * 10;
                activity.smoothMover.setSpeed(activity.playbackSpeed);
            }

        }
    }
}
