/* Stand-in for the AMap trace SDK (com.amap.api.trace.TraceListener): receives a trace correction. */
package com.amap.api.trace;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public interface TraceListener {
    void onRequestFailed(int lineId, String errorInfo);

    /** A corrected piece of the trace, from point index on. */
    void onTraceProcessing(int lineId, int index, List<LatLng> segments);

    /** The whole corrected trace, its distance in metres and the waiting time in seconds. */
    void onFinished(int lineId, List<LatLng> linePoints, int distance, int waitingTime);
}
