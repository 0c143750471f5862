package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.ShangJiYongCheActivity;

/**
 * Passes the click to ShangJiYongCheActivity.requestSubmit and keeps no state of its
 * own.
 */
public class ShangJiYongCheClickListener implements View.OnClickListener {

    private final ShangJiYongCheActivity activity;

    public ShangJiYongCheClickListener(ShangJiYongCheActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShangJiYongCheActivity.requestSubmit(activity);
    }
}
