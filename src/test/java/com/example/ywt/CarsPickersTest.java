/*
 * Robolectric tests that open each picker from the screen that needs it, pick an option, and check
 * that the choice reaches that screen's label and, where the label filters a list, that the list
 * reloads. Pickers started for a result are answered through answer(), which takes the last intent
 * the asker started for a result and hands the picker's result back. Popup pickers and the city
 * picker set the asker's label themselves, so they need no answer() call. Each test logs in afresh
 * and relies on the station, part and brand names in the seeded test data.
 */
package com.example.ywt;

import static com.example.ywt.AppTestSupport.find;
import static com.example.ywt.AppTestSupport.openForm;
import static com.example.ywt.AppTestSupport.tap;
import static com.example.ywt.AppTestSupport.visibleTexts;
import static com.example.ywt.AppTestSupport.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import app.util.PopupManager;

import com.example.ywt.work.activity.CarSelectActivity;
import com.example.ywt.work.activity.CitySelectActivity;
import com.example.ywt.work.activity.DiQuSelectActivity;
import com.example.ywt.work.activity.EndAddressSelectActivity;
import com.example.ywt.work.activity.JiaYouActivity;
import com.example.ywt.work.activity.PaiCheActivity;
import com.example.ywt.work.activity.PeiJianActivity;
import com.example.ywt.work.activity.ZuCheActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The area, city and brand pickers, each returning what was picked to the screen that asked. */
@RunWith(RobolectricTestRunner.class)
public class CarsPickersTest {

    /** Hands the result the picker finished with back to the screen that started it. */
    static void answer(Activity asker, Activity picker) {
        // getNextStartedActivityForResult takes the most recent start from the shadow's queue, so
        // call this once per picker, after the picker has made its choice; a second call for the
        // same start finds nothing to answer.
        AppTestSupport.returnTo(asker, shadowOf(asker).getNextStartedActivityForResult().intent, picker);
    }

    @Test
    public void theAreaPickerReturnsADistrictOrACityOfItsOwnToTheGasStationList() {
        JiaYouActivity stations = openForm(AppTestSupport.loginToMain(), "车辆加油", JiaYouActivity.class);
        // Seeing this station first proves the unfiltered list has loaded before the district
        // filter changes it.
        AppTestSupport.waitFor("the stations", () -> visibleTexts(window(stations)).contains("中国石化唐山新华道加油站"));

        tap(window(stations), "地区");
        DiQuSelectActivity areas = AppTestSupport.follow(stations, DiQuSelectActivity.class);
        // The city label has a trailing space and is matched exactly as it stands.
        tap(window(areas), "唐山市 ");
        // popupWindow is a static field of the picker, so the district list is read from that
        // field rather than from the activity's window.
        View districts = DiQuSelectActivity.popupWindow.getContentView();
        assertTrue(visibleTexts(districts).containsAll(List.of("地区选择", "路南区", "路北区", "古冶区")));
        tap(districts, "路北区");
        answer(stations, areas);
        assertEquals("路北区", stations.tvDiqu.getText().toString());
        // Waiting for the first station to disappear shows that the list was queried again for the
        // district, not just relabelled.
        AppTestSupport.waitFor("the district's stations", () -> !visibleTexts(window(stations)).contains("中国石化唐山新华道加油站"));
        assertTrue(visibleTexts(window(stations)).contains("中国石油唐山建设路加油站"));

        // a city without districts is picked at once
        tap(window(stations), "路北区");
        DiQuSelectActivity again = AppTestSupport.follow(stations, DiQuSelectActivity.class);
        // listRow scrolls the recycler until this city's row is laid out, because the row may
        // start off screen.
        tap(CarsTest.listRow(again.rvChexing, "辛集市"), "辛集市");
        answer(stations, again);
        assertEquals("辛集市", stations.tvDiqu.getText().toString());
        // The test data has no station for this city, so the list ends up empty.
        AppTestSupport.waitFor("no station", () -> !visibleTexts(window(stations)).contains("中国石油唐山建设路加油站"));
    }

    /**
     * A part listed for the whole city but not for the district picked first, so its absence and
     * return show the filter working.
     */
    static final String TYRE = "米其林轮胎 215/55R17";

