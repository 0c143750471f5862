package app.ui.listener;

import android.view.View;

import b.g.a.a.b_2;

import com.example.ywt.work.activity.GongGaoDetailActivity;

public class GongGaoDetailClickListener implements b_2.a_2 {

    public final GongGaoDetailActivity activity;

    public GongGaoDetailClickListener(GongGaoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        // Any click re-requests the notices for the held activity; the view is not read.
        GongGaoDetailActivity.requestNotices(activity);
    }
}
