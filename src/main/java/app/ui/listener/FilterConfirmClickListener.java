/*
 * Applies the filter popup of YiZhanShiCompanyCarActivity and reloads the car list. Each of the
 * four filters is written only when its field holds a real value. The year labels must differ from
 * their placeholder text, and the two text inputs must not be empty. Any other filter keeps
 * whatever value it had before. The listener then resets paging, shows the loading view, requests
 * page 1, closes the popup and clears the dim on the background.
 */
package app.ui.listener;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.util.DebouncedClickListener;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.YiZhanShiCompanyCarActivity;

public class FilterConfirmClickListener extends DebouncedClickListener {

    public final YiZhanShiCompanyCarActivity activity;

    public final TextView startYearView;

    public final TextView endYearView;

    public final EditText firstInput;

    public final EditText secondInput;

    /**
     * This view is dimmed while the popup is open. Its alpha is set back to 1 when the popup
     * closes.
     */
    public final View dimView;

    public FilterConfirmClickListener(YiZhanShiCompanyCarActivity activity, TextView startYearView, TextView endYearView, EditText firstInput, EditText secondInput, View dimView) {
        this.activity = activity;
        this.startYearView = startYearView;
        this.endYearView = endYearView;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.dimView = dimView;
    }

    @Override
    public void onSafeClick(View view) {
        // "开始年份" ("start year") is the placeholder shown until a year is chosen, so leaving the
        // label at that text means no start-year filter.
        if (!startYearView.getText().toString().equals("开始年份")) {
            YiZhanShiCompanyCarActivity.setFilterOne(activity, startYearView.getText().toString());
        }
        if (!endYearView.getText().toString().equals("结束年份")) {
            YiZhanShiCompanyCarActivity.setFilterTwo(activity, endYearView.getText().toString());
        }
        if (!firstInput.getText().toString().equals("")) {
            YiZhanShiCompanyCarActivity.setFilterThree(activity, firstInput.getText().toString());
        }
        if (!secondInput.getText().toString().equals("")) {
            YiZhanShiCompanyCarActivity.setFilterFour(activity, secondInput.getText().toString());
        }
        // The loading flag is cleared and the page is set to 1 before loadCarsPage, so the new
        // filters replace the list from the first page instead of being added on as another page.
        YiZhanShiCompanyCarActivity.setLoading(activity, false);
        YiZhanShiCompanyCarActivity.setPage(activity, 1);
        ThemeActivity.showLoading(activity);
        YiZhanShiCompanyCarActivity.loadCarsPage(activity, YiZhanShiCompanyCarActivity.getPage(activity));
        YiZhanShiCompanyCarActivity.getPopupWindow(activity).dismiss();
        dimView.setAlpha(1f);
    }
}
