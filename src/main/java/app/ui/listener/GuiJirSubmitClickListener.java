/*
 * On click, opens the activity's time picker bounded by its start and end dates, passing 0 as the
 * position argument.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.NewGuiJirActivity2;

public class GuiJirSubmitClickListener implements View.OnClickListener {
    public final NewGuiJirActivity2 activity;

    public GuiJirSubmitClickListener(NewGuiJirActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getRequestHelper().showTimePicker(activity, activity.getStartDate(),
                activity.getEndDate(), 0);
    }
}
