package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.ZuCheOrderActivity2;

public class ZuCheOrderClickListener implements View.OnClickListener {
    public final ZuCheOrderActivity2 activity;

    public ZuCheOrderClickListener(ZuCheOrderActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Does no work itself. Validation and anything after it happen in validateForm.
        activity.validateForm();
    }
}
