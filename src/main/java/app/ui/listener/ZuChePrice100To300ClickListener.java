/*
 * Applies the 100 to 300 price filter on the rental list. It stores the bounds and page 1 through
 * ZuCheActivity's static accessors, closes the filter popup and marks the price tab as selected.
 * It then shows loading and requests the page.
 */
package app.ui.listener;

import android.graphics.Color;
import android.view.View;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.ZuCheActivity;

public class ZuChePrice100To300ClickListener implements View.OnClickListener {

    public final ZuCheActivity activity;

    public ZuChePrice100To300ClickListener(ZuCheActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ZuCheActivity.setMaxPrice(activity, String.valueOf(100));
        ZuCheActivity.setMinPrice(activity, String.valueOf(300));
        // Page resets to 1 before requestPage reads it, so the filtered results start from the
        // first page.
        ZuCheActivity.setPage(activity, 1);
        
        // The popup is dismissed before loading starts.
        ZuCheActivity.getFilterPopup(activity).dismiss();
        
        // Max is written first, then min, so the label reads "100-300".
        activity.tvJiage.setText(ZuCheActivity.getMaxPrice(activity) + "-" + ZuCheActivity.getMinPrice(activity));
        // The tab's arrow and text colour switch to the selected look, so the active filter is
        // visible.
        activity.ivJiage.setImageResource(R.drawable.tabdown_red);
        activity.tvJiage.setTextColor(Color.parseColor("#4A8AFF"));

        // Loading starts only after the label is set, making the request the last step of the
        // click.
        ThemeActivity.showLoading(activity);
        ZuCheActivity.requestPage(activity, ZuCheActivity.getPage(activity));
    }
}
