/*
 * Applies a fixed price range to ZuCheActivity. The two bounds are stored, paging returns to page
 * 1, the filter popup closes and loading is shown. The first page is then requested and the price
 * tab is restyled as selected.
 */
package app.ui.listener;

import android.graphics.Color;
import android.view.View;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.ZuCheActivity;

public class ZuCheDiscountListener implements View.OnClickListener {

    public final ZuCheActivity activity;

    public ZuCheDiscountListener(ZuCheActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // maxPrice gets 500 and minPrice gets 1000; the label prints max first, giving "500-1000".
        ZuCheActivity.setMaxPrice(activity, String.valueOf(500));
        ZuCheActivity.setMinPrice(activity, String.valueOf(1000));
        ZuCheActivity.setPage(activity, 1);
        ZuCheActivity.getFilterPopup(activity).dismiss();
        ThemeActivity.showLoading(activity);
        ZuCheActivity.requestPage(activity, ZuCheActivity.getPage(activity));
        activity.tvJiage.setText(ZuCheActivity.getMaxPrice(activity) + "-" + ZuCheActivity.getMinPrice(activity));
        activity.ivJiage.setImageResource(R.mipmap.icon_sanjiao1);
        activity.tvJiage.setTextColor(Color.parseColor("#4A8AFF"));

    }
}
