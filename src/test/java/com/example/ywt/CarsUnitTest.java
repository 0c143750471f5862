/*
 * Tests two screens of the data and approval tabs against the test server: editing the unit's
 * details, and asking for an equipment update. It uses CarsTest's static helpers for form rows,
 * photos and restore. The first test edits unit 101's stored record and then puts it back. The
 * second writes a small PDF to the emulated external storage, attaches it to both required groups,
 * submits it, and then approves it as the unit's approver, reading the step states from the store.
 */
package com.example.ywt;

import static com.example.ywt.AppTestSupport.find;
import static com.example.ywt.AppTestSupport.tap;
import static com.example.ywt.AppTestSupport.visibleTexts;
import static com.example.ywt.AppTestSupport.window;
import static com.example.ywt.CarsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;

import com.example.ywt.work.activity.ApprovListActivity;
import com.example.ywt.work.activity.DanWeiMsgActivity;
import com.example.ywt.work.activity.MainActivity;
import com.example.ywt.work.activity.NewShenPiXiangQingActivity;
import com.example.ywt.work.activity.PeiBeiGengXinActivity;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The unit's own records: its details, and asking to update its equipment of cars. */
@RunWith(RobolectricTestRunner.class)
public class CarsUnitTest {

    static JsonObject unit() {
        // Unit 101 is the same company that CarsTest.addCars gives its cars.
        return AppTestSupport.server().store().byId("companies", "101");
    }

    @Test
    public void theUnitsDetailsAreEditedWithACertificateAndSaved() throws Exception {
        JsonObject before = unit().deepCopy();
        try {
            MainActivity main = AppTestSupport.loginToMain();
            CarsTest.dataTab(main).companyInfoLayout.performClick();
            DanWeiMsgActivity details = AppTestSupport.follow(main, DanWeiMsgActivity.class);
            View form = window(details);
            AppTestSupport.waitFor("the unit", () -> "唐山市交通运输局".equals(shown(form, "单位名称")));
            assertEquals("党政机关", shown(form, "单位性质"));
            assertEquals("正处级", shown(form, "单位级别"));
            // a public institution's own rows show only for one
            assertTrue(find(form, "经费形式") == null);

            tap(form, "编辑");
            type(form, "联系人", "");
            // Choosing 事业单位 adds that type's own rows, which become required, so the first refusal
            // names the unit class.
            choose(form, "单位性质", "事业单位");
            tap(form, "保存");
            assertEquals("请选择单位分类", ShadowToast.getTextOfLatestToast());
            choose(form, "单位分类", "公益一类");
            choose(form, "事业类型", "科技类");
            choose(form, "经费形式", "差额补贴");
            tap(form, "保存");
            // The cleared contact person is reported only once the new rows are filled.
            assertEquals("请填写联系人", ShadowToast.getTextOfLatestToast());
            type(form, "联系人", "王强");
            photo(details, "新车辆编制审批表");
            tap(form, "保存");
            AppTestSupport.waitFor("saved", details::isFinishing);
            assertEquals("单位信息修改成功", ShadowToast.getTextOfLatestToast());

            JsonObject saved = unit();
            assertEquals("王强", saved.get("linkMan").getAsString());
            // The chosen options are stored as codes: nature 5 and fee form 2.
            assertEquals(5, saved.get("nature").getAsInt());
            assertEquals(2, saved.get("feeType").getAsInt());
            assertTrue(saved.get("imgNewCheck").getAsString().startsWith("files/"));
            // The image that was not touched keeps its stored value.
            assertEquals(before.get("imgOrg"), saved.get("imgOrg"));
        } finally {
            restore(unit(), before);
        }
    }

    /** Picks the file in the phone's storage for the attachment group under this caption. */
    static void attach(PeiBeiGengXinActivity form, androidx.recyclerview.widget.RecyclerView group, String file) {
        // The group's add button starts a file pick that pickFile then answers with the named file
        // from storage.
        tap(group, "添加");
        AppTestSupport.pickFile(form, file);
    }

