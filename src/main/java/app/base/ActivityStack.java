package app.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.example.ywt.base.MyApp;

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

    /**
     * The most recently created screen that is not destroyed yet, or null when there is none.
     */
    public static Activity currentActivity() {
        return activities.isEmpty() ? null : activities.peek();
    }

    /**
     * The application, for what outlives the screens (its cache directory...).
     */
    public static Application getInstance() {
        return MyApp.getInstances();
    }

    public static Context getContext() {
        return MyApp.getContext();
    }
}
