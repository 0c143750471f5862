/*
 * Clears every insurance-list filter and reloads the list from the start. Area, category, keyword
 * and company go back to empty, and the page goes back to 1. The filter labels, arrows and colours
 * return to their defaults, then a loading indicator is shown and the page is requested.
 */
package app.ui.listener;

import android.graphics.Color;
import android.view.View;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.BaoXianActivity;

public class BaoXianResetListener implements View.OnClickListener {

    public final BaoXianActivity activity;

    public BaoXianResetListener(BaoXianActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        BaoXianActivity.setAreaId(activity,"");
        BaoXianActivity.setCategory(activity,"");
        BaoXianActivity.setKeyword(activity,"");
        BaoXianActivity.setCompanyName(activity,"");
        // The page is set to 1 here, before loadPage reads it back through getPage, so a reset
        // always fetches page 1.
        BaoXianActivity.setPage(activity,1);

        activity.etInput.setText("");
        activity.tvDiqu.setText("地区");
        activity.tvJiayougongsi.setText("保险公司");
        activity.ivDiqu.setImageResource(R.drawable.filter_arrow_normal);
        activity.tvDiqu.setTextColor(Color.parseColor("#333333"));
        activity.ivJiayougongsi.setImageResource(R.drawable.filter_arrow_normal);
        activity.tvJiayougongsi.setTextColor(Color.parseColor("#333333"));
        // Shows the loading indicator before the request starts. The load code is expected to
        // dismiss it.
        ThemeActivity.showLoading(activity);
        BaoXianActivity.loadPage(activity,BaoXianActivity.getPage(activity));
    }
}
