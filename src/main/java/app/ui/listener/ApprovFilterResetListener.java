/*
 * Resets every approval-list filter on the activity and reloads the list when its view is clicked.
 * It clears the stored filter values, puts each filter label, arrow icon and text colour back to
 * its unselected state, empties the search box, shows the loading indicator and then asks the
 * activity to load its current page.
 */
package app.ui.listener;

import android.graphics.Color;
import android.view.View;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.ApprovListActivity;

/**
 * 重置筛选
 */
public class ApprovFilterResetListener implements View.OnClickListener {
    public final ApprovListActivity activity;

    public ApprovFilterResetListener(ApprovListActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        // Load-more is switched off and the page is set to 1 before anything else, so the loadData
        // call at the end asks for page 1 with load-more off.
        activity.setLoadMore(false);
        activity.setPageNo(1);
        activity.setTitle("");
        activity.setCreateStart("");
        activity.setDealStart("");
        activity.setDealEnd("");
        activity.setCreateEnd("");
        activity.ivEndTime.setImageResource(R.mipmap.xiala);
        activity.tvEndTime.setTextColor(Color.parseColor("#333333"));
        ThemeActivity.showLoading(activity);
        activity.setSearchName("");
        activity.setState("");
        activity.tvState.setText("审批类型");
        activity.tvType.setText("审批类型");
        activity.tvStartTime.setText("发起时间");
        activity.tvEndTime.setText("完成时间");
        activity.tvState.setTextColor(Color.parseColor("#333333"));
        activity.etInput.setText("");
        activity.ivState.setImageResource(R.mipmap.xiala);
        activity.ivType.setImageResource(R.mipmap.xiala);
        activity.tvType.setTextColor(Color.parseColor("#333333"));
        activity.ivStartTime.setImageResource(R.mipmap.xiala);
        activity.tvStartTime.setTextColor(Color.parseColor("#333333"));
        activity.loadData(activity.getPageNo());

    }
}
