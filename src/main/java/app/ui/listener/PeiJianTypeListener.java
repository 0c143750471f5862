/*
 * Receives picker results for the parts list: every returned popup is stored as the activity's
 * filter window, and only type 2 selections update the vehicle-type tab and reload the list.
 */
package app.ui.listener;

import android.graphics.Color;
import android.widget.PopupWindow;

import app.util.CodeTables;
import app.util.PopupManager;
import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.PeiJianActivity;

public class PeiJianTypeListener implements PopupManager.PopReturnListener {

    public final PeiJianActivity activity;

    public PeiJianTypeListener(PeiJianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPopReturn(PopupWindow popupWindow, String select, int type, int position) {
        // The popup is stored before the type check, so selections of other types still replace
        // the window that a later price click will dismiss.
        PeiJianActivity.setFilterWindow(activity, popupWindow);

        if (type == 2) {
            activity.tvChexing.setText(select);
            activity.ivChexing.setImageResource(R.drawable.tabdown_red);
            activity.tvChexing.setTextColor(Color.parseColor("#4A8AFF"));
            
            // The chosen text is mapped to a code through CodeTables and stored as a string region
            // filter, and the page is then reset to 1 so the reload starts from the first page.
            PeiJianActivity.setRegion(activity, String.valueOf(CodeTables.lookupCode(select)));
            PeiJianActivity.setPage(activity, 1);

            ThemeActivity.showLoading(activity);
            PeiJianActivity.requestPage(activity, PeiJianActivity.getPage(activity));
        }
    }
}
