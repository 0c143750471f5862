/*
 * Extends the track date strip when the user pulls past its end. A new batch of dates is built
 * from the last date already shown, and dates older than three months ago are dropped. The rest
 * are appended to the shared date list and pushed to the adapter, and the pull layout is told
 * loading has finished. onRefresh does nothing.
 */
package app.ui.listener;

import app.util.DateFormatUtils;
import app.util.TimeUtils;
import com.example.ywt.view.PulToLeftViewGroupl;
import com.example.ywt.work.activity.NewGuiJirActivity2;
import com.example.ywt.work.bean.DateBean;

import java.util.List;

public class GuiJirLoadMoreListener implements PulToLeftViewGroupl.OnPullLoadListener {

    public final NewGuiJirActivity2 activity;

    public GuiJirLoadMoreListener(NewGuiJirActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // The new batch is seeded with the millisecond time of the list's last request time.
        List<DateBean> listLuRen = TimeUtils.buildDateList(TimeUtils.toMillis(NewGuiJirActivity2.getDateList(activity).get(NewGuiJirActivity2.getDateList(activity).size() - 1).getRequestTime()));
        // The first built entry is discarded before filtering.
        listLuRen.remove(0);
        for (int i = 0; i < listLuRen.size(); i++) {
            // Both sides compare only the yyyy-MM-dd part, parsed to timestamps. The i-- after
            // remove keeps the index on the element that shifted into place, so no entry is
            // skipped.
            if (Long.parseLong(DateFormatUtils.toTimestamp(listLuRen.get(i).getDate().substring(0, 10), "yyyy-MM-dd")) < Long.parseLong(DateFormatUtils.toTimestamp(TimeUtils.getThreeMonthsAgo().substring(0, 10), "yyyy-MM-dd"))) {
                listLuRen.remove(i);
                i--;
            }
        }
        NewGuiJirActivity2.getDateList(activity).addAll(listLuRen);
        NewGuiJirActivity2.getDateAdapter(activity).setNewData(NewGuiJirActivity2.getDateList(activity));
        NewGuiJirActivity2.getDateAdapter(activity).notifyDataSetChanged();
        // finishLoad is called even when every new date was filtered out, so the pull gesture
        // always ends.
        NewGuiJirActivity2.getPullLayout(activity).finishLoad();

    }
}
