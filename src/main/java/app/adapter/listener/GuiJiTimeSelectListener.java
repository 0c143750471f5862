/*
 * Takes the time picked for a dispatch row and opens NewGuiJirActivity with a track window and
 * that row's car details. The window is found by comparing the picked day with the days of
 * adapter.keyword and adapter.remark, which are read at callback time. The full range between
 * those two bounds is then clipped to the picked day.
 */
package app.adapter.listener;

import android.content.Intent;

import app.util.TimePickerHelper;
import app.util.TimeUtils;

import com.example.ywt.adapter.DiaoDuAdapter;
import com.example.ywt.work.activity.NewGuiJirActivity;

public class GuiJiTimeSelectListener implements TimePickerHelper.OnTimeReturnListener {
    public final DiaoDuAdapter adapter;

    public GuiJiTimeSelectListener(DiaoDuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onTimeReturn(String time, int pos) {
        Intent intent = new Intent(adapter.getContext(), NewGuiJirActivity.class);
        // time, keyword and remark must each have at least ten characters, since only their first
        // ten are compared as days.
        if (TimeUtils.isSameDay(TimeUtils.parseDay(time.substring(0, 10)), TimeUtils.parseDay(adapter.keyword.substring(0, 10)))
                && TimeUtils.isSameDay(TimeUtils.parseDay(time.substring(0, 10)), TimeUtils.parseDay(adapter.remark.substring(0, 10)))) {
            intent.putExtra("start_time", adapter.keyword);
            intent.putExtra("end_time", adapter.remark);
        } else if (TimeUtils.isSameDay(TimeUtils.parseDay(time.substring(0, 10)), TimeUtils.parseDay(adapter.keyword.substring(0, 10)))
                && !TimeUtils.isSameDay(TimeUtils.parseDay(time.substring(0, 10)), TimeUtils.parseDay(adapter.remark.substring(0, 10)))) {
            // Example: with keyword at 08:00 on day one and remark at 18:00 on day three, picking
            // day one gives 08:00 to day one 23:59:59, picking day three gives day three 00:00:00
            // to 18:00, and picking day two gives all of day two.
            intent.putExtra("start_time", adapter.keyword);
            intent.putExtra("end_time", time.substring(0, 10) + " 23:59:59");
        } else if (!TimeUtils.isSameDay(TimeUtils.parseDay(time.substring(0, 10)), TimeUtils.parseDay(adapter.keyword.substring(0, 10)))
                && TimeUtils.isSameDay(TimeUtils.parseDay(time.substring(0, 10)), TimeUtils.parseDay(adapter.remark.substring(0, 10)))) {
            intent.putExtra("start_time", time.substring(0, 10) + " 00:00:00");
            intent.putExtra("end_time", adapter.remark);
        } else {
            intent.putExtra("start_time", time.substring(0, 10) + " 00:00:00");
            intent.putExtra("end_time", time.substring(0, 10) + " 23:59:59");
        }
        // The full window is also sent, whichever branch chose start_time and end_time.
        intent.putExtra("start_date", adapter.keyword);
        intent.putExtra("end_date", adapter.remark);
        intent.putExtra("carPlateNum", adapter.getData().get(pos).getCarPlateNum());
        intent.putExtra("carPlateType", adapter.getData().get(pos).getCarPlateColor());
        intent.putExtra("vid", adapter.getData().get(pos).getCarDipId());
        intent.putExtra("key", "" + adapter.getData().get(pos).getCarVersionKey());
        intent.putExtra("IsOur", adapter.getData().get(pos).getIsOur() + "");
        intent.putExtra("base_Url", adapter.getData().get(pos).getLinkUrl());
        intent.putExtra("link_type", "diaodu");
        adapter.getContext().startActivity(intent);
    }
}
