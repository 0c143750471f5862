package app.ui.listener;

import android.view.View;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.TangShanSeletCarActivity;

public class TangShanCarClickListener implements b.g.a.a.b_2.a_2 {
    public final TangShanSeletCarActivity activity;

    public TangShanCarClickListener(TangShanSeletCarActivity activity) {
        this.activity = activity;
    }

    /**
     * Every click shows the loading indicator, then reloads the car list.
     */
    @Override
    public void a(View v) {
        ThemeActivity.showLoading(activity);
        TangShanSeletCarActivity.reloadCarList(activity);
    }
}
