/*
 * Clears every filter of JiaYouActivity on click, restores the area and company labels, arrows and
 * grey text, empties the search box, and reloads the list from the first page behind a loading
 * indicator.
 */
package app.ui.listener;

import android.graphics.Color;
import android.view.View;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.JiaYouActivity;

public class JiaYouResetListener implements View.OnClickListener {

    private final JiaYouActivity activity;

    public JiaYouResetListener(JiaYouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        JiaYouActivity.setAreaId(activity, "");
        JiaYouActivity.setCompanyCode(activity, "");
        JiaYouActivity.setCompanyName(activity, "");
        JiaYouActivity.setSearchKeyword(activity, "");
        // Page is reset before loadPage reads it back, so the reload always starts at page 1
        // rather than where paging had reached.
        JiaYouActivity.setPage(activity, 1);

        activity.tvDiqu.setText("地区");
        activity.tvJiayougongsi.setText("加油公司");
        activity.ivDiqu.setImageResource(R.drawable.filter_arrow_normal);
        activity.tvDiqu.setTextColor(Color.parseColor("#333333"));

        activity.etInput.setText("");
        activity.ivJiayougongsi.setImageResource(R.drawable.filter_arrow_normal);
        activity.tvJiayougongsi.setTextColor(Color.parseColor("#333333"));

        ThemeActivity.showLoading(activity);

        JiaYouActivity.loadPage(activity, JiaYouActivity.getPage(activity));
    }
}
