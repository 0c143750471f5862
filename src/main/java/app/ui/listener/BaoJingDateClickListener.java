/*
 * Reload handler for the alarm-record page loader: it resets the date selector to its first entry
 * and queries the warnings for that whole day.
 */
package app.ui.listener;

import com.kingja.loadsir.callback.Callback;
import android.view.View;

import com.example.ywt.work.activity.Activity_BaoJingJiLu;
import com.example.ywt.work.bean.DateBean;

public class BaoJingDateClickListener implements Callback.OnReloadListener {
    public final Activity_BaoJingJiLu activity;

    public BaoJingDateClickListener(Activity_BaoJingJiLu activity) {
        this.activity = activity;
    }

    @Override
    public void onReload(View view) {
        Activity_BaoJingJiLu.getDateSelectorAdapter(activity).setSelectedPosition(0);
        Activity_BaoJingJiLu.getDateSelectorAdapter(activity).notifyDataSetChanged();
        // The first DateBean's request time gets " 00:00:00" and " 23:59:59" appended, so the
        // range covers the full day; get(0) needs a non-empty date list.
        Activity_BaoJingJiLu.setStartTime(activity, ((DateBean) Activity_BaoJingJiLu.getDateBeans(activity).get(0)).getRequestTime() + " 00:00:00");
        Activity_BaoJingJiLu.setEndTime(activity, ((DateBean) Activity_BaoJingJiLu.getDateBeans(activity).get(0)).getRequestTime() + " 23:59:59");
        // Issued only after both bounds are updated.
        Activity_BaoJingJiLu.queryWarnList(activity);
    }
}
