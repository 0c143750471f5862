/* Stand-in for the app's backend: approval forms, their flows, the applications made on them and the approval steps. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.done;
import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

/**
 * Every application ("api/apply/...") becomes an approval on its form: the steps and copy
 * recipients are the ones the applicant sent in its flow data (built from the form's flow
 * design). The first step is then "审批中" (state 4) for its members; a pass moves on to the
 * next step, or approves the whole approval at the last one (state 2); a reject ends it (3); the
 * applicant may revoke it while it runs (4). An approved application takes effect: a dispatch
 * order may go out, a refuelling, maintenance or insurance order waits for its record, a
 * scrapped car is sealed.
 *
 * Approval states: 1 审批中, 2 通过, 3 驳回, 4 撤销. Step and member states: 2 通过, 3 驳回,
 * 4 审批中, 5 未审批, 6 已转交. The raw detail answers states as text, as the screen compares
 * them with "1", "2"...
 */
final class Approvals {

    private final BackendServer server;
    private final Store store;
    private final Dispatches dispatches;

    Approvals(BackendServer server, Store store, Dispatches dispatches) {
        this.server = server;
        this.store = store;
        this.dispatches = dispatches;
    }

    void register() {
        server.on("GET", "api/approve/types", this::types);
        server.on("GET", "api/approve/flowDesign", c -> {
            JsonObject form = store.byId("approvalForms", c.q("approveId"));
            if (form == null) {
                return fail("审批表单不存在");
            }
            JsonObject design = flowDesign(form, c);
            if (Js.arr(design, "flowList").size() == 0) {
                return fail("该审批未配置审批流程，请联系管理员");
            }
            return ok(design);
        });
        server.on("GET", "api/approve/flowDesignInfo", c -> {
            JsonObject form = store.byId("approvalForms", c.q("approveId"));
            if (form == null) {
                return fail("审批表单不存在");
            }
            return Js.o("code", 200, "msg", "成功", "respInfo", flowDesign(form, c));
        });
        server.on("POST", "api/approve/list", this::list);
        server.on("GET", "api/approve/detail", this::detail);
        server.on("POST", "api/approve/handle", this::handle);
        server.on("POST", "api/approve/revoke", c -> {
            JsonObject a = store.byId("approvals", c.b("applyId"));
            if (a == null) {
                return fail("审批不存在");
            }
            if (!Js.s(a, "createUser").equals(c.userId())) {
                return fail("只有发起人可以撤销");
            }
            if (Js.i(a, "state", 0) != 1) {
                return fail("审批已结束，不能撤销");
            }
            a.addProperty("state", 4);
            a.addProperty("dealTime", store.now());
            decided(a);
            return done("撤销成功");
        });
        server.on("POST", "api/approve/assignDispatcher", c -> {
            JsonObject d = dispatches.ofApproval(c.b("applyId"));
            if (d == null) {
                return fail("该审批没有派车单");
            }
            if (c.b("dispatchName").isEmpty()) {
                return fail("请选择调度员");
            }
            d.addProperty("dispatchName", c.b("dispatchName"));
            return done("已指派调度员" + c.b("dispatchName"));
        });
        server.on("POST", "api/approve/modifyTrip", this::modifyTrip);
        server.on("POST", "api/approve/tripChanges", this::tripChanges);
        server.on("POST", "api/approve/changeStatus", this::changeStatus);
        server.on("GET", "api/apply/info", c -> {
            JsonObject a = store.byId("approvals", c.q("applyInfoId"));
            if (a == null) {
                return fail("审批不存在");
            }
            return ok(Js.o("flowDetail", flowDetail(a), "copyDetail", copyDetail(a)));
        });
        server.on("POST", "api/apply/trip", c -> {
            JsonObject d = dispatches.ofApproval(c.b("applyId"));
            if (d == null) {
                return fail("该审批没有行程");
            }
            return ok(Js.o("address", Js.s(d, "destination"), "estBackCarTime", Js.s(d, "estBackCarTime")));
        });
        server.on("POST", "api/approve/instruction", this::instruction);
        server.on("POST", "api/approve/replyFile", c -> {
            JsonObject a = store.byId("approvals", c.b("id"));
            if (a == null) {
                return fail("审批不存在");
            }
            JsonObject fv = Js.obj(a, "formValue");
            fv.addProperty("replyFile", BackendServer.rel(c.b("replyFile")));
            fv.addProperty("isToOa", "2");
            return done("回函文件提交成功");
        });
        server.on("POST", "api/approve/toOa", c -> {
            JsonObject a = store.byId("approvals", c.b("id"));
            if (a == null) {
                return fail("审批不存在");
            }
            if (Js.i(a, "state", 0) != 2) {
                return fail("审批通过后才能提交OA");
            }
            JsonObject fv = Js.obj(a, "formValue");
            fv.addProperty("isToOa", "1");
            fv.add("oaFiles", Js.arr(c.body, "fjFiles"));
            return done("已提交OA");
        });

        server.on("POST", "api/apply/oil", this::oil);
        server.on("POST", "api/apply/maintenance", this::maintenance);
        server.on("POST", "api/apply/parts", c -> {
            JsonObject info = Js.obj(c.body, "accessoriesInfo");
            if (info == null || Js.arr(info, "list").size() == 0) {
                return fail("请选择配件");
            }
            JsonObject fv = Js.o("accessoriesInfo", c.b("accessoriesInfo"), "summary", c.b("summary"));
            return submitted(create(c, "parts", fv, Js.obj(c.body, "flowJsonData"), "配件:" + c.b("summary")));
        });
        server.on("POST", "api/apply/insurance", c -> {
            JsonObject info = Js.obj(c.body, "insuranceInfo");
            if (info == null) {
                return fail("请填写保险信息");
            }
            JsonObject fv = Js.o("insuranceInfo", c.b("insuranceInfo"), "carNumber", c.b("carNumber"),
                    "insuranceType", c.b("insuranceType"));
            return submitted(create(c, "insurance", fv, Js.obj(c.body, "flowJsonData"),
                    "车牌号:" + c.b("carNumber") + " 保险门店:" + Js.s(info, "companyName")));
        });
        server.on("POST", "api/apply/scrap", this::scrap);
        server.on("POST", "api/apply/custom", this::custom);
        server.on("GET", "api/apply/custom/form", c -> {
            JsonObject form = store.byId("approvalForms", c.q("approveId"));
            if (form == null) {
                return fail("审批表单不存在");
            }
            return ok(Js.arr(form, "fields"));
        });
        server.on("POST", "api/apply/equipmentUpdate", c -> {
            JsonObject data = Js.obj(c.body, "JsonData");
            if (data == null) {
                return fail("请填写申请内容");
            }
            JsonObject fv = data.deepCopy();
            fv.addProperty("isToOa", "0");
            fv.addProperty("replyFile", "");
            fv.add("completionList", new JsonArray());
            JsonArray header = Js.arr(data, "fileHeader");
            JsonObject a = create(c, "equipment", fv, Js.obj(c.body, "FlowJsonData"),
                    "配备更新:" + (header.size() > 0 ? Js.strings(header).get(0) : ""));
            if (a != null) {
                fv.addProperty("id", Js.s(a, "id"));
                fv.addProperty("relevanceId", Js.s(a, "id"));
            }
            return submitted(a);
        });
        server.on("POST", "api/apply/oneStop", c -> {
            JsonArray way = Js.arr(c.body, "wayPlace");
            if (way.size() == 0) {
                return fail("请添加行程");
            }
            JsonObject fv = Js.o("realName", c.b("realName"), "phone", c.b("phone"), "idNumber", c.b("idNumber"),
                    "totalCost", c.b("totalCost"), "wayPlace", way.toString());
            return submitted(create(c, "oneStop", fv, Js.obj(c.body, "flowJsonData"),
                    "姓名:" + c.b("realName") + " 预计费用:" + c.b("totalCost")));
        });
        server.on("POST", "api/apply/lease", c -> submitted(lease(c, "0")));
        server.on("POST", "api/apply/vehicle", c -> submitted(lease(c, c.b("vehicleType"))));
        server.on("POST", "api/apply/rentOrder", c -> {
            Object reply = submitted(lease(c, "2"));
            JsonObject r = Js.tree(reply).getAsJsonObject();
            boolean good = Js.i(r, "code", 0) == 200;
            r.addProperty("status", good ? 200 : 500);
            r.addProperty("errorMsg", good ? "" : Js.s(r, "msg"));
            return r;
        });
        server.on("POST", "api/apply/superiorCar", c -> {
            JsonObject data = Js.obj(c.body, "duperiorCarDispatch");
            if (data == null) {
                return fail("请填写用车信息");
            }
            JsonObject fv = data.deepCopy();
            fv.addProperty("state", "0");
            JsonObject a = create(c, "superior", fv, Js.obj(c.body, "FlowJsonData"),
                    "用车事由:" + Js.s(data, "CarThings") + " 用车数量:" + Js.s(data, "CarCount"));
            if (a != null) {
                fv.addProperty("id", Js.s(a, "id"));
            }
            return submitted(a);
        });
        server.on("POST", "api/apply/dispatch", c -> {
            JsonObject a = dispatch(c);
            return a == null ? lastError : done("派车申请提交成功");
        });
        server.on("POST", "api/apply/tangshanCar", c -> {
            JsonObject a = dispatch(c);
            if (a == null) {
                return lastError;
            }
            JsonObject reply = ok(Js.o("applyId", Js.s(a, "id"), "dispatchId", Js.s(a, "dispatchId")));
            reply.addProperty("msg", "派车申请提交成功");
            return reply;
        });
    }

