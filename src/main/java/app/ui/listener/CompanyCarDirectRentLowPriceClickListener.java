/*
 * Handles the lowest price option in CompanyCarActivity2's filter popup. It stores the range as
 * text, restarts paging and closes the popup, then styles the price tab before the request starts.
 */
package app.ui.listener;

import android.graphics.Color;
import android.view.View;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.CompanyCarActivity2;

/**
 * Applies the fixed 100 to 300 price filter to the CompanyCarActivity2 list.
 */
public class CompanyCarDirectRentLowPriceClickListener implements View.OnClickListener {
    public final CompanyCarActivity2 activity;

    public CompanyCarDirectRentLowPriceClickListener(CompanyCarActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // String.valueOf(100) gives "100"; the activity keeps both bounds as strings.
        CompanyCarActivity2.setPriceMin(activity, String.valueOf(100));
        CompanyCarActivity2.setPriceMax(activity, String.valueOf(300));
        // Page resets to 1 before loadPage reads it, so the filtered list starts from the first
        // page.
        CompanyCarActivity2.setPageNum(activity, 1);
        // The popup comes from getPopupWindow and is dismissed with no null check, so the activity
        // must hold one.
        CompanyCarActivity2.getPopupWindow(activity).dismiss();

        // The label reads "100-300".
        activity.tvJiage.setText(CompanyCarActivity2.getPriceMin(activity) + "-" + CompanyCarActivity2.getPriceMax(activity));
        // This option uses tabdown_red as its arrow, while the 500 to 1000 option uses
        // filter_arrow_selected.
        activity.ivJiage.setImageResource(R.drawable.tabdown_red);
        activity.tvJiage.setTextColor(Color.parseColor("#4A8AFF"));

        ThemeActivity.showLoading(activity);
        // The page is read back through getPageNum, so this request uses the 1 set above.
        CompanyCarActivity2.loadPage(activity, CompanyCarActivity2.getPageNum(activity));
    }
}
