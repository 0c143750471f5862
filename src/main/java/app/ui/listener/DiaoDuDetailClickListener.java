/*
 * Debounced click handler that asks the detail activity's presenter to show a URL popup for the
 * car's left-front photo. The URL is read from the activity's data at click time.
 */
package app.ui.listener;

import android.view.View;

import app.util.DebouncedClickListener;

import com.example.ywt.work.activity.DiaoDuDetailActivity;

/**
 * 功能介绍：调度详情页车辆左前方照片点击监听，按照片地址弹出图片
 */
public class DiaoDuDetailClickListener extends DebouncedClickListener {

    public final DiaoDuDetailActivity activity;

    public DiaoDuDetailClickListener(DiaoDuDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        DiaoDuDetailActivity.getPresenter(activity).showUrlPopup(activity, DiaoDuDetailActivity.getData(activity).getCarLFront());
    }
}
