/*
 * Copies the popup's filter choices into the activity when the filter button is clicked. It then
 * restarts paging at page 1, shows the loading indicator, requests that page, dismisses the popup
 * and restores the dimmed view's opacity.
 */
package app.ui.listener;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.CompanyCarActivity2;

/**
 * 公司车辆筛选点击监听器，点击筛选后更新数据并关闭弹窗
 */
public class CompanyCarFilterClickListener implements View.OnClickListener {

    public final CompanyCarActivity2 activity;
    public final RadioButton radioButton;
    public final TextView startYearView;
    public final TextView endYearView;
    public final EditText startYearEdit;
    public final EditText endYearEdit;
    public final View dimView;

    public CompanyCarFilterClickListener(CompanyCarActivity2 activity, RadioButton radioButton,TextView startYearView, TextView endYearView,EditText startYearEdit,EditText endYearEdit, View dimView) {
        this.activity = activity;
        this.radioButton = radioButton;
        this.startYearView = startYearView;
        this.endYearView = endYearView;
        this.startYearEdit = startYearEdit;
        this.endYearEdit = endYearEdit;
        this.dimView = dimView;
    }

    @Override
    public void onClick(View v) {
        // A checked radio button selects filter type "0", and any other state selects "1".
        if (radioButton.isChecked()) {
            CompanyCarActivity2.setFilterType(activity,"0");
        } else {
            CompanyCarActivity2.setFilterType(activity,"1");
        }
        // While the year label still shows its placeholder text, no year was picked, so the
        // activity keeps whatever start year it already had and it is not cleared.
        if (!this.startYearView.getText().toString().equals("开始年份")) {
            CompanyCarActivity2.setStartYear(activity,this.startYearView.getText().toString());
        }
        if (!this.endYearView.getText().toString().equals("结束年份")) {
            CompanyCarActivity2.setEndYear(activity,this.endYearView.getText().toString());
        }
        // Empty edit fields are skipped the same way, so an earlier value stays set rather than
        // being reset to "".
        if (!this.startYearEdit.getText().toString().equals("")) {
            CompanyCarActivity2.setStartEditValue(activity,this.startYearEdit.getText().toString());
        }
        if (!this.endYearEdit.getText().toString().equals("")) {
            CompanyCarActivity2.setEndEditValue(activity,this.endYearEdit.getText().toString());
        }

        // The loading flag and page number are reset before loadPage, so the query starts at page
        // 1 with the new filters.
        CompanyCarActivity2.setLoadingMore(activity,false);
        CompanyCarActivity2.setPageNum(activity,1);
        ThemeActivity.showLoading(activity);
        CompanyCarActivity2.loadPage(activity,CompanyCarActivity2.getPageNum(activity));
        CompanyCarActivity2.getPopupWindow(activity).dismiss();
        // An alpha of 1 gives the view full opacity again once the popup closes.
        this.dimView.setAlpha(1);
    }
}
