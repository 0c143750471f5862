/*
 * Gives AMap a custom info window for markers. It inflates a layout on each call, stores it in
 * MapManager, and fills it with the manager's address as title and its content as body.
 */
package app.util;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.example.ywt.R;

 public class MarkerInfoWindowAdapter implements AMap.InfoWindowAdapter {
    public final MapManager owner;

    public MarkerInfoWindowAdapter(MapManager owner) {
        this.owner = owner;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // The manager's context is cast to Activity to reach its inflater, so any other Context
        // type throws here.
        MapManager.setInfoTitleView(owner, ((Activity) MapManager.getContext(owner)).getLayoutInflater().inflate(R.layout.custom_info_window, null));
        //加載數據
        TextView tv_title = MapManager.getInfoTitleView(owner).findViewById(R.id.tv_title);
        TextView tv_content = MapManager.getInfoTitleView(owner).findViewById(R.id.tv_content);
        tv_title.setText(MapManager.getAddress(owner));
        tv_content.setText(owner.content);

        return MapManager.getInfoTitleView(owner);
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returning null is fine because getInfoWindow already supplies the whole window.
        return null;
    }
}
