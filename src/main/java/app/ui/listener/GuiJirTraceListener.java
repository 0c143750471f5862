/*
 * Handles AMap trace-correction callbacks for NewGuiJirActivity2. A finished correction draws the
 * corrected points through invokeShowTrackFromPoints. A failed one shows the message, restyles the
 * tabs to the alarm tab, clears the mode flag and resets playback.
 */
package app.ui.listener;

import android.graphics.Color;

import app.util.ToastUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.trace.TraceListener;
import com.example.ywt.R;
import com.example.ywt.work.activity.NewGuiJirActivity2;

import java.util.List;

/**
 * Receives trace-correction results. Only the final point list is used.
 */
public class GuiJirTraceListener implements TraceListener {
    public final NewGuiJirActivity2 activity;

    public GuiJirTraceListener(NewGuiJirActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestFailed(int i, String s) {
        ToastUtils.showToast(s);
        // The alarm tab gets the selected background and white text, while the track tab turns
        // grey with no background, so the alarm tab shows as selected.
        NewGuiJirActivity2.getAlarmTabView(activity).setBackgroundResource(R.drawable.bg_select);
        NewGuiJirActivity2.getAlarmTabView(activity).setTextColor(Color.parseColor("#FFFFFF"));
        NewGuiJirActivity2.getTrackTabView(activity).setTextColor(Color.parseColor("#999999"));
        NewGuiJirActivity2.getTrackTabView(activity).setBackground(null);
        // The mode flag and play state are reset after the tab styling, within the same failure
        // callback.
        NewGuiJirActivity2.setAlarmMode(activity, false);
        NewGuiJirActivity2.callResetPlayState(activity);
    }

    /**
     * Progress updates are ignored; nothing is drawn until onFinished.
     */
    @Override
    public void onTraceProcessing(int i, int i1, List<LatLng> list) {

    }

    @Override
    public void onFinished(int i, List<LatLng> list, int i1, int i2) {
        // The corrected point list from the trace service is drawn as the track.
        NewGuiJirActivity2.invokeShowTrackFromPoints(activity, list);
    }
}
