package app.ui.listener;

import android.graphics.Color;
import android.view.View;

import app.util.DebouncingClickListener;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.YiZhanShiCompanyCarActivity;

/**
 * Applies the fixed 100-300 price band chosen in the popup, then reloads cars starting from page
 * 1.
 */
public class YiZhanShiPriceClickListener extends DebouncingClickListener {
    public final YiZhanShiCompanyCarActivity activity;
    public YiZhanShiPriceClickListener(YiZhanShiCompanyCarActivity activity){this.activity=activity;}

    @Override
    public void onSafeClick(View view) {
        activity.setPriceMin(String.valueOf(100));
        
        activity.setPriceMax(String.valueOf(300));
        
        // Page is reset to 1 so the filtered results start over.
        activity.setPage(1);
        activity.getPopupWindow().dismiss();
        
        // Built from the getters after they are set, so the label reads "100-300".
        activity.tvJiage.setText(activity.getPriceMin()+"-"+activity.getPriceMax());
        activity.ivJiage.setImageResource(R.mipmap.jt);
        activity.tvJiage.setTextColor(Color.parseColor("#4A8AFF"));
        ThemeActivity.showLoading(activity);
        
        activity.loadCarsPage(activity.getPage());
    }
}
