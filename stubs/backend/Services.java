/* Stand-in for the app's backend: the service centre (rentals, hotels, parts, insurers, gas, repairs), data entry, notices, addresses, uploads and pages. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.done;
import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

/**
 * Service companies share one collection, told apart by companyType: 1 rental, 2 hotel,
 * 3 parts, 4 insurer, 5 gas station, 6 repair shop, 7 auction, 8 scrapping. The orders an
 * approved refuelling, maintenance or insurance application leaves behind wait here for their
 * record (state 1 未完善) until someone enters it (2 已完善).
 */
final class Services {

    private final BackendServer server;
    private final Store store;

    Services(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        server.on("GET", "api/service/companies", c -> companies(c, "1", c.qOpt("areaCode")));
        server.on("GET", "api/service/homeCompanies", c -> companies(c, "1", c.qOpt("orgCode")));
        server.on("GET", "api/service/rentCars", this::rentOffers);
        server.on("GET", "api/service/companyCars", this::companyCars);
        server.on("GET", "api/service/hotels", c -> {
            String area = !c.qOpt("cityCode").isEmpty() ? c.qOpt("cityCode") : c.qOpt("orgCode");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : ofType("2")) {
                if (inArea(s, area)) {
                    rows.add(Js.o("companyId", Js.s(s, "companyId"), "companyName", Js.s(s, "companyName"),
                            "companyAddress", Js.s(s, "companyAddress"), "companyPhone", Js.s(s, "companyPhone"),
                            "storeImg", BackendServer.abs(c.base, Js.s(s, "storeImg"))));
                }
            }
            return Js.o("code", 200, "msg", "成功",
                    "data", Js.list(BackendServer.page(rows, c.qi("pageNum", 1), c.qi("pageSize", 10))), "total", rows.size());
        });
        server.on("POST", "api/service/hotelRooms", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : store.where("hotelRooms", "companyId", c.b("companyId"))) {
                rows.add(Js.o("roomType", Js.s(r, "roomType"), "roomPrice", Js.d(r, "roomPrice", 0),
                        "roomPhoto", BackendServer.abs(c.base, Js.s(r, "roomPhoto"))));
            }
            return Js.o("code", 200, "msg", "成功",
                    "data", Js.list(BackendServer.page(rows, c.bi("pageno", 1), c.bi("pagesize", 20))), "total", rows.size());
        });
        server.on("GET", "api/service/parts", this::parts);
        server.on("GET", "api/service/insurers", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : ofType("4")) {
                boolean keep = inArea(s, c.qOpt("areaId")) && named(s, c.qOpt("companyName"))
                        && (named(s, c.qOpt("keyword")) || Js.contains(Js.s(s, "companyAddress"), c.qOpt("keyword")))
                        && (c.qOpt("category").isEmpty() || Js.strings(Js.arr(s, "insuranceTypes")).contains(c.qOpt("category")));
                if (keep) {
                    rows.add(Js.o("insureStoreId", Js.s(s, "companyId"), "companId", Js.s(s, "companyId"),
                            "storeName", Js.s(s, "companyName"), "storeAddress", Js.s(s, "companyAddress"),
                            "storeTel", Js.s(s, "companyPhone"), "storeImg", BackendServer.abs(c.base, Js.s(s, "storeImg")),
                            "visible", false));
                }
            }
            return paged(rows, c.qi("pageNum", 1), c.qi("pageSize", 20));
        });
        server.on("GET", "api/service/insureTypes", c -> {
            JsonObject s = store.find("serviceCompanies", "companyId", c.q("storeId"));
            if (s == null) {
                return fail("保险门店不存在");
            }
            JsonArray out = new JsonArray();
            for (String code : Js.strings(Js.arr(s, "insuranceTypes"))) {
                out.add(Js.o("insuranceName", code));
            }
            return ok(out);
        });
        server.on("GET", "api/service/gasStations", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : ofType("5")) {
                boolean keep = inArea(s, c.qOpt("areaId")) && named(s, c.qOpt("companyName")) && named(s, c.qOpt("keyword"))
                        && (c.qOpt("companyCode").isEmpty() || c.qOpt("companyCode").equals(Js.s(s, "oilCompany")));
                if (keep) {
                    rows.add(Js.o("gasStationId", Js.s(s, "companyId"), "companyId", Js.s(s, "companyId"),
                            "gasStationName", Js.s(s, "companyName"), "gasStationAddress", Js.s(s, "companyAddress"),
                            "gasTel", Js.s(s, "companyPhone"), "stationImg", BackendServer.abs(c.base, Js.s(s, "storeImg")),
                            "type", oilCompanyName(Js.s(s, "oilCompany"))));
                }
            }
            return paged(rows, c.qi("pageNum", 1), c.qi("pageSize", 20));
        });
        server.on("GET", "api/service/oilTypes", c -> {
            JsonObject s = store.find("serviceCompanies", "companyId", c.q("gasStationId"));
            if (s == null) {
                return fail("加油站不存在");
            }
            JsonArray out = new JsonArray();
            for (String code : Js.strings(Js.arr(s, "oilTypes"))) {
                JsonObject d = store.find("dict", "dataCode", code);
                out.add(Js.o("oilType", d == null ? code : Js.s(d, "name"), "dataCode", code));
            }
            return ok(out);
        });
        server.on("GET", "api/service/repairShops", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : ofType("6")) {
                if (inArea(s, c.qOpt("areaId")) && named(s, c.qOpt("companyName")) && named(s, c.qOpt("keyword"))) {
                    rows.add(Js.o("companyId", Js.s(s, "companyId"), "maintenanceStoreId", Js.s(s, "maintenanceStoreId"),
                            "storeName", Js.s(s, "companyName"), "storeAddress", Js.s(s, "companyAddress"),
                            "storeTel", Js.s(s, "companyPhone"), "storeImg", BackendServer.abs(c.base, Js.s(s, "storeImg"))));
                }
            }
            return paged(rows, c.qi("pageNum", 1), c.qi("pageSize", 20));
        });
        server.on("GET", "api/service/auctionCompanies", c -> ok(named(ofType("7"))));
        server.on("GET", "api/service/scrapCompanies", c -> ok(named(ofType("8"))));

        server.on("POST", "api/record/oilList", c -> records(c, "oilRecords", "addOilState", c.bi("status", 0), null));
        server.on("POST", "api/record/maintenanceList", c -> records(c, "repairRecords", "repairState",
                c.bi("repairState", 0), c.b("status")));
        server.on("POST", "api/record/insuranceList", c -> records(c, "insuranceRecords", "insuranceState",
                c.bi("insuranceState", 0), null));
        server.on("GET", "api/record/oilTypes", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : store.where("dict", "parentCode", "oil_type")) {
                out.add(Js.o("name", Js.s(d, "name"), "dataCode", Js.s(d, "dataCode")));
            }
            return ok(out);
        });
        server.on("POST", "api/record/oil", c -> {
            JsonObject r = store.byId("oilRecords", c.b("id"));
            if (r == null) {
                return fail("加油单不存在");
            }
            if (c.b("addOilRise").isEmpty() || c.b("addOilMoney").isEmpty()) {
                return fail("请填写加油升数和金额");
            }
            for (String f : new String[]{"afterCurMil", "addOilTime", "addOilRise", "addOilMoney", "oilType"}) {
                r.addProperty(f, c.b(f));
            }
            r.addProperty("afterMileFile", BackendServer.rel(c.b("afterMileFile")));
            r.addProperty("invoiceFile", BackendServer.rel(c.b("invoiceFile")));
            r.addProperty("addOilState", 2);
            odometer(r, c.b("afterCurMil"));
            return done("加油信息录入成功");
        });
        server.on("POST", "api/record/maintenance", c -> {
            JsonObject r = store.byId("repairRecords", c.b("id"));
            if (r == null) {
                return fail("维保单不存在");
            }
            if (c.b("repairMoney").isEmpty()) {
                return fail("请填写维保费用");
            }
            r.addProperty("afterCurMile", Js.i(c.body, "afterCurMile", 0));
            r.addProperty("repairMoney", Js.i(c.body, "repairMoney", 0));
            r.addProperty("remark", c.b("remark"));
            for (String f : new String[]{"afterMileFile", "repairInfo", "invoiceFile"}) {
                r.addProperty(f, BackendServer.rel(c.b(f)));
            }
            r.addProperty("repairTime2", store.now());
            r.addProperty("repairState", 2);
            odometer(r, c.b("afterCurMile"));
            return done("维保信息录入成功");
        });
        server.on("POST", "api/record/insurance", c -> {
            JsonObject r = store.byId("insuranceRecords", c.b("id"));
            if (r == null) {
                return fail("保险单不存在");
            }
            if (c.b("startDate").isEmpty() || c.b("endDate").isEmpty()) {
                return fail("请选择保险起止日期");
            }
            for (String f : new String[]{"startDate", "endDate", "countMoney", "remark"}) {
                r.addProperty(f, c.b(f));
            }
            for (String f : new String[]{"invoiceFile", "invoiceFileA", "invoiceFileB"}) {
                r.addProperty(f, BackendServer.rel(c.b(f)));
            }
            r.addProperty("insuranceState", 2);
            return done("保险信息录入成功");
        });

        server.on("GET", "api/home/banners", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : store.all("banners")) {
                out.add(Js.o("title", Js.s(b, "title"), "content", BackendServer.abs(c.base, Js.s(b, "image"))));
            }
            return ok(out);
        });
        server.on("POST", "api/notice/list", c -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject n : store.all("noticeItems")) {
                if (c.b("state").isEmpty() || c.b("state").equals(Js.s(n, "state"))) {
                    items.add(n);
                }
            }
            items.sort(Comparator.comparing((JsonObject n) -> Js.s(n, "publishTime")).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject n : items) {
                out.add(Js.o("content", Js.s(n, "noticeTitle")));
            }
            return ok(out);
        });
        server.on("GET", "api/notice/all", c -> ok(columns(c.user, true)));
        server.on("GET", "api/notice/layout/candidates", c -> ok(columns(c.user, false)));
        server.on("POST", "api/notice/layout", c -> {
            JsonArray layout = new JsonArray();
            for (String id : Js.strings(Js.arr(c.body, "layout"))) {
                if (store.byId("noticeColumns", id) == null) {
                    return fail("公告栏目不存在");
                }
                layout.add(id);
            }
            if (layout.size() == 0) {
                return fail("请至少保留一个公告栏目");
            }
            c.user.add("noticeLayout", layout);
            return done("公告布局已保存");
        });
        server.on("GET", "api/notice/detail", c -> {
            List<JsonObject> items = store.where("noticeItems", "columnId", c.q("id"));
            items.sort(Comparator.comparing((JsonObject n) -> Js.s(n, "noticeTop"))
                    .thenComparing(n -> Js.s(n, "publishTime")).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject n : items) {
                // A notice is its page (HTML) or an attached file, given by its address.
                String path = Js.s(n, "noticePath");
                out.add(Js.o("noticeTitle", Js.s(n, "noticeTitle"),
                        "noticePath", path.startsWith("<") ? path : BackendServer.abs(c.base, path),
                        "noticeTop", Js.s(n, "noticeTop"), "publishTime", Js.s(n, "publishTime")));
            }
            return ok(out);
        });

        server.on("GET", "api/address/history", c -> ok(addresses(c.user, "history")));
        server.on("GET", "api/address/favorites", c -> Js.o("code", 200, "msg", "成功", "data", addresses(c.user, "favorite")));
        server.on("POST", "api/address/save", c -> {
            if (c.b("PoiID").isEmpty()) {
                return fail("地址不完整");
            }
            JsonObject known = null;
            for (JsonObject a : store.where("addresses", "userId", c.userId())) {
                if (Js.s(a, "type").equals("favorite") && Js.s(a, "PoiID").equals(c.b("PoiID"))) {
                    known = a;
                }
            }
            if (c.b("type").equals("-1")) {
                store.remove("addresses", known);
                return done("已取消收藏");
            }
            if (known != null) {
                return done("已收藏过该地址");
            }
            store.add("addresses", Js.o("userId", c.userId(), "type", "favorite", "PoiID", c.b("PoiID"),
                    "PoiName", c.b("PoiName"), "Address", c.b("Address"), "Lgtd", c.b("Lgtd"), "Lttd", c.b("Lttd")));
            return done("收藏成功");
        });
        server.on("POST", "api/address/remove", c -> {
            for (JsonObject a : store.where("addresses", "userId", c.userId())) {
                if (Js.s(a, "type").equals("history") && Js.s(a, "PoiID").equals(c.b("PoiID"))) {
                    store.remove("addresses", a);
                    return done("删除成功");
                }
            }
            return fail("地址不存在");
        });

        server.on("POST", "api/images/upload", this::upload);
        server.on("POST", "api/files/upload", this::upload);
        // The image host of the upload screens; the app reaches it without a token.
        server.open("POST", "jk/api/images/upload", this::upload);
        server.openPrefix("files/", c -> {
            Store.Upload u = store.files.get(c.path);
            return u == null ? BackendServer.notFound(c.path) : new BackendServer.Raw(200, u.type, u.bytes);
        });
        server.openPrefix("img/", c -> {
            String name = c.path.substring(c.path.lastIndexOf('/') + 1);
            int dot = name.lastIndexOf('.');
            return new BackendServer.Raw(200, "image/png", Pictures.label(dot > 0 ? name.substring(0, dot) : name));
        });
        // The documents attached to notices ("doc/<name>.txt"), with the text the notice keeps.
        server.openPrefix("doc/", c -> {
            JsonObject n = store.find("noticeItems", "noticePath", c.path);
            return n == null ? BackendServer.notFound(c.path)
                    : new BackendServer.Raw(200, "text/plain;charset=UTF-8", Js.s(n, "content").getBytes(StandardCharsets.UTF_8));
        });
        server.open("GET", "static/plugins/layim/mobile/index.html", c -> page(CHAT_PAGE));
        server.open("GET", "op/view.aspx", c -> page(c.q("src").isEmpty()
                ? "<html><body><p>未指定要预览的文件</p></body></html>"
                : "<html><body><p>文件预览</p><iframe style='width:100%;height:90%' src='"
                + c.q("src").replace("'", "%27") + "'></iframe><p><a href='" + c.q("src").replace("'", "%27")
                + "'>下载文件</a></p></body></html>"));
    }

    // ---------------------------------------------------------------- service centre

    private List<JsonObject> ofType(String type) {
        return store.where("serviceCompanies", "companyType", type);
    }

    /** A company serves an area when its area code starts with the asked code without its trailing zeros ("130200" → "1302"). */
    private static boolean inArea(JsonObject s, String area) {
        if (area == null || area.isEmpty()) {
            return true;
        }
        String prefix = area.replaceAll("0+$", "");
        return Js.s(s, "areaCode").startsWith(prefix.isEmpty() ? area : prefix);
    }

    private static boolean named(JsonObject s, String text) {
        return Js.contains(Js.s(s, "companyName"), text);
    }

    private static JsonArray named(List<JsonObject> companies) {
        JsonArray out = new JsonArray();
        for (JsonObject s : companies) {
            out.add(Js.o("companyId", Js.s(s, "companyId"), "companyName", Js.s(s, "companyName")));
        }
        return out;
    }

    private static String oilCompanyName(String code) {
        return code.equals("0") ? "中国石油" : code.equals("1") ? "中国石化" : "其它";
    }

    private static JsonObject paged(List<JsonObject> rows, int pageNo, int pageSize) {
        return ok(Js.list(BackendServer.page(rows, pageNo, pageSize)), rows.size());
    }

    private Object companies(BackendServer.Call c, String type, String area) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : ofType(type)) {
            if (inArea(s, area) && named(s, c.qOpt("keyword"))) {
                rows.add(Js.o("companyId", Js.s(s, "companyId"), "companyName", Js.s(s, "companyName"),
                        "companyAddress", Js.s(s, "companyAddress"), "companyPhone", Js.s(s, "companyPhone"),
                        "companyType", Js.s(s, "companyType"), "storeImg", BackendServer.abs(c.base, Js.s(s, "storeImg"))));
            }
        }
        return paged(rows, c.qi("pageNum", 1), c.qi("pageSize", 10));
    }

    private static double num(String text, double def) {
        try {
            return text == null || text.isEmpty() ? def : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The rental offers: one row per company and car series, with the cars it has and their average rents. */
    private Object rentOffers(BackendServer.Call c) {
        double min = num(c.qOpt("minPrice"), 0);
        double max = num(c.qOpt("maxPrice"), Double.MAX_VALUE);
        if (min > max) {
            double t = min;
            min = max;
            max = t;
        }
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject car : store.all("rentCars")) {
            JsonObject company = store.find("serviceCompanies", "companyId", Js.s(car, "companyId"));
            JsonObject series = store.find("dict", "dataCode", Js.s(car, "carSeries"));
            boolean keep = company != null && inArea(company, c.qOpt("areaCode"))
                    && (c.qOpt("carCode").isEmpty() || c.qOpt("carCode").equals(Js.s(car, "carBrand")))
                    && (c.qOpt("carBrand").isEmpty() || c.qOpt("carBrand").equals(Js.s(car, "carType")))
                    && (c.qOpt("carType").isEmpty() || c.qOpt("carType").equals(Js.s(car, "carType")))
                    && (c.qOpt("keyword").isEmpty() || named(company, c.qOpt("keyword"))
                    || Js.contains(Js.s(series, "name"), c.qOpt("keyword")));
            if (keep) {
                groups.computeIfAbsent(Js.s(car, "companyId") + "/" + Js.s(car, "carSeries"), k -> new ArrayList<>()).add(car);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (List<JsonObject> cars : groups.values()) {
            JsonObject first = cars.get(0);
            double day = 0;
            double month = 0;
            for (JsonObject car : cars) {
                day += Js.d(car, "dayRentA", 0);
                month += Js.d(car, "monthRentA", 0);
            }
            day /= cars.size();
            month /= cars.size();
            if (day < min || day > max) {
                continue;
            }
            JsonObject company = store.find("serviceCompanies", "companyId", Js.s(first, "companyId"));
            JsonObject series = store.find("dict", "dataCode", Js.s(first, "carSeries"));
            rows.add(Js.o("companyId", Js.s(first, "companyId"), "companyName", Js.s(company, "companyName"),
                    "carBrand", Js.s(first, "carBrand"), "carSeries", Js.s(first, "carSeries"),
                    "goodsName", Js.s(series, "name"), "imgUrl", BackendServer.abs(c.base, Js.s(series, "imgUrl")),
                    "avgRent", String.format("%.2f", day), "avgMonthRent", String.format("%.2f", month), "num", cars.size()));
        }
        return Js.o("code", 200, "msg", "成功",
                "data", Js.list(BackendServer.page(rows, c.qi("pageNum", 1), c.qi("pageSize", 20))), "count", rows.size());
    }

    /** A rental company's cars, filtered and sorted by day rent (orderType "1" or "desc" for high to low). */
    private Object companyCars(BackendServer.Call c) {
        double min = num(c.qOpt("priceMin"), 0);
        double max = num(c.qOpt("priceMax"), Double.MAX_VALUE);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject car : store.where("rentCars", "companyId", c.qOpt("companyId"))) {
            JsonObject series = store.find("dict", "dataCode", Js.s(car, "carSeries"));
            double rent = Js.d(car, "dayRentA", 0);
            boolean keep = rent >= Math.min(min, max) && rent <= Math.max(min, max)
                    && (c.qOpt("brandId").isEmpty() || c.qOpt("brandId").equals(Js.s(car, "carBrand")))
                    && (c.qOpt("carSeries").isEmpty() || c.qOpt("carSeries").equals(Js.s(car, "carSeries")))
                    && (c.qOpt("carLevel").isEmpty() || c.qOpt("carLevel").equals(Js.s(car, "carType")))
                    && (c.qOpt("gearbox").isEmpty() || c.qOpt("gearbox").equals(Js.s(car, "TransmissionType")))
                    && (c.qOpt("fuelType").isEmpty() || c.qOpt("fuelType").equals(Js.s(car, "fuel")))
                    && (c.qOpt("keyword").isEmpty() || Js.contains(Js.s(car, "carPlateNum"), c.qOpt("keyword"))
                    || Js.contains(Js.s(series, "name"), c.qOpt("keyword")));
            // "status" is not a filter: the one-stop list sends its price sort flag (0) in that
            // place and the others their listing default (1), and both list every car.
            if (keep) {
                JsonObject v = car.deepCopy();
                v.addProperty("carId", Js.s(car, "id"));
                v.addProperty("carAge", String.valueOf(java.time.Period.between(java.time.LocalDate.parse(
                        Js.s(car, "registerTime")), java.time.LocalDate.now()).getYears()));
                v.addProperty("carImg", BackendServer.abs(c.base, Js.s(car, "carImg")));
                // the app reads the plate colour as its code (0 蓝, 1 黄...)
                v.addProperty("carPlateColor", Fleet.plateColorCode(Js.s(car, "carPlateColor")));
                // and the emission standard as its code in the rental list's table (0 国ⅥB ... 6 国Ⅰ)
                v.addProperty("emissionStandard", String.valueOf(java.util.Arrays.asList(
                        "国ⅥB", "国ⅥA", "国Ⅴ", "国Ⅳ", "国Ⅲ", "国Ⅱ", "国Ⅰ").indexOf(Js.s(car, "emissionStandard"))));
                v.addProperty("companyName", Js.s(store.find("serviceCompanies", "companyId", Js.s(car, "companyId")),
                        "companyName"));
                rows.add(v);
            }
        }
        if (!c.qOpt("sortType").isEmpty()) {
            Comparator<JsonObject> byRent = Comparator.comparingDouble(v -> Js.d(v, "dayRentA", 0));
            rows.sort(c.qOpt("orderType").equals("1") || c.qOpt("orderType").equalsIgnoreCase("desc") ? byRent.reversed() : byRent);
        }
        return paged(rows, c.qi("pageNum", 1), c.qi("pageSize", 10));
    }

    private Object parts(BackendServer.Call c) {
        double min = num(c.qOpt("priceMin"), 0);
        double max = num(c.qOpt("priceMax"), Double.MAX_VALUE);
        // The category picker sends the brand as the data code of its entry under the category.
        JsonObject brand = store.find("dict", "dataCode", c.qOpt("brandName"));
        String brandName = brand == null ? c.qOpt("brandName") : Js.s(brand, "name");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : store.all("parts")) {
            JsonObject company = store.find("serviceCompanies", "companyId", Js.s(p, "companyId"));
            double price = Js.d(p, "goodsPrice", 0);
            boolean keep = company != null && price >= Math.min(min, max) && price <= Math.max(min, max)
                    && named(company, c.qOpt("companyName"))
                    && (c.qOpt("companyId").isEmpty() || c.qOpt("companyId").equals(Js.s(p, "companyId")))
                    && (c.qOpt("category").isEmpty() || c.qOpt("category").equals(Js.s(p, "toweLeveCategory")))
                    && (brandName.isEmpty() || Js.contains(Js.s(p, "brandName"), brandName))
                    && (c.qOpt("carType").isEmpty() || Js.contains(Js.s(p, "carType"), c.qOpt("carType")))
                    && inArea(company, c.qOpt("region"));
            if (keep) {
                rows.add(Js.o("companyId", Js.s(p, "companyId"), "companyName", Js.s(company, "companyName"),
                        "goodsId", Js.s(p, "id"), "goodsName", Js.s(p, "goodsName"), "goodsDescribe", Js.s(p, "goodsDescribe"),
                        "goodsPrice", Js.s(p, "goodsPrice"), "toweLeveCategory", Js.s(p, "toweLeveCategory"),
                        "firstPicture", BackendServer.abs(c.base, Js.s(p, "picture")),
                        "imgUrl", BackendServer.abs(c.base, Js.s(p, "picture")), "num", Js.i(p, "num", 0)));
            }
        }
        if (!c.qOpt("sortOrder").isEmpty()) {
            Comparator<JsonObject> byPrice = Comparator.comparingDouble(v -> Js.d(v, "goodsPrice", 0));
            rows.sort(c.qOpt("sortOrder").equals("1") || c.qOpt("sortOrder").equalsIgnoreCase("desc") ? byPrice.reversed() : byPrice);
        }
        return Js.o("code", 200, "msg", "成功",
                "data", Js.list(BackendServer.page(rows, c.qi("pageNum", 1), c.qi("pageSize", 20))), "count", rows.size());
    }

    // ------------------------------------------------------------------- data entry

    private static final String[] RECORD_PICTURES = {"mileFile", "afterMileFile", "invoiceFile", "invoiceFileA",
            "invoiceFileB", "repairInfo"};

    /** The orders of the caller's units waiting for (or holding) their records; state 0 means every state. */
    private Object records(BackendServer.Call c, String collection, String stateKey, int state, String type) {
        List<String> units = Fleet.unitAndBelow(store, Js.s(c.user, "companyId"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : store.all(collection)) {
            boolean keep = units.contains(Js.s(r, "svcCompanyId"))
                    && (state == 0 || Js.i(r, stateKey, 0) == state)
                    && (type == null || type.isEmpty() || type.equals(Js.s(r, "status")))
                    && Js.contains(Js.s(r, "carPlateNum"), c.b("carPlateNum"))
                    && Approvals.inRange(Js.s(r, "applyTime"), c.b("startTime"), c.b("endTime"));
            if (keep) {
                JsonObject v = r.deepCopy();
                // A record is entered once its car is back in stock (6 已完成); until then the car
                // is out or at the shop (5 待入库) and the app asks to put it in first.
                JsonObject car = store.byId("cars", Js.s(r, "carId"));
                v.addProperty("newDispatchStatus", car != null && Js.s(car, "carCurState").equals("0") ? "6" : "5");
                for (String f : RECORD_PICTURES) {
                    if (r.has(f)) {
                        v.addProperty(f, BackendServer.abs(c.base, Js.s(r, f)));
                    }
                }
                rows.add(v);
            }
        }
        rows.sort(Comparator.comparing((JsonObject r) -> Js.s(r, "applyTime")).reversed());
        return paged(rows, c.bi("pageno", 1), c.bi("pagesize", 10));
    }

    /** A record's mileage reading becomes the car's odometer. */
    private void odometer(JsonObject record, String km) {
        JsonObject car = store.byId("cars", Js.s(record, "carId"));
        if (car != null && !km.isEmpty()) {
            car.addProperty("mileage", km);
        }
    }

    // ------------------------------------------------------------ notices, addresses

    /**
     * The notice columns in the user's home layout (in its order), or the ones left out of it.
     * None is the grid's add tile ("add"), which the app treats as opening the layout editor.
     */
    private JsonArray columns(JsonObject user, boolean placed) {
        List<String> layout = Js.strings(user.has("noticeLayout") ? user.getAsJsonArray("noticeLayout")
                : Js.arr(store.settings(), "noticeLayout"));
        JsonArray out = new JsonArray();
        if (placed) {
            for (String id : layout) {
                JsonObject col = store.byId("noticeColumns", id);
                if (col != null) {
                    out.add(Js.o("id", Js.i(col, "id", 0), "name", Js.s(col, "name"), "add", false));
                }
            }
        } else {
            for (JsonObject col : store.all("noticeColumns")) {
                if (!layout.contains(Js.s(col, "id"))) {
                    out.add(Js.o("id", Js.i(col, "id", 0), "name", Js.s(col, "name"), "add", false));
                }
            }
        }
        return out;
    }

    private JsonArray addresses(JsonObject user, String type) {
        JsonArray out = new JsonArray();
        for (JsonObject a : store.where("addresses", "userId", Js.s(user, "id"))) {
            if (Js.s(a, "type").equals(type)) {
                out.add(Js.o("PoiID", Js.s(a, "PoiID"), "PoiName", Js.s(a, "PoiName"), "Address", Js.s(a, "Address"),
                        "Lgtd", Js.s(a, "Lgtd"), "Lttd", Js.s(a, "Lttd")));
            }
        }
        return out;
    }

    // ------------------------------------------------------------- uploads and pages

    /** Keeps the "file" part and answers its path, which GET serves back. */
    private Object upload(BackendServer.Call c) {
        BackendServer.Part file = c.parts.get("file");
        if (file == null || file.bytes.length == 0) {
            return fail("没有收到上传的文件");
        }
        String name = file.filename == null || file.filename.isEmpty() ? "upload.bin" : file.filename;
        name = name.replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "files/" + (store.files.size() + 1) + "-" + name;
        String type = file.type;
        if (type == null || type.startsWith("multipart") || type.equals("application/octet-stream")) {
            String lower = name.toLowerCase();
            type = lower.endsWith(".png") ? "image/png" : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg"
                    : lower.endsWith(".pdf") ? "application/pdf" : "application/octet-stream";
        }
        store.files.put(path, new Store.Upload(name, type, file.bytes));
        JsonArray data = new JsonArray();
        data.add(path);
        return Js.o("code", 200, "msg", "上传成功", "data", data);
    }

    private static BackendServer.Raw page(String html) {
        return new BackendServer.Raw(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The chat page the message tab opens: it asks the app for its token
     * (javaScriptInterfaces.webGetAppToken, answered through appReturnToken) and shows who is
     * signed in, read from api/user/info with that token.
     */
    private static final String CHAT_PAGE = "<!DOCTYPE html><html><head><meta charset='utf-8'>"
            + "<meta name='viewport' content='width=device-width,initial-scale=1'><title>消息</title></head><body>"
            + "<h3>消息</h3><p id='who'>正在连接…</p><ul id='list'></ul><script>"
            + "function appReturnToken(token){var x=new XMLHttpRequest();x.open('GET','/api/user/info');"
            + "x.setRequestHeader('Authorization','Bearer '+token);x.onload=function(){var u=JSON.parse(x.responseText);"
            + "document.getElementById('who').textContent=u.code==200?(u.companyname+' '+u.username):u.msg;};x.send();}"
            + "if(window.javaScriptInterfaces){javaScriptInterfaces.webGetAppToken();}"
            + "else{document.getElementById('who').textContent='请在应用内打开';}"
            + "</script></body></html>";
}
