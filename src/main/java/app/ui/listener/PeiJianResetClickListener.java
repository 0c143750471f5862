/*
 * Reset handler for PeiJianActivity's filter bar. It clears every filter and sort field and sets
 * the page back to 1. It restores the four filter tabs to their default labels, normal arrow and
 * dark grey text, then shows loading and requests the first page.
 */
package app.ui.listener;

import android.graphics.Color;
import android.view.View;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.PeiJianActivity;

public class PeiJianResetClickListener implements View.OnClickListener {
    public final PeiJianActivity activity;

    public PeiJianResetClickListener(PeiJianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setCompanyName("");
        activity.setCarType("");
        activity.setBrandName("");
        activity.setPriceMin("");
        activity.setPriceMax("");
        activity.setRegion("");

        activity.setCategory("");
        activity.setCompanyId("");
        activity.setSortOrder("");
        // The page is reset before loadPage, which receives getPage() and so loads page 1.
        activity.setPage(1);
        activity.etInput.setText("");
        activity.tvDiqu.setText("地区");
        activity.tvChexing.setText("车型");
        activity.tvJiage.setText("价格");
        activity.tvPinpai.setText("级别");
        // Each tab's arrow and text colour return to the unselected look, matching the default
        // labels set above.
        activity.ivDiqu.setImageResource(R.drawable.filter_arrow_normal);
        activity.tvDiqu.setTextColor(Color.parseColor("#333333"));
        activity.ivChexing.setImageResource(R.drawable.filter_arrow_normal);
        activity.tvChexing.setTextColor(Color.parseColor("#333333"));
        activity.ivJiage.setImageResource(R.drawable.filter_arrow_normal);
        activity.tvJiage.setTextColor(Color.parseColor("#333333"));
        activity.ivPinpai.setImageResource(R.drawable.filter_arrow_normal);
        activity.tvPinpai.setTextColor(Color.parseColor("#333333"));
        ThemeActivity.showLoading(activity);
        activity.loadPage(activity.getPage());
    }
}
