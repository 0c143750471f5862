/*
 * Turns the vehicle-position response into a map location for NewGuiJirActivity. The loading
 * dialog is dismissed and the activity's marker list is cleared first. Then, only when the data
 * map has both "lttd" and "lgtd", their values are parsed as latitude and longitude and the
 * activity shows that point.
 */
package app.ui.listener;

import com.amap.api.maps.model.LatLng;

import app.net.BaseObserver;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.NewGuiJirActivity;
import com.example.ywt.work.bean.BaseResponse;

import java.util.Map;

/**
 * 车辆轨迹位置获取回调
 */
public class NewGuiJirLocationCallback extends BaseObserver<BaseResponse<Map<String, Object>>> {
    public final NewGuiJirActivity activity;

    public NewGuiJirLocationCallback(NewGuiJirActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<Map<String, Object>> response) {
        ThemeActivity.dismissLoading();
        NewGuiJirActivity.getMarkerList(activity).clear();
        // If either key is missing, the markers stay cleared and no location is shown.
        if (!response.getData().containsKey("lttd") || !response.getData().containsKey("lgtd")) {
        } else {
            // Each value is turned to text before parsing, so numbers and numeric strings both
            // work. For example, 31.2 and "121.5" give LatLng(31.2, 121.5).
            LatLng latLng = new LatLng(Double.parseDouble(response.getData().get("lttd").toString()), Double.parseDouble(response.getData().get("lgtd").toString()));
            NewGuiJirActivity.showCurrentLocation(activity, latLng);
        }
    }

    @Override
    public void onFailure(String msg) {
        ThemeActivity.dismissLoading();
    }
}
