/*
 * Drives each application form through Robolectric as a user would: open it from the main screen,
 * wait with ready until its approval flow has loaded, fill the fields through the sub-screens and
 * popups the form opens, then submit. Afterwards the newest approval is read from the fake
 * server's store, and the 我发起的 list is checked. pickCar, enterDriver, pickTime and choose each
 * serve one kind of sub-screen or popup. Each must be called right after the click that opened it,
 * because it acts on the last launched intent, the showing dialog or the current popup. Most tests
 * first submit an incomplete form to check one validation toast, then complete the form.
 */
package com.example.ywt;

import static com.example.ywt.AppTestSupport.dialog;
import static com.example.ywt.AppTestSupport.openForm;
import static com.example.ywt.AppTestSupport.pickPhoto;
import static com.example.ywt.AppTestSupport.returnTo;
import static com.example.ywt.AppTestSupport.tap;
import static com.example.ywt.AppTestSupport.visibleTexts;
import static com.example.ywt.AppTestSupport.window;
import static com.example.ywt.ApprovalsTest.newest;
import static com.example.ywt.ApprovalsTest.openList;
import static com.example.ywt.ApprovalsTest.pickDocument;
import static com.example.ywt.ApprovalsTest.titles;
import static com.example.ywt.ApprovalsTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.example.ywt.work.activity.BaoFeiActivity;
import com.example.ywt.work.activity.BaoXianActivity;
import com.example.ywt.work.activity.ChooseCarPersonActivity;
import com.example.ywt.work.activity.CustomActivity;
import com.example.ywt.work.activity.JiaYouActivity;
import com.example.ywt.work.activity.MainActivity;
import com.example.ywt.work.activity.PeiJianActivity;
import com.example.ywt.work.activity.SelectvehicleActivity;
import com.example.ywt.work.activity.ShenPiBaoXianActivity;
import com.example.ywt.work.activity.ShenPiJiaYouActivity;
import com.example.ywt.work.activity.ShenPiPeiJianActivity;
import com.example.ywt.work.activity.ShenPiWeiBaoActivity;
import com.example.ywt.work.activity.ShopCarActivity;
import com.example.ywt.work.activity.WeiBaoActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The applications that start a flow, each reached from the approval centre, filled in and
 * submitted as a user does, and then found among the approvals the user started (我发起的).
 */
@RunWith(RobolectricTestRunner.class)
public class ApprovalsApplyTest {

    /** Waits for the form's approval flow to load. */
    static <T extends Activity> T ready(T form) {
        // Either text ends the wait, because a loaded flow shows either a 车辆管理员审批 step or a 会签
        // step, and waiting on only one of them would not fit every form.
        AppTestSupport.waitFor("the flow", () -> visibleTexts(form).contains("车辆管理员审批") || visibleTexts(form).contains("会签"));
        return form;
    }

    /** Picks a car in the car list the form opened. */
    static void pickCar(Activity form, String plate) {
        // Under Robolectric a launched activity does not start by itself, so the intent the form
        // just sent is taken and the car list is started from it; the form must have been clicked
        // immediately before.
        Intent asked = AppTestSupport.nextScreen();
        SelectvehicleActivity cars = AppTestSupport.start(SelectvehicleActivity.class, asked);
        AppTestSupport.waitFor("the cars", () -> visibleTexts(cars).contains(plate));
        tap(window(cars), plate);
        // returnTo hands the picked car back to the form as the result of the asked intent;
        // without it the form never receives the selection.
        returnTo(form, asked, cars);
    }

    /** Enters a driver in the driver screen the form opened. */
    static void enterDriver(Activity form, String name, String phone, String licence) {
        Intent asked = AppTestSupport.nextScreen();
        ChooseCarPersonActivity driver = AppTestSupport.start(ChooseCarPersonActivity.class, asked);
        ((EditText) driver.findViewById(R.id.nameEdit)).setText(name);
        ((EditText) driver.findViewById(R.id.phoneEdit)).setText(phone);
        ((EditText) driver.findViewById(R.id.drivers_license_edit)).setText(licence);
        // Confirming comes before returnTo, so the driver screen has produced its result by the
        // time it is handed back to the form.
        driver.findViewById(R.id.confirm_button).performClick();
        returnTo(form, asked, driver);
    }

