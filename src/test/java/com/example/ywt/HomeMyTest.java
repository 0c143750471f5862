/*
 * Checks the "my" page, settings, help, the password change, update offers, push registration and
 * pop-up notices. Each test starts from a fresh login and reads its results from the UI, toasts,
 * shown dialogs and the test server's store. Tests that change the server (a user's state or push
 * fields, the offered version, a notice's popup flag) undo it in finally, so later tests see the
 * seeded data. dialogWith and nextWithAction find the dialog or started screen the app produced.
 * openMyPage switches to the my tab, and call asks the server directly with a token to check the
 * session outside the app.
 */
package com.example.ywt;

import static com.example.ywt.AppTestSupport.find;
import static com.example.ywt.AppTestSupport.loginAs;
import static com.example.ywt.AppTestSupport.popup;
import static com.example.ywt.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import com.example.ywt.base.MyApp;
import com.example.ywt.push.XiaoMiMessageReceiver;
import com.example.ywt.work.activity.Activity_Help;
import com.example.ywt.work.activity.HelpDetailActivity;
import com.example.ywt.work.activity.LoginActivity;
import com.example.ywt.work.activity.MainActivity;
import com.example.ywt.work.activity.SettingActivity;
import com.example.ywt.work.activity.XiuGaiMiMaActivity;
import com.example.ywt.work.fragment.MyFragment2;
import com.google.gson.JsonObject;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The "my" page (user, version, settings, help, logout), the password change, app updates, push. */
@RunWith(RobolectricTestRunner.class)
public class HomeMyTest {

