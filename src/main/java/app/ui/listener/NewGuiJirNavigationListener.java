/*
 * Receives SmoothMarkerMover callbacks during track playback for NewGuiJirActivity. Each progress
 * update passes the remaining distance to the activity, and stop() moves the activity's playback
 * controls and flags into their finished, replayable state.
 */
package app.ui.listener;

import app.widget.SmoothMarkerMover;

import com.example.ywt.R;
import com.example.ywt.work.activity.NewGuiJirActivity;

public class NewGuiJirNavigationListener implements SmoothMarkerMover.MoveListener {
  public final NewGuiJirActivity activity;
  public NewGuiJirNavigationListener(NewGuiJirActivity activity) {
    this.activity = activity;
  }

  @Override public void onProgress(double remainDistance, double totalDistance) {
    NewGuiJirActivity.updateRemainDistance(activity, remainDistance);
  }

  /**
   * The bar is forced to 100 so it reads complete even if the last progress update fell short. The
   * pending move runnable is removed so the handler does not advance the marker after playback has
   * ended.
   */
  @Override public void stop() {
    NewGuiJirActivity.setMoveFinished(activity, true);
    NewGuiJirActivity.getProgressBar(activity).setProgress(100);
    NewGuiJirActivity.getPlayButton(activity).setImageResource(R.drawable.track_stopped);
    NewGuiJirActivity.setPlaying(activity, false);
    NewGuiJirActivity.setCanReplay(activity, true);
    NewGuiJirActivity.setPlayState(activity, 2);
    NewGuiJirActivity.getMoveHandler(activity).removeCallbacks(NewGuiJirActivity.getMoveRunnable(activity));
  }
}
