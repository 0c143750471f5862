/*
 * Applies a fixed 300 to 500 price filter to CompanyCarActivity when clicked. The bounds and page
 * 1 are stored, the popup closes, loading shows and loadCars fetches the first page. The price
 * label, arrow and text colour then mark the filter as active.
 */
package app.ui.listener;

import android.graphics.Color;
import android.view.View;
import android.widget.PopupWindow;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.CompanyCarActivity;

public class PopupDismissClickListener implements View.OnClickListener {
    private final CompanyCarActivity activity;
    private final PopupWindow window;

    public PopupDismissClickListener(CompanyCarActivity activity, PopupWindow window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        CompanyCarActivity.setMinPrice(activity, String.valueOf(300));
        CompanyCarActivity.setMaxPrice(activity, String.valueOf(500));
        CompanyCarActivity.setPage(activity, 1);
        window.dismiss();
        ThemeActivity.showLoading(activity);
        // getPage is read after setPage, so loadCars receives 1.
        CompanyCarActivity.loadCars(activity, CompanyCarActivity.getPage(activity));
        // The label joins the stored bounds with a dash, giving "300-500".
        activity.tvJiage.setText(CompanyCarActivity.getMinPrice(activity) + "-" + CompanyCarActivity.getMaxPrice(activity));
        activity.ivJiage.setImageResource(R.drawable.filter_arrow_selected);
        activity.tvJiage.setTextColor(Color.parseColor("#4A8AFF"));
    }
}