    @Test
    public void anEquipmentUpdateIsAskedForWithItsFilesAndMovesOnWhenApproved() throws Exception {
        // The emulated storage is marked as mounted, so the app can read the file from it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File file = new File(Environment.getExternalStorageDirectory(), "peibei-2025.pdf");
        file.getParentFile().mkdirs();
        // Writes a short PDF header, so the file has content for the upload.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("%PDF-1.4".getBytes());
        }
        MainActivity main = AppTestSupport.loginToMain();
        tap(main.homeFragment.approvalFragment.getView(), "配备更新");
        PeiBeiGengXinActivity form = AppTestSupport.follow(main, PeiBeiGengXinActivity.class);
        View screen = window(form);
        // The approval flow with its approvers is loaded from the server before the form is used.
        AppTestSupport.waitFor("the flow", () -> visibleTexts(screen).containsAll(List.of("本单位审批", "张建国", "上级单位审批", "陈静")));

        // The car type is chosen first, so the first refusal is about the title.
        tap(screen, "越野车");
        tap(screen, "提交");
        assertEquals("请输入申请文件标题", ShadowToast.getTextOfLatestToast());
        type(screen, "申请文件标题", "关于更新执法执勤越野车的请示");
        tap(screen, "提交");
        assertEquals("请上传配备更新申请", ShadowToast.getTextOfLatestToast());
        attach(form, form.rvFujian1, "peibei-2025.pdf");
        tap(screen, "提交");
        assertEquals("请上传车辆编制情况", ShadowToast.getTextOfLatestToast());
        attach(form, form.rvFujian2, "peibei-2025.pdf");
        assertTrue(visibleTexts(form.rvFujian2).contains("peibei-2025.pdf"));
        // emptied, the file is refused by the upload, and the form says so and can be sent again
        new FileOutputStream(file).close();
        tap(screen, "提交");
        AppTestSupport.waitFor("the refused upload", () -> "上传数据失败，请重新尝试".equals(ShadowToast.getTextOfLatestToast()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("%PDF-1.4".getBytes());
        }
        tap(screen, "提交");
        AppTestSupport.waitFor("submitted", form::isFinishing);
        assertEquals("申请提交成功", ShadowToast.getTextOfLatestToast());

        List<JsonObject> all = AppTestSupport.server().store().all("approvals");
        // The newest approval is the last one in the store.
        JsonObject asked = all.get(all.size() - 1);
        String id = asked.get("id").getAsString();
        JsonObject value = asked.getAsJsonObject("formValue");
        assertEquals("410", asked.get("formId").getAsString());
        assertEquals("2", value.get("carType").getAsString());
        // Although the form was submitted twice, each group holds one file path.
        assertEquals(1, value.getAsJsonArray("applyFileUrlPath").size());
        assertEquals(1, value.getAsJsonArray("organizationFileUrlPath").size());

        assertEquals("张建国的配备更新", ApprovalsTest.titles(ApprovalsTest.openList(main, "我发起的")).get(0));
        NewShenPiXiangQingActivity detail = ApprovalsTest.openDetail(ApprovalsTest.openList(main, "待我审批"), id);
        assertTrue(visibleTexts(window(detail)).containsAll(List.of("越野车", "关于更新执法执勤越野车的请示", "审批中")));
        tap(window(detail), "通过");
        // Approving sets the first step's state to 2 and the second step's to 4, while the
        // approval's own state is 1.
        AppTestSupport.waitFor("the next step", () -> step(id, 0) == 2);
        // the unit's own step is passed, and the superior unit's now waits
        assertEquals(4, step(id, 1));
        assertEquals(1, AppTestSupport.server().store().byId("approvals", id).get("state").getAsInt());
    }

    /**
     * Reads the step again from the store on each call, so waitFor sees the change once the
     * approval is made.
     */
    static int step(String approval, int index) {
        return AppTestSupport.server().store().byId("approvals", approval).getAsJsonArray("steps")
                .get(index).getAsJsonObject().get("state").getAsInt();
    }
}
