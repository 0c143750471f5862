/*
 * Applies a choice from one of the driver list's filter popups. The popup type selects which
 * header label and icon are switched to the selected blue style. The chosen label is converted
 * through a CodeTables map into a filter value, and the list is reset and loaded again.
 */
package app.ui.listener;

import android.graphics.Color;
import android.widget.PopupWindow;

import app.util.CodeTables;
import app.util.PopupManager.PopReturnListener;

import com.example.ywt.R;
import com.example.ywt.work.activity.DriverListActivity;

public class DriverListFilterListener implements PopReturnListener {
    public final DriverListActivity activity;

    public DriverListFilterListener(DriverListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPopReturn(PopupWindow popupWindow, String inputData, int type, int position) {
        // The popup is handed back to the activity on every return, whatever the type.
        DriverListActivity.setPopupWindow(activity, popupWindow);
        // Type 1 uses the gender map, 4 the license-class map, 2 the driving-years map and 3 the
        // star-rating map; any other type changes nothing.
        if (type == 1) {
            activity.tvXingbie.setText(inputData);
            activity.ivXingbie.setImageResource(R.drawable.chaeckblue);
            activity.tvXingbie.setTextColor(Color.parseColor("#4A8AFF"));
            // The map is keyed by the exact label text the popup returned, and its value is stored
            // as a string filter.
            DriverListActivity.setSexFilter(activity, CodeTables.genderToCode().get(inputData).toString());
            DriverListActivity.callResetAndLoad(activity);
        } else if (type == 4) {
            activity.tvType.setText(inputData);
            activity.ivType.setImageResource(R.drawable.chaeckblue);
            activity.tvType.setTextColor(Color.parseColor("#4A8AFF"));
            DriverListActivity.setAllowTypeFilter(activity, CodeTables.licenseClassToCode().get(inputData).toString());
            DriverListActivity.callResetAndLoad(activity);
        } else if (type == 2) {
            activity.tvAge.setText(inputData);
            activity.ivAge.setImageResource(R.drawable.chaeckblue);
            activity.tvAge.setTextColor(Color.parseColor("#4A8AFF"));
            DriverListActivity.setAgeFilter(activity, CodeTables.drivingYearsToCode().get(inputData).toString());
            DriverListActivity.callResetAndLoad(activity);
        } else if (type == 3) {
            activity.tvStar.setText(inputData);
            activity.ivStar.setImageResource(R.drawable.chaeckblue);
            activity.tvStar.setTextColor(Color.parseColor("#4A8AFF"));
            // Star ratings become a range. "五星" sets a minimum of 5 and an empty maximum. Any
            // other label sets the maximum one above its code, so a code of 3 gives min "3" and
            // max "4".
            if (inputData.equals("五星")) {
                DriverListActivity.setMinStarRating(activity, "5");
                DriverListActivity.setMaxStarRating(activity, "");
            } else {
                DriverListActivity.setMinStarRating(activity, CodeTables.starRatingToCode().get(inputData).toString());
                // The maximum is parsed back from the minimum that was just stored, so the minimum
                // must be set first and must hold an integer string.
                DriverListActivity.setMaxStarRating(activity, String.valueOf(Integer.parseInt(DriverListActivity.getMinStarRating(activity)) + 1));
            }
            DriverListActivity.callResetAndLoad(activity);
        }
    }
}
