/*
 * Handles a click by calling the finish listener that AddDriverActivity exposes for the given
 * activity, and ignores the clicked view.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.AddDriverActivity;

public class AddDriverClickListener implements View.OnClickListener {
    public final AddDriverActivity activity;

    public AddDriverClickListener(AddDriverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AddDriverActivity.getOnFinishListener(activity).onFinish();
    }
}
