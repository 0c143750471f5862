/*
 * Opens the activity's date picker for one form row in mode 2. The flow matches
 * CustomNumberClickListener except for how the initial text is chosen.
 */
package app.ui.listener;

import android.view.View;
import android.widget.TextView;

import com.example.ywt.work.activity.CustomActivity;
import com.example.ywt.work.bean.Custom_Bean;

public class CustomTimeClickListener implements View.OnClickListener {

    /**
     * The picker and form items come from owner.activity.
     */
    public final CustomItemClickListener owner;
    public final TextView input;
    public final int position;
    public final String format;
    public final TextView target;

    public CustomTimeClickListener(CustomItemClickListener owner,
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
        // Only the hint text is swapped for "". Empty text needs no separate check, because
        // passing the raw text then yields "" as well.
        if (input.getText().toString().equals(((Custom_Bean.RespInfoBean) CustomActivity.getFormItems(owner.activity).get(position)).getHint())) {
            // The format "yyyyMMddHHmm" passes true to showDatePicker, and any other format passes
            // false.
            if (format.equals("yyyyMMddHHmm")) {
                CustomActivity.showDatePicker(owner.activity, target, true, "", 2, position, "datetimegroup");
            } else {
                CustomActivity.showDatePicker(owner.activity, target, false, "", 2, position, "datetimegroup");
            }
        } else {
            if (format.equals("yyyyMMddHHmm")) {
                CustomActivity.showDatePicker(owner.activity, target, true, input.getText().toString(), 2, position, "datetimegroup");
            } else {
                CustomActivity.showDatePicker(owner.activity, target, false, input.getText().toString(), 2, position, "datetimegroup");
            }
        }
        // The picker is shown at the activity's current date after the configuration step above.
        CustomActivity.getDatePicker(owner.activity).show(CustomActivity.getCurrentDate(owner.activity));
    }
}
