/*
 * Returns whichever activity ActivityStack currently reports, through a static call.
 */
package app.util;

import android.app.Activity;

import app.base.ActivityStack;

public final class ActivityHolder {
    public static Activity getCurrentActivity() {
        return ActivityStack.currentActivity();
    }
}
