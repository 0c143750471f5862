/*
 * On pull-to-refresh, resets Activity_BaoJingJiLu to its first date entry and reloads the records
 * for that whole day.
 */
package app.ui.listener;

import com.example.ywt.work.activity.Activity_BaoJingJiLu;
import com.example.ywt.work.bean.DateBean;

public class BaoJingJiLuRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    public final Activity_BaoJingJiLu activity;

    public BaoJingJiLuRefreshListener(Activity_BaoJingJiLu activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        Activity_BaoJingJiLu.getDateAdapter(activity).setSelectedPosition(0);
        Activity_BaoJingJiLu.getDateAdapter(activity).notifyDataSetChanged();
        // The query window runs from " 00:00:00" to " 23:59:59" on the request time of entry 0.
        // Both times are set before loadData, which reads them.
        Activity_BaoJingJiLu.setStartTime(activity,Activity_BaoJingJiLu.getDateList(activity).get(0).getRequestTime() + " 00:00:00");
        Activity_BaoJingJiLu.setEndTime(activity,Activity_BaoJingJiLu.getDateList(activity).get(0).getRequestTime() + " 23:59:59");
        Activity_BaoJingJiLu.loadData(activity);
    }
}
