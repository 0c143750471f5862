/*
 * Resets the ZuCheActivity filter bar and reloads the first page. The area code returns to the
 * city code and every other filter value to an empty string. The four filter labels get their
 * default texts, the search input is cleared, and each filter's arrow and label colour go back to
 * the black down icon and #333333. Only after all of this is page 1 requested, so the query runs
 * with the filters cleared.
 */
package app.ui.listener;

import android.graphics.Color;
import android.view.View;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.ZuCheActivity;

/**
 * 重置按钮点击监听器，完成后续有关业务的状态重置
 */
public class ZuCheResetListener implements android.view.View.OnClickListener {
    public final ZuCheActivity activity;

    public ZuCheResetListener(ZuCheActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The area code is set to the city code instead of being blanked, so after a reset the
        // search stays scoped to getCityCode's value while the area name is emptied.
        ZuCheActivity.setAreaCode(activity, ZuCheActivity.getCityCode(activity));
        ZuCheActivity.setCarCode(activity, "");
        ZuCheActivity.setCarBrand(activity, "");
        ZuCheActivity.setMinPrice(activity, "");
        ZuCheActivity.setMaxPrice(activity, "");
        ZuCheActivity.setKeyword(activity, "");
        ZuCheActivity.setCarType(activity, "");
        ZuCheActivity.setAreaName(activity, "");
        activity.tvDiqu.setText("地区");
        activity.tvChexing.setText("车型");
        activity.tvJiage.setText("价格");
        activity.tvPinpai.setText("品牌");
        activity.etInput.setText("");
        activity.ivDiqu.setImageResource(R.mipmap.ic_down_black_icon);
        activity.tvDiqu.setTextColor(Color.parseColor("#333333"));
        activity.ivChexing.setImageResource(R.mipmap.ic_down_black_icon);
        activity.tvChexing.setTextColor(Color.parseColor("#333333"));
        activity.ivJiage.setImageResource(R.mipmap.ic_down_black_icon);
        activity.tvJiage.setTextColor(Color.parseColor("#333333"));
        activity.ivPinpai.setImageResource(R.mipmap.ic_down_black_icon);
        activity.tvPinpai.setTextColor(Color.parseColor("#333333"));
        // Paging restarts at 1, so the request made after the reset starts from the first page
        // under the cleared filters.
        ZuCheActivity.setPage(activity, 1);
        ThemeActivity.showLoading(activity);
        ZuCheActivity.requestPage(activity, ZuCheActivity.getPage(activity));
    }
}
