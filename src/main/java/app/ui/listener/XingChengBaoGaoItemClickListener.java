/*
 * Reacts to a tap on a date row in NewXingChengBaoGaoActivity. It marks that row selected and
 * redraws the date adapter, then sets the start and end times to cover the whole chosen day and
 * reloads the trip data for that range.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.NewXingChengBaoGaoActivity;
import com.example.ywt.work.bean.DateBean;

/**
 * 切换日期
 */
public class XingChengBaoGaoItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final NewXingChengBaoGaoActivity activity;

    public XingChengBaoGaoItemClickListener(NewXingChengBaoGaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NewXingChengBaoGaoActivity.getDateAdapter(activity).setSelectedPosition(position);
        NewXingChengBaoGaoActivity.getDateAdapter(activity).notifyDataSetChanged();
        // The bounds come from the row's request time. For example, a request time D gives D
        // 00:00:00 as the start and D 23:59:59 as the end.
        NewXingChengBaoGaoActivity.setStartTime(activity, ((DateBean) NewXingChengBaoGaoActivity.getDateList(activity).get(position)).getRequestTime() + " 00:00:00");
        NewXingChengBaoGaoActivity.setEndTime(activity, ((DateBean) NewXingChengBaoGaoActivity.getDateList(activity).get(position)).getRequestTime() + " 23:59:59");
        // Loading runs last, so it reads the start and end times that were just set.
        NewXingChengBaoGaoActivity.loadTripDataFor(activity);
    }
}