    /** Confirms the time picker that is showing, moved on by some hours from where it opened. */
    static void pickTime(app.widget.DatePickerDialog picker, int laterHours) {
        // The picker's calendar is moved directly and the columns are redrawn, so 确定 reads the
        // shifted time. With laterHours 0 the time stays where the picker opened.
        picker.selectedCalendar.add(Calendar.HOUR_OF_DAY, laterHours);
        picker.refreshColumns();
        tap(dialog(), "确定");
    }

    /** Picks an option from the list popup that is showing. */
    static void choose(String option) {
        // settle first lets the popup finish showing, because the shared PopupManager.popupWindow
        // is read at once.
        AppTestSupport.settle();
        tap(app.util.PopupManager.popupWindow.getContentView(), option);
    }

    /**
     * Several form values hold a nested form as JSON text; this parses such a string into an
     * object so that its fields can be asserted.
     */
    static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    @Test
    public void anInsuranceRequestNamesTheCarAndTheAgent() {
        MainActivity main = AppTestSupport.loginToMain();
        BaoXianActivity shops = openForm(main, "车辆保险", BaoXianActivity.class);
        AppTestSupport.waitFor("the insurers", () -> visibleTexts(shops).contains("中国人保财险唐山分公司"));
        tap(window(shops), "中国人保财险唐山分公司");
        ShenPiBaoXianActivity form = ready(AppTestSupport.follow(shops, ShenPiBaoXianActivity.class));
        // Submitting before anything is filled shows that the car is the first field checked.
        tap(form.titleBar, "提交");
        assertEquals("请选择车辆", ShadowToast.getTextOfLatestToast());
        form.cvCph.performClick();
        pickCar(form, "冀B0A301");
        form.cvSyr.getEditTextView().setText("王强");
        tap(form.titleBar, "提交");
        // An agent name without a phone fails the next rule, the agent phone check.
        assertEquals("请填写正确的经办人电话", ShadowToast.getTextOfLatestToast());
        form.cvSyrdh.getEditTextView().setText("13803150003");
        tap(form.titleBar, "提交");
        waitForToast("申请提交成功");

        // The newest stored approval is the one just submitted, because nothing else is filed
        // during the test.
        JsonObject value = newest().getAsJsonObject("formValue");
        assertEquals("冀B0A301(蓝)", value.get("carNumber").getAsString());
        // The insurer is stored as an id inside the nested insuranceInfo text, so that text is
        // parsed before the id is compared.
        assertEquals("531", json(value.get("insuranceInfo").getAsString()).get("insuranceCompanyId").getAsString());
        // List titles read "<applicant>的<title>", so the logged-in user's own new request leads
        // the list.
        assertEquals("张建国的车辆保险", titles(openList(main, "我发起的")).get(0));
    }