    @Test
    public void myPageShowsTheUserAndTheVersionAndChecksForUpdates() {
        MyFragment2 my = openMyPage(AppTestSupport.loginToMain());
        assertEquals("张建国", my.name.getText().toString());
        assertEquals("唐山市交通运输局", my.companyname.getText().toString());
        // The head view holds text taken from the user's name, not a picture.
        assertEquals("建国", my.ivHead.getText().toString());
        assertEquals("1.0", my.tvVersoncode.getText().toString());
        tap(my.getView(), "检查更新");
        // While the server offers no newer version, the manual check only shows a toast.
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutAfterConfirmingEndsTheSessionAndLoginOpensTheLoginScreen() {
        MainActivity main = AppTestSupport.loginToMain();
        MyFragment2 my = openMyPage(main);
        // The token is kept before logout so that the server can be asked with it afterwards.
        String token = MyApp.getInstances().getAccessToken();
        tap(my.getView(), "退出登录");
        // Logout first asks in a popup, and nothing changes until it is confirmed.
        View confirm = popup();
        assertNotNull(find(confirm, "您确定要退出登录？"));
        tap(confirm, "确定");

        assertFalse(MyApp.getInstances().isLogin());
        assertEquals(View.VISIBLE, my.login.getVisibility());
        assertEquals(View.INVISIBLE, my.llUserinfo.getVisibility());
        // the server has ended the session too
        assertEquals(401, call(token).get("code").getAsInt());
        tap(my.getView(), "登录");
        // While logged out, the page shows a login button that starts the login screen.
        assertEquals(LoginActivity.class.getName(), AppTestSupport.nextScreen().getComponent().getClassName());
    }

    @Test
    public void theSettingsIconOpensSettingsWhoseConfirmedLogoutEndsTheSession() {
        MainActivity main = AppTestSupport.loginToMain();
        MyFragment2 my = openMyPage(main);
        my.ivSetting.performClick();
        SettingActivity settings = AppTestSupport.follow(main, SettingActivity.class);
        assertEquals("1.0", settings.versionText.getText().toString());
        settings.logoutButton.performClick();
        // The settings screen confirms in its own dialog, found by the id of its confirm view.
        // Confirming both finishes settings and ends the login.
        Dialog confirm = dialogWith(R.id.tv_logout_confirm);
        assertNotNull(find(confirm.getWindow().getDecorView(), "确定退出账号？"));
        confirm.findViewById(R.id.tv_logout_confirm).performClick();
        assertTrue(settings.isFinishing());
        assertFalse(MyApp.getInstances().isLogin());
    }

    @Test
    public void helpListsTheQuestionsAndOpensTheAnswer() {
        MainActivity main = AppTestSupport.loginToMain();
        tap(openMyPage(main).getView(), "帮助中心");
        Activity_Help help = AppTestSupport.follow(main, Activity_Help.class);
        AppTestSupport.settle();
        tap(help.recyclerView, "3.怎样查看审批进程？");
        HelpDetailActivity answer = AppTestSupport.follow(help, HelpDetailActivity.class);
        assertNotNull(answer.helpImage.getDrawable());
        // The answer image must come from one particular drawable resource, compared by its
        // resource id.
        assertEquals(2131165748, shadowOf(answer.helpImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void anExpiredPasswordLeadsToItsChangeAfterWhichTheNewOneLogsIn() {
        JsonObject user = AppTestSupport.server().store().find("users", "username", "sunli");
        // The digest is saved so that finally can undo the password change along with the state
        // forced below.
        String digest = user.get("passwordDigest").getAsString();
        // State 0 makes the main screen prompt for a password change right after login. The change
        // sets it back to 1, as asserted below.
        user.addProperty("state", 0);
        try {
            MainActivity main = loginAs("sunli");
            Dialog prompt = dialogWith(R.id.ll_zuogong);
            assertNotNull(find(prompt.getWindow().getDecorView(), "检测到您的登录密码已过期或重置，请修改登录密码"));
            // The prompt's button, found by its id, opens the password change screen.
            prompt.findViewById(R.id.ll_zuogong).performClick();
            XiuGaiMiMaActivity change = AppTestSupport.follow(main, XiuGaiMiMaActivity.class);
            change.etJmm.setText(AppTestSupport.PASSWORD);
            change.etXmm.setText("Fleet#2025");
            change.etQrxmm.setText("Fleet#2025");
            // The confirm action sits in the change screen's title bar.
            tap(change.titleBar, "确定");
            AppTestSupport.waitFor("the change", change::isFinishing);
            assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
            // The test holds the store's own object, so the server's update to the state shows
            // here directly.
            assertEquals(1, user.get("state").getAsInt());

            // logged out, the old password is refused and the new one logs in
            MyFragment2 my = openMyPage(main);
            tap(my.getView(), "退出登录");
            tap(popup(), "确定");
            tap(my.getView(), "登录");
            LoginActivity login = AppTestSupport.follow(main, LoginActivity.class);
            AppTestSupport.typeLogin(login, "sunli", AppTestSupport.PASSWORD, AppTestSupport.captchaOf(login));
            // The old password now fails. The captcha is read again for each attempt rather than
            // reused.
            AppTestSupport.waitFor("the refused login", () -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
            AppTestSupport.typeLogin(login, "sunli", "Fleet#2025", AppTestSupport.captchaOf(login));
            AppTestSupport.waitFor("the main screen", login::isFinishing);
            AppTestSupport.follow(login, MainActivity.class);
        } finally {
            // Restores the original digest and the normal state whatever the test did, so other
            // tests can log in with the usual password.
            user.addProperty("passwordDigest", digest);
            user.addProperty("state", 1);
        }
    }

    @Test
    public void aPasswordChangeIsCheckedHereThenTheOldPasswordByTheServer() {
        MainActivity main = AppTestSupport.loginToMain();
        // Opens the same change prompt directly, without an expired login, and follows its button
        // by the same id.
        main.showCallPhoneDialog5(main, "请注意", "请修改登录密码", 1);
        dialogWith(R.id.ll_zuogong).findViewById(R.id.ll_zuogong).performClick();
        XiuGaiMiMaActivity change = AppTestSupport.follow(main, XiuGaiMiMaActivity.class);
        // Each case is old password, new password, repeated new password and the expected toast.
        // Each case fails a different check. The first three are caught before the old password
        // matters. The last has a well-formed new password and fails only on the old one.
        String[][] cases = {
                {"", "Fleet#2025", "Fleet#2025", "旧密码不能为空"},
                {"x", "fleet2025", "fleet2025", "新密码不符合规范，请重新填写"},
                {"x", "Fleet#2025", "Fleet#2026", "新密码和重新填写的新密码不一致请检查"},
                {"Wrong#2024", "Fleet#2025", "Fleet#2025", "原密码错误"},
        };
        for (String[] c : cases) {
            change.etJmm.setText(c[0]);
            change.etXmm.setText(c[1]);
            change.etQrxmm.setText(c[2]);
            tap(change.titleBar, "确定");
            AppTestSupport.waitFor(c[3], () -> c[3].equals(ShadowToast.getTextOfLatestToast()));
        }
        // No case succeeds, so the change screen is still open after all four.
        assertFalse(change.isFinishing());
    }

    @Test
    public void aNewerVersionIsOfferedDownloadedWithProgressAndHandedToTheInstaller() {
        // The download needs mounted external storage to write the apk to.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Offers version 2 with flag 0 and a release note. The forced test below shows that flag 1
        // removes the option to put the update off.
        AppTestSupport.server().offerVersion(2, 0, "修复若干问题");
        try {
            MainActivity main = AppTestSupport.loginToMain();
            // The offer dialog is found by its cancel button id, which comes from a library's
            // resources.
            Dialog offer = dialogWith(com.umeng.umcrash.R.id.cancelbutton);
            assertNotNull(find(offer.getWindow().getDecorView(), "修复若干问题"));
            assertNotNull(find(offer.getWindow().getDecorView(), "以后再说"));
            tap(offer.getWindow().getDecorView(), "立即更新");

            // the system asks to allow installs from this app first, and the user allows it
            AlertDialog allow = (AlertDialog) dialogWith(android.R.id.button1);
            // Accepting the explanation dialog leads to the system screen for allowing installs.
            allow.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppTestSupport.settle();
            ShadowActivity.IntentForResult asked;
            // Started activities are taken off the queue until the one with request code 1001, so
            // any screens started before it are skipped.
            do {
                asked = shadowOf(main).getNextStartedActivityForResult();
            } while (asked.requestCode != 1001);
            assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, asked.intent.getAction());
            // Handing back result -1, Activity.RESULT_OK, acts as granting the permission and lets
            // the download go on to the installer.
            shadowOf(main).receiveResult(asked.intent, -1, null);

            // The installer is started with ACTION_VIEW on the apk that the download wrote.
            Intent install = nextWithAction(Intent.ACTION_VIEW);
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertTrue(install.getData().toString().endsWith("/download/2.apk"));
            // A bar at 99 or more and a non-empty file together show that the download ran to its
            // end.
            assertTrue(app.util.AppUpdateHelper.getProgressBar().getProgress() >= 99);
            assertTrue(new java.io.File(Environment.getExternalStorageDirectory(), "download/2.apk").length() > 0);
        } finally {
            // Puts the server back to offering version 1, which the other tests treat as already
            // current.
            AppTestSupport.server().offerVersion(1, 0, "当前已是最新版本");
        }
    }

    @Test
    public void aForcedUpdateCannotBePutOffAndALaterOneCan() {
        AppTestSupport.server().offerVersion(3, 1, "必须更新");
        try {
            MainActivity main = AppTestSupport.loginToMain();
            Dialog forced = dialogWith(com.umeng.umcrash.R.id.cancelbutton);
            // A forced offer has no put-off button.
            assertNull(find(forced.getWindow().getDecorView(), "以后再说"));

            // Once the offer is no longer forced, the manual check on the my page opens a new
            // dialog that does have the put-off button.
            AppTestSupport.server().offerVersion(3, 0, "可以稍后更新");
            tap(openMyPage(main).getView(), "检查更新");
            Dialog later = dialogWith(com.umeng.umcrash.R.id.cancelbutton);
            assertNotNull(find(later.getWindow().getDecorView(), "可以稍后更新"));
            tap(later.getWindow().getDecorView(), "以后再说");
            // Putting the update off closes the dialog.
            assertFalse(later.isShowing());
        } finally {
            AppTestSupport.server().offerVersion(1, 0, "当前已是最新版本");
        }
    }

    @Test
    public void aPushRegistrationReachesTheLoginScreenAndIsBoundToTheUserAtLogin() {
        // The admin record is held so that finally can clear the push fields that the login writes
        // into it.
        JsonObject admin = AppTestSupport.server().store().find("users", "username", AppTestSupport.USER);
        try {
            LoginActivity login = AppTestSupport.openLogin();
            // The broadcast is built the way the push SDK delivers a registration result, carrying
            // the id mi-42 and result code 0.
            Intent delivery = new Intent(RuntimeEnvironment.getApplication(), XiaoMiMessageReceiver.class);
            delivery.putExtra(PushMessageReceiver.EXTRA_TYPE, PushMessageReceiver.TYPE_REGISTER_RESULT);
            delivery.putExtra(PushMessageReceiver.EXTRA_MESSAGE,
                    new MiPushCommandMessage("register", Collections.singletonList("mi-42"), 0));
            RuntimeEnvironment.getApplication().sendBroadcast(delivery);
            AppTestSupport.settle();
            // The login screen keeps the id from the receiver, and the login later sends it to the
            // server.
            assertEquals("mi-42", login.pushRegId);

            AppTestSupport.typeLogin(login, AppTestSupport.USER, AppTestSupport.PASSWORD, AppTestSupport.captchaOf(login));
            AppTestSupport.waitFor("the main screen", login::isFinishing);
            AppTestSupport.follow(login, MainActivity.class);
            assertEquals("mi-42", admin.get("regId").getAsString());
            // phoneType records which push service the id belongs to.
            assertEquals("XIAOMI", admin.get("phoneType").getAsString());
        } finally {
            admin.addProperty("regId", "");
            admin.remove("phoneType");
        }
    }

    @Test
    public void aNoticeMarkedToPopUpIsShownWhenTheMainScreenOpens() {
        JsonObject notice = AppTestSupport.server().store().find("noticeItems", "id", "5");
        // popup "1" makes this notice appear in a dialog when the main screen opens. finally sets
        // it back to "0".
        notice.addProperty("popup", "1");
        try {
            AppTestSupport.loginToMain();
            Dialog shown = dialogWith(com.umeng.umcrash.R.id.message);
            assertEquals("冬季行车安全提示",
                    ((android.widget.TextView) shown.findViewById(com.umeng.umcrash.R.id.message)).getText().toString());
        } finally {
            notice.addProperty("popup", "0");
        }
    }

    /** The dialog on screen that holds a view with this id. */
    private static Dialog dialogWith(int viewId) {
        // The loop keeps the last matching dialog that is showing, so if several hold the view,
        // the latest in the shadow's list wins.
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                found = dialog;
            }
        }
        if (found == null) {
            // Failing here names the missing id instead of leaving a null to fail later.
            throw new AssertionError("no dialog on screen with view " + viewId);
        }
        return found;
    }

    /** The next screen the app asks for with this action, skipping the others. */
    private static Intent nextWithAction(String action) {
        // A one-element array lets the lambda pass its result out.
        Intent[] found = new Intent[1];
        AppTestSupport.waitFor(action, () -> {
            // Each poll takes one started activity off the queue. Activities with another action
            // are dropped, so they can no longer be inspected afterwards.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && action.equals(next.getAction())) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static MyFragment2 openMyPage(MainActivity main) {
        // The settings radio button shows the my tab. settle lets its fragment lay out before its
        // views are read.
        main.findViewById(R.id.radio_button_settings).performClick();
        AppTestSupport.settle();
        return main.myFragment;
    }

    /** Asks the server for the user info with a token, as any screen would. */
    private static JsonObject call(String token) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection)
                    new java.net.URL(AppTestSupport.server().baseUrl() + "api/user/info").openConnection();
            c.setRequestProperty("Authorization", "Bearer " + token);
            // For codes of 400 and above the body is in the error stream. Reading it from there
            // lets a 401 body be parsed and asserted instead of throwing.
            try (java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return com.google.gson.JsonParser.parseString(
                        new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            // Any connection failure fails the test.
            throw new AssertionError(e);
        }
    }
}
