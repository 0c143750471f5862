package com.example.ywt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.TextView;

import backend.BackendServer;

import com.example.ywt.filepicker.FilePickerActivity;
import com.example.ywt.work.activity.LoginActivity;
import com.example.ywt.work.activity.LunchActivity;
import com.example.ywt.work.activity.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * What the tests share: the backend stand-in started once in this JVM with the app pointed at it,
 * starting activities as Android would, waiting for answers while the main looper runs, logging
 * in through the login screen as a seeded user, finding and tapping what a screen shows, answering
 * the pickers, and calling the server as another user's phone would.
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
        // the requests of the earlier test answer into its screens: they end before this start
        if (app.net.HttpClient.instance != null && app.net.HttpClient.instance.retrofit != null) {
            okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) app.net.HttpClient.instance.retrofit.callFactory()).dispatcher();
            waitFor("the earlier test's requests", () -> calls.runningCallsCount() == 0);
        }
        // the shared loading dialog and toast of the earlier test's screens
        app.util.AppCleaner.builder = null;
        app.util.AppCleaner.dialog = null;
        app.util.AppCleaner.counter.set(0);
        app.util.AppCleaner.currentKey = "";
        app.util.AppCleaner.previousKey = "";
        app.util.AppCleaner.dismissPending = false;
        app.util.ToastUtils.toast = null;
        LoginActivity.lastClickTime = 0;
        app.util.DebouncedClickListener.lastClickTime = 0;
        app.net.HttpClient.instance = null;
        app.base.ActivityStack.activities.clear();
        OPEN.clear();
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
        return loginAs(USER);
    }

    /** Logs in through the login screen as a seeded user and opens the main screen. */
    public static MainActivity loginAs(String user) {
        LoginActivity login = openLogin();
        typeLogin(login, user, PASSWORD, captchaOf(login));
        waitFor("the main screen", login::isFinishing);
        MainActivity main = follow(login, MainActivity.class);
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

    /** The texts of the visible text views of a screen, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        return visibleTexts(window(activity));
    }

    /** The view that holds all that a screen shows. */
    public static View window(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The view that holds all that a dialog shows. */
    public static View window(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    /** The first visible view under root (root included) that passes the test, or null. */
    public static View find(View root, Predicate<View> test) {
        if (root.getVisibility() != View.VISIBLE || test.test(root)) {
            return root.getVisibility() == View.VISIBLE ? root : null;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The visible text view under root that shows exactly this text, or null. */
    public static TextView find(View root, String text) {
        return (TextView) find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /**
     * Taps the text as a user does, once the answers the screen waits for have come: the tap lands
     * on the nearest view that takes it (one with a click listener, a check box or radio button,
     * or a row of a list view).
     */
    public static void tap(View root, String text) {
        settle();
        View v = find(root, text);
        assertNotNull("no \"" + text + "\" in " + visibleTexts(root), v);
        while (!v.hasOnClickListeners() && !(v instanceof CompoundButton) && !(v.getParent() instanceof AdapterView)
                && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        click(v);
    }

    /**
     * Taps a view a moment after the last tap (the app ignores taps within a second of each
     * other), a row of a list view through its list; then lets the answers come and ends the
     * screens started by {@link #go} that finished.
     */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        app.util.DebouncedClickListener.lastClickTime = 0;
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            list.performItemClick(view, list.getPositionForView(view), 0);
        } else {
            view.performClick();
        }
        settle();
        reap();
    }

    /** The screens started by {@link #go}, so that a finished one is ended and hands back its result. */
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    /**
     * Starts the screen that the given one asked for, as {@link #follow} does; once it finishes,
     * the next tap ends it and hands its result to the screen below it.
     */
    public static <T extends Activity> T go(Activity from, Class<T> type) {
        T screen = follow(from, type);
        OPEN.add(CONTROLLERS.get(screen));
        return screen;
    }

    /** Ends the screens that finished; the screen below gets the result one of them set. */
    static void reap() {
        for (int i = OPEN.size() - 1; i >= 0; i--) {
            Activity done = OPEN.get(i).get();
            if (!done.isFinishing()) {
                continue;
            }
            OPEN.remove(i).pause().stop().destroy();
            Activity below = null;
            for (int j = i - 1; j >= 0 && below == null; j--) {
                below = OPEN.get(j).get().isFinishing() ? null : OPEN.get(j).get();
            }
            if (below != null && shadowOf(done).getResultCode() != Activity.RESULT_CANCELED) {
                shadowOf(below).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the dialog shown last shows. */
    public static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return window(dialog);
    }

    /** What the popup window shown last shows. */
    public static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Opens the approval centre's entry of this title on the home page, then the screen it leads to. */
    public static <T extends Activity> T openForm(MainActivity main, String title, Class<T> screen) {
        tap(main.homeFragment.approvalFragment.getView(), title);
        T form = follow(main, screen);
        settle();
        return form;
    }

    /** Hands the result of a screen started for one back to the screen that asked. */
    public static void returnTo(Activity caller, Intent asked, Activity done) {
        assertTrue(done.isFinishing());
        shadowOf(caller).receiveResult(asked, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        settle();
    }

    /** Answers the gallery pick the screen asked for with a small photo of the phone. */
    public static void pickPhoto(Activity screen) {
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        try {
            File photo = File.createTempFile("photo", ".png", screen.getCacheDir());
            try (OutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        settle();
    }

    /**
     * Picks a file in the file picker the screen opened, by its path in the phone's storage
     * ("Download/回函.pdf"), and hands it back.
     */
    public static void pickFile(Activity screen, String path) {
        FilePickerActivity picker = follow(screen, FilePickerActivity.class);
        tap(window(picker), "全部文件");
        String[] names = path.split("/");
        for (int i = 0; i < names.length - 1; i++) {
            tap(window(picker), names[i]);
        }
        String name = names[names.length - 1];
        app.filepicker.FileBrowserFragment files = (app.filepicker.FileBrowserFragment) picker.secondFragment;
        for (int i = 0; i < files.files.size(); i++) {
            if (files.files.get(i).getPath().endsWith("/" + name)) {
                files.recyclerView.scrollToPosition(i);
                settle();
            }
        }
        tap(window(picker), name);
        tap(window(picker), "确定");
        returnTo(screen, picker.getIntent(), picker);
    }

    /** Posts to the server's API as a seeded user, as that user's own phone would; the answer must be code 200. */
    /**
     * Runs the test with rental companies name1..nameN (ids from firstId, in the area) added to the
     * server's store, and removes them after.
     */
    public static void withRentalCompanies(int count, int firstId, String name, String areaCode, Runnable test) {
        JsonObject[] added = new JsonObject[count];
        for (int i = 0; i < count; i++) {
            added[i] = new JsonObject();
            added[i].addProperty("companyId", String.valueOf(firstId + i));
            added[i].addProperty("companyName", name + (i + 1));
            added[i].addProperty("companyType", "1");
            added[i].addProperty("areaCode", areaCode);
        }
        withServiceCompanies(added, test);
    }

    /** Runs the test with these service companies added to the server's store, and removes them after. */
    public static void withServiceCompanies(JsonObject[] added, Runnable test) {
        backend.Store store = server().store();
        try {
            for (JsonObject company : added) {
                store.add("serviceCompanies", company);
            }
            test.run();
        } finally {
            for (JsonObject company : added) {
                store.remove("serviceCompanies", company);
            }
        }
    }

    public static JsonObject post(String user, String path, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Authorization", "Bearer " + server().tokenFor(user));
            c.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                assertEquals(answer.toString(), 200, answer.get("code").getAsInt());
                return answer;
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
