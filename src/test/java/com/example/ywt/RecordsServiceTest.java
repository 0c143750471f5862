/*
 * Starts from the logged-in main screen and walks each service list through to the application
 * screen it opens, checking filters, paging, search and the intent each tap starts. Navigation
 * goes through AppTestSupport: follow takes the activity last started from a screen, nextScreen
 * takes the next started intent, and tap, click and toast act on or read visible text. The static
 * main field is set by serviceTab or loginToMain and is the screen that follow starts from. The
 * outbound case also reads the server's store after submitting, to check the saved order.
 */
package com.example.ywt;

import static com.example.ywt.AppTestSupport.click;
import static com.example.ywt.AppTestSupport.find;
import static com.example.ywt.AppTestSupport.tap;
import static com.example.ywt.AppTestSupport.toast;
import static com.example.ywt.AppTestSupport.visibleTexts;
import static com.example.ywt.RecordsTest.giveBack;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.util.PopupManager;

import com.example.ywt.work.activity.BaoXianActivity;
import com.example.ywt.work.activity.JiaYouActivity;
import com.example.ywt.work.activity.MainActivity;
import com.example.ywt.work.activity.PeiJianActivity;
import com.example.ywt.work.activity.ShenPiBaoXianActivity;
import com.example.ywt.work.activity.ShenPiJiaYouActivity;
import com.example.ywt.work.activity.ShenPiWeiBaoActivity;
import com.example.ywt.work.activity.ShopCarActivity;
import com.example.ywt.work.activity.TangShanSeletCarActivity;
import com.example.ywt.work.activity.TangShanSeletDriverActivity;
import com.example.ywt.work.activity.WanShanChuKuXinXiActivity;
import com.example.ywt.work.activity.WeiBaoActivity;
import com.example.ywt.work.activity.ZuLinActivity;
import com.example.ywt.work.fragment.FuWuFragment;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The service lists the records start from: gas stations, maintenance shops and insurers of the
 * service tab, each filtered and opening its application; parts by category into the parts list;
 * and completing the outbound information of an approved car request.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordsServiceTest {

    /**
     * Each test sets this before use, because follow(main, …) needs the current main screen.
     */
    static MainActivity main;

    static FuWuFragment serviceTab() {
        // Logs in, selects the radio_button_contact tab and settles before the service fragment is
        // handed back.
        main = AppTestSupport.loginToMain();
        main.findViewById(R.id.radio_button_contact).performClick();
        AppTestSupport.settle();
        return main.serviceFragment;
    }

    /** The screen the tapped row opened, by its class. */
    static String opened() {
        // Null when nothing was started, otherwise the started component's class name, for
        // comparison with getName() of the expected screen.
        Intent next = AppTestSupport.nextScreen();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void gasStationsAreFilteredByCompanyAndOpenTheRefuellingApplication() {
        // 22 more 中国石油 stations, so the list comes in two pages of 20
        JsonObject[] more = new JsonObject[22];
        // Ids run from 960 to 981 and names from 测试加油站1 to 测试加油站22, all with the same companyType
        // and oilCompany.
        for (int i = 0; i < more.length; i++) {
            more[i] = new JsonObject();
            more[i].addProperty("companyId", String.valueOf(960 + i));
            more[i].addProperty("companyName", "测试加油站" + (i + 1));
            more[i].addProperty("companyType", "5");
            more[i].addProperty("oilCompany", "0");
        }
        AppTestSupport.withServiceCompanies(more, () -> {
            serviceTab().jiaYouLayout.performClick();
            JiaYouActivity list = AppTestSupport.follow(main, JiaYouActivity.class);
            AppTestSupport.settle();
            assertTrue(visibleTexts(list).containsAll(List.of("中国石油唐山建设路加油站", "中国石化唐山新华道加油站")));
            // Scrolling to row 19, the last of the first page of 20, makes the list fetch the next
            // page. The wait expects 24 rows, the 22 added plus two.
            list.rvChexing.scrollToPosition(19);
            AppTestSupport.waitFor("the second page", () -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return list.dataList.size() == 24;
            });
            // Choosing 中国石化 in the company popup leaves a single station.
            click(list.llJiayougongsi);
            tap(PopupManager.getPopupWindow().getContentView(), "中国石化");
            AppTestSupport.settle();
            assertEquals(1, list.dataList.size());
            assertFalse(visibleTexts(list).contains("中国石油唐山建设路加油站"));
            tap(list.getWindow().getDecorView(), "中国石化唐山新华道加油站");
            // The opened application carries the chosen station's id as gasStationId.
            Intent next = AppTestSupport.nextScreen();
            assertEquals(ShenPiJiaYouActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("542", next.getStringExtra("gasStationId"));
        });
    }

    @Test
    public void maintenanceShopsAreSearchedAndOpenTheMaintenanceApplication() {
        serviceTab().weiBaoLayout.performClick();
        WeiBaoActivity list = AppTestSupport.follow(main, WeiBaoActivity.class);
        // The keyword takes effect when 搜索 is tapped, and the shop not matching it drops out.
        list.etInput.setText("一汽");
        tap(list.getWindow().getDecorView(), "搜索");
        assertFalse(visibleTexts(list).contains("唐山冀东汽车维修中心"));
        tap(list.getWindow().getDecorView(), "唐山一汽大众特约维修站");
        assertEquals(ShenPiWeiBaoActivity.class.getName(), opened());
        // emptying the search brings every shop back
        list.etInput.setText("");
        AppTestSupport.settle();
        assertTrue(visibleTexts(list).contains("唐山冀东汽车维修中心"));
    }

    @Test
    public void insurersAreFilteredByTheirTypesAndOpenTheInsuranceApplication() {
        serviceTab().baoXianLayout.performClick();
        BaoXianActivity list = AppTestSupport.follow(main, BaoXianActivity.class);
        AppTestSupport.settle();
        assertTrue(visibleTexts(list).contains("中国人保财险唐山分公司"));
        // Polls in 500 ms steps until the loading dialog closes, so the next check shows the
        // search button opens none.
        AppTestSupport.waitFor("the list's loading to close", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return app.util.AppCleaner.getDialog() == null;
        });
        click(list.btnSearch);
        assertNull(app.util.AppCleaner.getDialog());
        click(list.llJiayougongsi);
        // Filtering by 车上人员责任险 removes the 人保 insurer from the list.
        tap(list.filterPopup.getContentView(), "车上人员责任险");
        assertFalse(visibleTexts(list).contains("中国人保财险唐山分公司"));
        tap(list.getWindow().getDecorView(), "平安财险唐山中心支公司");
        assertEquals(ShenPiBaoXianActivity.class.getName(), opened());
    }

    @Test
    public void partsAreChosenByCategoryIntoThePartsList() {
        main = AppTestSupport.loginToMain();
        View home = main.homeFragment.getView();
        AppTestSupport.waitFor("the applications", () -> find(home, "配件采购") != null);
        tap(home, "配件采购");
        PeiJianActivity list = AppTestSupport.follow(main, PeiJianActivity.class);
        // The category is picked first, then the brand, in the same selection popup.
        click(list.llPinpai);
        tap(list.selectWindow.getContentView(), "机油");
        tap(list.selectWindow.getContentView(), "美孚");
        assertFalse(visibleTexts(list).contains("米其林轮胎 215/55R17"));
        // The first tap adds the part. The second tap only toasts that the part is already in the
        // list.
        tap(list.getWindow().getDecorView(), "美孚1号全合成机油 4L");
        assertEquals("已添加至配件清单", toast());
        tap(list.getWindow().getDecorView(), "美孚1号全合成机油 4L");
        assertEquals("该配件已在配件清单中", toast());
        click(list.ivShopcar);
        assertEquals(ShopCarActivity.class.getName(), opened());
    }

    @Test
    public void outboundInformationIsCompletedForAnApprovedRequest() {
        main = AppTestSupport.loginToMain();
        main.ll_zulin.performClick();
        ZuLinActivity zulin = AppTestSupport.follow(main, ZuLinActivity.class);
        // The 调度中心 tab is found by its title, and its 完善出库信息 entry opens the form.
        zulin.refuelListTablayout.getTabAt(zulin.tabTitles.indexOf("调度中心")).select();
        tap(zulin.diaoDuFragment.getView(), "完善出库信息");
        WanShanChuKuXinXiActivity form = AppTestSupport.follow(zulin, WanShanChuKuXinXiActivity.class);
        // Submitting the empty form only toasts.
        tap(form.getWindow().getDecorView(), "确定");
        assertEquals("请完善正确信息再提交", toast());

        click(form.cvCph);
        TangShanSeletCarActivity cars = AppTestSupport.follow(form, TangShanSeletCarActivity.class);
        tap(cars.getWindow().getDecorView(), "冀B0A302");
        // giveBack hands the picker's result back to the form.
        giveBack(cars, form);
        click(form.cvJsy);
        TangShanSeletDriverActivity drivers = AppTestSupport.follow(form, TangShanSeletDriverActivity.class);
        tap(drivers.getWindow().getDecorView(), "刘洋");
        giveBack(drivers, form);
        // The plate shows with its colour suffix, and the driver's phone number comes with the
        // driver.
        assertTrue(visibleTexts(form).containsAll(List.of("冀B0A302(蓝)", "刘洋", "13803150005")));
        tap(form.getWindow().getDecorView(), "确定");
        giveBack(form, zulin);
        assertEquals("出库信息已完善", toast());

        // The saved dispatch is looked up by the form's order id and must now name car 302 and the
        // chosen driver.
        JsonObject order = AppTestSupport.server().store().byId("dispatches", form.bean.getId());
        assertEquals("302", order.get("carId").getAsString());
        assertEquals("刘洋", order.get("driverName").getAsString());
        // The dispatch list reloads to show the assigned plate.
        AppTestSupport.waitFor("the order with its car", () -> AppTestSupport.visibleTexts(zulin.diaoDuFragment.getView()).contains("冀B0A302"));
    }
}
