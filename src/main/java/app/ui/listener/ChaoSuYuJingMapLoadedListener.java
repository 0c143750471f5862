/*
 * Map load listener for Activity_ChaoSuYuJingAllMapActivity. It keeps the activity but takes no
 * action, so nothing waits on map loading.
 */
package app.ui.listener;

import com.amap.api.maps.AMap;
import com.example.ywt.work.activity.Activity_ChaoSuYuJingAllMapActivity;

/**
 * Map load callback.
 */
public class ChaoSuYuJingMapLoadedListener implements AMap.OnMapLoadedListener {

    /**
     * The activity stays reachable for as long as the map holds this listener.
     */
    public final Activity_ChaoSuYuJingAllMapActivity activity;

    public ChaoSuYuJingMapLoadedListener(Activity_ChaoSuYuJingAllMapActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing is done when the map finishes loading.
     */
    @Override
    public void onMapLoaded() {
    }
}
