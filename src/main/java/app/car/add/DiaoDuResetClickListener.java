/*
 * Resets every dispatch-list filter on the fragment to its default, returns each filter label and
 * arrow to the gray, unselected look, and reloads from the first page. It runs as the LoadSir
 * reload callback.
 */
package app.car.add;

import com.kingja.loadsir.callback.Callback;
import android.graphics.Color;
import android.view.View;

import com.example.ywt.R;
import com.example.ywt.work.fragment.DiaoDuFragment;

/**
 * ★ DiaoDuResetClickListener
 * 实现接口: Callback$a_2
 *
 * 保留控制流:
 *   1. a(view): 重置所有筛选条件,恢复UI状态,触发加载
 */
public class DiaoDuResetClickListener implements Callback.OnReloadListener {

    private final DiaoDuFragment fragment;

    public DiaoDuResetClickListener(DiaoDuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReload(View view) {
        // Default filter values are written before anything else so the reload below sees them.
        // These are status "1", dispatch status "0", region 0, empty company, plate and dates, and
        // a page size of "20" held as a string.
        DiaoDuFragment.setStatus(fragment, "1");
        DiaoDuFragment.setCarDepName(fragment, "");
        DiaoDuFragment.setCarPlateNum(fragment, "");
        DiaoDuFragment.setNewDispatchStatus(fragment, "0");
        // Clearing both dates means TimePickedListener will not reload until a new start and end
        // have each been picked.
        DiaoDuFragment.setStartDate(fragment, "");
        DiaoDuFragment.setEndDate(fragment, "");
        DiaoDuFragment.setPageSize(fragment, "20");
        DiaoDuFragment.setCarArea(fragment, 0);
        DiaoDuFragment.setLoadingMore(fragment, false);
        // The labels go back to their placeholder titles, replacing any text that a picker wrote.
        fragment.tvPaiche.setText("自有派车管理");
        fragment.tvQuyu.setText("区域");
        fragment.tvState.setText("状态");
        fragment.tvEndtime.setText("结束时间");
        fragment.tvStartTime.setText("起止时间");
        // Each arrow gets the gray selector and each label "#333333". This undoes the blue
        // selector and "#4A8AFF" that the pickers apply.
        fragment.ivQuyu.setImageResource(R.drawable.ic_arrow_gray_selector);
        fragment.tvQuyu.setTextColor(Color.parseColor("#333333"));
        fragment.ivPaiche.setImageResource(R.drawable.ic_arrow_gray_selector);
        fragment.tvPaiche.setTextColor(Color.parseColor("#333333"));
        fragment.ivStartTime.setImageResource(R.drawable.ic_arrow_gray_selector);
        fragment.tvStartTime.setTextColor(Color.parseColor("#333333"));
        fragment.ivEndtime.setImageResource(R.drawable.ic_arrow_gray_selector);
        fragment.tvEndtime.setTextColor(Color.parseColor("#333333"));
        fragment.ivState.setImageResource(R.drawable.ic_arrow_gray_selector);
        fragment.tvState.setTextColor(Color.parseColor("#333333"));
        // The page is set to 1 just before the load, after all state and UI are reset.
        DiaoDuFragment.setPageNo(fragment, 1);
        DiaoDuFragment.getPageData(fragment);
    }
}
