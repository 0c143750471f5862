/*
 * Reacts to a tap in the date selector list. It highlights the tapped entry and sets the
 * activity's start and end time to cover that entry's whole day. It then runs the warning-list
 * query again for that window.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.Activity_BaoJingJiLu;

public class BaoJingJiLuItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final Activity_BaoJingJiLu activity;

    public BaoJingJiLuItemClickListener(Activity_BaoJingJiLu activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Activity_BaoJingJiLu.getDateSelectorAdapter(activity).setSelectedPosition(position);
        Activity_BaoJingJiLu.getDateSelectorAdapter(activity).notifyDataSetChanged();
        // Both bounds use the tapped item's request date, padded to span midnight through the last
        // second of that day. queryWarnList runs after both setters, so it sees the new window.
        Activity_BaoJingJiLu.setStartTime(activity, Activity_BaoJingJiLu.getDateBeans(activity).get(position).getRequestTime() + " 00:00:00");
        Activity_BaoJingJiLu.setEndTime(activity, Activity_BaoJingJiLu.getDateBeans(activity).get(position).getRequestTime() + " 23:59:59");
        Activity_BaoJingJiLu.queryWarnList(activity);
    }
}
