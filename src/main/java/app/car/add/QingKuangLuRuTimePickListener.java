/*
 * Stores a picked value as the start or end of QingKuangLuRuFragment's time filter, updates that
 * filter's label and icon, and reloads once both ends are set.
 */
package app.car.add;

import android.graphics.Color;

import app.widget.DatePickerDialog;

import com.example.ywt.R;
import com.example.ywt.work.fragment.QingKuangLuRuFragment;

public class QingKuangLuRuTimePickListener implements DatePickerDialog.TimePickerListener {
    public final QingKuangLuRuFragment fragment;
    /**
     * A value of 1 selects the start bound; any other value selects the end bound.
     */
    public final int isStartTime;

    public QingKuangLuRuTimePickListener(QingKuangLuRuFragment fragment, int isStartTime) {
        this.fragment = fragment;
        this.isStartTime = isStartTime;
    }

    @Override
    public void onTimeSelected(String time) {
        if (this.isStartTime == 1) {
            // Appends ":00" seconds to the picked value. The label shows only the first 10
            // characters, so the picked string must be at least 10 long.
            QingKuangLuRuFragment.setStartTime(fragment, time + ":00");
            fragment.tvStartTime.setText(time.substring(0, 10));
            fragment.ivStartTime.setImageResource(R.drawable.btn_icon_chose_a);
            fragment.tvStartTime.setTextColor(Color.parseColor("#4A8AFF"));
        } else {
            // Keeps only the first 10 characters and adds " 23:59:59", so the bound covers the
            // whole chosen day whatever time was picked.
            QingKuangLuRuFragment.setEndTime(fragment, time.substring(0, 10) + " 23:59:59");
            fragment.tvEndTime.setText(time.substring(0, 10));
            fragment.ivEndTime.setImageResource(R.drawable.btn_icon_chose_a);
            fragment.tvEndTime.setTextColor(Color.parseColor("#4A8AFF"));
        }
        // Reloads only when both bounds are non-empty, and with an empty tab type rather than the
        // current one.
        if (!QingKuangLuRuFragment.getStartTime(fragment).equals("") && !QingKuangLuRuFragment.getEndTime(fragment).equals("")) {
            QingKuangLuRuFragment.refreshWithType(fragment, "");
        }
    }
}
