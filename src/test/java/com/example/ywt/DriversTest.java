/*
 * Drives the driver screens of the data centre from a logged-in main screen against the test
 * server's store, checking both what the screens show and what the store holds afterwards.
 * openDrivers is the common entry: it logs in, taps the data tab's driver row and hands back the
 * list once its adapter holds rows. addDrivers and removeDrivers change the store through the API,
 * outside the UI. Each test removes or restores what it changed in a finally block, so the seeded
 * records stay as the other tests expect them. driver reads a record back by name for the
 * assertions.
 */
package com.example.ywt;

import static com.example.ywt.AppTestSupport.tap;
import static com.example.ywt.AppTestSupport.visibleTexts;
import static com.example.ywt.AppTestSupport.window;
import static com.example.ywt.CarsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.example.ywt.work.activity.AddDriverActivity;
import com.example.ywt.work.activity.DriverDetailActivity;
import com.example.ywt.work.activity.DriverListActivity;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The driver records of the data centre: the list with its filters and pages, deleting, a driver's detail and adding one. */
@RunWith(RobolectricTestRunner.class)
public class DriversTest {

    /**
     * Each call logs in afresh. The list is returned only after its adapter holds at least one
     * row, so callers can look for rows without a first wait of their own.
     */
    static DriverListActivity openDrivers() {
        com.example.ywt.work.activity.MainActivity main = AppTestSupport.loginToMain();
        CarsTest.dataTab(main).driverInfoLayout.performClick();
        DriverListActivity list = AppTestSupport.follow(main, DriverListActivity.class);
        AppTestSupport.waitFor("the drivers", () -> list.adapter.getData().size() > 0);
        return list;
    }

    /**
     * Returns the stored record whose name equals the argument. Callers treat null as "not
     * present", as removeDrivers and the delete test do.
     */
    static JsonObject driver(String name) {
        return AppTestSupport.server().store().find("drivers", "name", name);
    }

    /** Adds drivers of the manager's unit, as another device of the unit would. */
    static void addDrivers(String... names) {
        // Every added driver gets the same mobile number, sex, licence type and company. The
        // filter counts in the first test rest on these values: sex 0 makes all of them match the
        // sex filter it picks, and licence type 5 keeps them out of the B1 filter.
        for (String name : names) {
            AppTestSupport.post(AppTestSupport.USER, "api/driver/add", "{'name':'" + name + "','mobile':'13900000000','sex':'0','allowType':'5','companyId':'101'}");
        }
    }

    static void removeDrivers(String... names) {
        for (String name : names) {
            // Names already gone are skipped, so a finally block can run after a test that deleted
            // the driver itself. The record is looked up twice: once for the check and once for
            // its id.
            if (driver(name) != null) {
                AppTestSupport.post(AppTestSupport.USER, "api/driver/delete?id=" + driver(name).get("id").getAsString(), "{}");
            }
        }
    }

    @Test
    public void theDriverListFiltersByLicenceSexAndNameAndPages() {
        // Eight drivers plus the unit's three seeded ones make eleven, one more than the first
        // page of ten.
        String[] added = {"测试甲", "测试乙", "测试丙", "测试丁", "测试戊", "测试己", "测试庚", "测试辛"};
        addDrivers(added);
        try {
            DriverListActivity list = openDrivers();
            View screen = window(list);
            // 3 of the unit's own and 8 more: the second page comes once the end of the first is shown
            AppTestSupport.waitFor("the first page", () -> list.adapter.getData().size() == 10);
            // Scrolling to position 9 brings the last row of the first page into view, which is
            // what makes the list fetch the second page with the eleventh driver.
            list.recyclerView.scrollToPosition(9);
            AppTestSupport.waitFor("both pages", () -> list.adapter.getData().size() == 11);
            assertTrue(visibleTexts(listRow(list.recyclerView, "测试辛")).contains("13900000000"));

            tap(screen, "准驾类型");
            // The filter choices live in the popup window that the header tap opened, not in the
            // activity's own window.
            tap(app.util.PopupManager.getPopupWindow().getContentView(), "B1");
            // Only one stored driver has the B1 type, so the filtered list shrinks to that single
            // seeded row, whose number the screen must also show.
            AppTestSupport.waitFor("the filter", () -> list.adapter.getData().size() == 1);
            assertEquals("周伟", list.adapter.getData().get(0).getName());
            assertTrue(visibleTexts(screen).containsAll(List.of("B1", "周伟", "13803150021")));

            // Reset drops the filter and goes back to the first page of ten, and the header shows
            // its label again instead of the chosen value.
            tap(screen, "重置");
            AppTestSupport.waitFor("all again", () -> list.adapter.getData().size() == 10);
            assertTrue(visibleTexts(screen).contains("准驾类型"));
            tap(screen, "性别");
            tap(app.util.PopupManager.getPopupWindow().getContentView(), "女");
            // The test expects exactly the eight added drivers under this sex, none of the seeded
            // ones.
            AppTestSupport.waitFor("the filter", () -> list.adapter.getData().size() == added.length);
            // The name search narrows the list that is already filtered by sex, and only one added
            // name contains this character.
            list.etInput.setText("丙");
            AppTestSupport.waitFor("the name", () -> list.adapter.getData().size() == 1);
            assertEquals("测试丙", list.adapter.getData().get(0).getName());
        } finally {
            removeDrivers(added);
        }
    }

