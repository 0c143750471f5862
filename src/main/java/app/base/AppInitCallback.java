/*
 * Receives QbSdk's pre-initialization callbacks and only logs them, including whether the X5 view
 * core finished initializing.
 */
package app.base;

import android.util.Log;

import com.example.ywt.base.MyApp;
import com.tencent.smtt.sdk.QbSdk;

public class AppInitCallback implements QbSdk.PreInitCallback {

    public final MyApp app;

    public AppInitCallback(MyApp app) {
        this.app = app;
    }

    @Override
    public void onCoreInitFinished() {
        Log.e("snow", "========onCoreInitFinished===");
    }

    @Override
    public void onViewInitFinished(boolean result) {
        Log.e("snow", "x5初始化结果====" + result);
    }
}
