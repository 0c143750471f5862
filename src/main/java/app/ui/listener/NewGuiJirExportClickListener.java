package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.NewGuiJirActivity;

public class NewGuiJirExportClickListener implements View.OnClickListener {
    public final NewGuiJirActivity activity;

    public NewGuiJirExportClickListener(NewGuiJirActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens the time picker over the whole range the screen was opened for.
        NewGuiJirActivity.getTimePickerHelper(activity).showTimePicker(activity, NewGuiJirActivity.getDefaultStartTime(activity), NewGuiJirActivity.getDefaultEndTime(activity), 0);
    }
}
