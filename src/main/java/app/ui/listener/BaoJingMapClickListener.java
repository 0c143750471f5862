/*
 * Opens the all-alarms map screen from the alarm-record screen. The warning list goes in the
 * "listobj" extra, together with the plate number and plate type. With no warnings it shows a
 * toast and stays on the current screen.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import app.util.ToastUtils;

import com.example.ywt.work.activity.Activity_BaoJingJiLu;
import com.example.ywt.work.activity.Activity_ChaoSuYuJingAllMapActivity;

import java.io.Serializable;

public class BaoJingMapClickListener implements View.OnClickListener {
    public final Activity_BaoJingJiLu activity;

    public BaoJingMapClickListener(Activity_BaoJingJiLu activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Because of this check, the map screen never receives an empty list from here.
        if (Activity_BaoJingJiLu.getWarnList(activity).size() > 0) {
            Intent intent = new Intent();
            intent.setClass(activity, Activity_ChaoSuYuJingAllMapActivity.class);
            // The cast needs the list object itself to be Serializable, otherwise it throws
            // ClassCastException.
            intent.putExtra("listobj", (Serializable) Activity_BaoJingJiLu.getWarnList(activity));
            intent.putExtra("carPlateNum", Activity_BaoJingJiLu.getCarPlateNum(activity));
            intent.putExtra("carPlateType", Activity_BaoJingJiLu.getCarPlateType(activity));
            activity.startActivity(intent);
        } else {
            ToastUtils.showToast("没有报警无法查看");
        }
    }
}
