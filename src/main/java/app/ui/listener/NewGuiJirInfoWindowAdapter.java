/*
 * Supplies marker info windows on the map by delegating to NewGuiJirActivity.createInfoWindow.
 * Both methods return the same view, so the custom view is used whether AMap asks for the full
 * window or only its contents.
 */
package app.ui.listener;

import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.example.ywt.work.activity.NewGuiJirActivity;

public class NewGuiJirInfoWindowAdapter implements AMap.InfoWindowAdapter {
  public final NewGuiJirActivity activity;
  public NewGuiJirInfoWindowAdapter(NewGuiJirActivity activity) {
    this.activity = activity;
  }

  @Override public View getInfoWindow(Marker marker) {
    return NewGuiJirActivity.createInfoWindow(activity, marker);
  }

  @Override public View getInfoContents(Marker marker) {
    return NewGuiJirActivity.createInfoWindow(activity, marker);
  }
}
