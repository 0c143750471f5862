/*
 * Takes a time string from a date picker and shows its date part on one of five rows of
 * DriverDetailActivity, chosen by the type given at construction. For types 1 to 4 it also stores
 * the date in a matching activity field.
 */
package app.ui.listener;

import app.widget.DatePickerDialog;
import com.example.ywt.work.activity.DriverDetailActivity;

/**
 * 驾驶员详情页日期选择回调监听器，按 type 分发。
 */
public class DriverDateListener implements DatePickerDialog.TimePickerListener {
    /**
     * 所属驾驶员详情页 Activity
     */
    public final DriverDetailActivity activity;
    /**
     * 日期类型
     */
    public final int type;
    /**
     * 选中时间的日期部分
     */
    public String value;

    /**
     * 构造监听器，绑定到指定 Activity
     *
     * @param activity 所属驾驶员详情页 Activity
     * @param type     日期类型
     */
    public DriverDateListener(DriverDetailActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    /**
     * 日期选择器确认时，截取日期部分并写入对应条目。
     *
     * @param time 日期选择器回调的原始时间字符串
     */
    @Override
    public void onTimeSelected(String time) {
        // Keeps the first ten characters, so "yyyy-MM-dd HH:mm" becomes "yyyy-MM-dd". A string
        // shorter than ten characters throws, and value then keeps its previous content.
        value = time.substring(0, 10);
        if (type == 1) {
            DriverDetailActivity.accessBirthDateView(activity).getRightTextView().setText(value);
            activity.extraValue1 = value;
        } else if (type == 2) {
            DriverDetailActivity.accessWorkDateView(activity).getRightTextView().setText(value);
            activity.extraValue2 = value;
        } else if (type == 3) {
            activity.extraValue3 = value;
            DriverDetailActivity.accessExpireDateView(activity).getRightTextView().setText(value);
        } else if (type == 4) {
            activity.extraValue3 = value;
            DriverDetailActivity.accessInitDateView(activity).getRightTextView().setText(value);
        } else if (type == 5) {
            // Type 5 only updates the shown text and writes no activity field. Any type outside 1
            // to 5 does nothing beyond setting value.
            DriverDetailActivity.accessFirstStartTimeView(activity).getRightTextView().setText(value);
        }
    }
}
