/*
 * Resets every search filter on WeiBaoActivity and reloads from page 1. Area id, keyword and
 * company name are emptied, and the area label returns to "地区" with the normal arrow and dark grey
 * text. The input box is cleared, then the first page is requested.
 */
package app.ui.listener;

import android.graphics.Color;
import android.view.View;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.WeiBaoActivity;

public class WeiBaoResetListener implements View.OnClickListener {
    public final WeiBaoActivity activity;

    public WeiBaoResetListener(WeiBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        WeiBaoActivity.setAreaId(activity,"");
        WeiBaoActivity.setKeyword(activity,"");
        WeiBaoActivity.setPage(activity,1);
        activity.tvDiqu.setText("地区");
        activity.etInput.setText("");
        WeiBaoActivity.setCompanyName(activity,"");
        activity.ivDiqu.setImageResource(R.drawable.filter_arrow_normal);
        activity.tvDiqu.setTextColor(Color.parseColor("#333333"));
        ThemeActivity.showLoading(activity);
        WeiBaoActivity.loadPageOf(activity,WeiBaoActivity.getPage(activity));
    }
}
