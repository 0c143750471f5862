/*
 * Applies a fixed price filter to the parts list: it sets the filter values, restarts from page 1,
 * requests data, shows the range on the price tab, and closes the filter popup.
 */
package app.ui.listener;

import android.graphics.Color;
import android.view.View;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.PeiJianActivity;

public class PeiJianPriceClickListener implements View.OnClickListener {

    public final PeiJianActivity activity;

    public PeiJianPriceClickListener(PeiJianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PeiJianActivity.setPriceMax(activity, String.valueOf(100));
        PeiJianActivity.setPriceMin(activity, String.valueOf(300));
        // The page is reset to 1 so the filtered results replace the list from the top instead of
        // continuing from the previous page.
        PeiJianActivity.setPage(activity, 1);

        ThemeActivity.showLoading(activity);
        PeiJianActivity.requestPage(activity, PeiJianActivity.getPage(activity));

        // With the values set above, the label reads "100-300", because max is written first and
        // min second.
        activity.tvJiage.setText(PeiJianActivity.getPriceMax(activity) + "-" + PeiJianActivity.getPriceMin(activity));
        activity.ivJiage.setImageResource(R.drawable.tabdown_red);
        activity.tvJiage.setTextColor(Color.parseColor("#4A8AFF"));
        // This window is the one stored by PeiJianTypeListener when a popup returns, so it must
        // have been stored before this click or there is nothing to dismiss.
        PeiJianActivity.getFilterWindow(activity).dismiss();
    }
}