    // ----------------------------------------------------------------- forms and flows

    private Object types(BackendServer.Call c) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject f : store.all("approvalForms")) {
            groups.computeIfAbsent(Js.s(f, "groupName"), g -> new JsonArray())
                    .add(Js.o("id", Js.s(f, "id"), "approvalTitle", Js.s(f, "title"), "iconID", Js.s(f, "iconID"),
                            "isFixed", Js.i(f, "isFixed", 0)));
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            out.add(Js.o("groupName", g.getKey(), "approvalinfos", g.getValue()));
        }
        return ok(out);
    }

    /**
     * The form's steps and copy recipients. A step with "onlyWhen" ({"dataCode": "P"}) belongs to
     * the flow only when the request's parameters say so, e.g. the platform's step of a dispatch
     * on platform P, or the superior unit's step when a car from outside is asked for.
     */
    private JsonObject flowDesign(JsonObject form, BackendServer.Call c) {
        JsonArray flow = new JsonArray();
        for (JsonObject step : Js.objects(Js.arr(form, "flow"))) {
            JsonObject only = Js.obj(step, "onlyWhen");
            boolean include = true;
            if (only != null) {
                for (Map.Entry<String, JsonElement> cond : only.entrySet()) {
                    include &= cond.getValue().getAsString().equalsIgnoreCase(c.q(cond.getKey()));
                }
            }
            if (!include) {
                continue;
            }
            JsonArray approvers = new JsonArray();
            for (String id : Js.strings(Js.arr(step, "approvers"))) {
                JsonObject u = store.byId("users", id);
                if (u != null) {
                    approvers.add(Js.o("id", id, "realName", Js.s(u, "realName")));
                }
            }
            flow.add(Js.o("approveType", Js.i(step, "approveType", 2), "approvers", approvers,
                    "info", Js.s(step, "info"), "sign", Js.s(step, "sign").isEmpty() ? "0" : Js.s(step, "sign"),
                    "tag", ""));
        }
        JsonArray copyers = new JsonArray();
        for (String id : Js.strings(Js.arr(form, "copyers"))) {
            JsonObject u = store.byId("users", id);
            if (u != null) {
                copyers.add(Js.o("id", id, "realName", Js.s(u, "realName"), "head", Js.s(u, "head"), "tag", ""));
            }
        }
        return Js.o("flowList", flow, "copyerList", copyers);
    }

    // ------------------------------------------------------------------ applications

    /** The failure of the last create() that returned null. */
    private JsonObject lastError;

    /** The reply to an application; one that needed no approval takes effect now. */
    private Object submitted(JsonObject approval) {
        if (approval == null) {
            return lastError;
        }
        if (Js.i(approval, "state", 1) == 2) {
            decided(approval);
        }
        return done("申请提交成功");
    }

    private JsonObject error(String msg) {
        lastError = fail(msg);
        return null;
    }

    /**
     * Files an approval of the given kind on the form the body names ("approveId"/"ApproveID"),
     * with the steps and copy recipients of the flow data. No flow data (or no steps) approves
     * it at once.
     */
    private JsonObject create(BackendServer.Call c, String kind, JsonElement formValue, JsonObject flowData, String summary) {
        String formId = c.b("approveId");
        JsonObject form = store.byId("approvalForms", formId);
        if (form == null) {
            return error("审批表单不存在");
        }
        String now = store.now();
        JsonObject a = Js.o("formId", formId, "kind", kind,
                "approvalName", Js.s(form, "title"),
                "approvalTitle", Js.s(form, "detailTitle").isEmpty() ? Js.s(form, "title") : Js.s(form, "detailTitle"),
                "createUser", c.userId(), "createTime", now, "dealTime", null, "state", 1,
                "summary", summary, "formValue", formValue);
        a.addProperty("id", store.nextId("approvals"));
        JsonArray steps = new JsonArray();
        int n = 0;
        for (JsonObject s : flowData == null ? new ArrayList<JsonObject>() : Js.objects(Js.arr(flowData, "FlowList"))) {
            JsonArray members = new JsonArray();
            for (String id : Js.strings(Js.arr(s, "Member"))) {
                if (store.byId("users", id) == null) {
                    return error("审批人不存在");
                }
                members.add(Js.o("userId", id, "state", 5, "dealTime", null, "opinions", null, "url", null));
            }
            if (members.size() == 0) {
                return error("请选择审批人");
            }
            n++;
            steps.add(Js.o("id", Js.s(a, "id") + "-" + n, "approveType", Js.i(s, "ApproveType", 2),
                    "info", Js.s(s, "Info"), "sign", Js.s(s, "sign").isEmpty() ? "0" : Js.s(s, "sign"),
                    "state", 5, "dealTime", null, "url", null, "member", members));
        }
        a.add("steps", steps);
        JsonArray copy = new JsonArray();
        for (String id : Js.strings(flowData == null ? new JsonArray() : Js.arr(flowData, "CopyList"))) {
            if (store.byId("users", id) != null) {
                copy.add(id);
            }
        }
        a.add("copyList", copy);
        store.add("approvals", a);
        if (steps.size() == 0) {
            a.addProperty("state", 2);
            a.addProperty("dealTime", now);
        } else {
            activate(steps.get(0).getAsJsonObject());
        }
        return a;
    }

    private void activate(JsonObject step) {
        step.addProperty("state", 4);
        for (JsonObject m : Js.objects(step.getAsJsonArray("member"))) {
            m.addProperty("state", 4);
        }
    }

    private Object oil(BackendServer.Call c) {
        JsonObject car = store.byId("cars", c.b("carId"));
        if (car == null) {
            return fail("请选择车辆");
        }
        JsonObject cause = Js.obj(c.body, "cause");
        if (cause == null) {
            return fail("请填写加油信息");
        }
        JsonObject fv = Js.o("cause", c.b("cause"), "carId", c.b("carId"), "carPlateNum", Js.s(car, "carPlateNum"),
                "carDriver", c.b("carDriver"), "driverCardId", c.b("driverCardId"), "driverPhone", c.b("driverPhone"),
                "destination", c.b("destination"));
        return submitted(create(c, "oil", fv, Js.obj(c.body, "flowJsonData"),
                "车辆:" + Js.s(car, "carPlateNum") + " 加油站:" + Js.s(cause, "gasStationName")));
    }

    private Object maintenance(BackendServer.Call c) {
        JsonObject m = Js.obj(c.body, "maintenance");
        JsonObject car = m == null ? null : store.byId("cars", Js.s(m, "carId"));
        if (car == null) {
            return fail("请选择维保车辆");
        }
        JsonObject shop = store.find("serviceCompanies", "maintenanceStoreId", Js.s(m, "maintenanceStoreId"));
        if (shop == null) {
            return fail("请选择维保门店");
        }
        JsonObject fv = m.deepCopy();
        fv.addProperty("carPlateNum", Js.s(car, "carPlateNum"));
        fv.addProperty("mainTenanceName", Js.s(shop, "companyName"));
        fv.addProperty("mileFile", BackendServer.rel(Js.s(m, "mileFile")));
        JsonObject a = create(c, "maintenance", fv, Js.obj(c.body, "flowJsonData"),
                "车辆:" + Js.s(car, "carPlateNum") + " 维保公司:" + Js.s(shop, "companyName"));
        return submitted(a);
    }

    private Object scrap(BackendServer.Call c) {
        JsonObject data = Js.obj(c.body, "JsonData");
        if (data == null) {
            return fail("请填写处置信息");
        }
        // The form sends the car's id under carPlateNum; the detail shows the plate.
        JsonObject car = store.byId("cars", Js.s(data, "carPlateNum"));
        if (car == null) {
            car = store.find("cars", "carPlateNum", Js.s(data, "carPlateNum"));
        }
        if (car == null) {
            return fail("请选择处置车辆");
        }
        JsonObject fv = new JsonObject();
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            fv.addProperty(e.getKey(), Js.s(data, e.getKey()));
        }
        fv.addProperty("carId", Js.s(car, "id"));
        fv.addProperty("carPlateNum", Js.s(car, "carPlateNum"));
        JsonObject to = store.byId("companies", Js.s(data, "transferCompany"));
        fv.addProperty("transferName", to == null ? "" : Js.s(to, "name"));
        fv.addProperty("isToOa", "0");
        fv.addProperty("replyFile", "");
        JsonObject a = create(c, "scrap", fv, Js.obj(c.body, "FlowJsonData"), "车辆:" + Js.s(car, "carPlateNum")
                + " 处置形式:" + disposalName(Js.s(data, "applyforScrapCar")));
        if (a != null) {
            fv.addProperty("id", Js.s(a, "id"));
        }
        return submitted(a);
    }

    private static String disposalName(String code) {
        switch (code) {
            case "1": return "报废";
            case "2": return "拍卖";
            case "3": return "调拨";
            case "5": return "捐赠";
            case "6": return "核销";
            default: return "其它";
        }
    }

    /** The custom form's answers, keyed as the detail's generic list reads them, with each field's unit. */
    private Object custom(BackendServer.Call c) {
        JsonObject data = Js.obj(c.body, "Data");
        if (data == null) {
            return fail("请填写表单");
        }
        String formId = Js.s(data, "ApproveID");
        JsonObject form = store.byId("approvalForms", formId);
        if (form == null) {
            return fail("审批表单不存在");
        }
        c.body.addProperty("approveId", formId);
        JsonObject json = Js.obj(data, "JsonData");
        JsonArray values = new JsonArray();
        StringBuilder summary = new StringBuilder();
        for (JsonObject v : Js.objects(Js.arr(json, "FormValue"))) {
            JsonObject field = null;
            for (JsonObject f : Js.objects(Js.arr(form, "fields"))) {
                if (Js.s(f, "id").equals(Js.s(v, "InputID"))) {
                    field = f;
                }
            }
            if (field != null && Js.i(field, "verify", 0) == 1 && Js.s(v, "InputValue").isEmpty()
                    && Js.arr(v, "Url").size() == 0) {
                return fail("请填写" + Js.s(field, "title"));
            }
            JsonArray urls = new JsonArray();
            for (String u : Js.strings(Js.arr(v, "Url"))) {
                urls.add(BackendServer.rel(u));
            }
            values.add(Js.o("inputID", Js.s(v, "InputID"), "inputTitle", Js.s(v, "InputTitle"),
                    "inputType", Js.s(v, "InputType"), "inputValue", Js.s(v, "InputValue"), "url", urls,
                    "unit", field == null || Js.s(field, "unit").isEmpty() ? null : Js.s(field, "unit")));
            if (summary.length() == 0 && !Js.s(v, "InputValue").isEmpty()) {
                summary.append(Js.s(v, "InputTitle")).append(":").append(Js.s(v, "InputValue"));
            }
        }
        JsonObject flow = Js.o("FlowList", Js.arr(json, "FlowList"), "CopyList", Js.arr(json, "CopyList"));
        return submitted(create(c, "custom", values, flow, summary.toString()));
    }

    private JsonObject lease(BackendServer.Call c, String vehicleType) {
        JsonObject cause = Js.obj(c.body, "vehicleCause");
        if (cause == null) {
            return error("请填写租车信息");
        }
        JsonObject fv = Js.o("vehicleUser", c.b("vehicleUser"), "remark", c.b("remark"),
                "vehicleCause", c.b("vehicleCause"), "vehicleCost", c.b("vehicleCost").isEmpty() ? "0" : c.b("vehicleCost"),
                "vehicleType", vehicleType.isEmpty() ? "0" : vehicleType, "file", BackendServer.rel(c.b("file")));
        return create(c, "lease", fv, Js.obj(c.body, "flowJsonData"),
                "用车人:" + c.b("vehicleUser") + " 预计费用:" + c.b("vehicleCost") + "元");
    }

    /** A car request (own car or platform car): its dispatch order is filed with it. */
    private JsonObject dispatch(BackendServer.Call c) {
        JsonObject data = Js.obj(c.body, "JsonData");
        if (data == null) {
            return error("请填写用车信息");
        }
        if (Js.s(data, "CarThings").isEmpty()) {
            return error("请填写用车事由");
        }
        JsonElement flow = Js.get(c.body, "FlowJsonData");
        JsonObject a = create(c, "dispatch", JsonNull.INSTANCE, flow != null && flow.isJsonObject() ? flow.getAsJsonObject() : null,
                "用车事由:" + Js.s(data, "CarThings") + " 目的地:" + Js.s(data, "Destination"));
        if (a == null) {
            return null;
        }
        JsonObject d = dispatches.create(c.user, a, data, Js.arr(c.body, "AddrJsonData"));
        a.addProperty("dispatchId", Js.s(d, "id"));
        if (Js.i(a, "state", 1) == 2) {
            decided(a);
        }
        return a;
    }

    // --------------------------------------------------------------------- reading

    private Object list(BackendServer.Call c) {
        int type = c.bi("type", 1);
        String me = c.userId();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : store.all("approvals")) {
            JsonObject active = activeStep(a);
            boolean mine;
            String myDeal = null;
            switch (type) {
                case 1:
                    mine = Js.i(a, "state", 0) == 1 && active != null && memberState(active, me) == 4;
                    break;
                case 2:
                    mine = false;
                    for (JsonObject s : Js.objects(a.getAsJsonArray("steps"))) {
                        for (JsonObject m : Js.objects(s.getAsJsonArray("member"))) {
                            int st = Js.i(m, "state", 0);
                            if (Js.s(m, "userId").equals(me) && (st == 2 || st == 3 || st == 6)) {
                                mine = true;
                                myDeal = Js.s(m, "dealTime");
                            }
                        }
                    }
                    break;
                case 3:
                    mine = Js.s(a, "createUser").equals(me);
                    break;
                case 4:
                    mine = Js.strings(a.getAsJsonArray("copyList")).contains(me);
                    break;
                default:
                    mine = false;
            }
            if (!mine) {
                continue;
            }
            JsonObject creator = store.byId("users", Js.s(a, "createUser"));
            String name = c.b("name");
            if (!name.isEmpty() && !(Js.contains(Js.s(creator, "realName"), name) || Js.contains(Js.s(a, "summary"), name)
                    || Js.contains(Js.s(a, "approvalTitle"), name))) {
                continue;
            }
            // The type filter's 自定义审批 sends the title "name": the approvals of the custom (not fixed) forms.
            if (c.b("title").equals("name") ? Js.i(store.byId("approvalForms", Js.s(a, "formId")), "isFixed", 1) != 0
                    : !Js.contains(Js.s(a, "approvalTitle"), c.b("title"))) {
                continue;
            }
            String created = Js.s(a, "createTime");
            String dealt = myDeal != null ? myDeal : Js.s(a, "dealTime");
            if (!inRange(created, c.b("createTimeStart"), c.b("createTimeEnd"))
                    || ((!c.b("dealTimeStart").isEmpty() || !c.b("dealTimeEnd").isEmpty())
                    && (dealt.isEmpty() || !inRange(dealt, c.b("dealTimeStart"), c.b("dealTimeEnd"))))) {
                continue;
            }
            if (!c.b("state").isEmpty() && Js.i(a, "state", 0) != c.bi("state", 0)) {
                continue;
            }
            rows.add(Js.o("id", Js.s(a, "id"), "applyFlowId", active == null ? "" : Js.s(active, "id"),
                    "approvalName", Js.s(a, "approvalName"), "approvalTitle", Js.s(a, "approvalTitle"),
                    "summary", Js.s(a, "summary"), "createTime", created,
                    "dealTime", dealt.isEmpty() ? null : dealt,
                    "sign", active == null ? "0" : Js.s(active, "sign"), "state", Js.i(a, "state", 1),
                    "user", Js.o("realName", Js.s(creator, "realName"))));
        }
        rows.sort(Comparator.comparing((JsonObject r) -> Js.s(r, "createTime"))
                .thenComparing(r -> Long.parseLong(Js.s(r, "id"))).reversed());
        List<JsonObject> page = BackendServer.page(rows, c.bi("pageNo", 1), c.bi("pageSize", 20));
        return ok(Js.list(page), rows.size());
    }

    /** Dates compare by their leading "yyyy-MM-dd" text; an empty bound is open. */
    static boolean inRange(String time, String from, String to) {
        String day = time.length() >= 10 ? time.substring(0, 10) : time;
        return (from.isEmpty() || day.compareTo(from.length() >= 10 ? from.substring(0, 10) : from) >= 0)
                && (to.isEmpty() || day.compareTo(to.length() >= 10 ? to.substring(0, 10) : to) <= 0);
    }

    private Object detail(BackendServer.Call c) {
        JsonObject a = store.byId("approvals", c.q("applyId"));
        if (a == null) {
            return fail("审批不存在");
        }
        JsonObject creator = store.byId("users", Js.s(a, "createUser"));
        JsonElement formValue = Js.s(a, "kind").equals("dispatch")
                ? dispatches.formValue(Js.s(a, "dispatchId"), Js.s(a, "id"), c.base)
                : a.get("formValue").deepCopy();
        JsonObject data = Js.o("flowDetail", flowDetail(a), "copyDetail", copyDetail(a),
                "approve", c.userId(), "downloadurl", c.base,
                "createUser", Js.o("id", Js.s(creator, "id"), "realName", Js.s(creator, "realName")),
                "state", String.valueOf(Js.i(a, "state", 1)), "approvalTitle", Js.s(a, "approvalTitle"),
                "createTime", Js.s(a, "createTime"), "formValue", formValue);
        return ok(data);
    }

    private JsonArray flowDetail(JsonObject a) {
        JsonArray out = new JsonArray();
        for (JsonObject s : Js.objects(a.getAsJsonArray("steps"))) {
            JsonArray members = new JsonArray();
            for (JsonObject m : Js.objects(s.getAsJsonArray("member"))) {
                JsonObject u = store.byId("users", Js.s(m, "userId"));
                members.add(Js.o("userInfo", Accounts.userInfo(u), "state", Js.s(m, "state"),
                        "dealTime", m.get("dealTime"), "opinions", m.get("opinions"), "url", m.get("url")));
            }
            out.add(Js.o("id", Js.s(s, "id"), "approveType", Js.s(s, "approveType"), "info", Js.s(s, "info"),
                    "sign", Js.s(s, "sign"), "state", Js.s(s, "state"), "dealTime", s.get("dealTime"),
                    "url", s.get("url"), "member", members));
        }
        return out;
    }

    private JsonArray copyDetail(JsonObject a) {
        JsonArray out = new JsonArray();
        for (String id : Js.strings(a.getAsJsonArray("copyList"))) {
            JsonObject u = store.byId("users", id);
            out.add(Js.o("id", id, "realName", Js.s(u, "realName"), "head", Js.s(u, "head")));
        }
        return out;
    }

    static JsonObject activeStep(JsonObject a) {
        for (JsonObject s : Js.objects(a.getAsJsonArray("steps"))) {
            if (Js.i(s, "state", 0) == 4) {
                return s;
            }
        }
        return null;
    }

    private static int memberState(JsonObject step, String userId) {
        for (JsonObject m : Js.objects(step.getAsJsonArray("member"))) {
            if (Js.s(m, "userId").equals(userId) && Js.i(m, "state", 0) == 4) {
                return 4;
            }
        }
        return 0;
    }

    // ---------------------------------------------------------------------- acting

    /** Type 2 passes the caller's part of the step, 3 rejects the approval, 6 hands the caller's part to menberId. */
    private Object handle(BackendServer.Call c) {
        String stepId = c.b("ApplyFlowID");
        JsonObject approval = null;
        JsonObject step = null;
        for (JsonObject a : store.all("approvals")) {
            for (JsonObject s : Js.objects(a.getAsJsonArray("steps"))) {
                if (Js.s(s, "id").equals(stepId)) {
                    approval = a;
                    step = s;
                }
            }
        }
        if (step == null) {
            return fail("审批节点不存在");
        }
        if (Js.i(approval, "state", 0) != 1) {
            return fail("该审批已结束");
        }
        if (Js.i(step, "state", 0) != 4) {
            return fail("该节点不在审批中");
        }
        JsonObject me = null;
        for (JsonObject m : Js.objects(step.getAsJsonArray("member"))) {
            if (Js.s(m, "userId").equals(c.userId()) && Js.i(m, "state", 0) == 4) {
                me = m;
            }
        }
        if (me == null) {
            return fail("您不是当前节点的审批人");
        }
        String now = store.now();
        String type = c.b("Type");
        String to = c.b("menberId");
        if (!type.equals("2") && !type.equals("3") && !type.equals("6")) {
            return fail("不支持的审批操作");
        }
        if (type.equals("6")) {
            if (store.byId("users", to) == null) {
                return fail("请选择转交人");
            }
            for (JsonObject m : Js.objects(step.getAsJsonArray("member"))) {
                if (Js.s(m, "userId").equals(to) && Js.i(m, "state", 0) == 4) {
                    return fail("转交人已是当前审批人");
                }
            }
        }
        me.addProperty("dealTime", now);
        me.addProperty("opinions", c.b("Opinions"));
        if (!c.b("url").isEmpty()) {
            me.addProperty("url", BackendServer.rel(c.b("url")));
        }
        if (type.equals("6")) {
            me.addProperty("state", 6);
            step.getAsJsonArray("member").add(Js.o("userId", to, "state", 4, "dealTime", null,
                    "opinions", null, "url", null));
            return done("已转交");
        }
        if (type.equals("3")) {
            me.addProperty("state", 3);
            step.addProperty("state", 3);
            step.addProperty("dealTime", now);
            approval.addProperty("state", 3);
            approval.addProperty("dealTime", now);
            decided(approval);
            return done("已驳回");
        }
        me.addProperty("state", 2);
        if (Js.i(step, "approveType", 2) == 3) {
            for (JsonObject m : Js.objects(step.getAsJsonArray("member"))) {
                if (Js.i(m, "state", 0) == 4) {
                    return done("审批通过，等待其他会签人审批");
                }
            }
        }
        for (JsonObject m : Js.objects(step.getAsJsonArray("member"))) {
            if (Js.i(m, "state", 0) == 4) {
                m.addProperty("state", 5);
            }
        }
        step.addProperty("state", 2);
        step.addProperty("dealTime", now);
        if (me.has("url") && !me.get("url").isJsonNull()) {
            step.add("url", me.get("url"));
        }
        JsonObject next = null;
        boolean after = false;
        for (JsonObject s : Js.objects(approval.getAsJsonArray("steps"))) {
            if (after && next == null) {
                next = s;
            }
            after |= s == step;
        }
        if (next != null) {
            activate(next);
            return done("审批通过");
        }
        approval.addProperty("state", 2);
        approval.addProperty("dealTime", now);
        decided(approval);
        return done("审批通过");
    }

    /** What an ended approval does to the rest of the store. */
    private void decided(JsonObject a) {
        int state = Js.i(a, "state", 1);
        String kind = Js.s(a, "kind");
        if (kind.equals("dispatch")) {
            dispatches.approvalEnded(Js.s(a, "dispatchId"), state);
        }
        if (state != 2) {
            return;
        }
        JsonObject creator = store.byId("users", Js.s(a, "createUser"));
        JsonObject fv = a.get("formValue").isJsonObject() ? a.getAsJsonObject("formValue") : new JsonObject();
        switch (kind) {
            case "oil": {
                JsonObject cause = Js.obj(fv, "cause");
                JsonObject car = store.byId("cars", Js.s(fv, "carId"));
                JsonObject r = record(a, car, creator, Js.s(cause, "time"), Js.s(cause, "backTime"));
                r.addProperty("oilType", Js.s(cause, "fuelType"));
                r.addProperty("oilStationId", Js.s(cause, "gasStationId"));
                r.addProperty("gasStationName", Js.s(cause, "gasStationName"));
                r.addProperty("curMile", Js.i(cause, "curMile", 0));
                r.addProperty("mileFile", BackendServer.rel(Js.s(cause, "mileFile")));
                r.addProperty("carPeople", Js.s(fv, "carDriver"));
                r.addProperty("carPeoplePhone", Js.s(fv, "driverPhone"));
                for (String f : new String[]{"addOilTime", "addOilRise", "addOilMoney", "afterCurMil", "afterMileFile", "invoiceFile"}) {
                    r.addProperty(f, "");
                }
                r.addProperty("addOilState", 1);
                store.add("oilRecords", r);
                break;
            }
            case "maintenance": {
                JsonObject car = store.byId("cars", Js.s(fv, "carId"));
                JsonObject r = record(a, car, creator, Js.s(fv, "applyTime"), Js.s(fv, "backTime"));
                r.addProperty("name", Js.s(fv, "mainTenanceName"));
                r.addProperty("repairCompanyId", Js.s(fv, "maintenanceStoreId"));
                r.addProperty("status", Js.s(fv, "type").isEmpty() ? "0" : Js.s(fv, "type"));
                r.addProperty("curMile", Js.i(fv, "curMile", 0));
                r.addProperty("mileFile", Js.s(fv, "mileFile"));
                r.addProperty("carPeople", Js.s(fv, "carDriver"));
                r.addProperty("carPeoplePhone", Js.s(fv, "driverPhone"));
                for (String f : new String[]{"afterMileFile", "repairInfo", "invoiceFile", "remark"}) {
                    r.addProperty(f, "");
                }
                r.addProperty("afterCurMile", 0);
                r.addProperty("repairState", 1);
                r.addProperty("repairMoney", 0);
                store.add("repairRecords", r);
                break;
            }
            case "insurance": {
                JsonObject info = Js.obj(fv, "insuranceInfo");
                JsonObject car = store.byId("cars", Js.s(info, "carBaseId"));
                if (car == null) {
                    car = store.find("cars", "carPlateNum", Js.s(fv, "carNumber"));
                }
                JsonObject r = record(a, car, creator, "", "");
                if (car == null) {
                    r.addProperty("carPlateNum", Js.s(fv, "carNumber"));
                }
                for (String f : new String[]{"invoiceFile", "invoiceFileA", "invoiceFileB", "remark", "countMoney"}) {
                    r.addProperty(f, "");
                }
                r.addProperty("storeName", Js.s(info, "companyName"));
                r.addProperty("agent", Js.s(info, "agent"));
                r.addProperty("agentPhone", Js.s(info, "agentPhone"));
                r.addProperty("insuranceType", Js.s(fv, "insuranceType"));
                r.addProperty("startDate", "");
                r.addProperty("endDate", "");
                r.addProperty("insuranceState", 1);
                store.add("insuranceRecords", r);
                break;
            }
            case "equipment": {
                // An off-road or above-standard car needs the unit's request to its superior: a
                // row of the completion list that waits for it (isAsk "1") until it is sent.
                String carType = Js.s(fv, "carType");
                if (carType.equals("2") || carType.equals("3")) {
                    JsonObject company = store.byId("companies", Js.s(creator, "companyId"));
                    JsonArray rows = fv.getAsJsonArray("completionList");
                    rows.add(Js.o("StepIndex", String.valueOf(rows.size() + 2), "companyId", Js.s(creator, "companyId"),
                            "NAME", Js.s(company, "name"), "isAsk", "1", "opinion", null, "dealTime", null,
                            "file", new JsonArray()));
                }
                break;
            }
            case "scrap": {
                JsonObject car = store.byId("cars", Js.s(fv, "carId"));
                if (car != null) {
                    car.addProperty("carCurState", "3");
                }
                break;
            }
            default:
                break;
        }
    }

    /** The fields every order waiting for its record shares. */
    private JsonObject record(JsonObject a, JsonObject car, JsonObject creator, String start, String end) {
        JsonObject r = Js.o("applyId", Js.s(a, "id"), "applyInfoID", Js.s(a, "id"),
                "dispatchNum", "SP" + Js.s(a, "createTime").replaceAll("[^0-9]", "").substring(0, 8) + Js.s(a, "id"),
                "carId", Js.s(car, "id"), "carPlateNum", Js.s(car, "carPlateNum"),
                "carPlateColor", Js.s(car, "carPlateColor"), "carType", Js.i(car, "carType", 0),
                "fuel", Js.i(car, "fuel", 0), "disPlaceMent", Js.i(car, "disPlaceMent", 0),
                "createUser", Js.s(creator, "id"), "depId", Js.s(creator, "deptId"),
                "svcCompanyId", Js.s(creator, "companyId"),
                "applyTime", Js.s(a, "createTime"), "checkTime", Js.s(a, "dealTime"),
                "startTime", start, "endTime", end, "outCarTime", start, "estBackCarTime", end,
                "newDispatchStatus", "2");
        return r;
    }

    // ------------------------------------------------------------ trips and replies

    private Object modifyTrip(BackendServer.Call c) {
        JsonObject a = store.byId("approvals", c.b("applyId"));
        JsonObject d = dispatches.ofApproval(c.b("applyId"));
        if (a == null || d == null) {
            return fail("该审批没有行程");
        }
        if (Js.i(a, "state", 0) != 2) {
            return fail("审批通过后才能修改行程");
        }
        if (c.b("address").isEmpty() || c.b("changeTime").isEmpty()) {
            return fail("请填写修改后的目的地和预计回车时间");
        }
        for (JsonObject t : store.where("tripChanges", "applyId", c.b("applyId"))) {
            if (Js.i(t, "status", 0) == 1) {
                return fail("已有待审批的行程修改");
            }
        }
        store.add("tripChanges", Js.o("applyId", c.b("applyId"), "applyTitle", Js.s(a, "approvalTitle"),
                "address", c.b("address"), "applyTime", store.now(), "createTime", Js.s(a, "createTime"),
                "changeTime", c.b("changeTime"), "status", 1, "userId", c.userId(),
                "companyId", Js.s(d, "companyId")));
        // the order shows the state of its trip change (1 审批中, 2 已通过, 3 已驳回)
        d.addProperty("status", "1");
        return done("行程修改已提交");
    }

    /** The trip changes of the caller's unit, newest first, for the trip change approval list. */
    private Object tripChanges(BackendServer.Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : store.where("tripChanges", "companyId", Js.s(c.user, "companyId"))) {
            if (c.b("status").isEmpty() || Js.i(t, "status", 0) == c.bi("status", 0)) {
                rows.add(t);
            }
        }
        rows.sort(Comparator.comparing((JsonObject t) -> Js.s(t, "applyTime")).reversed());
        return ok(Js.list(BackendServer.page(rows, c.bi("pageno", 1), c.bi("pagesize", 10))), rows.size());
    }

    /** Type 2 approves the pending trip change (the dispatch order takes the new trip), 3 rejects it. */
    private Object changeStatus(BackendServer.Call c) {
        JsonObject pending = null;
        for (JsonObject t : store.where("tripChanges", "applyId", c.b("applyId"))) {
            if (Js.i(t, "status", 0) == 1) {
                pending = t;
            }
        }
        if (pending == null) {
            return fail("没有待审批的行程修改");
        }
        String type = c.b("type");
        if (type.equals("2")) {
            JsonObject d = dispatches.ofApproval(c.b("applyId"));
            d.addProperty("destination", Js.s(pending, "address"));
            d.addProperty("changeAddress", Js.s(pending, "address"));
            d.addProperty("estBackCarTime", Js.s(pending, "changeTime"));
            pending.addProperty("status", 2);
            d.addProperty("status", "2");
            return done("行程修改已通过");
        }
        if (type.equals("3")) {
            pending.addProperty("status", 3);
            dispatches.ofApproval(c.b("applyId")).addProperty("status", "3");
            return done("行程修改已驳回");
        }
        return fail("不支持的操作");
    }

    /**
     * A unit's request to its superior on an equipment update, with its opinion and files: it
     * answers the row of the completion list that waits for the unit (isAsk "1" becomes "2").
     */
    private Object instruction(BackendServer.Call c) {
        JsonObject a = null;
        for (JsonObject x : store.all("approvals")) {
            JsonElement fv = x.get("formValue");
            if (fv != null && fv.isJsonObject() && Js.s(fv.getAsJsonObject(), "relevanceId").equals(c.b("relevanceId"))) {
                a = x;
            }
        }
        if (a == null) {
            return fail("配备更新申请不存在");
        }
        JsonObject waiting = null;
        for (JsonObject row : Js.objects(a.getAsJsonObject("formValue").getAsJsonArray("completionList"))) {
            if (Js.s(row, "companyId").equals(Js.s(c.user, "companyId")) && Js.s(row, "isAsk").equals("1")) {
                waiting = row;
            }
        }
        if (waiting == null) {
            return fail("本单位无需请示");
        }
        JsonArray files = new JsonArray();
        for (String p : Js.strings(Js.arr(c.body, "filePath"))) {
            files.add(Js.o("filePath", BackendServer.rel(p)));
        }
        waiting.addProperty("isAsk", "2");
        waiting.addProperty("opinion", c.b("opinion"));
        // The completion list's times are read as epoch milliseconds.
        try {
            waiting.addProperty("dealTime", String.valueOf(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(store.now()).getTime()));
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
        waiting.add("file", files);
        return done("请示已提交");
    }
}
