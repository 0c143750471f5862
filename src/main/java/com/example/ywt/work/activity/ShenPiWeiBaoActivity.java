/*
 * Drives a form for requesting a vehicle maintenance trip and routing it through an approval flow.
 * On start it reads the store bean, company and address from the intent and the approval id from
 * preferences, then requests the flow design for the approver and copy-recipient grids. Car,
 * driver and copy recipients come back from other screens through onActivityResult, times come
 * from DatePickerDialog, types come from a list popup, and photos come from the picker under
 * request codes 27 and 28. Submitting validates the form, builds the per-step member lists and
 * uploads the mileage photo. submitMaintenance posts a JSON body that includes mileFileUrl, which
 * this class sets only through setMileFileUrl. Public static accessors expose the shared lists and
 * steps to code outside the class.
 */
package com.example.ywt.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.e.a.a.MediaResultParser;
import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.util.ToastUtils;
import app.util.PhotoHelper;
import app.util.LogUtil;
import app.util.PopupManager;
import app.util.PrefsStore;
import app.util.TimeUtils;
import app.util.CodeTables;
import app.util.ImageLoader;
import app.widget.DatePickerDialog;
import app.ui.listener.PickedTimeCallback;
import app.ui.listener.ShenPiWeiBaoSubmitClickListener;
import app.ui.listener.ApprovalFlowCallback;
import app.ui.listener.ApproverItemClickListener;
import app.ui.listener.ShenPiWeiBaoCopyerListener;
import app.ui.listener.ImageUploadCallback;
import app.ui.listener.MaintenanceSubmitCallback;
import app.ui.listener.ShenPiPopupSelectListener;

import butterknife.Bind;
import butterknife.OnClick;

import com.example.flycotablayout_lib.album.entity.LocalMedia;
import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.CustomInputView;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.adapter.ChaoSongRenAdapter;
import com.example.ywt.work.adapter.ShenPiRenAdapter;
import com.example.ywt.work.bean.AddFlowAndCopyBean;
import com.example.ywt.work.bean.CarBean;
import com.example.ywt.work.bean.CarPersonBean;
import com.example.ywt.work.bean.Copy_People_Bean;
import com.example.ywt.work.bean.GetFlowDesign_Bean;
import com.example.ywt.work.bean.Selected_copy_Bean;
import com.example.ywt.work.bean.WeiBaoStoreBean;
import com.example.ywt.work.bean.WeiBaoSubmitBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * ShenPiWeiBaoActivity$$ViewBinder writes these annotated fields directly, so renaming one or
 * making it private breaks that binder.
 */
public class ShenPiWeiBaoActivity extends ThemeActivity {
    //选择车辆
    @Bind(R.id.cv_cph)
    public CustomInputView cvCph;
    //预计出车时间
    @Bind(R.id.cv_wbsj)
    public CustomInputView cvWbsj;
    //选择维保类型
    @Bind(R.id.cv_wblx)
    public CustomInputView cvWblx;
    //服务方式
    @Bind(R.id.cv_fwfs)
    public CustomInputView cvFwfs;
    /**
     * Shows the photo picked under request code 27; tapping it opens the picker.
     */
    @Bind(R.id.iv_bxrzjz)
    public ImageView ivBxrzjz;
    //选择司机
    @Bind(R.id.cv_driver)
    public CustomInputView cvDriver;
    //选择预计返回时间
    @Bind(R.id.cv_back_time)
    public CustomInputView cvBackTime;
    @Bind(R.id.remarks_edit)
    public EditText remarksEdit;
    /**
     * Same view as remarkLayout (R.id.ll_remark), which setupViews hides at start.
     */
    @Bind(R.id.ll_remark)
    public LinearLayout llRemark;
    @Bind(R.id.froshenpiren)
    public TextView fromShenpiren;
    @Bind(R.id.ry_shenpi)
    public RecyclerView ryShenpi;
    @Bind(R.id.shenpiren_relative)
    public RelativeLayout shenpirenRelative;
    public PopupWindow popupWindow;
    @Bind(R.id.fromchaosongren)
    public TextView fromChaosongren;
    @Bind(R.id.chaosongren)
    public TextView chaosongrenText;
    @Bind(R.id.chaosong_recycle)
    public RecyclerView chaosongRecycle;
    @Bind(R.id.ffsdds)
    public RelativeLayout ffsdds;
    /**
     * Mileage before departure. checkAndSubmit only rejects empty text, and submitMaintenance
     * sends the text unparsed as curMile.
     */
    @Bind(R.id.cv_jyqxslc)
    public CustomInputView cvJyqxslc;
    /**
     * Shows the mileage photo picked under request code 28; that photo is required to submit.
     */
    @Bind(R.id.iv_lceyb)
    public ImageView ivLceyb;
    @Bind(R.id.title_bar)
    public TitleBar titleBar;

