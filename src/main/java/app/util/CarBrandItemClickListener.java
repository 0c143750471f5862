/*
 * Handles a click on a brand row. It reports the row's data code under the brand key to the
 * popup's area listener, then empties both adapter slots and closes the shared popup window.
 */
package app.util;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.adapter.DataCodeAdpter;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.CarPinPaiBean;

import java.util.List;

public class CarBrandItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final CarBrandCallback owner;
    public final BaseResponse response;

    public CarBrandItemClickListener(final CarBrandCallback owner, final BaseResponse response) {
        this.owner = owner;
        this.response = response;
    }


    @Override
    public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
        // The position indexes the response data list directly, so the adapter must still show
        // that same list.
        PopupManager.getAreaListener(owner.popup).onAreaPicked(owner.brandKey, ((List<CarPinPaiBean.DataBean>) response.getData()).get(position).getDataCode());
        // Clearing both slots lets the next fetch start from an empty popup.
        PopupManager.setDataAdapter(owner.popup, (DataCodeAdpter) null);
        PopupManager.setSecondDataAdapter(owner.popup, null);
        PopupManager.getPopupWindow().dismiss();
    }
}
