/*
 * Resets ZuCheOrderActivity2's order form whenever the lease-type radio button changes. Each of
 * the four buttons stores a lease type code, clears the duration text, resets the picker rows'
 * labels and empties the four stored time strings. This means times picked under one lease type
 * never carry over into another. rb_year hides cvYcSc and puts the prompt on cv_js_sc. Any other
 * checked id changes nothing.
 */
package app.ui.listener;

import android.view.View;
import android.widget.RadioGroup;

import com.example.ywt.R;
import com.example.ywt.work.activity.ZuCheOrderActivity2;

public class ZuCheOrderTypeChangeListener implements RadioGroup.OnCheckedChangeListener {

    public final ZuCheOrderActivity2 activity;

    public ZuCheOrderTypeChangeListener(ZuCheOrderActivity2 activity) {

        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Codes: rb_day is "0", rb_row is "1", rb_month is "2" and rb_year is "3".
        switch (i) {
            case R.id.rb_row:
                ZuCheOrderActivity2.setLeaseType(activity, "1");
                ZuCheOrderActivity2.setDurationText(activity, "");
                // cvYcSc is made visible again here because an earlier rb_year selection hides it.
                activity.cvYcSc.setVisibility(View.VISIBLE);
                activity.cvYcSc.getRightTextView().setText("请选择");
                // Outside the year type, cv_js_sc shows an empty right text rather than the
                // prompt.
                activity.cv_js_sc.getRightTextView().setText("");
                activity.cvKsSj.getRightTextView().setText("请选择");
                // The four picked times are cleared in every branch. Keep any new lease type
                // in step with this.
                activity.selectedStartTime = "";
                activity.userTime = "";
                activity.pickedTime = "";
                activity.returnTime = "";

                break;
            case R.id.rb_day:

                ZuCheOrderActivity2.setLeaseType(activity, "0");
                ZuCheOrderActivity2.setDurationText(activity, "");
                activity.cvYcSc.setVisibility(View.VISIBLE);
                activity.cvYcSc.getRightTextView().setText("请选择");
                activity.cv_js_sc.getRightTextView().setText("");
                activity.cvKsSj.getRightTextView().setText("请选择");
                activity.selectedStartTime = "";
                activity.userTime = "";
                activity.pickedTime = "";
                activity.returnTime = "";

                break;
            case R.id.rb_year:
                ZuCheOrderActivity2.setLeaseType(activity, "3");
                ZuCheOrderActivity2.setDurationText(activity, "");
                activity.cvYcSc.getRightTextView().setText("请选择");
                activity.cv_js_sc.getRightTextView().setText("");
                // Year leases hide cvYcSc, and cv_js_sc takes the "请选择" prompt instead. The later
                // setText replaces the empty text set just above.
                activity.cvYcSc.setVisibility(View.GONE);
                activity.cv_js_sc.getRightTextView().setText("请选择");
                activity.cvKsSj.getRightTextView().setText("请选择");
                activity.selectedStartTime = "";
                activity.userTime = "";
                activity.pickedTime = "";
                activity.returnTime = "";

                break;
            case R.id.rb_month:
                ZuCheOrderActivity2.setLeaseType(activity, "2");
                ZuCheOrderActivity2.setDurationText(activity, "");
                // This undoes the hiding done by rb_year, as in the row and day branches.
                activity.cvYcSc.setVisibility(View.VISIBLE);
                activity.cvYcSc.getRightTextView().setText("请选择");
                activity.cv_js_sc.getRightTextView().setText("");
                activity.cvKsSj.getRightTextView().setText("请选择");
                activity.selectedStartTime = "";
                activity.userTime = "";
                activity.pickedTime = "";
                activity.returnTime = "";
                break;
            // Any other id, including -1 when the group is cleared, leaves the form untouched.
            default:
                break;
        }
    }
}
