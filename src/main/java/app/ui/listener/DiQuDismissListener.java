/*
 * Closes the area picker popup when its view is clicked.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.DiQuSelectActivity;

public class DiQuDismissListener implements View.OnClickListener {

    public final DiQuSelectActivity activity;

    public DiQuDismissListener(DiQuSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The popup comes from a static getter, not from the activity field, so it is the window
        // the activity last stored.
        DiQuSelectActivity.getPopupWindow().dismiss();
    }
}
