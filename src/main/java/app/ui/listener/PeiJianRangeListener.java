/*
 * Reacts to the parts price slider. It stores the scaled range, resets to page 1, updates the
 * price label and then requests that page.
 */
package app.ui.listener;

import android.graphics.Color;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.doubleprogress.DoubleHeadedDragonBar;
import com.example.ywt.work.activity.PeiJianActivity;

public class PeiJianRangeListener extends DoubleHeadedDragonBar.RangeCallback {

    public final PeiJianActivity activity;

    public PeiJianRangeListener(PeiJianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRangeChanged(float min, float max) {
        super.onRangeChanged(min, max);
        // Both ends are multiplied by ten and truncated. For example, 12.9 becomes "129".
        PeiJianActivity.setPriceMin(activity, String.valueOf((int) (min * 10)));
        PeiJianActivity.setPriceMax(activity, String.valueOf((int) (max * 10)));
        PeiJianActivity.setPage(activity, 1);
        // The label and colour are set before loading, unlike the company-car listener, which
        // loads first.
        activity.tvJiage.setText(PeiJianActivity.getPriceMin(activity) + "-" + PeiJianActivity.getPriceMax(activity));
        activity.ivJiage.setImageResource(R.drawable.filter_arrow_selected);
        activity.tvJiage.setTextColor(Color.parseColor("#4A8AFF"));
        ThemeActivity.showLoading(activity);
        PeiJianActivity.loadPage(activity, PeiJianActivity.getPage(activity));
    }
}
