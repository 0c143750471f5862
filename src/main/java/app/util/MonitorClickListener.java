/*
 * On a tap of the info window's monitor label, asks the host's trace client to query a trace over
 * the host's trace points.
 */
package app.util;

import android.view.View;

public class MonitorClickListener implements View.OnClickListener {

    public final CarInfoWindowAdapter adapter;

    public MonitorClickListener(CarInfoWindowAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        MapManager.getTraceClient(adapter.host).queryTrace(MapManager.getTracePoints(adapter.host));
    }
}
