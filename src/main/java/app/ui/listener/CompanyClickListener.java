package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.SelectDiaoCheCompanyActivity;

public class CompanyClickListener implements b.g.a.a.b_2.a_2 {
    public final SelectDiaoCheCompanyActivity activity;

    public CompanyClickListener(SelectDiaoCheCompanyActivity activity) {
        this.activity = activity;
    }

    /**
     * Each click only calls triggerRequest. No loading indicator is shown here.
     */
    @Override
    public void a(View v) {
        SelectDiaoCheCompanyActivity.triggerRequest(activity);
    }
}