    @Test
    public void deletingADriverTakesItOffTheList() {
        addDrivers("测试壬");
        try {
            DriverListActivity list = openDrivers();
            list.etInput.setText("测试壬");
            AppTestSupport.waitFor("the search", () -> list.adapter.getData().size() == 1);
            // The delete action is tapped inside the row found by the name, so it removes that
            // driver and no other.
            tap(listRow(list.recyclerView, "测试壬"), "删除");
            AppTestSupport.waitFor("deleted", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(driver("测试壬"));
            assertTrue(list.adapter.getData().isEmpty());
        } finally {
            removeDrivers("测试壬");
        }
    }

    @Test
    public void aDriverIsEditedWithAnIdPhotoAndSaved() throws Exception {
        // deepCopy keeps an independent snapshot, because the save changes the live store record
        // and finally puts it back from this copy.
        JsonObject before = driver("周伟").deepCopy();
        try {
            DriverListActivity list = openDrivers();
            tap(listRow(list.recyclerView, "周伟"), "周伟");
            DriverDetailActivity detail = AppTestSupport.follow(list, DriverDetailActivity.class);
            View form = window(detail);
            assertEquals("B1", shown(form, "准驾类型"));
            assertEquals("唐山市交通运输局", shown(form, "所属单位"));

            tap(form, "编辑");
            // A seven-digit number is refused on save with a toast, and the form stays open for
            // the next try.
            type(form, "手机号码", "1390315");
            tap(form, "保存");
            assertEquals("请填写正确手机号码", ShadowToast.getTextOfLatestToast());
            type(form, "手机号码", "13903150099");
            choose(form, "健康状态", "不良");
            // Only the year is picked here. The month and day stay as the picker's current ones,
            // which the assertion below builds from TODAY.
            date(form, "驾驶证到期日期", 2031);
            photo(detail, "身份证正面");
            tap(form, "保存");
            AppTestSupport.waitFor("saved", detail::isFinishing);
            assertEquals("驾驶员信息修改成功", ShadowToast.getTextOfLatestToast());

            JsonObject saved = driver("周伟");
            assertEquals("13903150099", saved.get("mobile").getAsString());
            // substring(4) drops TODAY's four-character year and keeps the rest, so only the year
            // comes from the picker.
            assertEquals("2031" + CarsTest.TODAY.substring(4), saved.get("exprieDate").getAsString());
            // Uploaded images are stored under a path beginning with files/, which shows that the
            // id photo was uploaded with the save.
            assertTrue(saved.get("idCardF").getAsString().startsWith("files/"));
            // what was not touched is sent back as it was
            assertEquals("0", saved.get("isLongTerm").getAsString());
            assertEquals("3", saved.get("allowType").getAsString());
        } finally {
            // Puts the snapshot taken before the edit back into the live record, even when an
            // assertion failed.
            restore(driver("周伟"), before);
        }
    }

    @Test
    public void aNewDriverIsCheckedSubmittedWithPhotosAndThenListed() throws Exception {
        try {
            DriverListActivity list = openDrivers();
            // The title bar's right icon opens the add form.
            list.titleBar.rightImageView.performClick();
            AddDriverActivity add = AppTestSupport.follow(list, AddDriverActivity.class);
            View form = window(add);
            // Submitting the empty form stops at the first required field, the name.
            tap(form, "确定");
            assertEquals("姓名必填", ShadowToast.getTextOfLatestToast());

            // fill and pick take pairs of label and value. The licence number given here fails the
            // form's own check, and changing only its last digit later makes it pass, so the check
            // covers that final digit.
            fill(form, "姓名", "孙涛", "驾驶证号", "130203199001010010", "手机号码", "13903150123", "档案号", "130219900101");
            pick(form, "性别", "男", "政治面貌", "群众", "是否在编", "在编", "准驾类型", "C1", "驾驶证是否长期", "否", "驾驶员状态", "正常");
            date(form, "出生日期", 1990);
            date(form, "入职日期", 2015);
            date(form, "熟练驾驶日期", 2012);
            date(form, "初次领证日期", 2010);
            date(form, "驾驶证到期日期", 2030);
            tap(form, "确定");
            assertEquals("请填写正确驾驶证号", ShadowToast.getTextOfLatestToast());
            type(form, "驾驶证号", "130203199001010017");
            // The photo fields sit on the second page of the form's view pager, so that page is
            // shown and settled before photos are attached.
            add.viewPager.setCurrentItem(1);
            AppTestSupport.settle();
            photo(add, "驾驶员照片");
            photo(add, "身份证正面");
            tap(form, "确定");
            AppTestSupport.waitFor("added", add::isFinishing);
            assertEquals("驾驶员添加成功", ShadowToast.getTextOfLatestToast());
            JsonObject added = driver("孙涛");
            assertEquals("130203199001010017", added.get("cardId").getAsString());
            // No unit field was filled in the form, yet the driver is stored under the logged-in
            // manager's company id 101.
            assertEquals("101", added.get("companyId").getAsString());
            assertTrue(added.get("photoImg").getAsString().startsWith("files/"));
            assertTrue(added.get("idCardF").getAsString().startsWith("files/"));

            // Bringing the list back makes it show the new driver, with the number that was typed
            // in its row.
            AppTestSupport.returnTo(list);
            AppTestSupport.waitFor("the new driver", () -> list.adapter.getData().stream().anyMatch(d -> d.getName().equals("孙涛")));
            assertTrue(visibleTexts(listRow(list.recyclerView, "孙涛")).contains("13903150123"));
        } finally {
            removeDrivers("孙涛");
        }
    }
}
