/*
 * Checks the app's start under Robolectric: the launcher's routing with and without a login, the
 * login form's checks and refusals, and the main screen's four tabs. AppTestSupport logs in
 * against the fake server, follows started screens and waits for loaded texts.
 */
package com.example.ywt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.InputType;

import androidx.fragment.app.Fragment;

import com.example.ywt.work.activity.LoginActivity;
import com.example.ywt.work.activity.LunchActivity;
import com.example.ywt.work.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The app's start: the launcher, the login and the main screen's four tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherRoutesToLoginThenToMainOnceLoggedIn() {
        MainActivity main = AppTestSupport.loginToMain();
        assertTrue(main.homeFragment.isVisible());
        // After login the ChatPassword preference is still empty.
        assertEquals("", app.util.PrefsStore.getValue("ChatPassword", ""));
        // With a login already stored, the launcher goes straight to the main screen; follow fails
        // if it starts anything else.
        LunchActivity again = AppTestSupport.start(LunchActivity.class, new Intent());
        AppTestSupport.follow(again, MainActivity.class);
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        LoginActivity login = AppTestSupport.openLogin();
        // The captcha shown before the attempt is kept to prove a refused login draws a new one.
        String shownCaptcha = login.captchaCode;
        // The right captcha is typed, so only the password makes the server refuse.
        AppTestSupport.typeLogin(login, AppTestSupport.USER, "wrong-password", AppTestSupport.captchaOf(login));
        AppTestSupport.waitFor("the refused login", () -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNotEquals(shownCaptcha, login.captchaCode);
        assertEquals("", login.captchaInput.getText().toString());
    }

    @Test
    public void formIsCheckedBeforeSendingAndTheEyeShowsThePassword() {
        LoginActivity login = AppTestSupport.openLogin();
        // A two-character captcha is refused before sending, with the same toast as empty fields,
        // and no screen is started.
        AppTestSupport.typeLogin(login, AppTestSupport.USER, AppTestSupport.PASSWORD, "12");
        assertEquals("账号密码验证码不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        AppTestSupport.settle();
        assertNull(AppTestSupport.nextScreen());

        login.eyeIcon.performClick();
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, login.passwordInput.getInputType());
        login.eyeIcon.performClick();
        // The hidden state also carries TYPE_CLASS_TEXT, while the visible state is the bare
        // visible-password variation.
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT, login.passwordInput.getInputType());
    }

    @Test
    public void mainTabsSwitchAndShowWhatTheyLoaded() {
        MainActivity main = AppTestSupport.loginToMain();
        // Expected texts are paired by index with the tab ids below.
        String[] expected = {"审批中心", "消息", "唐山顺达汽车租赁有限公司", "张建国"};
        int[] tabs = {R.id.radio_button_today, R.id.radio_button_record, R.id.radio_button_contact, R.id.radio_button_settings};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            AppTestSupport.settle();
            Fragment shown = main.getFragments().get(tabs[i]);
            assertTrue(shown.isVisible());
            String text = expected[i];
            // The text comes from data the tab loads, so it is waited for after the switch.
            AppTestSupport.waitFor(text, () -> AppTestSupport.visibleTexts(shown.getView()).contains(text));
            // Each other tab's fragment must be hidden, so one tab shows at a time.
            for (int other : tabs) {
                if (other != tabs[i]) {
                    assertTrue(main.getFragments().get(other).isHidden());
                }
            }
        }
    }
}
