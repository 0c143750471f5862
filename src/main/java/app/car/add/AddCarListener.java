/*
 * Validates the add-car form when the hosting activity reports it is finished, and records the
 * photos the user picks. onFinish checks the owning AddCarFragment's fields in a fixed order. It
 * shows a toast for the first empty field and stops there. Only when every check passes does it
 * show the loading dialog and start the upload through owner.uploadLeftFront(). onResult writes
 * picked file paths into the owner's photo fields, which are the same fields the photo checks in
 * onFinish read, so picking a photo is one way to satisfy those checks.
 */
package app.car.add;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import app.util.LoadingDialog;
import app.util.FileUtil;
import app.util.CodeTables;
import app.util.ToastUtils;

import com.example.ywt.work.activity.AddCarActivity;

import b.e.a.a.MediaResultParser;

public  class AddCarListener implements AddCarActivity.OnFinishListener {
    /**
     * Fragment whose public fields hold the form views and photo paths; this listener reads and
     * writes them directly and keeps no state of its own.
     */
    public final AddCarFragment owner;

    public AddCarListener(AddCarFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        // Each branch runs only if all earlier ones passed, so one attempt shows one message, for
        // the earliest missing field in this order. Typed fields are read through getEditTextView
        // and picker fields through getRightTextView.
        if (TextUtils.isEmpty(owner.plateNumber.getEditTextView().getText().toString())) {
            ToastUtils.showToast("车牌号必填");
        }  else if (TextUtils.isEmpty(owner.price.getEditTextView().getText().toString())) {
            ToastUtils.showToast("车辆裸车价格必填");
        } else if (TextUtils.isEmpty(owner.model.getEditTextView().getText().toString())) {
            ToastUtils.showToast("车辆型号必填");
        } else if (TextUtils.isEmpty(owner.registerOffice.getEditTextView().getText().toString())) {
            ToastUtils.showToast("登记机关必填");
        } else if (TextUtils.isEmpty(owner.registerDate.getRightTextView().getText().toString())) {
            ToastUtils.showToast("登记时间必填");
        } else if (TextUtils.isEmpty(owner.plateColor.getRightTextView().getText().toString())) {
            ToastUtils.showToast("车牌颜色必填");
        } else if (owner.carSeries.equals("") || owner.carBrand.equals("")) {
            ToastUtils.showToast("车牌品牌车系必填");
        } else if (TextUtils.isEmpty(owner.carType.getRightTextView().getText().toString())) {
            ToastUtils.showToast("车辆类型必填");
        } else if (owner.isSpecDispatch() && Integer.parseInt(CodeTables.carTypeToCode().get(owner.carType.getRightTextView().getText().toString()).toString()) == 11 && owner.purpose.getRightTextView().getText().toString().equals("")) {
            ToastUtils.showToast("车辆使用用途必填");
        } else if (TextUtils.isEmpty(owner.fuelType.getRightTextView().getText().toString())) {
            ToastUtils.showToast("燃料种类必填");
        } else if (TextUtils.isEmpty(owner.displacement.getEditTextView().getText().toString())) {
            ToastUtils.showToast("排量必填");
        } else if (TextUtils.isEmpty(owner.power.getEditTextView().getText().toString())) {
            ToastUtils.showToast("功率必填");
        } else if (TextUtils.isEmpty(owner.personCount.getEditTextView().getText().toString())) {
            ToastUtils.showToast("核载人数必填");
        } else if (TextUtils.isEmpty(owner.useProperty.getRightTextView().getText().toString())) {
            ToastUtils.showToast("使用性质必填");
        } else if (TextUtils.isEmpty(owner.fundsSource.getRightTextView().getText().toString())) {
            ToastUtils.showToast("资金来源必填");
        } else if (TextUtils.isEmpty(owner.organization.getRightTextView().getText().toString())) {
            ToastUtils.showToast("编制属性必填");
        } else if (TextUtils.isEmpty(owner.factoryTimeView.getRightTextView().getText().toString())) {
            ToastUtils.showToast("发证日期");
        } else if (TextUtils.isEmpty(owner.identified.getRightTextView().getText().toString())) {
            ToastUtils.showToast("是否以标识必填");
        } else if (TextUtils.isEmpty(owner.acquisitionType.getRightTextView().getText().toString())) {
            ToastUtils.showToast("车辆获得方式必填");
        } else if (TextUtils.isEmpty(owner.licenseDate.getRightTextView().getText().toString())) {
            ToastUtils.showToast("车辆出厂时间必填");
        } else if (TextUtils.isEmpty(owner.inputted.getRightTextView().getText().toString())) {
            ToastUtils.showToast("是否录入平台必填");
        } else if (TextUtils.isEmpty(owner.engineNumber.getEditTextView().getText().toString())) {
            ToastUtils.showToast("发动机号必填");
        } else if (TextUtils.isEmpty(owner.originType.getRightTextView().getText().toString())) {
            ToastUtils.showToast("产地类型必填");
        } else if (TextUtils.isEmpty(owner.color.getRightTextView().getText().toString())) {
            ToastUtils.showToast("车身颜色必填");
        } else if (TextUtils.isEmpty(owner.emission.getRightTextView().getText().toString())) {
            ToastUtils.showToast("排放标准必填");
        } else if (TextUtils.isEmpty(owner.frameNumber.getEditTextView().getText().toString())) {
            ToastUtils.showToast("车架号必填");
        } else if (TextUtils.isEmpty(owner.installed.getRightTextView().getText().toString())) {
            ToastUtils.showToast("是否安装北斗必填");
        } else if (owner.isSecretRequired() && owner.secretRelated.getRightTextView().getText().toString().equals("")) {
            ToastUtils.showToast("是否涉密必填");
        } else if (owner.isSpecDispatch() && owner.purchaseDate.getRightTextView().getText().toString().equals("")) {
            ToastUtils.showToast("采购时间必填");
        } else if (owner.leftFrontPhoto.equals("") && owner.carLFrontPhoto.equals("")) {
            ToastUtils.showToast("左前照片必填");
        } else if (owner.rightRearPhoto.equals("") && owner.carRAfterPhoto.equals("")) {
            ToastUtils.showToast("右后照片必填");
        } else if (owner.registerCertPhoto.equals("") && owner.paperRegisterPhoto.equals("")) {
            ToastUtils.showToast("车辆登记证必填");
        } else if (owner.drivingLicensePhoto.equals("") && owner.drivingBookPhoto.equals("")) {
            ToastUtils.showToast("行驶证必填");
        } else if (owner.invoicePhoto.equals("") && owner.carInvoicePhoto.equals("")) {
            ToastUtils.showToast("发票必填");
        } else if(owner.recordFiling.getRightTextView().getText().toString().equals("请选择")) {
            ToastUtils.showToast("请选择是否备案");
        }else if(CodeTables.yesNoToCode().get(owner.recordFiling.getRightTextView().getText()).equals("1") && !FileUtil.isNotEmpty(owner.filingPhoto)) {
            ToastUtils.showToast("请选择备案附件");
        } else {
            // The loading dialog is shown before the upload begins, and this method never hides
            // it; the upload chain starts from the left front photo.
            LoadingDialog.showLoading(owner.getActivity());

            owner.uploadLeftFront();
        }
    }


