/*
 * Drives the app's car screens under Robolectric against the test server that AppTestSupport
 * reaches, and checks both what the screens show and what ends up in the server's store. The
 * static helpers find a form row by its label text, then type into it, pick from its popup list,
 * turn its date picker or attach a photo. They also scroll list rows into view, and the other test
 * classes import them. Each test logs in, opens the car list from the data tab and follows the
 * activities it starts. Tests that add or alter stored cars undo this in a finally block with
 * removeCars or restore.
 */
package com.example.ywt;

import static com.example.ywt.AppTestSupport.dialog;
import static com.example.ywt.AppTestSupport.find;
import static com.example.ywt.AppTestSupport.pickPhoto;
import static com.example.ywt.AppTestSupport.tap;
import static com.example.ywt.AppTestSupport.visibleTexts;
import static com.example.ywt.AppTestSupport.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util.PopupManager;

import com.example.ywt.view.CustomInputView;
import com.example.ywt.view.DatePickerView;
import com.example.ywt.work.activity.AddCarActivity;
import com.example.ywt.work.activity.CarDetailActivity;
import com.example.ywt.work.activity.CarTypeSelectActivity;
import com.example.ywt.work.activity.MainActivity;
import com.example.ywt.work.activity.NewCarListActivity;
import com.example.ywt.work.fragment.ShuJuFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The car records of the data centre: the list with its search and pages, deleting, a car's
 * detail with its editing and life-cycle records, the brand and series picker, and adding a car.
 */
@RunWith(RobolectricTestRunner.class)
public class CarsTest {

    // helpers, also used by DriversTest and the other Cars*Test classes

    static <T extends View> T first(View root, Class<T> type) {
        // find is given type::isInstance as its test, so this returns a view of that class from
        // root's tree; when there is none, Class.cast passes the null through.
        return type.cast(find(root, type::isInstance));
    }

    /** The form row with this label. */
    static CustomInputView row(View root, String label) {
        // The label is only the text view inside a row, so the loop climbs its parents until it
        // reaches the enclosing CustomInputView.
        View v = find(root, label);
        while (v != null && !(v instanceof CustomInputView)) {
            v = (View) v.getParent();
        }
        // The message lists the screen's visible texts, so a failed lookup shows what was there
        // instead.
        assertNotNull("no row " + label + " in " + visibleTexts(root), v);
        return (CustomInputView) v;
    }

    static void type(View root, String label, String text) {
        // setText replaces the field's content, so passing "" clears it, which the required-field
        // checks rely on.
        row(root, label).getEditTextView().setText(text);
    }

    static String shown(View root, String label) {
        // Rows that are filled by a picker show their value in the right-hand text view, for
        // example "丰田/凯美瑞" for the brand row.
        return row(root, label).getRightTextView().getText().toString();
    }

    /** Taps a row that opens a list and picks the option there. */
    static void choose(View root, String label, String option) {
        row(root, label).performClick();
        // The click opens a popup held by PopupManager; settle runs the pending UI work so the
        // popup exists before its content is searched.
        AppTestSupport.settle();
        tap(PopupManager.getPopupWindow().getContentView(), option);
    }

    /** Taps a date row (or the view) and confirms, with the year wheel turned to the year (0: as it opens). */
    static void date(View root, String label, int year) {
        date(row(root, label), year);
    }

    /**
     * The tap opens a sheet that dialog() returns, and the first DatePickerView found in it is
     * used as the year wheel.
     */
    static void date(View opener, int year) {
        opener.performClick();
        View sheet = dialog();
        DatePickerView years = first(sheet, DatePickerView.class);
        // The wheel is not scrolled: its selectListener is called directly with the year's index
        // in dataList and its text. A year of 0 leaves the sheet's opening date as it is, which is
        // why the add test expects purchaseTime to equal TODAY.
        if (year > 0) {
            years.selectListener.onSelect(years.dataList.indexOf(String.valueOf(year)), String.valueOf(year));
        }
        tap(sheet, "确定");
    }