    /**
     * Re-found by id in setupViews; these are the same views as ryShenpi, chaosongRecycle and
     * llRemark.
     */
    public RecyclerView approverRecycle;
    public LinearLayout remarkLayout;
    public RecyclerView copyRecycle;
    public ShenPiRenAdapter approverAdapter; //审批人适配器
    public ChaoSongRenAdapter copyAdapter;//抄送人适配器
    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> approverList = new ArrayList<>();//审批人集合
    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> flowList = new ArrayList<>();//审批人集合
    /**
     * Backs the copy grid and may end with an entry tagged "addButton", which submitMaintenance
     * skips when collecting ids.
     */
    public List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> copyerList = new ArrayList<>();
    /**
     * Baseline for the recipient limit: a copy-recipient result appends a new "addButton" entry
     * only while copyerList exceeds this list by fewer than three.
     */
    public List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> originalCopyerList = new ArrayList<>();
    public List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> removedCopyerList = new ArrayList<>();
    public List<Selected_copy_Bean> selectedCopyList = new ArrayList<>();
    /**
     * Rebuilt from flowList on each submission that passes validation, then sent as the flowList
     * of flowJsonData.
     */
    public List<AddFlowAndCopyBean.FlowListBean> flowSubmitList = new ArrayList<>();
    public List<String> copyIdList = new ArrayList<>();
    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean.ApproversBean> approversList = new ArrayList<>();
    /**
     * Read from preferences. It is passed to the flow-design request, to the vehicle picker as
     * "shenpi_id", and into the submit body.
     */
    public String approveId;//审批流程Id
    public PopupManager optionPicker;// 弹窗选择器
    public DatePickerDialog datePicker;// 时间选择器
    /**
     * Captured once in initDateRange as "yyyy-MM-dd HH:mm", so it keeps the time the screen
     * opened. It is the departure picker's start.
     */
    public String currentDateTime;// 当前时间
    public String maxDateTime;// 日期的最大值
    /**
     * Empty means no car chosen, which checkAndSubmit rejects. It is set from the picked car's
     * base id.
     */
    public String carId="";
    public String companyId="";
    public String address="";
    /**
     * checkAndSubmit requires this to be non-empty, and submitMaintenance sends it as the type.
     */
    public String weiBaoType="";
    public String typeName="";
    public String serviceMode="";
    public WeiBaoStoreBean storeBean;
    /**
     * Set together with cvDriver's text by the request 1008 result. submitMaintenance reads its
     * number, card code and phone, so it must be non-null once the driver text leaves the
     * placeholder.
     */
    public CarPersonBean driverBean;
    public CarBean.DataBean selectedCar;
    public List<LocalMedia> selectedMedia = new ArrayList<>();//页面接收回来的 LocalMedia对象
    public String drivingPhotoPath="";
    /**
     * Local path picked under request 28, required by checkAndSubmit and uploaded by
     * uploadMileagePhoto. mileFileUrl below is what submitMaintenance sends as mileFile.
     */
    public String mileagePhotoPath="";
    public String mileFileUrl="";
    public String backTimeText="";
    public String driverCarId="";

