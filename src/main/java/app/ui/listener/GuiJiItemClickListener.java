/*
 * Selects a date row in NewGuiJirActivity and turns it into a whole-day time window for track
 * playback.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.NewGuiJirActivity;
import com.example.ywt.work.bean.DateBean;

public class GuiJiItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final NewGuiJirActivity activity;

    public GuiJiItemClickListener(NewGuiJirActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The highlight is updated and the adapter redrawn before the times change, so the tapped
        // row shows as selected.
        NewGuiJirActivity.getAdapter(activity).setSelectedPosition(position);
        NewGuiJirActivity.getAdapter(activity).notifyDataSetChanged();
        // The row's request time gets fixed clock parts, 00:00:00 for start and 23:59:59 for end,
        // so the window spans the full day before resetPlayback runs.
        NewGuiJirActivity.setStartTime(activity, ((DateBean) NewGuiJirActivity.getDateList(activity).get(position)).getRequestTime() + " " + "00:00:00");
        NewGuiJirActivity.setEndTime(activity, ((DateBean) NewGuiJirActivity.getDateList(activity).get(position)).getRequestTime() + " " + "23:59:59");
        activity.resetPlayback();
    }
}
