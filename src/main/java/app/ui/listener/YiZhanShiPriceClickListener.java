/*
 * Applies a fixed price range of 100 to 300 on click. Both bounds are stored as strings, paging
 * resets to 1 and the activity's popup closes. The price label then reads "100-300" with the jt
 * arrow and highlight colour. Loading is shown last, and the first page of cars is requested.
 */
package app.ui.listener;

import android.graphics.Color;
import android.view.View;

import app.util.DebouncedClickListener;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.YiZhanShiCompanyCarActivity;

public class YiZhanShiPriceClickListener extends DebouncedClickListener {
    public final YiZhanShiCompanyCarActivity activity;
    public YiZhanShiPriceClickListener(YiZhanShiCompanyCarActivity activity){this.activity=activity;}

    @Override
    public void onSafeClick(View view) {
        YiZhanShiCompanyCarActivity.setPriceMin(activity, String.valueOf(100));
        
        YiZhanShiCompanyCarActivity.setPriceMax(activity, String.valueOf(300));
        
        YiZhanShiCompanyCarActivity.setPage(activity, 1);
        YiZhanShiCompanyCarActivity.getPopupWindow(activity).dismiss();
        
        // The label is built from the stored bounds read back through the getters, so it matches
        // what the setters just saved.
        activity.tvJiage.setText(YiZhanShiCompanyCarActivity.getPriceMin(activity)+"-"+YiZhanShiCompanyCarActivity.getPriceMax(activity));
        activity.ivJiage.setImageResource(R.mipmap.jt);
        activity.tvJiage.setTextColor(Color.parseColor("#4A8AFF"));
        ThemeActivity.showLoading(activity);
        
        YiZhanShiCompanyCarActivity.loadCarsPage(activity, YiZhanShiCompanyCarActivity.getPage(activity));
    }
}
