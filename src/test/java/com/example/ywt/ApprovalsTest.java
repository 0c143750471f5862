package com.example.ywt;

import static com.example.ywt.AppTestSupport.dialog;
import static com.example.ywt.AppTestSupport.find;
import static com.example.ywt.AppTestSupport.loginAs;
import static com.example.ywt.AppTestSupport.returnTo;
import static com.example.ywt.AppTestSupport.tap;
import static com.example.ywt.AppTestSupport.visibleTexts;
import static com.example.ywt.AppTestSupport.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.example.ywt.work.activity.ApprovListActivity;
import com.example.ywt.work.activity.ChaoSongSelectActivity;
import com.example.ywt.work.activity.MainActivity;
import com.example.ywt.work.activity.NewShenPiXiangQingActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The approval centre's lists and an approval's detail: approving, rejecting, revoking, handing
 * on, signing, changing the trip, asking the superior, OA and reply files, and what the lists
 * then show. The approvals acted on are filed first through the server's API by their applicants.
 */
@RunWith(RobolectricTestRunner.class)
public class ApprovalsTest {

    /**
     * Runs the main looper until the latest toast has exactly this text; a null latest toast never
     * matches, and waitFor fails after 20 seconds.
     */
    static void waitForToast(String text) {
        AppTestSupport.waitFor(text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Opens one of the approval centre's lists: 待我审批, 我审批的, 我发起的, 抄送我的. */
    static ApprovListActivity openList(MainActivity main, String name) {
        // tap settles first, then climbs from the matching text to the nearest clickable view.
        tap(main.homeFragment.approvalFragment.getView(), name);
        // follow fails unless the screen that was started is the list screen, and starts it with
        // the intent it was asked with.
        ApprovListActivity list = AppTestSupport.follow(main, ApprovListActivity.class);
        // The list's name showing among the screen's texts marks that the screen is up; the settle
        // that follows lets the first page of rows answer.
        AppTestSupport.waitFor(name, () -> visibleTexts(list).contains(name));
        AppTestSupport.settle();
        return list;
    }

    /** The list's titles, "<applicant>的<approval>", in order. */
    static List<String> titles(ApprovListActivity list) {
        List<String> out = new ArrayList<>();
        // Reads the adapter's data rather than the views, so rows that are not on screen count
        // too; applicant 赵敏 with approval 车辆保险 gives "赵敏的车辆保险".
        list.adapter.getData().forEach(a -> out.add(a.getUser().getRealName() + "的" + a.getApprovalTitle()));
        return out;
    }

    /** The list's row at this position, brought on screen. */
    static View row(ApprovListActivity list, int position) {
        return row(list.recyclerView, position);
    }

    static View row(RecyclerView list, int position) {
        // A RecyclerView only lays out rows near what is visible, and findViewByPosition gives
        // null for a row that is not laid out, so the list scrolls first and the looper runs
        // before the lookup.
        list.scrollToPosition(position);
        AppTestSupport.settle();
        return list.getLayoutManager().findViewByPosition(position);
    }

    static NewShenPiXiangQingActivity openDetail(ApprovListActivity list, String approvalId) {
        // Finds the row by approval id and taps its view, so the detail opens as it would for a
        // user.
        for (int i = 0; i < list.adapter.getData().size(); i++) {
            if (list.adapter.getData().get(i).getId().equals(approvalId)) {
                row(list, i).performClick();
                NewShenPiXiangQingActivity detail = AppTestSupport.follow(list, NewShenPiXiangQingActivity.class);
                // A non-empty status text marks that the detail's answer has arrived.
                AppTestSupport.waitFor("the detail", () -> detail.statusText.getText().length() > 0);
                return detail;
            }
        }
        // Fails with the listed titles when the id is not on the loaded page.
        throw new AssertionError("approval " + approvalId + " not listed: " + titles(list));
    }

    /**
     * Lets JSON be written in Java strings with single quotes, e.g. {'a':'b'} becomes {"a":"b"};
     * every apostrophe changes, those inside values included.
     */
    static String q(String json) {
        return json.replace('\'', '"');
    }

    /** A JSON form as a string inside JSON, as the app sends its nested forms. */
    static String str(String json) {
        // JsonPrimitive's toString quotes and escapes the text, so {'a':1} becomes "{\"a\":1}", a
        // JSON string that holds a form.
        return new JsonPrimitive(q(json)).toString();
    }

    /** Files an application as its applicant and gives the new approval's id. */
    static String apply(String user, String path, String body) {
        // post fails unless the answer's code is 200; the id is then read from the last approval
        // in the store, which is the one this post filed only if the server appends new approvals
        // at the end.
        AppTestSupport.post(user, path, body);
        return newest().get("id").getAsString();
    }

    /** The approver passes step n of the approval. */
    static void pass(String user, String approval, int n) {
        // ApplyFlowID joins the approval id and a step number counted from 1, e.g. "12-1" for the
        // first step of approval 12, whereas member() counts steps from 0; Type '2' with the
        // opinion 同意 passes the step.
        AppTestSupport.post(user, "api/approve/handle", q("{'ApplyFlowID':'" + approval + "-" + n + "','Type':'2','Opinions':'同意'}"));
    }

    static JsonObject newest() {
        // Fails with an index error when the store holds no approvals.
        List<JsonObject> all = AppTestSupport.server().store().all("approvals");
        return all.get(all.size() - 1);
    }

    static JsonObject approval(String id) {
        return AppTestSupport.server().store().byId("approvals", id);
    }

    static int state(String id) {
        // The tests read 2 as approved, 3 as rejected and 4 as revoked, the states that come with
        // the texts 审批通过, 审批驳回 and 已撤销.
        return approval(id).get("state").getAsInt();
    }

    static JsonObject member(String id, int step, int member) {
        // Both indices count from 0: the approval's steps array, then that step's member array.
        return approval(id).getAsJsonArray("steps").get(step).getAsJsonObject().getAsJsonArray("member").get(member).getAsJsonObject();
    }

    /** The body of a request of the seed, made again by the same user. */
    static String seeded(String path, String user) {
        // Takes the first recorded request with this path made as this user id (the seed's "as"
        // holds ids such as "1" and "4", not login names) and gives its body as JSON text to post
        // again; Optional.get throws when there is none.
        return AppTestSupport.server().store().all("requests").stream()
                .filter(r -> r.get("path").getAsString().equals(path) && r.get("as").getAsString().equals(user))
                .findFirst().get().get("body").toString();
    }

    /** 赵敏 asks for insurance; its one step is 张建国's. */
    static String insuranceFromZhaoMin() {
        // The insurance details travel as a string inside the JSON (str), between the parts built
        // with q; the one step has member '1' and the copy list holds '3'.
        return apply("zhaomin", "api/apply/insurance", q("{'approveId':'407','carNumber':'冀B0A303(蓝)','insuranceType':'jqx','insuranceInfo':")
                + str("{'carBaseId':'303','companyName':'平安财险唐山中心支公司','insuranceCompanyId':'532','agent':'赵敏','agentPhone':'13803150004'}")
                + q(",'flowJsonData':{'FlowList':[{'ApproveType':2,'Info':'车辆管理员审批','sign':'0','Member':['1']}],'CopyList':['3']}}"));
    }

    /** 赵敏's reception form, a custom flow whose one step is 张建国's. */
    static String receptionFromZhaoMin() {
        // The whole Data value is one string of JSON. The datetimegroup field pairs two titles
        // joined by "|" with two times joined by a comma, which the detail shows as "开始时间\n结束时间".
        return apply("zhaomin", "api/apply/custom", "{\"Data\":" + str("{'ApproveID':'413','JsonData':{'FormValue':["
                + "{'InputID':'f1','InputTitle':'接待事由','InputType':'text','InputValue':'市人大代表视察'},"
                + "{'InputID':'f2','InputTitle':'接待人数','InputType':'number','InputValue':'4'},"
                + "{'InputID':'f3','InputTitle':'开始时间|结束时间','InputType':'datetimegroup','InputValue':'2030-01-02 09:00,2030-01-02 12:00'}],"
                + "'CopyList':[],'FlowList':[{'ApproveType':2,'Info':'车辆管理员审批','sign':'0','Member':['1']}]}}") + "}");
    }

    /** 张建国's unit renews an off-road car; he passes his step and 陈静 of the superior unit the last. */
    static String approvedEquipmentUpdate() {
        // Two steps: the unit's own (member '1', sign '0') and the superior unit's (member '6',
        // sign '1'); passing both in order leaves the request approved.
        String id = apply("admin", "api/apply/equipmentUpdate", q("{'ApproveID':'410','FlowJsonData':{'FlowList':["
                + "{'ApproveType':2,'Info':'本单位审批','sign':'0','Member':['1']},{'ApproveType':2,'Info':'上级单位审批','sign':'1','Member':['6']}],"
                + "'CopyList':[]},'JsonData':{'fileHeader':['关于更新越野车的请示'],'carType':'2','applyFileUrlPath':['img/doc/申请.png'],"
                + "'organizationFileUrlPath':['img/doc/编制情况.png'],'otherFileUrlPath':[]}}"));
        pass("admin", id, 1);
        pass("chenjing", id, 2);
        return id;
    }

    /** A document in the phone's shared storage. */
    static File documentOnThePhone(String name) {
        // External storage has to report mounted for its directory to be used; the file gets a
        // short PDF header so that it is not empty.
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        File file = new File(android.os.Environment.getExternalStorageDirectory(), "Download/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("%PDF-1.4\n".getBytes(StandardCharsets.US_ASCII));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }

    /** Picks a document of Download (see documentOnThePhone) in the file picker the screen opened, and hands it back. */
    static void pickDocument(Activity screen, String name) {
        // pickFile opens 全部文件, taps each folder of the path, scrolls the file's row into view,
        // then taps the file and 确定, and hands the picker's result back to the screen.
        AppTestSupport.pickFile(screen, "Download/" + name);
    }

    @Test
    public void approvingFromTheDetailEndsTheStepAndTheListsShowIt() {
        // Filed before login so that the first load of the pending list already holds it.
        String applied = insuranceFromZhaoMin();
        MainActivity main = AppTestSupport.loginToMain();
        ApprovListActivity pending = openList(main, "待我审批");
        // The approval filed last comes first in the pending list.
        assertEquals("赵敏的车辆保险", titles(pending).get(0));
        NewShenPiXiangQingActivity detail = openDetail(pending, applied);
        assertTrue(visibleTexts(detail).containsAll(List.of("审批中", "保险门店:", "平安财险唐山中心支公司", "冀B0A303(蓝)")));

        tap(window(detail), "通过");
        // The toast comes first; the status text changes only once the detail reloads, so it is
        // waited for on its own.
        waitForToast("审批通过");
        AppTestSupport.waitFor("the new state", () -> detail.statusText.getText().toString().equals("审批通过"));
        assertEquals(2, state(applied));
        // Passing the insurance approval also leaves an insurance record keyed by the approval's
        // id.
        assertNotNull(AppTestSupport.server().store().find("insuranceRecords", "applyId", applied));
        // openList starts a new list screen, which loads its rows afresh.
        assertTrue(openList(main, "待我审批").adapter.getData().stream().noneMatch(a -> a.getId().equals(applied)));
        ApprovListActivity done = openList(main, "我审批的");
        assertEquals(applied, done.adapter.getData().get(0).getId());
        assertTrue(AppTestSupport.visibleTexts(row(done, 0)).contains("已通过"));
    }

    @Test
    public void rejectingAsksForAReasonAndEndsTheApproval() {
        String applied = receptionFromZhaoMin();
        // The custom form's fields show after the status, so the test waits for one of them.
        NewShenPiXiangQingActivity detail = openDetail(openList(AppTestSupport.loginToMain(), "待我审批"), applied);
        AppTestSupport.waitFor("the form", () -> visibleTexts(detail).contains("市人大代表视察"));
        assertTrue(visibleTexts(detail).containsAll(List.of("接待人数", "4(人)", "开始时间\n结束时间")));

        tap(window(detail), "驳回");
        assertTrue(AppTestSupport.visibleTexts(dialog()).contains("驳回理由"));
        // With the reason left empty the toast asks for one and the dialog stays open; dialog()
        // reads the latest dialog again each time.
        tap(dialog(), "确定");
        assertEquals("请输入驳回理由", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog().findViewById(R.id.message)).setText("请附接待函");
        tap(dialog(), "确定");
        waitForToast("已驳回");
        AppTestSupport.waitFor("the new state", () -> detail.statusText.getText().toString().equals("审批驳回"));
        assertEquals(3, state(applied));
        // The reason is kept as the opinion of the first step's first member.
        assertEquals("请附接待函", member(applied, 0, 0).get("opinions").getAsString());
        tap(window(detail), "查看驳回理由");
        assertTrue(AppTestSupport.visibleTexts(dialog()).toString().contains("驳回原因:请附接待函"));
    }

    @Test
    public void theApplicantRevokesARunningApproval() {
        // Filed as admin, whose step belongs to member '2', so admin sees it as its applicant.
        String applied = apply("admin", "api/apply/oil", q("{'approveId':'405','carId':'302','carDriver':'刘洋','driverPhone':'13803150005','cause':")
                + str("{'carBaseId':'302','oilCompany':'1','gasStationId':'542','gasStationName':'中国石化唐山新华道加油站',"
                + "'time':'2030-01-02 10:00:00','backTime':'2030-01-02 11:00:00','curMile':'30500'}")
                + q(",'flowJsonData':{'FlowList':[{'Info':'部门负责人审批','ApproveType':2,'Member':['2'],'sign':'0'}],'CopyList':[]}}"));
        MainActivity main = AppTestSupport.loginToMain();
        ApprovListActivity mine = openList(main, "我发起的");
        assertTrue(AppTestSupport.visibleTexts(row(mine, 0)).contains("审批中"));
        NewShenPiXiangQingActivity detail = openDetail(mine, applied);
        assertTrue(visibleTexts(detail).containsAll(List.of("加油公司:", "中国石化", "加油站:", "中国石化唐山新华道加油站")));
        // The applicant gets no 通过 button on his own approval.
        assertFalse(visibleTexts(detail).contains("通过"));

        tap(window(detail), "撤销");
        assertTrue(AppTestSupport.visibleTexts(dialog()).contains("是否要撤销此审批?"));
        tap(dialog(), "确定");
        waitForToast("撤销成功");
        AppTestSupport.waitFor("the new state", () -> detail.statusText.getText().toString().equals("已撤销"));
        // A revoked approval has state 4, and the list row shows 已撤销.
        assertEquals(4, state(applied));
        assertTrue(AppTestSupport.visibleTexts(row(openList(main, "我发起的"), 0)).contains("已撤销"));
    }

    @Test
    public void carRequestsAreApprovedOrRejectedFromTheirListRow() {
        // Both requests repeat the body seeded for user "4", now filed as 赵敏; lihua passes their
        // first step so that admin's step is next.
        String first = apply("zhaomin", "api/apply/dispatch", seeded("api/apply/dispatch", "4"));
        String second = apply("zhaomin", "api/apply/dispatch", seeded("api/apply/dispatch", "4"));
        pass("lihua", first, 1);
        pass("lihua", second, 1);
        ApprovListActivity pending = openList(AppTestSupport.loginToMain(), "待我审批");
        // Newest first: the second request heads the list.
        assertEquals(List.of(second, first), List.of(pending.adapter.getData().get(0).getId(), pending.adapter.getData().get(1).getId()));

        // Tapping 驳回 within the row acts on that row's approval without opening its detail.
        tap(row(pending, 0), "驳回");
        tap(dialog(), "确定");
        assertEquals("请输入驳回理由", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog().findViewById(R.id.message)).setText("时间冲突");
        tap(dialog(), "确定");
        waitForToast("已驳回");
        assertEquals(3, state(second));
        // After the rejection the list reloads and the first request moves to the top.
        AppTestSupport.waitFor("the reloaded list", () -> pending.adapter.getData().get(0).getId().equals(first));
        tap(row(pending, 0), "同意");
        waitForToast("审批通过");
        assertEquals(2, state(first));
        AppTestSupport.waitFor("the reloaded list", () -> pending.adapter.getData().stream().noneMatch(a -> a.getId().equals(first)));
    }

    @Test
    public void aStepThatAsksForASignatureIsPassedWithTheSignedPad() {
        // The second step is a countersign (ApproveType 3, sign '1') by members '1' and '6'; lihua
        // passes the first so admin's part of the countersign is pending.
        String applied = apply("zhaomin", "api/apply/scrap", q("{'ApproveID':'411','FlowJsonData':{'FlowList':["
                + "{'ApproveType':2,'Info':'部门负责人审批','sign':'0','Member':['2']},{'ApproveType':3,'Info':'会签','sign':'1','Member':['1','6']}],"
                + "'CopyList':['4']},'JsonData':{'fileHeader':'关于冀B0A303报废的请示','applyforScrapCar':'1','carPlateNum':'303',"
                + "'carSeats':'5','durableYears':'12','rangeCar':'286000','disposalCompany':'571','vehicleType':'1','licCop':'img/doc/行驶证.png',"
                + "'evaluaReport':'img/doc/注销证明.png','regCop':'img/doc/登记证.png','carDisposalFile':'img/doc/处置申请.png'}}"));
        pass("lihua", applied, 1);
        NewShenPiXiangQingActivity detail = openDetail(openList(AppTestSupport.loginToMain(), "待我审批"), applied);
        AppTestSupport.waitFor("the scrap company", () -> visibleTexts(detail).contains("唐山报废汽车回收拆解有限公司"));
        assertTrue(visibleTexts(detail).containsAll(List.of("车牌号：", "冀B0A303", "处置形式：", "报废", "报废公司：", "关于冀B0A303报废的请示",
                "行驶证复印件", "2人会签")));

        tap(window(detail), "通过");
        // Passing a step marked for signing opens a signature pad popup rather than sending at
        // once.
        PopupWindow pad = app.util.ApprovalDialog.getCurrentPopup();
        assertTrue(pad.isShowing());
        tap(pad.getContentView(), "保存");
        // Saving an empty pad only shows a toast.
        assertEquals("请签字后在提交", ShadowToast.getTextOfLatestToast());
        View lines = pad.getContentView().findViewById(R.id.pathView);
        // Down, move and up events, 50 ms apart, draw one stroke from (20,20) through (80,60) to
        // (140,40) on the pad.
        lines.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
        lines.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 80, 60, 0));
        lines.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 140, 40, 0));
        tap(pad.getContentView(), "保存");
        // With one countersigner still to act, only admin's member entry (step 1, member 0) is
        // passed, and its url points to the uploaded signature under files/.
        waitForToast("审批通过，等待其他会签人审批");
        assertFalse(pad.isShowing());
        assertEquals(2, member(applied, 1, 0).get("state").getAsInt());
        assertTrue(member(applied, 1, 0).get("url").getAsString().startsWith("files/"));
        AppTestSupport.waitFor("the reloaded detail", () -> !visibleTexts(detail).contains("通过"));
    }

