/*
 * Hands every click to the static BaoXianQingKuangLuRuActivity.onSubmitClick with the stored
 * activity, whatever view was clicked.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.BaoXianQingKuangLuRuActivity;

public class BaoXianQingKuangClickListener implements View.OnClickListener {
    public final BaoXianQingKuangLuRuActivity activity;

    public BaoXianQingKuangClickListener(BaoXianQingKuangLuRuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BaoXianQingKuangLuRuActivity.onSubmitClick(activity);
    }
}
