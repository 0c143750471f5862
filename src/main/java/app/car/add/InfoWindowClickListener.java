/*
 * Handles a click on an AMap marker's info window by replacing that marker's title with a fixed
 * text.
 */
package app.car.add;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

public class InfoWindowClickListener implements AMap.OnInfoWindowClickListener {
    public final MapFragment owner;

    public InfoWindowClickListener(MapFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        marker.setTitle("infowindow clicked");
    }
}
