/*
 * Hosts a dynamic approval form. It reads an approval id from the intent, requests the form
 * definition, and fills three RecyclerViews: form fields, approver flow and copy recipients. Their
 * adapters and listener classes call back into this activity's public fields and static accessors.
 * Picked images and files are kept per form row in maps keyed by a row id, and each list gets an
 * "addButton" placeholder while it has fewer than nine entries. Submitting validates the fields,
 * builds flowList, then queues image uploads, then file uploads, on one worker thread. submitForm
 * runs directly only when a stage has nothing to queue; public static wrappers let outside classes
 * resume the chain.
 */
package com.example.ywt.work.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.filepicker.FileSelectionManager;
import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.util.LogUtil;
import app.util.PopupManager;
import app.util.ToastUtils;
import app.widget.DatePickerDialog;
import app.ui.listener.ChaoSongListener;
import app.ui.listener.CustomActivityClickListener;
import app.ui.listener.CustomAdapterCallback;
import app.ui.listener.CustomApproveCallback;
import app.ui.listener.CustomDataCallback;
import app.ui.listener.CustomDataLoader;
import app.ui.listener.CustomFlowCallback;
import app.ui.listener.CustomHandler;
import app.ui.listener.CustomItemClickListener;
import app.ui.listener.CustomLoadRunnable;
import app.ui.listener.CustomLocationListener;
import app.ui.listener.CustomPopupSelectListener;
import app.ui.listener.DateTimePickCallback;
import app.ui.listener.ApprovalTypeClickListener;
import app.ui.listener.NonScrollLinearLayoutManager;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.example.flycotablayout_lib.album.entity.LocalMedia;
import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.BottomBar;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.adapter.ChaoSongRenAdapter;
import com.example.ywt.work.adapter.CustomAdapter;
import com.example.ywt.work.adapter.ShenPiRenAdapter;
import com.example.ywt.work.adapter.UpLoadImageAdapter;
import com.example.ywt.work.adapter.UpLoadPaiCheWenJianAdapter;
import com.example.ywt.work.bean.Copy_People_Bean;
import com.example.ywt.work.bean.CustomSubmitBean;
import com.example.ywt.work.bean.Custom_Bean;
import com.example.ywt.work.bean.FileEntity;
import com.example.ywt.work.bean.GetFlowDesign_Bean;
import com.example.ywt.work.bean.MMM;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CustomActivity extends ThemeActivity implements View.OnClickListener {
    public TitleBar titleBar;
    public RecyclerView customRecycler, shenPiRecycler, chaoSongRecycler, recyclerExtra;
    public TextView tvCopyLabel, tvLeft, tvRight;
    public RelativeLayout rlFlow, rlCopyContainer, rlEmpty;
    public BottomBar bottomBar;
    public List<Custom_Bean.RespInfoBean> customBeans = new ArrayList<>();
    /**
     * Live form rows. For text-like rows, the hint carries the user's current value.
     */
    public List<Custom_Bean.RespInfoBean> formItems = new ArrayList<>();
    /**
     * Holds each row's original hint at the same index as formItems. A current hint equal to it
     * means the field was never filled.
     */
    public List<Custom_Bean.RespInfoBean> defaultFormItems = new ArrayList<>();
    public List<LocalMedia> localMediaList = new ArrayList<>();
    public List<LocalMedia> mediaList = new ArrayList<>();
    public List<MMM.JsonDataBean.FormValueBean> formValueBeanList = new ArrayList<>();
    public List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> copyerListBeanList = new ArrayList<>();
    public List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> moreBeanList = new ArrayList<>();
    public List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> selectCopyerListBeanList = new ArrayList<>();
    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> flowListBeanList = new ArrayList<>();
    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> flowListBeans = new ArrayList<>();
    public Map<Integer, Object> tagMap = new HashMap<>();
    /**
     * Per-row picked media keyed by row id. setReCustom hands this same map to the form adapter,
     * so changes made here are seen there.
     */
    public Map<Integer, List<LocalMedia>> selectList = new HashMap<>();//图片
    /**
     * Ids of rows that have an image picker. onActivityResult also matches them against the
     * request code.
     */
    public List<Integer> imageViewRecycleIds = new ArrayList<>();
    public Map<Integer, UpLoadImageAdapter> selectAdapterHashMap = new HashMap<>();
    /**
     * Per-row picked files keyed by row id, padded with an add placeholder the same way as
     * selectList.
     */
    public Map<Integer, List<FileEntity>> fileList = new HashMap<>();//文件
    public Map<Integer, UpLoadPaiCheWenJianAdapter> selectFileAdapterHashMap = new HashMap<>();
    /**
     * Ids of rows that have a file picker. They double as request codes when a file pick returns.
     */
    public List<Integer> fileViewRecycleIds = new ArrayList<>();
    public String shenpi_id, toobar_name;
    public Gson gson;
    public CustomAdapter customAdapter;
    public ShenPiRenAdapter shenPiRenAdapter;
    public DatePickerDialog datePicker;
    /**
     * Upper bound for the date picker, filled by initDate.
     */
    public String max;
    public PopupManager taskRunner;
    public PopupWindow popupWindow;
    public ChaoSongRenAdapter chaoSongRenAdapter;
    public AMapLocationListener mAMapLocationListener;
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption locationClientOption;
    public List<String> userIdList = new ArrayList<>();
    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean.ApproversBean> approversBeanList = new ArrayList<>();
    public List<MMM.JsonDataBean.FlowListBean> flowList = new ArrayList<>();
    public List<String> pathList = new ArrayList<>();
    public List<String> pathWenJianList = new ArrayList<>();
    /**
     * Set by uploadImages when any image row has at least one real image, so the chain waits
     * instead of moving on to uploadFiles.
     */
    public boolean isLouHe = false;
    /**
     * Uploaded file URLs per file row id; uploadFiles clears each row's list before queuing new
     * uploads.
     */
    public Map<Integer, List<String>> urlMap = new HashMap<>();//文件地址
    public List<String> uploadUrlList = new ArrayList<>();
    /**
     * Uploaded image URLs per image row id; uploadImages clears each row's list before queuing.
     */
    public Map<Integer, List<String>> map = new HashMap<>();//图片地址
    public List<String> url = new ArrayList<>();
    /**
     * Single-thread executor, so queued uploads run one at a time in the order they were
     * submitted.
     */
    public ExecutorService mExecutorService;
    public String str = "";
    public List<String> ids = new ArrayList<>();
    public Map<String, Object> params = new HashMap<>();
    public String inputStr = "";
    public DownloadDialog downloadDialog;
    public boolean isFinish = true;
    public Map<String, Object> map1 = new HashMap<>();
    public String typeTitle = "";
    public ArrayList<String> attList = new ArrayList<>();
    /**
     * Current time as "yyyy-MM-dd HH:mm", captured once in initDate.
     */
    public String nowDate;

    /**
     * Handler bound to this activity; outside classes reach it through getMessageHandler.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new CustomHandler(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom;
    }

    /**
     * Order matters: initView must find titleBar before initToolbar uses it. The executor is
     * created only if none exists, so it is not replaced on a repeated call.
     */
    @Override
    public void initView2(Bundle savedInstanceState) {
        initView();
        initToolbar();
        initDate();
        gson = new Gson();
        taskRunner = new PopupManager();
        if (mExecutorService == null) {
            mExecutorService = Executors.newSingleThreadExecutor();
        }
        downloadDialog = new DownloadDialog();
    }

    /**
     * Replaces the popup manager's single return listener on each call, so only the most recently
     * bound TextView and position receive the next selection. Needs taskRunner from initView2.
     */
    public final void bindTextView(int position, final TextView textView) {
        taskRunner.setPopReturnListener(new CustomPopupSelectListener(CustomActivity.this,textView, position));
    }

    /**
     * 定位
     */
    public void location() {
        Log.e("location", "location.action");
        if (null == mlocationClient) {
            mlocationClient = new AMapLocationClient(getContext());
        }
        //设置定位监听
        mlocationClient.setLocationListener(mAMapLocationListener);
        // 初始化定位参数
        if (locationClientOption == null) {
            locationClientOption = new AMapLocationClientOption();
        }
        locationClientOption.setOnceLocation(true);
        locationClientOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        //获取最近一次精度最高的定位结果
        locationClientOption.setOnceLocationLatest(true);
        //设置locationClientOption属性
        mlocationClient.setLocationOption(locationClientOption);
        //启动定位
        mlocationClient.startLocation();
    }

    /**
     * 设置抄送人列表
     */
    public final void setReCopyer(RecyclerView recyclerView, ChaoSongRenAdapter addImageAdapter) {
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(mLayoutManager);
        addImageAdapter.bindToRecyclerView(recyclerView);
        addImageAdapter.setPreLoadNumber(5);
        addImageAdapter.setListener(new ChaoSongListener(CustomActivity.this,addImageAdapter));

    }

    /**
     * Adapters are created and bound before requestFlowDesign, so the response callback has views
     * to fill. setReCustom reads the customAdapter field directly, so the field must be assigned
     * before that call.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        //自定义
        customAdapter = new CustomAdapter(this);
        setReCustom(customRecycler, customAdapter);
        //抄送人
        chaoSongRenAdapter = new ChaoSongRenAdapter(this);
        setReCopyer(chaoSongRecycler, chaoSongRenAdapter);
        //审批人
        shenPiRenAdapter = new ShenPiRenAdapter(this);
        setReShenPiRen(shenPiRecycler, shenPiRenAdapter);
        requestFlowDesign();
    }

    /**
     * shenpi_id comes from the "shenpi_id" intent extra and is sent by every request and by the
     * final submission. The title bar's submit action is handled by CustomActivityClickListener.
     */
    public final void initToolbar() {
        shenpi_id = getIntent().getStringExtra("shenpi_id");
        toobar_name = getIntent().getStringExtra("toobar_name");
        titleBar.showBackTitle(this, toobar_name);
        titleBar.showCreatAction("提交", new CustomActivityClickListener(CustomActivity.this));
    }

    /**
     * 按钮点击事件
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.bt_bottombar_all_back) {
            submit();
        }
    }

    //获取审批人流程
    public final void requestApproverList() {
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService()
                .getFlowDesign(shenpi_id, "2")).subscribe(new CustomFlowCallback(CustomActivity.this));
    }

    /**
     * 设置审批人列表
     */
    public final void setReShenPiRen(RecyclerView recyclerView, ShenPiRenAdapter addImageAdapter) {
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(mLayoutManager);
        addImageAdapter.bindToRecyclerView(recyclerView);
        addImageAdapter.setPreLoadNumber(5);
        addImageAdapter.setOnItemClickListener(new ApprovalTypeClickListener(CustomActivity.this,addImageAdapter));
    }

    /**
     * 检查审批人数量是否超出
     */
    public final boolean checkApprovers() {
        for (int i = 0; i < flowListBeans.size(); i++) {
            if (flowListBeans.get(i).getApproveType() == 1 && flowListBeans.get(i).getApprovers().size() > 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * 上传文件
     */
    public final void uploadFiles() {
        boolean isWenJianNull = false;
        uploadUrlList.clear();
        pathWenJianList.clear();
        if (fileViewRecycleIds.size() > 0) {
            for (int j = 0; j < fileViewRecycleIds.size(); j++) {
                // Each id in fileViewRecycleIds needs an entry in urlMap, because the returned
                // list is cleared without a null check.
                urlMap.get(fileViewRecycleIds.get(j)).clear();
                // A row counts only with more than one entry, because a list holding just the add
                // placeholder has size 1. Example: row 5 with [a.pdf, addButton] queues a.pdf; row
                // 6 with [addButton] is skipped.
                if (fileList.get(fileViewRecycleIds.get(j))!=null && fileList.get(fileViewRecycleIds.get(j)).size() > 1) {
                    isWenJianNull = true;
                    for (int i = 0; i < fileList.get(fileViewRecycleIds.get(j)).size(); i++) {
                        if (!fileList.get(fileViewRecycleIds.get(j)).get(i).getTag().equals("addButton")) {
                            pathWenJianList.add(fileList.get(fileViewRecycleIds.get(j)).get(i).getPath());
                            uploadwenjian(fileViewRecycleIds.get(j).intValue(), fileList.get(fileViewRecycleIds.get(j)).get(i).getPath());
                        }
                    }
                }
            }
        }

        // With nothing queued, the form goes out at once; otherwise this method does not call
        // submitForm.
        if (!isWenJianNull) {
            submitForm();
        }
    }
    /**
     * 上传图片
     */
    public final void uploadImages() {
        isLouHe = false;
        url.clear();
        pathList.clear();
        ThemeActivity.showLoading(this);
        if (imageViewRecycleIds.size() > 0) {
            for (int j = 0; j < imageViewRecycleIds.size(); j++) {
                // Each id in imageViewRecycleIds needs an entry in map, because its list is
                // cleared without a null check.
                map.get(imageViewRecycleIds.get(j)).clear();

                // Same size-above-one rule as file rows, so a row holding only the add placeholder
                // is skipped.
                if (selectList.get(imageViewRecycleIds.get(j))!=null && selectList.get(imageViewRecycleIds.get(j)).size() > 1) {
                    isLouHe = true;
                    for (int i = 0; i < selectList.get(imageViewRecycleIds.get(j)).size(); i++) {
                        if (!selectList.get(imageViewRecycleIds.get(j)).get(i).getTag().equals("addButton")) {
                            pathList.add(selectList.get(imageViewRecycleIds.get(j)).get(i).getPath());
                            LogUtil.debug(pathList.toString());
                            if (pathList.size() > 0) {
                                isFinish = true;
                                uploadImage(imageViewRecycleIds.get(j).intValue(), selectList.get(imageViewRecycleIds.get(j)).get(i).getPath());
                            }
                        }
                    }
                }
            }
        }

        // isLouHe stays false only when no row had a real image.
        if (!isLouHe) {
            uploadFiles();
        }
    }

    /**
     * 作用：上传图片
     */
    public void uploadImage(int adapterPosition, String imgPath) {
        mExecutorService.submit(new CustomLoadRunnable(CustomActivity.this,imgPath,adapterPosition));
    }
    /**
     * File counterpart of uploadImage, queuing a CustomDataLoader with the same path and row id
     * arguments.
     */
    public void uploadwenjian(int adapterPosition, String imgPath) {
        mExecutorService.submit(new CustomDataLoader(CustomActivity.this,imgPath,adapterPosition));

    }

    /**
     * 提交
     */
    public final void submit() {
        if (validateForm()) {
            flowList.clear();
            for (int i = 0; i < flowListBeans.size(); i++) {
                List<String> strings = new ArrayList<>();
                MMM.JsonDataBean.FlowListBean flowListBean = new MMM.JsonDataBean.FlowListBean();
                flowListBean.setApproveType(flowListBeans.get(i).getApproveType());
                if (flowListBeans.get(i).getInfo() != null) {
                    flowListBean.setInfo(flowListBeans.get(i).getInfo());
                } else {
                    flowListBean.setInfo("");
                }
                List<GetFlowDesign_Bean.RespInfoBean.FlowListBean.ApproversBean> approversBeans = flowListBeans.get(i).getApprovers();
                for (int j = 0; j < approversBeans.size(); j++) {
                    strings.add(approversBeans.get(j).getId());
                }
                flowListBean.setMember(strings);
                flowListBean.setSign(flowListBeans.get(i).getSign());
                flowList.add(flowListBean);
            }
            if (checkApprovers() == false) {
                Toast.makeText(CustomActivity.this, "审批人必填", Toast.LENGTH_SHORT).show(); } else { uploadImages(); } } }

    /**
     * 提交表单
     */
    public final void submitForm() {
        userIdList.clear();
        for (int i = 0; i < copyerListBeanList.size(); i++) {
            // Skips the add tile, which stays in the copy list, while collecting the ids of the
            // real recipients.
            if (copyerListBeanList.get(i).getTag().equals("addButton")) {
                continue;
            } else {
                userIdList.add(copyerListBeanList.get(i).getId());
            }
        }
        formValueBeanList.clear();
        for (int i = 0; i < formItems.size(); i++) {
            MMM.JsonDataBean.FormValueBean formValueBean = new MMM.JsonDataBean.FormValueBean();
            formValueBean.setInputID(formItems.get(i).getId());
            formValueBean.setInputTitle(formItems.get(i).getTitle());
            formValueBean.setInputType(formItems.get(i).getType());

            // Image and file rows send URL lists looked up with the row's position i as the key,
            // and an empty input value.
            if (formItems.get(i).getType().equals("image")) {
                formValueBean.setUrl(map.get(i));
                formValueBean.setInputValue("");
            } else if (formItems.get(i).getType().equals("file")) {
                formValueBean.setUrl(urlMap.get(i));
                formValueBean.setInputValue("");
            } else {
                if (formItems.get(i).getHint() != null) {
                    // defaultFormItems must be at least as long as formItems. Example: default
                    // hint "Please enter" with current hint "Please enter" sends ""; current hint
                    // "42" sends "42".
                    if (formItems.get(i).getHint().equals(defaultFormItems.get(i).getHint())) {
                        formValueBean.setInputValue("");
                    } else {
                        formValueBean.setInputValue(formItems.get(i).getHint());
                    }
                } else {
                    formValueBean.setInputValue("");
                }
            }

            formValueBeanList.add(formValueBean);
        }

        MMM.JsonDataBean jsonDataBean = new MMM.JsonDataBean();
        jsonDataBean.setCopyList(userIdList);
        jsonDataBean.setFlowList(flowList);
        jsonDataBean.setFormValue(formValueBeanList);

        CustomSubmitBean customSubmitBean = new CustomSubmitBean();
        customSubmitBean.setApproveID(shenpi_id);
        customSubmitBean.setJsonData(jsonDataBean);
        map1.clear();
        // The whole submission is serialized by Gson into one string under the "Data" key, and
        // that map becomes the JSON request body.
        map1.put("Data", gson.toJson(customSubmitBean));
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().submitCustom(RequestBodyUtils.buildJsonBodyWithGson(map1))).subscribe(new CustomApproveCallback(CustomActivity.this)); }

    /**
     * 其它字段数据加载
     */
    public final void setReCustom(RecyclerView recyclerView, CustomAdapter addImageAdapter) {
        LinearLayoutManager mLayoutManager = new NonScrollLinearLayoutManager(this, getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        addImageAdapter.bindToRecyclerView(recyclerView);
        addImageAdapter.setPreLoadNumber(5);

        customAdapter.setSelectList(selectList);

        addImageAdapter.setOnItemClickListener(new CustomItemClickListener(CustomActivity.this));
        customAdapter.setImageViewReturnListener(new CustomAdapterCallback(CustomActivity.this));
    }

    /**
     * 初始化时间
     */
    public final void initDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            Date date = sdf.parse("2050-01-01 00:00");
            max = sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        nowDate = sdf.format(new Date());
    }

    /**
     * 表单校验
     * @return true=通过校验 false=未通过校验
     */
    public final boolean validateForm() {
        for (int i = 0; i < formItems.size(); i++) {
            if ((formItems.get(i).isVerify() == 1) && (!formItems.get(i).getType().equals("image") && !formItems.get(i).getType().equals("file"))) {
                // getHint must be non-null for required text-like rows, since equals is called on
                // it directly.
                if (formItems.get(i).getHint().equals(defaultFormItems.get(i).getHint()) || formItems.get(i).getHint().equals("")) {
                    Log.e("输出结果", (formItems.get(i).getHint()) + "-----" + (defaultFormItems.get(i).getHint()));
                    ToastUtils.showToast(defaultFormItems.get(i).getTitle() + "为必填项");
                    return false;
                }
            } else {
                if (formItems.get(i).getType().equals("image")) {
                    // The picked list is looked up with the row's position i as the key, so a list
                    // must exist under that key for required image rows; the file branch does the
                    // same with fileList.
                    if (formItems.get(i).isVerify() == 1 && selectList.get(i).size() == 1) {
                        ToastUtils.showToast("请选择图片");
                        return false;
                    }
                } else if (formItems.get(i).getType().equals("file") && formItems.get(i).isVerify() == 1
                        && fileList.get(i).size() == 1) {
                    ToastUtils.showToast("请选择附件");
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Builds a new dialog on every call, limited to a fixed earliest value and max. The
     * DateTimePickCallback carries the target TextView, row id, type title, str and date type.
     * setShowTime decides whether time columns appear.
     */
    public final void showDatePicker(TextView tvRecordTime, boolean isTime, String str, int dateType, int recyclerIdTag, String typeTitle) {
        datePicker = new DatePickerDialog(this,
                new DateTimePickCallback(CustomActivity.this, isTime,tvRecordTime,  typeTitle, recyclerIdTag, str, dateType),
                "1900-01-01 00:00",
                max);
        datePicker.setShowTime(isTime);
        datePicker.setLoop(true);
    }



    /**
     * 请求数据
     */
    public final void requestFlowDesign() {
        ThemeActivity.showLoading(this);
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService()
                .getCustomData(shenpi_id)).subscribe(new CustomDataCallback(CustomActivity.this));
    }

    /**
     * Must run before any other setup touches the views. The bottom bar is titled and wired to
     * onClick here.
     */
    public void initView() {
        titleBar =  findViewById(R.id.title_bar_approve);
        customRecycler = (RecyclerView) findViewById(R.id.recycler_custom_approve_detial);
        tvCopyLabel = (TextView) findViewById(R.id.title_tv_approve_copy);
        shenPiRecycler = (RecyclerView) findViewById(R.id.recycler_approve_shenpiren);
        rlCopyContainer = (RelativeLayout) findViewById(R.id.title_rl_approve_copy);
        tvLeft = (TextView) findViewById(R.id.tv_approve_text_left);
        tvRight = (TextView) findViewById(R.id.tv_approve_text_right);
        chaoSongRecycler = (RecyclerView) findViewById(R.id.recycler_approve_copy);
        recyclerExtra = (RecyclerView) findViewById(R.id.recycler_approve_detial);
        rlFlow = (RelativeLayout) findViewById(R.id.rl_flow);
        bottomBar =  findViewById(R.id.bt_bottombar_all_back);
        bottomBar.setTitle("提交");
        bottomBar.setOnClickListener(this);
        rlEmpty = (RelativeLayout) findViewById(R.id.rl_empty);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FileSelectionManager.getInstance().selectedFiles.clear();
    }

    /**
     * 图片返还
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            // Read through the media library's result reader, like every other pick in the app.
            localMediaList = b.e.a.a.MediaResultParser.parseResult(intent);
            // A null parse result leaves every image row unchanged.
            if (localMediaList != null) {
                for (int i = 0; i < imageViewRecycleIds.size(); i++) {
                    // Row ids are used as request codes, so the matching id identifies which row's
                    // picker returned.
                    if (requestCode == imageViewRecycleIds.get(i)) {
                        List<LocalMedia> selectList1 = selectList.get(imageViewRecycleIds.get(i));
                        // The new pick replaces the row's previous selection instead of adding to
                        // it.
                        selectList1.clear();
                        selectList1.addAll(localMediaList);

                        // Below nine items the add tile is appended, so the user can pick again.
                        // Example: 3 picks become 4 entries; 9 picks stay at 9 with no tile.
                        if (selectList1.size() < 9) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setTag("addButton");
                            localMedia.setPath("");
                            selectList1.add(localMedia);
                        }
                        // The list is the same object already stored; put and setNewData make sure
                        // both the map and the row's adapter point at it.
                        selectList.put(imageViewRecycleIds.get(i), selectList1);
                        selectAdapterHashMap.get(imageViewRecycleIds.get(i)).setNewData(selectList1);
                        selectAdapterHashMap.get(imageViewRecycleIds.get(i)).notifyDataSetChanged();
                        break;
                    }
                }
            }
        } else if (resultCode == 1021) {
            // 文件选择结果回调
            for (int i = 0; i < fileViewRecycleIds.size(); i++) {
                if (requestCode == fileViewRecycleIds.get(i)) {
                    // An empty shared selection leaves the row's files as they were.
                    if (FileSelectionManager.getInstance().selectedFiles.size() > 0) {
                        List<FileEntity> selectList2 = fileList.get(fileViewRecycleIds.get(i));
                        selectList2.clear();
                        for (int g = 0; g < FileSelectionManager.getInstance().selectedFiles.size(); g++) {
                            selectList2.add(FileSelectionManager.getInstance().selectedFiles.get(g));
                        }

                        // Same nine-item cap as images; FileEntity(1, "", "") tagged addButton
                        // serves as the add tile.
                        if (selectList2.size() < 9) {
                            FileEntity uploadBean = new FileEntity(1, "", "");
                            uploadBean.setTag("addButton");
                            selectList2.add(uploadBean);
                        }
                        fileList.put(fileViewRecycleIds.get(i), selectList2);
                        selectFileAdapterHashMap.get(fileViewRecycleIds.get(i)).setNewData(selectList2);
                        selectFileAdapterHashMap.get(fileViewRecycleIds.get(i)).notifyDataSetChanged();
                        break;
                    }
                }
            }
        } else {
            if (requestCode == 129 && resultCode == 1004) {
                try {
                    selectCopyerListBeanList.clear();
                    // A missing extra or a wrong type throws inside the try, and the exception is
                    // only logged.
                    Copy_People_Bean.RespInfoBean.OrgMemberBean listOrgMemberBean = (Copy_People_Bean.RespInfoBean.OrgMemberBean) intent.getSerializableExtra("listOrgMemberBean");
                    GetFlowDesign_Bean.RespInfoBean.CopyerListBean copyerListBean = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
                    copyerListBean.setHead(listOrgMemberBean.getHead());
                    copyerListBean.setId(listOrgMemberBean.getId());
                    copyerListBean.setRealName(listOrgMemberBean.getName());
                    copyerListBean.setTag(listOrgMemberBean.getTag());
                    boolean ischongfu = false;
                    for (int i = 0; i < copyerListBeanList.size(); i++) {
                        // Duplicate detection relies on CopyerListBean.equals.
                        if (copyerListBeanList.get(i).equals(copyerListBean)) {
                            ischongfu = true;
                            ToastUtils.showToast("抄送人已存在不可重复添加");
                            break;
                        }
                    }
                    if (!ischongfu) {
                        // Drops the trailing entry, which should be the add tile, so the new
                        // recipient takes its place and the tile can be re-appended after it.
                        copyerListBeanList.remove(copyerListBeanList.size() - 1);
                        copyerListBeanList.add(copyerListBean);

                        //判读是否还可以继续添加
                        if ((copyerListBeanList.size() - moreBeanList.size()) < 3) {
                            GetFlowDesign_Bean.RespInfoBean.CopyerListBean bean = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
                            bean.setTag("addButton");
                            copyerListBeanList.add(bean);
                        }
                        chaoSongRenAdapter.setNewData(copyerListBeanList);
                        chaoSongRenAdapter.notifyDataSetChanged();
                    }

                } catch (Exception e) {
                    LogUtil.error(e.getMessage());
                }
            }
        }
    }

    /**
     * 初始化定位监听
     */
    public final void initLocationListener(final TextView textView, final int recyclerIdTag, final Button btn) {
        // 定位监听
        mAMapLocationListener = new CustomLocationListener(CustomActivity.this,textView,btn,recyclerIdTag);
    }

    public List<Custom_Bean.RespInfoBean> getFormItems() {
        return formItems;
    }
    /**
     * formItems and defaultFormItems must be replaced with lists aligned by index, because
     * validation and submission compare them position by position.
     */
    public void setFormItems(List<Custom_Bean.RespInfoBean> formItems) {
        this.formItems = formItems;
    }
    public void setDefaultFormItems(List<Custom_Bean.RespInfoBean> defaultFormItems) {
        this.defaultFormItems = defaultFormItems;
    }
    public CustomAdapter getCustomAdapter() {
        return customAdapter;
    }
    public List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> getCopyList() {
        return copyerListBeanList;
    }
    public AMapLocationClient getLocationClient() {
        return mlocationClient;
    }
    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    // 静态访问方法: the short names are the form adapter's and the item listener's; i/o/p/q are
    // the file pickers' url map, ids, lists and adapters, g/m/n/s the same for the image pickers.
    public static List<Custom_Bean.RespInfoBean> a(CustomActivity activity) {
        return activity.formItems;
    }
    /**
     * Forwards to initLocationListener.
     */
    public static void a(CustomActivity activity, TextView textView, int recyclerIdTag, Button btn) {
        activity.initLocationListener(textView, recyclerIdTag, btn);
    }
    /**
     * Forwards to showDatePicker with the same arguments.
     */
    public static void a(CustomActivity activity, TextView tvRecordTime, boolean isTime, String str, int dateType, int recyclerIdTag, String typeTitle) {
        activity.showDatePicker(tvRecordTime, isTime, str, dateType, recyclerIdTag, typeTitle);
    }
    /**
     * Forwards to bindTextView, with the position and TextView arguments swapped into that
     * method's order.
     */
    public static void a(CustomActivity activity, int position, TextView textView) {
        activity.bindTextView(position, textView);
    }
    /**
     * Returns urlMap, the per-row uploaded file URLs.
     */
    public static Map<Integer, List<String>> i(CustomActivity activity) {
        return activity.urlMap;
    }
    /**
     * Returns fileViewRecycleIds.
     */
    public static List<Integer> o(CustomActivity activity) {
        return activity.fileViewRecycleIds;
    }
    /**
     * Returns fileList.
     */
    public static Map<Integer, List<FileEntity>> p(CustomActivity activity) {
        return activity.fileList;
    }
    /**
     * Returns the per-row file adapters.
     */
    public static Map<Integer, UpLoadPaiCheWenJianAdapter> q(CustomActivity activity) {
        return activity.selectFileAdapterHashMap;
    }
    /**
     * Returns map, the per-row uploaded image URLs.
     */
    public static Map<Integer, List<String>> g(CustomActivity activity) {
        return activity.map;
    }
    /**
     * Returns imageViewRecycleIds.
     */
    public static List<Integer> m(CustomActivity activity) {
        return activity.imageViewRecycleIds;
    }
    /**
     * Returns selectList, the per-row picked media.
     */
    public static Map<Integer, List<LocalMedia>> n(CustomActivity activity) {
        return activity.selectList;
    }
    /**
     * Returns the per-row image adapters.
     */
    public static Map<Integer, UpLoadImageAdapter> s(CustomActivity activity) {
        return activity.selectAdapterHashMap;
    }
    /**
     * Returns the dialog built by the most recent showDatePicker call, or null before the first
     * call.
     */
    public static DatePickerDialog l(CustomActivity activity) {
        return activity.datePicker;
    }
    public static String k(CustomActivity activity) {
        return activity.nowDate;
    }
    public static List<Custom_Bean.RespInfoBean> getFormItems(CustomActivity activity) {
        return activity.formItems;
    }
    public static void showDatePicker(CustomActivity activity, TextView tvRecordTime, boolean isTime, String str, int dateType, int recyclerIdTag, String typeTitle) {
        activity.showDatePicker(tvRecordTime, isTime, str, dateType, recyclerIdTag, typeTitle);
    }
    public static DatePickerDialog getDatePicker(CustomActivity activity) {
        return activity.datePicker;
    }
    public static String getCurrentDate(CustomActivity activity) {
        return activity.nowDate;
    }
    public static List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> getFlowList(CustomActivity activity) {
        return activity.flowListBeanList;
    }
    /**
     * Assigns flowListBeanList and returns the list just assigned.
     */
    public static List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> setFlowList(CustomActivity activity, List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> list) {
        return activity.flowListBeanList = list;
    }
    public static List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> getApproverFlowList(CustomActivity activity) {
        return activity.flowListBeans;
    }
    /**
     * Replaces flowListBeans, the list that submit turns into flowList and that checkApprovers
     * inspects.
     */
    public static List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> setApproverFlowList(CustomActivity activity, List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> list) {
        return activity.flowListBeans = list;
    }
    public static List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> getCopyList(CustomActivity activity) {
        return activity.copyerListBeanList;
    }
    /**
     * Replaces the copy list that onActivityResult and submitForm work on; it should end with the
     * add tile for adding to keep working.
     */
    public static List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> setCopyList(CustomActivity activity, List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> list) {
        return activity.copyerListBeanList = list;
    }
    /**
     * Sets moreBeanList, whose size onActivityResult subtracts when deciding whether the add tile
     * may come back.
     */
    public static List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> setOriginalCopyList(CustomActivity activity, List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> list) {
        return activity.moreBeanList = list;
    }
    public static Gson getGson(CustomActivity activity) {
        return activity.gson;
    }
    public static ShenPiRenAdapter getShenPiAdapter(CustomActivity activity) {
        return activity.shenPiRenAdapter;
    }
    public static ChaoSongRenAdapter getChaoSongAdapter(CustomActivity activity) {
        return activity.chaoSongRenAdapter;
    }
    public static String getPendingValue(CustomActivity activity) {
        return activity.str;
    }
    /**
     * Assigns str and returns the assigned value.
     */
    public static String setPendingValue(CustomActivity activity, String value) {
        return activity.str = value;
    }
    /**
     * Assigns isFinish and returns the assigned value.
     */
    public static boolean setUploadPending(CustomActivity activity, boolean finished) {
        return activity.isFinish = finished;
    }
    public static List<String> getImageUrls(CustomActivity activity) {
        return activity.url;
    }
    public static Map<Integer, List<String>> getImageUrlMap(CustomActivity activity) {
        return activity.map;
    }
    /**
     * Returns uploadUrlList, which uploadFiles clears at the start of each run.
     */
    public static List<String> getFileUploadedUrls(CustomActivity activity) {
        return activity.uploadUrlList;
    }
    public static Map<Integer, List<String>> getFileUrlMap(CustomActivity activity) {
        return activity.urlMap;
    }
    public static Handler getMessageHandler(CustomActivity activity) {
        return activity.handler;
    }
    /**
     * Lets outside classes run the file stage of the submit chain.
     */
    public static void uploadFiles(CustomActivity activity) {
        activity.uploadFiles();
    }
    /**
     * Lets outside classes send the final submission once uploads are done.
     */
    public static void submitForm(CustomActivity activity) {
        activity.submitForm();
    }
    /**
     * Lets outside classes start the full validate-and-upload chain, as the title bar's submit
     * action can.
     */
    public static void submit(CustomActivity activity) {
        activity.submit();
    }
}
