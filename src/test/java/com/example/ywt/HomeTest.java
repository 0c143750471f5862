/*
 * Exercises the home page and the other main tabs from a logged-in main screen. It checks which
 * tabs each role gets, the approval and data centre rows, and notices with their history, download
 * and layout editor. It also covers voice commands, the chat web page and the paged rental
 * companies. Shared state is changed only through static hooks or the server store (device
 * location, spoken text, a user's notice layout, extra rental companies), and it is reset in
 * finally or by the support helper. openNotices selects the notices tab wherever it sits, tapIcon
 * works the editor's move icons, and backTo replays the pause and resume that a returning screen
 * gets.
 */
package com.example.ywt;

import static com.example.ywt.AppTestSupport.click;
import static com.example.ywt.AppTestSupport.find;
import static com.example.ywt.AppTestSupport.loginAs;
import static com.example.ywt.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import app.car.add.ApprovalHomeFragment;

import com.amap.api.location.AMapLocationClient;
import com.example.ywt.work.activity.AddGongGaoActivity;
import com.example.ywt.work.activity.ApprovListActivity;
import com.example.ywt.work.activity.CommonWebViewActivity;
import com.example.ywt.work.activity.DanWeiMsgActivity;
import com.example.ywt.work.activity.DriverListActivity;
import com.example.ywt.work.activity.GongGaoDetailActivity;
import com.example.ywt.work.activity.JiaYouActivity;
import com.example.ywt.work.activity.MainActivity;
import com.example.ywt.work.activity.NewCarListActivity;
import com.example.ywt.work.activity.TestActivity;
import com.example.ywt.work.fragment.FuWuFragment;
import com.example.ywt.work.fragment.GongGaoFragment;
import com.example.ywt.work.fragment.HomePageFragment;
import com.example.ywt.work.fragment.MessageFragment;
import com.google.gson.JsonObject;
import com.iflytek.cloud.SpeechRecognizer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The home page and its tabs (approvals, data, notices), voice input, the messages and service tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeShowsTheCityAndWeatherWhereTheDeviceIsTheNewestNoticeAndTheMenusTabs() {
        // A fixed device location makes the city shown in the title bar known in advance. finally
        // puts the default fix back.
        AMapLocationClient.setDeviceFix(39.6310, 118.1802);
        try {
            MainActivity main = AppTestSupport.loginToMain();
            HomePageFragment home = main.homeFragment;
            // The weather arrives after the location, so the test waits for a temperature unit in
            // it before reading the title.
            AppTestSupport.waitFor("the weather", () -> home.weather.contains("°C"));
            List<String> title = AppTestSupport.visibleTexts(home.titleBar);
            assertTrue(title.toString(), title.contains("唐山市") && title.contains(home.weather));
            assertEquals("关于开展公务用车专项检查的通知", home.tvText.getText().toString());
            // The manager sees all four tabs. The other roles get fewer, as the driver and
            // dispatcher tests check.
            assertEquals(Arrays.asList("审批中心", "数据中心", "监控中心", "通知公告"), home.tabTitles);
        } finally {
            AMapLocationClient.setDeviceFix(AMapLocationClient.DEFAULT_LATITUDE, AMapLocationClient.DEFAULT_LONGITUDE);
        }
    }

    @Test
    public void aDriverGetsNeitherDataNorMonitoringTabNorTheServiceRows() {
        MainActivity main = loginAs("liuyang");
        // The driver role has only the approval and notices tabs.
        assertEquals(Arrays.asList("审批中心", "通知公告"), main.homeFragment.tabTitles);
        main.findViewById(R.id.radio_button_contact).performClick();
        AppTestSupport.settle();
        // On the service tab, the content that holds the service rows is gone for this role.
        assertEquals(View.GONE, main.serviceFragment.rlContent.getVisibility());
    }

    @Test
    public void approvalCentreShowsBannersAndThePendingCountAndOpensTheListAndAForm() {
        MainActivity main = AppTestSupport.loginToMain();
        ApprovalHomeFragment approvals = main.homeFragment.approvalFragment;
        AppTestSupport.waitFor("the banners", () -> find(approvals.getView(), "公务用车管理平台") != null);
        // The count on the home card is read before the list opens, and the list must then hold
        // exactly that many entries.
        String pending = approvals.countText.getText().toString();

        tap(approvals.getView(), "待我审批");
        ApprovListActivity list = AppTestSupport.follow(main, ApprovListActivity.class);
        AppTestSupport.waitFor("the pending approvals", () -> !list.dataList.isEmpty());
        assertEquals(pending, String.valueOf(list.dataList.size()));
        assertEquals("待我审批", list.titleBar.titleView.getText().toString());

        tap(approvals.getView(), "车辆加油");
        // The refuelling shortcut is only checked by the class of the intent it starts.
        Intent form = AppTestSupport.nextScreen();
        assertEquals(JiaYouActivity.class.getName(), form.getComponent().getClassName());
    }

    @Test
    public void dataCentreRowsOpenCarsDriversAndTheUnit() {
        MainActivity main = AppTestSupport.loginToMain();
        View data = main.homeFragment.dataFragment.getView();
        String[] rows = {"车辆信息", "司机信息", "单位信息"};
        Class<?>[] screens = {NewCarListActivity.class, DriverListActivity.class, DanWeiMsgActivity.class};
        // rows and screens pair by index, and each tap must start the matching screen.
        for (int i = 0; i < rows.length; i++) {
            tap(data, rows[i]);
            assertEquals(screens[i].getName(), AppTestSupport.nextScreen().getComponent().getClassName());
        }
    }

    @Test
    public void aNoticeOpensFromItsColumnAndStaysInTheHistoryUntilCleared() {
        MainActivity main = AppTestSupport.loginToMain();
        GongGaoFragment notices = openNotices(main);
        tap(notices.getView(), "政策法规");
        GongGaoDetailActivity column = AppTestSupport.follow(main, GongGaoDetailActivity.class);
        // The column loads its notices from the server, so the test waits for the row before
        // tapping it.
        AppTestSupport.waitFor("the column's notices", () -> find(column.rvChexing, "党政机关公务用车管理办法") != null);
        assertEquals("政策法规", column.titlebar.titleView.getText().toString());

        tap(column.rvChexing, "党政机关公务用车管理办法");
        TestActivity page = AppTestSupport.follow(column, TestActivity.class);
        assertTrue(page.textView.getText().toString().contains("公务用车实行编制管理"));

        // Closing the column and resuming main makes the notices tab show its history, which now
        // holds the notice just opened.
        column.finish();
        backTo(main);
        assertNotNull(find(notices.rvHistory, "党政机关公务用车管理办法"));
        // Clearing the history removes the notice from the history list.
        tap(notices.getView(), "清空浏览记录");
        assertNull(find(notices.rvHistory, "党政机关公务用车管理办法"));
    }

    @Test
    public void anAttachedDocumentDownloadsWithItsProgressAndOpensInTheWebPage() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity main = AppTestSupport.loginToMain();
        tap(openNotices(main).getView(), "政策法规");
        GongGaoDetailActivity column = AppTestSupport.follow(main, GongGaoDetailActivity.class);
        String title = "公务用车配备使用管理规定（附件）";
        AppTestSupport.waitFor("the column's notices", () -> find(column.rvChexing, title) != null);

        tap(column.rvChexing, title);
        // The downloader's dialog appears before the file is done. Its title turning to the
        // finished text marks the end of the download.
        AppTestSupport.waitFor("the finished download", () -> column.fileDownloader.getDialog() != null
                && "下载完成".contentEquals(column.fileDownloader.getTitleView().getText()));
        assertEquals(100, column.fileDownloader.getProgressBar().getProgress());
        tap(column.fileDownloader.getDialog().getWindow().getDecorView(), "打开");
        CommonWebViewActivity web = AppTestSupport.follow(column, CommonWebViewActivity.class);
        AppTestSupport.settle();

        // The file is saved under external storage, named by the document's title with a txt
        // extension, and the web page loads it as a file URL.
        File file = new File(Environment.getExternalStorageDirectory(), "公务用车配备使用管理规定.txt");
        assertEquals("file://" + file.getAbsolutePath(), shadowOf(web.x5WebView).getLastLoadedUrl());
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.startsWith("公务用车配备使用管理规定\n第一条"));
    }

    @Test
    public void theNoticeLayoutEditorMovesColumnsAndTheSavedLayoutIsListed() {
        // a dispatcher: monitoring but no data centre, so the notices are the third tab
        JsonObject user = AppTestSupport.server().store().find("users", "username", "wangqiang");
        try {
            MainActivity main = loginAs("wangqiang");
            assertEquals(Arrays.asList("审批中心", "监控中心", "通知公告"), main.homeFragment.tabTitles);
            GongGaoFragment notices = openNotices(main);
            tap(notices.getView(), "公告管理");
            AddGongGaoActivity editor = AppTestSupport.follow(main, AddGongGaoActivity.class);
            AppTestSupport.waitFor("the columns left out", () -> find(editor.rvNoGonggao, "安全提示") != null);

            // Tapping a shown column's icon moves it to the left-out grid, and tapping a left-out
            // column's icon moves it in.
            tapIcon(editor.rvAddGonggao, "工作动态");
            tapIcon(editor.rvNoGonggao, "安全提示");
            assertNotNull(find(editor.rvNoGonggao, "工作动态"));
            tap(editor.title, "保存");
            AppTestSupport.waitFor("the saved layout", editor::isFinishing);
            assertEquals("公告布局已保存", ShadowToast.getTextOfLatestToast());
            // The saved layout is stored on the user as a JSON array of column ids, in the order
            // the test expects.
            assertEquals("[\"1\",\"2\",\"4\"]", user.get("noticeLayout").toString());

            backTo(main);
            // Back on main, the notices tab shows the new layout: the added column is there and
            // the removed one is not.
            assertNotNull(find(notices.rvGonggao, "安全提示"));
            assertNull(find(notices.rvGonggao, "工作动态"));
        } finally {
            user.remove("noticeLayout");
        }
    }

    @Test
    public void theLayoutKeepsAtLeastOneColumn() {
        MainActivity main = AppTestSupport.loginToMain();
        tap(openNotices(main).getView(), "公告管理");
        AddGongGaoActivity editor = AppTestSupport.follow(main, AddGongGaoActivity.class);
        AppTestSupport.settle();
        // Removing two columns leaves one. The third removal is refused with a toast, and that
        // column stays in the shown grid.
        tapIcon(editor.rvAddGonggao, "通知公告");
        tapIcon(editor.rvAddGonggao, "政策法规");
        tapIcon(editor.rvAddGonggao, "工作动态");
        assertEquals("至少添加一项公告", ShadowToast.getTextOfLatestToast());
        assertNotNull(find(editor.rvAddGonggao, "工作动态"));
    }

    @Test
    public void aSpokenCommandOpensTheScreenItNamesAndSilenceIsReported() {
        MainActivity main = AppTestSupport.loginToMain();
        try {
            // The recognizer hook returns this text, and the app maps it to the refuelling screen.
            SpeechRecognizer.setSpokenText("我要给车加油");
            main.homeFragment.iv_voice.performClick();
            AppTestSupport.settle();
            assertEquals(JiaYouActivity.class.getName(), AppTestSupport.nextScreen().getComponent().getClassName());

            // With no text recognised, the app shows a toast and starts no screen.
            SpeechRecognizer.setSpokenText(null);
            // Resetting the shared last click time lets the second tap through the debounce, which
            // would otherwise drop a click that comes soon after the first.
            app.util.DebouncedClickListener.lastClickTime = 0;
            main.homeFragment.iv_voice.performClick();
            AppTestSupport.settle();
            assertEquals("请确认是否开通相应权限", ShadowToast.getTextOfLatestToast());
            assertNull(AppTestSupport.nextScreen());
        } finally {
            SpeechRecognizer.setSpokenText(null);
        }
    }

    @Test
    public void theMessagesTabOpensTheChatPageAndAnswersItsTokenRequest() throws Exception {
        MainActivity main = AppTestSupport.loginToMain();
        main.findViewById(R.id.radio_button_record).performClick();
        AppTestSupport.settle();
        MessageFragment messages = main.messageFragment;
        // The chat page URL is built from the server base address and marks the client as android.
        assertEquals(AppTestSupport.server().baseUrl() + "static/plugins/layim/mobile/index.html?equi=android",
                messages.mWebView.getUrl());
        // the page asks for the token through the interface the tab gave it, as the bridge calls it
        Object bridge = shadowOf(messages.mWebView).getJavascriptInterface("javaScriptInterfaces");
        java.lang.reflect.Method ask = bridge.getClass().getMethod("webGetAppToken");
        // The bridge's class need not be public, so reflective access is opened before the call.
        ask.setAccessible(true);
        ask.invoke(bridge);
        AppTestSupport.settle();
        // The answer goes back to the page as a JavaScript call carrying the current access token.
        assertEquals("javascript:appReturnToken('" + com.example.ywt.base.MyApp.getInstances().getAccessToken() + "')",
                shadowOf(messages.mWebView).getLastLoadedUrl());
    }

    @Test
    public void theServiceTabPagesTheRentalCompanies() {
        // Two seeded companies plus 21 added ones make 23, so with pages of 20 the list needs a
        // second page of 3.
        int seeded = 2;
        int added = 21;
        AppTestSupport.withRentalCompanies(added, 900, "测试租赁公司", "130203", () -> {
            MainActivity main = AppTestSupport.loginToMain();
            main.findViewById(R.id.radio_button_contact).performClick();
            FuWuFragment service = main.serviceFragment;
            // a page holds 20; the rows near its end ask for the next one
            AppTestSupport.waitFor("the second page", () -> service.zuCheList.size() == seeded + added);
            AppTestSupport.settle();
            assertEquals(seeded + added, service.zuCheAdapter.getItemCount());
            assertNotNull(find(service.rvZuche, "测试租赁公司21"));
        });
    }

    private static GongGaoFragment openNotices(MainActivity main) {
        HomePageFragment home = main.homeFragment;
        // The tab index comes from the fragment list because it depends on the role: the notices
        // are the fourth tab for the manager and the third for the dispatcher.
        home.refuelListTablayout.getTabAt(home.tabFragments.indexOf(home.noticeFragment)).select();
        AppTestSupport.waitFor("the notice columns", () -> find(home.noticeFragment.rvGonggao, "通知公告") != null);
        return home.noticeFragment;
    }

    /** Taps the move icon of a column in one of the layout editor's grids. */
    private static void tapIcon(View grid, String column) {
        // The icon is a sibling of the column's label, so it is found through the label's parent.
        click(((View) find(grid, column).getParent()).findViewById(R.id.iv_item_icon));
    }

    /** The screen comes back to the front, as when the one it opened closes. */
    private static void backTo(Activity activity) {
        // Only the pause and resume callbacks are replayed. The activity is not recreated, so its
        // fragments keep their state.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        AppTestSupport.settle();
    }
}
