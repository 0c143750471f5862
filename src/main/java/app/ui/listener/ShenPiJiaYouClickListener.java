/*
 * Click handler that only delegates to the activity's accessCheckFormFields, passing the activity
 * and nothing from the clicked view.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.ShenPiJiaYouActivity;

public class ShenPiJiaYouClickListener implements View.OnClickListener {

    public final ShenPiJiaYouActivity activity;

    public ShenPiJiaYouClickListener(ShenPiJiaYouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShenPiJiaYouActivity.accessCheckFormFields(activity);
    }
}
