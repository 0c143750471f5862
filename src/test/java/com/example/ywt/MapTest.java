/*
 * Drives the logged-in app through the home page's monitoring tab and the screens that its car
 * list, markers and info windows open, checking what each screen shows against the data held by
 * the shared test server. Every test begins with openMonitorTab, which logs in and waits until the
 * car list and the map markers are filled. The helpers then find a car's list row or marker by its
 * plate and fire clicks or raw touch events at it. The three watched cars are set to state "0"
 * before each test and get their saved states back after, so carOut can mark one running within a
 * single test. Waits poll the UI through AppTestSupport.waitFor, and layout idles the main looper
 * so that posted work and list expansions take effect.
 */
package com.example.ywt;

import static com.example.ywt.AppTestSupport.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.car.add.MapFragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.example.ywt.work.activity.Activity_BaoJingJiLu;
import com.example.ywt.work.activity.Activity_ChaoSuYuJingActivity;
import com.example.ywt.work.activity.Activity_ChaoSuYuJingAllMapActivity;
import com.example.ywt.work.activity.NewGuiJirActivity;
import com.example.ywt.work.activity.NewXingChengBaoGaoActivity;
import com.example.ywt.work.activity.ShiShjJianKongActivity;
import com.example.ywt.work.fragment.HomePageFragment;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The monitoring tab of the home page and the map screens it opens: live monitoring, a car's
 * track played back, its alarm records with their places, and the alarm maps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MapTest {

    /** 冀B0A301 and 冀B0A303 carry an OBD box, 冀B0A302 reports through Beidou. */
    private static final String OBD = "冀B0A301";
    private static final String OBD_OUT = "冀B0A303";
    private static final String BEIDOU = "冀B0A302";

    /**
     * Each watched car's carCurState as found before the test, keyed by its store id "301", "302"
     * or "303". parkCars fills it and restoreCars reads it back.
     */
    private final Map<String, String> states = new HashMap<>();

    /** The cars watched here start parked, whatever earlier tests in this JVM left; they get their states back after. */
    @Before
    public void parkCars() {
        // The ids match the three plates above by their last three digits, as carOut("303")
        // turning OBD_OUT running shows.
        for (String id : Arrays.asList("301", "302", "303")) {
            JsonObject car = AppTestSupport.server().store().byId("cars", id);
            // The old state is saved before the overwrite so restoreCars can put it back. State
            // "0" is what the list shows as 未运行.
            states.put(id, car.get("carCurState").getAsString());
            car.addProperty("carCurState", "0");
        }
    }

    @After
    public void restoreCars() {
        // Writes every saved state back into the same store objects, which also undoes any carOut
        // made during the test.
        for (Map.Entry<String, String> e : states.entrySet()) {
            AppTestSupport.server().store().byId("cars", e.getKey()).addProperty("carCurState", e.getValue());
        }
    }

    @Test
    public void monitorTabListsTheCarsWithTheirStateMarksThemAndRefreshes() {
        // Car 303 is set running before the tab opens, so the first listing already shows it as
        // 运行中 while the other two stay 未运行.
        JsonObject car = carOut("303");
        MapFragment map = openMonitorTab();
        AppTestSupport.waitFor("the car out shown running", () -> "运行中".equals(stateOf(map, OBD_OUT)));
        assertEquals("未运行", stateOf(map, OBD));
        assertEquals("未运行", stateOf(map, BEIDOU));
        List<String> titles = new ArrayList<>();
        // Each marker is titled with its car's plate, so the six listed plates must all be among
        // the on-screen marker titles.
        for (Marker marker : MapFragment.getAMap(map).getMapScreenMarkers()) {
            titles.add(marker.getTitle());
        }
        assertTrue(titles.containsAll(Arrays.asList(OBD, BEIDOU, OBD_OUT, "冀B0A304", "冀B1B305", "冀B1B306")));

        // The object that carOut returned is the store's own entry, so setting it here changes
        // what the next fetch returns. The refresh button must query again for the row to turn
        // back to 未运行.
        car.addProperty("carCurState", "0");
        map.getView().findViewById(R.id.refresh_button).performClick();
        AppTestSupport.waitFor("the car back shown stopped", () -> "未运行".equals(stateOf(map, OBD_OUT)));

        // The stats and list tabs swap the visible panel: stats hides list_panel and shows
        // stats_panel, and list brings list_panel back.
        map.getView().findViewById(R.id.stats_tab).performClick();
        assertEquals(View.GONE, map.getView().findViewById(R.id.list_panel).getVisibility());
        assertEquals(View.VISIBLE, map.getView().findViewById(R.id.stats_panel).getVisibility());
        map.getView().findViewById(R.id.list_tab).performClick();
        assertEquals(View.VISIBLE, map.getView().findViewById(R.id.list_panel).getVisibility());
    }

    @Test
    public void aCarsInfoWindowOpensItsTrackAlarmsAndTripReport() {
        MapFragment map = openMonitorTab();
        // tapMarker zooms to the car, touches its marker and returns the info window, whose four
        // labels are read in screen order.
        View window = tapMarker(map, OBD);
        assertEquals(Arrays.asList("行程", "轨迹", "报警", "监控"), AppTestSupport.visibleTexts(window));

        window.findViewById(R.id.tv_guiji).performClick();
        // Each label starts a screen for this car. follow takes the started activity so that its
        // carPlateNum field or intent extra can be compared with OBD.
        assertEquals(OBD, AppTestSupport.follow(map.getActivity(), NewGuiJirActivity.class).carPlateNum);
        window.findViewById(R.id.tv_baojing).performClick();
        assertEquals(OBD, AppTestSupport.follow(map.getActivity(), Activity_BaoJingJiLu.class).carPlateNum);
        window.findViewById(R.id.car_xingcheng).performClick();
        Activity trips = AppTestSupport.follow(map.getActivity(), NewXingChengBaoGaoActivity.class);
        assertEquals(OBD, trips.getIntent().getStringExtra("carPlateNum"));
        // the monitor label corrects the map's trace; it opens no page
        window.findViewById(R.id.tv_jiankong).performClick();
        // settle lets posted work run before the check that no new screen was started.
        AppTestSupport.settle();
        assertNull(AppTestSupport.nextScreen());
    }

    @Test
    public void liveMonitorShowsAMovingCarsReadingsAndTogglesTraffic() {
        // Only a running car has live readings, so 303 is set out before the tab opens.
        carOut("303");
        MapFragment map = openMonitorTab();
        AppTestSupport.waitFor("the car out shown running", () -> "运行中".equals(stateOf(map, OBD_OUT)));
        // actionsOf expands the car's row, and livemonitoring_detail opens the live screen for
        // that car.
        actionsOf(map, OBD_OUT).findViewById(R.id.livemonitoring_detail).performClick();
        ShiShjJianKongActivity live = AppTestSupport.follow(map.getActivity(), ShiShjJianKongActivity.class);
        // Waits for the speed reading, then checks the others together. The consumption is 1.998 ×
        // 4.5 = 8.991, shown as 8.99L/100kM.
        AppTestSupport.waitFor("the readings", () -> visibleTexts(live).contains("42KM/H"));
        // a 1998 ml engine driving: 4.5 l per 100 km a litre of displacement
        assertTrue(visibleTexts(live).containsAll(Arrays.asList(OBD_OUT, "正在运行", "1800RPM", "8.99L/100kM", "14.1V", "88°C")));
        assertFalse(live.aMap.getMapScreenMarkers().isEmpty());

        // Traffic starts on, and each tap of fab_traffic flips it, so two taps bring it back on.
        assertTrue(live.aMap.isTrafficEnabled());
        live.findViewById(R.id.fab_traffic).performClick();
        assertFalse(live.aMap.isTrafficEnabled());
        live.findViewById(R.id.fab_traffic).performClick();
        assertTrue(live.aMap.isTrafficEnabled());
    }

    @Test
    public void liveMonitorOfParkedCarsShowsThemStopped() {
        MapFragment map = openMonitorTab();
        // Car 301 was parked by parkCars, so its screen shows the stopped state.
        actionsOf(map, OBD).findViewById(R.id.livemonitoring_detail).performClick();
        ShiShjJianKongActivity obd = AppTestSupport.follow(map.getActivity(), ShiShjJianKongActivity.class);
        // the OBD box's last fix is days old: no readings
        AppTestSupport.waitFor("the stale fix", () -> visibleTexts(obd).contains("0KM/H"));
        assertTrue(visibleTexts(obd).containsAll(Arrays.asList(OBD, "未运行", "0RPM", "-")));

        // The Beidou car's screen shows its plate and state but no 车速 label, and it still places
        // the car on the map.
        actionsOf(map, BEIDOU).findViewById(R.id.livemonitoring_detail).performClick();
        ShiShjJianKongActivity beidou = AppTestSupport.follow(map.getActivity(), ShiShjJianKongActivity.class);
        AppTestSupport.waitFor("the Beidou fix", () -> visibleTexts(beidou).contains("未运行"));
        assertEquals(BEIDOU, ((TextView) beidou.findViewById(R.id.plate_text)).getText().toString());
        assertFalse(visibleTexts(beidou).contains("车速"));
        assertFalse(beidou.aMap.getMapScreenMarkers().isEmpty());
    }

    @Test
    public void aDaysTrackIsDrawnAndPlayedBack() {
        MapFragment map = openMonitorTab();
        // livemonitoring_playback opens the track screen for OBD, starting on today.
        actionsOf(map, OBD).findViewById(R.id.livemonitoring_playback).performClick();
        NewGuiJirActivity track = AppTestSupport.follow(map.getActivity(), NewGuiJirActivity.class);
        // no trip today: the panels give way to where the car stands
        AppTestSupport.waitFor("the car's place", () -> track.aMap.getMapScreenMarkers().size() == 1);
        assertEquals(View.GONE, track.bottomPanel.getVisibility());

        // clickDate picks the day two days back in the strip, the day the expected trips and
        // alarms belong to.
        clickDate(track, R.id.dateRecyclerView, 2);
        // 7.14km is the day's distance. 15:40 − 08:30 gives the 7 hours 10 minutes shown as
        // 7小时10分0秒.
        AppTestSupport.waitFor("the track", () -> visibleTexts(track).contains("7.14km"));
        // two trips, 08:30 to 15:40, with two alarms on the way
        assertTrue(visibleTexts(track).containsAll(Arrays.asList(OBD, "7小时10分0秒")));
        AMap aMap = track.aMap;
        // Five markers once the day's track is drawn, against the single marker of the empty day.
        assertEquals(5, aMap.getMapScreenMarkers().size());
        // Playback runs by itself. At progress 100 the moving marker sits on the last route point
        // and the time label reads 15:38:00 of that day.
        AppTestSupport.waitFor("the playback", () -> track.timeSeekBar.getProgress() == 100);
        assertEquals(track.routePoints.get(track.routePoints.size() - 1), track.smoothMover.getMarker().getPosition());
        assertTrue(visibleTexts(track).contains(daysAgo(2, "yyyy-MM-dd") + " 15:38:00"));

        // played to the end, the play button starts again from the first point
        track.playPauseButton.performClick();
        assertTrue(track.isPlaying);

        // firstTab redraws the day as the corrected track, and its distance label changes to
        // 7.1km.
        track.firstTab.performClick();
        AppTestSupport.waitFor("the corrected track", () -> visibleTexts(track).contains("7.1km"));
    }

    @Test
    public void aDaysAlarmsShowTheirAddressesAndPlacesOnTheMap() {
        MapFragment map = openMonitorTab();
        // livemonitoring_position opens the OBD car's alarm records. They start on today, which
        // has none.
        actionsOf(map, OBD).findViewById(R.id.livemonitoring_position).performClick();
        Activity_BaoJingJiLu alarms = AppTestSupport.follow(map.getActivity(), Activity_BaoJingJiLu.class);
        AppTestSupport.waitFor("no alarms today", () -> visibleTexts(alarms).contains("暂无数据"));

        clickDate(alarms, R.id.dateRecyclerView, 2);
        // The expected addresses come from the AMap reverse geocoder at each alarm's GPS position
        // rather than being written out.
        String fatigue = address(39.6420, 118.2010);
        AppTestSupport.waitFor("the alarms", () -> visibleTexts(alarms).contains(fatigue));
        assertTrue(visibleTexts(alarms).containsAll(Arrays.asList("疲劳驾驶", "急加速", daysAgo(2, "yyyy-MM-dd") + " 08:52:00",
                address(39.6350, 118.1900))));

        RecyclerView list = alarms.findViewById(R.id.recyclerView);
        // The first row is the fatigue alarm at 39.6420, 118.2010. Its detail button shows one
        // marker at that point after GPS conversion, and the screen's address field must equal the
        // geocoded text.
        list.getChildAt(0).findViewById(R.id.btn_detail).performClick();
        Activity_ChaoSuYuJingActivity place = AppTestSupport.follow(alarms, Activity_ChaoSuYuJingActivity.class);
        AppTestSupport.waitFor("the alarm's marker", () -> place.aMap.getMapScreenMarkers().size() == 1);
        assertEquals(gcj(39.6420, 118.2010), place.aMap.getMapScreenMarkers().get(0).getPosition());
        assertEquals(fatigue, place.address);

        // The title bar's text opens all of the day's alarms on one map, one marker per alarm.
        alarms.titleBar.creatTextView.performClick();
        Activity_ChaoSuYuJingAllMapActivity all = AppTestSupport.follow(alarms, Activity_ChaoSuYuJingAllMapActivity.class);
        AppTestSupport.waitFor("both alarms on the map", () -> all.aMap.getMapScreenMarkers().size() == 2);

        // pulled down, the list goes back to today
        pull(alarms.refreshLayout);
        AppTestSupport.waitFor("today again", () -> visibleTexts(alarms).contains("暂无数据"));
        // The pull's header stays visible until the refresh ends. Each poll lays out again so the
        // header's visibility is current.
        AppTestSupport.waitFor("the pull to end", () -> {
            layout();
            return alarms.refreshLayout.getChildAt(0).getVisibility() == View.GONE;
        });
        // With today's empty list, the same title text only toasts and opens nothing.
        alarms.titleBar.creatTextView.performClick();
        assertEquals("没有报警无法查看", ShadowToast.getTextOfLatestToast());
        assertNull(AppTestSupport.nextScreen());
    }

    @Test
    public void aBeidouCarHasNoAlarmLogNorTrack() {
        MapFragment map = openMonitorTab();
        // A Beidou car has no alarm log, so the position action only toasts.
        View actions = actionsOf(map, BEIDOU);
        actions.findViewById(R.id.livemonitoring_position).performClick();
        assertEquals("设备无法查询", ShadowToast.getTextOfLatestToast());
        assertNull(AppTestSupport.nextScreen());

        // Playback still opens the track screen, which toasts and draws no marker.
        actions.findViewById(R.id.livemonitoring_playback).performClick();
        NewGuiJirActivity track = AppTestSupport.follow(map.getActivity(), NewGuiJirActivity.class);
        assertEquals("未安装北斗设备！", ShadowToast.getTextOfLatestToast());
        AppTestSupport.settle();
        assertTrue(track.aMap.getMapScreenMarkers().isEmpty());
    }

    // ------------------------------------------------------------------ helpers

    /** Logs in and opens the home page's 监控中心 tab once its cars are listed. */
    private static MapFragment openMonitorTab() {
        // The tab is found by its title in tabTitles, not by a fixed index.
        HomePageFragment home = AppTestSupport.loginToMain().homeFragment;
        home.refuelListTablayout.getTabAt(home.tabTitles.indexOf("监控中心")).view.performClick();
        MapFragment map = home.monitorFragment;
        // Waits until both watched plates have a state beside them and at least six markers exist,
        // the six plates the first test lists.
        AppTestSupport.waitFor("the cars' states", () -> stateOf(map, OBD) != null && stateOf(map, BEIDOU) != null
                && MapFragment.getAMap(map).getMapScreenMarkers().size() >= 6);
        return map;
    }

    /** A car out on a dispatch, so that its device reports it moving. */
    private static JsonObject carOut(String id) {
        // Changes the store's object in place and returns it so the caller can set it back.
        // restoreCars restores it in any case.
        JsonObject car = AppTestSupport.server().store().byId("cars", id);
        car.addProperty("carCurState", "1");
        return car;
    }

    /** The state shown beside a car in the list, or null while it is not shown. */
    private static String stateOf(MapFragment map, String plate) {
        // The visible texts come in screen order, with each plate followed by its state. For [A,
        // 未运行, B] and plate B, the index is 2 and 3 ≥ size 3, so the result is null.
        List<String> texts = AppTestSupport.visibleTexts(map.getView().findViewById(R.id.car_list));
        int at = texts.indexOf(plate);
        return at < 0 || at + 1 >= texts.size() ? null : texts.get(at + 1);
    }

    /** Taps a car in the list and gives its row of actions. */
    private static View actionsOf(MapFragment map, String plate) {
        // Only the rows currently laid out are searched, so the plate's row must be on screen.
        ExpandableListView list = map.getView().findViewById(R.id.car_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView num = list.getChildAt(i).findViewById(R.id.carNum);
            if (num != null && plate.contentEquals(num.getText())) {
                // Child i is flat position firstVisible + i. Its packed position gives the group,
                // which is used to check whether it is expanded.
                int group = list.getFirstVisiblePosition() + i;
                if (!list.isGroupExpanded(ExpandableListView.getPackedPositionGroup(list.getExpandableListPosition(group)))) {
                    // Clicking a collapsed group expands it, and layout lets the child row be
                    // added before it is read.
                    list.performItemClick(list.getChildAt(i), group, 0);
                    layout();
                }
                // The row right after the group view is the expanded group's child, which holds
                // the car's action buttons.
                return list.getChildAt(i + 1);
            }
        }
        throw new AssertionError(plate + " is not listed");
    }

    /** Zooms in on a car's marker as the user does, taps it and gives its info window. */
    static View tapMarker(MapFragment map, String plate) {
        AMap aMap = MapFragment.getAMap(map);
        // If several markers share the title, the last one found is used.
        Marker marker = null;
        for (Marker m : aMap.getMapScreenMarkers()) {
            if (plate.equals(m.getTitle())) {
                marker = m;
            }
        }
        // Zooming to 19 and centring on the marker keep it on screen and large enough for the
        // touch to land on it.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(19));
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(marker.getPosition()));
        layout();
        MapView view = map.getView().findViewById(R.id.map_view);
        // The marker's map position is projected to screen pixels. The down and up events, 50 ms
        // apart, are sent 4 pixels above that point.
        Point p = aMap.getProjection().toScreenLocation(marker.getPosition());
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y - 4, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y - 4, 0));
        layout();
        // After layout, the info window is the first child of the MapView's last child.
        return ((ViewGroup) view.getChildAt(view.getChildCount() - 1)).getChildAt(0);
    }

    /** Taps the day a number of days back in a screen's date strip. */
    private static void clickDate(Activity screen, int stripId, int daysBack) {
        RecyclerView strip = screen.findViewById(stripId);
        // The strip labels days as MM-dd. Only the laid-out items are searched for that text.
        String day = daysAgo(daysBack, "MM-dd");
        for (int i = 0; i < strip.getChildCount(); i++) {
            if (AppTestSupport.visibleTexts(strip.getChildAt(i)).contains(day)) {
                strip.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError(day + " is not in the strip");
    }

    /** Drags a view down by 300 pixels and lets go, as pulling to refresh. */
    private static void pull(View view) {
        // All events share the down time t. Each move is offset by its y, and the up comes at
        // t+400.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        // Moves come at y = 40, 70, …, 310: ten steps of 30, dragging from 10 to 310, which is 300
        // pixels.
        for (int y = 40; y <= 310; y += 30) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, 310, 0));
    }

    private static void layout() {
        // Advances the main looper's clock by 100 ms and runs whatever is due, so posted layout
        // and animation steps happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static String daysAgo(int days, String pattern) {
        // 24L makes the product a long before it is multiplied further. For 2 days it subtracts
        // 172,800,000 ms. The default time zone and locale format the result.
        return new SimpleDateFormat(pattern).format(new Date(System.currentTimeMillis() - days * 24L * 3600 * 1000));
    }

    /** A GPS position in the map's coordinates. */
    private static LatLng gcj(double lat, double lng) {
        // Converts from GPS coordinates into the coordinate system the AMap map draws in, so
        // marker positions can be compared exactly.
        CoordinateConverter converter = new CoordinateConverter(RuntimeEnvironment.getApplication());
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(new LatLng(lat, lng));
        return converter.convert();
    }

    /** The address the map's search gives for a GPS position. */
    private static String address(double lat, double lng) {
        try {
            // Reverse geocodes within a radius of 200 and marks the point as GPS. The checked
            // AMapException becomes an AssertionError, so a failed lookup fails the test.
            return new GeocodeSearch(RuntimeEnvironment.getApplication()).getFromLocation(
                    new RegeocodeQuery(new LatLonPoint(lat, lng), 200, GeocodeSearch.GPS)).getFormatAddress();
        } catch (com.amap.api.services.core.AMapException e) {
            throw new AssertionError(e);
        }
    }
}
