/*
 * Opens the date-time picker of NewGuiJirActivity2 when its date control is clicked.
 */
package app.ui.listener;

import android.view.View;

import app.util.LogUtil;
import com.example.ywt.work.activity.NewGuiJirActivity2;

public class GuiJirDatePickerClickListener implements View.OnClickListener {
    public final NewGuiJirActivity2 activity;
    public GuiJirDatePickerClickListener(NewGuiJirActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Prepares the date-time picker first, then shows it at the current date and time.
        LogUtil.log("22222222222222222");
        activity.callShowDatePicker();
        // The dialog is fetched after callShowDatePicker, so it is the one that call left in
        // place, and it opens at the current date and time.
        activity.getTimePickerDialog().show(activity.getCurrentDateTime());
    }
}
