/*
 * Reacts to the company-car price slider. It stores the scaled range, restarts paging at page 1,
 * requests that page, and marks the price filter label as active.
 */
package app.ui.listener;

import android.graphics.Color;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.doubleprogress.DoubleHeadedDragonBar;
import com.example.ywt.work.activity.YiZhanShiCompanyCarActivity;

public class CompanyCarRangeListener extends DoubleHeadedDragonBar.RangeCallback {

    public final YiZhanShiCompanyCarActivity activity;

    public CompanyCarRangeListener(YiZhanShiCompanyCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRangeChanged(float min, float max) {
        super.onRangeChanged(min, max);
        // Each slider value is multiplied by ten and truncated toward zero. For example, 3.75
        // becomes 37.5 and is stored as "37".
        YiZhanShiCompanyCarActivity.setPriceMin(activity, String.valueOf((int) (min * 10)));
        YiZhanShiCompanyCarActivity.setPriceMax(activity, String.valueOf((int) (max * 10)));
        // The page is reset before loading so the new range is fetched from the first page.
        YiZhanShiCompanyCarActivity.setPage(activity, 1);
        ThemeActivity.showLoading(activity);
        YiZhanShiCompanyCarActivity.loadCarsPage(activity, YiZhanShiCompanyCarActivity.getPage(activity));
        // The label joins the two stored strings, for example "37-120", and the arrow and text
        // colour mark the price filter as selected.
        activity.tvJiage.setText(YiZhanShiCompanyCarActivity.getPriceMin(activity) + "-" + YiZhanShiCompanyCarActivity.getPriceMax(activity));
        activity.ivJiage.setImageResource(R.drawable.filter_arrow_selected);
        activity.tvJiage.setTextColor(Color.parseColor("#4A8AFF"));
    }
}
