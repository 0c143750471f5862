/*
 * Handles the title-bar button of DriverDetailActivity, whose own text decides between saving and
 * entering edit mode. With the save label, required fields are checked in a fixed order, and the
 * first empty or invalid one shows a toast and stops. When every check passes, a loading indicator
 * appears and the first pending photo upload starts; if no photo path is set, the submit runs
 * directly. With any other label, the activity switches to mode 2, relabels the button to the save
 * label and applies edit mode, so the next tap validates.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.DriverDetailActivity;

import app.util.FileUtil;
import app.util.ToastUtils;

public class DriverDetailSaveClickListener implements View.OnClickListener {
    public final DriverDetailActivity activity;

    public DriverDetailSaveClickListener(DriverDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (DriverDetailActivity.accessTitleBar(activity).getCteatTextView().getText().toString().equals("保存")) {
            if (DriverDetailActivity.accessNameView(activity).getEditTextView().getText().toString().equals("")) {
                ToastUtils.showToast("姓名必填");
            } else if (DriverDetailActivity.accessSexView(activity).getRightTextView().getText().toString().equals("")) {
                ToastUtils.showToast("性别必填");
            } else if (DriverDetailActivity.accessBirthDateView(activity).getRightTextView().getText().toString().equals("")) {
                ToastUtils.showToast("请填写出生年月");
            } else if (DriverDetailActivity.accessWorkDateView(activity).getRightTextView().getText().toString().equals("")) {
                ToastUtils.showToast("请填写入职时间");
            } else if (!DriverDetailActivity.accessCardIdView(activity).getEditTextView().getText().toString().equals("") &&
                    (DriverDetailActivity.accessCardIdView(activity).getEditTextView().getText().toString().equals("") || FileUtil.isValidCardId(DriverDetailActivity.accessCardIdView(activity).getEditTextView().getText().toString()))) {
                if (DriverDetailActivity.accessPolityView(activity).getRightTextView().getText().toString().equals("")) {
                    ToastUtils.showToast("请选择政治面貌");
                } else if (!DriverDetailActivity.accessMobileView(activity).getEditTextView().getText().toString().equals("") &&
                        (DriverDetailActivity.accessMobileView(activity).getEditTextView().getText().toString().equals("") || FileUtil.isValidPhone(DriverDetailActivity.accessMobileView(activity).getEditTextView().getText().toString()))) {
                    if (DriverDetailActivity.accessInseriesView(activity).getRightTextView().getText().toString().equals("")) {
                        ToastUtils.showToast("请选择是否在编");
                    } else if (DriverDetailActivity.accessAllowTypeView(activity).getRightTextView().getText().toString().equals("")) {
                        ToastUtils.showToast("请选择准驾类型");
                    } else if (DriverDetailActivity.accessFnView(activity).getEditTextView().getText().toString().equals("")) {
                        ToastUtils.showToast("请填写正确的档案号");
                    } else if (DriverDetailActivity.accessInitDateView(activity).getRightTextView().getText().toString().equals("")) {
                        ToastUtils.showToast("请填写初次领证日期");
                    } else if (DriverDetailActivity.accessLongTermView(activity).getRightTextView().getText().toString().equals("")) {
                        ToastUtils.showToast("请填写驾驶证是否长期");
                    } else if (DriverDetailActivity.accessExpireDateView(activity).getRightTextView().getText().toString().equals("")) {
                        ToastUtils.showToast("请填写驾驶证到期日期");
                    } else if (DriverDetailActivity.accessStateView(activity).getRightTextView().getText().toString().equals("")) {
                        ToastUtils.showToast("请选择驾驶员状态");
                    } else {
                        ThemeActivity.showLoading(activity.getContext());
                        // Upload pending photos first, the last one triggers the submit
                        if (!DriverDetailActivity.accessPhotoPath(activity).equals("")) {
                            DriverDetailActivity.accessUploadDriverPhoto(activity);
                        } else if (!DriverDetailActivity.accessLicensePath(activity).equals("")) {
                            DriverDetailActivity.accessUploadLicensePhoto(activity);
                        } else if (!DriverDetailActivity.accessIdCardBackPath(activity).equals("")) {
                            DriverDetailActivity.accessUploadIdCardBack(activity);
                        } else if (!DriverDetailActivity.accessIdCardFrontPath(activity).equals("")) {
                            DriverDetailActivity.accessUploadIdCardFront(activity);
                        } else {
                            DriverDetailActivity.accessSubmit(activity);
                        }
                    }
                } else {
                    ToastUtils.showToast("请填写正确手机号码");
                }
            } else {
                ToastUtils.showToast("请填写正确驾驶证号");
            }
        } else {
            // Entering edit mode: the mode becomes 2 and the button gets the save label, so the
            // next tap takes the validation path above. Then accessApplyEditMode runs.
            DriverDetailActivity.accessSetMode(activity, 2);
            DriverDetailActivity.accessTitleBar(activity).setCreat("保存");
            DriverDetailActivity.accessApplyEditMode(activity);
        }
    }
}
