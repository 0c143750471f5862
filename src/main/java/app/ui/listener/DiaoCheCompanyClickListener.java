package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.SelectDiaoCheCompanyCarActivity;

/**
 * Each call re-runs the request of SelectDiaoCheCompanyCarActivity. The view argument is ignored.
 */
public class DiaoCheCompanyClickListener implements b.g.a.a.b_2.a_2 {

    public final SelectDiaoCheCompanyCarActivity activity;

    public DiaoCheCompanyClickListener(SelectDiaoCheCompanyCarActivity activity) {

        this.activity = activity;
    }

    @Override
    public void a(View view) {
        SelectDiaoCheCompanyCarActivity.triggerRequest(activity);
    }
}
