/*
 * Applies a fixed price range to PeiJianActivity. It stores the two bounds, resets paging to page
 * 1, shows loading and requests that page. It then marks the price tab as active and closes the
 * filter popup.
 */
package app.ui.listener;

import android.graphics.Color;
import android.view.View;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.PeiJianActivity;

public class PeiJianDiscountListener implements View.OnClickListener {

    public final PeiJianActivity activity;

    public PeiJianDiscountListener(PeiJianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // priceMax receives 500 and priceMin receives 1000. The label is built with max first, so
        // it reads "500-1000".
        PeiJianActivity.setPriceMax(activity, String.valueOf(500));
        PeiJianActivity.setPriceMin(activity, String.valueOf(1000));
        PeiJianActivity.setPage(activity, 1);
        ThemeActivity.showLoading(activity);
        PeiJianActivity.requestPage(activity, PeiJianActivity.getPage(activity));
        activity.tvJiage.setText(PeiJianActivity.getPriceMax(activity) + "-" + PeiJianActivity.getPriceMin(activity));
        activity.ivJiage.setImageResource(R.mipmap.icon_sanjiao1);
        activity.tvJiage.setTextColor(Color.parseColor("#4A8AFF"));
        // The popup is dismissed last, after the request has been started and the tab restyled.
        PeiJianActivity.getFilterWindow(activity).dismiss();

    }
}
