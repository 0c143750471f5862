/*
 * Walks the one-stop trip through its screens under Robolectric, backed by the test server that
 * AppTestSupport reaches. The path runs from logging in, through openOneStop, fillFirstPage and
 * carIntoCart, to the driver, car-use and hotel-room screens, and ends at the approver picker. It
 * then reads what the submission stored in the server's store. Each helper hands back the screen
 * it arrived on, and go() follows from the screen that launched the next one, so the steps must
 * run in this order. The tall screen qualifier lets row() lay out every stop of a list at once.
 */
package com.example.ywt;

import static com.example.ywt.AppTestSupport.click;
import static com.example.ywt.AppTestSupport.dialog;
import static com.example.ywt.AppTestSupport.find;
import static com.example.ywt.AppTestSupport.go;
import static com.example.ywt.AppTestSupport.tap;
import static com.example.ywt.AppTestSupport.toast;
import static com.example.ywt.AppTestSupport.visibleTexts;
import static com.example.ywt.AppTestSupport.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.ywt.work.activity.ApprovListActivity;
import com.example.ywt.work.activity.ChaoSongSelectActivity;
import com.example.ywt.work.activity.DiQuSelectActivity;
import com.example.ywt.work.activity.DriverSelecterActivity;
import com.example.ywt.work.activity.MainActivity;
import com.example.ywt.work.activity.NewShopCarActivity;
import com.example.ywt.work.activity.YiZhanShiCompanyCarActivity;
import com.example.ywt.work.activity.YiZhanShiDiErYeActivity;
import com.example.ywt.work.activity.YiZhanShiDiyiYeActivity;
import com.example.ywt.work.activity.YiZhanShiHotelActivity;
import com.example.ywt.work.activity.YiZhanShiHotelDetailActivity;
import com.example.ywt.work.activity.YiZhanShiOrangeCarMessageActivity;
import com.example.ywt.work.activity.YiZhanShiZuCheActivity;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The one-stop trip: the traveller and the stops, a rented car and a hotel room for the stops,
 * the approver, and the application that then waits in the approval lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class OneStopTest {

    // ------------------------------------------------------------------ helpers (shared by OneStop*Test)

    /** Waits until the screen shows the text (its data comes from the server). */
    static void shows(Activity activity, String text) {
        // The text comes from a server reply that arrives after the screen opens, so a single read
        // at once could miss it; waitFor evaluates the condition again until it holds.
        AppTestSupport.waitFor(text, () -> visibleTexts(activity).contains(text));
    }

    /** The list's row at this position, laid out as on a long screen. */
    static View row(RecyclerView list, int position) {
        // Position 1, for example, needs an adapter with at least two items, so the lookup below
        // is not made before the rows are bound.
        AppTestSupport.waitFor("row " + position, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // Measuring and laying out by hand at 1200 by 6000 pixels binds rows that no layout pass
        // may have reached yet; findViewByPosition returns only rows that are laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1200, 6000);
        // The result is null if the position falls outside the 6000-pixel layout.
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The newest application of this kind in the server's store. */
    static JsonObject newest(String kind) {
        // The last match in the store's order is kept, so it is the newest only as far as all()
        // lists older entries first; the result is null when no entry has this kind.
        JsonObject found = null;
        for (JsonObject a : AppTestSupport.server().store().all("approvals")) {
            if (kind.equals(a.get("kind").getAsString())) {
                found = a;
            }
        }
        return found;
    }

    /** The titles of the approval centre's 我发起的 list. */
    static List<String> startedByMe(MainActivity main) {
        tap(main.homeFragment.approvalFragment.getView(), "我发起的");
        ApprovListActivity list = go(main, ApprovListActivity.class);
        // The list fills from the server, so titles are read only once at least one row is
        // present.
        AppTestSupport.waitFor("my applications", () -> list.adapter.getData().size() > 0);
        return ApprovalsTest.titles(list);
    }

    /** Picks 唐山市 路北区 in the area picker that the field opens. */
    static void pickArea(Activity page, View field) {
        click(field);
        DiQuSelectActivity areas = go(page, DiQuSelectActivity.class);
        // Lays out the picker's first rows so that the city text exists to be tapped; the trailing
        // space in the city label has to match the row text exactly.
        row(areas.rvChexing, 0);
        tap(window(areas), "唐山市 ");
        // If choosing the city already closed the picker, there is no district popup to read.
        if (areas.isDestroyed()) {
            return;
        }
        View districts = DiQuSelectActivity.getPopupWindow().getContentView();
        // The district list in the popup is laid out in the same way before 路北区 is tapped.
        row((RecyclerView) districts.findViewById(R.id.rv_oilType), 0);
        tap(districts, "路北区");
    }

    /** Opens 一站式出行 from the home page's approval entries. */
    static YiZhanShiDiyiYeActivity openOneStop(MainActivity main) {
        View home = main.homeFragment.approvalFragment.getView();
        // The home page's entry list must be laid out before the entry's text can be found.
        row(main.homeFragment.approvalFragment.recyclerView, 0);
        AppTestSupport.waitFor("the one-stop entry", () -> find(home, "一站式出行") != null);
        tap(home, "一站式出行");
        return go(main, YiZhanShiDiyiYeActivity.class);
    }

    /** Fills the traveller and both stops (唐山市 路北区, now), a car wanted at the start and a hotel at the end. */
    static YiZhanShiDiErYeActivity fillFirstPage(YiZhanShiDiyiYeActivity one) {
        // cvCarType takes the phone number here. The ID number ends in 9;
        // theTripPageChecksTheTravellerAndEveryStop shows that the same number ending in 0 is
        // refused.
        one.cvName.getEditTextView().setText("王伟");
        one.cvCarType.getEditTextView().setText("13812345678");
        one.cvSfzh.getEditTextView().setText("130203199001011239");
        // Row 0 is the start and row 1 the destination; each time dialog is confirmed with its
        // default, the current time.
        for (int i = 0; i < 2; i++) {
            pickArea(one, row(one.rvXingcheng, i).findViewById(R.id.cv_start_address));
            click(row(one.rvXingcheng, i).findViewById(R.id.cv_yjddsj));
            tap(dialog(), "确定");
        }
        // cb_car on the start row and cb_totle on the end row make the second page offer
        // btn_select_Car on row 0 and btn_xzjd on row 1.
        click(row(one.rvXingcheng, 0).findViewById(R.id.cb_car));
        click(row(one.rvXingcheng, 1).findViewById(R.id.cb_totle));
        click(one.tijiao);
        return go(one, YiZhanShiDiErYeActivity.class);
    }

    /** From the stop's 选择车辆: the first company's first car, into the cart. */
    static NewShopCarActivity carIntoCart(YiZhanShiDiErYeActivity two) {
        click(row(two.rvXingcheng, 0).findViewById(R.id.btn_select_Car));
        YiZhanShiZuCheActivity companies = go(two, YiZhanShiZuCheActivity.class);
        click(row(companies.rvChexing, 0));
        YiZhanShiCompanyCarActivity cars = go(companies, YiZhanShiCompanyCarActivity.class);
        click(row(cars.rvChexing, 0));
        // The toast is the only sign that the car went into the cart before ivShopcar opens it.
        assertEquals("已添加至车辆列表", toast());
        click(cars.ivShopcar);
        return go(cars, NewShopCarActivity.class);
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void aTripWithARentedCarAndAHotelRoomGoesToTheChosenApprover() {
        MainActivity main = AppTestSupport.loginToMain();
        YiZhanShiDiyiYeActivity one = openOneStop(main);
        YiZhanShiDiErYeActivity two = fillFirstPage(one);
        // Both stops from the first page carry over; submitting while no car or hotel is chosen is
        // refused.
        assertEquals(2, two.trips.size());
        click(two.tijiao);
        assertEquals("请完善信息", toast());

        // the car: the cart, a driver for the company, then the use of the car
        NewShopCarActivity cart = carIntoCart(two);
        // a licence class that the dictionary lacks still leaves the driver to pick
        JsonObject sunHao = AppTestSupport.server().store().find("drivers", "name", "孙浩");
        // The driver record is changed in the store itself before the list is requested; resetting
        // allowType to 4 once the row shows means later reads of the store see the usual licence
        // class.
        sunHao.addProperty("allowType", "7");
        tap(window(cart), "选择司机");
        DriverSelecterActivity drivers = go(cart, DriverSelecterActivity.class);
        shows(drivers, "孙浩(男)");
        sunHao.addProperty("allowType", "4");
        assertTrue(visibleTexts(row(drivers.selectedVehiceRecycle, 0)).contains("手机号:13903157001"));
        // Ticking the checkbox and confirming assigns the driver to the company, which the cart
        // requires before it moves on.
        click(row(drivers.selectedVehiceRecycle, 0).findViewById(R.id.checkbox));
        tap(window(drivers), "确定");
        // btnDelete is the cart's forward button outside edit mode;
        // theTripsCartCountsCarsAndWantsADriverPerCompany shows it turning into 删除 after 编辑.
        click(cart.btnDelete);
        YiZhanShiOrangeCarMessageActivity use = go(cart, YiZhanShiOrangeCarMessageActivity.class);
        // The start time keeps the dialog's default, and the use lasts 2 with 120 as mileage;
        // confirming returns to the trip page and marks trip 0 as having a car.
        click(use.cvKsSj);
        tap(dialog(), "确定");
        use.cvYcSc.getEditTextView().setText("2");
        use.etUsecarname.setText("王伟");
        use.ycrsjh.setText("13812345678");
        use.ycsy.setText("参加会议");
        use.mileage.setText("120");
        tap(window(use), "确定");
        assertTrue(two.trips.get(0).isHasSelectCar());
        assertTrue(AppTestSupport.visibleTexts(row(two.rvXingcheng, 0)).contains("查看车辆详情"));

        // the hotel: a room for two nights
        click(row(two.rvXingcheng, 1).findViewById(R.id.btn_xzjd));
        YiZhanShiHotelActivity hotels = go(two, YiZhanShiHotelActivity.class);
        click(row(hotels.rvChexing, 0));
        YiZhanShiHotelDetailActivity rooms = go(hotels, YiZhanShiHotelDetailActivity.class);
        shows(rooms, "大床房");
        // Row 1's tv_increase picks the second room type and opens the stay's date picker.
        click(row(rooms.rvChexing, 1).findViewById(R.id.tv_increase));
        // The start day is wheel index 0 and the end day index 2, which gives the dayNumber of 2
        // asserted in wayPlace below.
        rooms.datePickerDialog.dayView.setCurrentItem(0);
        click(rooms.datePickerDialog.endTab);
        rooms.datePickerDialog.dayView.setCurrentItem(2);
        tap(dialog(), "确定");
        // Confirming closes both the room and the hotel screens, so control returns to the trip
        // page.
        assertTrue(rooms.isFinishing());
        assertTrue(hotels.isFinishing());
        assertTrue(AppTestSupport.visibleTexts(row(two.rvXingcheng, 1)).contains("查看酒店详情"));

        // the approver, then the application
        click(two.tijiao);
        ChaoSongSelectActivity people = go(two, ChaoSongSelectActivity.class);
        shows(people, "车辆管理科");
        // The department is tapped first so that its people load, then the person; picking the
        // person submits and finishes the trip page.
        tap(window(people), "车辆管理科");
        shows(people, "王强");
        tap(window(people), "王强");
        AppTestSupport.waitFor("the submission", two::isFinishing);
        assertEquals("申请提交成功", toast());
        JsonObject applied = newest("oneStop");
        assertEquals("姓名:王伟 预计费用:1006.0", applied.get("summary").getAsString());
        // wayPlace is stored as one JSON string, so the room type, the plate and the day count are
        // checked as substrings of it.
        String way = applied.getAsJsonObject("formValue").get("wayPlace").getAsString();
        assertTrue(way, way.contains("大床房") && way.contains("冀B9Z603") && way.contains("\"dayNumber\":\"2\""));
        // The first approval step's first member is user 3, the same Member id that
        // theApproverSeesTheTripAndPassesIt gives with Info 王强.
        assertEquals("3", applied.getAsJsonArray("steps").get(0).getAsJsonObject()
                .getAsJsonArray("member").get(0).getAsJsonObject().get("userId").getAsString());
        assertTrue(startedByMe(main).contains("张建国的一站式出行"));
    }

    @Test
    public void theApproverSeesTheTripAndPassesIt() {
        // 张建国 asks for a room at 唐山国际饭店 for 王伟, to be approved by 王强
        AppTestSupport.post("admin", "api/apply/oneStop", ApprovalsTest.q("{'approveId':'412','realName':'王伟',"
                + "'phone':'13812345678','idNumber':'130203199001011239','totalCost':840.0,'wayPlace':[{'areaId':'130203',"
                + "'isHotel':'1','hotelId':'511','roomType':'大床房','roomPrice':'420.0','hotleCost':'840.0','dayNumber':'2',"
                + "'isLeaseCar':'0','vehicleCause':'','remark':'参加会议'}],"
                + "'flowJsonData':{'FlowList':[{'Info':'王强','ApproveType':1,'Member':['3']}],'CopyList':[]}}"));
        String applied = newest("oneStop").get("id").getAsString();
        // The detail is opened as the approver from the 待我审批 list, by the id that newest found.
        MainActivity main = AppTestSupport.loginAs("wangqiang");
        com.example.ywt.work.activity.NewShenPiXiangQingActivity detail =
                ApprovalsTest.openDetail(ApprovalsTest.openList(main, "待我审批"), applied);
        AppTestSupport.waitFor("the trip", () -> visibleTexts(detail).contains("参加会议"));
        // The last text is built from roomType, roomPrice, dayNumber and hotleCost of the posted
        // stop.
        assertTrue(visibleTexts(detail).toString(), visibleTexts(detail).containsAll(List.of("王伟", "840.0", " 大床房 420.0/天 租用2天 共计840.0￥")));
        tap(window(detail), "通过");
        ApprovalsTest.waitForToast("审批通过");
        // 2 is the state this test expects the application to reach after 通过.
        assertEquals(2, ApprovalsTest.state(applied));
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void theTripPageChecksTheTravellerAndEveryStop() {
        YiZhanShiDiyiYeActivity one = openOneStop(AppTestSupport.loginToMain());
        // The checks run one at a time in a fixed order: name, then phone (a 10-digit number is
        // refused), then ID number (the check digit 0 is refused), then the stops.
        click(one.tijiao);
        assertEquals("请输入姓名", toast());
        one.cvName.getEditTextView().setText("王伟");
        one.cvCarType.getEditTextView().setText("1381234567");
        click(one.tijiao);
        assertEquals("请输入正确手机号", toast());
        one.cvCarType.getEditTextView().setText("13812345678");
        one.cvSfzh.getEditTextView().setText("130203199001011230");
        click(one.tijiao);
        assertEquals("请输入正确身份证号", toast());
        one.cvSfzh.getEditTextView().setText("130203199001011239");
        click(one.tijiao);
        assertEquals("请完善信息", toast());

        // a stop goes in before the destination, and only stops can be taken out again
        click(one.btn_add);
        assertEquals("3", one.trips.get(1).getType());
        assertEquals("2", one.trips.get(2).getType());
        assertEquals(View.GONE, row(one.rvXingcheng, 0).findViewById(R.id.iv_delete).getVisibility());
        click(row(one.rvXingcheng, 1).findViewById(R.id.iv_delete));
        assertEquals(2, one.trips.size());

        // choosing an area fills the stop and adds none
        pickArea(one, row(one.rvXingcheng, 0).findViewById(R.id.cv_start_address));
        assertEquals(2, one.trips.size());
        assertEquals("路北区", one.trips.get(0).getStartAddress());
        // 路北区 is stored with org code 130203, the same areaId the posted application in
        // theApproverSeesTheTripAndPassesIt uses.
        assertEquals("130203", one.trips.get(0).getOrgCode());
        // No screen beyond those the helpers already followed was started.
        assertNull(AppTestSupport.nextScreen());
    }

    @Test
    public void aHotelListsTheAreasHotelsAndAStayMustCoverANight() {
        YiZhanShiDiErYeActivity two = fillFirstPage(openOneStop(AppTestSupport.loginToMain()));
        click(row(two.rvXingcheng, 1).findViewById(R.id.btn_xzjd));
        YiZhanShiHotelActivity hotels = go(two, YiZhanShiHotelActivity.class);
        // Only the hotels in the destination's area, 路北区, are listed.
        shows(hotels, "唐山国际饭店");
        List<String> shown = visibleTexts(hotels);
        assertTrue(shown.contains("唐山国际饭店"));
        // 唐山宾馆 is in 路南区
        assertFalse(shown.contains("唐山宾馆"));
        click(row(hotels.rvChexing, 0));
        YiZhanShiHotelDetailActivity rooms = go(hotels, YiZhanShiHotelDetailActivity.class);
        click(row(rooms.rvChexing, 0).findViewById(R.id.tv_increase));
        // Confirming the date picker untouched makes start and end the same day, which is refused;
        // the room screen stays open and the stop gets no hotel.
        tap(dialog(), "确定");
        assertEquals("住宿日期不能是同一天，请重新选择", toast());
        assertFalse(rooms.isFinishing());
        assertFalse(two.trips.get(1).isHasTotel());
    }

    @Test
    public void theTripsCartCountsCarsAndWantsADriverPerCompany() {
        NewShopCarActivity cart = carIntoCart(fillFirstPage(openOneStop(AppTestSupport.loginToMain())));
        // After carIntoCart the cart holds one car, and the company has no driver yet.
        assertTrue(visibleTexts(cart).contains("共1辆"));
        click(cart.btnDelete);
        // Moving on without a driver names the company in the toast and opens nothing.
        assertEquals("唐山顺达汽车租赁有限公司公司尚未选择司机", toast());
        assertNull(AppTestSupport.nextScreen());

        // Child 0 of the expandable list is the company's group row and child 1 its first car.
        View car = cart.elvShoppingCar.getChildAt(1);
        click(car.findViewById(R.id.iv_edit_add));
        assertTrue(visibleTexts(cart).toString(), visibleTexts(cart).contains("共2辆"));
        // Two cars show ¥166.00 as the total.
        assertTrue(visibleTexts(cart).contains("¥166.00"));
        click(cart.elvShoppingCar.getChildAt(1).findViewById(R.id.iv_edit_subtract));
        // The first subtract goes from 2 back to 1; the second is refused at 1, so the count stays
        // at one car.
        click(cart.elvShoppingCar.getChildAt(1).findViewById(R.id.iv_edit_subtract));
        assertEquals("商品不能再减少了", toast());
        assertTrue(visibleTexts(cart).contains("共1辆"));

        // remove the company's cars
        tap(window(cart), "编辑");
        assertEquals("删除", cart.btnDelete.getText().toString());
        click(cart.elvShoppingCar.getChildAt(0).findViewById(R.id.ll));
        click(cart.btnDelete);
        tap(dialog(), "确定");
        // With its only company removed, the cart shows its empty view in place of the list.
        assertEquals(View.VISIBLE, cart.rlNoContant.getVisibility());
        assertEquals(View.GONE, cart.elvShoppingCar.getVisibility());
    }
}
