/*
 * Applies a choice made in an approval-list filter popup. The tag says which filter was picked:
 * the type filter also updates the title, and the status filter stores a status code. Both mark
 * their header as selected, and the list is then reloaded from its first page.
 */
package app.ui.listener;

import android.graphics.Color;
import android.widget.PopupWindow;

import app.util.CodeTables;
import app.util.PopupManager;
import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.ApprovListActivity;

public class ApprovFilterSelectListener implements PopupManager.PopReturnListener {
    public final ApprovListActivity activity;

    public ApprovFilterSelectListener(ApprovListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPopReturn(PopupWindow popupWindow, String string, int tag, int num) {
        // The popup is handed back to the activity so the activity holds the current window.
        activity.setPopupWindow(popupWindow);
        // Tag 1 is the type filter and tag 2 the status filter. Any other tag changes no filter
        // but still runs the reload below.
        if (tag == 1) {
            activity.tvType.setText(string);
            // The "自定义审批" option sets the title to the literal "name" instead of the label.
            if (activity.tvType.getText().toString().equals("自定义审批")) {
                activity.setTitle("name");
            }else{
                activity.setTitle(activity.tvType.getText().toString());
            }
            activity.ivType.setImageResource(R.drawable.business_car_xiala_xuanzhong);
            activity.tvType.setTextColor(Color.parseColor("#4A8AFF"));
        } else if (tag == 2) {
            activity.tvState.setText(string);
            // The shown label is looked up in the status table, and the code found there becomes
            // the status filter value.
            activity.setState(CodeTables.approvalStatusToCode().get(string).toString());
            activity.ivState.setImageResource(R.drawable.business_car_xiala_xuanzhong);
            activity.tvState.setTextColor(Color.parseColor("#4A8AFF"));
        }
        // Page 1 with load-more off makes the reload replace the current list.
        activity.setPageNo(1);
        activity.setLoadMore(false);
        ThemeActivity.showLoading(activity);
        activity.loadData(activity.getPageNo());
    }
}
