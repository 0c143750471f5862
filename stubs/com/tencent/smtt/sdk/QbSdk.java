/*
 * Stand-in for Tencent TBS (com.tencent.smtt.sdk.QbSdk): loads the X5 browser core. The core can't
 * be had here, so initialisation finishes without it: the callback hears that the core init is
 * done and that the X5 view did not load (pages fall back to the system WebView), on the main
 * looper.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        /** True when the X5 view loaded, false when the system WebView is used. */
        void onViewInitFinished(boolean isX5);
    }

    private QbSdk() {
    }

    /**
     * The context is unused here, whereas TBS needs it to find and load the X5 core.
     */
    public static void initX5Environment(Context context, final PreInitCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        });
    }
}
