package com.example.ywt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.example.ywt.work.activity.LoginActivity;
import com.example.ywt.work.activity.LunchActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * What the tests share: the backend stand-in started once in this JVM with the app pointed at it,
 * starting activities as Android would, waiting for answers while the main looper runs, and
 * logging in through the login screen as the seeded user.
 */
public final class AppTestSupport {

    public static final String USER = "admin";
    public static final String PASSWORD = "Ywt@2024";

    private static BackendServer server;

    private static final String[] PERMISSIONS = {
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.CHANGE_WIFI_STATE,
            android.Manifest.permission.READ_CONTACTS,
    };

    private AppTestSupport() {
    }

    /** Starts the stand-in server once and points the app's one setting at it. */
    public static synchronized BackendServer server() {
        if (server == null) {
            try {
                server = BackendServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("ywt.server", server.baseUrl());
        }
        return server;
    }

    /** Runs the main looper until the condition holds, while background requests finish. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Lets pending requests answer for a moment, for screens whose answer shows no single mark. */
    public static void settle() {
        long end = System.currentTimeMillis() + 600;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Starts an activity through its whole start-up, with the given intent. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        T activity = controller.setup().get();
        CONTROLLERS.put(activity, controller);
        return activity;
    }

    private static final java.util.Map<Activity, ActivityController<?>> CONTROLLERS = new java.util.WeakHashMap<>();

    /**
     * Brings back a screen started by {@link #start} once the screens it opened have closed, as
     * Android does: it was stopped behind them, and now restarts and resumes.
     */
    public static void returnTo(Activity activity) {
        CONTROLLERS.get(activity).pause().stop().restart().start().resume();
    }

    /**
     * The next screen of the app that was asked for, skipping what the system handles itself
     * (the permission prompt), or null.
     */
    public static Intent nextScreen() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) {
                return next;
            }
        }
        return null;
    }

    /** Starts the screen that the given one asked Android to start, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = nextScreen();
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        }
        if (!next.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("started " + next.getComponent().getClassName() + ", expected " + expected.getName());
        }
        return (T) start(expected, next);
    }

    /**
     * Each test is a new start of the app, but the JVM keeps the app's static state between
     * tests: clear what a new process would not have.
     */
    public static void freshProcess() {
        server();
        LoginActivity.lastClickTime = 0;
        app.util.DebouncedClickListener.lastClickTime = 0;
        app.net.HttpClient.instance = null;
        app.base.ActivityStack.activities.clear();
        // the popups share one static window, which a showing popup of an earlier test would block
        app.util.PopupManager.popupWindow = null;
        // a new process has an empty EventBus: the screens of an earlier test stay registered otherwise
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the launcher, which routes to the login screen when nobody is logged in. */
    public static LoginActivity openLogin() {
        freshProcess();
        // the user allows what the app asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        LunchActivity lunch = start(LunchActivity.class, new Intent());
        return follow(lunch, LoginActivity.class);
    }

    /** Fills in the login form as a user does and taps the login button. */
    public static void typeLogin(LoginActivity login, String user, String password, String captcha) {
        login.usernameInput.setText(user);
        login.passwordInput.setText(password);
        login.captchaInput.setText(captcha);
        // the user takes a moment, so the tap is not taken for a double tap
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        login.loginButton.performClick();
    }

    /** Logs in through the login screen as the seeded manager and opens the main screen. */
    public static com.example.ywt.work.activity.MainActivity loginToMain() {
        LoginActivity login = openLogin();
        typeLogin(login, USER, PASSWORD, captchaOf(login));
        waitFor("the main screen", login::isFinishing);
        com.example.ywt.work.activity.MainActivity main = follow(login, com.example.ywt.work.activity.MainActivity.class);
        settle();
        return main;
    }

    /** The characters of the captcha image the login screen shows now. */
    public static String captchaOf(LoginActivity login) {
        return server().captchaText(login.captchaCode);
    }

    /** The texts of the visible text views under a view, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
