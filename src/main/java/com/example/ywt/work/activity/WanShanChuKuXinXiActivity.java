/*
 * Collects the car and driver for a dispatch record and submits them as an outbound request.
 * initView2 reads the specDispatch preference and the launching intent, which supplies the record,
 * its status and optional car and driver values. The dispatch-mode field is shown only for special
 * dispatch with record type "1". The car and driver are picked in separate screens whose results
 * fill the fields. carId, carType, userId and extraStaff are held in fields until submit validates
 * the inputs and submitWarehouseInfo posts them as a form, with the response going to
 * WarehouseSubmitCallback.
 */
package com.example.ywt.work.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.ui.listener.WarehouseCarSelectListener;
import app.ui.listener.WarehouseSubmitCallback;
import app.util.FileUtil;
import app.util.LogUtil;
import app.util.PopupManager;
import app.util.PreferenceUtils;
import app.util.CodeTables;
import app.util.ToastUtils;

import butterknife.Bind;
import butterknife.OnClick;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.CustomInputView;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.bean.DiaoDuBean2;
import com.example.ywt.work.bean.NewCarListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 完善出库信息
 */
public class WanShanChuKuXinXiActivity extends ThemeActivity {
    @Bind(R.id.titleBar)
    public TitleBar titleBar;
    @Bind(R.id.cv_cph)
    public CustomInputView cvCph;
    @Bind(R.id.cv_jsy)
    public CustomInputView cvJsy;
    @Bind(R.id.cv_jsyxm)
    public CustomInputView cvJsyxm;
    @Bind(R.id.cv_jszh)
    public CustomInputView cvJszh;
    @Bind(R.id.cv_sjhm)
    public CustomInputView cvSjhm;
    //派车类型
    @Bind(R.id.cv_pclx)
    public CustomInputView cv_pclx;
    @Bind(R.id.queding)
    public Button queding;
    /**
     * Passed through unchanged from the launching intent to the car and driver selection screens.
     */
    public String status = "";
    public PopupManager pickerDialog;//建立选择弹出框
    /**
     * Set only from a picked driver's userId, so it is sent as an empty string if no driver was
     * picked.
     */
    public String userId = "";
    public String carType = "";
    public DiaoDuBean2.DataBean bean;
    public String carPlateNum = "";
    public String extraStaff="0";//默认为0
    /**
     * Read from preferences with 0 as the default; the value 1, together with a record dispatch
     * type of "1", turns on the dispatch-mode field and the isBw parameter.
     */
    public int specDispatch=0;
    /**
     * Options for the dispatch-mode picker, rebuilt each time the picker opens.
     */
    public ArrayList<String> arr_pclx = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_wan_shan_chu_ku_xin_xi;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        titleBar.showBackTitle(this, "完善出库信息");
        // Read before initIntentData but tested only after it, because the test also needs bean
        // from the intent.
        specDispatch= (int) PreferenceUtils.getValue("specDispatch",0);
        initIntentData();//初始化intent数据
        if (specDispatch==1&&bean.getDispatchType().equals("1")) {
            cv_pclx.setVisibility(View.VISIBLE);
            LogUtil.log("vvvv"+extraStaff);
            // Shows the label stored in the code table for the current extraStaff code, which is
            // "0" unless the intent supplied isExtraStaff.
            cv_pclx.getRightTextView().setText(CodeTables.dispatchModeFromCode().get(extraStaff).toString());
        }
        pickerDialog = new PopupManager();

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    public final void initIntentData(){
        bean = (DiaoDuBean2.DataBean) getIntent().getSerializableExtra("item");
        status = getIntent().getStringExtra("status");
        if (getIntent().hasExtra("isExtraStaff")){
            extraStaff=getIntent().getStringExtra("isExtraStaff");
        }
        if (getIntent().hasExtra("carId")){//车辆id
            carId = getIntent().getStringExtra("carId");//车辆id
            carType = getIntent().getStringExtra("carType");//用车类型
            carPlateNum = getIntent().getStringExtra("carPlateNum");//车辆牌照号
            carPlateColor = getIntent().getStringExtra("carPlateColor");//车牌颜色
            // A car supplied by the caller is fixed: the plate field is made non-clickable and
            // shows number and colour together, so plate "A1" with colour "blue" reads "A1(blue)".
            cvCph.setClickable(false);
            cvCph.getRightTextView().setText(carPlateNum+"("+carPlateColor+")");
        }
        // The card id and phone extras are read only when driverName is present.
        if (getIntent().hasExtra("driverName")){
            cvJsyxm.getEditTextView().setText(getIntent().getStringExtra("driverName"));//得到驾驶员姓名
            cvJszh.getEditTextView().setText(getIntent().getStringExtra("driverCardId"));//得到驾驶员证件号
            cvSjhm.getEditTextView().setText(getIntent().getStringExtra("driverPhone"));//得到驾驶员手机号
        }

    }

