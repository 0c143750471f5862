/*
 * Holds one lazily created instance that checks result intents. Only a null intent fails: it shows
 * a toast and returns false. Any other intent is stored, its target class name is logged, and the
 * check passes.
 */
package app.util;

import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

public class IntentInterceptor {
    /**
     * Volatile is what makes the double-checked locking in getInstance publish a fully built
     * instance to other threads.
     */
    public static volatile IntentInterceptor instance = null;

    public static IntentInterceptor getInstance() {
        if (instance == null) {
            synchronized (IntentInterceptor.class) {
                if (instance == null) {
                    instance = new IntentInterceptor();
                }
            }
        }
        return instance;
    }

    /**
     * Holds the last non-null intent passed to isValidIntent.
     */
    public Intent intent;

    /**
     * 判断数据
     */
    public boolean isValidIntent(Intent resultIntent) {
        if (resultIntent == null){
            ToastUtils.showToast("intent 数据错误");
            return false;
        }

        intent = resultIntent;
        ComponentName componentName = intent.getComponent();
        // With no component, nothing is logged and the intent passes.
        if (componentName == null) {
            return true;
        }
        String className = componentName.getClassName();
        Log.e("intent:", className);
        if (TextUtils.isEmpty(className)) {
            return true;
        }

        // Every non-null intent reaches true, so the checks above only decide whether a class name
        // is logged.
        return true;
    }
}