    /** Types into the rows: label, text, label, text... */
    static void fill(View root, String... rowsAndTexts) {
        // Items are taken two at a time, so an odd count makes the last label read past the end of
        // the array and throw.
        for (int i = 0; i < rowsAndTexts.length; i += 2) {
            type(root, rowsAndTexts[i], rowsAndTexts[i + 1]);
        }
    }

    /** Picks in the rows' lists: label, option, label, option... */
    static void pick(View root, String... rowsAndOptions) {
        for (int i = 0; i < rowsAndOptions.length; i += 2) {
            choose(root, rowsAndOptions[i], rowsAndOptions[i + 1]);
        }
    }

    /**
     * Formatted as ISO yyyy-MM-dd, so substring(4) is "-MM-dd" and substring(0, 7) is "yyyy-MM".
     * It is computed once, when the class loads.
     */
    static final String TODAY = LocalDate.now().toString();

    /** Taps the picture above a caption and answers the pick it starts with a small photo. */
    static void photo(Activity activity, String caption) throws Exception {
        ((ViewGroup) find(window(activity), caption).getParent()).getChildAt(0).performClick();
        // The picture is the first child of the caption's parent. pickPhoto answers the pick
        // request that this click started, so it has to follow the click.
        pickPhoto(activity);
    }

