/*
 * Selects a date in the track date strip. The tapped position is highlighted, and the start and
 * end times are set to cover that whole day before the playback state is reset.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.NewGuiJirActivity2;

public class GuiJirItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final NewGuiJirActivity2 activity;

    public GuiJirItemClickListener(NewGuiJirActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        NewGuiJirActivity2.getDateAdapter(activity).setSelectedPosition(i);
        NewGuiJirActivity2.getDateAdapter(activity).notifyDataSetChanged();
        // A request time D becomes the range from "D 00:00:00" to "D 23:59:59", which is one whole
        // day.
        NewGuiJirActivity2.setStartTime(activity, NewGuiJirActivity2.getDateList(activity).get(i).getRequestTime() + " 00:00:00");
        NewGuiJirActivity2.setEndTime(activity, NewGuiJirActivity2.getDateList(activity).get(i).getRequestTime() + " 23:59:59");
        NewGuiJirActivity2.callResetPlayState(activity);
    }
}
