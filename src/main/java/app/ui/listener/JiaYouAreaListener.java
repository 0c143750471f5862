/*
 * Reacts to the area picker on JiaYouActivity, and only onAreaCleared does any work. It stores the
 * first-level value as the area id and reloads from page 1. It then marks the area filter as
 * active with the second-level text, the selected arrow and blue text.
 */
package app.ui.listener;

import android.graphics.Color;
import android.widget.PopupWindow;

import app.util.PopupManager;
import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.JiaYouActivity;
import com.example.ywt.work.bean.CarPinPaiBean;

/**
 * 地区选择回调
 *
 * 选中地区后，重置页码并刷新列表，切换地区文字/图标/颜色（蓝色）。
 */
public class JiaYouAreaListener implements PopupManager.AreaReturnListener {
    public final JiaYouActivity activity;

    public JiaYouAreaListener(JiaYouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAreaPicked(String oneLeveCategory, String toweLeveCategory) {

    }

    @Override
    public void onAreaCleared(String oneLeveCategory, String toweLeveCategory) {
        JiaYouActivity.setAreaId(activity,oneLeveCategory);
        // loadPage is called with getPage, which is 1 after this reset, with loading cleared and
        // the spinner shown first.
        JiaYouActivity.setPage(activity,1);
        JiaYouActivity.setLoading(activity,false);
        ThemeActivity.showLoading(activity);
        JiaYouActivity.loadPage(activity,JiaYouActivity.getPage(activity));

        activity.tvDiqu.setText(toweLeveCategory);
        activity.ivDiqu.setImageResource(R.drawable.filter_arrow_selected);
        activity.tvDiqu.setTextColor(Color.parseColor("#4A8AFF"));
    }

    @Override
    public void onBrandSelected(PopupWindow popWindow, CarPinPaiBean.DataBean clickData) {

    }


}
