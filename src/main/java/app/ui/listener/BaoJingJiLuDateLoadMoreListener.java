/*
 * Extends Activity_BaoJingJiLu's date selector when the user pulls past its end. A new run of
 * dates is built from the last shown date and appended to the activity's list, the adapter is
 * refreshed, and the pull view is released. Pulls that refresh leave the list as it is.
 */
package app.ui.listener;

import app.util.TimeUtils;

import com.example.ywt.view.PulToLeftViewGroupl.OnPullLoadListener;
import com.example.ywt.work.activity.Activity_BaoJingJiLu;
import com.example.ywt.work.bean.DateBean;

import java.util.List;

public class BaoJingJiLuDateLoadMoreListener implements OnPullLoadListener {
    public final Activity_BaoJingJiLu activity;

    public BaoJingJiLuDateLoadMoreListener(Activity_BaoJingJiLu activity) {
        this.activity = activity;
    }

    /**
     * Extends the date strip from its last date when the user pulls left. The date list must not
     * be empty.
     */
    @Override
    public void onLoadMore() {
        // The last entry's request time is parsed to milliseconds and becomes the starting point
        // for the next run of dates.
        long tempEnd = TimeUtils.toMillis(Activity_BaoJingJiLu.getDateBeans(activity).get(Activity_BaoJingJiLu.getDateBeans(activity).size() - 1).getRequestTime());
        List<DateBean> newData = TimeUtils.buildDateList(tempEnd);
        // The first generated entry is dropped; the list is expected to start at the date already
        // shown last.
        newData.remove(0);
        // addAll grows the same list object the activity owns, so the dates already shown keep
        // their positions.
        Activity_BaoJingJiLu.getDateBeans(activity).addAll(newData);
        // The adapter is handed the grown list and then redrawn.
        Activity_BaoJingJiLu.getDateSelectorAdapter(activity).setNewData(Activity_BaoJingJiLu.getDateBeans(activity));
        Activity_BaoJingJiLu.getDateSelectorAdapter(activity).notifyDataSetChanged();
        // finishLoad ends the pull state so another pull can start.
        Activity_BaoJingJiLu.getPullToLeftView(activity).finishLoad();
    }

    /**
     * A refresh pull leaves the date list and its adapter unchanged.
     */
    @Override
    public void onRefresh() {

    }
}
