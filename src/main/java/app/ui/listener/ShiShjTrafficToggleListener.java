/*
 * Toggles the live traffic layer on ShiShjJianKongActivity's map. Each click flips the activity's
 * firstFix flag and uses the new value to pick the icon and to turn traffic on or off, so the flag
 * tracks whether traffic is shown.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.R;
import com.example.ywt.work.activity.ShiShjJianKongActivity;

public class ShiShjTrafficToggleListener implements View.OnClickListener {
  public final ShiShjJianKongActivity activity;
  public ShiShjTrafficToggleListener(ShiShjJianKongActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    // The flag is flipped before the test, so the branch reads the new state: a false flag becomes
    // true and turns traffic on.
    ShiShjJianKongActivity.setFirstFix(activity, !ShiShjJianKongActivity.isFirstFix(activity));
    if (ShiShjJianKongActivity.isFirstFix(activity)){
      ShiShjJianKongActivity.getArrowView(activity).setImageDrawable(activity.getResources().getDrawable(R.drawable.traffic_on));
      ShiShjJianKongActivity.getAMap(activity).setTrafficEnabled(true);
    }else {
      ShiShjJianKongActivity.getArrowView(activity).setImageDrawable(activity.getResources().getDrawable(R.drawable.traffic_off));
      ShiShjJianKongActivity.getAMap(activity).setTrafficEnabled(false);
    }
  }
}
