/*
 * Handles the AMap trace-correction result for NewGuiJirActivity. On failure it toasts the message
 * and falls back to the original track. That tab gets the selected background and white text, the
 * corrected tab loses its background and turns grey, the corrected flag is cleared and
 * refreshTrack redraws. On completion, the distance label and the track points come from the
 * result.
 */
package app.ui.listener;

import android.graphics.Color;

import com.amap.api.maps.model.LatLng;
import com.amap.api.trace.TraceListener;
import com.example.ywt.R;
import com.example.ywt.work.activity.NewGuiJirActivity;

import app.util.DistanceFormatter;
import app.util.ToastUtils;

import java.util.List;

public class NewGuiJirTraceListener implements TraceListener {
    private final NewGuiJirActivity activity;

    public NewGuiJirTraceListener(NewGuiJirActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestFailed(int i, String s) {
        ToastUtils.showToast(s);
        NewGuiJirActivity.getOriginalTrackTab(activity).setBackgroundResource(R.drawable.tab_bg_track_selected);
        NewGuiJirActivity.getOriginalTrackTab(activity).setTextColor(Color.parseColor("#FFFFFF"));
        NewGuiJirActivity.getCorrectedTrackTab(activity).setTextColor(Color.parseColor("#999999"));
        NewGuiJirActivity.getCorrectedTrackTab(activity).setBackground(null);
        NewGuiJirActivity.setTraceCorrected(activity, false);
        NewGuiJirActivity.refreshTrack(activity);
    }

    @Override
    public void onTraceProcessing(int i, int i1, List<LatLng> list) {

    }

    @Override
    public void onFinished(int i, List<LatLng> list, int i1, int i2) {
        // The int distance is joined with an empty string so that DistanceFormatter.formatDistance
        // receives it as text.
        NewGuiJirActivity.getDistanceView(activity).setText(DistanceFormatter.formatDistance(i1 + ""));
        // The point list is handed over as returned by the trace service.
        NewGuiJirActivity.setTracePoints(activity, list);
    }
}
