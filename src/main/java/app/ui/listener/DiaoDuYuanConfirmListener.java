/*
 * Confirms the dispatcher choice: it joins the ids of the checked dispatchers with commas and
 * returns them to the caller with result code 10098. With nothing checked it shows a toast and
 * keeps the screen open.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import app.util.ToastUtils;
import com.example.ywt.work.activity.SelectDiaoDuYuanActivity;

public class DiaoDuYuanConfirmListener implements View.OnClickListener {

    public final SelectDiaoDuYuanActivity activity;

    public DiaoDuYuanConfirmListener(SelectDiaoDuYuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < SelectDiaoDuYuanActivity.getDispatcherList(activity).size(); i++) {
            if (SelectDiaoDuYuanActivity.getDispatcherList(activity).get(i).isCheck()) {
                // Every id is followed by a comma. Example: checked ids 3 and 7 build "3,7,".
                SelectDiaoDuYuanActivity.getNameBuilder(activity).append(SelectDiaoDuYuanActivity.getDispatcherList(activity).get(i).getId() + ",");
            }
        }

        // The length check works on the shared builder, so text already in it counts as a
        // selection.
        if (SelectDiaoDuYuanActivity.getNameBuilder(activity).length() > 0) {
            Intent it = new Intent();
            // The last character, the trailing comma, is cut off, so "3,7," becomes "3,7".
            it.putExtra("person", SelectDiaoDuYuanActivity.getNameBuilder(activity).substring(0, SelectDiaoDuYuanActivity.getNameBuilder(activity).length() - 1));

            activity.setResult(10098, it);

            activity.finish();
        } else {
            ToastUtils.showToast("请选择调度员");
        }
    }
}