    @Test
    public void aRefuellingRequestGoesOutWithItsMeterPhoto() {
        MainActivity main = AppTestSupport.loginToMain();
        JiaYouActivity stations = openForm(main, "车辆加油", JiaYouActivity.class);
        AppTestSupport.waitFor("the stations", () -> visibleTexts(stations).contains("中国石化唐山新华道加油站"));
        tap(window(stations), "中国石化唐山新华道加油站");
        ShenPiJiaYouActivity form = ready(AppTestSupport.follow(stations, ShenPiJiaYouActivity.class));
        tap(window(form), "提交");
        assertEquals("请选择车辆", ShadowToast.getTextOfLatestToast());
        form.cheliangshenqing2.performClick();
        pickCar(form, "冀B0A302");
        form.rlDriver.performClick();
        enterDriver(form, "刘洋", "13803150005", "130203198503120019");
        form.rlCartype.performClick();
        // Departure one hour after its picker opened and return at its opening time put the return
        // before the departure, which the submit below must reject.
        pickTime(form.datePicker, 1);
        form.rl_back_time.performClick();
        pickTime(form.datePicker, 0);
        form.etJyqxslc.setText("30600");
        form.ivShenfenzhegnf.performClick();
        // pickPhoto answers the image chooser that the icon opened; the photo becomes the
        // mileFile, uploaded under files/.
        pickPhoto(form);
        tap(window(form), "提交");
        assertEquals("出车时间不能大于回车时间", ShadowToast.getTextOfLatestToast());
        form.rl_back_time.performClick();
        // Moving the return two hours ahead puts it after the one-hour departure, so the second
        // submit passes.
        pickTime(form.datePicker, 2);
        tap(window(form), "提交");
        waitForToast("申请提交成功");

        // The refuelling details travel as a JSON string in cause, including the oil company and
        // the uploaded meter photo path.
        JsonObject cause = json(newest().getAsJsonObject("formValue").get("cause").getAsString());
        assertEquals("1", cause.get("oilCompany").getAsString());
        assertTrue(cause.get("mileFile").getAsString().startsWith("files/"));
        // This row text joins the plate and the station, so it is matched among the visible texts
        // rather than the titles.
        assertTrue(visibleTexts(openList(main, "我发起的")).contains("车辆:冀B0A302 加油站:中国石化唐山新华道加油站"));
    }

    @Test
    public void aMaintenanceRequestGoesOutWithItsMileagePhoto() {
        MainActivity main = AppTestSupport.loginToMain();
        WeiBaoActivity shops = openForm(main, "车辆维保", WeiBaoActivity.class);
        AppTestSupport.waitFor("the shops", () -> visibleTexts(shops).contains("唐山一汽大众特约维修站"));
        tap(window(shops), "唐山一汽大众特约维修站");
        ShenPiWeiBaoActivity form = ready(AppTestSupport.follow(shops, ShenPiWeiBaoActivity.class));
        form.cvCph.performClick();
        pickCar(form, "冀B0A301");
        form.cvDriver.performClick();
        enterDriver(form, "周伟", "13803150021", "130203197911020039");
        form.cvWbsj.performClick();
        pickTime(form.datePicker, 1);
        form.cvBackTime.performClick();
        // The return at five hours is later than the start at one hour, so no time error comes up
        // in this test.
        pickTime(form.datePicker, 5);
        form.cvWblx.performClick();
        choose("保养");
        form.cvJyqxslc.getEditTextView().setText("23900");
        tap(window(form), "提交");
        // Everything else is filled, so the only failing rule left is the missing mileage photo.
        assertEquals("请选择里程和油表照片", ShadowToast.getTextOfLatestToast());
        form.ivLceyb.performClick();
        pickPhoto(form);
        tap(window(form), "提交");
        waitForToast("申请提交成功");

        JsonObject value = newest().getAsJsonObject("formValue");
        assertEquals("1", value.get("type").getAsString());
        assertTrue(value.get("mileFile").getAsString().startsWith("files/"));
        assertTrue(visibleTexts(openList(main, "我发起的")).contains("车辆:冀B0A301 维保公司:唐山一汽大众特约维修站"));
    }

