/*
 * Applies the 300 to 500 price filter to YiZhanShiCompanyCarActivity, with clicks debounced. The
 * bounds are stored, paging goes back to page 1, the popup closes, loading shows and the first
 * page is requested. The price tab is then restyled as active with the label "300-500".
 */
package app.ui.listener;

import android.graphics.Color;
import android.view.View;

import app.util.DebouncedClickListener;
import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.YiZhanShiCompanyCarActivity;

public class YiZhanShiPriceListener extends DebouncedClickListener {

    public final YiZhanShiCompanyCarActivity activity;

    public YiZhanShiPriceListener(YiZhanShiCompanyCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View view) {
        YiZhanShiCompanyCarActivity.setPriceMin(activity, String.valueOf(300));
        YiZhanShiCompanyCarActivity.setPriceMax(activity, String.valueOf(500));
        // Page is set to 1 before loadCarsPage reads it back, so the filtered list starts at the
        // first page.
        YiZhanShiCompanyCarActivity.setPage(activity, 1);
        YiZhanShiCompanyCarActivity.getPopupWindow(activity).dismiss();
        ThemeActivity.showLoading(activity);
        YiZhanShiCompanyCarActivity.loadCarsPage(activity, YiZhanShiCompanyCarActivity.getPage(activity));
        activity.tvJiage.setText(YiZhanShiCompanyCarActivity.getPriceMin(activity) + "-" + YiZhanShiCompanyCarActivity.getPriceMax(activity));
        activity.ivJiage.setImageResource(R.mipmap.icon_sanjiao1);
        activity.tvJiage.setTextColor(Color.parseColor("#4A8AFF"));

    }
}
