/*
 * Clears every driver-list filter held by DriverListActivity and restores the filter bar to its
 * default look, with clicks routed to onSafeClick by DebouncedClickListener. All filter values are
 * set to empty strings, and the tab labels and name input go back to their default texts. Each
 * tab's arrow icon and text colour return to the black, unselected state.
 */
package app.ui.listener;

import android.graphics.Color;
import android.view.View;

import app.util.DebouncedClickListener;
import com.example.ywt.R;
import com.example.ywt.work.activity.DriverListActivity;

public class DriverFilterResetListener extends DebouncedClickListener {

    public final DriverListActivity activity;

    public DriverFilterResetListener(DriverListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View view) {
        // Only the stored filter values and the bar's appearance change here; this method requests
        // no reload.
        DriverListActivity.setSexFilter(activity, ""); //性别
        DriverListActivity.setAllowTypeFilter(activity, "");//准驾类型
        DriverListActivity.setAgeFilter(activity, "");//年龄
        DriverListActivity.setMinStarRating(activity, "");//最小星级
        DriverListActivity.setMaxStarRating(activity, ""); //最大星级
        DriverListActivity.setNameFilter(activity, "");//司机姓名
        activity.tvXingbie.setText("性别");
        activity.tvType.setText("准驾类型");
        activity.tvAge.setText("驾驶车龄");
        activity.tvStar.setText("星级");
        activity.etInput.setText("");
        activity.etInput.setHint("司机姓名");

        activity.ivXingbie.setImageResource(R.mipmap.icon_sanjiao_black);
        activity.tvXingbie.setTextColor(Color.parseColor("#333333"));

        activity.ivType.setImageResource(R.mipmap.icon_sanjiao_black);
        activity.tvType.setTextColor(Color.parseColor("#333333"));

        activity.ivAge.setImageResource(R.mipmap.icon_sanjiao_black);
        activity.tvAge.setTextColor(Color.parseColor("#333333"));
        activity.ivStar.setImageResource(R.mipmap.icon_sanjiao_black);
        activity.tvStar.setTextColor(Color.parseColor("#333333"));

    }
}
