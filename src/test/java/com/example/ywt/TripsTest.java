/*
 * Checks trips under Robolectric: a car's trip report opened from its map marker, one trip's
 * statistics, and approving or rejecting trip changes on the car-use screen. tripReportOf logs in
 * and goes through the monitoring tab and a marker's info window; the change test posts requests
 * to the fake server first and reads the stored requests back.
 */
package com.example.ywt;

import static com.example.ywt.AppTestSupport.tap;
import static com.example.ywt.AppTestSupport.toast;
import static com.example.ywt.AppTestSupport.visibleTexts;
import static com.example.ywt.AppTestSupport.window;
import static com.example.ywt.DispatchTest.approvedRequest;
import static com.example.ywt.DispatchTest.openCarUse;
import static com.example.ywt.DispatchTest.row;
import static com.example.ywt.DispatchTest.tab;
import static com.example.ywt.MapTest.daysAgo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.car.add.MapFragment;

import com.amap.api.maps.AMap;
import com.example.ywt.work.activity.NewXingChengBaoGaoActivity;
import com.example.ywt.work.activity.XingChengTongJiDetailActivity;
import com.example.ywt.work.fragment.HomePageFragment;
import com.example.ywt.work.fragment.XingChengFragment;
import com.example.ywt.wight.RatingBar;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Trips: a car's trip report and a trip's statistics, and approving changes to a trip. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class TripsTest {

    /** A car's trip report, opened from its marker on the monitoring tab. */
    private static NewXingChengBaoGaoActivity tripReportOf(String plate) {
        HomePageFragment home = AppTestSupport.loginToMain().homeFragment;
        // The tab is chosen by the index of its title, not a fixed position.
        home.refuelListTablayout.getTabAt(home.tabTitles.indexOf("监控中心")).view.performClick();
        MapFragment map = home.monitorFragment;
        AMap aMap = MapFragment.getAMap(map);
        // Markers come from data loaded after the map opens, so at least six must be on screen
        // before one is tapped.
        AppTestSupport.waitFor("the cars on the map", () -> aMap.getMapScreenMarkers().size() >= 6);
        // Tapping the marker opens its info window, whose trip button starts the report.
        MapTest.tapMarker(map, plate).findViewById(R.id.car_xingcheng).performClick();
        NewXingChengBaoGaoActivity report = AppTestSupport.follow(map.getActivity(), NewXingChengBaoGaoActivity.class);
        AppTestSupport.settle();
        return report;
    }

    @Test
    public void tripReportShowsADaysTripsTotalsAndATripsStatistics() {
        NewXingChengBaoGaoActivity report = tripReportOf("冀B0A301");
        // Dates are shown in the list as month-day, so the one two days back is tapped by that
        // text.
        tap(report.rvDate, daysAgo(2, "MM-dd"));
        AppTestSupport.settle();
        // each trip's stars, from the day's two warnings, on its own row
        for (int i = 0; i < 2; i++) {
            // Both trips of that day show four stars in their own rows.
            assertEquals(4.0f, ((RatingBar) report.rvList.getChildAt(i).findViewById(R.id.rating_bar)).rating, 0f);
        }
        List<String> shown = visibleTexts(window(report));
        // On the report, each total's value comes just before its label in visible order, so index
        // minus one is read.
        assertEquals("2条", shown.get(shown.indexOf("行程数") - 1));
        // The morning trip checked below has 3.571km and 40 minutes, so the day's other trip makes
        // up the other 3.571km and 40 minutes of the totals.
        assertEquals("7.142km", shown.get(shown.indexOf("总里程") - 1));
        assertEquals("1时20分0秒", shown.get(shown.indexOf("总时长") - 1));
        assertEquals("572.0mL", shown.get(shown.indexOf("总油耗") - 1));
        assertTrue(shown.contains(daysAgo(2, "yyyy-MM-dd") + " 08:30:00至" + daysAgo(2, "yyyy-MM-dd") + " 09:10:00"));

        // the morning trip, with the two warnings raised on it
        row(report.rvList, "行程编号：801").performClick();
        XingChengTongJiDetailActivity trip = AppTestSupport.follow(report, XingChengTongJiDetailActivity.class);
        List<String> stats = visibleTexts(window(trip));
        // On the trip screen, each value comes just after its label, so index plus one is read.
        assertEquals("40分0秒", stats.get(stats.indexOf("行驶时长") + 1));
        assertEquals("3.571km", stats.get(stats.indexOf("行驶里程") + 1));
        assertEquals("2次", stats.get(stats.indexOf("超速") + 1));
        assertEquals("8.0L/100km", stats.get(stats.indexOf("平均油耗") + 1));
    }

    @Test
    public void tripChangesAreApprovedOrRejectedOnTheCarUseScreen() {
        // Two approved requests get a trip change each, posted through the API, before the screen
        // opens.
        JsonObject museum = approvedRequest("行程科甲");
        JsonObject port = approvedRequest("行程科乙");
        AppTestSupport.post("zhaomin", "api/approve/modifyTrip", "{\"applyId\":\"" + museum.get("applyInfoID").getAsString()
                + "\",\"address\":\"唐山博物馆\",\"changeTime\":\"2026-01-05 15:00:00\"}");
        AppTestSupport.post("zhaomin", "api/approve/modifyTrip", "{\"applyId\":\"" + port.get("applyInfoID").getAsString()
                + "\",\"address\":\"京唐港\",\"changeTime\":\"2026-01-05 18:00:00\"}");

        com.example.ywt.work.activity.ZuLinActivity carUse = openCarUse(AppTestSupport.loginToMain());
        tab(carUse, "审批修改行程");
        XingChengFragment changes = carUse.xingChengFragment;
        View museumRow = row(changes.rvXingcheng, "修改的行程：唐山博物馆");
        // A pending change shows its state with both buttons.
        assertTrue(visibleTexts(museumRow).containsAll(List.of("审批中", "驳回", "同意")));
        tap(museumRow, "同意");
        assertEquals("行程修改已通过", toast());
        AppTestSupport.waitFor("approved", () -> visibleTexts(row(changes.rvXingcheng, "修改的行程：唐山博物馆")).contains("已通过"));
        // The stored request is updated in place: approving copies the change's address and time
        // into the destination and return time.
        assertEquals("唐山博物馆", museum.get("destination").getAsString());
        assertEquals("2026-01-05 15:00:00", museum.get("estBackCarTime").getAsString());

        tap(row(changes.rvXingcheng, "修改的行程：京唐港"), "驳回");
        AppTestSupport.waitFor("rejected", () -> visibleTexts(row(changes.rvXingcheng, "修改的行程：京唐港")).contains("已驳回"));
        // Rejecting leaves the destination empty and sets the status to "3".
        assertEquals("", port.get("destination").getAsString());
        assertEquals("3", port.get("status").getAsString());
    }
}
