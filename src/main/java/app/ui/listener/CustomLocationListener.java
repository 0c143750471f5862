/*
 * AMap location callback bound to one form item of CustomActivity. A successful fix writes city
 * plus area name into the given TextView and into that item's hint, and relabels the button. Any
 * failure restarts location.
 */
package app.ui.listener;

import android.widget.Button;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.example.ywt.work.activity.CustomActivity;

public class CustomLocationListener implements AMapLocationListener {
    public final CustomActivity activity;
    public final TextView textView;
    public final Button button;
    public final int index;

    public CustomLocationListener(CustomActivity activity, TextView textView, Button button, int index) {
        this.activity = activity;
        this.textView = textView;
        this.button = button;
        this.index = index;
    }


    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // An error code of 0 means AMap returned a fix; a null location is handled the same as a
        // failure.
        if (amapLocation != null && amapLocation.getErrorCode() == 0) {
            // 解析地址
            textView.setText(amapLocation.getCity() + amapLocation.getAoiName());
            button.setText("重新定位");
            activity.getFormItems().get(index).setHint(amapLocation.getCity() + amapLocation.getAoiName()); // 设置返回的地址
        } else {
            // Because location restarts after each failed attempt, retries continue until a fix
            // succeeds.
            activity.getLocationClient().startLocation();
        }
    }
}
