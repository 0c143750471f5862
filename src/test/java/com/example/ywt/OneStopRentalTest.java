/*
 * Robolectric tests that walk both rental flows from start to finish. One picks offers by brand,
 * car type and price from the service tab's list; the other picks a rental company's own cars
 * after finding the company by voice and search. In both, the cars are collected in a cart, the
 * order form is filled, and the order is submitted for approval. After each submission the newest
 * "lease" record on the server is read to check its vehicleType, cost and first approver, and the
 * application is then looked for in the started-by-me list. The helpers are static and
 * package-visible, and they combine with row, shows and newest from OneStopTest.
 */
package com.example.ywt;

import static com.example.ywt.AppTestSupport.click;
import static com.example.ywt.AppTestSupport.dialog;
import static com.example.ywt.AppTestSupport.go;
import static com.example.ywt.AppTestSupport.popup;
import static com.example.ywt.AppTestSupport.tap;
import static com.example.ywt.AppTestSupport.toast;
import static com.example.ywt.AppTestSupport.visibleTexts;
import static com.example.ywt.AppTestSupport.window;
import static com.example.ywt.OneStopTest.newest;
import static com.example.ywt.OneStopTest.row;
import static com.example.ywt.OneStopTest.shows;
import static com.example.ywt.OneStopTest.startedByMe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.ywt.work.activity.CarSelectActivity;
import com.example.ywt.work.activity.CompanyCarActivity;
import com.example.ywt.work.activity.MainActivity;
import com.example.ywt.work.activity.NewShopCarActivity;
import com.example.ywt.work.activity.NewZuCheActivity;
import com.example.ywt.work.activity.ShopCarActivity;
import com.example.ywt.work.activity.ZuCheActivity;
import com.example.ywt.work.activity.ZuCheOrderActivity2;
import com.example.ywt.work.activity.ZuCheOrderCheXingActivity;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Renting cars: by brand and series from the service tab's 租车 (a vehicle-type application), and
 * a company's own cars from the rental companies (a rent order), each sent for approval.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class OneStopRentalTest {

    /** Picks one of the step's approvers in the approver dialog. */
    static void pickApprover(RecyclerView steps, String name) {
        // Row 0 of the approver steps opens the picker dialog, and the name is tapped there; only
        // the first step is filled.
        click(row(steps, 0));
        tap(dialog(), name);
    }

    /**
     * Both order forms get the same contact, phone, reason and mileage, so the tests differ only
     * in what they pick.
     */
    static void fill(EditText name, EditText phone, EditText reason, EditText mileage) {
        name.setText("王伟");
        phone.setText("13812345678");
        reason.setText("接待来宾");
        mileage.setText("60");
    }

    /** The service tab's 租车: the rental offers by brand and series. */
    static ZuCheActivity openOffers(MainActivity main) {
        // The radio button switches the main screen to the service tab before its 租车 entry is
        // clicked.
        click(main.findViewById(R.id.radio_button_contact));
        click(main.serviceFragment.getView().findViewById(R.id.ll_zuche));
        ZuCheActivity offers = go(main, ZuCheActivity.class);
        // shows waits for 考斯特 to appear, so callers receive a list that has already loaded.
        shows(offers, "考斯特");
        return offers;
    }

    static JsonObject flowMember(JsonObject approval) {
        // Reads the first member of the first approval step; after pickApprover this is the chosen
        // approver, whose userId the tests expect to be 2.
        return approval.getAsJsonArray("steps").get(0).getAsJsonObject().getAsJsonArray("member").get(0).getAsJsonObject();
    }

    @Test
    public void carsByBrandAndSeriesBecomeAVehicleTypeApplication() {
        MainActivity main = AppTestSupport.loginToMain();
        ZuCheActivity offers = openOffers(main);

        // the price filter, then back to every offer
        click(offers.llJiage);
        // The 500-1000 price range hides 帕萨特 but keeps GL8; 重置 then brings every offer back.
        tap(popup(), "500-1000");
        AppTestSupport.waitFor("the dearer offers", () -> !visibleTexts(offers).contains("帕萨特"));
        assertTrue(visibleTexts(offers).contains("GL8"));
        tap(window(offers), "重置");
        AppTestSupport.waitFor("every offer", () -> visibleTexts(offers).contains("帕萨特"));

        // Adding the same row twice is refused with a toast; row 3 then adds a car from a second
        // company.
        click(row(offers.rvChexing, 0));
        assertEquals("已添加至车辆清单", toast());
        click(row(offers.rvChexing, 0));
        assertEquals("该车型已在车辆清单中", toast());
        click(row(offers.rvChexing, 3));
        click(offers.ivShopcar);
        ShopCarActivity cart = go(offers, ShopCarActivity.class);
        List<String> shown = visibleTexts(cart);
        // shown is passed as the failure message, so a failed check prints the cart's texts.
        assertTrue(shown.toString(), shown.contains("唐山顺达汽车租赁有限公司") && shown.contains("唐山恒通汽车租赁公司"));
        assertTrue(shown.contains("共2辆") && shown.contains("¥780.00"));

        // btnDelete leads on to the vehicle-type order form.
        click(cart.btnDelete);
        ZuCheOrderCheXingActivity form = go(cart, ZuCheOrderCheXingActivity.class);
        // Submitting checks the form in order: first the time, then the approver; each gap gives a
        // toast and leaves the form open.
        tap(window(form), "提交");
        assertEquals("请选择用车时间", toast());
        click(form.cvKsSj);
        // 确定 accepts the time dialog as it opens.
        tap(dialog(), "确定");
        form.etYcsc.setText("2");
        fill(form.etUsecarname, form.ycrsjh, form.ycsy, form.mileageEdit);
        form.etEtMdd.setText("唐山南湖公园");
        tap(window(form), "提交");
        assertEquals("审批人必填", toast());
        pickApprover(form.approverRecyclerView, "李华");
        tap(window(form), "提交");
        assertEquals("申请提交成功", toast());
        assertTrue(form.isFinishing());

        JsonObject applied = newest("lease");
        // vehicleType "1" marks this brand-and-series path; the company path below stores "2".
        assertEquals("1", applied.getAsJsonObject("formValue").get("vehicleType").getAsString());
        // 1560.0 equals the cart's ¥780.00 total times the 2 typed into etYcsc.
        assertEquals("1560.0", applied.getAsJsonObject("formValue").get("vehicleCost").getAsString());
        assertEquals("2", flowMember(applied).get("userId").getAsString());
        click(main.findViewById(R.id.radio_button_today));
        // The today tab's started-by-me list shows the new application.
        assertTrue(startedByMe(main).contains("张建国的车辆租赁"));
    }

    @Test
    public void offersFilterByBrandAndByCarTypeWithPrice() {
        ZuCheActivity offers = openOffers(AppTestSupport.loginToMain());

        click(offers.llPinpai);
        CarSelectActivity brands = go(offers, CarSelectActivity.class);
        shows(brands, "大众");
        tap(window(brands), "大众");
        AppTestSupport.waitFor("the brand's offers", () -> !visibleTexts(offers).contains("考斯特"));
        // dataList is checked instead of the screen, so offers outside the view are counted too.
        assertEquals(List.of("帕萨特"), offers.dataList.stream().map(o -> o.getGoodsName()).collect(Collectors.toList()));
        tap(window(offers), "重置");
        AppTestSupport.waitFor("every offer", () -> visibleTexts(offers).contains("考斯特"));

        // the car type stays when the price is picked after it
        click(offers.llChexing);
        tap(popup(), "小轿车");
        AppTestSupport.waitFor("the cars", () -> !visibleTexts(offers).contains("GL8"));
        click(offers.llJiage);
        tap(popup(), "300-500");
        AppTestSupport.waitFor("the price", () -> "300-500".equals(offers.tvJiage.getText().toString()));
        // waitFor only waited for the label; settle lets the filtered reload finish before
        // dataList is read.
        AppTestSupport.settle();
        // Both filters apply together, leaving only 小轿车 offers in 300-500, with 凯美瑞 listed twice.
        assertEquals(List.of("帕萨特", "凯美瑞", "凯美瑞"), offers.dataList.stream().map(o -> o.getGoodsName()).collect(Collectors.toList()));
        assertEquals("1", offers.carBrand);
    }

    @Test
    public void aCompanysCarsBecomeARentOrder() {
        MainActivity main = AppTestSupport.loginToMain();
        // the home page's voice entry: "租车" opens the rental companies
        com.iflytek.cloud.SpeechRecognizer.setSpokenText("我要租车");
        click(main.homeFragment.iv_voice);
        NewZuCheActivity companies = go(main, NewZuCheActivity.class);
        shows(companies, "唐山顺达汽车租赁有限公司");
        // Searching narrows the companies to those matching the input, and 重置 restores the full
        // list.
        companies.etInput.setText("恒通");
        click(companies.btnSearch);
        AppTestSupport.waitFor("the search", () -> !visibleTexts(companies).contains("唐山顺达汽车租赁有限公司"));
        assertTrue(visibleTexts(companies).contains("唐山恒通汽车租赁公司"));
        tap(window(companies), "重置");
        AppTestSupport.waitFor("every company", () -> visibleTexts(companies).contains("唐山顺达汽车租赁有限公司"));

        click(row(companies.rvChexing, 0));
        CompanyCarActivity cars = go(companies, CompanyCarActivity.class);
        RecyclerView carList = cars.findViewById(R.id.rv_chexing);
        shows(cars, "冀B9Z603 (蓝)");
        click(cars.findViewById(R.id.ll_jiage));
        tap(popup(), "500-1000");
        // The 500-1000 range hides 冀B9Z601 and keeps 冀B9Z603, which row 0 then adds.
        AppTestSupport.waitFor("the dearer cars", () -> !visibleTexts(cars).contains("冀B9Z601 (蓝)"));
        assertTrue(visibleTexts(cars).contains("500-1000") && visibleTexts(cars).contains("冀B9Z603 (蓝)"));
        click(row(carList, 0));
        assertEquals("已添加至车辆清单", toast());
        click(cars.findViewById(R.id.iv_shopcar));
        NewShopCarActivity cart = go(cars, NewShopCarActivity.class);
        shows(cart, "冀B9Z603 (蓝)");

        click(cart.btnDelete);
        ZuCheOrderActivity2 order = go(cart, ZuCheOrderActivity2.class);
        tap(window(order), "提交");
        assertEquals("请选择用车时间", toast());
        click(order.cvKsSj);
        tap(dialog(), "确定");
        click(order.cvYcSc);
        RecyclerView days = popup().findViewById(R.id.rv_oilType);
        // Row 2 reads 3(天), so the duration rows start at one day.
        click(row(days, 2));
        assertEquals("3(天)", order.cvYcSc.getRightTextView().getText().toString());
        fill(order.etUsecarname, order.ycrsjh, order.ycsy, order.mileageEdit);
        tap(window(order), "提交");
        assertEquals("审批人必填", toast());
        pickApprover((RecyclerView) order.findViewById(R.id.chaosong_rlv), "李华");
        tap(window(order), "提交");
        // This form confirms with 操作成功! rather than 申请提交成功.
        assertEquals("操作成功!", toast());
        assertTrue(order.isFinishing());

        JsonObject applied = newest("lease");
        JsonObject form = applied.getAsJsonObject("formValue");
        assertEquals("2", form.get("vehicleType").getAsString());
        // vehicleCause holds the chosen car ids as JSON text, so the check matches on a substring.
        assertTrue(form.get("vehicleCause").getAsString().contains("\"carIds\":\"603\""));
        assertEquals("1590.0", form.get("vehicleCost").getAsString());
        assertEquals("2", flowMember(applied).get("userId").getAsString());
        assertTrue(startedByMe(main).contains("张建国的车辆租赁"));
    }

    @Test
    public void rentalCompaniesComeTenAPage() {
        // The block runs with 12 extra companies whose names begin with 测试租车公司.
        AppTestSupport.withRentalCompanies(12, 950, "测试租车公司", "130204", () -> {
            MainActivity main = AppTestSupport.loginToMain();
            com.iflytek.cloud.SpeechRecognizer.setSpokenText("租车");
            click(main.homeFragment.iv_voice);
            NewZuCheActivity companies = go(main, NewZuCheActivity.class);
            // a page holds 10; the rows near its end ask for the next one
            AppTestSupport.waitFor("the second page", () -> companies.displayList.size() == 14);
            assertEquals(2, companies.pageNum);
            assertTrue(AppTestSupport.visibleTexts(row(companies.rvChexing, 13)).contains("测试租车公司12"));
        });
    }
}
