/*
 * Stand-in for the AMap search SDK (com.amap.api.services.route.DistanceSearch): the app only
 * declares listeners of this type and starts no distance search, so just the listener is here.
 */
package com.amap.api.services.route;

/**
 * Only the listener here; the SDK's class also builds and runs distance queries.
 */
public class DistanceSearch {

    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult result, int errorCode);
    }
}
