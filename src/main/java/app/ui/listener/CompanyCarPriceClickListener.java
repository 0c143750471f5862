/*
 * Applies a fixed price range of 500 to 1000 on click. It stores both bounds as strings, resets
 * paging to page 1, closes the popup, shows loading and reloads cars. The price label then reads
 * "500-1000" and gets the jt arrow and highlight colour.
 */
package app.ui.listener;

import android.graphics.Color;
import android.view.View;
import android.widget.PopupWindow;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.CompanyCarActivity;

public class CompanyCarPriceClickListener implements View.OnClickListener {
    public final CompanyCarActivity activity;
    public final PopupWindow popupWindow;

    public CompanyCarPriceClickListener(CompanyCarActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        CompanyCarActivity.setMinPrice(activity, String.valueOf(500));
        CompanyCarActivity.setMaxPrice(activity, String.valueOf(1000));
        CompanyCarActivity.setPage(activity, 1);
        popupWindow.dismiss();
        ThemeActivity.showLoading(activity);
        CompanyCarActivity.loadCars(activity, CompanyCarActivity.getPage(activity));
        activity.tvJiage.setText(CompanyCarActivity.getMinPrice(activity) + "-" + CompanyCarActivity.getMaxPrice(activity));
        activity.ivJiage.setImageResource(R.mipmap.jt);
        activity.tvJiage.setTextColor(Color.parseColor("#4A8AFF"));
    }
}