    /**
     * Reused for every submission and cleared before its three keys are put.
     */
    public Map<String, Object> submitParams = new HashMap<>();
    public ArrayList<String> optionList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_shen_pi_wei_bao;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        View decorView = getWindow().getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(option);
        readIntentData();
        setupViews();
        initDateRange();
    }

    //选择时间
    public final void initDateRange() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            // Fixed upper bound for every picker; parsing it and formatting it back yields the
            // same text. If parsing threw, both maxDateTime and currentDateTime would keep their
            // previous values, which are null at first.
            Date date = format.parse("2050-01-01 00:00");
            maxDateTime = format.format(date);
            // 当前时间
            currentDateTime = format.format(System.currentTimeMillis());
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh dialog on every call. The type tells PickedTimeCallback which field was
     * picked: onViewClicked passes 1 for cv_wbsj and 2 for cv_back_time. Selection is bounded from
     * startSelectTime up to maxDateTime.
     */
    public final void initDatePicker(int type, String startSelectTime) {
        // 日期选择器
        datePicker = new DatePickerDialog(getContext(), new PickedTimeCallback(this,type), startSelectTime, maxDateTime);
        //设置是否显示时间
        datePicker.setShowTime(true);
        //设置是否允许时间滚动循环
        datePicker.setLoop(true);
    }

    public final void setupViews() {
        titleBar.showBackTitle(this, "维保");
        titleBar.setLightTheme();
        titleBar.showCreatAction("提交", new ShenPiWeiBaoSubmitClickListener(this));

        optionPicker = new PopupManager();
        approverRecycle = (RecyclerView) findView(R.id.ry_shenpi);
        copyRecycle = (RecyclerView) findView(R.id.chaosong_recycle);
        remarkLayout = (LinearLayout) findView(R.id.ll_remark);
        // The remark section starts hidden.
        remarkLayout.setVisibility(View.GONE);

    }

    public final void readIntentData() {
        storeBean = (WeiBaoStoreBean) getIntent().getSerializableExtra("dataBean");
        // The value comes from the "WeiBaoApproId" preference with "" passed as its default, then
        // converted with toString.
        approveId = PrefsStore.getValue("WeiBaoApproId", "").toString();
        // getStringExtra returns null when an extra is absent, so companyId and address can end up
        // null despite their "" initializers.
        companyId= getIntent().getStringExtra("companyId");
        address= getIntent().getStringExtra("address");
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // 初始化RecyclerView
        copyAdapter = new ChaoSongRenAdapter(this);
        // Both adapters are bound before loadFlowDesign starts the request, so they exist when its
        // response arrives.
        initCopyerRecycler(copyRecycle, copyAdapter);
        // 初始化RecyclerView
        approverAdapter = new ShenPiRenAdapter(this);
        initApproverRecycler(approverRecycle, approverAdapter);
        loadFlowDesign();
    }

    public final void loadFlowDesign() {
        // bindToActivity ties the request to this activity; approveId and "2" are sent as the
        // flow-design arguments.
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getFlowDesign(approveId, "2"))
                .subscribe(new ApprovalFlowCallback(this));
    }

    public final void initApproverRecycler(RecyclerView recyclerView, ShenPiRenAdapter adapter) {
        // Four-column grid with a preload threshold of five; the copy grid below uses the same
        // setup.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setPreLoadNumber(5);
        adapter.setOnItemClickListener(new ApproverItemClickListener(this,adapter));

    }

    //抄送人
    public final void initCopyerRecycler(RecyclerView recyclerView, ChaoSongRenAdapter adapter) {

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setPreLoadNumber(5);
        adapter.setListener(new ShenPiWeiBaoCopyerListener(this,adapter));
    }

    /**
     * Returns false if any step with approveType 1 has more than one approver. For example, steps
     * of types [0, 1] with approver counts [3, 2] give false, because the type-1 step holds 2;
     * counts [3, 1] give true. Steps of other types are never counted.
     */
    public final boolean checkOptionalApprovers() {
        for (int i = 0; i < flowList.size(); i++) {
            if (flowList.get(i).getApproveType() == 1) {
                if (flowList.get(i).getApprovers().size() > 1) {
                    return false;
                }
            }
        }
        return true;
    }

    public final void checkAndSubmit() {
        //校验
        if (carId.equals("")) {
            ToastUtils.showToast("请选择车辆");
        } else if (cvDriver.getRightTextView().getText().toString().equals("请选择")) {
            ToastUtils.showToast("请选择司机");
        }
        else if(cvWbsj.getRightTextView().getText().toString().equals("请选择")){
            ToastUtils.showToast("请选择预计出车时间");
        }
        else if(cvBackTime.getRightTextView().getText().toString().equals("请选择")){
            ToastUtils.showToast("请选择预计回车时间");
        }
        else if(Long.parseLong(TimeUtils.toTimestamp(cvWbsj.getRightTextView().getText().toString()+":00"))>=Long.parseLong(TimeUtils.toTimestamp(cvBackTime.getRightTextView().getText().toString()+":00"))){
            ToastUtils.showToast("出车时间不能大于回车时间");
        }
        else if (weiBaoType.equals("")) {
            ToastUtils.showToast("请选择维保类型");
        }// 出车前里程
        else if (cvJyqxslc.getEditTextView().getText().toString().equals("")) {
            ToastUtils.showToast("请填写出车前行驶里程");
        }
        else  if (mileagePhotoPath.equals("")) {
            ToastUtils.showToast("请选择里程和油表照片");
        }
        else {
            // Cleared so that repeated submit taps do not stack duplicate steps.
            flowSubmitList.clear();
            for (int i = 0; i < flowList.size(); i++) {
                List<String> approverIdList = new ArrayList<>();
                AddFlowAndCopyBean.FlowListBean flowListBean = new AddFlowAndCopyBean.FlowListBean();
                flowListBean.setApproveType(flowList.get(i).getApproveType());
                // A null info is sent as "" rather than null.
                if (flowList.get(i).getInfo() != null) {
                    flowListBean.setInfo(flowList.get(i).getInfo());
                } else {
                    flowListBean.setInfo("");
                }
                List<GetFlowDesign_Bean.RespInfoBean.FlowListBean.ApproversBean> approverBeanList = new ArrayList<>();
                approverBeanList = flowList.get(i).getApprovers();
                // Member ids follow the step's approver order: a step with approvers [x, y] gets
                // member [x's id, y's id].
                for (int j = 0; j < approverBeanList.size(); j++) {
                    approverIdList.add(approverBeanList.get(j).getId());
                }
                flowListBean.setMember(approverIdList);
                flowListBean.setSign(flowList.get(i).getSign());
                flowSubmitList.add(flowListBean);
            }
            // The optional-approver check runs after flowSubmitList is rebuilt, so a failed check
            // still leaves the rebuilt list in place.
            if (!checkOptionalApprovers()) {
                ToastUtils.showToast("请选择自选审批人");
            } else {
                // Only the photo upload happens here; the maintenance record itself is posted by
                // submitMaintenance.
                uploadMileagePhoto();
            }
        }
    }


    public final void uploadMileagePhoto() {
        //开启dialog
        showLoading(getActivity());
        //有图片需要上传时，使用这个方法
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().uploadFile(DownloadDialog.buildBitmapPart(mileagePhotoPath), "zuoqian"))
                .subscribe(new ImageUploadCallback(this));
    }

    public final void submitMaintenance() {
        // Copy ids are rebuilt on every submit, and entries tagged "addButton" are excluded.
        copyIdList.clear();
        for (int i = 0; i < copyerList.size(); i++) {
            if(copyerList.get(i).getTag().equals("addButton")){
                continue;
            }else{
                copyIdList.add(copyerList.get(i).getId());
            }

        }
        WeiBaoSubmitBean weiBaoSubmitBean = new WeiBaoSubmitBean();
        // ":00" adds a seconds field to the minute-precision time shown; back time below is
        // treated the same way.
        weiBaoSubmitBean.setApplyTime(cvWbsj.getRightTextView().getText().toString()+":00");
        weiBaoSubmitBean.setCarId(carId);
        weiBaoSubmitBean.setServiceType("0");
        // storeBean comes from the "dataBean" intent extra and must be non-null here. The
        // maintenance id set below is the store's companyId, not the intent's companyId field.
        weiBaoSubmitBean.setMaintenanceStoreId(storeBean.getMaintenanceStoreId());
        weiBaoSubmitBean.setType(weiBaoType);
        weiBaoSubmitBean.setMainTenanceId(storeBean.getCompanyId());
        weiBaoSubmitBean.setBackTime(cvBackTime.getRightTextView().getText().toString()+":00");
        weiBaoSubmitBean.setCarDriver(driverBean.getNumber());
        weiBaoSubmitBean.setDriverCardId(driverBean.getCarCode());
        weiBaoSubmitBean.setDriverPhone(driverBean.getPhone());
        weiBaoSubmitBean.setDestination(storeBean.getStoreAddress());
        weiBaoSubmitBean.setCurMile(cvJyqxslc.getEditTextView().getText().toString());
        weiBaoSubmitBean.setMileFile(mileFileUrl);

        AddFlowAndCopyBean addFlowAndCopyBean = new AddFlowAndCopyBean();
        addFlowAndCopyBean.setFlowList(flowSubmitList);
        addFlowAndCopyBean.setCopyList(copyIdList);

        submitParams.clear();
        // The body has three keys: the flow id, the maintenance record, and the step and copy
        // lists. Gson serializes it into the JSON request body.
        submitParams.put("approveId", approveId);
        submitParams.put("maintenance", weiBaoSubmitBean);
        submitParams.put("flowJsonData", addFlowAndCopyBean);
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().submitWeiBao(RequestBodyUtils.buildJsonBodyWithGson(submitParams)))
                .subscribe(new MaintenanceSubmitCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Copy-recipient result: request 129 paired with result 1004.
        if (requestCode == 129 && resultCode == 1004) {
            try {
                removedCopyerList.clear();
                boolean ischongfu=false;
                // data must carry "listOrgMemberBean". A missing extra or a null data throws here,
                // and the catch logs the error instead of crashing.
                Copy_People_Bean.RespInfoBean.OrgMemberBean listOrgMemberBean = (Copy_People_Bean.RespInfoBean.OrgMemberBean) data.getSerializableExtra("listOrgMemberBean");
                GetFlowDesign_Bean.RespInfoBean.CopyerListBean listBean = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
                listBean.setHead(listOrgMemberBean.getHead());
                listBean.setId(listOrgMemberBean.getId());
                listBean.setRealName(listOrgMemberBean.getName());
                listBean.setTag(listOrgMemberBean.getTag());
                for (int j = 0; j < copyerList.size(); j++) {
                    // Duplicates are detected with the bean's equals. On a match the list is left
                    // unchanged and the method returns.
                    if(copyerList.get(j).equals(listBean)){
                        ToastUtils.showToast("抄送人已存在不可重复添加");
                        return;
                    }
                }
                if(!ischongfu){
                    // Drops the last entry, which is where the add entry gets appended, and puts
                    // the new recipient in its place. On an empty list, remove(-1) throws into the
                    // catch.
                    copyerList.remove(copyerList.size()-1);
                    copyerList.add(listBean);
                    // Example: with 2 original entries and 4 now, 4 - 2 = 2 < 3, so a fresh add
                    // entry is appended; at 5 entries the difference is 3 and none is added.
                    if(copyerList.size()-originalCopyerList.size()<3){
                        GetFlowDesign_Bean.RespInfoBean.CopyerListBean bean = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
                        bean.setTag("addButton");
                        copyerList.add(bean);
                    }

                    // The adapter gets the same list object and is told to redraw it all.
                    copyAdapter.setNewData(copyerList);
                    copyAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                LogUtil.logError(e.getMessage());
            }

        } else if (requestCode == 1009 && resultCode == 100003) {
            if(data.hasExtra("selectcar")){
                selectedCar = (CarBean.DataBean) data.getSerializableExtra("selectcar");
                // Shown as plate followed by colour in parentheses.
                cvCph.getRightTextView().setText(selectedCar.getCarPlateNum()+ "(" + selectedCar.getCarPlateColor() + ")");
                carId=selectedCar.getCarBaseId();
                carId=selectedCar.getCarBaseId();
            }

        } else if (resultCode == RESULT_OK) {
            // 判断返回码是哪一个页面
            switch (requestCode) {
                // This branch is reached for any RESULT_OK that did not match the 129 or 1009
                // pairs above. Request codes other than 27 and 28 fall to default and are ignored.
                case 27:
                    selectedMedia = MediaResultParser.parseResult(data);
                    // Only the first picked item is used.
                    drivingPhotoPath = selectedMedia.get(0).getPath();// 图片路径
                    // 加载图片到页面中
                    ImageLoader.loadImage(this, drivingPhotoPath, ivBxrzjz);
                    break;
                case 28:
                    selectedMedia = MediaResultParser.parseResult(data);
                    mileagePhotoPath = selectedMedia.get(0).getPath();// 图片路径
                    // 加载图片到页面中
                    ImageLoader.loadImage(this, mileagePhotoPath, ivLceyb);
                    break;
                default:
                    break;
            }
        } else if(requestCode ==1008&&resultCode ==100002){
            if(data.hasExtra("carPersonBean")){
                driverBean = (CarPersonBean) data.getSerializableExtra("carPersonBean");
                cvDriver.getRightTextView().setText(driverBean.getNumber());
            }
        }
    }
    public void initListMap(HashMap<String , String> hashMap) {
        // The old list is cleared, then the field is replaced by collectKeys' result, so anything
        // still holding the previous list sees it emptied.
        optionList.clear();
        optionList = CodeTables.collectKeys(hashMap);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a still-showing popup so it is not left attached after the activity goes away.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public final void showOptionPopup(ArrayList<String> stringArrayList, int index, String title) {
        // 弹窗选择器
        PopupManager.showListPopup(this, stringArrayList, title, index);
        optionPicker.setPopReturnListener(new ShenPiPopupSelectListener(this));
    }

    @OnClick({R.id.cv_cph, R.id.cv_wbsj, R.id.cv_wblx, R.id.cv_fwfs, R.id.iv_bxrzjz, R.id.cv_driver, R.id.cv_back_time,R.id.iv_lceyb})
    public void onViewClicked(View view) {
        // The request codes started here match the branches in onActivityResult: 1009 for the car,
        // 1008 for the driver, and 27 and 28 for photos.
        switch (view.getId()) {
            case R.id.cv_cph:
                //选择车辆
                Intent intent3=new Intent(this,SelectvehicleActivity.class);
                intent3.putExtra("shenpi_id",approveId);
                startActivityForResult(intent3, 1009);
                break;
            case R.id.cv_back_time://预计返回时间
                // The back-time picker starts from backTimeText when it is non-empty, otherwise
                // from the opening time.
                if(backTimeText.equals("")){
                    initDatePicker(2,currentDateTime);
                    datePicker.show(currentDateTime);
                }else{
                    initDatePicker(2,backTimeText);
                    datePicker.show(backTimeText);
                }
                break;
            case R.id.cv_driver:
                //选择司机
                Intent intent2=new Intent(this,ChooseCarPersonActivity.class);
                intent2.putExtra("personType","oil_person");
                startActivityForResult(intent2, 1008);
                break;
            case R.id.cv_wbsj:
                //选择维保时间
                initDatePicker(1,currentDateTime);
                datePicker.show(currentDateTime);
                break;
            case R.id.cv_wblx:
                //选择维保类型
                initListMap(CodeTables.repairTypeToCode());
                showOptionPopup(optionList, 1, "维保类型");
                break;
            case R.id.cv_fwfs://服务方式
                //选择服务方式
                initListMap(CodeTables.serviceModeToCode());
                showOptionPopup(optionList, 2, "服务方式");
                break;
            case R.id.iv_bxrzjz:
                // A result for 27 fills drivingPhotoPath and ivBxrzjz; a result for 28 fills
                // mileagePhotoPath and ivLceyb.
                PhotoHelper.openPicker(this, 27);
                break;
            case R.id.iv_lceyb:
                PhotoHelper.openPicker(this, 28);

                break;
            default:
                break;
        }
    }

    /**
     * Holds the last back time picked (PickedTimeCallback's second picker); nothing reads it.
     */
    public String unusedValue = "";

    // 静态访问方法: flowList is the copy the approver adapter shows and submits, approverList the
    // flow design as received.
    public static List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> getFlowList(ShenPiWeiBaoActivity activity) {
        return activity.flowList;
    }
    /**
     * Each static setter assigns the activity's field and returns the value it assigned.
     */
    public static List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> setFlowList(ShenPiWeiBaoActivity activity, List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> list) {
        return activity.flowList = list;
    }
    public static List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> getApproverList(ShenPiWeiBaoActivity activity) {
        return activity.approverList;
    }
    public static List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> setApproverList(ShenPiWeiBaoActivity activity, List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> list) {
        return activity.approverList = list;
    }
    public static List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> getCopyerList(ShenPiWeiBaoActivity activity) {
        return activity.copyerList;
    }
    public static List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> setCopyerList(ShenPiWeiBaoActivity activity, List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> list) {
        return activity.copyerList = list;
    }
    /**
     * originalCopyerList has only this setter; inside the class it is read solely by the
     * copy-recipient limit in onActivityResult.
     */
    public static List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> setOriginalCopyerList(ShenPiWeiBaoActivity activity, List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> list) {
        return activity.originalCopyerList = list;
    }
    public static ShenPiRenAdapter getApproverAdapter(ShenPiWeiBaoActivity activity) {
        return activity.approverAdapter;
    }
    public static ChaoSongRenAdapter getCopyAdapter(ShenPiWeiBaoActivity activity) {
        return activity.copyAdapter;
    }
    /**
     * The only place in this class that sets mileFileUrl, which submitMaintenance sends as
     * mileFile.
     */
    public static String setMileFileUrl(ShenPiWeiBaoActivity activity, String mileFileUrl) {
        return activity.mileFileUrl = mileFileUrl;
    }
    /**
     * Forwards to checkAndSubmit so code outside the class can run the full validation and upload
     * path.
     */
    public static void validateForm(ShenPiWeiBaoActivity activity) {
        activity.checkAndSubmit();
    }
    public static void submitMaintenance(ShenPiWeiBaoActivity activity) {
        activity.submitMaintenance();
    }
}
