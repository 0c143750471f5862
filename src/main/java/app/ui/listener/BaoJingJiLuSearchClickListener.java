/*
 * Sets up the search popup of Activity_BaoJingJiLu and shows it against the activity's search
 * anchor view.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.Activity_BaoJingJiLu;

public class BaoJingJiLuSearchClickListener implements View.OnClickListener {
    public final Activity_BaoJingJiLu activity;

    public BaoJingJiLuSearchClickListener(Activity_BaoJingJiLu activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // initSearch runs before getSearchPopup, so the popup that is shown is the one it has just
        // prepared.
        Activity_BaoJingJiLu.initSearch(activity);
        Activity_BaoJingJiLu.getSearchPopup(activity).show(Activity_BaoJingJiLu.getSearchAnchor(activity));
    }
}
