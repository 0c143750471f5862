/*
 * Time field click handler. It prepares the activity's time picker for the given text view by
 * passing 1 and a "1900-01-01 00:00" start string. It then shows the picker preset to the
 * activity's current date.
 */
package app.ui.listener;

import android.view.View;
import android.widget.TextView;

import com.example.ywt.work.activity.NewShenPiXiangQingActivity;

/**
 * 功能介绍：审批详情页时间点击监听，为对应文本框弹出时间选择器并设置当前日期
 */
public class ShenPiTimeClickListener implements View.OnClickListener {

    public final NewShenPiXiangQingActivity activity;
    public final TextView txt;

    public ShenPiTimeClickListener(NewShenPiXiangQingActivity activity, TextView txt) {
        this.activity = activity;
        this.txt = txt;
    }

    @Override
    public void onClick(View v) {
        NewShenPiXiangQingActivity.showTimePickerFor(activity, 1, "1900-01-01 00:00", txt);
        // This call comes after showTimePickerFor, so the picker shown reflects the setup made for
        // txt.
        NewShenPiXiangQingActivity.getTimePicker(activity).show(NewShenPiXiangQingActivity.getCurrentDate(activity));
    }
}
