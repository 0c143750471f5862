/*
 * Checks the add-driver form and starts the save when the activity reports that the user has
 * finished, and records the image paths returned by the media picker. onFinish reads each input
 * through AddDriverFragment's static accessors, in a fixed order, and shows a toast for the first
 * one that fails. When every field passes, it shows the loading dialog and hands off to the
 * owner's upload or submit methods. onResult writes picked paths back into the same fragment, and
 * onFinish later reads those fields.
 */
package app.car.add;

import android.content.Intent;

import app.base.BaseFragment;
import app.util.FileUtil;
import app.util.ToastUtils;

import com.example.flycotablayout_lib.album.entity.LocalMedia;
import com.example.ywt.work.activity.AddDriverActivity;

import b.e.a.a.MediaResultParser;

/**
 * ★ AddDriverSubmitListener
 * 接口: AddDriverActivity.OnFinishListener
 * <p>
 * 保留控制流:
 * onFinish():
 * - 校验所有必填字段 → 文件上传链 → submitDriver()
 * onResult():
 * - 按 requestCode 记录所选图片路径
 */
public class AddDriverSubmitListener implements AddDriverActivity.OnFinishListener {

    /**
     * Fragment that owns the form widgets and the picked paths. Both callbacks read and write its
     * state through static accessors.
     */
    private final AddDriverFragment owner;

    public AddDriverSubmitListener(AddDriverFragment owner) {
        this.owner = owner;
    }

    /**
     * Checks run top to bottom and stop at the first failure, so the user sees only one toast per
     * attempt. Nothing is uploaded until every check passes.
     */
    @Override
    public void onFinish() {
        // An input counts as missing only when its text is exactly "". A value made only of spaces
        // passes this check.
        if (AddDriverFragment.getNameInput(owner).getEditTextView().getText().toString().equals("")) {
            ToastUtils.showToast("姓名必填");
        } else if (AddDriverFragment.getSexInput(owner).getRightTextView().getText().toString().equals("")) {
            ToastUtils.showToast("性别必填");
        } else if (AddDriverFragment.getBirthDateInput(owner).getRightTextView().getText().toString().equals("")) {
            ToastUtils.showToast("请填写出生日期");
        } else if (AddDriverFragment.getWorkDateInput(owner).getRightTextView().getText().toString().equals("")) {
            ToastUtils.showToast("请填写入职日期");
        } else if (!(!AddDriverFragment.getCardIdInput(owner).getEditTextView().getText().toString().equals("") &&
                (AddDriverFragment.getCardIdInput(owner).getEditTextView().getText().toString().equals("") || FileUtil.isValidLicenseNo(AddDriverFragment.getCardIdInput(owner)
                        .getEditTextView().getText().toString())))) {
            // This branch runs when the licence number is empty or FileUtil.isValidLicenseNo
            // rejects it. Once the outer non-empty test holds, the inner empty test is false, so
            // the whole condition comes down to empty or invalid.
            ToastUtils.showToast("请填写正确驾驶证号");
        } else if (AddDriverFragment.getPolityInput(owner).getRightTextView().getText().toString().equals("")) {
            ToastUtils.showToast("请选择政治面貌");
        } else if (!(!AddDriverFragment.getMobileInput(owner).getEditTextView().getText().toString().equals("") &&
                (AddDriverFragment.getMobileInput(owner).getEditTextView().getText().toString().equals("") || FileUtil.isValidPhone(AddDriverFragment.getMobileInput(owner)
                        .getEditTextView().getText().toString())))) {
            // The phone check is built the same way as the licence check. An empty number or one
            // rejected by FileUtil.isValidPhone gets this toast.
            ToastUtils.showToast("请填写正确手机号码");
        } else if (AddDriverFragment.getIsInseriesInput(owner).getRightTextView().getText().toString().equals("")) {
            ToastUtils.showToast("请选择是否在编");
        } else if (AddDriverFragment.getAllowTypeInput(owner).getRightTextView().getText().toString().equals("")) {
            ToastUtils.showToast("请选择准驾类型");
        } else if (AddDriverFragment.getFnInput(owner).getEditTextView().getText().toString().equals("")) {
            ToastUtils.showToast("请填写正确的档案号");
        } else if (AddDriverFragment.getFirstStartInput(owner).getRightTextView().getText().toString().equals("")) {
            ToastUtils.showToast("请填写熟练驾驶日期");
        } else if (AddDriverFragment.getInitDateInput(owner).getRightTextView().getText().toString().equals("")) {
            ToastUtils.showToast("请填写初次领证日期");
        } else if (AddDriverFragment.getLongTermInput(owner).getRightTextView().getText().toString().equals("")) {
            ToastUtils.showToast("请填写驾驶证是否长期");
        } else if (AddDriverFragment.getExpireDateInput(owner).getRightTextView().getText().toString().equals("")) {
            ToastUtils.showToast("请填写驾驶证到期日期");
        } else if (AddDriverFragment.getStateInput(owner).getRightTextView().getText().toString().equals("")) {
            ToastUtils.showToast("请选择驾驶员状态");
        } else {
            // Loading is shown before any network work starts.
            BaseFragment.showLoading(owner.getContext());
            // Only the first non-empty path, taken in the order licence, certificate, ID front, ID
            // back, starts work here. For example, if only the ID back image was picked,
            // uploadIdCardBack is called.
            if (!AddDriverFragment.getDrivingLicensePath(owner).equals("")) {
                owner.uploadDrivingLicense();
            } else if (!AddDriverFragment.getDrivingCertPath(owner).equals("")) {
                owner.uploadDrivingCert();
            } else if (!AddDriverFragment.getIdCardFrontPath(owner).equals("")) {
                owner.uploadIdCardFront();
            } else if (!AddDriverFragment.getIdCardBackPath(owner).equals("")) {
                owner.uploadIdCardBack();
            } else {
                // If no image was picked, the form goes straight to owner.submit() with no upload.
                owner.submit();
            }
        }
    }

    @Override
    public void onResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK, so a cancelled or failed pick leaves every stored path
        // unchanged.
        if (resultCode != -1) {
            return;
        }
        // Each request code fills one path field: 27 the driving licence, 28 the ID front, 29 the
        // certificate, 30 the ID back. Any other code is ignored.
        switch (requestCode) {
            case 27:
                // Only the first parsed item is used, so the parsed list needs at least one entry.
                // The whole list is also kept on the owner as the selected media.
                AddDriverFragment.setSelectedMedia(this.owner, MediaResultParser.parseResult(data));
                AddDriverFragment.setDrivingLicensePath(this.owner, ((LocalMedia) AddDriverFragment.getSelectedMedia(this.owner).get(0)).getPath());
                break;
            case 28:
                AddDriverFragment.setSelectedMedia(this.owner, MediaResultParser.parseResult(data));
                AddDriverFragment.setIdCardFrontPath(this.owner, ((LocalMedia) AddDriverFragment.getSelectedMedia(this.owner).get(0)).getPath());
                break;
            case 29:
                AddDriverFragment.setSelectedMedia(this.owner, MediaResultParser.parseResult(data));
                AddDriverFragment.setDrivingCertPath(this.owner, ((LocalMedia) AddDriverFragment.getSelectedMedia(this.owner).get(0)).getPath());
                break;
            case 30:
                AddDriverFragment.setSelectedMedia(this.owner, MediaResultParser.parseResult(data));
                AddDriverFragment.setIdCardBackPath(this.owner, ((LocalMedia) AddDriverFragment.getSelectedMedia(this.owner).get(0)).getPath());
                break;
        }
    }
}
