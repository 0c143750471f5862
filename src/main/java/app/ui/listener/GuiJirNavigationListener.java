/*
 * Receives callbacks from the smooth marker mover during track playback. It keeps the activity's
 * playback ratio up to date and, when movement finishes, resets the player. Finishing fills the
 * seek bar, shows the stopped icon, marks playback as not running but already started, sets play
 * mode 2, and cancels the pending progress runnable on the UI handler.
 */
package app.ui.listener;

import app.widget.SmoothMarkerMover;

import com.example.ywt.R;
import com.example.ywt.work.activity.NewGuiJirActivity2;

public class GuiJirNavigationListener implements SmoothMarkerMover.MoveListener {

    public final NewGuiJirActivity2 activity;

    public GuiJirNavigationListener(NewGuiJirActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(double ratio, double totalKm) {
        // The totalKm argument is ignored, and only the ratio is stored.
        NewGuiJirActivity2.setPlaybackRatio(activity, ratio);
    }

    @Override
    public void stop() {
        // The progress-changing flag is set before the seek bar moves to 100, so the flag is
        // already in place when the seek bar changes.
        NewGuiJirActivity2.setProgressChanging(activity, true);
        NewGuiJirActivity2.getProgressSeekBar(activity).setProgress(100);
        NewGuiJirActivity2.getPlayButton(activity).setImageResource(R.drawable.track_stopped);
        NewGuiJirActivity2.setPlaying(activity, false);
        NewGuiJirActivity2.setPlaybackStarted(activity, true);
        NewGuiJirActivity2.setPlayMode(activity, 2);
        // Removes the progress runnable from the UI handler so the progress stops updating after
        // the end.
        NewGuiJirActivity2.getUiHandler(activity).removeCallbacks(NewGuiJirActivity2.getProgressRunnable(activity));
    }
}
