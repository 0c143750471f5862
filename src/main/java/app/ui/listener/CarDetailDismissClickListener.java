/*
 * Click handler that only dismisses the car detail activity's infoDialog field and leaves all
 * other activity state as it was.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.CarDetailActivity;

/**
 * 功能介绍：车辆详情页弹窗关闭按钮监听
 */
public class CarDetailDismissClickListener implements View.OnClickListener {

    public final CarDetailActivity activity;

    public CarDetailDismissClickListener(CarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.infoDialog.dismiss();
    }
}
