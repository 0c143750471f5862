/*
 * Reacts to the double-headed price slider. It stores the new bounds on CompanyCarActivity,
 * restarts paging at page 1, shows loading and requests cars. It then writes the range into the
 * price label and highlights the label.
 */
package app.ui.listener;

import android.graphics.Color;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.doubleprogress.DoubleHeadedDragonBar;
import com.example.ywt.work.activity.CompanyCarActivity;

public class CompanyCarPriceRangeListener extends DoubleHeadedDragonBar.RangeCallback {

    public final CompanyCarActivity activity;

    public CompanyCarPriceRangeListener(CompanyCarActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onRangeChanged(float minValue, float maxValue) {
        super.onRangeChanged(minValue, maxValue);
        // Slider values are multiplied by 10 and truncated. For example, 2.57 and 8.0 become "25"
        // and "80".
        CompanyCarActivity.setMinPrice(activity, String.valueOf((int) (minValue * 10)));
        CompanyCarActivity.setMaxPrice(activity, String.valueOf((int) (maxValue * 10)));
        // The page is reset before loadCars, so the new price filter starts from the first page.
        CompanyCarActivity.setPage(activity, 1);
        ThemeActivity.showLoading(activity);
        CompanyCarActivity.loadCars(activity, CompanyCarActivity.getPage(activity));
        activity.tvJiage.setText(CompanyCarActivity.getMinPrice(activity) + "-" + CompanyCarActivity.getMaxPrice(activity));
        activity.ivJiage.setImageResource(R.drawable.filter_arrow_selected);
        activity.tvJiage.setTextColor(Color.parseColor("#4A8AFF"));
    }
}
