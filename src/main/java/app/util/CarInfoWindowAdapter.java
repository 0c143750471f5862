package app.util;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.example.ywt.R;

public class CarInfoWindowAdapter implements AMap.InfoWindowAdapter {
    public final MapManager host;
    /** Plate of the car whose window was built last: showInfoMarker titles each marker with it. */
    public String carPlateNum;

    public CarInfoWindowAdapter(MapManager host) {
        this.host = host;
    }

    /**
     * A fresh view is inflated on every call and stored on the host, so the four label listeners
     * bind to the view returned here.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        carPlateNum = marker.getTitle();
        MapManager.setInfoTitleView(host, ((Activity) MapManager.getContext(host)).getLayoutInflater().inflate(R.layout.xingcheng, null));

        TextView car_xingcheng = MapManager.getInfoTitleView(host).findViewById(R.id.car_xingcheng);
        TextView tv_guiji = MapManager.getInfoTitleView(host).findViewById(R.id.tv_guiji);
        TextView tv_baojing = MapManager.getInfoTitleView(host).findViewById(R.id.tv_baojing);
        TextView tv_jiankong = MapManager.getInfoTitleView(host).findViewById(R.id.tv_jiankong);
        car_xingcheng.setOnClickListener(new TripClickListener(this));
        tv_guiji.setOnClickListener(new TrackClickListener(this));
        tv_baojing.setOnClickListener(new AlarmClickListener(this));
        tv_jiankong.setOnClickListener(new MonitorClickListener(this));
        return MapManager.getInfoTitleView(host);
    }

    /**
     * Not consulted while getInfoWindow returns a view.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * The page opener that the map screen handed to the host; the labels open their pages through
     * it for carPlateNum.
     */
    public MapManager.OnMarkerReturnListener pages() {
        return host.markerReturnListener;
    }
}
