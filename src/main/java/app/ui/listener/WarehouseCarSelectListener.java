/*
 * Takes a choice from an outbound-record popup. Flag 1 shows the dispatch mode, stores its code
 * and clears every selected-car field, so a car has to be picked again.
 */
package app.ui.listener;

import android.widget.PopupWindow;

import app.util.CodeTables;
import app.util.PopupManager;

import com.example.ywt.work.activity.WanShanChuKuXinXiActivity;

public class WarehouseCarSelectListener implements PopupManager.PopReturnListener {

    /**
     * 出库车辆信息选择监听
     */

    public final WanShanChuKuXinXiActivity activity;

    public WarehouseCarSelectListener(WanShanChuKuXinXiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPopReturn(PopupWindow popupWindow, String s, int flag, int POSITION) {
        switch (flag) {
            case 1:
                activity.cv_pclx.getRightTextView().setText(s);
               activity.extraStaff = CodeTables.dispatchModeToCode().get(s).toString();
                // Changing the dispatch mode resets the plate row to the prompt text and empties
                // carId, plate number, plate colour and carType.
                activity.cvCph.getRightTextView().setText("请选择");
                activity.carId = "";
                activity.selectedPlateNum = "";
                activity.carPlateColor = "";
                activity.carType= "";
            // Case 1 has no break and falls into an empty default, so nothing more runs.
            default:
        }
    }
}
