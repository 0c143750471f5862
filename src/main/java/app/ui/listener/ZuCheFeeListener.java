/*
 * Applies a second fixed price range to ZuCheActivity. It stores both bounds, resets paging to
 * page 1, closes the filter popup, shows loading and requests that page. The price tab is then
 * marked active with the icon_sanjiao1 arrow and blue text.
 */
package app.ui.listener;

import android.graphics.Color;
import android.view.View;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.ZuCheActivity;

public class ZuCheFeeListener implements View.OnClickListener {

    public final ZuCheActivity activity;

    public ZuCheFeeListener(ZuCheActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // maxPrice gets 300 and minPrice gets 500, so the label, built with max first, reads
        // "300-500".
        ZuCheActivity.setMaxPrice(activity, String.valueOf(300));
        ZuCheActivity.setMinPrice(activity, String.valueOf(500));
        ZuCheActivity.setPage(activity, 1);
        ZuCheActivity.getFilterPopup(activity).dismiss();
        // Loading is shown before requestPage; this listener does not dismiss it.
        ThemeActivity.showLoading(activity);
        ZuCheActivity.requestPage(activity, ZuCheActivity.getPage(activity));
        activity.tvJiage.setText(ZuCheActivity.getMaxPrice(activity) + "-" + ZuCheActivity.getMinPrice(activity));
        activity.ivJiage.setImageResource(R.mipmap.icon_sanjiao1);
        activity.tvJiage.setTextColor(Color.parseColor("#4A8AFF"));

    }
}
