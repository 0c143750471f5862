/*
 * Price option handler for CompanyCarActivity, not CompanyCarActivity2. It writes the range and
 * page straight into the activity's public fields, closes the popup it was given, styles the price
 * tab and reloads the car list.
 */
package app.ui.listener;

import android.graphics.Color;
import android.view.View;
import android.widget.PopupWindow;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.CompanyCarActivity;

/**
 * This option always selects the fixed 100–300 range, which is shown as "100-300".
 */
public class CompanyCarLowPriceClickListener implements View.OnClickListener {

    /**
     * 公司车选择价格范围点击监听
     */
    public final CompanyCarActivity activity;
    /**
     * The popup is passed in at construction, whereas the CompanyCarActivity2 handlers fetch
     * theirs from the activity.
     */
    public final PopupWindow popupWindow;

    public CompanyCarLowPriceClickListener(CompanyCarActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {

        // Both bounds are stored as text; String.valueOf(100) gives "100".
        activity.minPrice = String.valueOf(100);
        activity.maxPrice = String.valueOf(300);

        // A new price range restarts at page 1, so the filtered list is loaded from its first
        // page.
        activity.page = 1;

        //关闭
        popupWindow.dismiss();

        //修改页面元素
        activity.tvJiage.setText(activity.minPrice + "-" + activity.maxPrice);

        //箭头样式
        activity.ivJiage.setImageResource(R.drawable.filter_arrow_selected);
        //价格文字高亮
        activity.tvJiage.setTextColor(Color.parseColor("#4A8AFF"));
        //请求
        ThemeActivity.showLoading(activity);
        // loadCars receives the page field that was just reset, so it requests page 1 with the new
        // range.
        CompanyCarActivity.loadCars(activity, activity.page);
    }
}
