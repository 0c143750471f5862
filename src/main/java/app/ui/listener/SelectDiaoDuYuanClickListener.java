package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.SelectDiaoDuYuanActivity;

public class SelectDiaoDuYuanClickListener implements b.g.a.a.b_2.a_2 {

    private final SelectDiaoDuYuanActivity activity;

    public SelectDiaoDuYuanClickListener(SelectDiaoDuYuanActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call only triggers the activity's request; the view is ignored.
     */
    @Override
    public void a(View v) {
        SelectDiaoDuYuanActivity.triggerRequest(activity);
    }

}
