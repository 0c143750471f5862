/*
 * Popup selection handler for JiaYouActivity. It always stores the returned popup window on the
 * activity. For the fuel-company popup (tag 2) it shows the chosen name in blue with a down arrow
 * and turns the name into a company code. It then reloads the record list from page 1 with the
 * loading indicator shown.
 */
package app.ui.listener;

import android.graphics.Color;
import android.widget.PopupWindow;

import app.util.CodeTables;
import app.util.PopupManager;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.JiaYouActivity;

public class JiaYouCompanyPickListener implements PopupManager.PopReturnListener {
    public final JiaYouActivity activity;

    public JiaYouCompanyPickListener(JiaYouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPopReturn(PopupWindow mPopupWindowglow, String data, int tag, int mposition) {
        JiaYouActivity.setPopupWindow(activity, mPopupWindowglow);
        // Other tags only update the stored popup window.
        if (tag == 2) {
            activity.tvJiayougongsi.setText(data);
            activity.ivJiayougongsi.setImageResource(R.drawable.down_arrow1);
            activity.tvJiayougongsi.setTextColor(Color.parseColor("#4A8AFF"));
            // The name is looked up in fuelCompanyToCode. An unknown name gives the string "null"
            // through String.valueOf.
            JiaYouActivity.setCompanyCode(activity, String.valueOf(CodeTables.fuelCompanyToCode().get(data)));
            // Page 1 plus a cleared loading flag makes JiaYouDataCallback take its replace path,
            // so the reply becomes a new list instead of being appended.
            JiaYouActivity.setPage(activity, 1);
            JiaYouActivity.setLoading(activity, false);
            ThemeActivity.showLoading(activity);
            JiaYouActivity.loadPage(activity, JiaYouActivity.getPage(activity));
        }
    }
}
