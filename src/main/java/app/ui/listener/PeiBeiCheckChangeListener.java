/*
 * Maps the checked radio button on PeiBeiGengXinActivity to an approve type and a car type, then
 * reloads the flow design for that choice.
 */
package app.ui.listener;

import android.widget.RadioGroup;

import com.example.ywt.R;
import com.example.ywt.work.activity.PeiBeiGengXinActivity;

public class PeiBeiCheckChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final PeiBeiGengXinActivity activity;

    public PeiBeiCheckChangeListener(PeiBeiGengXinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A checkedId matching none of the three buttons changes nothing and loads nothing.
        if (checkedId == R.id.rb_ptgwyc) {
            activity.approveType = "1";
            PeiBeiGengXinActivity.setCarType(activity, "1");
            activity.loadFlowDesign();
        } else if (checkedId == R.id.rb_yyc) {
            activity.approveType = "2";
            PeiBeiGengXinActivity.setCarType(activity, "2");
            activity.loadFlowDesign();
        } else if (checkedId == R.id.rb_bzgwyc) {
            // approveType is 2 here, the same as rb_yyc, but the car type is 3, so these two
            // buttons differ only in car type.
            activity.approveType = "2";
            PeiBeiGengXinActivity.setCarType(activity, "3");
            activity.loadFlowDesign();
        }
    }
}
