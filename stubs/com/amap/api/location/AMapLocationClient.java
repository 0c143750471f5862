/*
 * Stand-in for the AMap location SDK (com.amap.api.location.AMapLocationClient): the location
 * device. Started, it reports the device fix to its listener on the main looper, once or every
 * interval until stopped, as its option says. The fix is a setting: {@link #setDeviceFix} (tests),
 * or the system property "amap.location" as "latitude,longitude" (runs), else Tian'anmen in Beijing.
 * {@link #setDeviceError} makes the device fail with an error code instead. Coordinates are taken
 * as AMap's (GCJ-02), and the address parts come from the stand-in's reverse geocoder.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.Gazetteer;

public class AMapLocationClient {

    /** Latitude of the fix when nothing else is set. */
    public static final double DEFAULT_LATITUDE = 39.908692;
    /** Longitude of the fix when nothing else is set. */
    public static final double DEFAULT_LONGITUDE = 116.397477;

    private static double[] deviceFix;
    private static int deviceErrorCode;
    private static String deviceErrorInfo;

    /** Sets where the device is; it also clears an error set before. */
    public static synchronized void setDeviceFix(double latitude, double longitude) {
        deviceFix = new double[]{latitude, longitude};
        deviceErrorCode = 0;
        deviceErrorInfo = null;
    }

    /** Makes every fix fail with this code (e.g. 12, no location permission); 0 makes fixes good again. */
    public static synchronized void setDeviceError(int errorCode, String errorInfo) {
        deviceErrorCode = errorCode;
        deviceErrorInfo = errorInfo;
    }

    /** The device position: the set fix, else the "amap.location" property, else the default. */
    private static synchronized double[] getDeviceFix() {
        if (deviceFix != null) {
            return deviceFix.clone();
        }
        double[] fromProperty = Gazetteer.parseCoordinates(System.getProperty("amap.location"));
        return fromProperty != null ? fromProperty : new double[]{DEFAULT_LATITUDE, DEFAULT_LONGITUDE};
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable fixTask = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, Math.max(option.getInterval(), 1000));
            }
            if (listener != null) {
                listener.onLocationChanged(currentFix(option.isNeedAddress()));
            }
        }
    };

    /**
     * The context is ignored, while the real client uses it to reach the device's location
     * services.
     */
    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option == null ? new AMapLocationClientOption() : option;
    }

    /** Schedules the first fix; starting an already started client restarts it. */
    public void startLocation() {
        handler.removeCallbacks(fixTask);
        started = true;
        handler.post(fixTask);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(fixTask);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** A fix of the device as it is now. */
    private static AMapLocation currentFix(boolean withAddress) {
        AMapLocation location = new AMapLocation("lbs");
        int errorCode;
        String errorInfo;
        double[] fix;
        synchronized (AMapLocationClient.class) {
            errorCode = deviceErrorCode;
            errorInfo = deviceErrorInfo;
            fix = getDeviceFix();
        }
        location.setTime(System.currentTimeMillis());
        if (errorCode != 0) {
            location.setErrorCode(errorCode);
            location.setErrorInfo(errorInfo == null ? "定位失败" : errorInfo);
            return location;
        }
        location.setLatitude(fix[0]);
        location.setLongitude(fix[1]);
        // Accuracy is a fixed 10 metres and the type is always GPS, where the real SDK reports the
        // measured accuracy and the source that gave the fix.
        location.setAccuracy(10f);
        location.setLocationType(AMapLocation.LOCATION_TYPE_GPS);
        if (withAddress) {
            Gazetteer.Address a = Gazetteer.reverse(fix[0], fix[1]);
            // The street is always passed empty, so getStreet gives an empty string, unlike the
            // real SDK, which includes the street in a fix with an address.
            location.setAddressParts(a.country, a.province, a.city, a.district, "", a.cityCode, a.adCode,
                    a.formatAddress, a.township);
        }
        return location;
    }
}
