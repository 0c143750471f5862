package com.example.ywt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.example.ywt.work.activity.LoginActivity;
import com.example.ywt.work.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the home, notice and "my" page tests share: taps by label, dialogs, logins as others. */
final class HomeSupport {

    private HomeSupport() {
    }

    /** The visible text view under root that shows exactly this text, or null. */
    static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps what shows this text: the text itself or the row around it that takes the tap. */
    static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + AppTestSupport.visibleTexts(root));
        }
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        // the user takes a moment between taps, so none is taken for a double tap
        app.util.DebouncedClickListener.lastClickTime = 0;
        view.performClick();
        AppTestSupport.settle();
    }

    /** The dialog on screen that holds a view with this id. */
    static Dialog dialogWith(int viewId) {
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                found = dialog;
            }
        }
        if (found == null) {
            throw new AssertionError("no dialog on screen with view " + viewId);
        }
        return found;
    }

    static String textsOf(Activity activity) {
        return AppTestSupport.visibleTexts(activity.getWindow().getDecorView()).toString();
    }

    /** The screen comes back to the front, as when the one it opened closes. */
    static void backTo(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        AppTestSupport.settle();
    }

    /** Logs in through the login screen as a seeded user and opens the main screen. */
    static MainActivity loginAs(String user, String password) {
        LoginActivity login = AppTestSupport.openLogin();
        AppTestSupport.typeLogin(login, user, password, AppTestSupport.captchaOf(login));
        AppTestSupport.waitFor("the main screen", login::isFinishing);
        MainActivity main = AppTestSupport.follow(login, MainActivity.class);
        AppTestSupport.settle();
        return main;
    }

    /** The next screen the app asks for with this action, skipping the others. */
    static Intent nextWithAction(String action) {
        Intent[] found = new Intent[1];
        AppTestSupport.waitFor(action, () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && action.equals(next.getAction())) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }
}
