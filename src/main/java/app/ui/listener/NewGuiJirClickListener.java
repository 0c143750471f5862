package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.NewGuiJirActivity;

public class NewGuiJirClickListener implements View.OnClickListener {
    public final NewGuiJirActivity activity;

    public NewGuiJirClickListener(NewGuiJirActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds the date-time picker first, then shows it at the current minute.
     */
    @Override
    public void onClick(View v) {
        activity.showDatePicker();
        activity.datePicker.show(activity.nowString);
    }
}
