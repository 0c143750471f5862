/*
 * Runs the activity's form validation when the update button is clicked.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.PeiBeiGengXinActivity;

public class PeiBeiGengXinClickListener implements View.OnClickListener {

    private final PeiBeiGengXinActivity activity;

    public PeiBeiGengXinClickListener(PeiBeiGengXinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.validateForm();
    }
}
