/*
 * On each click, calls showTimePicker on NewXingChengBaoGaoActivity and then opens the activity's
 * time picker at its current time.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.NewXingChengBaoGaoActivity;

public class XingChengClickListener implements View.OnClickListener {
    public final NewXingChengBaoGaoActivity activity;

    public XingChengClickListener(NewXingChengBaoGaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showTimePicker();
        activity.getTimePicker().show(activity.getCurrentTime());
    }
}
