/*
 * Takes a choice from a maintenance popup and shows its text in the matching row. Each flag maps
 * the text to a code through a table: flag 1 sets the repair type and flag 2 sets the service
 * mode. Other flags only record the popup.
 */
package app.ui.listener;

import android.widget.PopupWindow;

import app.util.CodeTables;
import app.util.PopupManager;

import com.example.ywt.work.activity.ShenPiWeiBaoActivity;

public class ShenPiPopupSelectListener implements PopupManager.PopReturnListener {
    /**
     * 保养维护弹窗选择监听
     */

    public final ShenPiWeiBaoActivity activity;

    public ShenPiPopupSelectListener(ShenPiWeiBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPopReturn(PopupWindow popupWindow, String s, int flag, int POSITION) {
        // The popup is recorded on the activity for every flag, before the switch.
        activity.popupWindow = popupWindow;
        switch (flag) {
            case 1:
                activity.cvWblx.getRightTextView().setText(s);
                // The chosen text must be a key in the table, because the lookup result is
                // converted with toString.
                activity.weiBaoType = CodeTables.repairTypeToCode().get(s).toString();
                break;
            case 2:
                activity.cvFwfs.getRightTextView().setText(s);
                activity.typeName = CodeTables.serviceModeToCode().get(s).toString();
                break;
            default:
                break;
        }
    }
}
