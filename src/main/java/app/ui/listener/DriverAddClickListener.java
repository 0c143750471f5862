/*
 * Click handler on DriverListActivity that starts AddDriverActivity; the list screen is not
 * finished, so returning from the new screen lands back on it.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.example.ywt.work.activity.AddDriverActivity;
import com.example.ywt.work.activity.DriverListActivity;

public class DriverAddClickListener implements View.OnClickListener {
    public final DriverListActivity activity;

    public DriverAddClickListener(DriverListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, AddDriverActivity.class);
        activity.startActivity(intent);
    }
}
