/*
 * Reacts to the rental price slider. It stores both scaled values, resets to page 1, requests that
 * page and marks the price label as selected.
 */
package app.ui.listener;

import android.graphics.Color;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.doubleprogress.DoubleHeadedDragonBar;
import com.example.ywt.work.activity.ZuCheActivity;

public class ZuCheRangeListener extends DoubleHeadedDragonBar.RangeCallback {

    public final ZuCheActivity activity;

    public ZuCheRangeListener(ZuCheActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRangeChanged(float min, float max) {
        super.onRangeChanged(min, max);
        // min times ten, truncated, is passed to setMaxPrice, and max to setMinPrice. For example,
        // slider values 2.5 and 8.04 store "25" and "80".
        ZuCheActivity.setMaxPrice(activity, String.valueOf((int) (min * 10)));
        ZuCheActivity.setMinPrice(activity, String.valueOf((int) (max * 10)));
        ZuCheActivity.setPage(activity, 1);
        ThemeActivity.showLoading(activity);
        ZuCheActivity.requestPage(activity, ZuCheActivity.getPage(activity));
        // The label shows getMaxPrice, a dash and then getMinPrice, so with the example above it
        // reads "25-80".
        activity.tvJiage.setText(ZuCheActivity.getMaxPrice(activity) + "-" + ZuCheActivity.getMinPrice(activity));
        activity.ivJiage.setImageResource(R.drawable.filter_arrow_selected);
        activity.tvJiage.setTextColor(Color.parseColor("#4A8AFF"));
    }
}
