/*
 * Handles a tap in the area list. It reports the tapped area's id and name to the PopupManager's
 * area listener, clears both list adapters on the PopupManager and closes the shared popup. The
 * data comes from the response AreaResponseCallback received, indexed by the tapped position.
 */
package app.util;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.adapter.SelectAreaListadpter;
import com.example.ywt.adapter.SelectCityListadpter;
import com.example.ywt.work.bean.AreaBean;
import com.example.ywt.work.bean.BaseResponse;

import java.util.List;

public class AreaClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AreaResponseCallback callback;
    public final BaseResponse response;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the response list directly, so the adapter is expected to show that
        // list in the same order.
        PopupManager.getAreaListener(this.callback.owner).onAreaCleared(
                ((AreaBean.DataBean) ((List) this.response.getData()).get(position)).getAreaId(),
                ((AreaBean.DataBean) ((List) this.response.getData()).get(position)).getAreaName());
        PopupManager.setAreaAdapter(this.callback.owner, (SelectAreaListadpter) null);
        PopupManager.setCityAdapter(this.callback.owner, (SelectCityListadpter) null);
        PopupManager.getPopupWindow().dismiss();
    }

    public AreaClickListener(AreaResponseCallback callback, BaseResponse response) {
        super();
        this.callback = callback;
        this.response = response;
    }
}
