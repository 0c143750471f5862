/*
 * Follows the same flow as PeiJianDiscountListener but with the values 300 and 500. Paging resets
 * to 1, loading is shown, the first page is requested, and the price tab is restyled in blue
 * before the filter popup closes.
 */
package app.ui.listener;

import android.graphics.Color;
import android.view.View;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.PeiJianActivity;

public class PeiJianPriceListener implements View.OnClickListener {

    public final PeiJianActivity activity;

    public PeiJianPriceListener(PeiJianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // priceMax receives 300 and priceMin receives 500; with max printed first, the label reads
        // "300-500".
        PeiJianActivity.setPriceMax(activity, String.valueOf(300));
        PeiJianActivity.setPriceMin(activity, String.valueOf(500));
        PeiJianActivity.setPage(activity, 1);
        ThemeActivity.showLoading(activity);
        // The page number is read back through getPage, so the request uses the 1 just stored.
        PeiJianActivity.requestPage(activity, PeiJianActivity.getPage(activity));
        activity.tvJiage.setText(PeiJianActivity.getPriceMax(activity) + "-" + PeiJianActivity.getPriceMin(activity));
        activity.ivJiage.setImageResource(R.mipmap.icon_sanjiao1);
        activity.tvJiage.setTextColor(Color.parseColor("#4A8AFF"));
        PeiJianActivity.getFilterWindow(activity).dismiss();

    }
}
