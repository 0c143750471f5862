/*
 * Turns a drag on the two-headed price bar of CompanyCarActivity2 into a new price filter. Both
 * positions are scaled by 10 and stored as strings, the page is reset to 1, and that page is
 * reloaded behind a loading indicator. The price label then shows the range in the selected colour
 * and arrow.
 */
package app.ui.listener;

import android.graphics.Color;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.doubleprogress.DoubleHeadedDragonBar;
import com.example.ywt.work.activity.CompanyCarActivity2;

public class CompanyCarPriceBarListener extends DoubleHeadedDragonBar.RangeCallback {
    public final CompanyCarActivity2 activity;

    public CompanyCarPriceBarListener(CompanyCarActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onRangeChanged(float minProgress, float maxProgress) {
        super.onRangeChanged(minProgress, maxProgress);
        // The int cast truncates: minProgress 3.47 gives 34 and maxProgress 12.99 gives 129, so
        // the label reads "34-129".
        CompanyCarActivity2.setPriceMin(activity, String.valueOf((int) (10 * minProgress)));
        CompanyCarActivity2.setPriceMax(activity, String.valueOf((int) (10 * maxProgress)));
        // Resetting to page 1 before loadPage makes each new range start from the first page, not
        // the last one loaded.
        CompanyCarActivity2.setPageNum(activity, 1);
        ThemeActivity.showLoading(activity);
        CompanyCarActivity2.loadPage(activity, CompanyCarActivity2.getPageNum(activity));
        activity.tvJiage.setText(CompanyCarActivity2.getPriceMin(activity) + "-" + CompanyCarActivity2.getPriceMax(activity));
        activity.ivJiage.setImageResource(R.drawable.filter_arrow_selected);
        activity.tvJiage.setTextColor(Color.parseColor("#4A8AFF"));
    }
}