    /** The list's row showing this text, brought on screen. */
    static View listRow(RecyclerView list, String text) {
        // A RecyclerView lays out only the rows near the screen, so each position is scrolled to
        // and settled before findViewByPosition. A null there means the row is still not laid out.
        // The first row containing the text is returned.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppTestSupport.settle();
            View row = list.getLayoutManager().findViewByPosition(i);
            if (row != null && find(row, text) != null) {
                return row;
            }
        }
        throw new AssertionError("no row with " + text);
    }

    static ShuJuFragment dataTab(MainActivity main) {
        // Tab 1 of the home fragment's tab layout is the data tab; settling after select lets
        // dataFragment be set up before it is read.
        main.homeFragment.refuelListTablayout.getTabAt(1).select();
        AppTestSupport.settle();
        return main.homeFragment.dataFragment;
    }

    static NewCarListActivity openCars(MainActivity main) {
        dataTab(main).carInfoLayout.performClick();
        NewCarListActivity list = AppTestSupport.follow(main, NewCarListActivity.class);
        // Waiting for the first load means callers get a list whose adapter already holds at least
        // one car.
        AppTestSupport.waitFor("the cars", () -> list.carAdapter.getData().size() > 0);
        return list;
    }

    /** Adds cars of the manager's unit under these plates, as another device of the unit would. */
    static void addCars(String... plates) {
        for (String plate : plates) {
            // The cars are added by direct requests rather than through the screens, so the list
            // sees them only when it next loads from the server. Apart from the plate, each car
            // gets the same fields: unit 101, one brand and series, and a price of 120000.
            AppTestSupport.post(AppTestSupport.USER, "api/car/add", "{'carPlateNum':'" + plate + "','carPlateColor':'蓝','carBrand':'car_brand_vw','carSeries':'vw_lavida',"
                    + "'companyId':'101','carType':1,'carColor':1,'fuel':0,'carBaseInfo':{'carPrice':120000}}");
        }
    }

    static JsonObject car(String plate) {
        // Returns the live stored object, or null when no car has the plate. Tests change this
        // object directly, as the delete test does with carCurState.
        return AppTestSupport.server().store().find("cars", "carPlateNum", plate);
    }

    static void removeCars(String... plates) {
        for (String plate : plates) {
            // Plates with no stored car are skipped, so cleanup after a test that failed before
            // adding does nothing. Setting carCurState to "0" first matters because the delete
            // test shows that a car at "1" is refused.
            if (car(plate) != null) {
                car(plate).addProperty("carCurState", "0");
                AppTestSupport.post(AppTestSupport.USER, "api/car/delete?carNo=" + car(plate).get("id").getAsString(), "{}");
            }
        }
    }

    /** Puts back what a test changed in a stored record. */
    static void restore(JsonObject live, JsonObject before) {
        // The keys are copied into a new list first, because removing entries while iterating
        // live.keySet() directly would change the set being iterated.
        for (String key : new ArrayList<>(live.keySet())) {
            live.remove(key);
        }
        // The record is rebuilt in place rather than replaced, since the store keeps this very
        // object. The elements are added as they are, not copied, so before should be a deep copy
        // taken before the change.
        for (Map.Entry<String, JsonElement> e : before.entrySet()) {
            live.add(e.getKey(), e.getValue());
        }
    }

    @Test
    public void theCarListPagesThroughTheUnitsCarsAndSearchesByPlate() {
        // All eight plates share "冀B9P10", so the search for "9P10" below should match exactly
        // these eight.
        String[] plates = {"冀B9P101", "冀B9P102", "冀B9P103", "冀B9P104", "冀B9P105", "冀B9P106", "冀B9P107", "冀B9P108"};
        addCars(plates);
        try {
            NewCarListActivity list = openCars(AppTestSupport.loginToMain());
            // Counts unit 101's cars in the store, seeded ones included. The count is what both
            // pages together should load.
            long unitCars = AppTestSupport.server().store().all("cars").stream()
                    .filter(c -> c.get("companyId").getAsString().equals("101")).count();
            assertTrue(unitCars > 10);
            // the second page comes as the end of the first is shown
            AppTestSupport.waitFor("both pages", () -> list.carAdapter.getData().size() == unitCars);
            // This plate comes after the seeded cars, so finding it shows the second page's rows
            // reached the adapter.
            assertNotNull(listRow(list.recyclerView, "冀B9P108"));
            assertTrue(visibleTexts(listRow(list.recyclerView, "冀B0A304")).contains("保养维修"));

            // The search text sits inside the plate, not at its start. The check after it confirms
            // that each match has the shared prefix.
            list.plateEdit.setText("9P10");
            AppTestSupport.waitFor("the search", () -> list.carAdapter.getData().size() == plates.length);
            assertTrue(list.carAdapter.getData().stream().allMatch(c -> c.getCarPlateNum().startsWith("冀B9P10")));
            // No car's plate holds this text, so the search has to empty the list.
            list.plateEdit.setText("冀X");
            AppTestSupport.waitFor("no car", () -> list.carAdapter.getData().isEmpty());
        } finally {
            removeCars(plates);
        }
    }

    @Test
    public void deletingACarTakesItOffButACarOutOnADispatchStays() {
        addCars("冀B9Q201", "冀B9Q202");
        try {
            NewCarListActivity list = openCars(AppTestSupport.loginToMain());
            list.plateEdit.setText("9Q20");
            AppTestSupport.waitFor("the search", () -> list.carAdapter.getData().size() == 2);
            // The list loaded before this change, so only the stored record says the car is out.
            // The refusal therefore comes from the delete request and not from the row already
            // shown.
            car("冀B9Q202").addProperty("carCurState", "1");

            tap(listRow(list.recyclerView, "冀B9Q201"), "删除");
            AppTestSupport.waitFor("deleted", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(car("冀B9Q201"));
            // The adapter drops the deleted row straight away, from 2 rows to 1.
            assertEquals(1, list.carAdapter.getData().size());

            tap(listRow(list.recyclerView, "冀B9Q202"), "删除");
            AppTestSupport.waitFor("refused", () -> "车辆已派出，不能删除".equals(ShadowToast.getTextOfLatestToast()));
            assertNotNull(car("冀B9Q202"));
            // The refused car stays both in the store and on screen.
            assertTrue(visibleTexts(window(list)).contains("冀B9Q202"));
        } finally {
            removeCars("冀B9Q201", "冀B9Q202");
        }
    }

    @Test
    public void aCarIsEditedWithItsBrandPhotosAndDatesAndSaved() throws Exception {
        // deepCopy keeps a copy that the edits below cannot reach, for restore in the finally
        // block.
        JsonObject before = car("冀B0A302").deepCopy();
        try {
            NewCarListActivity list = openCars(AppTestSupport.loginToMain());
            tap(listRow(list.recyclerView, "冀B0A302"), "冀B0A302");
            CarDetailActivity detail = AppTestSupport.follow(list, CarDetailActivity.class);
            View form = window(detail);
            AppTestSupport.waitFor("the car", () -> "丰田/凯美瑞".equals(shown(form, "品牌、系列")));
            assertEquals("219800", row(form, "车辆裸车价格").getEditTextView().getText().toString());
            // before editing, a photo opens large, and a tap closes it
            ((ViewGroup) find(form, "左前照片").getParent()).getChildAt(0).performClick();
            // Outside edit mode, tapping a picture opens it large in PopupManager's popup, and
            // tapping the PhotoView closes that popup again.
            View large = PopupManager.getPopupWindow().getContentView();
            first(large, com.bm.library.PhotoView.class).performClick();
            assertFalse(PopupManager.getPopupWindow().isShowing());
            tap(form, "编辑");
            // Editing has to be confirmed in infoDialog before the form's fields accept changes.
            tap(detail.infoDialog.getWindow().getDecorView(), "确定");
            type(form, "车辆裸车价格", "");
            tap(form, "保存");
            // No wait is needed, because the toast comes from the check made before any request is
            // sent.
            assertEquals("车辆裸车价格必填", ShadowToast.getTextOfLatestToast());

            type(form, "车辆裸车价格", "199000");
            choose(form, "车身颜色", "白色");
            date(form, "登记时间", 2021);
            // The brand row opens CarTypeSelectActivity. Picking a series finishes that activity
            // and writes "brand/series" back into the row.
            row(form, "品牌、系列").performClick();
            CarTypeSelectActivity brands = AppTestSupport.follow(detail, CarTypeSelectActivity.class);
            AppTestSupport.waitFor("the brands", () -> find(window(brands), "汉兰达") != null);
            tap(window(brands), "汉兰达");
            assertTrue(brands.isFinishing());
            assertEquals("丰田/汉兰达", shown(form, "品牌、系列"));
            tap(form, "保存");
            // The seeded record lacks the photos asked for here, so saving stops at the first one
            // missing until all three are added.
            assertEquals("右后照片必填", ShadowToast.getTextOfLatestToast());
            photo(detail, "右后照片");
            photo(detail, "车辆登记证");
            photo(detail, "发票");
            tap(form, "保存");
            AppTestSupport.waitFor("saved", detail::isFinishing);
            assertEquals("车辆信息修改成功", ShadowToast.getTextOfLatestToast());

            JsonObject saved = car("冀B0A302");
            JsonObject base = saved.getAsJsonObject("carBaseInfo");
            assertEquals("199000", base.get("carPrice").getAsString());
            // The colour option is stored as its code "4", and the series as its key rather than
            // its display name.
            assertEquals("4", saved.get("carColor").getAsString());
            assertEquals("toyota_highlander", saved.get("carSeries").getAsString());
            // Only the year wheel was turned, so the stored date is 2021 with today's month and
            // day, for example 2021 plus TODAY's "-MM-dd".
            assertEquals("2021" + TODAY.substring(4), base.get("registerTime").getAsString());
            // Uploaded photos are stored as paths under "files/".
            assertTrue(base.get("carRAfter").getAsString().startsWith("files/"));
            assertTrue(base.get("carInvoice").getAsString().startsWith("files/"));
        } finally {
            restore(car("冀B0A302"), before);
        }
    }

    @Test
    public void anElectricCarWithoutFilingIsSavedWithItsExactPrice() {
        JsonObject before = car("冀B0A303").deepCopy();
        try {
            JsonObject stored = car("冀B0A303");
            // Fuel "2" is shown as 纯电动 on the form. putOnRecords and carType are removed so that
            // these fields start empty.
            stored.addProperty("fuel", "2");
            stored.remove("putOnRecords");
            // a car with no type still shows the rows below the type
            stored.remove("carType");
            JsonObject base = stored.getAsJsonObject("carBaseInfo");
            base.addProperty("carPrice", "123456.78");
            // The three photos are filled in so that saving is not stopped by them, and only the
            // missing type is reported.
            for (String photo : new String[]{"carRAfter", "paperRegister", "carInvoice"}) {
                base.addProperty(photo, "img/car/冀B0A303.png");
            }
            NewCarListActivity list = openCars(AppTestSupport.loginToMain());
            tap(listRow(list.recyclerView, "冀B0A303"), "冀B0A303");
            CarDetailActivity detail = AppTestSupport.follow(list, CarDetailActivity.class);
            View form = window(detail);
            AppTestSupport.waitFor("the car", () -> "纯电动".equals(shown(form, "燃料种类")));
            // The price keeps its two decimals both in the form and after saving; 123456.78 is not
            // rounded.
            assertEquals("123456.78", row(form, "车辆裸车价格").getEditTextView().getText().toString());
            assertEquals("蓝", shown(form, "车牌颜色"));
            tap(form, "编辑");
            tap(detail.infoDialog.getWindow().getDecorView(), "确定");
            tap(form, "保存");
            // Even with other fields valid, saving stops at the missing type until a type is
            // chosen.
            assertEquals("车辆类型必填", ShadowToast.getTextOfLatestToast());
            choose(form, "车辆类型", "小轿车");
            tap(form, "保存");
            AppTestSupport.waitFor("saved", detail::isFinishing);
            JsonObject saved = car("冀B0A303");
            assertEquals("2", saved.get("fuel").getAsString());
            assertEquals("123456.78", saved.getAsJsonObject("carBaseInfo").get("carPrice").getAsString());
        } finally {
            restore(car("冀B0A303"), before);
        }
    }

    @Test
    public void theLifeCycleTabListsTheChosenKindsOfRecordInTheChosenDays() {
        NewCarListActivity list = openCars(AppTestSupport.loginToMain());
        tap(listRow(list.recyclerView, "冀B0A301"), "冀B0A301");
        CarDetailActivity detail = AppTestSupport.follow(list, CarDetailActivity.class);
        View screen = window(detail);
        tap(screen, "周期记录");
        // this month's equipment updates, additions and disposals: none for a car bought in 2020
        AppTestSupport.waitFor("the records", () -> visibleTexts(screen).contains("暂无数据"));

        // The start-date row shows the first day of the current month, so its text is TODAY's
        // "yyyy-MM" plus "-01". Turning its year to 2019 widens the range enough to take in the
        // records of 2020 and 2023.
        date(find(screen, TODAY.substring(0, 7) + "-01"), 2019);
        // Tapping a kind in titleRecyclerView toggles it, and 查询 then reloads the records for the
        // chosen kinds and days.
        tap(listRow(detail.titleRecyclerView, "车辆年检"), "车辆年检");
        tap(screen, "查询");
        AppTestSupport.waitFor("the records", () -> visibleTexts(screen).contains("年检"));
        List<String> shown = visibleTexts(screen);
        assertTrue(shown.toString(), shown.containsAll(List.of("2023-07-10", "添加车辆", "2020-07-20")));
        assertFalse(shown.contains("暂无数据"));

        // the first and the last kind always stay chosen
        tap(listRow(detail.titleRecyclerView, "配备更新"), "配备更新");
        tap(listRow(detail.titleRecyclerView, "添加车辆"), "添加车辆");
        tap(screen, "查询");
        AppTestSupport.waitFor("the records", () -> !visibleTexts(detail.zhouQiRecyclerView).contains("添加车辆"));
        // After these toggles only the one inspection record remains, shown as its date, time and
        // kind. cycleTypes holds the codes of the chosen kinds, joined by commas.
        assertEquals(List.of("2023-07-10", "10:00:00", "年检"), visibleTexts(detail.zhouQiRecyclerView));
        assertEquals("1,7,10", detail.cycleTypes);
    }

    @Test
    public void aNewCarIsCheckedSubmittedWithItsPhotosAndThenListed() throws Exception {
        try {
            NewCarListActivity list = openCars(AppTestSupport.loginToMain());
            // The title bar's right image opens the add form.
            list.titleBar.rightImageView.performClick();
            AddCarActivity add = AppTestSupport.follow(list, AddCarActivity.class);
            View form = window(add);
            tap(form, "确定");
            // With nothing filled in, the plate is the first field the check reports.
            assertEquals("车牌号必填", ShadowToast.getTextOfLatestToast());

            // "冀B0A301" is already a stored car, so the first full submit is refused by the
            // server. The plate is changed afterwards.
            fill(form, "车牌号", "冀B0A301", "车辆裸车价格", "180000", "车辆型号", "GTM7200", "登记机关", "唐山市车管所",
                    "排量", "0", "功率", "150", "核载人数", "5", "发动机号", "E9C901", "车架号", "LVGC901");
            // Year 0 keeps each of these dates at the value the sheet opens with.
            for (String day : new String[]{"登记时间", "发证日期", "车辆出厂时间", "采购时间"}) {
                date(form, day, 0);
            }
            pick(form, "车牌颜色", "蓝", "车辆类型", "小轿车", "燃料种类", "纯电动", "使用性质", "非营运", "资金来源", "财政拨款",
                    "编制属性", "实物保障", "是否新能源", "是", "是否以标识", "已标识", "车辆获得方式", "购买", "是否录入平台", "已录入",
                    "产地类型", "国产", "车身颜色", "白色", "排放标准", "国ⅥA", "是否安装北斗", "已安装");
            row(form, "品牌、系列").performClick();
            AppTestSupport.settle();
            // On this form the brands come in the fragment's typePopup, not in a separate
            // activity: a brand is tapped and then a series.
            View brands = ((app.car.add.AddCarFragment) add.getSupportFragmentManager().getFragments().get(0)).typePopup.getContentView();
            tap(brands, "丰田");
            tap(brands, "凯美瑞");
            assertEquals("丰田/凯美瑞", shown(form, "品牌、系列"));
            tap(form, "确定");
            assertEquals("左前照片必填", ShadowToast.getTextOfLatestToast());

            // The photos are on the form's second tab.
            add.tabLayout.getTabAt(1).select();
            for (String caption : new String[]{"左前照片", "右后照片", "车辆登记证", "行驶证", "发票"}) {
                photo(add, caption);
            }
            tap(form, "确定");
            // The filing choice and then its attachment are checked only after all the photos are
            // present.
            assertEquals("请选择是否备案", ShadowToast.getTextOfLatestToast());
            choose(form, "是否备案", "是");
            tap(form, "确定");
            assertEquals("请选择备案附件", ShadowToast.getTextOfLatestToast());
            photo(add, "备案照片");
            tap(form, "确定");
            // The refusal arrives with the server's reply, so the test waits for it. The form
            // stays open, keeping what was filled in.
            AppTestSupport.waitFor("the refusal", () -> "车牌号冀B0A301已存在".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(add.isFinishing());

            type(form, "车牌号", "冀B9C901");
            tap(form, "确定");
            AppTestSupport.waitFor("added", add::isFinishing);
            assertEquals("车辆添加成功", ShadowToast.getTextOfLatestToast());
            JsonObject added = car("冀B9C901");
            assertEquals("toyota_camry", added.get("carSeries").getAsString());
            // "是" for new energy is stored as "1", and so is the filing choice.
            assertEquals("1", added.get("isNewPower").getAsString());
            assertEquals("1", added.get("putOnRecords").getAsString());
            assertTrue(added.get("putOnRecordsPhoto").getAsString().startsWith("files/"));
            assertEquals(TODAY, added.get("purchaseTime").getAsString());
            assertTrue(added.getAsJsonObject("carBaseInfo").get("drivingBook").getAsString().startsWith("files/"));

            // Back on the list, the new car appears after the list reloads, and its row shows the
            // state 在库.
            AppTestSupport.returnTo(list);
            AppTestSupport.waitFor("the new car", () -> list.carAdapter.getData().stream()
                    .anyMatch(c -> c.getCarPlateNum().equals("冀B9C901")));
            assertTrue(visibleTexts(listRow(list.recyclerView, "冀B9C901")).contains("在库"));
        } finally {
            // Removes the car whether or not the test got as far as adding it.
            removeCars("冀B9C901");
        }
    }
}
