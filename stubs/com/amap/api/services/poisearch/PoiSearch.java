/*
 * Stand-in for the AMap search SDK (com.amap.api.services.poisearch.PoiSearch). The stand-in has no
 * place database, so it answers from the query itself: the search centre is the bound's centre,
 * else coordinates written in the keyword ("30.27,120.15"), else the city the city name or the
 * keyword names in the stand-in's place table (com.amap.api.services.core.Gazetteer). A keyword
 * search finds the keyword's place at that centre; a type search ("汽车服务|餐饮服务") finds one place
 * of each type, spread around the centre within the bound's radius (1 km without a bound), nearest
 * first. Every place gets its province, city, district and address from the reverse geocoder and
 * an id made from its name and point. Pages slice that list; page numbers 0 and 1 both mean the
 * first page.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.Gazetteer;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** What to look for: a keyword, types separated by "|", and a city. */
    public static class Query {
        private final String keyword;
        private final String type;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;
        /**
         * Kept but never read here; the SDK's search drops results outside the query's city when
         * this is set.
         */
        private boolean cityLimit;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword == null ? "" : keyword.trim();
            this.type = type == null ? "" : type.trim();
            this.city = city == null ? "" : city.trim();
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        /** Keeps results in the query's city; the stand-in's results always lie around one centre. */
        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }
    }

    /** A circle to search in. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        /** isDistanceSort: the stand-in's results are always nearest first. */
        public SearchBound(LatLonPoint center, int radius, boolean isDistanceSort) {
            this.center = center;
            this.radius = radius;
        }
    }

    /** Radius in metres of a search without a bound. */
    public static final int DEFAULT_RADIUS = 1000;

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /** Answers on the main looper. The result carries this search's own Query object. */
    public void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                PoiResult result = new PoiResult(query, search());
                if (listener != null) {
                    // Always reports success, an empty or null-query answer included; the SDK also
                    // reports network, key and quota errors through this code.
                    listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    private List<PoiItem> search() {
        List<PoiItem> all = new ArrayList<>();
        if (query == null) {
            return all;
        }
        double[] center = null;
        if (bound != null && bound.center != null) {
            center = new double[]{bound.center.getLatitude(), bound.center.getLongitude()};
        }
        if (center == null) {
            center = Gazetteer.parseCoordinates(query.keyword);
        }
        if (center == null) {
            Gazetteer.Place place = Gazetteer.find(query.city);
            if (place == null) {
                place = Gazetteer.find(query.keyword);
            }
            if (place != null) {
                center = new double[]{place.latitude, place.longitude};
            }
        }
        if (center == null) {
            return all;
        }
        int radius = bound != null && bound.radius > 0 ? bound.radius : DEFAULT_RADIUS;
        if (!query.keyword.isEmpty() && Gazetteer.parseCoordinates(query.keyword) == null) {
            all.add(place(query.keyword, center, center));
        }
        List<String> types = new ArrayList<>();
        for (String t : query.type.split("\\|")) {
            if (!t.trim().isEmpty()) {
                types.add(t.trim());
            }
        }
        for (int i = 0; i < types.size(); i++) {
            // Bearings go round the compass in steps of the golden angle, distances grow with i.
            double bearing = (i * 137.508) % 360;
            double metres = radius * (i + 1.0) / (types.size() + 1.0);
            double[] p = Gazetteer.offset(center[0], center[1], bearing, metres);
            String title = query.keyword.isEmpty() || Gazetteer.parseCoordinates(query.keyword) != null
                    ? types.get(i) : query.keyword + types.get(i);
            all.add(place(title, center, p));
        }
        int size = query.pageSize > 0 ? query.pageSize : 20;
        int from = Math.max(query.pageNum - 1, 0) * size;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static PoiItem place(String title, double[] center, double[] point) {
        Gazetteer.Address address = Gazetteer.reverse(point[0], point[1]);
        // The id is a hash of the title and point, so the same name at the same point gets the
        // same id in every search; the SDK's ids come from its own place database.
        String id = String.format(Locale.ROOT, "B%08X", (title + "@" + point[0] + "," + point[1]).hashCode());
        PoiItem item = new PoiItem(id, new LatLonPoint(point[0], point[1]), title, address.formatAddress);
        item.setProvinceName(address.province);
        item.setCityName(address.city);
        item.setAdName(address.district);
        double d = Gazetteer.distance(center[0], center[1], point[0], point[1]);
        item.setDirection(d < 1 ? "" : Gazetteer.direction(Gazetteer.bearing(center[0], center[1], point[0], point[1])));
        return item;
    }
}
