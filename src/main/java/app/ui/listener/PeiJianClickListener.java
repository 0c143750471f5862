package app.ui.listener;

import android.view.View;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.PeiJianActivity;

public class PeiJianClickListener implements b.g.a.a.b_2.a_2 {
    public final PeiJianActivity activity;

    public PeiJianClickListener(PeiJianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View v) {

        // Same reload order as the picker callback: set 1 and show loading before b is called.
        PeiJianActivity.a(activity, false);
        PeiJianActivity.a(activity, 1);
        ThemeActivity.showLoading(activity);
        PeiJianActivity.b(activity, PeiJianActivity.a(activity));
    }
}
