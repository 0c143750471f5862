package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.DriverListActivity;

/**
 * Reloads the driver list through the same reset-and-load step that each filter choice ends with.
 */
public class DriverListClickListener4 implements b.g.a.a.b_2.a_2 {
    public final DriverListActivity activity;

    public DriverListClickListener4(DriverListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        DriverListActivity.callResetAndLoad(activity);
    }
}
