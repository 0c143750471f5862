/*
 * Sets the company-car list to a 500 to 1000 price filter on a debounced tap. It writes both
 * bounds and page 1 through the activity's static accessors and closes the filter popup. It then
 * starts the page-1 request behind the loading view and marks the price tab as selected.
 */
package app.ui.listener;

import android.graphics.Color;
import android.view.View;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.YiZhanShiCompanyCarActivity;

import app.util.DebouncedClickListener;

/**
 * Applies a fixed price range of 500 to 1000 and reloads from the first page.
 */
public class YiZhanShiCompanyCarHighPriceClickListener extends DebouncedClickListener {

    public final YiZhanShiCompanyCarActivity activity;

    public YiZhanShiCompanyCarHighPriceClickListener(YiZhanShiCompanyCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        YiZhanShiCompanyCarActivity.setPriceMin(activity, String.valueOf(500));
        YiZhanShiCompanyCarActivity.setPriceMax(activity, String.valueOf(1000));
        // The page resets to 1 so results of the new range are not appended after an old page.
        YiZhanShiCompanyCarActivity.setPage(activity, 1);
        YiZhanShiCompanyCarActivity.getPopupWindow(activity).dismiss();
        ThemeActivity.showLoading(activity);
        // The page is read back through getPage, so the request uses the 1 just stored.
        YiZhanShiCompanyCarActivity.loadCarsPage(activity, YiZhanShiCompanyCarActivity.getPage(activity));
        // The label reads "500-1000", built from the values just stored.
        activity.tvJiage.setText(YiZhanShiCompanyCarActivity.getPriceMin(activity) + "-" + YiZhanShiCompanyCarActivity.getPriceMax(activity));
        // The arrow and text colour switch to the selected look, marking price as the active
        // filter.
        activity.ivJiage.setImageResource(R.drawable.filter_arrow_selected);
        activity.tvJiage.setTextColor(Color.parseColor("#4A8AFF"));
    }
}
