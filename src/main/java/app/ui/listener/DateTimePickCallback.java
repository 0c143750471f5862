/*
 * Receives a picked date or time from DatePickerDialog, writes it into a TextView, and stores it
 * as the hint of one form item in CustomActivity. Datetime fields store the picked value on its
 * own. Other fields store it only when extraText is not empty, joined with that text by a comma,
 * with order choosing which side the text goes on.
 */
package app.ui.listener;

import android.util.Log;
import android.widget.TextView;

import app.widget.DatePickerDialog;

import com.example.ywt.work.activity.CustomActivity;

public class DateTimePickCallback implements DatePickerDialog.TimePickerListener{
    public final CustomActivity activity;
    /**
     * When this is true the whole picked string is kept. When it is false only the date part is
     * kept.
     */
    public final boolean fullDate;
    public final TextView targetView;
    public final String pickType;
    public final int position;
    public final String extraText;
    public final int order;
    /**
     * Holds the last value shown, and is reused when building combinedValue.
     */
    public String time;
    public String combinedValue;

    public DateTimePickCallback(CustomActivity customActivity, boolean fullField, TextView tv, String type, int currentPosition, String text, int pickOrder) {
        activity = customActivity;
        this.fullDate = fullField;
        targetView = tv;
        this.pickType = type;
        this.position = currentPosition;
        this.extraText = text;
        this.order = pickOrder;
    }

    @Override
    public void onTimeSelected(String se) {
        if(fullDate) {
            time = se;
            targetView.setText(time);
        } else {
            // Keeps the first ten characters, so a non-full pick must return a string at least ten
            // characters long.
            time = se.substring(0, 10);
            targetView.setText(time);
        }

        //当选择的是日期时间类型时直接执行下一步后跳出
        if(this.pickType.equals("datetime")){
            CustomActivity.getFormItems(activity).get(position).setHint(time);
        } else{
            // For non-datetime fields an empty extraText means no hint is written, even though the
            // TextView was already updated.
            if(!extraText.equals("")){
                if(order == 1) {
                    // With order 1 the extra text comes first, giving "text,value". With order 2
                    // the picked value comes first, giving "value,text".
                    combinedValue = extraText + "," + time;
                } else if(order == 2){
                    combinedValue = time + "," + extraText;
                }

                CustomActivity.getFormItems(activity).get(position).setHint(combinedValue);
                Log.e("打印时间",combinedValue);
            }
        }
    }
}