    @Test
    public void anApproverHandsHisPartToAColleague() {
        String applied = insuranceFromZhaoMin();
        MainActivity main = AppTestSupport.loginToMain();
        NewShenPiXiangQingActivity detail = openDetail(openList(main, "待我审批"), applied);
        // 转交 opens the people picker for a result; the test starts it from the asked intent and
        // later hands its result back to the detail.
        tap(window(detail), "转交");
        Intent asked = AppTestSupport.nextScreen();
        ChaoSongSelectActivity people = AppTestSupport.start(ChaoSongSelectActivity.class, asked);
        AppTestSupport.waitFor("the departments", () -> visibleTexts(people).contains("车辆管理科"));
        tap(window(people), "车辆管理科");
        AppTestSupport.waitFor("the people", () -> visibleTexts(people).contains("王强"));
        tap(window(people), "王强");
        returnTo(detail, asked, people);

        assertTrue(AppTestSupport.visibleTexts(dialog()).contains("确定要将审批转交给王强?"));
        tap(dialog(), "确定");
        waitForToast("已转交");
        AppTestSupport.waitFor("the reloaded detail", () -> !visibleTexts(detail).contains("通过"));
        // The handing member gets state 6 and the colleague (user "3") is added as the step's
        // second member.
        assertEquals(6, member(applied, 0, 0).get("state").getAsInt());
        assertEquals("3", member(applied, 0, 1).get("userId").getAsString());
        assertTrue(openList(main, "待我审批").adapter.getData().stream().noneMatch(a -> a.getId().equals(applied)));
    }

