/*
 * Connectivity checks based on the active network that ConnectivityManager reports, using the
 * context from ActivityStack. Connected means an active network exists and reports itself
 * connected. A missing service or no active network counts as offline. getActiveNetworkInfo needs
 * the network-state permission, which the lint suppression skips checking.
 */
package app.util.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.base.ActivityStack;

public final class NetworkUtils {

    @SuppressLint("MissingPermission")
    public static NetworkInfo getNetworkInfo() {
        Context context = ActivityStack.getContext();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return null;
        }
        return cm.getActiveNetworkInfo();
    }

    /**
     * Check Is Network Available
     */
    public static boolean isNetworkConnected() {
        NetworkInfo info = getNetworkInfo();
        return info != null && info.isConnected();
    }
}
