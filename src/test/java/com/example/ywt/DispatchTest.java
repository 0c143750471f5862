/*
 * Exercises the car-use screens end to end: filing own-car, platform and superior-unit requests,
 * approving them, and working orders in the dispatch centre through car assignment, going out,
 * coming back and revoking. Small helpers drive each picker the way a user would, then deliver its
 * result with back, because Robolectric does not pass an activity's result to its caller by
 * itself. Requests needed only as setup are posted straight to the server API. Each test tags its
 * orders with a department name of its own, so dispatchOf and the centre's filter find that order
 * alone. Checks read both the visible texts and the records in the server store.
 */
package com.example.ywt;

import static com.example.ywt.AppTestSupport.find;
import static com.example.ywt.AppTestSupport.loginAs;
import static com.example.ywt.AppTestSupport.tap;
import static com.example.ywt.AppTestSupport.toast;
import static com.example.ywt.AppTestSupport.visibleTexts;
import static com.example.ywt.AppTestSupport.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.car.add.CarApplyFragment;
import app.car.add.RideOrderFragment;
import app.util.PopupManager;

import com.example.ywt.adapter.DiaoDuAdapter;
import com.example.ywt.work.activity.ApprovListActivity;
import com.example.ywt.work.activity.ChaoSongSelectActivity;
import com.example.ywt.work.activity.ChooseCarPersonActivity;
import com.example.ywt.work.activity.DiaoDuDetailActivity;
import com.example.ywt.work.activity.DiaoDuXiaJiDanWeiCarActivity;
import com.example.ywt.work.activity.EndAddressSelectActivity;
import com.example.ywt.work.activity.HasDiaoDuCarListActivity;
import com.example.ywt.work.activity.MainActivity;
import com.example.ywt.work.activity.Map_point_Activity;
import com.example.ywt.work.activity.NewShenPiXiangQingActivity;
import com.example.ywt.work.activity.PaiCheActivity;
import com.example.ywt.work.activity.PaiCheDataActivity;
import com.example.ywt.work.activity.SelectDiaoCheCompanyActivity;
import com.example.ywt.work.activity.SelectDiaoCheCompanyCarActivity;
import com.example.ywt.work.activity.SelectDiaoDuYuanActivity;
import com.example.ywt.work.activity.SelectvehicleActivity;
import com.example.ywt.work.activity.ShangJiYongCheActivity;
import com.example.ywt.work.activity.TangShanPaiCheDataActivity;
import com.example.ywt.work.activity.TangShanSeletCarActivity;
import com.example.ywt.work.activity.TangShanSeletDriverActivity;
import com.example.ywt.work.activity.TuJingDianActivity;
import com.example.ywt.work.activity.WanShanChuKuXinXiActivity;
import com.example.ywt.work.activity.ZuLinActivity;
import com.example.ywt.work.fragment.DiaoDuFragment;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The car-use screen: requesting a car, and dispatching it from the dispatch centre. */
@RunWith(RobolectricTestRunner.class)
public class DispatchTest {

    /** Opens the car-use screen from the main screen's entry, as the user does. */
    static ZuLinActivity openCarUse(MainActivity main) {
        // Clicking the main screen's entry and then following the started intent mirrors the
        // user's path; settle lets queued work run before callers read the tabs.
        main.ll_zulin.performClick();
        ZuLinActivity carUse = AppTestSupport.follow(main, ZuLinActivity.class);
        AppTestSupport.settle();
        return carUse;
    }

    /** Shows the tab with this title. */
    static void tab(ZuLinActivity carUse, String title) {
        // The index comes from the screen's own title list, so it follows whichever tabs the role
        // allows; an unknown title gives -1, for which TabLayout.getTabAt returns null and select
        // fails with a NullPointerException.
        carUse.refuelListTablayout.getTabAt(carUse.tabTitles.indexOf(title)).select();
        AppTestSupport.settle();
    }

