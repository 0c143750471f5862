/*
 * Confirm button for car selection. It returns the selected cars to the calling screen as the
 * "carIds" extra with result code 10086, then closes.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.example.ywt.work.activity.SelectDiaoCheCompanyCarActivity;

import java.io.Serializable;

public class SelectCarConfirmListener implements View.OnClickListener {
    public final SelectDiaoCheCompanyCarActivity activity;

    public SelectCarConfirmListener(SelectDiaoCheCompanyCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The cast lets putExtra carry the list, so the list object must really be Serializable.
        intent.putExtra("carIds", (Serializable) activity.getSelectedCars());
        activity.setResult(10086, intent);
        activity.finish();
    }
}
