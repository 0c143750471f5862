/*
 * Opens the activity's date picker for one form row in mode 1. It first configures the picker from
 * the row's current text and date format, then shows it at the activity's current date.
 */
package app.ui.listener;

import android.view.View;
import android.widget.TextView;

import com.example.ywt.work.activity.CustomActivity;
import com.example.ywt.work.bean.Custom_Bean;

public class CustomNumberClickListener implements View.OnClickListener {

    /**
     * owner supplies the activity whose form items and picker are used.
     */
    public final CustomItemClickListener owner;
    public final TextView input;
    public final int position;
    public final String format;
    public final TextView target;

    public CustomNumberClickListener(CustomItemClickListener owner,
                                     TextView input,
                                     int position,
                                     String format,
                                     TextView target) {
        this.owner = owner;
        this.input = input;
        this.position = position;
        this.format = format;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // The text counts as a real value only when it is neither the row's hint nor empty. Only
        // then is it passed as the picker's starting value; otherwise "" is passed.
        if (!input.getText().toString().equals(((Custom_Bean.RespInfoBean) CustomActivity.getFormItems(owner.activity).get(position)).getHint()) && !input.getText().toString().equals("")) {
            // The exact format string "yyyyMMddHHmm" selects true for the picker's boolean
            // argument, and any other format selects false. This is the same rule as in
            // CustomTimeClickListener.
            if (format.equals("yyyyMMddHHmm")) {
                CustomActivity.showDatePicker(owner.activity, target, true, input.getText().toString(), 1, position, "datetimegroup");
            } else {
                CustomActivity.showDatePicker(owner.activity, target, false, input.getText().toString(), 1, position, "datetimegroup");
            }
        } else {
            if (format.equals("yyyyMMddHHmm")) {
                CustomActivity.showDatePicker(owner.activity, target, true, "", 1, position, "datetimegroup");
            } else {
                CustomActivity.showDatePicker(owner.activity, target, false, "", 1, position, "datetimegroup");
            }
        }
        // show must run after showDatePicker, since the picker is fetched from the activity only
        // once it has been configured.
        CustomActivity.getDatePicker(owner.activity).show(CustomActivity.getCurrentDate(owner.activity));
    }
}
