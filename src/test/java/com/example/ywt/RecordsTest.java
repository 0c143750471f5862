/*
 * Drives the app under Robolectric through the 情况录入 tab of the car-use screen, using
 * AppTestSupport and DispatchTest to log in, tap views by their visible text and read toasts,
 * dialogs and the fake server's store. Every test starts with openRecords, which keeps the car-use
 * activity in the static zulin field so later photo picks and follow calls in the same test reach
 * it. The three entry tests fill a form, submit it early to see which check stops it, complete it
 * and submit, then read the stored JSON record and the detail screen's texts. The last two tests
 * check the empty view and the list contents after filters, searches and paging.
 */
package com.example.ywt;

import static com.example.ywt.AppTestSupport.click;
import static com.example.ywt.AppTestSupport.dialog;
import static com.example.ywt.AppTestSupport.pickPhoto;
import static com.example.ywt.AppTestSupport.tap;
import static com.example.ywt.AppTestSupport.toast;
import static com.example.ywt.AppTestSupport.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import app.util.PopupManager;

import com.example.ywt.view.DatePickerView;
import com.example.ywt.work.activity.BaoXianQingKuangLuRuActivity;
import com.example.ywt.work.activity.BaoXianQingKuangLuRuDetailActivity;
import com.example.ywt.work.activity.JiaYouQingKuangLuRuDetailActivity;
import com.example.ywt.work.activity.WeiBaoQingKuangLuRuDetailActivity;
import com.example.ywt.work.activity.ZuLinActivity;
import com.example.ywt.work.fragment.QingKuangLuRuFragment;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The vehicle records of the car-use screen (情况录入): refuelling, maintenance and insurance
 * orders waiting for their records, entered and then shown in their details; searching,
 * filtering and paging the lists.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    /**
     * Set by openRecords and used by the rest of the same test as the activity that receives photo
     * results and starts detail screens; being static, it holds the last screen opened.
     */
    static ZuLinActivity zulin;

    /** Logs in, opens the car-use screen from the main screen and its 情况录入 tab. */
    static QingKuangLuRuFragment openRecords() {
        zulin = DispatchTest.openCarUse(AppTestSupport.loginToMain());
        DispatchTest.tab(zulin, "情况录入");
        // The fragment object the activity keeps for this tab is returned, so tests reach its
        // inputs, adapters and filter bars directly instead of through views.
        return zulin.qingKuangFragment;
    }

    /** Picks a kind of record (加油, 维修, 保养, 保险) or a state (全部, 未完善, 已完善) in the filter bar. */
    static void choose(QingKuangLuRuFragment f, View bar, String option) {
        // The click must come first: it shows the popup whose content view tap then searches for
        // the option's text.
        click(bar);
        tap(f.popupWindow.getContentView(), option);
    }

    /** Hands the result of a finished screen back to the screen that asked for it. */
    static void giveBack(Activity from, Activity to) {
        // Waits until the screen is finishing, so its result is set before it is passed on.
        AppTestSupport.waitFor("the screen to close", from::isFinishing);
        // returnTo then delivers the closing screen's result for this intent, as the system would
        // after a startActivityForResult.
        ShadowActivity.IntentForResult asked = shadowOf(to).getNextStartedActivityForResult();
        AppTestSupport.returnTo(to, asked.intent, from);
    }

    /** Turns a wheel of the open date picker by whole steps (negative: back) and lets it settle. */
    static void turn(DatePickerView wheel, int steps) {
        // The offset is the negative of height times steps, so one step forward with item height h
        // moves the wheel by -h, and -1 moves it by +h.
        wheel.moveBy(-wheel.itemHeight() * steps);
        DatePickerView.onScrollFinished(wheel);
    }

    @Test
    public void refuellingIsEnteredOnceAndItsDetailShowsIt() throws Exception {
        QingKuangLuRuFragment f = openRecords();
        // The plate narrows the list to this car's order, so the 完善信息 tap below hits its row.
        f.etCompany.setText("冀B0A303");
        tap(f.getView(), "完善信息");
        View form = f.adapter.dialog.getWindow().getDecorView();
        // Submitting the untouched form shows that the mileage is checked first.
        tap(form, "确定");
        assertEquals("请填写当前里程数", toast());

        f.adapter.mileageInput.getEditTextView().setText("51230");
        f.adapter.addOilRiseInput.getEditTextView().setText("40");
        f.adapter.addOilMoneyInput.getEditTextView().setText("320");
        // Confirming the time dialog without turning it keeps its default time.
        tap(form, "加油时间");
        tap(dialog(), "确定");
        tap(form, "加油型号");
        // The fuel types come from a shared popup of PopupManager, not from the form's own views.
        tap(PopupManager.getPopupWindow().getContentView(), "95#汽油");
        tap(form, "确定");
        // With the fields filled, the next check is the mileage photo; both photo slots below must
        // be filled before the record is sent.
        assertEquals("请上传当前里程数照片", toast());
        click(form.findViewById(R.id.iv_dqlcs));
        // Photos are picked through zulin because the activity, not the dialog, receives the
        // picker's result.
        pickPhoto(zulin);
        click(form.findViewById(R.id.iv_jishiyuan));
        pickPhoto(zulin);
        tap(form, "确定");
        // The dialog closes only after the server accepted the record, so the success toast is
        // read after that.
        AppTestSupport.waitFor("the record", () -> !f.adapter.dialog.isShowing());
        assertEquals("加油信息录入成功", toast());

        // The record is looked up in the fake server's store by collection and plate, so the
        // assertions see what was actually sent.
        JsonObject stored = AppTestSupport.server().store().find("oilRecords", "carPlateNum", "冀B0A303");
        assertEquals(2, stored.get("addOilState").getAsInt());
        // The label 95#汽油 is stored as the code oil_95, and the detail screen turns it back into
        // the label.
        assertEquals("oil_95", stored.get("oilType").getAsString());
        assertEquals("51230", stored.get("afterCurMil").getAsString());
        // The photo fields hold server file paths under files/, proving the upload ran before the
        // record was saved.
        assertTrue(stored.get("invoiceFile").getAsString().startsWith("files/"));

        tap(f.getView(), "查看详情");
        JiaYouQingKuangLuRuDetailActivity detail = AppTestSupport.follow(zulin, JiaYouQingKuangLuRuDetailActivity.class);
        // The oil type appears only after the detail has loaded, hence the wait before reading all
        // texts.
        AppTestSupport.waitFor("the oil type", () -> visibleTexts(detail).contains("95#汽油"));
        // The station name comes from the stored order, not from the form; the detail adds the
        // units to the typed numbers, such as 40 becoming 40L.
        assertTrue(visibleTexts(detail).containsAll(List.of("冀B0A303(蓝)", "中国石油唐山建设路加油站", "40L", "320(元)", "51230km")));
    }

    @Test
    public void maintenanceWaitsForTheCarThenIsEnteredAndShown() throws Exception {
        QingKuangLuRuFragment f = openRecords();
        // the repair of 冀B0A304: the car is still at the shop
        f.etCompany.setText("A304");
        choose(f, f.llXinxileibie, "维修");
        tap(f.getView(), "完善信息");
        // For a car not yet back, the row opens a notice instead of the form; its 确定 only closes
        // it.
        assertTrue(AppTestSupport.visibleTexts(dialog()).contains("请先将此车辆入库"));
        tap(dialog(), "确定");

        f.etCompany.setText("A303");
        choose(f, f.llXinxileibie, "保养");
        tap(f.getView(), "完善信息");
        View form = f.weiBaoAdapter.dialog.getWindow().getDecorView();
        tap(form, "确定");
        // The maintenance form checks the cost first.
        assertEquals("请填写保养费用", toast());
        f.weiBaoAdapter.repairMoneyInput.getEditTextView().setText("680");
        f.weiBaoAdapter.mileageInput.getEditTextView().setText("51200");
        f.weiBaoAdapter.remarkInput.setText("更换机油机滤");
        // All three photo slots are filled, each through zulin as the activity getting the
        // picker's result.
        for (int photo : new int[]{R.id.iv_dqlcs, R.id.iv_wbgd, R.id.iv_jishiyuan}) {
            click(form.findViewById(photo));
            pickPhoto(zulin);
        }
        tap(form, "确定");
        AppTestSupport.waitFor("the record", () -> !f.weiBaoAdapter.dialog.isShowing());
        assertEquals("维保信息录入成功", toast());

        JsonObject stored = AppTestSupport.server().store().find("repairRecords", "carPlateNum", "冀B0A303");
        assertEquals(2, stored.get("repairState").getAsInt());
        assertEquals(680, stored.get("repairMoney").getAsInt());
        // The work order photo is stored as a file path under files/.
        assertTrue(stored.get("repairInfo").getAsString().startsWith("files/"));

        tap(f.getView(), "查看详情");
        WeiBaoQingKuangLuRuDetailActivity detail = AppTestSupport.follow(zulin, WeiBaoQingKuangLuRuDetailActivity.class);
        assertTrue(visibleTexts(detail).containsAll(List.of("保养信息录入详情", "唐山冀东汽车维修中心", "680(元)", "51200km", "更换机油机滤")));
    }

    private static android.widget.EditText lineName(BaoXianQingKuangLuRuActivity entry, int row) {
        // Idling the main looper lets the RecyclerView lay out rows just added or removed, since
        // getChildAt sees only laid-out children.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return ((com.example.ywt.view.CustomInputView) entry.rvSyx.getChildAt(row).findViewById(R.id.cv_insurance_name)).getEditTextView();
    }

    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void insuranceIsEnteredWithPolicyPhotosAndCosts() throws Exception {
        QingKuangLuRuFragment f = openRecords();
        f.etCompany.setText("A302");
        choose(f, f.llXinxileibie, "保险");
        tap(f.getView(), "完善信息");
        // Insurance is entered on its own screen, not in a dialog like refuelling and maintenance.
        BaoXianQingKuangLuRuActivity entry = AppTestSupport.follow(zulin, BaoXianQingKuangLuRuActivity.class);
        View root = entry.getWindow().getDecorView();
        entry.cvCcCode.getEditTextView().setText("CC2024001");
        entry.cvCcPrice.getEditTextView().setText("300.5");
        entry.cvJqCode.getEditTextView().setText("JQ2024001");
        entry.cvJqPrice.getEditTextView().setText("950");
        entry.cv_jq_ed.getEditTextView().setText("200000");
        // the commercial insurance row is still empty
        tap(root, "\u786e\u5b9a");
        assertEquals("\u8bf7\u8865\u5168\u5546\u4e1a\u9669\u4fe1\u606f", toast());
        entry.adapter.insuranceNameInput.getEditTextView().setText("机动车损失险");
        entry.adapter.insuranceCostInput.getEditTextView().setText("1200");
        entry.adapter.insuranceLimitInput.getEditTextView().setText("300000");
        // two more lines, and the middle one deleted: the row below it shows its own line
        click(entry.rvSyx.getChildAt(0).findViewById(R.id.iv_add));
        click(entry.rvSyx.getChildAt(0).findViewById(R.id.iv_add));
        lineName(entry, 1).setText("玻璃险");
        lineName(entry, 2).setText("划痕险");
        // Removing row 1 drops 玻璃险; the check below shows the row that moved up kept 划痕险 instead
        // of the deleted line's text.
        click(entry.rvSyx.getChildAt(1).findViewById(R.id.iv_delect));
        assertEquals("划痕险", lineName(entry, 1).getText().toString());
        // Deleting the remaining extra line leaves only the first line, so only its cost of 1200
        // enters the total.
        click(entry.rvSyx.getChildAt(1).findViewById(R.id.iv_delect));
        // Both date dialogs are confirmed with their default dates.
        click(entry.cvStartTime);
        tap(dialog(), "确定");
        click(entry.cvEndTime);
        tap(dialog(), "确定");
        tap(root, "\u786e\u5b9a");
        assertEquals("\u8bf7\u4e0a\u4f20\u4fdd\u5355", toast());
        // The three policy photos clear the check that stopped the previous submit; they are
        // picked through entry, the screen that asked for them.
        for (View photo : new View[]{entry.ivBd1, entry.ivBd2, entry.ivBd3}) {
            click(photo);
            pickPhoto(entry);
        }
        tap(root, "\u786e\u5b9a");
        // The entry screen finishes only after the record was saved.
        AppTestSupport.waitFor("the record", entry::isFinishing);
        assertEquals("保险信息录入成功", toast());

        JsonObject stored = AppTestSupport.server().store().find("insuranceRecords", "carPlateNum", "冀B0A302");
        assertEquals(2, stored.get("insuranceState").getAsInt());
        // 300.5 + 950 + 1200
        assertEquals(2450.5, stored.get("countMoney").getAsDouble(), 0.001);
        // The commercial lines are kept as text in remark, which holds the first line's name.
        assertTrue(stored.get("remark").getAsString().contains("机动车损失险"));

        tap(f.getView(), "查看详情");
        BaoXianQingKuangLuRuDetailActivity detail = AppTestSupport.follow(zulin, BaoXianQingKuangLuRuDetailActivity.class);
        assertTrue(visibleTexts(detail).containsAll(List.of("CC2024001", "JQ2024001", "200000", "机动车损失险", "1200", "中国人保财险唐山分公司")));
    }

    @Test
    public void recordsAreFoundByPlateStateAndTime() {
        QingKuangLuRuFragment f = openRecords();
        choose(f, f.llXinxileibie, "维修");
        // No repair matches 冀B9, so only the empty view shows.
        f.etCompany.setText("冀B9");
        // Settling lets the search started by the text change finish before the view is checked.
        AppTestSupport.settle();
        assertEquals(View.VISIBLE, f.emptyView.getVisibility());
        f.etCompany.setText("A304");
        AppTestSupport.settle();
        assertTrue(AppTestSupport.visibleTexts(f.getView()).contains("车牌号:冀B0A304(蓝)"));
        // The A304 repair has no record yet, so it is missing under 已完善 and present under 未完善.
        choose(f, f.llZhuangtai, "已完善");
        assertEquals(View.VISIBLE, f.emptyView.getVisibility());
        choose(f, f.llZhuangtai, "未完善");
        assertEquals(View.GONE, f.emptyView.getVisibility());

        // from a year back until today: the repair applied five days ago is in
        click(f.llStartTime);
        // The start wheel goes one year back and the end wheel one year forward, so the range
        // holds the repair.
        turn(f.datePicker.yearView, -1);
        tap(dialog(), "确定");
        click(f.llEndTime);
        turn(f.datePicker.yearView, 1);
        tap(dialog(), "确定");
        assertEquals(View.GONE, f.emptyView.getVisibility());
        // from now on: it is out
        click(f.llStartTime);
        // Confirming the start wheel untouched sets it to now, after the repair, so the list
        // empties.
        tap(dialog(), "确定");
        assertEquals(View.VISIBLE, f.emptyView.getVisibility());

        tap(f.getView(), "重置");
        assertEquals(List.of("加油", "全部", "开始时间", "结束时间"), List.of(f.tvXinxileibie.getText().toString(),
                f.tvZhuangtai.getText().toString(), f.tvStartTime.getText().toString(), f.tvEndTime.getText().toString()));
        // Concatenating checks all three fields at once: any null would add the text "null" and
        // fail the assertion.
        assertEquals("", f.startTime + f.endTime + f.carPlateNum);
    }

    @Test
    public void pagingAddsTheNextPageAndARefreshStartsOver() throws Exception {
        // a unit under the manager's applies for refuelling eleven times, each approved at once
        for (int i = 0; i < 11; i++) {
            // Eleven orders, one more than a page of ten; the cause value is a JSON text inside
            // the JSON body, hence its escaped quotes.
            AppTestSupport.post("sunli", "api/apply/oil", "{\"approveId\":\"405\",\"carId\":\"305\",\"carDriver\":\"吴刚\","
                    + "\"driverPhone\":\"13803150022\",\"destination\":\"中国石化唐山新华道加油站\",\"cause\":"
                    + "\"{\\\"gasStationId\\\":\\\"542\\\",\\\"gasStationName\\\":\\\"中国石化唐山新华道加油站\\\","
                    + "\\\"fuelType\\\":\\\"oil_92\\\",\\\"curMile\\\":\\\"31900\\\"}\",\"flowJsonData\":{\"FlowList\":[],\"CopyList\":[]}}");
        }
        QingKuangLuRuFragment f = openRecords();
        // Scrolling to the tenth item, the end of the first page, makes the fragment load the next
        // page.
        f.rvChexing.scrollToPosition(9);
        AppTestSupport.waitFor("the second page", () -> f.dataList.size() > 10);
        AppTestSupport.settle();
        int all = f.dataList.size();
        // As many distinct ids as rows means the second page added no record twice.
        assertEquals(all, distinctIds(f));

        // choosing the kind again starts over from the first page instead of adding it again
        choose(f, f.llXinxileibie, "加油");
        f.rvChexing.scrollToPosition(9);
        AppTestSupport.settle();
        assertEquals(all, f.dataList.size());
        assertEquals(all, distinctIds(f));
    }

    /**
     * Counts the distinct record ids in the list; it equals the list size only when no record
     * appears twice.
     */
    static int distinctIds(QingKuangLuRuFragment f) {
        Set<String> ids = new HashSet<>();
        f.dataList.forEach(r -> ids.add(r.getId()));
        return ids.size();
    }
}
