package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.NewGuiJirActivity;

public class NewGuiJirClickListener implements View.OnClickListener {
    public final NewGuiJirActivity activity;

    public NewGuiJirClickListener(NewGuiJirActivity activity) {
        this.activity = activity;
    }

    /**
     * Clears first, so the stored track list is redrawn from scratch rather than on top of the old
     * one.
     */
    @Override
    public void onClick(View v) {
        NewGuiJirActivity.clearTrack(activity);
        NewGuiJirActivity.getTrackHelper(activity).showTrack(NewGuiJirActivity.getTrackList(activity));
    }
}
