/*
 * Handles the tap that puts the car detail screen into save mode. It sets pageMode to 2 and
 * redraws the car info, relabels the title button, hides the power input and closes the info
 * dialog.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.CarDetailActivity;

public class CarSaveClickListener implements View.OnClickListener {

    /**
     * 车辆详情弹窗按钮点击监听
     */
    public final CarDetailActivity activity;

    public CarSaveClickListener(CarDetailActivity activity) {
        this.activity = activity;
    }

    //切换页面模式，标题按钮改为保存
    @Override
    public void onClick(View v) {
        // pageMode is set before showCarInfo so the redraw already uses save mode.
        activity.pageMode = 2;
        activity.showCarInfo();
        activity.titleBar.setCreat("保存");
        activity.newPowerInput.setVisibility(View.GONE);
        //关闭弹窗
        activity.infoDialog.dismiss();
    }
}
