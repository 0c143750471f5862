/*
 * Applies the 300 to 500 price filter to CompanyCarActivity2. It stores both bounds, rewinds
 * paging to page 1, closes the filter popup, shows loading and requests that page. It then marks
 * the price tab as active with the label "300-500", the icon_sanjiao1 arrow and blue text.
 */
package app.ui.listener;

import android.graphics.Color;
import android.view.View;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.CompanyCarActivity2;

public class CompanyCarPriceListener implements View.OnClickListener {

    public final CompanyCarActivity2 activity;

    public CompanyCarPriceListener(CompanyCarActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CompanyCarActivity2.setPriceMin(activity, String.valueOf(300));
        CompanyCarActivity2.setPriceMax(activity, String.valueOf(500));
        // Page is reset to 1 before loadPage reads it back, so the filtered results start from the
        // first page.
        CompanyCarActivity2.setPageNum(activity, 1);
        CompanyCarActivity2.getPopupWindow(activity).dismiss();
        ThemeActivity.showLoading(activity);
        CompanyCarActivity2.loadPage(activity, CompanyCarActivity2.getPageNum(activity));
        activity.tvJiage.setText(CompanyCarActivity2.getPriceMin(activity) + "-" + CompanyCarActivity2.getPriceMax(activity));
        activity.ivJiage.setImageResource(R.mipmap.icon_sanjiao1);
        activity.tvJiage.setTextColor(Color.parseColor("#4A8AFF"));

    }
}