    @Override
    public void onResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a cancelled picker, leave every photo field as it
        // was.
        if (resultCode == Activity.RESULT_OK) {
            // request codes of the photo pickers
            switch (requestCode) {
                // Each case replaces owner.photos with the parsed result and keeps only the path
                // of its first entry, in the field for that request code; for example, code 31
                // sets registerCertPhoto. Codes not listed are ignored.
                case 27:
                    owner.photos = MediaResultParser.parseResult(data);
                    owner.leftFrontPhoto = owner.photos.get(0).getPath();
                    break;
                case 30:
                    owner.photos = MediaResultParser.parseResult(data);
                    owner.rightRearPhoto = owner.photos.get(0).getPath();
                    break;
                case 31:
                    owner.photos = MediaResultParser.parseResult(data);
                    owner.registerCertPhoto = owner.photos.get(0).getPath();
                    break;
                case 32:
                    owner.photos = MediaResultParser.parseResult(data);
                    owner.drivingLicensePhoto = owner.photos.get(0).getPath();
                    break;
                case 33:
                    owner.photos = MediaResultParser.parseResult(data);
                    owner.invoicePhoto = owner.photos.get(0).getPath();
                    break;
                case 24:
                    owner.photos = MediaResultParser.parseResult(data);
                    owner.filingPhoto = owner.photos.get(0).getPath();
                    break;
            }
        }
    }


}