    @Test
    public void aCustomFormIsCheckedFilledAndSentWithItsPhoto() {
        MainActivity main = AppTestSupport.loginToMain();
        // The custom form builds its rows from the loaded flow, so ready must finish before any
        // row is read.
        CustomActivity form = ready(openForm(main, "公务接待用车说明", CustomActivity.class));
        tap(form.titleBar, "提交");
        assertEquals("接待事由为必填项", ShadowToast.getTextOfLatestToast());

        // Rows are fetched by position through ApprovalsTest.row, which scrolls first so the row
        // has a view, and every call fetches it again rather than keeping a view that may be
        // recycled.
        java.util.function.IntFunction<View> row = i -> ApprovalsTest.row(form.customRecycler, i);
        ((EditText) row.apply(0).findViewById(R.id.et_right)).setText("省交通厅调研");
        ((EditText) row.apply(1).findViewById(R.id.et_right_date)).setText("5");
        // Row 2 is a start and end time pair; the row is clicked before each of its two time
        // fields is opened.
        row.apply(2).performClick();
        row.apply(2).findViewById(R.id.rl_time).performClick();
        pickTime(form.datePicker, 1);
        row.apply(2).findViewById(R.id.rl_time2).performClick();
        pickTime(form.datePicker, 4);
        // Row 5 takes a popup choice and row 4 an attachment, whose 添加 opens the image chooser
        // that pickPhoto answers.
        row.apply(5).performClick();
        choose("市级");
        tap(row.apply(4), "添加");
        pickPhoto(form);
        tap(form.titleBar, "提交");
        // A custom form reports 审批发起成功 and finishes itself, unlike the other forms.
        waitForToast("审批发起成功");
        assertTrue(form.isFinishing());

        JsonArray values = newest().getAsJsonArray("formValue");
        assertEquals("省交通厅调研", values.get(0).getAsJsonObject().get("inputValue").getAsString());
        // The time pair is stored as two date-times joined by a comma and is matched only by its
        // shape, because the times depend on the clock.
        assertTrue(values.get(2).getAsJsonObject().get("inputValue").getAsString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d,.+"));
        // url is read through toString, so the check holds whatever JSON shape the value has.
        assertTrue(values.get(4).getAsJsonObject().get("url").toString().contains("files/"));
        assertEquals("市级", values.get(5).getAsJsonObject().get("inputValue").getAsString());
        assertEquals("张建国的公务接待用车说明", titles(openList(main, "我发起的")).get(0));
    }

    @Test
    public void aCarIsOfferedForAuctionWithItsDocumentsAndCompany() {
        // The four documents are written to shared storage before login, so that the file picker
        // finds them later.
        for (String name : new String[]{"处置申请.pdf", "行驶证.pdf", "登记证.pdf", "评估报告.pdf"}) {
            ApprovalsTest.documentOnThePhone(name);
        }
        MainActivity main = AppTestSupport.loginToMain();
        BaoFeiActivity form = ready(openForm(main, "车辆处置", BaoFeiActivity.class));
        form.cvName.performClick();
        pickCar(form, "冀B0A303");
        form.cvClzw.getEditTextView().setText("7");
        form.cvClnx.getEditTextView().setText("35");
        form.cvClxslc.getEditTextView().setText("310000");
        form.cvCllx.performClick();
        choose("商务车");
        form.cvCzxs.performClick();
        choose("拍卖");
        form.cvPmgs.performClick();
        choose("河北产权拍卖有限公司");
        form.cvSqwjbt.getEditTextView().setText("关于拍卖冀B0A303的请示");
        tap(form.titleBar, "提交");
        // 35 years is outside 1 to 30, so submitting stops at the years check before the files are
        // checked; 15 then passes it.
        assertEquals("使用年限不能为0年,且不能超过30年", ShadowToast.getTextOfLatestToast());
        form.cvClnx.getEditTextView().setText("15");
        tap(form.titleBar, "提交");
        assertEquals("请上传车辆处置申请文件", ShadowToast.getTextOfLatestToast());

        // Upload groups and file names are paired by index, with the disposal application file
        // first, because it is the file the form asked for.
        View[] groups = {form.rvFujian4, form.rvFujian1, form.rvFujian2, form.rvRvfujian3};
        String[] names = {"处置申请.pdf", "行驶证.pdf", "登记证.pdf", "评估报告.pdf"};
        for (int i = 0; i < groups.length; i++) {
            tap(groups[i], "添加");
            pickDocument(form, names[i]);
        }
        tap(form.titleBar, "提交");
        waitForToast("申请提交成功");
        JsonObject value = newest().getAsJsonObject("formValue");
        // The chosen disposal form and company are stored as ids and are compared with fixed
        // values of the server's data.
        assertEquals("2", value.get("applyforScrapCar").getAsString());
        assertEquals("561", value.get("disposalCompany").getAsString());
        for (String file : new String[]{"carDisposalFile", "licCop", "regCop", "evaluaReport"}) {
            // Each upload path must match files/<digits>-<name>.pdf, and the key serves as the
            // assertion message, so a failure names the field.
            assertTrue(file, value.get(file).getAsString().matches("files/\\d+-.*\\.pdf"));
        }
        assertEquals("张建国的车辆处置", titles(openList(main, "我发起的")).get(0));
    }

    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void partsPickedInTheShopAreOrderedThroughAnApproval() {
        MainActivity main = AppTestSupport.loginToMain();
        PeiJianActivity shop = openForm(main, "配件采购", PeiJianActivity.class);
        AppTestSupport.waitFor("the parts", () -> visibleTexts(shop).contains("米其林轮胎 215/55R17"));
        tap(window(shop), "米其林轮胎 215/55R17");
        // Tapping a part adds it to the parts list at once, as the toast confirms, before the cart
        // is opened.
        assertEquals("已添加至配件清单", ShadowToast.getTextOfLatestToast());
        shop.findViewById(R.id.iv_shopcar).performClick();
        ShopCarActivity cart = AppTestSupport.follow(shop, ShopCarActivity.class);
        AppTestSupport.waitFor("the part in the cart", () -> visibleTexts(cart).contains("米其林轮胎 215/55R17"));
        assertTrue(visibleTexts(cart).containsAll(List.of("共1件", "¥780.00")));
        // Child 1 of the cart list is the part's row; its plus button raises the count from 1 to
        // 2.
        cart.elvShoppingCar.getChildAt(1).findViewById(R.id.iv_edit_add).performClick();
        AppTestSupport.settle();
        assertTrue(visibleTexts(cart).contains("共2件"));
        // an emptied count is not taken: the dialog stays and the count stays 2
        cart.elvShoppingCar.getChildAt(1).findViewById(R.id.tv_edit_buy_number).performClick();
        View count = dialog();
        ((EditText) count.findViewById(R.id.message)).setText("");
        count.findViewById(R.id.ll_zuogong).performClick();
        assertTrue(count.isShown());
        assertTrue(visibleTexts(cart).contains("共2件"));
        count.findViewById(R.id.ll_fugong).performClick();
        // Confirming the cart opens the purchase approval form.
        tap(window(cart), "确定");
        ShenPiPeiJianActivity form = ready(AppTestSupport.follow(cart, ShenPiPeiJianActivity.class));
        form.cvShrxm.getEditTextView().setText("王强");
        // A short landline-style number fails the phone format check, which runs before the
        // address check.
        form.cvShrdh.getEditTextView().setText("0315-123");
        tap(form.titleBar, "提交");
        assertEquals("收货人电话格式不正确", ShadowToast.getTextOfLatestToast());
        form.cvShrdh.getEditTextView().setText("13803150003");
        // Choosing delivery makes the address required, which the next submit reports.
        tap(window(form), "送货");
        tap(form.titleBar, "提交");
        assertEquals("收货人地址必填", ShadowToast.getTextOfLatestToast());
        form.cvShrdz.getEditTextView().setText("唐山市路北区新华东道116号");
        tap(form.titleBar, "提交");
        waitForToast("申请提交成功");

        JsonObject info = json(newest().getAsJsonObject("formValue").get("accessoriesInfo").getAsString());
        assertEquals("1", info.get("receivingType").getAsString());
        // Two parts at 780.00 give 1560.00, which proves that the count change reached the order.
        assertEquals("1560.00", info.get("totalPrice").getAsString());
        assertEquals("张建国的配件采购", titles(openList(main, "我发起的")).get(0));
    }
}
