/*
 * Confirms the company selection on SelectDiaoCheCompanyActivity. It returns the selected list
 * with result code 1001 under "companysss", or shows a toast and keeps the screen open when
 * nothing is selected.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.example.ywt.work.activity.SelectDiaoCheCompanyActivity;

import java.io.Serializable;

import app.util.ToastUtils;

public class CompanySelectClickListener implements View.OnClickListener {
    public final SelectDiaoCheCompanyActivity activity;

    public CompanySelectClickListener(SelectDiaoCheCompanyActivity selectDiaoCheCompanyActivity) {
        activity = selectDiaoCheCompanyActivity;
    }

    @Override
    public void onClick(View view) {
        // An empty selection never finishes the activity, so the caller only ever receives a
        // non-empty list.
        if (SelectDiaoCheCompanyActivity.getSelectedCompanies(activity).size() > 0) {
            Intent intent = new Intent();
            intent.putExtra("companysss", (Serializable) SelectDiaoCheCompanyActivity.getSelectedCompanies(activity));
            activity.setResult(1001, intent);
            activity.finish();
        } else {
            ToastUtils.showToast("请选择单位");
        }
    }
}
