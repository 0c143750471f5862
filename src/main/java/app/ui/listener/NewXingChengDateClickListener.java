/*
 * Resets NewXingChengBaoGaoActivity to its first date when LoadSir's reload is triggered. It
 * selects position 0 in the date adapter and redraws it. It then sets the query range to the whole
 * day of the first date entry and loads the trip data.
 */
package app.ui.listener;

import com.kingja.loadsir.callback.Callback;
import android.view.View;

import com.example.ywt.work.activity.NewXingChengBaoGaoActivity;

public class NewXingChengDateClickListener implements Callback.OnReloadListener {
    public final NewXingChengBaoGaoActivity activity;

    public NewXingChengDateClickListener(NewXingChengBaoGaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReload(View e) {
        NewXingChengBaoGaoActivity.getDateAdapter(activity).setSelectedPosition(0);
        NewXingChengBaoGaoActivity.getDateAdapter(activity).notifyDataSetChanged();
        // If the first entry's request time is "D", the range runs from "D 00:00:00" to "D
        // 23:59:59". The date list must not be empty.
        NewXingChengBaoGaoActivity.setStartTime(activity, NewXingChengBaoGaoActivity.getDateList(activity).get(0).getRequestTime() + " 00:00:00");
        NewXingChengBaoGaoActivity.setEndTime(activity, NewXingChengBaoGaoActivity.getDateList(activity).get(0).getRequestTime() + " 23:59:59");
        // The start and end times are set before this call so that the load uses the new range.
        NewXingChengBaoGaoActivity.loadTripDataFor(activity);
    }
}
