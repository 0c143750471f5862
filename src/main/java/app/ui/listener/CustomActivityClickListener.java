/*
 * Calls CustomActivity.submit for the activity given at construction. The clicked view is ignored,
 * so this listener can be attached to any button that should submit.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.CustomActivity;

public class CustomActivityClickListener implements android.view.View.OnClickListener {
    public final CustomActivity activity;

    public CustomActivityClickListener(CustomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CustomActivity.submit(activity);
    }
}
