/* Stand-in for the AMap map SDK (com.amap.api.maps.LocationSource): a supplier of the position the map shows. */
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {

    /** The map's side: give it each new position. */
    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    /** The map starts showing the position and hands over where to send it. */
    void activate(OnLocationChangedListener listener);

    void deactivate();
}
