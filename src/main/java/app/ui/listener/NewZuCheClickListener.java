/*
 * Resets the rental list filters and reloads from the first page. Area code and keyword are
 * cleared, the page number returns to 1, and the area label, arrow icon and input box go back to
 * their default look. A loading dialog shows while page 1 is requested.
 */
package app.ui.listener;

import android.graphics.Color;
import android.view.View;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.NewZuCheActivity;

public class NewZuCheClickListener implements View.OnClickListener {
    public final NewZuCheActivity activity;
    public NewZuCheClickListener(NewZuCheActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NewZuCheActivity.setAreaCode(activity, "");
        NewZuCheActivity.setKeyword(activity, "");
        NewZuCheActivity.setPageNum(activity, 1);
        activity.tvDiqu.setText("地区");
        activity.ivDiqu.setImageResource(R.drawable.shaixuan_down);
        activity.tvDiqu.setTextColor(Color.parseColor("#333333"));
        activity.etInput.setText("");
        ThemeActivity.showLoading(activity);
        NewZuCheActivity.requestPage(activity, NewZuCheActivity.getPageNum(activity));
    }
}
