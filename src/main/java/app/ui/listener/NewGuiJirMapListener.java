/*
 * AMap map-loaded callback for NewGuiJirActivity2. It keeps the activity given at construction,
 * and AMap calls onMapLoaded once the map has finished loading.
 */
package app.ui.listener;

import com.amap.api.maps.AMap;
import com.example.ywt.work.activity.NewGuiJirActivity2;

public class NewGuiJirMapListener implements AMap.OnMapLoadedListener {
    public final NewGuiJirActivity2 activity;

    public NewGuiJirMapListener(NewGuiJirActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onMapLoaded() {

    }
}
