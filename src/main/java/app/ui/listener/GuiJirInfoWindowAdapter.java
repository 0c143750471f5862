/*
 * Supplies the marker pop-ups on the AMap in NewGuiJirActivity2, handing both the whole-window
 * hook and the contents hook to invokeBuildInfoWindow.
 */
package app.ui.listener;

import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.example.ywt.work.activity.NewGuiJirActivity2;

public class GuiJirInfoWindowAdapter implements AMap.InfoWindowAdapter {

    /**
     * The activity builds and owns the pop-up views. The adapter keeps no state of its own.
     */
    public final NewGuiJirActivity2 activity;

    public GuiJirInfoWindowAdapter(NewGuiJirActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Both hooks build the same view from the marker, so the map shows it whichever hook it
        // uses.
        return NewGuiJirActivity2.invokeBuildInfoWindow(activity, marker);
    }

    @Override
    public View getInfoContents(Marker marker) {
        return NewGuiJirActivity2.invokeBuildInfoWindow(activity, marker);
    }
}
