/* Stand-in for the app's backend: the organisation's units, cars, drivers, dictionaries, areas, positions, tracks and trips. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.done;
import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

/**
 * Cars are kept with the codes the forms send (brand and series as dictionary data codes, car
 * type, colour, fuel... as the app's code tables number them) and answered with the brand and
 * series by name, as the car screens show them. Positions and tracks are worked out from the
 * seeded trips: a trip's path is walked from its start to its end time, so a car stands where
 * its last trip ended, and a car that is out on a dispatch counts as online.
 */
final class Fleet {

    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private final BackendServer server;
    private final Store store;

    Fleet(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        server.on("GET", "api/car/select", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject car : store.where("cars", "companyId", Js.s(c.user, "companyId"))) {
                if (!Js.s(car, "carCurState").equals("3")) {
                    out.add(Js.o("carBaseId", Js.s(car, "id"), "carPlateNum", Js.s(car, "carPlateNum"),
                            "carPlateColor", Js.s(car, "carPlateColor"), "type", carTypeName(Js.s(car, "carType"))));
                }
            }
            return ok(out);
        });
        server.on("POST", "api/car/states", this::states);
        server.on("POST", "api/car/list", this::carList);
        server.on("POST", "api/car/delete", c -> {
            JsonObject car = store.byId("cars", c.q("carNo"));
            if (car == null) {
                return fail("车辆不存在");
            }
            if (Js.s(car, "carCurState").equals("1")) {
                return fail("车辆已派出，不能删除");
            }
            store.remove("cars", car);
            return done("删除成功");
        });
        server.on("POST", "api/car/add", c -> {
            String plate = c.b("carPlateNum").trim();
            if (plate.isEmpty()) {
                return fail("请填写车牌号");
            }
            if (store.find("cars", "carPlateNum", plate) != null) {
                return fail("车牌号" + plate + "已存在");
            }
            JsonObject car = new JsonObject();
            writeCar(car, c.body);
            car.addProperty("id", store.nextId("cars"));
            if (Js.s(car, "companyId").isEmpty()) {
                car.addProperty("companyId", Js.s(c.user, "companyId"));
            }
            car.addProperty("carStatus", "1");
            car.addProperty("carCurState", "0");
            car.addProperty("isDelete", "0");
            car.addProperty("createTime", store.now());
            car.getAsJsonObject("carBaseInfo").addProperty("carBaseId", Js.s(car, "id"));
            car.getAsJsonObject("carBaseInfo").addProperty("id", "B" + Js.s(car, "id"));
            store.add("cars", car);
            return done("车辆添加成功");
        });
        server.on("POST", "api/car/update", c -> {
            JsonObject car = store.byId("cars", c.b("id"));
            if (car == null) {
                return fail("车辆不存在");
            }
            JsonObject other = store.find("cars", "carPlateNum", c.b("carPlateNum").trim());
            if (other != null && other != car) {
                return fail("车牌号" + c.b("carPlateNum") + "已存在");
            }
            writeCar(car, c.body);
            return done("车辆信息修改成功");
        });
        server.on("POST", "api/car/cycle", this::cycle);
        server.on("POST", "api/car/location", c -> {
            JsonObject car = store.byId("cars", c.b("carId"));
            if (car == null) {
                return fail("车辆不存在");
            }
            return ok(Js.o("fuelGauge", Js.s(car, "fuelGauge"), "mileage", Js.s(car, "mileage"),
                    "currentPath", BackendServer.abs(c.base, Js.s(car, "currentPath"))));
        });
        server.on("POST", "api/car/track", c -> ok(track(c.b("carPlateNum"), c.b("sTime"), c.b("eTime"))));
        server.on("POST", "api/car/hasTrack", c -> ok(
                Js.arr(track(c.b("carPlateNum"), c.b("sTime"), c.b("eTime")), "locus").size() > 1));
        server.on("GET", "api/car/dayTrack", c -> {
            String day = c.q("startTime").length() >= 10 ? c.q("startTime").substring(0, 10) : store.today();
            JsonArray locus = Js.arr(track(c.q("carPlateNum"), day + " 00:00:00", day + " 23:59:59"), "locus");
            JsonObject out = new JsonObject();
            JsonObject car = store.find("cars", "carPlateNum", c.q("carPlateNum"));
            if (locus.size() > 0) {
                JsonObject last = locus.get(locus.size() - 1).getAsJsonObject();
                out = Js.o("lttd", Js.s(last, "lttd"), "lgtd", Js.s(last, "lgtd"), "mileage", Js.s(last, "mileage"),
                        "receiveTime", Js.s(last, "receiveTime"));
            } else if (car != null) {
                // a day without a trip: where the car stood at the end of that day
                JsonObject p = position(car, Math.min(System.currentTimeMillis(), millis(day + " 23:59:59")));
                out = Js.o("lttd", Js.s(p, "lat"), "lgtd", Js.s(p, "lng"), "mileage", Js.s(car, "mileage"),
                        "receiveTime", Js.s(p, "time"));
            }
            return ok(out);
        });
        // The live monitor asks for the server's time, to tell a fresh OBD fix from a stale one.
        server.on("GET", "api/car/obdPositions", c -> ok(store.now()));
        server.on("POST", "api/gps/selectCarBeidouPositionLast", c -> {
            JsonObject car = store.find("cars", "carPlateNum", c.b("carPlateNum"));
            if (car == null) {
                return fail("未查询到车辆定位");
            }
            JsonObject p = position(car);
            return ok(Js.o("name", Js.s(car, "carPlateNum"), "online", Js.s(p, "online"), "lat", Js.s(p, "lat"),
                    "lng", Js.s(p, "lng"), "direct", Js.s(p, "direction"), "speed", Js.s(p, "speed"),
                    "gpsTime", Js.s(p, "time"), "receivetime", Js.s(p, "time")));
        });
        server.on("GET", "api/obdService/lastGpsPosition", c -> {
            JsonObject car = store.find("cars", "carPlateNum", c.q("carplatenum"));
            if (car == null || !Js.s(car, "obd").equals("1")) {
                return fail("该车辆未安装OBD设备");
            }
            JsonObject p = position(car);
            boolean moving = Js.s(p, "online").equals("true");
            return ok(Js.o("carplatenum", Js.s(car, "carPlateNum"), "lttd", Js.s(p, "lat"), "lgtd", Js.s(p, "lng"),
                    "direction", Js.s(p, "direction"), "receivetime", Js.s(p, "time"),
                    "obdspeed", Js.s(p, "speed"), "enginespeed", moving ? "1800" : "0",
                    // fuel use per hour while standing (ifc1) and per 100 km while driving (ifc2), by engine size
                    "ifc1", fmt2(Js.d(car, "disPlaceMent", 1600) / 1000 * 0.45),
                    "ifc2", fmt2(Js.d(car, "disPlaceMent", 1600) / 1000 * 4.5),
                    "coolanttemp", moving ? "88" : "30", "controlvol", moving ? "14.1" : "12.6"));
        });
        server.on("POST", "api/trip/list", c -> {
            List<JsonObject> trips = new ArrayList<>();
            for (JsonObject t : tripsOf(c.user, c.b("carPlateNum"), c.b("sTime"), c.b("eTime"))) {
                trips.add(tripView(t));
            }
            return ok(Js.list(BackendServer.page(trips, c.bi("pageNum", 1), c.bi("pageSize", 20))), trips.size());
        });
        server.on("POST", "api/trip/warnings", c -> warnings(c, false));
        server.on("POST", "api/warn/records", c -> warnings(c, true));

        server.on("GET", "api/dict/all", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : store.all("dict")) {
                out.add(dictEntry(d, c.base));
            }
            return ok(out);
        });
        server.on("GET", "api/dict/carSeries", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : store.all("dict")) {
                JsonObject parent = store.find("dict", "dataCode", Js.s(d, "parentCode"));
                if (parent != null && Js.s(parent, "parentCode").equals("car_brand")) {
                    out.add(dictEntry(d, c.base));
                }
            }
            return ok(out);
        });
        server.on("GET", "api/dict/list", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : store.where("dict", "parentCode", c.q("parentCode"))) {
                JsonObject e = dictEntry(d, c.base);
                e.addProperty("pinyin", Js.s(d, "pinyin"));
                e.addProperty("headerWord", Js.s(d, "pinyin").isEmpty() ? "" : Js.s(d, "pinyin").substring(0, 1).toUpperCase());
                out.add(e);
            }
            return ok(out);
        });
        server.on("GET", "api/area/list", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : store.where("areas", "parentId", c.q("parentId"))) {
                out.add(Js.o("areaId", Js.s(a, "areaId"), "areaName", Js.s(a, "areaName")));
            }
            return ok(out);
        });

        server.on("POST", "api/company/cars", c -> {
            List<String> units = Js.strings(Js.arr(c.body, "companyId"));
            JsonArray out = new JsonArray();
            for (JsonObject car : store.all("cars")) {
                if (units.contains(Js.s(car, "companyId")) && Js.s(car, "carCurState").equals("0")) {
                    out.add(companyCar(store, car));
                }
            }
            return ok(out);
        });
        server.on("POST", "api/company/list", c -> {
            String id = c.b("companyId").isEmpty() ? Js.s(c.user, "companyId") : c.b("companyId");
            JsonArray out = new JsonArray();
            for (JsonObject co : store.where("companies", "parentId", id)) {
                out.add(Js.o("id", Js.s(co, "id"), "NAME", Js.s(co, "name"), "check", false));
            }
            return ok(out);
        });
        server.on("GET", "api/company/info", c -> {
            JsonObject co = store.byId("companies", c.q("id"));
            if (co == null) {
                return fail("单位不存在");
            }
            JsonObject v = co.deepCopy();
            for (String img : new String[]{"imgOrg", "imgNewCheck", "imgCheck"}) {
                v.addProperty(img, BackendServer.abs(c.base, Js.s(co, img)));
            }
            JsonArray out = new JsonArray();
            out.add(v);
            return ok(out);
        });
        server.on("POST", "api/company/update", c -> {
            JsonObject co = store.byId("companies", c.b("id"));
            if (co == null) {
                return fail("单位不存在");
            }
            for (Map.Entry<String, JsonElement> e : c.body.entrySet()) {
                if (e.getKey().equals("id") || e.getKey().equals("name") || e.getKey().equals("parentId")) {
                    continue;
                }
                String v = Js.s(c.body, e.getKey());
                if (e.getKey().startsWith("img")) {
                    co.addProperty(e.getKey(), BackendServer.rel(v));
                } else if (e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isNumber()
                        || v.matches("-?\\d+")) {
                    co.addProperty(e.getKey(), Js.i(c.body, e.getKey(), 0));
                } else {
                    co.addProperty(e.getKey(), v);
                }
            }
            return done("单位信息修改成功");
        });

        server.on("GET", "api/driver/options", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : store.where("drivers", "companyId", Js.s(c.user, "companyId"))) {
                if (Js.i(d, "state", 0) == 0) {
                    out.add(Js.o("name", Js.s(d, "name"), "mobile", Js.s(d, "mobile"), "cardId", Js.s(d, "cardId")));
                }
            }
            return ok(out);
        });
        server.on("POST", "api/driver/list", this::driverList);
        server.on("GET", "api/driver/select", c -> {
            String unit = c.qOpt("companyId").isEmpty() ? Js.s(c.user, "companyId") : c.qOpt("companyId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : store.where("drivers", "companyId", unit)) {
                if (Js.contains(Js.s(d, "name"), c.qOpt("name")) && Js.contains(Js.s(d, "mobile"), c.qOpt("phone"))) {
                    rows.add(driverSelect(d, c.base));
                }
            }
            return ok(Js.list(BackendServer.page(rows, c.qi("pageNum", 1), c.qi("pageSize", 10))), rows.size());
        });
        server.on("POST", "api/driver/query", c -> {
            String unit = c.b("companyId").isEmpty() || c.b("companyId").equals("0")
                    ? Js.s(c.user, "companyId") : c.b("companyId");
            JsonArray out = new JsonArray();
            for (JsonObject d : store.where("drivers", "companyId", unit)) {
                if (Js.contains(Js.s(d, "name"), c.b("name")) && Js.i(d, "state", 0) == 0) {
                    out.add(Js.o("id", Js.s(d, "id"), "name", Js.s(d, "name"), "mobile", Js.s(d, "mobile"),
                            "cardId", Js.s(d, "cardId"), "fn", Js.s(d, "fn")));
                }
            }
            return ok(out);
        });
        server.on("POST", "api/driver/add", c -> {
            if (c.b("name").trim().isEmpty() || c.b("mobile").trim().isEmpty()) {
                return fail("请填写驾驶员姓名和手机号");
            }
            if (!c.b("cardId").isEmpty() && store.find("drivers", "cardId", c.b("cardId")) != null) {
                return fail("身份证号已存在");
            }
            JsonObject d = new JsonObject();
            writeDriver(d, c.body);
            if (Js.s(d, "companyId").isEmpty()) {
                d.addProperty("companyId", Js.s(c.user, "companyId"));
            }
            d.addProperty("starRating", "5");
            d.addProperty("createTime", store.now());
            store.add("drivers", d);
            return done("驾驶员添加成功");
        });
        server.on("POST", "api/driver/update", c -> {
            JsonObject d = store.byId("drivers", c.b("id"));
            if (d == null) {
                return fail("驾驶员不存在");
            }
            writeDriver(d, c.body);
            return done("驾驶员信息修改成功");
        });
        server.on("POST", "api/driver/delete", c -> {
            JsonObject d = store.byId("drivers", c.q("id"));
            if (d == null) {
                return fail("驾驶员不存在");
            }
            store.remove("drivers", d);
            return done("删除成功");
        });
    }

    // ------------------------------------------------------------------------- units

    /** The unit and every unit under it, by id. */
    static List<String> unitAndBelow(Store store, String companyId) {
        List<String> out = new ArrayList<>();
        out.add(companyId);
        for (int i = 0; i < out.size(); i++) {
            for (JsonObject co : store.where("companies", "parentId", out.get(i))) {
                out.add(Js.s(co, "id"));
            }
        }
        return out;
    }

    // -------------------------------------------------------------------------- cars

    private static final String[] CAR_TYPES = {"", "小轿车", "越野车", "商务车", "中巴车", "大客车", "皮卡车", "货车",
            "面包车", "其它", "小型客车", "特种车"};

    static String carTypeName(String code) {
        try {
            return CAR_TYPES[Integer.parseInt(code)];
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** A car as the car list and detail read it (NewCarListBean.DataBean): brand and series by name, pictures as URLs. */
    static JsonObject carView(Store store, JsonObject car, String base) {
        JsonObject v = new JsonObject();
        for (Map.Entry<String, JsonElement> e : car.entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                v.addProperty(e.getKey(), e.getValue().getAsString());
            }
        }
        JsonObject brand = store.find("dict", "dataCode", Js.s(car, "carBrand"));
        JsonObject series = store.find("dict", "dataCode", Js.s(car, "carSeries"));
        v.addProperty("carBrand", brand == null ? Js.s(car, "carBrand") : Js.s(brand, "name"));
        v.addProperty("carSeries", series == null ? Js.s(car, "carSeries") : Js.s(series, "name"));
        JsonObject company = store.byId("companies", Js.s(car, "companyId"));
        v.addProperty("companyName", Js.s(company, "name"));
        v.addProperty("putOnRecordsPhoto", BackendServer.abs(base, Js.s(car, "putOnRecordsPhoto")));
        JsonObject info = new JsonObject();
        JsonObject stored = Js.obj(car, "carBaseInfo");
        if (stored != null) {
            for (Map.Entry<String, JsonElement> e : stored.entrySet()) {
                String val = Js.s(stored, e.getKey());
                boolean picture = e.getKey().startsWith("car") && (e.getKey().endsWith("Front") || e.getKey().endsWith("After"))
                        || e.getKey().equals("paperRegister") || e.getKey().equals("drivingBook") || e.getKey().equals("carInvoice");
                info.addProperty(e.getKey(), picture ? BackendServer.abs(base, val) : val);
            }
        }
        v.add("carBaseInfo", info);
        return v;
    }

    /** A car as the dispatch pickers read it (DiaoCheCompanyCareBean). */
    static JsonObject companyCar(Store store, JsonObject car) {
        JsonObject company = store.byId("companies", Js.s(car, "companyId"));
        return Js.o("Id", Js.s(car, "id"), "Name", Js.s(company, "name"), "CompanyId", Js.s(car, "companyId"),
                "CarPlateNum", Js.s(car, "carPlateNum"), "CarPlateColor", Js.s(car, "carPlateColor"),
                "CarplateColor", Js.s(car, "carPlateColor"));
    }

    /** Stores what the add and edit forms send: the car's fields and its base info, pictures as stored paths. */
    private void writeCar(JsonObject car, JsonObject body) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getKey().equals("carBaseInfo") || e.getKey().equals("id")) {
                continue;
            }
            String v = Js.s(body, e.getKey());
            car.addProperty(e.getKey(), e.getKey().endsWith("Photo") ? BackendServer.rel(v) : v);
        }
        JsonObject info = Js.obj(car, "carBaseInfo");
        if (info == null) {
            info = new JsonObject();
            car.add("carBaseInfo", info);
        }
        JsonObject sent = Js.obj(body, "carBaseInfo");
        if (sent != null) {
            for (Map.Entry<String, JsonElement> e : sent.entrySet()) {
                if (!e.getKey().equals("id")) {
                    info.addProperty(e.getKey(), BackendServer.rel(Js.s(sent, e.getKey())));
                }
            }
        }
    }

    private Object carList(BackendServer.Call c) {
        List<String> units;
        if (!c.b("nodeId").isEmpty()) {
            units = c.b("only").equals("true") ? java.util.Collections.singletonList(c.b("nodeId"))
                    : unitAndBelow(store, c.b("nodeId"));
        } else if (!c.b("companyId").isEmpty() && !c.b("companyId").equals("0")) {
            units = java.util.Collections.singletonList(c.b("companyId"));
        } else {
            units = unitAndBelow(store, Js.s(c.user, "companyId"));
        }
        String[] codeFilters = {"carBrand", "carType", "carColor", "carPlateColor", "organization", "fuel", "carStatus",
                "carCurState", "isNewPower", "carSeries"};
        String[] baseFilters = {"originType", "useProptery", "tailGas", "sourceOfFunds", "carGetType"};
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject car : store.all("cars")) {
            if (!units.contains(Js.s(car, "companyId")) || !Js.contains(Js.s(car, "carPlateNum"), c.b("carPlateNum"))) {
                continue;
            }
            boolean keep = true;
            for (String f : codeFilters) {
                String want = c.b(f);
                keep &= want.isEmpty() || want.equals("-1") || want.equals(Js.s(car, f));
            }
            for (String f : baseFilters) {
                String want = c.b(f);
                keep &= want.isEmpty() || want.equals("-1") || want.equals(Js.s(Js.obj(car, "carBaseInfo"), f));
            }
            String year = c.b("carYear");
            keep &= year.isEmpty() || year.equals("-1") || Js.s(car, "factoryTime").startsWith(year);
            // A car handed out for a dispatch is picked from the cars in stock.
            if (!c.b("carDispatchType").isEmpty()) {
                keep &= Js.s(car, "carCurState").equals("0");
            }
            if (keep) {
                rows.add(carView(store, car, c.base));
            }
        }
        List<JsonObject> page = BackendServer.page(rows, c.bi("pageno", 1), c.bi("pagesize", 0));
        return ok(Js.list(page), rows.size());
    }

    /**
     * The map's cars of a unit and the units under it. carColor is the plate colour code the
     * position calls take; isOur "1" marks a car with an OBD box, whose position comes from the
     * OBD service, the others from Beidou.
     */
    private Object states(BackendServer.Call c) {
        String unit = c.b("id").isEmpty() ? Js.s(c.user, "companyId") : c.b("id");
        List<String> units = unitAndBelow(store, unit);
        JsonArray out = new JsonArray();
        for (JsonObject car : store.all("cars")) {
            JsonObject company = store.byId("companies", Js.s(car, "companyId"));
            if (!units.contains(Js.s(car, "companyId")) || !Js.contains(Js.s(car, "carPlateNum"), c.b("carPlateNum"))
                    || !Js.contains(Js.s(company, "name"), c.b("companyName"))) {
                continue;
            }
            String color = plateColorCode(Js.s(car, "carPlateColor"));
            out.add(Js.o("carId", Js.s(car, "id"), "carNum", Js.s(car, "carPlateNum"), "carPlateType", color,
                    "carColor", color, "isOur", Js.s(car, "obd").equals("1") ? "1" : "0",
                    "carVersionKey", Js.s(car, "id"), "carDipId", Js.s(car, "id"),
                    "curTime", store.now(), "linkUrl", "",
                    "carCurState", Js.s(car, "carCurState"), "companyName", Js.s(company, "name")));
        }
        return Js.o("code", 200, "msg", "成功", "data", out);
    }

    static String plateColorCode(String color) {
        switch (color) {
            case "黄": return "1";
            case "黑": return "2";
            case "白": return "3";
            case "绿": return "4";
            default: return "0";
        }
    }

    /**
     * The car's life: added (2), each dispatch that went out (3), each approved refuelling (4),
     * each approved disposal (10), and the events seeded for it (5 违法, 6 事故, 7 年检, 8/9 调拨).
     */
    private Object cycle(BackendServer.Call c) {
        String carId = c.b("carBaseId");
        JsonObject car = store.byId("cars", carId);
        if (car == null) {
            return fail("车辆不存在");
        }
        List<String> types = Js.strings(Js.arr(c.body, "cycleType"));
        List<JsonObject> events = new ArrayList<>();
        events.add(Js.o("cycleType", 2, "happenTime", Js.s(car, "createTime")));
        for (JsonObject d : store.where("dispatches", "carId", carId)) {
            if (!Js.s(d, "carOutTime").isEmpty()) {
                events.add(Js.o("cycleType", 3, "happenTime", Js.s(d, "carOutTime")));
            }
        }
        for (JsonObject a : store.all("approvals")) {
            JsonElement fv = a.get("formValue");
            if (Js.i(a, "state", 0) == 2 && fv != null && fv.isJsonObject()
                    && Js.s(fv.getAsJsonObject(), "carId").equals(carId)) {
                if (Js.s(a, "kind").equals("oil")) {
                    events.add(Js.o("cycleType", 4, "happenTime", Js.s(a, "dealTime")));
                } else if (Js.s(a, "kind").equals("scrap")) {
                    events.add(Js.o("cycleType", 10, "happenTime", Js.s(a, "dealTime")));
                }
            }
        }
        for (JsonObject e : store.where("carEvents", "carId", carId)) {
            events.add(Js.o("cycleType", Js.i(e, "cycleType", 0), "happenTime", Js.s(e, "happenTime")));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : events) {
            if ((types.isEmpty() || types.contains(Js.s(e, "cycleType")))
                    && Approvals.inRange(Js.s(e, "happenTime"), c.b("startDate"), c.b("endDate"))) {
                rows.add(e);
            }
        }
        rows.sort(Comparator.comparing((JsonObject e) -> Js.s(e, "happenTime")).reversed());
        return ok(Js.list(BackendServer.page(rows, c.bi("pageno", 1), c.bi("pagesize", 10))), rows.size());
    }

    // ----------------------------------------------------------------- trips, tracks

    private static long millis(String time) {
        try {
            return new SimpleDateFormat(TIME).parse(time.length() == 10 ? time + " 00:00:00" : time).getTime();
        } catch (ParseException | RuntimeException e) {
            return -1;
        }
    }

    private static String time(long millis) {
        return new SimpleDateFormat(TIME).format(new Date(millis));
    }

    /** Metres between two points on the earth. */
    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    private static double tripMetres(JsonObject trip) {
        JsonArray path = Js.arr(trip, "path");
        double m = 0;
        for (int i = 1; i < path.size(); i++) {
            JsonArray p = path.get(i - 1).getAsJsonArray();
            JsonArray q = path.get(i).getAsJsonArray();
            m += metres(p.get(0).getAsDouble(), p.get(1).getAsDouble(), q.get(0).getAsDouble(), q.get(1).getAsDouble());
        }
        return m;
    }

    /** The trips of a car (or of every car of the caller's units when no plate is given) between two days. */
    private List<JsonObject> tripsOf(JsonObject user, String plate, String from, String to) {
        List<String> units = unitAndBelow(store, Js.s(user, "companyId"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : store.all("trips")) {
            JsonObject car = store.find("cars", "carPlateNum", Js.s(t, "carPlateNum"));
            boolean ok = plate.isEmpty() ? car != null && units.contains(Js.s(car, "companyId"))
                    : plate.equals(Js.s(t, "carPlateNum"));
            if (ok && Approvals.inRange(Js.s(t, "openDateTime"), from, to)) {
                out.add(t);
            }
        }
        out.sort(Comparator.comparing((JsonObject t) -> Js.s(t, "openDateTime")).reversed());
        return out;
    }

    private JsonObject tripView(JsonObject t) {
        JsonArray path = Js.arr(t, "path");
        JsonArray first = path.get(0).getAsJsonArray();
        JsonArray last = path.get(path.size() - 1).getAsJsonArray();
        double m = tripMetres(t);
        JsonObject v = Js.o("tripId", Js.s(t, "id"), "carPlateNum", Js.s(t, "carPlateNum"),
                "carPlateColor", plateColorCode(Js.s(store.find("cars", "carPlateNum", Js.s(t, "carPlateNum")), "carPlateColor")),
                "openDateTime", Js.s(t, "openDateTime"), "closeDateTime", Js.s(t, "closeDateTime"),
                // fuel in millilitres, at 8 L/100 km
                "distance", String.valueOf(Math.round(m)), "fuelConsumption", String.valueOf(Math.round(m / 1000 * 80)),
                "addrList", Js.list(java.util.Arrays.asList(
                        Js.o("isStartup", "1", "lttd", first.get(0).getAsString(), "lgtd", first.get(1).getAsString()),
                        Js.o("isStartup", "0", "lttd", last.get(0).getAsString(), "lgtd", last.get(1).getAsString()))));
        // The trip's driving statistics: its time, and the whole trip counted in the speed band
        // of its average speed (d low, z middle, h high, c above 120 km/h; dai idling).
        long seconds = (millis(Js.s(t, "closeDateTime")) - millis(Js.s(t, "openDateTime"))) / 1000;
        double kmh = seconds == 0 ? 0 : m / seconds * 3.6;
        String band = kmh < 40 ? "d" : kmh < 80 ? "z" : kmh < 120 ? "h" : "c";
        v.addProperty("travelTime", String.valueOf(seconds));
        v.addProperty("maxSpeed", String.valueOf(Math.round(kmh * 1.5)));
        for (String b : new String[] {"c", "h", "z", "d"}) {
            boolean in = b.equals(band);
            v.addProperty(b + "TravelTime", in ? String.valueOf(seconds) : "0");
            v.addProperty(b + "Distance", in ? String.valueOf(Math.round(m)) : "0");
            v.addProperty(b + "FuelConsumption", in ? Js.s(v, "fuelConsumption") : "0");
        }
        v.addProperty("daitravelTime", "0");
        v.addProperty("daiFuelConsumption", "0");
        // the warnings raised on the trip count as its speeding
        int warned = 0;
        for (JsonObject w : store.where("warnings", "carPlateNum", Js.s(t, "carPlateNum"))) {
            String at = Js.s(w, "wariningTime");
            warned += at.compareTo(Js.s(t, "openDateTime")) >= 0 && at.compareTo(Js.s(t, "closeDateTime")) <= 0 ? 1 : 0;
        }
        v.addProperty("overSpeed", String.valueOf(warned));
        // the engine's own readings, as the trip's record holds them
        JsonObject engine = Js.obj(t, "engine");
        for (String k : new String[] {"fullEngineSpeed", "mCoolTemperature", "accelerationTimes", "adt",
                "sharpturnCount", "rapidlaneChange", "urgentreFueling", "hotCarTime"}) {
            v.addProperty(k, engine == null || Js.s(engine, k).isEmpty() ? "0" : Js.s(engine, k));
        }
        return v;
    }

    /** The track points of a car between two times, walked along its trips' paths one point a minute. */
    JsonObject track(String plate, String from, String to) {
        long start = millis(from);
        long end = to.length() == 10 ? millis(to) + 24L * 3600 * 1000 - 1 : millis(to);
        JsonObject car = store.find("cars", "carPlateNum", plate);
        double odometer = car == null ? 0 : Js.d(car, "baseMileage", 0);
        JsonArray locus = new JsonArray();
        List<JsonObject> trips = store.where("trips", "carPlateNum", plate);
        trips.sort(Comparator.comparing(t -> Js.s(t, "openDateTime")));
        for (JsonObject t : trips) {
            long open = millis(Js.s(t, "openDateTime"));
            long close = millis(Js.s(t, "closeDateTime"));
            double total = tripMetres(t);
            if (close < start || (end > 0 && open > end)) {
                odometer += total / 1000;
                continue;
            }
            JsonArray path = Js.arr(t, "path");
            for (long at = open; at <= close; at += 60_000) {
                double f = close == open ? 1 : (double) (at - open) / (close - open);
                double[] p = along(path, f);
                if ((start < 0 || at >= start) && (end < 0 || at <= end)) {
                    double km = odometer + total * f / 1000;
                    String speed = String.valueOf(Math.round(total / 1000 / ((close - open) / 3600000.0)));
                    String when = time(at);
                    String warning = "0";
                    for (JsonObject w : store.where("warnings", "carPlateNum", plate)) {
                        if (Math.abs(millis(Js.s(w, "wariningTime")) - at) < 30_000) {
                            warning = Js.s(w, "warningNum");
                        }
                    }
                    locus.add(Js.o("lttd", fmt(p[0]), "lgtd", fmt(p[1]), "lat", fmt(p[0]), "lng", fmt(p[1]),
                            "lat_xz", "0", "lng_xz", "0", "direction", fmt(p[2]), "dir", fmt(p[2]),
                            "obdSpeed", speed, "veo", speed, "receiveTime", when, "gpst", when,
                            "mileage", String.format("%.2f", km), "warningNum", warning));
                }
            }
            odometer += total / 1000;
        }
        JsonArray warn = new JsonArray();
        for (JsonObject w : store.where("warnings", "carPlateNum", plate)) {
            long at = millis(Js.s(w, "wariningTime"));
            if ((start < 0 || at >= start) && (end < 0 || at <= end)) {
                warn.add(w.deepCopy());
            }
        }
        return Js.o("locus", locus, "warn", warn);
    }

    private static String fmt(double v) {
        return String.format("%.6f", v);
    }

    private static String fmt2(double v) {
        return String.format("%.2f", v);
    }

    /** The point a fraction of the way along a path, and the heading there in degrees. */
    private static double[] along(JsonArray path, double fraction) {
        double[] lengths = new double[path.size()];
        double total = 0;
        for (int i = 1; i < path.size(); i++) {
            JsonArray p = path.get(i - 1).getAsJsonArray();
            JsonArray q = path.get(i).getAsJsonArray();
            total += metres(p.get(0).getAsDouble(), p.get(1).getAsDouble(), q.get(0).getAsDouble(), q.get(1).getAsDouble());
            lengths[i] = total;
        }
        double goal = total * fraction;
        for (int i = 1; i < path.size(); i++) {
            if (lengths[i] >= goal || i == path.size() - 1) {
                JsonArray p = path.get(i - 1).getAsJsonArray();
                JsonArray q = path.get(i).getAsJsonArray();
                double seg = lengths[i] - lengths[i - 1];
                double f = seg == 0 ? 1 : Math.min(1, (goal - lengths[i - 1]) / seg);
                double lat = p.get(0).getAsDouble() + (q.get(0).getAsDouble() - p.get(0).getAsDouble()) * f;
                double lng = p.get(1).getAsDouble() + (q.get(1).getAsDouble() - p.get(1).getAsDouble()) * f;
                double heading = (Math.toDegrees(Math.atan2(q.get(1).getAsDouble() - p.get(1).getAsDouble(),
                        q.get(0).getAsDouble() - p.get(0).getAsDouble())) + 360) % 360;
                return new double[]{lat, lng, heading};
            }
        }
        JsonArray only = path.get(0).getAsJsonArray();
        return new double[]{only.get(0).getAsDouble(), only.get(1).getAsDouble(), 0};
    }

    /**
     * Where the car is: at the end of its last trip (or its seeded parking place), online and
     * moving while it is out on a dispatch.
     */
    private JsonObject position(JsonObject car) {
        return position(car, System.currentTimeMillis());
    }

    /** Where the car stood at a time: at the end of its last trip closed by then. */
    private JsonObject position(JsonObject car, long at) {
        double lat = Js.d(car, "lat", 0);
        double lng = Js.d(car, "lng", 0);
        double heading = 0;
        String when = Js.s(car, "createTime");
        String last = "";
        for (JsonObject t : store.where("trips", "carPlateNum", Js.s(car, "carPlateNum"))) {
            if (Js.s(t, "closeDateTime").compareTo(last) > 0 && millis(Js.s(t, "closeDateTime")) <= at) {
                last = Js.s(t, "closeDateTime");
                double[] p = along(Js.arr(t, "path"), 1);
                lat = p[0];
                lng = p[1];
                heading = p[2];
                when = last;
            }
        }
        boolean out = Js.s(car, "carCurState").equals("1");
        return Js.o("lat", fmt(lat), "lng", fmt(lng), "direction", fmt(heading), "online", out ? "true" : "false",
                "speed", out ? "42" : "0", "time", out ? store.now() : when);
    }

    /** Alarms of a car (or of every car when records are asked for without a plate) between two days. */
    private Object warnings(BackendServer.Call c, boolean all) {
        List<JsonObject> rows = new ArrayList<>();
        List<String> units = unitAndBelow(store, Js.s(c.user, "companyId"));
        for (JsonObject w : store.all("warnings")) {
            JsonObject car = store.find("cars", "carPlateNum", Js.s(w, "carPlateNum"));
            boolean mine = c.b("carPlateNum").isEmpty() ? all && car != null && units.contains(Js.s(car, "companyId"))
                    : c.b("carPlateNum").equals(Js.s(w, "carPlateNum"));
            int kind = c.bi("warnNum", -1);
            if (mine && (kind == -1 || kind == Js.i(w, "warningNum", 0))
                    && Approvals.inRange(Js.s(w, "wariningTime"), c.b("sTime"), c.b("eTime"))) {
                JsonObject v = w.deepCopy();
                v.addProperty("carPlateColor", plateColorCode(Js.s(car, "carPlateColor")));
                // the alarm map reads the same record under lower-case keys
                v.addProperty("carplatenum", Js.s(w, "carPlateNum"));
                v.addProperty("carplatetype", Js.s(v, "carPlateColor"));
                v.addProperty("wariningtime", Js.s(w, "wariningTime"));
                v.addProperty("warningnum", Js.s(w, "warningNum"));
                rows.add(v);
            }
        }
        rows.sort(Comparator.comparing((JsonObject w) -> Js.s(w, "wariningTime")).reversed());
        return ok(Js.list(BackendServer.page(rows, c.bi("pageNum", 1), c.bi("pageSize", 20))), rows.size());
    }

    // ---------------------------------------------------------------------- drivers

    private static final String[] DRIVER_NUMBERS = {"sex", "polity", "health", "state"};

    private void writeDriver(JsonObject d, JsonObject body) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getKey().equals("id")) {
                continue;
            }
            String v = Js.s(body, e.getKey());
            if (java.util.Arrays.asList(DRIVER_NUMBERS).contains(e.getKey())) {
                d.addProperty(e.getKey(), Js.i(body, e.getKey(), 0));
            } else if (e.getKey().endsWith("Img") || e.getKey().startsWith("idCard")) {
                d.addProperty(e.getKey(), BackendServer.rel(v));
            } else {
                d.addProperty(e.getKey(), v);
            }
        }
    }

    private static int yearsSince(String date) {
        long at = millis(date);
        return at < 0 ? 0 : (int) ((System.currentTimeMillis() - at) / (365.25 * 24 * 3600 * 1000));
    }

    private Object driverList(BackendServer.Call c) {
        String node = c.b("nodeId").isEmpty() ? Js.s(c.user, "companyId") : c.b("nodeId");
        List<String> units = c.b("only").equals("false") ? unitAndBelow(store, node)
                : java.util.Collections.singletonList(node);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : store.all("drivers")) {
            if (!units.contains(Js.s(d, "companyId"))) {
                continue;
            }
            boolean keep = Js.contains(Js.s(d, "name"), c.b("name")) && Js.contains(Js.s(d, "mobile"), c.b("mobile"))
                    && Js.contains(Js.s(d, "cardId"), c.b("cardId"));
            for (String f : new String[]{"sex", "isInseries", "state", "polity", "allowType"}) {
                keep &= c.b(f).isEmpty() || c.b(f).equals(Js.s(d, f));
            }
            keep &= c.b("sDriverAge").isEmpty() || yearsSince(Js.s(d, "firstStartTime")) >= c.bi("sDriverAge", 0);
            keep &= c.b("sStarRating").isEmpty() || Js.i(d, "starRating", 0) >= c.bi("sStarRating", 0);
            keep &= c.b("eStarRating").isEmpty() || Js.i(d, "starRating", 0) <= c.bi("eStarRating", 5);
            if (keep) {
                JsonObject v = d.deepCopy();
                for (String img : new String[]{"photoImg", "cardImg", "idCardF", "idCardB"}) {
                    v.addProperty(img, BackendServer.abs(c.base, Js.s(d, img)));
                }
                rows.add(v);
            }
        }
        return ok(Js.list(BackendServer.page(rows, c.qi("pageNum", 1), c.qi("pageSize", 10))), rows.size());
    }

    private static JsonObject driverSelect(JsonObject d, String base) {
        return Js.o("driverId", Js.s(d, "id"), "driverCard", Js.s(d, "cardId"), "driverName", Js.s(d, "name"),
                "driverAge", yearsSince(Js.s(d, "birthDate")), "marke", Js.s(d, "fn"),
                // the picker names the licence class from the dictionary entry of this code
                "driverAllow", "driver_allow_" + Js.s(d, "allowType"), "driverSex", Js.i(d, "sex", 1), "driverState", Js.i(d, "state", 0),
                "driverExpire", Js.s(d, "exprieDate"), "driverBirth", Js.s(d, "birthDate"),
                "createTime", Js.s(d, "createTime"), "polity", Js.i(d, "polity", 0),
                "drivingAge", yearsSince(Js.s(d, "firstStartTime")), "isDelete", 0, "driverPhone", Js.s(d, "mobile"),
                "peopleCardImgB", BackendServer.abs(base, Js.s(d, "idCardB")),
                "peopleCardImgF", BackendServer.abs(base, Js.s(d, "idCardF")),
                "firstStartTime", Js.s(d, "firstStartTime"), "companyId", Js.s(d, "companyId"),
                "driverCardImg", BackendServer.abs(base, Js.s(d, "cardImg")),
                "driverPhoto", BackendServer.abs(base, Js.s(d, "photoImg")), "driverInitDate", Js.s(d, "initDate"),
                "isCheck", false);
    }

    // ------------------------------------------------------------------ dictionaries

    private static JsonObject dictEntry(JsonObject d, String base) {
        return Js.o("id", Js.s(d, "id"), "pId", Js.s(d, "pId"), "name", Js.s(d, "name"), "dataCode", Js.s(d, "dataCode"),
                "imgUrl", BackendServer.abs(base, Js.s(d, "imgUrl")));
    }
}
