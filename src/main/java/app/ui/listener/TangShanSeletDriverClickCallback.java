package app.ui.listener;

import android.view.View;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.TangShanSeletDriverActivity;

public class TangShanSeletDriverClickCallback implements b.g.a.a.b_2.a_2 {
    public final TangShanSeletDriverActivity activity;

    public TangShanSeletDriverClickCallback(TangShanSeletDriverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        // The loading dialog is shown before the driver list reloads, and the clicked view is not
        // used.
        ThemeActivity.showLoading(activity);
        TangShanSeletDriverActivity.reloadDriverList(activity);
    }
}
