/*
 * Callback for the dispatch trajectory check. A false result shows a popup on the current activity
 * saying the order has no track and the device installation should be checked.
 */
package app.adapter.listener;

import app.net.BaseObserver;
import app.util.ActivityHolder;
import app.util.PopupManager;

import com.example.ywt.adapter.DiaoDuAdapter;
import com.example.ywt.work.bean.BaseResponse;

public class DiaoDuTrackCallback extends BaseObserver<BaseResponse> {

    public final DiaoDuAdapter adapter;

    public DiaoDuTrackCallback(DiaoDuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        // Data is cast to boolean, so it must be a non-null Boolean; true shows nothing.
        if (!(boolean) baseResponse.getData()) {
            PopupManager.showMessagePopup(ActivityHolder.getCurrentActivity(), "本次派车单无轨迹请检查设备是否安装完好");
        }
    }

    @Override
    public void onFailure(String msg) {

    }
}
