/*
 * Handles the title-bar button of the car detail screen. When the button text is 保存 and the page
 * mode is 2, it checks the required fields in a fixed order and toasts the first one that is
 * empty. When every check passes, it shows a loading indicator and starts exactly one action: the
 * first pending photo upload, or saveCarInfo when no photo path is set. Any other button text
 * opens a confirmation dialog about editing the car information instead.
 */
package app.ui.listener;

import android.text.TextUtils;
import android.view.View;

import app.util.CodeTables;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.CarDetailActivity;

// 标题栏保存/修改按钮点击监听器
public class CarDetailSaveClickListener implements View.OnClickListener {
    /**
     * Screen whose input widgets, codes, flags and photo path/URL fields are read on each click.
     */
    private final CarDetailActivity activity;

    public CarDetailSaveClickListener(CarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The button text serves as the mode flag: only the exact text 保存 leads to validation and
        // saving.
        if (CarDetailActivity.getTitleBar(activity).getCteatTextView().getText().toString().equals("保存")) {
            // If 保存 is shown but the page mode is not 2, the click does nothing.
            if (CarDetailActivity.getPageMode(activity) == 2) {
                //校验内容是否填写则调用保存接口，否则提示信息
                if (TextUtils.isEmpty(CarDetailActivity.getPlateNumInput(activity).getEditTextView().getText().toString())) {
                    // The else-if chain stops at the first failing check, so one click shows one
                    // message. For example, with both plate and price empty, only 车牌号必填 appears.
                    // Typed fields are read from getEditTextView and picker fields from
                    // getRightTextView. TextUtils.isEmpty treats only zero-length text as missing,
                    // so a field holding spaces passes.
                    ToastUtils.showToast("车牌号必填");
                } else if (TextUtils.isEmpty(CarDetailActivity.getPriceInput(activity).getEditTextView().getText().toString())) {
                    ToastUtils.showToast("车辆裸车价格必填");
                } else if (TextUtils.isEmpty(CarDetailActivity.getCarModelInput(activity).getEditTextView().getText().toString())) {
                    ToastUtils.showToast("车辆型号必填");
                } else if (TextUtils.isEmpty(CarDetailActivity.getRegisterOfficeInput(activity).getEditTextView().getText().toString())) {
                    ToastUtils.showToast("登记机关必填");
                } else if (TextUtils.isEmpty(CarDetailActivity.getRegisterTimeInput(activity).getRightTextView().getText().toString())) {
                    ToastUtils.showToast("登记时间必填");
                } else if (TextUtils.isEmpty(CarDetailActivity.getCarPlateColorInput(activity).getRightTextView().getText().toString())) {
                    ToastUtils.showToast("车牌颜色必填");
                } else if (CarDetailActivity.getCarSeriesCode(activity).equals("") || CarDetailActivity.getCarDataCode(activity).equals("")) {
                    // Reached when either the series code or the data code stored on the activity
                    // is an empty string. Brand and series are judged by these codes, not by
                    // visible text.
                    ToastUtils.showToast("车牌品牌车系必填");
                } else if (TextUtils.isEmpty(CarDetailActivity.getCarTypeInput(activity).getRightTextView().getText().toString())) {
                    ToastUtils.showToast("车辆类型必填");
                } else if (CarDetailActivity.isSpecDispatch(activity) && Integer.parseInt(CodeTables.carTypeToCode().get(CarDetailActivity.getCarTypeInput(activity).getRightTextView().getText().toString()).toString()) == 11 && CarDetailActivity.getCarPurposeInput(activity).getRightTextView().getText().toString().equals("")) {
                    // Reached only when isSpecDispatch holds, the chosen car type text maps to
                    // code 11 in CodeTables.carTypeToCode, and the purpose text is empty. Because
                    // && short-circuits, the map lookup and parseInt run only when isSpecDispatch
                    // is true and the type field has already passed its own check.
                    ToastUtils.showToast("车辆使用用途必填");
                } else if (TextUtils.isEmpty(CarDetailActivity.getFuelInput(activity).getRightTextView().getText().toString())) {
                    ToastUtils.showToast("燃料种类必填");
                } else if (TextUtils.isEmpty(CarDetailActivity.getDisplacementInput(activity).getEditTextView().getText().toString())) {
                    ToastUtils.showToast("排量必填");
                } else if (TextUtils.isEmpty(CarDetailActivity.getPowerInput(activity).getEditTextView().getText().toString())) {
                    ToastUtils.showToast("功率必填");
                } else if (TextUtils.isEmpty(CarDetailActivity.getPersonCountInput(activity).getEditTextView().getText().toString())) {
                    ToastUtils.showToast("核载人数必填");
                } else if (TextUtils.isEmpty(CarDetailActivity.getUsePropertyInput(activity).getRightTextView().getText().toString())) {
                    ToastUtils.showToast("使用性质必填");
                } else if (TextUtils.isEmpty(CarDetailActivity.getFundsSourceInput(activity).getRightTextView().getText().toString())) {
                    ToastUtils.showToast("资金来源必填");
                } else if (TextUtils.isEmpty(CarDetailActivity.getOrganizationInput(activity).getRightTextView().getText().toString())) {
                    ToastUtils.showToast("编制属性必填");
                } else if (TextUtils.isEmpty(CarDetailActivity.getIssueDateInput(activity).getRightTextView().getText().toString())) {
                    ToastUtils.showToast("发证日期");
                } else if (TextUtils.isEmpty(CarDetailActivity.getIdentifiedInput(activity).getRightTextView().getText().toString())) {
                    ToastUtils.showToast("是否以标识必填");
                } else if (TextUtils.isEmpty(CarDetailActivity.getCarGetTypeInput(activity).getRightTextView().getText().toString())) {
                    ToastUtils.showToast("车辆获得方式必填");
                } else if (TextUtils.isEmpty(CarDetailActivity.getFactoryTimeInput(activity).getRightTextView().getText().toString())) {
                    ToastUtils.showToast("车辆出厂时间必填");
                } else if (TextUtils.isEmpty(CarDetailActivity.getInputStatusInput(activity).getRightTextView().getText().toString())) {
                    ToastUtils.showToast("是否录入平台必填");
                } else if (TextUtils.isEmpty(CarDetailActivity.getEngineNumInput(activity).getEditTextView().getText().toString())) {
                    ToastUtils.showToast("发动机号必填");
                } else if (TextUtils.isEmpty(CarDetailActivity.getOriginTypeInput(activity).getRightTextView().getText().toString())) {
                    ToastUtils.showToast("产地类型必填");
                } else if (TextUtils.isEmpty(CarDetailActivity.getCarColorInput(activity).getRightTextView().getText().toString())) {
                    ToastUtils.showToast("车身颜色必填");
                } else if (TextUtils.isEmpty(CarDetailActivity.getTailGasInput(activity).getRightTextView().getText().toString())) {
                    ToastUtils.showToast("排放标准必填");
                } else if (TextUtils.isEmpty(CarDetailActivity.getFrameNumInput(activity).getRightTextView().getText().toString())) {
                    ToastUtils.showToast("车架号必填");
                } else if (TextUtils.isEmpty(CarDetailActivity.getInstallInput(activity).getRightTextView().getText().toString())) {
                    ToastUtils.showToast("是否安装北斗必填");
                } else if (CarDetailActivity.isSpecialRole(activity) && CarDetailActivity.getSecretInput(activity).getRightTextView().getText().toString().equals("")) {
                    // Reached only for isSpecialRole with an empty secrecy field; other roles skip
                    // this check.
                    ToastUtils.showToast("是否涉密必填");
                } else if (CarDetailActivity.isSpecDispatch(activity) && CarDetailActivity.getPurchaseTimeInput(activity).getRightTextView().getText().toString().equals("")) {
                    // Reached only for isSpecDispatch with an empty purchase time.
                    ToastUtils.showToast("采购时间必填");
                } else if (activity.carLeftFrontPath.equals("") && activity.carLFrontUrl.equals("")) {
                    // Each photo check passes when either its path field or its URL field is
                    // non-empty. For example, an empty carLeftFrontPath with a set carLFrontUrl
                    // counts as filled. Only left front, right rear, register certificate, driving
                    // licence and invoice are checked here.
                    ToastUtils.showToast("左前照片必填");
                } else if (activity.carRightAfterPath.equals("") && activity.carRAfterUrl.equals("")) {
                    ToastUtils.showToast("右后照片必填");
                } else if (activity.paperRegisterPath.equals("") && activity.paperRegisterUrl.equals("")) {
                    ToastUtils.showToast("车辆登记证必填");
                } else if (activity.drivingBookPath.equals("") && activity.drivingBookUrl.equals("")) {
                    ToastUtils.showToast("行驶证必填");
                } else if (activity.invoicePath.equals("") && activity.carInvoiceUrl.equals("")) {
                    ToastUtils.showToast("发票必填");
                } else {
                    // The loading indicator is shown before the upload or save is started; this
                    // listener never dismisses it.
                    ThemeActivity.showLoading(activity);
                    //调用保存接口
                    if (!activity.carLeftFrontPath.equals("")) {
                        // Picks the first non-empty path in the order left front, left rear, right
                        // front, right rear, register certificate, driving licence, invoice, and
                        // starts only that upload. For example, with only the driving licence and
                        // invoice paths set, uploadDrivingBook runs.
                        activity.uploadLeftFront();// 上传左前照片
                    } else if (!activity.carLeftAfterPath.equals("")) {
                        activity.uploadLeftAfter();// 上传左后照片
                    } else if (!activity.carRightFrontPath.equals("")) {
                        activity.uploadRightFront();// 上传右前照片
                    } else if (!activity.carRightAfterPath.equals("")) {
                        activity.uploadRightAfter();
                    } else if (!activity.paperRegisterPath.equals("")) {
                        activity.uploadPaperRegister();// 上传车辆登记证
                    } else if (!activity.drivingBookPath.equals("")) {
                        activity.uploadDrivingBook();// 上传行驶证
                    } else if (!activity.invoicePath.equals("")) {
                        activity.uploadInvoice();// 上传发票
                    } else {
                        // Reached only when all seven path fields are empty, for example when
                        // every required photo is already covered by a URL.
                        activity.saveCarInfo();// 车辆详情保存
                    }
                }
            }
        } else {
            // Asks the user to confirm editing and warns that the car must be reviewed again after
            // the change.
            activity.showInfoDialog("提示", "您确定要修改车辆信息吗？\n修改后请联系上级车改办重新审核该车辆");
        }
    }
}
