/* Stand-in for the AMap trace SDK (com.amap.api.trace.TraceLocation): one recorded point of a trace. */
package com.amap.api.trace;

public class TraceLocation {
    private double latitude;
    private double longitude;
    private float speed;
    private float bearing;
    private long time;

    public TraceLocation() {
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /** Speed in km/h. */
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /** Heading in degrees. */
    public void setBearing(float bearing) {
        this.bearing = bearing;
    }

    /** Time in milliseconds. */
    public void setTime(long time) {
        this.time = time;
    }
}