    /** The row of a list that shows this text. */
    static View row(View list, String text) {
        // Settles first so a list changed by the previous tap has laid out its rows before the
        // search.
        AppTestSupport.settle();
        View view = find(list, text);
        if (view == null) {
            throw new AssertionError("no " + text + " in " + visibleTexts(list));
        }
        // Climbs from the view holding the text up to the list's direct child, so callers get the
        // whole row and can reach its own buttons by id; for example, a title nested inside a card
        // layout yields the card.
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Ticks the check box in the list row that shows this text. */
    static void tick(View list, String text) {
        // The box is looked up inside that row only, so ticking one row never hits another row's
        // box with the same id.
        row(list, text).findViewById(R.id.checkbox).performClick();
        AppTestSupport.settle();
    }

    /** Hands a picker's result to the screen that opened it, as Android does. */
    static void back(Activity caller, Activity picker) {
        // receiveResult matches the picker's starting intent to the caller's pending request and
        // calls onActivityResult with the picker's result code and a parcelled copy of its result
        // data.
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), parceled(shadowOf(picker).getResultIntent()));
        AppTestSupport.settle();
    }

    /** The intent as a device delivers it: its extras copied through a parcel. */
    private static Intent parceled(Intent intent) {
        // A picker that finished without result data leaves nothing to copy, so null is handed on
        // unchanged.
        if (intent == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinds the parcel so createFromParcel reads from the first written byte; left at the
        // end, it would find nothing to read.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        // read now, while the picker's objects are as it returned them
        if (copy.getExtras() != null) {
            for (String key : copy.getExtras().keySet()) {
                copy.getExtras().get(key);
            }
        }
        return copy;
    }

    /** Decides an approval step as its approver: type 2 approves, 3 rejects. */
    static void decide(String user, String stepId, String type) {
        // The step id goes in as ApplyFlowID with an empty opinion; callers build it as the
        // approval id plus -1 or -2 for the first or second step, and post as that step's
        // approver.
        AppTestSupport.post(user, "api/approve/handle",
                "{\"ApplyFlowID\":\"" + stepId + "\",\"Type\":\"" + type + "\",\"Opinions\":\"\"}");
    }

    static JsonObject dispatchOf(String field, String value) {
        // Looks up a dispatch order by one field's value; the form-validation test expects null
        // when nothing matches.
        return AppTestSupport.server().store().find("dispatches", field, value);
    }

    /** An own-car request of zhaomin's with no approval steps: approved at once. */
    static JsonObject approvedRequest(String dept) {
        // Each caller passes a department name that no other test uses, because that name is the
        // key the returned order is found by and the centre's list is filtered on.
        AppTestSupport.post("zhaomin", "api/apply/tangshanCar", "{\"ApproveID\":\"401\",\"AddrJsonData\":[],\"JsonData\":{"
                + "\"CarThings\":\"送文件\",\"CarDepName\":\"" + dept + "\",\"CarPeople\":\"赵敏\","
                + "\"CarPeoplePhone\":\"13803150004\",\"OutCarTime\":\"2026-01-05 09:00\","
                + "\"EstBackCarTime\":\"2026-01-05 12:00\",\"DispatchType\":\"1\",\"CarArea\":\"1\",\"Passengers\":\"1\"}}");
        return dispatchOf("carDepName", dept);
    }

    /** Names the rider on the person picker that the tapped row opens. */
    static void rider(Activity form, View row, String name, String phone) {
        // The picker's name and phone are typed and confirmed, but the form checks them only once
        // back delivers the result, which is where a short phone number is refused.
        row.performClick();
        ChooseCarPersonActivity picker = AppTestSupport.follow(form, ChooseCarPersonActivity.class);
        ((EditText) picker.findViewById(R.id.nameEdit)).setText(name);
        ((EditText) picker.findViewById(R.id.phoneEdit)).setText(phone);
        picker.findViewById(R.id.confirm_button).performClick();
        back(form, picker);
    }

    /** Picks a recent (or searched) place for the tapped row. */
    static void pickPlace(Activity host, View row, String place, boolean search) {
        row.performClick();
        EndAddressSelectActivity picker = AppTestSupport.follow(host, EndAddressSelectActivity.class);
        // With search on, the text is typed and the matching search result tapped; otherwise the
        // place must already be in the recent-address list.
        if (search) {
            picker.searchEdit.setText(place);
            tap(picker.searchRecycler, place);
        } else {
            tap(picker.historyRecycler, place);
        }
        // The host can be the trip screen or the stops screen, since addStops picks each stop
        // through here too.
        back(host, picker);
    }

    /** Adds 唐山东站 and then 唐山南湖公园 on the stops screen that the tapped row opens, and comes back. */
    static void addStops(Activity host, View row) {
        row.performClick();
        TuJingDianActivity stops = AppTestSupport.follow(host, TuJingDianActivity.class);
        // Stops are added in this order, and assertStops later checks that the saved list kept it.
        pickPlace(stops, stops.addLayout, "唐山东站", true);
        pickPlace(stops, stops.addLayout, "唐山南湖公园", true);
        stops.close.performClick();
        AppTestSupport.returnTo(host);
    }

    /** The order's stops, in the order it keeps them. */
    static void assertStops(JsonObject order) {
        // The stop list is compared as its JSON text, and the whole text becomes the failure
        // message.
        String addresses = order.get("addrList").toString();
        // The contains check is needed because indexOf gives -1 for a missing 唐山东站, and -1 is
        // below any index, so the order check alone would pass.
        assertTrue(addresses, addresses.contains("唐山东站") && addresses.indexOf("唐山东站") < addresses.indexOf("唐山南湖公园"));
    }

    /** The dispatch centre, its list narrowed to one department. */
    static DiaoDuFragment dispatchCentre(ZuLinActivity carUse, String dept) {
        tab(carUse, "调度中心");
        DiaoDuFragment centre = carUse.diaoDuFragment;
        // Typing the department narrows the list; waiting for a row that shows it means callers
        // read the narrowed list, not the tab's first page.
        centre.etYcdw.setText(dept);
        AppTestSupport.waitFor(dept, () -> visibleTexts(centre.rvChexing).contains(dept));
        return centre;
    }

    @Test
    public void carUseScreenShowsTheTabsTheMenusAllow() {
        // the dispatcher's role has the dispatch menus but not the data entry one
        ZuLinActivity carUse = openCarUse(loginAs("wangqiang"));
        // The dispatcher's list lacks the 情况录入 tab that the default login's list ends with.
        assertEquals(List.of("用车申请", "统管派车", "调度中心", "审批修改行程"), visibleTexts(carUse.refuelListTablayout));
        tab(carUse, "调度中心");
        assertTrue(carUse.diaoDuFragment.isVisible());
        // The centre opens on own-car orders, its type label reading 自有派车管理.
        assertEquals("自有派车管理", carUse.diaoDuFragment.tvPaiche.getText().toString());
    }

    @Test
    public void ownCarRequestIsFiledApprovedAndListed() {
        ZuLinActivity carUse = openCarUse(AppTestSupport.loginToMain());
        assertEquals(List.of("用车申请", "统管派车", "调度中心", "审批修改行程", "情况录入"), carUse.tabTitles);
        CarApplyFragment apply = carUse.presenter;
        pickPlace(carUse, apply.startLayout, "唐山市交通运输局", false);
        pickPlace(carUse, apply.endLayout, "唐山站", false);
        // Once both ends are picked, the request tab shows a distance, here 3.7 km between the two
        // fixture places.
        assertTrue(visibleTexts(apply.getView()).contains("3.7公里"));
        addStops(carUse, apply.sightseeingButtonLayout);
        // The summary counts the stops and joins their names in the order they were picked.
        assertEquals("途径了2地:唐山东站-唐山南湖公园", apply.viaPointsText.getText().toString());

        apply.applyBar.performClick();
        TangShanPaiCheDataActivity form = AppTestSupport.follow(carUse, TangShanPaiCheDataActivity.class);
        AppTestSupport.settle();
        assertTrue(visibleTexts(window(form)).containsAll(List.of("部门负责人审批", "李华")));
        // The same approvePopup serves two pickers: tvSubmit fills it with departments and
        // tvReasonPicker with reasons.
        form.tvSubmit.performClick();
        tap(form.approvePopup.getContentView(), "车辆管理科");
        rider(form, form.rlUseCarPerson, "赵敏", "13803150004");
        form.tvReasonPicker.performClick();
        tap(form.approvePopup.getContentView(), "参加大型或半日内紧急会议");
        form.etPassengers.setText("2");
        form.bottomBar.performClick();

        // filed: the unit's dispatchers are offered to hand the order to
        AppTestSupport.waitFor("filed", () -> "派车申请提交成功".equals(toast()));
        // Filing leads to the dispatcher picker rather than closing the form; the form finishes
        // only after a dispatcher is ticked, confirmed and handed back.
        SelectDiaoDuYuanActivity dispatcher = AppTestSupport.follow(form, SelectDiaoDuYuanActivity.class);
        tick(dispatcher.selectedVehiceRecycle, "王强");
        dispatcher.toobar.creatTextView.performClick();
        back(form, dispatcher);
        AppTestSupport.waitFor("back to the main screen", form::isFinishing);
        assertEquals("已提交调度员王强", toast());
        JsonObject order = dispatchOf("carThings", "参加大型或半日内紧急会议");
        assertEquals("3", order.get("dispatchName").getAsString());
        assertEquals("唐山站", order.get("destination").getAsString());
        assertStops(order);

        // the dispatch centre lists it while it is being approved, and as passed once both steps pass
        DiaoDuFragment centre = dispatchCentre(carUse, "车辆管理科");
        assertTrue(visibleTexts(centre.rvChexing).contains("审批中"));
        // The order's applyInfoID is the approval id, and its steps are decided through the API by
        // their approvers.
        String approval = order.get("applyInfoID").getAsString();
        decide("lihua", approval + "-1", "2");
        decide("wangqiang", approval + "-2", "2");
        // The decisions went to the server directly, so the list is refreshed by hand before
        // waiting; passing both steps also brings the 完善出库信息 action.
        centre.onRefresh();
        AppTestSupport.waitFor("passed", () -> visibleTexts(centre.rvChexing).contains("已通过"));
        assertTrue(visibleTexts(centre.rvChexing).contains("完善出库信息"));
    }

    @Test
    public void rejectedRequestShowsRejected() {
        // filed by zhaomin with the form's two steps; the first approver rejects it
        AppTestSupport.post("zhaomin", "api/apply/tangshanCar", "{\"ApproveID\":\"401\",\"AddrJsonData\":[],\"FlowJsonData\":{\"FlowList\":"
                + "[{\"ApproveType\":2,\"Member\":[\"2\"]},{\"ApproveType\":2,\"Member\":[\"1\"]}],\"CopyList\":[]},"
                + "\"JsonData\":{\"CarThings\":\"参加会议\",\"CarDepName\":\"驳回科\",\"CarPeople\":\"赵敏\","
                + "\"CarPeoplePhone\":\"13803150004\",\"DispatchType\":\"1\",\"CarArea\":\"1\",\"Passengers\":\"1\"}}");
        // The rejection is posted before any screen opens, so the centre's first load already sees
        // it.
        String approval = dispatchOf("carDepName", "驳回科").get("applyInfoID").getAsString();
        decide("lihua", approval + "-1", "3");
        DiaoDuFragment centre = dispatchCentre(openCarUse(AppTestSupport.loginToMain()), "驳回科");
        assertTrue(visibleTexts(centre.rvChexing).contains("已驳回"));
        // A rejected order offers no 撤销 action.
        assertFalse(visibleTexts(centre.rvChexing).contains("撤销"));
    }

    @Test
    public void requestFormsRefuseWhatIsMissing() {
        ZuLinActivity carUse = openCarUse(AppTestSupport.loginToMain());
        // With no start place the apply bar refuses with a toast and opens no screen, which
        // nextScreen returning null confirms.
        carUse.presenter.applyBar.performClick();
        assertEquals("请先择初始位置", toast());
        assertNull(AppTestSupport.nextScreen());

        pickPlace(carUse, carUse.presenter.startLayout, "唐山市交通运输局", false);
        pickPlace(carUse, carUse.presenter.endLayout, "唐山站", false);
        carUse.presenter.applyBar.performClick();
        TangShanPaiCheDataActivity form = AppTestSupport.follow(carUse, TangShanPaiCheDataActivity.class);
        AppTestSupport.settle();
        // Each press stops at the first missing or bad field, in the order department, rider,
        // rider phone, reason, passenger count; expected texts are matched exactly, spaces
        // included.
        form.bottomBar.performClick();
        assertEquals("请填写用车部门", toast());
        form.etDept.setText("办公室");
        form.bottomBar.performClick();
        assertEquals(" 请选择乘车人", toast());
        // A seven-digit phone is refused once the picker's result reaches the form.
        rider(form, form.rlUseCarPerson, "赵敏", "1380315");
        assertEquals("请填写乘车人正确手机号", toast());
        rider(form, form.rlUseCarPerson, "赵敏", "13803150004");
        form.bottomBar.performClick();
        assertEquals("请选择用车事由", toast());
        form.etReason.setText("其他");
        form.etPassengers.setText("1001");
        form.bottomBar.performClick();
        assertEquals("乘车人数不能大于1000", toast());
        // 12345678901 is past the int range, yet it must get the same too-many message as 1001
        // rather than a parse failure.
        form.etPassengers.setText("12345678901");
        form.bottomBar.performClick();
        assertEquals("乘车人数不能大于1000", toast());
        // None of the refused submits stored an order for 办公室.
        assertNull(dispatchOf("carDepName", "办公室"));
    }

    @Test
    public void approvedOrderGetsCarAndDriverGoesOutAndComesBack() {
        JsonObject order = approvedRequest("出库科");
        ZuLinActivity carUse = openCarUse(AppTestSupport.loginToMain());
        DiaoDuFragment centre = dispatchCentre(carUse, "出库科");
        // A fresh approved order shows 已通过, 未添加 before a car is added, and a 撤销 action.
        assertTrue(visibleTexts(centre.rvChexing).containsAll(List.of("已通过", "未添加", "撤销")));

        tap(centre.rvChexing, "完善出库信息");
        WanShanChuKuXinXiActivity outInfo = AppTestSupport.follow(carUse, WanShanChuKuXinXiActivity.class);
        // Confirming before a car and driver are picked is refused.
        outInfo.queding.performClick();
        assertEquals("请完善正确信息再提交", toast());
        AppTestSupport.settle();
        outInfo.cvCph.performClick();
        TangShanSeletCarActivity cars = AppTestSupport.follow(outInfo, TangShanSeletCarActivity.class);
        tap(window(cars), "冀B0A302");
        back(outInfo, cars);
        outInfo.cvJsy.performClick();
        TangShanSeletDriverActivity drivers = AppTestSupport.follow(outInfo, TangShanSeletDriverActivity.class);
        tap(window(drivers), "吴刚");
        back(outInfo, drivers);
        // The chosen car shows with its plate colour, and the driver with the phone on record.
        assertTrue(visibleTexts(window(outInfo)).containsAll(List.of("冀B0A302(蓝)", "吴刚", "13803150022")));
        outInfo.queding.performClick();
        AppTestSupport.waitFor("saved", outInfo::isFinishing);
        assertEquals("出库信息已完善", toast());
        // Delivers the out-info screen's result to the car-use screen, after which the centre's
        // rows are awaited until they show the plate.
        back(carUse, outInfo);
        AppTestSupport.waitFor("the car", () -> visibleTexts(centre.rvChexing).contains("冀B0A302"));

        DiaoDuAdapter rows = centre.adapter;
        tap(centre.rvChexing, "出库");
        // Going out brings a dialog with two buttons; after the click on the button with this id,
        // the row moves to 待入库.
        assertEquals(List.of("提醒", "出库成功", "取消", "确定"), visibleTexts(window(rows.messageDialog)));
        rows.messageDialog.findViewById(2131231616).performClick();
        AppTestSupport.waitFor("out", () -> visibleTexts(centre.rvChexing).contains("待入库"));
        // While the car is out, its carCurState is 1 in the store; after it comes back it is 0
        // again.
        assertEquals("1", AppTestSupport.server().store().byId("cars", "302").get("carCurState").getAsString());

        tap(centre.rvChexing, "入库");
        // Coming back reports the distance driven and then asks, in a second dialog, whether to
        // check the track; neither dialog needs an answer for the row to reach 已完成.
        assertTrue(visibleTexts(window(rows.messageDialog)).contains("入库成功，本次行驶1.0公里"));
        assertTrue(visibleTexts(window(rows.confirmDialog)).contains("入库完成，是否核对本次派车单轨迹？"));
        AppTestSupport.waitFor("back", () -> visibleTexts(centre.rvChexing).contains("已完成"));
        // order is the object fetched before any of this; its newDispatchStatus is read again and
        // found at 6 once the trip is done.
        assertEquals(6, order.get("newDispatchStatus").getAsInt());
        assertEquals("0", AppTestSupport.server().store().byId("cars", "302").get("carCurState").getAsString());
    }

    @Test
    public void revokingAsksFirstThenRevokes() {
        JsonObject order = approvedRequest("撤销科");
        DiaoDuFragment centre = dispatchCentre(openCarUse(AppTestSupport.loginToMain()), "撤销科");
        tap(centre.rvChexing, "撤销");
        DiaoDuAdapter rows = centre.adapter;
        assertTrue(visibleTexts(window(rows.confirmDialog)).contains("您确定撤销派车单？"));
        // The button with this id leaves the order unrevoked, still at status 2.
        rows.confirmDialog.findViewById(2131231566).performClick();
        AppTestSupport.settle();
        assertEquals(2, order.get("newDispatchStatus").getAsInt());

        tap(centre.rvChexing, "撤销");
        // The dialog's other button revokes: the row reads 已撤销 and the status becomes 4.
        rows.confirmDialog.findViewById(2131231616).performClick();
        AppTestSupport.waitFor("revoked", () -> visibleTexts(centre.rvChexing).contains("已撤销"));
        assertEquals("派车单状态已更新", toast());
        assertEquals(4, order.get("newDispatchStatus").getAsInt());
    }

    @Test
    public void dateRangeKeepsTheWholeEndDay() {
        JsonObject order = approvedRequest("晚间科");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The stored createTime is overwritten directly, putting one order at today 18:30 and the
        // other years back.
        order.addProperty("createTime", today + " 18:30:00");
        // 昨日晚间科 contains 晚间科, so the department filter shows both orders until the dates narrow
        // the list.
        approvedRequest("昨日晚间科").addProperty("createTime", "2020-01-01 18:30:00");
        DiaoDuFragment centre = dispatchCentre(openCarUse(AppTestSupport.loginToMain()), "晚间科");
        // the search's answer, not the first page shown before it
        AppTestSupport.waitFor("the earlier order", () -> visibleTexts(centre.rvChexing).contains("昨日晚间科"));
        // today to today, as the range picker opens
        centre.llStartTime.performClick();
        // The 18:30 order still showing proves the end bound covers the whole end day; a bound at
        // the day's first moment would drop it.
        tap(window(centre.dateRangeDialog.dialog), "确定");
        AppTestSupport.waitFor("today only", () -> !visibleTexts(centre.rvChexing).contains("昨日晚间科"));
        assertTrue(visibleTexts(centre.rvChexing).contains(today + " 18:30:00"));
        // The label joins the start and end dates with a hyphen.
        assertEquals(today + "-" + today, centre.tvStartTime.getText().toString());
    }

    @Test
    public void platformRequestGoesThroughThePlatformStep() {
        MainActivity main = AppTestSupport.loginToMain();
        ZuLinActivity carUse = openCarUse(main);
        tab(carUse, "统管派车");
        RideOrderFragment ride = carUse.dataPresenter;
        pickPlace(carUse, ride.startAddressLayout, "唐山市交通运输局", false);
        pickPlace(carUse, ride.endAddressLayout, "唐山站", false);
        addStops(carUse, ride.addSightseeingLayout);
        assertEquals("途径了2地:唐山东站-唐山南湖公园", ride.viaText.getText().toString());
        ride.bottomBar.performClick();
        TangShanPaiCheDataActivity form = AppTestSupport.follow(carUse, TangShanPaiCheDataActivity.class);
        AppTestSupport.settle();
        // The platform form shows its own step, 统管平台审批, instead of the department head's step.
        assertTrue(visibleTexts(window(form)).containsAll(List.of("统管车辆派车", "统管平台审批", "陈静")));
        form.etDept.setText("统管科");
        rider(form, form.rlUseCarPerson, "李华", "13803150002");
        form.etReason.setText("外地开会、学习考察");
        form.etPassengers.setText("3");
        form.bottomBar.performClick();
        AppTestSupport.waitFor("filed", () -> "派车申请提交成功".equals(toast()));
        JsonObject order = dispatchOf("carDepName", "统管科");
        // Platform orders are stored with dispatchType 2, while the own-car orders posted above
        // send 1.
        assertEquals("2", order.get("dispatchType").getAsString());
        assertStops(order);
        JsonObject approval = AppTestSupport.server().store().byId("approvals", order.get("applyInfoID").getAsString());
        // The step name is searched for in the approval's JSON text.
        assertTrue(approval.toString().contains("\"info\":\"统管平台审批\""));

        // the dispatch centre shows platform orders under their type
        tab(carUse, "调度中心");
        DiaoDuFragment centre = carUse.diaoDuFragment;
        // The centre lists one order type at a time; the popup switches it to platform orders
        // before the department filter is applied.
        centre.llPaiche.performClick();
        tap(PopupManager.popupWindow.getContentView(), "统管车辆派车管理");
        centre.etYcdw.setText("统管科");
        AppTestSupport.waitFor("the platform order", () -> visibleTexts(centre.rvChexing).contains("统管科"));

        // the applicant finds it under its type and its detail shows the request
        ApprovListActivity mine = ApprovalsTest.openList(main, "我发起的");
        tap(window(mine), "审批类型");
        tap(PopupManager.popupWindow.getContentView(), "统管车辆派车");
        // Waits until every title in the applicant's list is a platform request, meaning the type
        // filter has taken effect.
        AppTestSupport.waitFor("the platform requests", () -> ApprovalsTest.titles(mine).stream().allMatch(t -> t.contains("的统管车辆派车")));
        NewShenPiXiangQingActivity detail = ApprovalsTest.openDetail(mine, approval.get("id").getAsString());
        assertTrue(visibleTexts(detail).containsAll(List.of("用车部门:", "统管科", "乘车人:", "李华", "唐山市交通运输局", "唐山站")));
    }

    @Test
    public void requestOnTheGeneralFormCarriesItsStopCarAndDriver() {
        // zhouqi's unit dispatches without the special dispatch screens
        MainActivity main = loginAs("zhouqi");
        // The 自有车辆申请 entry on the home screen opens the general trip form, not the car-use screen.
        tap(main.homeFragment.approvalFragment.getView(), "自有车辆申请");
        PaiCheActivity trip = AppTestSupport.follow(main, PaiCheActivity.class);
        pickPlace(trip, trip.startAddressLayout, "唐山站", true);
        pickPlace(trip, trip.endAddressLayout, "唐山南湖公园", true);
        trip.addPassByLayout.performClick();
        TuJingDianActivity stops = AppTestSupport.follow(trip, TuJingDianActivity.class);
        pickPlace(stops, stops.addLayout, "唐山东站", true);
        // two more stops, taken off again: each delete takes off its own row
        pickPlace(stops, stops.addLayout, "唐山南湖公园", true);
        pickPlace(stops, stops.addLayout, "唐山站", true);
        row(stops.recyclerView, "唐山南湖公园").findViewById(R.id.delete).performClick();
        row(stops.recyclerView, "唐山站").findViewById(R.id.delete).performClick();
        AppTestSupport.settle();
        // The adapter's own item list is checked as well as the screen, so a row that was hidden
        // but still held would fail.
        assertEquals("唐山东站", stops.adapter.items.get(0).getTitlename());
        assertEquals(1, stops.adapter.items.size());
        assertTrue(visibleTexts(window(stops)).containsAll(List.of("唐山东站", "完成")));
        stops.close.performClick();
        // Here the stops go back through back, and the trip summary counts one stop.
        back(trip, stops);
        assertTrue(visibleTexts(window(trip)).contains("途径了1地:唐山东站"));

        trip.submitBar.performClick();
        PaiCheDataActivity form = AppTestSupport.follow(trip, PaiCheDataActivity.class);
        AppTestSupport.settle();
        form.vehicleTypeText.performClick();
        tap(form.popupWindow.getContentView(), "运管科");
        rider(form, form.usePersonLayout, "周琪", "13803150008");
        form.reasonText.performClick();
        tap(form.popupWindow.getContentView(), "有公函的公务接待");
        // This form's message reads 乘坐人数 rather than 乘车人数, and it refuses the same 11-digit value.
        form.passengerCountEdit.setText("12345678901");
        form.bottomBar.performClick();
        assertEquals("乘坐人数不能大于1000", toast());
        form.passengerCountEdit.setText("2");
        form.bottomBar.performClick();
        // After the count, this form also requires a driver and then a car.
        assertEquals("请选择司机", toast());

        // the unit's drivers are offered in a list
        form.driverLayout.performClick();
        ChooseCarPersonActivity driver = AppTestSupport.follow(form, ChooseCarPersonActivity.class);
        driver.findViewById(R.id.select_layout).performClick();
        // The driver popup is set only once it is built, so the test waits for useCarPopup before
        // tapping a name.
        AppTestSupport.waitFor("the drivers", () -> driver.useCarPopup != null);
        tap(driver.useCarPopup.getContentView(), "冯磊");
        driver.findViewById(R.id.confirm_button).performClick();
        back(form, driver);
        form.bottomBar.performClick();
        assertEquals("请选择车辆", toast());
        form.carLayout.performClick();
        SelectvehicleActivity cars = AppTestSupport.follow(form, SelectvehicleActivity.class);
        tap(window(cars), "冀B1B306");
        back(form, cars);
        form.bottomBar.performClick();
        AppTestSupport.waitFor("filed", () -> "派车申请提交成功".equals(toast()));

        JsonObject order = dispatchOf("carThings", "有公函的公务接待");
        // The order carries the plate and driver chosen here, plus the one stop kept.
        assertEquals("冀B1B306", order.get("carPlateNum").getAsString());
        assertEquals("冯磊", order.get("driverName").getAsString());
        assertTrue(order.get("addrList").toString().contains("唐山东站"));
    }

    @Test
    public void addressesAreFavouredRemovedAndPickedOnTheMap() {
        // Seeds a recent address into the store so the picker's history lists it without a prior
        // trip.
        JsonObject mine = new JsonObject();
        mine.addProperty("userId", "8");
        mine.addProperty("type", "history");
        mine.addProperty("PoiID", "B0FFG10009");
        mine.addProperty("PoiName", "唐山市图书馆");
        mine.addProperty("Address", "河北省唐山市路北区");
        mine.addProperty("Lgtd", "118.18");
        mine.addProperty("Lttd", "39.63");
        AppTestSupport.server().store().add("addresses", mine);
        MainActivity main = loginAs("zhouqi");
        tap(main.homeFragment.approvalFragment.getView(), "自有车辆申请");
        PaiCheActivity trip = AppTestSupport.follow(main, PaiCheActivity.class);
        trip.startAddressLayout.performClick();
        EndAddressSelectActivity picker = AppTestSupport.follow(trip, EndAddressSelectActivity.class);

        // Favouring and unfavouring both use the row's own text buttons; the favourites list drops
        // the place at once.
        tap(row(picker.historyRecycler, "唐山市图书馆"), "收藏");
        assertEquals("收藏成功", toast());
        tap(window(picker), "我的收藏");
        assertTrue(visibleTexts(picker.favoriteRecycler).contains("唐山市图书馆"));
        tap(row(picker.favoriteRecycler, "唐山市图书馆"), "取消收藏");
        assertEquals("已取消收藏", toast());
        assertFalse(visibleTexts(picker.favoriteRecycler).contains("唐山市图书馆"));

        tap(window(picker), "最近地址");
        AppTestSupport.waitFor("recent", () -> visibleTexts(picker.historyRecycler).contains("唐山市图书馆"));
        // The row's delete icon removes the history entry; the store check compares by content,
        // since Gson's JsonObject equality compares members.
        row(picker.historyRecycler, "唐山市图书馆").findViewById(R.id.image_cha).performClick();
        AppTestSupport.settle();
        assertEquals("删除成功", toast());
        assertFalse(AppTestSupport.server().store().all("addresses").contains(mine));

        // a place near the map centre
        tap(window(picker), "地图选点");
        Map_point_Activity map = AppTestSupport.follow(picker, Map_point_Activity.class);
        // Waits for nearby places to fill the list, then takes whatever the first one is called,
        // so the test needs no fixed name.
        AppTestSupport.waitFor("places", () -> map.poiRecyclerView.getChildCount() > 0);
        String place = ((TextView) map.poiRecyclerView.getChildAt(0).findViewById(R.id.title)).getText().toString();
        map.poiRecyclerView.getChildAt(0).findViewById(R.id.btn_daohang).performClick();
        // The map's result goes to the address picker, and the picker's result goes to the trip
        // screen; both hops are needed before the start text changes.
        back(picker, map);
        back(trip, picker);
        assertEquals(place, trip.startAddressText.getText().toString());
    }

    @Test
    public void carIsRequestedFromTheSuperiorUnit() {
        MainActivity main = AppTestSupport.loginToMain();
        tap(main.homeFragment.approvalFragment.getView(), "向上级申请用车");
        PaiCheActivity trip = AppTestSupport.follow(main, PaiCheActivity.class);
        pickPlace(trip, trip.startAddressLayout, "唐山市交通运输局", false);
        pickPlace(trip, trip.endAddressLayout, "唐山站", false);
        trip.submitBar.performClick();
        ShangJiYongCheActivity form = AppTestSupport.follow(trip, ShangJiYongCheActivity.class);
        AppTestSupport.settle();
        assertTrue(visibleTexts(window(form)).containsAll(List.of("向上级申请用车", "本单位审批", "上级单位审批", "陈静")));
        // The title bar's submit refuses an empty department first.
        form.titleBar.creatTextView.performClick();
        assertEquals("请填写用车部门", toast());

        form.outTabLayout.performClick();
        AppTestSupport.settle();
        tap(form.copyerList, "添加");
        ChaoSongSelectActivity people = AppTestSupport.follow(form, ChaoSongSelectActivity.class);
        // The copy picker lists departments first; tapping one shows its people, and then a person
        // is picked.
        tap(people.personRecyclerView, "车辆管理科");
        tap(people.personRecyclerView, "王强");
        back(form, people);
        assertTrue(visibleTexts(form.copyerList).contains("王强"));
        form.carDepEdit.setText("车辆管理科");
        form.carPeopleEdit.setText("张建国");
        form.carPeoplePhoneEdit.setText("13803150001");
        form.carThingsEdit.setText("防汛物资转运");
        form.carCountEdit.setText("3");
        form.titleBar.creatTextView.performClick();
        AppTestSupport.waitFor("filed", () -> "申请提交成功".equals(toast()));

        // The request is found by its summary, which joins the reason and the car count in this
        // format.
        JsonObject request = AppTestSupport.server().store().find("approvals", "summary", "用车事由:防汛物资转运 用车数量:3");
        assertEquals("superior", request.get("kind").getAsString());
        assertEquals("2", request.getAsJsonObject("formValue").get("CarArea").getAsString());
        assertEquals("唐山站", request.getAsJsonObject("formValue").get("Destination").getAsString());
        // copyList holds the one person picked as copy recipient.
        assertEquals("[\"3\"]", request.get("copyList").toString());
    }

    @Test
    public void superiorUnitSendsCarsOfItsSubordinateUnits() {
        // Sets up an approved superior-unit request by posting it and deciding both steps through
        // the API, so the test starts from the approver's list.
        AppTestSupport.post("admin", "api/apply/superiorCar", "{\"ApproveID\":\"404\",\"FlowJsonData\":{\"FlowList\":[{\"ApproveType\":2,"
                + "\"Member\":[\"1\"]},{\"ApproveType\":2,\"Member\":[\"6\"]}],\"CopyList\":[]},\"duperiorCarDispatch\":{"
                + "\"CarArea\":\"2\",\"CarDepName\":\"车辆管理科\",\"CarThings\":\"联合巡查\",\"CarPeople\":\"张建国\","
                + "\"CarPeoplePhone\":\"13803150001\",\"OutCarTime\":\"2026-01-06 08:00:00\",\"EstBackCarTime\":\"2026-01-06 18:00:00\","
                + "\"RidePlace\":\"唐山市交通运输局\",\"Destination\":\"唐山市丰南区\",\"CarCount\":\"1\"}}");
        String id = AppTestSupport.server().store().find("approvals", "summary", "用车事由:联合巡查 用车数量:1").get("id").getAsString();
        decide("admin", id + "-1", "2");
        decide("chenjing", id + "-2", "2");

        // the superior unit's approver opens the request among the ones they approved
        MainActivity main = loginAs("chenjing");
        tap(main.homeFragment.approvalFragment.getView(), "我审批的");
        ApprovListActivity approved = AppTestSupport.follow(main, ApprovListActivity.class);
        tap(window(approved), "用车事由:联合巡查 用车数量:1");
        NewShenPiXiangQingActivity detail = AppTestSupport.follow(approved, NewShenPiXiangQingActivity.class);
        tap(window(detail), "调车");
        DiaoDuXiaJiDanWeiCarActivity send = AppTestSupport.follow(detail, DiaoDuXiaJiDanWeiCarActivity.class);
        // the cars wait until a unit is picked
        send.rlCl.performClick();
        AppTestSupport.settle();
        // With no unit chosen, the cars row opens nothing.
        assertNull(AppTestSupport.nextScreen());

        send.cheliangshenqing2.performClick();
        SelectDiaoCheCompanyActivity units = AppTestSupport.follow(send, SelectDiaoCheCompanyActivity.class);
        // Tapping a unit name opens its level rather than choosing it, as the path row showing 目录
        // and then the unit confirms; confirming with nothing ticked is refused.
        tap(units.selectedVehiceRecycle, "唐山市交通运输局");
        assertTrue(visibleTexts(units.companyRecycle).containsAll(List.of("目录", "唐山市交通运输局")));
        units.toobar.creatTextView.performClick();
        assertEquals("请选择单位", toast());
        tick(units.selectedVehiceRecycle, "唐山市运输管理站");
        units.toobar.creatTextView.performClick();
        back(send, units);
        // The ticked subordinate unit now shows on the send screen, and only now does the cars row
        // open the car list.
        assertEquals("唐山市运输管理站", send.tvUseCarBumen.getText().toString());
        AppTestSupport.settle();
        send.rlCl.performClick();
        SelectDiaoCheCompanyCarActivity cars = AppTestSupport.follow(send, SelectDiaoCheCompanyCarActivity.class);
        tick(cars.selectedVehiceRecycle, "冀B1B306(蓝)");
        cars.toobar.creatTextView.performClick();
        back(send, cars);
        send.title.creatTextView.performClick();
        AppTestSupport.waitFor("sent", send::isFinishing);
        // The toast counts the cars sent, here the single one ticked.
        assertEquals("调车成功，共调派1辆车", toast());
        // The new order is linked to the request by superiorApplyId, carries the ticked plate and
        // starts at status 2.
        JsonObject order = dispatchOf("superiorApplyId", id);
        assertEquals("冀B1B306", order.get("carPlateNum").getAsString());
        assertEquals(2, order.get("newDispatchStatus").getAsInt());

        // once sent, the request offers the cars sent instead
        detail.finish();
        // The detail is closed and opened again so it loads afresh; reopened, it offers 调车详情
        // instead of 调车.
        tap(window(approved), "用车事由:联合巡查 用车数量:1");
        detail = AppTestSupport.follow(approved, NewShenPiXiangQingActivity.class);
        tap(window(detail), "调车详情");
        HasDiaoDuCarListActivity sent = AppTestSupport.follow(detail, HasDiaoDuCarListActivity.class);
        // The sent list shows the plate with its colour and then the unit name, spaced exactly as
        // matched here.
        AppTestSupport.waitFor("the car sent", () -> visibleTexts(window(sent)).contains("冀B1B306(蓝)   单位名称:唐山市运输管理站"));
    }

    @Test
    public void orderDetailShowsTheRequest() {
        JsonObject order = approvedRequest("详情科");
        DiaoDuFragment centre = dispatchCentre(openCarUse(AppTestSupport.loginToMain()), "详情科");
        // The first row is this test's order, because the list is narrowed to its department.
        centre.rvChexing.getChildAt(0).performClick();
        DiaoDuDetailActivity detail = AppTestSupport.follow(centre.getActivity(), DiaoDuDetailActivity.class);
        AppTestSupport.settle();
        List<String> shown = visibleTexts(window(detail));
        assertTrue(shown.toString(), shown.containsAll(List.of("调度详情", "用车部门", "详情科", "乘车人", "赵敏", "用车事由", "送文件")));
        // An order with no itinerary-change request shows 未申请修改行程.
        assertTrue(shown.contains("未申请修改行程"));
        // The value sits right after its label in visible order; the request's minutes-only out
        // time is shown with seconds added.
        assertEquals("2026-01-05 09:00:00", shown.get(shown.indexOf("出车时间") + 1));
    }
}
