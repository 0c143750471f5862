/*
 * Thin wrapper over android.util.Log: nine static methods, three per level, each logging the
 * message under one fixed tag.
 */
package app.util;

import android.util.Log;

/**
 * The app's log lines, all under one tag. The names are the levels the callers chose: d/debug/log
 * for debug output, i/info/print for information, e/error/logError for failures.
 */
public final class LogUtil {

    /**
     * Every line carries this tag, so filtering logcat on it shows all output sent through this
     * class.
     */
    private static final String TAG = "ywt";

    private LogUtil() {
    }

    public static void d(String msg) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void print(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void logError(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
