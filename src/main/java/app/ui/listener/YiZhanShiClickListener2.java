package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.YiZhanShiCompanyCarActivity;

/**
 * YiZhanShiClickListener2 — 点击后显示时间筛选。
 */
public class YiZhanShiClickListener2 implements View.OnClickListener {
    private final YiZhanShiCompanyCarActivity activity;

    public YiZhanShiClickListener2(YiZhanShiCompanyCarActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        // Opens the time filter. Picking a time reloads from page 1.
        YiZhanShiCompanyCarActivity.showTimeFilter(activity);
    }
}
