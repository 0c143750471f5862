/*
 * Date picker listener for CarDetailActivity in which pickerType, fixed at construction, picks the
 * field that takes the chosen date. Types 1, 2, 3 and 6 set an input's right text and a value
 * field, 4 and 5 set the start or end date text and value, and any other type only updates
 * selectedTime.
 */
package app.ui.listener;

import app.widget.DatePickerDialog.TimePickerListener;

import com.example.ywt.work.activity.CarDetailActivity;

public class TimePickCallback implements TimePickerListener {
    public final CarDetailActivity activity;
    public final int pickerType;

    public String selectedTime;

    public TimePickCallback(CarDetailActivity activity, int pickerType) {
        this.activity = activity;
        this.pickerType = pickerType;
    }

    @Override
    public void onTimeSelected(String time) {

        // Keeps the first ten characters, so a 16-character value keeps characters 0 to 9; a value
        // shorter than ten characters throws StringIndexOutOfBoundsException.
        selectedTime = time.substring(0, 10);

        //由于我使用的是统一的日期选择器，所以这里要区分一下显示给谁

        if (this.pickerType == 1) {
            CarDetailActivity.getRegisterTimeInput(activity).getRightTextView().setText(selectedTime);
            //看些日期给谁使用，这需要在一开始就首先标记好
            activity.registerTimeValue = selectedTime;
        } else if (this.pickerType == 2) {
            CarDetailActivity.getIssueDateInput(activity).getRightTextView().setText(selectedTime);
            activity.issueDateValue = selectedTime;
        } else if (this.pickerType == 3) {
             activity.factoryTimeValue = selectedTime;
            CarDetailActivity.getFactoryTimeInput(activity).getRightTextView().setText(selectedTime);
        } else if (this.pickerType == 4) {
            //开始时间
            CarDetailActivity.getStartDateText(activity).setText(selectedTime);
            // The start value gets " 00:00:00" appended and the end value " 24:00:00", so a range
            // covers both whole days, while types 1, 2, 3 and 6 store only the ten characters.
            CarDetailActivity.setStartDate(activity, selectedTime + " 00:00:00");
        } else if (this.pickerType == 5) {
            //结束时间
            CarDetailActivity.getEndDateText(activity).setText(selectedTime);
            CarDetailActivity.setEndDate(activity, selectedTime + " 24:00:00");
        } else if (this.pickerType == 6) {
            //车辆购置信息
            activity.purchaseTimeValue = selectedTime;
            CarDetailActivity.getPurchaseTimeInput(activity).getRightTextView().setText(selectedTime);
        }
    }
}
