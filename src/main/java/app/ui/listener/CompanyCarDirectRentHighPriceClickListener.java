/*
 * Price option handler for CompanyCarActivity2's filter popup. It sets a fixed range, restarts
 * paging, closes the popup and starts the load, and only after that marks the price tab as active.
 */
package app.ui.listener;

import android.graphics.Color;
import android.view.View;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.CompanyCarActivity2;

public class CompanyCarDirectRentHighPriceClickListener implements View.OnClickListener {

  public final CompanyCarActivity2 activity;

  public CompanyCarDirectRentHighPriceClickListener(CompanyCarActivity2 activity) {
    this.activity = activity;
  }

  /**
   * Applies a fixed 500 to 1000 price filter. The values are stored as strings, paging restarts at
   * 1, the popup closes and the first page loads.
   */
  @Override public void onClick(View view) {

    // String.valueOf(500) gives "500", so prices are held and passed on as text.
    CompanyCarActivity2.setPriceMin(activity, String.valueOf(500));
    CompanyCarActivity2.setPriceMax(activity, String.valueOf(1000));

    CompanyCarActivity2.setPageNum(activity, 1);
    // The popup is fetched from the activity when the click happens and dismissed with no null
    // check, so getPopupWindow must return one.
    CompanyCarActivity2.getPopupWindow(activity).dismiss();
    ThemeActivity.showLoading(activity);
    // The request starts before the label changes; the tab shows the new range while loading runs.
    CompanyCarActivity2.loadPage(activity, CompanyCarActivity2.getPageNum(activity));

    // The label reads "500-1000" and is coloured #4A8AFF.
    activity.tvJiage.setText(CompanyCarActivity2.getPriceMin(activity) + "-" + CompanyCarActivity2.getPriceMax(activity));
    // This option uses filter_arrow_selected as its arrow, while the 100 to 300 option on the same
    // screen uses tabdown_red.
    activity.ivJiage.setImageResource(R.drawable.filter_arrow_selected);
    activity.tvJiage.setTextColor(Color.parseColor("#4A8AFF"));
  }
}
