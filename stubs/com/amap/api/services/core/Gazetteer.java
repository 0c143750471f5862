/*
 * Not a class of the AMap SDK: the stand-in's own place table and geometry, shared by the AMap
 * stand-ins (reverse geocoding, location fixes, POI, route, trace and weather). The table holds the
 * provincial capitals and a few large cities of China with their centre (GCJ-02), central
 * district, city code, district adcode and their January and July mean temperatures; every
 * answer the stand-in services give is computed from the queried coordinates or names with it.
 */
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Gazetteer {

    /** One city of the table. */
    public static final class Place {
        public final String province;
        public final String city;
        public final String district;
        public final String cityCode;
        public final String adCode;
        public final double latitude;
        public final double longitude;
        public final double januaryMean;
        public final double julyMean;

        Place(String province, String city, String district, String cityCode, String adCode,
              double latitude, double longitude, double januaryMean, double julyMean) {
            this.province = province;
            this.city = city;
            this.district = district;
            this.cityCode = cityCode;
            this.adCode = adCode;
            this.latitude = latitude;
            this.longitude = longitude;
            this.januaryMean = januaryMean;
            this.julyMean = julyMean;
        }
    }

    /** Reverse-geocoded parts of a point. */
    public static final class Address {
        public final String country;
        public final String province;
        public final String city;
        public final String district;
        public final String township;
        public final String cityCode;
        public final String adCode;
        public final String formatAddress;

        Address(String country, String province, String city, String district, String township,
                String cityCode, String adCode, String formatAddress) {
            this.country = country;
            this.province = province;
            this.city = city;
            this.district = district;
            this.township = township;
            this.cityCode = cityCode;
            this.adCode = adCode;
            this.formatAddress = formatAddress;
        }
    }

    public static final List<Place> PLACES = new ArrayList<>();

    static {
        add("北京市", "北京市", "东城区", "010", "110101", 39.904179, 116.407387, -3, 27);
        add("天津市", "天津市", "和平区", "022", "120101", 39.085294, 117.201538, -3, 27);
        add("上海市", "上海市", "黄浦区", "021", "310101", 31.230525, 121.473667, 5, 29);
        add("重庆市", "重庆市", "渝中区", "023", "500103", 29.563010, 106.551557, 8, 29);
        add("河北省", "石家庄市", "长安区", "0311", "130102", 38.042307, 114.514860, -2, 27);
        add("河北省", "唐山市", "路北区", "0315", "130203", 39.630867, 118.180193, -5, 26);
        add("山西省", "太原市", "迎泽区", "0351", "140106", 37.870590, 112.548879, -5, 24);
        add("内蒙古自治区", "呼和浩特市", "新城区", "0471", "150102", 40.842585, 111.749180, -11, 23);
        add("辽宁省", "沈阳市", "沈河区", "024", "210103", 41.805698, 123.431474, -11, 25);
        add("辽宁省", "大连市", "中山区", "0411", "210202", 38.914003, 121.614682, -3, 24);
        add("吉林省", "长春市", "朝阳区", "0431", "220104", 43.817071, 125.323544, -15, 23);
        add("黑龙江省", "哈尔滨市", "南岗区", "0451", "230103", 45.803775, 126.534967, -18, 23);
        add("江苏省", "南京市", "玄武区", "025", "320102", 32.060255, 118.796877, 3, 28);
        add("江苏省", "苏州市", "姑苏区", "0512", "320508", 31.298886, 120.585316, 4, 29);
        add("浙江省", "杭州市", "上城区", "0571", "330102", 30.274084, 120.155070, 5, 29);
        add("浙江省", "宁波市", "海曙区", "0574", "330203", 29.868336, 121.544050, 5, 29);
        add("安徽省", "合肥市", "蜀山区", "0551", "340104", 31.820587, 117.227239, 3, 29);
        add("福建省", "福州市", "鼓楼区", "0591", "350102", 26.074507, 119.296494, 11, 29);
        add("福建省", "厦门市", "思明区", "0592", "350203", 24.479833, 118.089425, 13, 28);
        add("江西省", "南昌市", "东湖区", "0791", "360102", 28.682892, 115.858197, 6, 30);
        add("山东省", "济南市", "历下区", "0531", "370102", 36.651216, 117.120095, 0, 28);
        add("山东省", "青岛市", "市南区", "0532", "370202", 36.067108, 120.382639, 0, 25);
        add("河南省", "郑州市", "金水区", "0371", "410105", 34.746600, 113.625368, 1, 27);
        add("湖北省", "武汉市", "江岸区", "027", "420102", 30.592849, 114.305539, 4, 29);
        add("湖南省", "长沙市", "芙蓉区", "0731", "430102", 28.228209, 112.938814, 5, 30);
        add("广东省", "广州市", "越秀区", "020", "440104", 23.129110, 113.264385, 14, 29);
        add("广东省", "深圳市", "福田区", "0755", "440304", 22.543099, 114.057868, 15, 29);
        add("广西壮族自治区", "南宁市", "青秀区", "0771", "450103", 22.817002, 108.366543, 13, 29);
        add("海南省", "海口市", "龙华区", "0898", "460106", 20.044001, 110.199890, 18, 29);
        add("四川省", "成都市", "锦江区", "028", "510104", 30.572815, 104.066801, 6, 25);
        add("贵州省", "贵阳市", "南明区", "0851", "520102", 26.647661, 106.630153, 5, 24);
        add("云南省", "昆明市", "五华区", "0871", "530102", 25.038899, 102.718299, 9, 20);
        add("西藏自治区", "拉萨市", "城关区", "0891", "540102", 29.652491, 91.172112, -1, 16);
        add("陕西省", "西安市", "新城区", "029", "610102", 34.341568, 108.940174, 0, 27);
        add("甘肃省", "兰州市", "城关区", "0931", "620102", 36.061089, 103.834304, -6, 23);
        add("青海省", "西宁市", "城中区", "0971", "630103", 36.617144, 101.778228, -7, 17);
        add("宁夏回族自治区", "银川市", "兴庆区", "0951", "640104", 38.487194, 106.230909, -7, 24);
        add("新疆维吾尔自治区", "乌鲁木齐市", "天山区", "0991", "650102", 43.825592, 87.616848, -12, 24);
        add("香港特别行政区", "香港特别行政区", "中西区", "1852", "810001", 22.319304, 114.169361, 16, 29);
    }

    private static void add(String province, String city, String district, String cityCode, String adCode,
                            double latitude, double longitude, double januaryMean, double julyMean) {
        PLACES.add(new Place(province, city, district, cityCode, adCode, latitude, longitude, januaryMean, julyMean));
    }

    /** Farther than this from every city of the table a point gets no province or city. */
    public static final double CITY_REACH_METRES = 300_000;
    /** Within this of a city centre a point lies in the central district. */
    public static final double DISTRICT_REACH_METRES = 8_000;

    private static final double EARTH_RADIUS = 6371008.8;

    private Gazetteer() {
    }

    /** Great-circle (haversine) distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2)
                + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** Initial bearing from the first point to the second, degrees clockwise from north, 0..360. */
    public static double bearing(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dl = Math.toRadians(lng2 - lng1);
        double y = Math.sin(dl) * Math.cos(p2);
        double x = Math.cos(p1) * Math.sin(p2) - Math.sin(p1) * Math.cos(p2) * Math.cos(dl);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    /** The point reached from a start along a bearing (degrees) after a distance (metres): {lat, lng}. */
    public static double[] offset(double lat, double lng, double bearingDegrees, double metres) {
        double d = metres / EARTH_RADIUS;
        double b = Math.toRadians(bearingDegrees);
        double p1 = Math.toRadians(lat);
        double l1 = Math.toRadians(lng);
        double p2 = Math.asin(Math.sin(p1) * Math.cos(d) + Math.cos(p1) * Math.sin(d) * Math.cos(b));
        double l2 = l1 + Math.atan2(Math.sin(b) * Math.sin(d) * Math.cos(p1), Math.cos(d) - Math.sin(p1) * Math.sin(p2));
        return new double[]{Math.toDegrees(p2), (Math.toDegrees(l2) + 540) % 360 - 180};
    }

    /** One of the eight compass directions in Chinese, for a bearing in degrees. */
    public static String direction(double bearingDegrees) {
        String[] names = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
        return names[(int) Math.round(((bearingDegrees % 360) + 360) % 360 / 45.0) % 8];
    }

    /** Whether a point lies outside the area where GCJ-02 differs from WGS-84. */
    public static boolean outOfChina(double lat, double lng) {
        return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    /** WGS-84 (GPS) to GCJ-02 with the published offset formula: {lat, lng}. */
    public static double[] wgs84ToGcj02(double lat, double lng) {
        if (outOfChina(lat, lng)) {
            return new double[]{lat, lng};
        }
        double a = 6378245.0;
        double ee = 0.00669342162296594323;
        double dLat = transformLat(lng - 105.0, lat - 35.0);
        double dLng = transformLng(lng - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        magic = 1 - ee * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * Math.PI);
        dLng = (dLng * 180.0) / (a / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{lat + dLat, lng + dLng};
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLng(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }

    /** The table's city nearest to a point, or null for an empty table. */
    public static Place nearest(double lat, double lng) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place place : PLACES) {
            double d = distance(lat, lng, place.latitude, place.longitude);
            if (d < bestDistance) {
                bestDistance = d;
                best = place;
            }
        }
        return best;
    }

    /**
     * The city a name means: a city or province of the table whose name contains the given one or
     * is contained in it ("杭州", "杭州市", "浙江省杭州市西湖"), the city matched before its
     * province. Null when nothing matches.
     */
    public static Place find(String name) {
        if (name == null || name.trim().isEmpty()) {
            return null;
        }
        String n = name.trim();
        for (Place place : PLACES) {
            if (n.contains(place.city) || place.city.contains(n) || n.contains(shortName(place.city))) {
                return place;
            }
        }
        for (Place place : PLACES) {
            if (n.contains(place.province) || place.province.contains(n) || n.contains(shortName(place.province))) {
                return place;
            }
        }
        return null;
    }

    /** "杭州市" gives "杭州", "广西壮族自治区" gives "广西". */
    public static String shortName(String name) {
        String s = name;
        for (String suffix : new String[]{"特别行政区", "壮族自治区", "回族自治区", "维吾尔自治区", "自治区", "省", "市"}) {
            if (s.endsWith(suffix) && s.length() > suffix.length() + 1) {
                return s.substring(0, s.length() - suffix.length());
            }
        }
        return s;
    }

    /**
     * Parses "lat,lng" (or "lat lng", "lat，lng") into {lat, lng}; null when the text is not a
     * coordinate pair in range.
     */
    public static double[] parseCoordinates(String text) {
        if (text == null) {
            return null;
        }
        String[] parts = text.trim().split("\\s*[,，\\s]\\s*");
        if (parts.length != 2) {
            return null;
        }
        try {
            double lat = Double.parseDouble(parts[0]);
            double lng = Double.parseDouble(parts[1]);
            if (Math.abs(lat) <= 90 && Math.abs(lng) <= 180) {
                return new double[]{lat, lng};
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return null;
    }

    /**
     * Reverse geocodes a GCJ-02 point: the nearest city of the table within reach gives province
     * and city, the central district within {@link #DISTRICT_REACH_METRES}, and the township part
     * tells direction and distance from the city centre, e.g. "北京市东城区市中心东北方向1.2公里".
     * Beyond reach only the coordinates are told.
     */
    public static Address reverse(double lat, double lng) {
        Place place = nearest(lat, lng);
        double d = place == null ? Double.MAX_VALUE : distance(place.latitude, place.longitude, lat, lng);
        if (place == null || d > CITY_REACH_METRES) {
            String text = String.format(Locale.ROOT, "北纬%.5f度东经%.5f度", lat, lng);
            return new Address(outOfChina(lat, lng) ? "" : "中国", "", "", "", text, "", "", text);
        }
        String district = d <= DISTRICT_REACH_METRES ? place.district : "";
        String township;
        if (d < 500) {
            township = "市中心";
        } else {
            String dir = direction(bearing(place.latitude, place.longitude, lat, lng));
            township = String.format(Locale.ROOT, "市中心%s方向%.1f公里", dir, d / 1000);
        }
        String format = place.province + (place.city.equals(place.province) ? "" : place.city) + district + township;
        return new Address("中国", place.province, place.city, district, township, place.cityCode,
                district.isEmpty() ? place.adCode.substring(0, 4) + "00" : place.adCode, format);
    }
}
