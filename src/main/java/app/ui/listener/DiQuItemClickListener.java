/*
 * Handles a tap on an area in the popup list: it closes the popup, stores the chosen area on the
 * activity and then asks the activity to finish, in that order.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.DiQuSelectActivity;
import com.example.ywt.work.bean.AreaBean;

import java.util.List;

public class DiQuItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final DiQuSelectActivity activity;
    /**
     * Raw list indexed by adapter position; each tapped element is cast to AreaBean.DataBean.
     */
    private final List areaList;

    public DiQuItemClickListener(DiQuSelectActivity activity, List areaList) {
        this.activity = activity;
        this.areaList = areaList;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The popup is fetched statically, not from this activity instance.
        DiQuSelectActivity.getPopupWindow().dismiss();
        DiQuSelectActivity.setSelectedArea(activity, (AreaBean.DataBean) areaList.get(position));
        DiQuSelectActivity.triggerFinish(activity);
    }
}