    @Test
    public void theApplicantOfAnApprovedCarRequestAsksToChangeItsTrip() {
        // Repeats the body seeded for user "1" as admin; lihua and wangqiang pass both steps, so
        // the request is approved.
        String applied = apply("admin", "api/apply/dispatch", seeded("api/apply/dispatch", "1"));
        pass("lihua", applied, 1);
        pass("wangqiang", applied, 2);
        NewShenPiXiangQingActivity detail = openDetail(openList(AppTestSupport.loginToMain(), "我发起的"), applied);
        assertTrue(visibleTexts(detail).containsAll(List.of("审批通过", "目的地:", "唐山南湖公园")));

        tap(window(detail), "修改行程");
        // The dialog opens filled with the current destination.
        AppTestSupport.waitFor("the trip dialog", () -> AppTestSupport.visibleTexts(dialog()).contains("修改行程"));
        EditText address = dialog().findViewById(R.id.message);
        assertEquals("唐山南湖公园", address.getText().toString());
        address.setText("唐山市丰南区政府");
        tap(dialog(), "确定");
        // The confirmation is shown in a dialog, and the server keeps the change as a trip-change
        // record keyed by the approval's id.
        AppTestSupport.waitFor("the answer", () -> AppTestSupport.visibleTexts(dialog()).contains("行程修改已提交"));
        JsonObject change = AppTestSupport.server().store().find("tripChanges", "applyId", applied);
        assertEquals("唐山市丰南区政府", change.get("address").getAsString());
        tap(dialog(), "确定");
        // Confirming that dialog closes the detail.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theSuperiorUnitHandsAnApprovedUpdateToOaAndRepliesWithAFile() throws IOException {
        String applied = approvedEquipmentUpdate();
        File reply = documentOnThePhone("回函.pdf");
        // chenjing approved the superior unit's step, so the update is in her 我审批的 list.
        NewShenPiXiangQingActivity detail = openDetail(openList(loginAs("chenjing"), "我审批的"), applied);
        AppTestSupport.waitFor("the update", () -> visibleTexts(detail).contains("提交OA"));
        assertTrue(visibleTexts(detail).containsAll(List.of("配车类型：", "越野车", "文件标题", "关于更新越野车的请示")));

        tap(window(detail), "提交OA");
        waitForToast("已提交OA");
        JsonObject form = approval(applied).getAsJsonObject("formValue");
        // isToOa "1" marks an update handed to OA; the OA files include the organization file
        // filed with the request.
        assertEquals("1", form.get("isToOa").getAsString());
        assertTrue(form.get("oaFiles").toString().contains("img/doc/编制情况.png"));

        AppTestSupport.waitFor("the reply button", () -> visibleTexts(detail).contains("提交回函文件"));
        tap(window(detail), "提交回函文件");
        View upload = dialog();
        assertTrue(AppTestSupport.visibleTexts(upload).contains("回函文件"));
        tap(upload, "确定");
        // Sending with no file chosen only shows a toast.
        assertEquals("请选择文件", ShadowToast.getTextOfLatestToast());
        tap(upload, "添加");
        pickDocument(detail, "回函.pdf");
        assertTrue(AppTestSupport.visibleTexts(upload).contains("回函.pdf"));
        // emptied, the file is refused by the upload, and the reply can be sent again
        new FileOutputStream(reply).close();
        tap(upload, "确定");
        waitForToast("上传数据失败，请重新尝试");
        // Writes the header again so that the second send carries a non-empty file.
        documentOnThePhone("回函.pdf");
        tap(upload, "确定");
        waitForToast("回函文件提交成功");
        // The stored reply file is named files/<digits>-<name>.pdf, and isToOa moves on to "2"
        // once the reply is in.
        assertTrue(form.get("replyFile").getAsString().matches("files/\\d+-.*\\.pdf"));
        assertEquals("2", form.get("isToOa").getAsString());
        AppTestSupport.waitFor("the reply shown", () -> visibleTexts(detail).contains("回函文件") && !visibleTexts(detail).contains("提交回函文件"));
    }