    @Test
    public void theCityPopupPicksADistrictOrAWholeCityForThePartsList() {
        PeiJianActivity parts = openForm(AppTestSupport.loginToMain(), "配件采购", PeiJianActivity.class);
        AppTestSupport.waitFor("the parts", () -> visibleTexts(window(parts)).contains(TYRE));

        tap(window(parts), "地区");
        // The popup's content comes from PopupManager's shared window, which is read again after
        // the popup reopens.
        View popup = PopupManager.getPopupWindow().getContentView();
        tap(popup, "唐山市 ");
        // The districts load only after the city is tapped, so the test waits before tapping one.
        AppTestSupport.waitFor("the districts", () -> visibleTexts(popup).contains("古冶区"));
        tap(popup, "路南区");
        // Picking a district closes the popup and sets the label in the same tap, with no result
        // round trip.
        assertFalse(PopupManager.getPopupWindow().isShowing());
        assertEquals("路南区", parts.tvDiqu.getText().toString());
        AppTestSupport.waitFor("no part", () -> !visibleTexts(window(parts)).contains(TYRE));

        tap(window(parts), "路南区");
        View again = PopupManager.getPopupWindow().getContentView();
        View city = find(again, "唐山市 ");
        // The label's text view is not long-clickable itself, so this climbs to the parent row
        // that carries the long press, which picks the whole city.
        while (!city.isLongClickable()) {
            city = (View) city.getParent();
        }
        city.performLongClick();
        AppTestSupport.settle();
        // A whole-city pick keeps the city label's trailing space.
        assertEquals("唐山市 ", parts.tvDiqu.getText().toString());
        AppTestSupport.waitFor("the city's parts", () -> visibleTexts(window(parts)).contains(TYRE));
    }

    @Test
    public void theCityPickerSetsTheCityOfTheAddressSearch() {
        PaiCheActivity request = openForm(AppTestSupport.loginToMain(), "自有车辆申请", PaiCheActivity.class);
        // The city picker is reached only through the destination search screen.
        request.findViewById(R.id.dp_mudidi_layout).performClick();
        EndAddressSelectActivity address = AppTestSupport.follow(request, EndAddressSelectActivity.class);
        address.findViewById(R.id.change_city_btn).performClick();
        CitySelectActivity cities = AppTestSupport.follow(address, CitySelectActivity.class);
        View screen = window(cities);
        assertTrue(visibleTexts(screen).containsAll(List.of("热门城市", "全国", "唐山", "A", "阿坝")));

        tap(screen, "唐山");
        // Tapping a city finishes the picker and writes address.tvCity directly, so answer() is
        // not used here.
        assertTrue(cities.isFinishing());
        assertEquals("唐山", address.tvCity.getText().toString());

        address.findViewById(R.id.change_city_btn).performClick();
        CitySelectActivity again = AppTestSupport.follow(address, CitySelectActivity.class);
        // Typing in the search box scrolls the list to a letter's section, and this test expects
        // the first visible entry to be section B.
        again.searchEdit.setText("保定");
        AppTestSupport.settle();
        assertEquals("B", again.cityBeans.get(again.cityListView.getFirstVisiblePosition()).getTitle());
        // The tap lands on a city in the section that is now on screen.
        tap(again.cityListView, "北京");
        assertTrue(again.isFinishing());
        assertEquals("北京", address.tvCity.getText().toString());
    }

    @Test
    public void theBrandPickerReturnsTheBrandToTheRentalOffers() {
        ZuCheActivity rentals = openForm(AppTestSupport.loginToMain(), "车辆租赁", ZuCheActivity.class);
        rentals.findViewById(R.id.ll_pinpai).performClick();
        CarSelectActivity brands = AppTestSupport.follow(rentals, CarSelectActivity.class);
        // The brands arrive from the server after the screen opens.
        AppTestSupport.waitFor("the brands", () -> visibleTexts(window(brands)).contains("丰田"));
        assertTrue(visibleTexts(window(brands)).containsAll(List.of("大众", "别克", "红旗")));
        tap(window(brands), "丰田");
        // Like the area picker, the brand comes back through the activity result.
        answer(rentals, brands);
        assertEquals("丰田", rentals.tvPinpai.getText().toString());
    }
}