    /**
     * The list is shown through the static PopupManager call, while the selection listener goes on
     * the pickerDialog instance created in initView2.
     */
    public final void showPicker(ArrayList<String> list, int type, String typeName) {
        PopupManager.showListPopup(getContext(), list,typeName,type);
        pickerDialog.setPopReturnListener(new WarehouseCarSelectListener(this));//设置选择监听
    }


    public final void initListMap(HashMap<String, String> mapToLoad) {
        arr_pclx.clear();//清空数组
        // The field is replaced by the list that collectKeys builds from the map, so showPicker
        // receives the freshly built options.
        arr_pclx = CodeTables.collectKeys(mapToLoad);//将map转换成选择列表
    }

    public String selectedPlateNum="";
    public String carPlateColor ="";
    /**
     * Empty until a car comes from the intent or the car screen; submit refuses to send while it
     * is empty.
     */
    public String carId ="";

    @OnClick({R.id.cv_pclx,R.id.cv_cph, R.id.cv_jsy, R.id.queding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cv_pclx:
                initListMap(CodeTables.dispatchModeToCode());//选择派车类型
                showPicker(arr_pclx, 1,"派车类型");
                break;
            case R.id.cv_cph:
                // Opens car selection with request code 1002; the reply is read in
                // onActivityResult only with result code 100003.
                Intent i1 = new Intent(WanShanChuKuXinXiActivity.this, TangShanSeletCarActivity.class);
                i1.putExtra("item", bean);//旧的信息
                i1.putExtra("status", status);//传入状态
                i1.putExtra("isExtraStaff", extraStaff);//传入额外人员标记
                startActivityForResult(i1, 1002);
                break;
            case R.id.cv_jsy:
                // Driver selection uses request code 1003 and is read back only with result code
                // 100004.
                Intent i2 = new Intent(WanShanChuKuXinXiActivity.this, TangShanSeletDriverActivity.class);
                i2.putExtra("item", bean);//旧的信息
                i2.putExtra("status", status);//传入状态
                startActivityForResult(i2, 1003);
                break;
            case R.id.queding:
                submit();
                break;
        }
    }
    public final void submit() {
        // All four values must be non-empty first; after that the card id is checked, then the
        // phone, and each failure shows its own toast and stops before any request is sent.
        if (!carId.equals("") && !cvJsyxm.getEditTextView().getText().toString().equals("") &&
                !cvJszh.getEditTextView().getText().toString().equals("") && !cvSjhm.getEditTextView().getText().toString().equals("")) {
            if (!cvJszh.getEditTextView().getText().toString().equals("")) {
                if (FileUtil.isValidCardId(cvJszh.getEditTextView().getText().toString())) {
                    if (!cvSjhm.getEditTextView().getText().toString().equals("")) {
                        if (FileUtil.isValidPhone(cvSjhm.getEditTextView().getText().toString())) {
                            // carType and userId come from fields, so they carry whatever the
                            // intent or the last selection set, possibly empty strings.
                            submitWarehouseInfo(WanShanChuKuXinXiActivity.this, bean.getId(),carId, cvJsyxm.getEditTextView().getText().toString(),
                                    cvJszh.getEditTextView().getText().toString(), cvSjhm.getEditTextView().getText().toString(),carType,userId);
                        } else {
                            ToastUtils.showToast("请填写正确手机号码");
                        }
                    }

                } else {
                    ToastUtils.showToast("请填写正确驾驶证号码");
                }

            }
        } else {
            ToastUtils.showToast("请完善正确信息再提交");

        }
    }
    public HashMap<String, String> params = new HashMap<>();
    //联网请求提车出库
    public final void submitWarehouseInfo(Context context, String id, String carId, String driverName,
                                     String driverCardId, String driverPhone, String carType, String userId) {
       showLoading(this);
        // The map is a field reused across submits, so it is cleared first to keep keys such as
        // isBw from an earlier call out of this one.
        params.clear();
        params.put("id", id);
        // A null userId is sent as an empty value rather than left out.
        if (userId != null) {
            params.put("userId", userId);
        } else {
            params.put("userId", "");
        }
        params.put("carId", carId);
        params.put("driverName", driverName);
        params.put("driverCardId", driverCardId);
        params.put("driverPhone", driverPhone);
        params.put("carType", carType);
        //派车类型为1时传递isBw
        if (specDispatch==1&&bean.getDispatchType().equals("1")) {
            // Uses the same condition as the field's visibility in initView2, so isBw is sent only
            // when the dispatch-mode field was shown.
            params.put("isBw",extraStaff);
        }
        // The params are encoded as a form body, the submitOutboundInfo call is tied to this
        // activity through DownloadDialog, and the reply is handled by WarehouseSubmitCallback.
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().submitOutboundInfo(RequestBodyUtils.buildFormBody(params))).subscribe(new WarehouseSubmitCallback(this));
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==1002&&resultCode==100003){
            NewCarListBean.DataBean bean1 = (NewCarListBean.DataBean) data.getSerializableExtra("selectcar");
            carId = bean1.getId();//获取选中车牌号的id，传入后台去
            selectedPlateNum = bean1.getCarPlateNum();//获取选中的车牌号码
            carPlateColor = bean1.getCarPlateColor();//获取选中的车牌颜色
            carType = bean1.getCarType();//获取选中的用车类型
            cvCph.getRightTextView().setText(bean1.getCarPlateNum()+"("+bean1.getCarPlateColor()+")");
        }else if (requestCode==1003&&resultCode==100004){
            // The driver comes back as a map in one of two key styles. When RealName is present,
            // the keys RealName, CardId and Mobile are used; otherwise the lower-case keys name,
            // cardId and mobile are used. Views whose key is absent keep their previous text.
            Map<String, Object> newCarBean = (Map<String, Object>) data.getSerializableExtra("driver");
            if (newCarBean.get("RealName")!=null) {
                cvJsy.getRightTextView().setText(newCarBean.get("RealName").toString());
                cvJsyxm.getEditTextView().setText(newCarBean.get("RealName").toString());
                if (newCarBean.get("CardId")!=null) {
                    cvJszh.getEditTextView().setText(newCarBean.get("CardId").toString());
                }
                if (newCarBean.get("Mobile")!=null) {
                    cvSjhm.getEditTextView().setText(newCarBean.get("Mobile").toString());
                }
            }else{
                if (newCarBean.get("name")!=null) {
                    cvJsy.getRightTextView().setText(newCarBean.get("name").toString());
                }
                if (newCarBean.get("name")!=null) {
                    cvJsyxm.getEditTextView().setText(newCarBean.get("name").toString());
                }
                if (newCarBean.get("cardId")!=null) {
                    cvJszh.getEditTextView().setText(newCarBean.get("cardId").toString());
                }
                if (newCarBean.get("mobile")!=null) {
                    cvSjhm.getEditTextView().setText(newCarBean.get("mobile").toString());
                }
                if (newCarBean.get("userId")!=null) {
                    userId = newCarBean.get("userId").toString();
                }

            }
            // Runs after either branch, so userId is taken from the map whichever key style it
            // used.
            if (newCarBean.get("userId")!=null) {
                userId = newCarBean.get("userId").toString();
            }
        }
    }

    @OnClick(R.id.queding)
    public void onViewClicked() {
    }
}
