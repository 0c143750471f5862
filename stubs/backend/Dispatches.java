/* Stand-in for the app's backend: dispatch orders (派车单), from the car request to the car's return. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.BackendServer.done;
import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

/**
 * A car request files a dispatch order with its approval. newDispatchStatus follows it:
 * 1 审批中, 2 已通过 (approved), 3 已驳回, 4 已撤销; the car goes out with the out-stock fee form
 * (5 待入库) and comes back with the in-stock one (6 已完成). Units that approve the stock
 * movements use 11 申请出库 → 12 待批准出库 → 13 申请入库 → 14 待批准入库 → 6.
 * dispatchType is 1 for an own car, 2/8/9 for the platforms P/ZQ/ZF.
 */
final class Dispatches {

    private final BackendServer server;
    private final Store store;

    Dispatches(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        server.on("GET", "api/dispatch/options", this::options);
        server.on("POST", "api/dispatch/list", this::list);
        server.on("GET", "api/dispatch/dispatchers", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject u : store.where("users", "companyId", Js.s(c.user, "companyId"))) {
                if (Js.s(u, "dispatcher").equals("true")) {
                    out.add(Js.o("id", Js.s(u, "id"), "realName", Js.s(u, "realName"), "check", false));
                }
            }
            return ok(out);
        });
        server.on("POST", "api/dispatch/submit", c -> {
            JsonObject d = ofApproval(c.b("applyId"));
            if (d == null) {
                return fail("派车单不存在");
            }
            if (c.b("dispatchName").isEmpty()) {
                return fail("请选择调度员");
            }
            d.addProperty("dispatchName", c.b("dispatchName"));
            if (!c.b("dept").isEmpty()) {
                d.addProperty("carDepName", c.b("dept"));
            }
            if (!c.b("outDate").isEmpty()) {
                d.addProperty("outCarTime", seconds(c.b("outDate")));
            }
            // the screen sends the picked dispatchers' user ids, joined with commas
            List<String> names = new ArrayList<>();
            for (String id : c.b("dispatchName").split(",")) {
                JsonObject u = store.byId("users", id.trim());
                names.add(u == null ? id.trim() : Js.s(u, "realName"));
            }
            return done("已提交调度员" + String.join("、", names));
        });
        server.on("POST", "api/dispatch/subordinate", this::subordinate);
        server.on("POST", "api/dispatch/status", c -> {
            JsonObject d = store.byId("dispatches", c.q("id"));
            if (d == null) {
                return fail("派车单不存在");
            }
            int status = c.qi("status", -1);
            if (!((status >= 1 && status <= 6) || (status >= 11 && status <= 14))) {
                return fail("派车单状态不正确");
            }
            d.addProperty("newDispatchStatus", status);
            return done(status == 12 ? "已申请出库，等待批准" : status == 14 ? "已申请入库，等待批准" : "派车单状态已更新");
        });
        server.on("POST", "api/dispatch/approve", c -> {
            JsonObject d = store.byId("dispatches", c.q("id"));
            if (d == null) {
                return fail("派车单不存在");
            }
            int status = c.qi("status", -1);
            if (status != Js.i(d, "newDispatchStatus", 0)) {
                return fail("派车单状态已变化，请刷新");
            }
            if (status == 12) {
                carOut(d);
                d.addProperty("newDispatchStatus", 13);
                return done("已批准出库");
            }
            if (status == 14) {
                carBack(d, 0, 0, 0, "");
                d.addProperty("newDispatchStatus", 6);
                return done("已批准入库");
            }
            return fail("当前状态无需批准");
        });
        server.on("POST", "api/dispatch/fee", c -> {
            JsonObject d = store.byId("dispatches", c.b("id"));
            if (d == null) {
                return fail("派车单不存在");
            }
            int status = Js.i(d, "newDispatchStatus", 0);
            if (c.b("type").equals("1")) {
                if (status != 2 && status != 11) {
                    return fail("派车单未通过审批，不能出库");
                }
                if (Js.s(d, "carId").isEmpty()) {
                    return fail("请先完善出库车辆和驾驶员");
                }
                carOut(d);
                d.addProperty("newDispatchStatus", 5);
                return done("出库成功");
            }
            if (c.b("type").equals("2")) {
                if (status != 5 && status != 13) {
                    return fail("车辆未出库，不能入库");
                }
                double km = Js.d(c.body, "mileage", 0);
                carBack(d, km, Js.d(c.body, "fuelFee", 0), Js.d(c.body, "bridgeFee", 0), c.b("oilNumber"));
                d.addProperty("newDispatchStatus", 6);
                return done("入库成功，本次行驶" + km + "公里");
            }
            return fail("费用类型不正确");
        });
        server.on("POST", "api/dispatch/stockIn", c -> {
            JsonObject car = store.byId("cars", c.b("carId"));
            if (car == null) {
                return fail("车辆不存在");
            }
            car.addProperty("fuelGauge", c.b("fuelGauge"));
            car.addProperty("mileage", c.b("milage"));
            car.addProperty("currentPath", BackendServer.rel(c.b("currentPath")));
            return done("入库信息已保存");
        });
        server.on("POST", "api/carDispatch/updateCarDriver", c -> {
            JsonObject d = store.byId("dispatches", c.b("id"));
            JsonObject car = store.byId("cars", c.b("carId"));
            if (d == null) {
                return fail("派车单不存在");
            }
            if (car == null) {
                return fail("请选择车辆");
            }
            if (c.b("driverName").isEmpty() || c.b("driverPhone").isEmpty()) {
                return fail("请填写驾驶员信息");
            }
            d.addProperty("carId", Js.s(car, "id"));
            d.addProperty("carPlateNum", Js.s(car, "carPlateNum"));
            d.addProperty("carPlateColor", Js.s(car, "carPlateColor"));
            d.addProperty("carTypeId", Js.s(car, "carType"));
            d.addProperty("driverName", c.b("driverName"));
            d.addProperty("driverCardId", c.b("driverCardId"));
            d.addProperty("driverPhone", c.b("driverPhone"));
            if (!c.b("isBw").isEmpty()) {
                d.addProperty("isExtraStaff", c.b("isBw"));
            }
            return done("出库信息已完善");
        });
        server.on("POST", "api/dispatch/dispatchedCars", c -> {
            List<JsonObject> cars = new ArrayList<>();
            for (JsonObject d : store.where("dispatches", "superiorApplyId", c.b("applyId"))) {
                JsonObject car = store.byId("cars", Js.s(d, "carId"));
                if (car != null) {
                    cars.add(Fleet.companyCar(store, car));
                }
            }
            return ok(Js.list(BackendServer.page(cars, c.bi("pageno", 1), c.bi("pagesize", 20))), cars.size());
        });
        server.on("GET", "api/company/selectCompanyCarById", c -> {
            JsonObject car = store.byId("cars", c.q("id"));
            if (car == null) {
                return fail("车辆不存在");
            }
            if (Js.s(car, "carCurState").equals("1")) {
                JsonObject reply = ok(false);
                reply.addProperty("msg", "车辆" + Js.s(car, "carPlateNum") + "当前已派出，确定继续出库吗？");
                return reply;
            }
            return ok(Fleet.carView(store, car, c.base));
        });
    }

    /** The order filed with a car request's approval, from the request's JsonData (capitalised keys). */
    JsonObject create(JsonObject user, JsonObject approval, JsonObject data, JsonArray addresses) {
        JsonObject company = store.byId("companies", Js.s(user, "companyId"));
        String now = store.now();
        JsonObject d = Js.o("name", Js.s(user, "realName"), "userName", Js.s(user, "realName"),
                "userId", Js.s(user, "id"),
                "dispatchNumber", "PC" + now.replaceAll("[^0-9]", "").substring(0, 8) + store.nextId("dispatches"),
                "dispatchType", Js.s(data, "DispatchType").isEmpty() ? "1" : Js.s(data, "DispatchType"),
                "carDispatchType", Js.s(data, "DispatchType").isEmpty() ? "1" : Js.s(data, "DispatchType"),
                "isExtraStaff", Js.s(data, "isExtraStaff").equals("1") ? "1" : "0",
                "companyId", Js.s(user, "companyId"), "companyName", Js.s(company, "name"),
                "orgType", Js.s(company, "orgType"), "orgParent", Js.s(company, "parentId"),
                "carArea", Js.i(data, "CarArea", 1), "carDepName", Js.s(data, "CarDepName"),
                "carThings", Js.s(data, "CarThings"), "carPeople", Js.s(data, "CarPeople"),
                "carPeoplePhone", Js.s(data, "CarPeoplePhone"), "passengers", Js.s(data, "Passengers"),
                "outCarTime", seconds(Js.s(data, "OutCarTime")), "estBackCarTime", seconds(Js.s(data, "EstBackCarTime")),
                "carOutTime", "", "carBackTime", "",
                "ridePlace", Js.s(data, "RidePlace"), "destination", Js.s(data, "Destination"),
                "remark", Js.s(data, "Remark"), "carId", "", "carPlateNum", null, "carPlateColor", "",
                "carTypeId", Js.s(data, "CarTypeId"),
                "driverName", Js.s(data, "DriverName"), "driverCardId", Js.s(data, "DriverCardId"),
                "driverPhone", Js.s(data, "DriverPhone"),
                "applyInfoID", Js.s(approval, "id"), "newDispatchStatus", 1, "dispatchStatus", "1",
                "isDelete", "0", "createTime", now, "changeAddress", "", "isOur", 1,
                "isTangshan", Js.s(user, "tangshan"), "mileage", 0, "bridgeFee", 0, "fuelFee", 0,
                "oilNumber", "", "dispatchName", "", "evaluate", "", "urlList", Js.arr(data, "urList"),
                "addrList", addresses);
        JsonObject car = store.byId("cars", Js.s(data, "CarId"));
        if (car != null) {
            d.addProperty("carId", Js.s(car, "id"));
            d.addProperty("carPlateNum", Js.s(car, "carPlateNum"));
            d.addProperty("carPlateColor", Js.s(car, "carPlateColor"));
        }
        store.add("dispatches", d);
        // Every place of the request joins the user's address history.
        for (JsonObject p : Js.objects(addresses)) {
            boolean known = false;
            for (JsonObject a : store.where("addresses", "userId", Js.s(user, "id"))) {
                known |= Js.s(a, "type").equals("history") && Js.s(a, "PoiID").equals(Js.s(p, "PoiID"));
            }
            if (!known && !Js.s(p, "PoiName").isEmpty()) {
                store.add("addresses", Js.o("userId", Js.s(user, "id"), "type", "history",
                        "PoiID", Js.s(p, "PoiID"), "PoiName", Js.s(p, "PoiName"), "Address", Js.s(p, "Address"),
                        "Lgtd", Js.s(p, "Lgtd"), "Lttd", Js.s(p, "Lttd")));
            }
        }
        return d;
    }

    /** Whether a time lies within the bounds as sent: a bound with its time of day counts to the second, a bare day as the whole day. */
    static boolean within(String time, String from, String to) {
        return (from.isEmpty() || time.compareTo(from) >= 0)
                && (to.isEmpty() || time.compareTo(to.length() == 10 ? to + " 23:59:59" : to) <= 0);
    }

    /** A time the screens picked to the minute ("yyyy-MM-dd HH:mm"), stored with its seconds as the server keeps times. */
    static String seconds(String time) {
        return time.length() == 16 ? time + ":00" : time;
    }

    JsonObject ofApproval(String approvalId) {
        for (JsonObject d : store.where("dispatches", "applyInfoID", approvalId)) {
            if (Js.s(d, "superiorApplyId").isEmpty()) {
                return d;
            }
        }
        return null;
    }

    void approvalEnded(String dispatchId, int state) {
        JsonObject d = store.byId("dispatches", dispatchId);
        if (d != null && Js.i(d, "newDispatchStatus", 0) == 1 && state >= 2 && state <= 4) {
            d.addProperty("newDispatchStatus", state);
        }
    }

    /** The order as the approval detail shows a car request: its own fields, the files and the ids. */
    JsonElement formValue(String dispatchId, String approvalId, String base) {
        JsonObject d = store.byId("dispatches", dispatchId);
        if (d == null) {
            return new JsonObject();
        }
        JsonObject fv = view(d, base);
        fv.addProperty("carArea", Js.s(d, "carArea"));
        fv.add("urlList", Js.arr(d, "urlList"));
        fv.addProperty("applyInfoID", approvalId);
        return fv;
    }

    private JsonObject view(JsonObject d, String base) {
        JsonObject v = d.deepCopy();
        v.remove("urlList");
        if (v.get("carPlateNum") == null || v.get("carPlateNum").isJsonNull()) {
            v.remove("carPlateNum");
        }
        // an order without a car yet has no carId, as the screens expect
        if (Js.s(v, "carId").isEmpty()) {
            v.remove("carId");
        }
        JsonObject car = store.byId("cars", Js.s(d, "carId"));
        v.addProperty("carLFront", car == null ? "" : BackendServer.abs(base, Js.s(Js.obj(car, "carBaseInfo"), "carLFront")));
        return v;
    }

    private Object options(BackendServer.Call c) {
        String companyId = Js.s(c.user, "companyId");
        JsonArray people = new JsonArray();
        for (JsonObject u : store.where("users", "companyId", companyId)) {
            people.add(Js.o("UseCarPeople", Js.s(u, "realName"), "UseCarPeoplePhone", Js.s(u, "phone")));
        }
        JsonArray depts = new JsonArray();
        for (JsonObject dep : store.where("departments", "companyId", companyId)) {
            depts.add(Js.s(dep, "name"));
        }
        JsonArray drivers = new JsonArray();
        for (JsonObject dr : store.where("drivers", "companyId", companyId)) {
            drivers.add(Js.o("CarDriverName", Js.s(dr, "name"), "CarDriverCardId", Js.s(dr, "cardId"),
                    "CarDriverPhone", Js.s(dr, "mobile")));
        }
        return ok(Js.o("UseCarPeopleList", people, "UseCarDepNameList", depts, "DriverList", drivers));
    }

    /**
     * status "1" lists the own-car orders of the caller's unit and the units under it (with
     * isExtraStaff "1" only the extra-staff ones, without it the others), "2" the platform orders.
     */
    private Object list(BackendServer.Call c) {
        List<String> units = Fleet.unitAndBelow(store, Js.s(c.user, "companyId"));
        String status = c.b("status");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : store.all("dispatches")) {
            boolean own = Js.s(d, "dispatchType").equals("1");
            if (status.equals("2") ? own : !own || !units.contains(Js.s(d, "companyId"))) {
                continue;
            }
            if (status.equals("1") && !Js.s(d, "isExtraStaff").equals(c.b("isExtraStaff").equals("1") ? "1" : "0")) {
                continue;
            }
            if (c.bi("carArea", 0) != 0 && Js.i(d, "carArea", 0) != c.bi("carArea", 0)) {
                continue;
            }
            if (c.bi("newDispatchStatus", 0) != 0 && Js.i(d, "newDispatchStatus", 0) != c.bi("newDispatchStatus", 0)) {
                continue;
            }
            if (!Js.contains(Js.s(d, "carDepName"), c.b("carDepName"))
                    || !Js.contains(Js.s(d, "companyName"), c.b("companyName"))
                    || !Js.contains(Js.s(d, "carPlateNum"), c.b("carPlateNum"))
                    || !within(Js.s(d, "createTime"), c.b("startDate"), c.b("endDate"))) {
                continue;
            }
            rows.add(view(d, c.base));
        }
        rows.sort(Comparator.comparing((JsonObject d) -> Js.s(d, "createTime"))
                .thenComparing(d -> Long.parseLong(Js.s(d, "id"))).reversed());
        return ok(Js.list(BackendServer.page(rows, c.bi("pageno", 1), c.bi("pagesize", 10))), rows.size());
    }

    /** The superior unit sends cars of its subordinate units for an approved request of a unit. */
    private Object subordinate(BackendServer.Call c) {
        JsonObject a = store.byId("approvals", c.b("applyId"));
        if (a == null || !Js.s(a, "kind").equals("superior")) {
            return fail("向上级申请不存在");
        }
        if (Js.i(a, "state", 0) != 2) {
            return fail("申请未通过审批");
        }
        List<String> ids = Js.strings(Js.arr(c.body, "carId"));
        if (ids.isEmpty()) {
            return fail("请选择车辆");
        }
        JsonObject fv = a.getAsJsonObject("formValue");
        JsonObject applicant = store.byId("users", Js.s(a, "createUser"));
        for (String id : ids) {
            JsonObject car = store.byId("cars", id);
            if (car == null) {
                return fail("车辆不存在");
            }
            JsonObject data = fv.deepCopy();
            data.addProperty("DispatchType", "1");
            data.addProperty("CarId", id);
            JsonObject d = create(applicant, a, data, new JsonArray());
            JsonObject owner = store.byId("companies", Js.s(car, "companyId"));
            d.addProperty("companyId", Js.s(car, "companyId"));
            d.addProperty("companyName", Js.s(owner, "name"));
            d.addProperty("superiorApplyId", Js.s(a, "id"));
            d.addProperty("newDispatchStatus", 2);
        }
        fv.addProperty("state", "1");
        return done("调车成功，共调派" + ids.size() + "辆车");
    }

    private void carOut(JsonObject d) {
        d.addProperty("carOutTime", store.now());
        JsonObject car = store.byId("cars", Js.s(d, "carId"));
        if (car != null) {
            car.addProperty("carCurState", "1");
        }
    }

    private void carBack(JsonObject d, double km, double fuelFee, double bridgeFee, String oilNumber) {
        d.addProperty("carBackTime", store.now());
        d.addProperty("mileage", km);
        d.addProperty("fuelFee", fuelFee);
        d.addProperty("bridgeFee", bridgeFee);
        d.addProperty("oilNumber", oilNumber);
        JsonObject car = store.byId("cars", Js.s(d, "carId"));
        if (car != null) {
            car.addProperty("carCurState", "0");
            car.addProperty("mileage", String.valueOf(Js.d(car, "mileage", 0) + km));
        }
    }
}
