package app.base;

import android.app.Activity;

import java.util.Stack;

public class ActivityStack {

    /**
     * Static and shared by the whole process. An activity stays referenced until it is removed.
     */
    public static Stack<Activity> activities = new Stack<>();

    public static void pushActivity(Activity activity) {
        activities.push(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
