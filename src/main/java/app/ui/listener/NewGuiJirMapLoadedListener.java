/*
 * Receives the AMap map-loaded callback for the track screen. The callback takes no action.
 */
package app.ui.listener;

import com.amap.api.maps.AMap;
import com.example.ywt.work.activity.NewGuiJirActivity;

public class NewGuiJirMapLoadedListener implements AMap.OnMapLoadedListener{

    private final NewGuiJirActivity activity;

    public NewGuiJirMapLoadedListener(NewGuiJirActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapLoaded() {
    }
}