    @Test
    public void theUnitSendsItsRequestOnAnApprovedOffRoadCarToItsSuperior() {
        String applied = approvedEquipmentUpdate();
        NewShenPiXiangQingActivity detail = openDetail(openList(AppTestSupport.loginToMain(), "我发起的"), applied);
        AppTestSupport.waitFor("the request button", () -> visibleTexts(detail).contains("提交"));
        assertTrue(visibleTexts(detail).containsAll(List.of("越野车", "批注：(暂无批注)")));

        tap(window(detail), "提交");
        assertTrue(AppTestSupport.visibleTexts(dialog()).contains("确定要请示上级吗?"));
        tap(dialog(), "确定");
        waitForToast("请示已提交");
        JsonObject row = approval(applied).getAsJsonObject("formValue").getAsJsonArray("completionList").get(0).getAsJsonObject();
        // isAsk "2" on the first completion row records the request sent to the superior.
        assertEquals("2", row.get("isAsk").getAsString());
        AppTestSupport.waitFor("the answered row", () -> visibleTexts(detail).contains("批注：") && !visibleTexts(detail).contains("提交"));
    }

    @Test
    public void theListsFilterByStateAndSearchAndResetTheFilters() {
        // Leaves a reception form pending for admin, for the pending list checked below.
        receptionFromZhaoMin();
        MainActivity main = AppTestSupport.loginToMain();
        ApprovListActivity done = openList(main, "我审批的");
        assertTrue(titles(done).containsAll(List.of("孙丽的公务接待用车说明", "赵敏的车辆维保")));
        tap(window(done), "审批状态");
        // The filter popups share one static window; choosing 已驳回 reloads the list with rejected
        // approvals only.
        tap(app.util.PopupManager.popupWindow.getContentView(), "已驳回");
        AppTestSupport.waitFor("the rejected ones", () -> done.adapter.getData().stream().allMatch(a -> a.getState() == 3));
        assertEquals("已驳回", done.tvState.getText().toString());

        // Reset drops the state filter, so the other approvals come back before the search.
        tap(window(done), "重置");
        AppTestSupport.waitFor("all again", () -> titles(done).contains("赵敏的车辆维保"));
        done.etInput.setText("孙丽");
        tap(window(done), "搜索");
        AppTestSupport.waitFor("her approvals", () -> titles(done).stream().allMatch(t -> t.startsWith("孙丽的")));
        assertFalse(titles(done).isEmpty());

        ApprovListActivity pending = openList(main, "待我审批");
        // The pending list offers no state filter and 我发起的 no search box.
        assertFalse(visibleTexts(pending).contains("审批状态"));
        assertTrue(titles(pending).contains("赵敏的公务接待用车说明"));
        assertNull(find(window(openList(main, "我发起的")), "搜索"));

        // 自定义审批 lists the approvals of the custom forms
        ApprovListActivity custom = openList(main, "我审批的");
        tap(window(custom), "审批类型");
        // The type popup lists its types in a RecyclerView; the tenth row, 自定义审批, has to be
        // scrolled into view before it can be tapped.
        tap(row((RecyclerView) app.util.PopupManager.popupWindow.getContentView().findViewById(R.id.rv_oilType), 9), "自定义审批");
        AppTestSupport.waitFor("the custom ones", () -> !titles(custom).contains("赵敏的车辆维保"));
        assertTrue(titles(custom).contains("孙丽的公务接待用车说明"));
        assertTrue(titles(custom).stream().allMatch(t -> t.endsWith("的公务接待用车说明")));
    }

