/* Stand-in for the AMap location SDK (com.amap.api.location.AMapLocationClientOption): how a client locates. */
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    private long interval = 2000;
    private boolean onceLocation;
    private boolean needAddress = true;

    /** The device stand-in has one way of locating, so every mode gets the same fix. */
    public void setLocationMode(AMapLocationMode locationMode) {
    }

    /** Milliseconds between fixes of a continuous client. */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    public long getInterval() {
        return interval;
    }

    /** One fix per startLocation instead of a fix every interval. */
    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    /** Asking for the latest fix at once makes the client a one-fix client too. */
    public void setOnceLocationLatest(boolean onceLocationLatest) {
        if (onceLocationLatest) {
            onceLocation = true;
        }
    }

    /** Whether fixes carry their address. */
    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    /** A device stand-in has no Wi-Fi to scan; kept for the caller. */
    public void setWifiActiveScan(boolean wifiActiveScan) {
    }

    /** The stand-in's fixes are never mock locations, so allowing them changes nothing. */
    public void setMockEnable(boolean mockEnable) {
    }
}