    @Test
    public void aLongListLoadsItsNextPageWhenScrolledDown() {
        // Files 21 custom forms with an empty flow as admin, more than one page.
        for (int i = 0; i < 21; i++) {
            apply("admin", "api/apply/custom", "{\"Data\":" + str("{'ApproveID':'413','JsonData':{'FormValue':[{'InputID':'f1',"
                    + "'InputTitle':'接待事由','InputType':'text','InputValue':'例行接待'}],'CopyList':[],'FlowList':[]}}") + "}");
        }
        // Counts all approvals admin (user "1") created, including those of the seed and of
        // earlier tests, since the list shows every one of them.
        int mine = (int) AppTestSupport.server().store().all("approvals").stream()
                .filter(a -> a.get("createUser").getAsString().equals("1")).count();
        ApprovListActivity list = openList(AppTestSupport.loginToMain(), "我发起的");
        // The first page holds 20 rows.
        assertEquals(20, list.adapter.getData().size());
        // Scrolling to row 15 near the end of the first page makes the list ask for its next page.
        row(list, 15);
        AppTestSupport.waitFor("the next page", () -> list.adapter.getData().size() == mine);
        // pageNo 2 means the rest fit on a second page; with 35 approvals, say, 20 come first and
        // 15 next.
        assertEquals(2, list.pageNo);
        // The last row is the oldest approval, 张建国's own-car request.
        assertTrue(AppTestSupport.visibleTexts(row(list, mine - 1)).contains("张建国的自有车辆申请"));
    }
}
