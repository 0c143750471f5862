/*
 * Shows one approval request in detail and lets the current user act on it: approve, reject,
 * transfer, revoke, or, for vehicle equipment-update and disposal flows, submit to OA, send reply
 * files or add instruction opinions with uploaded attachments. initViews finds the views and
 * adapters, initData requests the detail, and renderApprovalDetail fills a shared set of
 * label/value rows whose labels and visibility depend on flowType. Rendering stores approvalState,
 * currentUserId, downloadUrl, formValue, signValue and applyFlowId, and the click handlers and
 * submit methods later read these fields, so they only work after a detail has been rendered.
 * Uploads run one file at a time on a single-thread executor whose work is handed to ShenPiHandler
 * through the shared response fields, and listener and callback classes reach the activity's state
 * through the static accessors at the end.
 */
package com.example.ywt.work.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.filepicker.FileSelectionManager;
import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.util.ApprovalDialog;
import app.util.CodeTables;
import app.util.ImageLoader;
import app.util.MimeUtils;
import app.util.PopupManager;
import app.util.PrefsStore;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.widget.CustomDialog;
import app.widget.DatePickerDialog;
import app.ui.listener.ApplyIdClickListener;
import app.ui.listener.ApprovalActionCallback;
import app.ui.listener.ApprovalDetailCallback;
import app.ui.listener.ApprovalReplyFileCallback;
import app.ui.listener.ApproveModifyCallback;
import app.ui.listener.AuctionCompanyNameCallback;
import app.ui.listener.ImagePreviewListener;
import app.ui.listener.MileFileClickListener;
import app.ui.listener.ModifyRouteCallback;
import app.ui.listener.NewShenPiDeleteListener;
import app.ui.listener.NewShenPiDismissClickListener;
import app.ui.listener.NewShenPiUploadDismissClickListener;
import app.ui.listener.NewShenPiStartCarListener;
import app.ui.listener.NewShenPiTimeCallback;
import app.ui.listener.NewShenPiXiangQingCallback;
import app.ui.listener.NewShenPiXiangQingOpinionCallback;
import app.ui.listener.NewShenPiXiangQingClickListener;
import app.ui.listener.NewShenPiXiangQingImageListener;
import app.ui.listener.NewShenPiScrapCompanyCallback;
import app.ui.listener.ShenPiActionClickListener;
import app.ui.listener.ShenPiDataRunnable;
import app.ui.listener.ShenPiDismissListener;
import app.ui.listener.ShenPiHandler;
import app.ui.listener.ShenPiImageLoadedListener;
import app.ui.listener.ShenPiRefreshClickListener;
import app.ui.listener.ShenPiSearchClickListener;
import app.ui.listener.ShenPiTimeClickListener;
import app.ui.listener.ShenPiXiangDetailCallback;
import app.ui.listener.ShenPiXiangDetailClickListener;
import app.ui.listener.ShenPiXiangImageAdapterListener;
import app.ui.listener.ShenPiXiangQingCallback;
import app.ui.listener.ShenPiXiangQingImageCallback;
import app.ui.listener.ShenPiXiangQingImageListener;
import app.ui.listener.ShenPiXiangQingAppraisalFileListener;
import app.ui.listener.ShenPiXiangQingPhotoListener;

import butterknife.Bind;

import com.example.ywt.R;
import com.example.ywt.adapter.PeiBeiGengXinAdpter;
import com.example.ywt.adapter.PeiJianDetailAdpter;
import com.example.ywt.adapter.ShenPiXiangQingImagedapter;
import com.example.ywt.adapter.XianZhongXiangQingAdpter;
import com.example.ywt.adapter.YzsDetailAdpter;
import com.example.ywt.adapter.ZuCheDetailAdpter;
import com.example.ywt.base.MyApp;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.utils.DialogUtils;
import com.example.ywt.view.CustomHeadImagView;
import com.example.ywt.view.CustomInputView;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.adapter.ShenPiXiangQingChaoSongRendapter;
import com.example.ywt.work.adapter.ShenPiXiangQingShenPiRendapter;
import com.example.ywt.work.adapter.ShenPiXiangQingdapter;
import com.example.ywt.work.adapter.UpLoadPaiCheWenJianAdapter;
import com.example.ywt.work.bean.BaoXianFeiYongBean;
import com.example.ywt.work.bean.BaoXianSubmitBean;
import com.example.ywt.work.bean.Copy_People_Bean;
import com.example.ywt.work.bean.FileEntity;
import com.example.ywt.work.bean.JiaYouSubmitBean;
import com.example.ywt.work.bean.MessageEvent;
import com.example.ywt.work.bean.PeiJianSubmitBean;
import com.example.ywt.work.bean.YiZhanShiShenPiBean;
import com.example.ywt.work.bean.ZuCheSubmitBean;
import com.google.gson.Gson;

import pub.devrel.easypermissions.EasyPermissions;

import java.io.File;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for the action buttons and as the EasyPermissions callback, so
 * storage permission results land in hasStoragePermission through onPermissionsGranted and
 * onPermissionsDenied.
 */
public class NewShenPiXiangQingActivity extends ThemeActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    public TitleBar titleBar;
    public CustomHeadImagView headImage;
    public TextView titleText;
    public TextView statusText;
    /**
     * Holds the generic form list; it is only shown, and only given flowAdapter, when flowType
     * matches none of the specific branches in renderApprovalDetail.
     */
    public RecyclerView formRecycler;
    /**
     * Despite its name, this recycler receives approverAdapter in initViews and lists the approval
     * steps from "flowDetail".
     */
    public RecyclerView flowRecycler;
    /**
     * Grid of attachments rebuilt by initAttachmentGrid from imageUrls for the rental and dispatch
     * flows.
     */
    public RecyclerView attachmentRecycler;
    /**
     * Shows the odometer photo for the fuel and maintenance flows; until one of those branches
     * installs its own listener, clicks go to onClick, which has no case for this view.
     */
    public ImageView mileImageView;

    /**
     * The numbered rows are generic label/value views; each branch of renderApprovalDetail
     * rewrites their left labels and hides the rows it does not use, so a row's meaning depends on
     * flowType.
     */
    public CustomInputView fifthInfoView;
    public CustomInputView sixthInfoView;
    public CustomInputView seventhInfoView;
    public CustomInputView eighthInfoView;
    public CustomInputView ninthInfoView;
    public CustomInputView tenthInfoView;
    public CustomInputView eleventhInfoView;
    public CustomInputView twelfthInfoView;
    public CustomInputView thirteenthInfoView;
    public CustomInputView fourteenthInfoView;
    public CustomInputView fifteenthInfoView;
    public CustomInputView driverAssignView;
    public CustomInputView leaseTermView;
    /**
     * Shared by the rental and parts flows; initViews attaches either partsDetailAdapter or
     * rentDetailAdapter to it, never both, depending on whether flowType contains "配件".
     */
    public RecyclerView vehicleDetailRecycler;

    public CustomInputView firstInfoView;
    public CustomInputView secondInfoView;
    public CustomInputView thirdInfoView;
    public CustomInputView fourthInfoView;
    public TextView remarkText;
    /**
     * Container of the numbered rows; visible for the fuel, maintenance, rental, parts and
     * dispatch flows and hidden for equipment update, disposal, insurance and the generic form.
     */
    public LinearLayout formLayout;
    /**
     * Container for the equipment-update and disposal layout, holding the attachment sections and
     * the submit controls.
     */
    public LinearLayout operationLayout;

    /**
     * These rows are relabeled per flow: in equipment update typeView shows the vehicle class and
     * titleInputView the file title, while in disposal they show the plate number and seat count.
     */
    public CustomInputView typeView;
    public CustomInputView titleInputView;
    public CustomInputView mileageView;
    public CustomInputView vehicleTypeView;
    public CustomInputView disposalModeView;
    public LinearLayout disposalLayout;

    public TextView disposalTitle;
    /**
     * Three attachment sections under the disposal block; their titles in attachLabel1..3 are set
     * per flow and per disposal form.
     */
    public LinearLayout firstAttachLayout;
    public LinearLayout secondAttachLayout;
    public LinearLayout thirdAttachLayout;
    public RecyclerView applyRecycler;
    /**
     * In equipment update these three grids show the apply, organization and other file lists; in
     * disposal they show licence copy, registration copy and the third file list, or the single
     * attachment list for transfers.
     */
    public RecyclerView licenseRecycler;
    public RecyclerView registrationRecycler;
    public RecyclerView appraisalRecycler;
    public TextView attachLabel1;
    public TextView attachLabel2;
    public TextView attachLabel3;

    public CustomInputView transferView;
    /**
     * Shows image attachments in a popup; openAttachment uses it when the local copy exists and
     * the URL ends in an image extension.
     */
    public PopupManager fileOpener;

    @Bind(R.id.ry_xiazhong)
    public RecyclerView ryXiazhong;
    public XianZhongXiangQingAdpter lineAdapter;

    public LinearLayout yzsLayout;
    @Bind(R.id.ry_yzs)
    public RecyclerView ry_yzs;//行程详情

    public LinearLayout insuranceLayout;
    public Button approveButton;
    public Button transferButton;
    public Button withdrawButton;
    public Button rejectButton;
    public Button submitButton;
    public RecyclerView copyPeopleRecycler;

    public ShenPiXiangQingShenPiRendapter approverAdapter;
    public ShenPiXiangQingdapter flowAdapter;
    public ShenPiXiangQingChaoSongRendapter copyAdapter;
    /**
     * Read from the intent; used to load the detail and sent as "applyId" by the revoke, dispatch,
     * trip change and apply-info requests.
     */
    public String approvalId;
    /**
     * Selects the render branch; renderApprovalDetail compares it with equals for some flows and
     * contains for others, so the order of those checks decides which branch a given type falls
     * into.
     */
    public String flowType;
    public String realName;
    /**
     * Stays empty until renderApprovalDetail copies the response's "approve" value into it; the
     * creator check, the approver lookup and the dispatcher check all compare against it.
     */
    public String currentUserId = "";
    public String approvalTitle;
    /**
     * Filled only by the generic-form branch, where the response's "formValue" is itself a list of
     * field maps.
     */
    public List<Map<String, Object>> formList = new ArrayList<>();
    public List<Map<String, Object>> flowDetailList = new ArrayList<>();
    public List<Map<String, Object>> copyDetailList = new ArrayList<>();
    public List<Map<String, Object>> yzsRecordList = new ArrayList<>();
    /**
     * One of "1" to "4", set on each render; onClick only acts on approve, reject, transfer and
     * revoke while it equals "1".
     */
    public String approvalState;
    /**
     * Copied from the matching step's "sign"; when it equals "1" approval opens the signature
     * popup instead of submitting directly.
     */
    public String signValue = "";
    public String pendingReason = "";

    /**
     * Read from the intent; "3" enables the trip-change action for approved dispatch flows and "2"
     * enables the dispatcher action for upward applications.
     */
    public String approvalCategory;//审批类型
    public Gson gson;
    /**
     * Set by findCurrentFlowStep to the step the current user has to act on; submitApproval sends
     * it as "ApplyFlowID".
     */
    public String applyFlowId;//审批流程id
    public String applyInfoId;//申请id
    public String applyRecordId;
    public CustomInputView fileTitleView;

    public YzsDetailAdpter wayPointAdapter;
    public List<BaoXianFeiYongBean> insuranceFeeList = new ArrayList<>();
    /**
     * Base path taken from the response's "downloadurl"; stored relative file paths are prefixed
     * with it both for display and for the paths sent to the server.
     */
    public String downloadUrl = "";//下载地址

    /**
     * Read from preferences under "accttype"; "1" shows the OA and reply-file submit options, "0"
     * opens the confirm dialog, and any other value opens the opinion upload dialog.
     */
    public String accountType = "";

    public String pendingName = "";
    @Bind(R.id.cv_yzs1)
    public CustomInputView cv_yzs1;
    @Bind(R.id.cv_yzs2)
    public CustomInputView cv_yzs2;
    @Bind(R.id.cv_yzs3)
    public CustomInputView cv_yzs3;
    @Bind(R.id.cv_yzs4)
    public CustomInputView cv_yzs4;
    @Bind(R.id.cv_yzs5)
    public CustomInputView cv_yzs5;
    @Bind(R.id.cv_company)
    public CustomInputView cv_company;
    @Bind(R.id.cv_pmgs)
    public CustomInputView cv_pmgs;
    @Bind(R.id.cv_syr)
    public CustomInputView cvSyr;
    @Bind(R.id.cv_syrsfzh)
    public CustomInputView cvSyrsfzh;
    @Bind(R.id.cv_syrdz)
    public CustomInputView cvSyrdz;
    @Bind(R.id.cv_syrdh)
    public CustomInputView cvSyrdh;
    @Bind(R.id.cv_cph)
    public CustomInputView cvCph;
    public CustomInputView attachmentView;
    public CustomInputView sixteenthInfoView;
    @Bind(R.id.iv_bxrzjz)
    public ImageView ivBxrzjz;
    @Bind(R.id.iv_clzp)
    public ImageView ivClzp;
    @Bind(R.id.iv_xsbz)
    public ImageView ivXsbz;
    @Bind(R.id.ll_huihan)
    public LinearLayout ll_huihan;
    @Bind(R.id.ll_pizhu_fujian)
    public LinearLayout ll_pizhu_fujian;
    @Bind(R.id.rv_huihan)
    public RecyclerView rv_huihan;
    @Bind(R.id.rv_pizhu)
    public RecyclerView rv_pizhu;
    /**
     * Chosen in the transfer person picker and sent as "menberId" only when submitApproval is
     * called with Type "6".
     */
    public String memberId = "";
    public DialogUtils dialogUtils = new DialogUtils();
    /**
     * Replaced on every render with the response's "formValue" map; submitApprovalForm and
     * submitReplyFile read its "id", and the equipment and disposal helpers read their file and
     * status keys from it.
     */
    public Map<String, Object> formValue = new HashMap<>();
    public PeiBeiGengXinAdpter supplementAdapter;//配备更新

    /**
     * Decides the upload dialog layout: 1 shows the reply-file form, 2 shows the opinion form with
     * a message field; onClick sets it just before opening the dialog.
     */
    public int uploadMode = 1;
    //上传文件用到
    public ExecutorService uploadExecutor;
    /**
     * Scratch lists rebuilt by submitApprovalForm: relative paths first, then the same paths with
     * downloadUrl prefixed, which are what get sent as "fjFiles".
     */
    public List<String> fileUrls = new ArrayList<>();
    public List<String> fileFullPaths = new ArrayList<>();
    public DownloadDialog fileDownloader;
    /**
     * Attachment list for the grid built by initAttachmentGrid; the rental branch appends to it
     * while the dispatch branch replaces it with the server's "urlList".
     */
    public List<String> imageUrls = new ArrayList<>();
    /**
     * Per-company progress entries of the equipment-update flow, each with "companyId", "isAsk",
     * "StepIndex" and a "file" list of maps holding "filePath".
     */
    public List<Map<String, Object>> completionList = new ArrayList<>();
    /**
     * Set by the permission callbacks and by requestStoragePermission when permissions are already
     * held; openAttachment reads it right after asking.
     */
    public boolean hasStoragePermission = false;

    public List<String> supplementFiles = new ArrayList<>();
    /**
     * Provides the signature popup opened when the current step has signValue "1".
     */
    public ApprovalDialog approvalHelper = new ApprovalDialog();
    public PeiJianDetailAdpter partsDetailAdapter;//配件列表
    /**
     * Shared body map for submitApprovalForm, submitReplyFile, submitOpinion and
     * requestApplyDetail; each clears it first, so only the request being built is in it.
     */
    public HashMap<String, Object> requestParams = new HashMap<>();
    /**
     * Items of the upload dialog; when fewer than nine files are chosen the last entry is a
     * FileEntity tagged "addButton" rather than a real file.
     */
    public List<FileEntity> selectedFiles = new ArrayList<>();//选择文件的
    /**
     * Set through setOpinionText before submitOpinion sends it as "opinion".
     */
    public String opinionText = "";
    /**
     * Taken from the equipment-update form and sent by submitOpinion to tie the opinion to that
     * record.
     */
    public String relevanceId = "";
    public String companyName = "";
    public Map<String, Object> extraParams = new HashMap<>();
    public List<String> otherFiles = new ArrayList<>();
    @SuppressLint("HandlerLeak")
    public Handler handler = new ShenPiHandler(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_shen_pi_xiang_qing;
    }

    /**
     * The order matters: intent extras are read before initButtonsAndInputs uses realName and
     * approvalTitle, initView finds headImage and titleText that it then fills, and
     * vehicleDetailRecycler must be found before a detail adapter is attached to it.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        readIntentExtras();
        initView();
        initButtonsAndInputs();
        initUploadLayouts();
        initMainInputs();
        initYzsLayout();
        gson = new Gson();//初始化解析
        initApproverAdapter(flowRecycler);
        initCopyAdapter(copyPeopleRecycler);
        fileOpener = new PopupManager();
        initXianZhongAdapter();
        // Only one detail adapter is created for this instance; a parts flow gets
        // partsDetailAdapter and every other flow gets rentDetailAdapter, so render branches may
        // only use the adapter matching this choice.
        if (flowType.contains("配件")) {
            initPartsDetailAdapter();//配件申请
        } else {
            initRentDetailAdapter();
        }
        // The null check keeps one executor per activity even if initViews runs again, so queued
        // uploads stay in a single ordered queue.
        if (uploadExecutor == null) {
            uploadExecutor = Executors.newSingleThreadExecutor();
        }

        fileDownloader = new DownloadDialog();
        accountType = PrefsStore.getValue("accttype", "").toString();
        // Fills farFutureDate and currentDate, which the date picker and its callback read later.
        initDateFormats();
    }

    public final void initYzsLayout() {
        yzsLayout = findView(R.id.ll_yzs);
    }

    //初始化主要的输入框
    public final void initMainInputs() {
        typeView = findView(R.id.cv_cxlx);
        titleInputView = findView(R.id.cv_wjbt);
        mileageView = findView(R.id.cv_cclc);
        vehicleTypeView = findView(R.id.cv_cllx);
        disposalModeView = findView(R.id.cv_clcz);
        transferView = findView(R.id.cv_ddsz);
        fileTitleView = findView(R.id.cv_sqwjbt);
    }

    public final void initXianZhongAdapter() {
        lineAdapter = new XianZhongXiangQingAdpter(this);
        ryXiazhong.setLayoutManager(new LinearLayoutManager(getActivity()));
        lineAdapter.bindToRecyclerView(ryXiazhong);
        lineAdapter.setPreLoadNumber(5);
    }

    /**
     * All five values are plain string extras; flowType and approvalCategory are compared without
     * null checks later, so callers must supply "type" and "approval_type".
     */
    public final void readIntentExtras() {
        approvalId = getIntent().getStringExtra("approval_id");
        flowType = getIntent().getStringExtra("type");
        realName = getIntent().getStringExtra("RealName");
        approvalTitle = getIntent().getStringExtra("approval_title");
        approvalCategory = getIntent().getStringExtra("approval_type");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadApprovalDetail();
    }

    /**
     * Delivered on the main thread, so both branches may show loading UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only a message equal to this fixed string reloads the detail; any other message text is
        // treated as a confirmed revoke.
        if (event.getMessage().equals("111111111111")) {//刷新审批详情
            loadApprovalDetail();
        } else {
            // Revokes the whole application identified by approvalId, not just the current step.
            submitRecall();//撤销审批
        }
    }

    /**
     * Every approval action is gated on approvalState "1"; the buttons' visibility is set
     * separately during render, so both checks must agree for an action to run.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_zhuan_jiao:
                if (approvalState.equals("1")) {
                    Intent intent = new Intent(NewShenPiXiangQingActivity.this, ChaoSongSelectActivity.class);
                    intent.putExtra("tagType", "zhuanjiao");
                    // Request code 129 is matched in onActivityResult together with result code
                    // 1004 to receive the chosen person.
                    startActivityForResult(intent, 129);
                }
                break;
            case R.id.btn_bu_tong_guo:
                if (approvalState.equals("1")) {
                    // Mode "2" opens the dialog with an empty reason field showing this prompt as
                    // its hint.
                    showApprovalDialog("2", "驳回理由", "请输入审批驳回原因", "");
                }
                break;
            case R.id.btn_tong_guo:
                if (approvalState.equals("1")) {
                    // signValue comes from the step found by findCurrentFlowStep; without a
                    // signature requirement approval is sent at once as Type "2" with no opinion.
                    if (signValue.equals("1")) {
                        approvalHelper.showSignaturePopup(this, applyFlowId, approvalTitle);
                    } else {
                        submitApproval("2", "");
                    }
                }
                break;
            case R.id.btn_che_xiao:
                if (approvalState.equals("1")) {
                    // Mode "3" of this dialog asks for confirmation before revoking.
                    dialogUtils.showTypeDialog(NewShenPiXiangQingActivity.this, "3", "撤销审批", "", "是否要撤销此审批?");
                }
                break;
            case R.id.btn_tijiao:
                // For account type "1" the action depends on the button text that
                // updateSubmitButton set, so the exact strings here and there must match.
                if (accountType.equals("1")) {
                    if (submitButton.getText().toString().equals("提交OA")) {
                        // Type 1 marks an equipment-update submission and type 2 a disposal
                        // submission; other flow types send nothing.
                        if (flowType.contains("配备更新")) {
                            submitApprovalForm(1);
                        } else if (flowType.contains("处置")) {
                            submitApprovalForm(2);
                        }
                    } else if (submitButton.getText().toString().equals("提交回函文件")) {
                        uploadMode = 1;
                        showUploadDialog();
                    }
                } else if (accountType.equals("0")) {
                    // Cleared so that a later reply or opinion submit does not send files from an
                    // earlier upload.
                    replyFilePaths.clear();

                    showConfirmDialog();
                } else {
                    // Any account type other than "1" or "0" opens the upload dialog in opinion
                    // mode.
                    uploadMode = 2;
                    showUploadDialog();
                }
                break;
        }
    }
    /**
     * Builds the OA submission from formValue: the record id, the type, the file header and
     * "fjFiles", a flat list of every attachment path prefixed with downloadUrl, then posts it
     * with the loading indicator shown.
     */
    public final void submitApprovalForm(int type) {
        requestParams.clear();
        // formValue must hold "id"; a missing id throws before any request is built.
        requestParams.put("id", formValue.get("id").toString());
        requestParams.put("type", type);
        fileUrls.clear();
        fileFullPaths.clear();

        if (type == 1) {//配备更新添加fileHeader和applyFileUrlPath,organizationFileUrlPath,otherFileUrlPath,completionList里面的file
            if (formValue.get("applyFileUrlPath") != null) {
                // This is a copy of the list that formValue holds, so the loop below leaves
                // formValue untouched. fileUrls copies the relative paths first, so fjFiles gets each path
                // with the downloadUrl prefix exactly once. With downloadUrl "D" and a stored path
                // "x/a.pdf", applyFileUrlPath is sent as "Dx/a.pdf", fjFiles also holds
                // "Dx/a.pdf", and formValue keeps "x/a.pdf" afterwards.
                List<String> listData = new ArrayList<>((List<String>) formValue.get("applyFileUrlPath"));
                fileUrls.addAll(listData);
                for (int i = 0; i < listData.size(); i++) {
                    listData.set(i, downloadUrl + listData.get(i));
                }
                // An empty apply list is left out of the body rather than sent as an empty array.
                if(listData.size()>0){
                    requestParams.put("applyFileUrlPath", listData);
                }
            }
            // Organization and other files only reach the server through "fjFiles"; they get no
            // key of their own.
            if (formValue.get("organizationFileUrlPath") != null) {
                fileUrls.addAll((List<String>) formValue.get("organizationFileUrlPath"));
            }
            if (formValue.get("otherFileUrlPath") != null) {
                fileUrls.addAll((List<String>) formValue.get("otherFileUrlPath"));
            }
            // Each completion entry must carry a "file" list; files without a "filePath" are
            // skipped, so a company entry with no uploaded file adds nothing.
            for (int i = 0; i < completionList.size(); i++) {
                List<Map<String, Object>> listImag = (List<Map<String, Object>>) completionList.get(i).get("file");
                for (int z = 0; z < listImag.size(); z++) {
                    if (listImag.get(z).get("filePath") != null) {
                        fileUrls.add(listImag.get(z).get("filePath").toString());
                    }
                }
            }
            // Prefixes every collected path: with downloadUrl "D", paths "a" and "b" give fjFiles
            // ["Da", "Db"].
            for (int i = 0; i < fileUrls.size(); i++) {
                fileFullPaths.add(downloadUrl + fileUrls.get(i));
            }
            // Type 1 sends "fileHeader" as the stored list, while the disposal branch below sends
            // it as a string.
            requestParams.put("fileHeader", (List<String>) formValue.get("fileHeader"));
        } else {
            // The disposal file is added as one whole string, while the other disposal fields are
            // split by StringUtils.splitToList into one entry per path.
            fileUrls.add(formValue.get("carDisposalFile").toString());
            if (formValue.get("evaluaReport") != null) {
                fileUrls.addAll(StringUtils.splitToList(formValue.get("evaluaReport").toString()));
            }
            if (formValue.get("licCop") != null) {
                fileUrls.addAll(StringUtils.splitToList(formValue.get("licCop").toString()));
            }
            if (formValue.get("regCop") != null) {
                fileUrls.addAll(StringUtils.splitToList(formValue.get("regCop").toString()));
            }
            if (formValue.get("unipprocessor") != null) {
                fileUrls.addAll(StringUtils.splitToList(formValue.get("unipprocessor").toString()));//这边是处置文件组装
            }

            for (int i = 0; i < fileUrls.size(); i++) {
                fileFullPaths.add(downloadUrl + fileUrls.get(i));
            }
            // The disposal file is sent both inside "fjFiles" and on its own key with the
            // downloadUrl prefix.
            requestParams.put("carDisposalFile", downloadUrl + formValue.get("carDisposalFile").toString());//这边是处置文件组装
            requestParams.put("fileHeader", formValue.get("fileHeader").toString());
        }

        requestParams.put("fjFiles", fileFullPaths);

        showLoading(this);
        // The response is handled by ShenPiXiangQingCallback, which holds this activity.
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().submitToOa(RequestBodyUtils.buildJsonBodyWithJsonObject(requestParams))).subscribe(new ShenPiXiangQingCallback(this));

    }


    //提交回函文件
    public final void submitReplyFile() {
        // Sends the reply file for the current record; type 1 for equipment-update flows and 2 for
        // all others, matching the types used by submitApprovalForm.
        requestParams.clear();
        requestParams.put("id", formValue.get("id").toString());
        if (flowType.contains("配备更新")) {
            requestParams.put("type", 1);
        } else {
            requestParams.put("type", 2);
        }
        // Only the first uploaded path is sent; with no uploaded file the "replyFile" key is left
        // out.
        if (replyFilePaths.size() > 0) {
            requestParams.put("replyFile", replyFilePaths.get(0));
        }
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().submitReplyFile(RequestBodyUtils.buildJsonBodyWithJsonObject(requestParams))).subscribe(new ApprovalReplyFileCallback(this));
    }

    //提交请示批注
    public final void submitOpinion() {
        // Sends the opinion text and every path in replyFilePaths as "filePath", tied to the
        // record through relevanceId, which only the equipment-update branch sets.
        requestParams.clear();
        requestParams.put("relevanceId", relevanceId);
        requestParams.put("opinion", opinionText);
        requestParams.put("filePath", replyFilePaths);
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().submitInstruction(RequestBodyUtils.buildJsonBodyWithJsonObject(requestParams))).subscribe(new NewShenPiXiangQingOpinionCallback(this));
    }

    /**
     * Finds the header views and the three main recyclers; the title bar gets a back action with
     * its fixed title.
     */
    public void initView() {
        titleBar = findView(R.id.new_shenpi_xiangqing_titlebar);
        titleBar.showBackTitle(this, "审批详情");

        headImage = findView(R.id.new_shenpi_xiangqing_headimage);
        titleText = findView(R.id.new_shenpi_xiangqing_realname);
        statusText = findView(R.id.new_shenpi_xiangqing_type_title);
        formRecycler = findView(R.id.new_shenpi_xiangqing_form_recycler);
        flowRecycler = findView(R.id.new_shenpi_xiangqing_shenpi_person_recycler);
        attachmentRecycler = findView(R.id.new_shenpi_xiangqing_file_recycler);
    }

    /**
     * Creates a new three-column adapter each time it is called, replacing any adapter on
     * attachmentRecycler, and passes the current imageUrls list to it; taps go to
     * NewShenPiXiangQingImageListener.
     */
    public final void initAttachmentGrid(String baseImgUrl) {
        ShenPiXiangQingImagedapter attachmentAdapter = new ShenPiXiangQingImagedapter(getContext(), baseImgUrl, "wenjian");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        attachmentRecycler.setLayoutManager(gridLayoutManager);
        attachmentAdapter.bindToRecyclerView(attachmentRecycler);
        attachmentAdapter.setPreLoadNumber(5);
        attachmentAdapter.setNewData(imageUrls);
        attachmentAdapter.notifyDataSetChanged();
        attachmentAdapter.setOnImgClickListener(new NewShenPiXiangQingImageListener(this));
    }

    public final void initUploadLayouts() {
        operationLayout = findView(R.id.ll_shen_pi);
        applyRecycler = findView(R.id.re_shenpi);
        licenseRecycler = findView(R.id.re_image);
        registrationRecycler = findView(R.id.re_image2);
        appraisalRecycler = findView(R.id.re_image3);
        disposalLayout = findView(R.id.ll_chuzhi_item);
        firstAttachLayout = findView(R.id.ll_chuzhi_item2);
        secondAttachLayout = findView(R.id.ll_chuzhi_item3);
        thirdAttachLayout = findView(R.id.ll_chuzhi_item4);
        disposalTitle = findView(R.id.tv_chuzhi_shntitle);
        attachLabel1 = findView(R.id.tv_attach_title2);
        attachLabel2 = findView(R.id.tv_attach_title3);
        attachLabel3 = findView(R.id.tv_attach_title4);
    }

    /**
     * Same grid setup as the other attachment lists, bound to licenseRecycler with
     * ShenPiXiangQingImageCallback for taps; each call replaces the previous adapter.
     */
    public final void showLicenseImages(String baseImgUrl, List<String> listUrl) {
        ShenPiXiangQingImagedapter attachmentAdapter = new ShenPiXiangQingImagedapter(getContext(), baseImgUrl, "wenjian");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        licenseRecycler.setLayoutManager(gridLayoutManager);
        attachmentAdapter.bindToRecyclerView(licenseRecycler);
        attachmentAdapter.setPreLoadNumber(5);
        attachmentAdapter.setNewData(listUrl);
        attachmentAdapter.notifyDataSetChanged();
        attachmentAdapter.setOnImgClickListener(new ShenPiXiangQingImageCallback(this));
    }

    /**
     * Binds the given list to registrationRecycler in a three-column grid; taps go to
     * ImagePreviewListener.
     */
    public final void showRegistrationImages(String baseImgUrl, List<String> listUrl) {
        ShenPiXiangQingImagedapter attachmentAdapter = new ShenPiXiangQingImagedapter(getContext(), baseImgUrl, "wenjian");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        registrationRecycler.setLayoutManager(gridLayoutManager);
        attachmentAdapter.bindToRecyclerView(registrationRecycler);
        attachmentAdapter.setPreLoadNumber(5);
        attachmentAdapter.setNewData(listUrl);
        attachmentAdapter.notifyDataSetChanged();
        attachmentAdapter.setOnImgClickListener(new ImagePreviewListener(this));
    }

    /**
     * Binds the given list to appraisalRecycler; taps go to ShenPiXiangQingAppraisalFileListener.
     */
    public final void showAppraisalImages(String baseImgUrl, List<String> listUrl) {
        ShenPiXiangQingImagedapter attachmentAdapter = new ShenPiXiangQingImagedapter(getContext(), baseImgUrl, "wenjian");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        appraisalRecycler.setLayoutManager(gridLayoutManager);
        attachmentAdapter.bindToRecyclerView(appraisalRecycler);
        attachmentAdapter.setPreLoadNumber(5);
        attachmentAdapter.setNewData(listUrl);
        attachmentAdapter.notifyDataSetChanged();
        attachmentAdapter.setOnImgClickListener(new ShenPiXiangQingAppraisalFileListener(this));
    }

    //回函文件
    public final void showReplyImages(String baseImgUrl, List<String> listUrl) {
        ShenPiXiangQingImagedapter attachmentAdapter = new ShenPiXiangQingImagedapter(getContext(), baseImgUrl, "wenjian");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        rv_huihan.setLayoutManager(gridLayoutManager);
        attachmentAdapter.bindToRecyclerView(rv_huihan);
        attachmentAdapter.setPreLoadNumber(5);
        attachmentAdapter.setNewData(listUrl);
        attachmentAdapter.notifyDataSetChanged();
        attachmentAdapter.setOnImgClickListener(new ShenPiXiangQingPhotoListener(this));
    }

    /**
     * Binds the disposal application files to applyRecycler; taps go to
     * ShenPiXiangQingImageListener.
     */
    public final void showApplyImages(String baseImgUrl, List<String> listUrl) {
        ShenPiXiangQingImagedapter attachmentAdapter = new ShenPiXiangQingImagedapter(getContext(), baseImgUrl, "wenjian");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        applyRecycler.setLayoutManager(gridLayoutManager);
        attachmentAdapter.bindToRecyclerView(applyRecycler);
        attachmentAdapter.setPreLoadNumber(5);
        attachmentAdapter.setNewData(listUrl);
        attachmentAdapter.notifyDataSetChanged();
        attachmentAdapter.setOnImgClickListener(new ShenPiXiangQingImageListener(this));
    }

    /**
     * The adapter takes downloadUrl when it is constructed, so it must be created after the detail
     * has set downloadUrl; renderApprovalDetail only calls it from the generic branch, after that
     * assignment.
     */
    public final void initFlowAdapter(RecyclerView recyclerView) {
        flowAdapter = new ShenPiXiangQingdapter(this, downloadUrl);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        flowAdapter.bindToRecyclerView(recyclerView);
        flowAdapter.setPreLoadNumber(5);
    }

    /**
     * Lists the approval steps in a vertical list; data arrives on render from "flowDetail".
     */
    public final void initApproverAdapter(RecyclerView recyclerView) {
        approverAdapter = new ShenPiXiangQingShenPiRendapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        approverAdapter.bindToRecyclerView(recyclerView);
        approverAdapter.setPreLoadNumber(5);
    }

    /**
     * Copy recipients are laid out four per row.
     */
    public final void initCopyAdapter(RecyclerView recyclerView) {
        copyAdapter = new ShenPiXiangQingChaoSongRendapter(this);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(linearLayoutManager);
        copyAdapter.bindToRecyclerView(recyclerView);
        copyAdapter.setPreLoadNumber(5);
    }

    /**
     * Rental line items; only created when flowType does not contain "配件".
     */
    public ZuCheDetailAdpter rentDetailAdapter;

    //初始化租赁的详情适配器
    public final void initRentDetailAdapter() {
        rentDetailAdapter = new ZuCheDetailAdpter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        vehicleDetailRecycler.setLayoutManager(linearLayoutManager);
        rentDetailAdapter.bindToRecyclerView(vehicleDetailRecycler);
        rentDetailAdapter.setPreLoadNumber(5);
    }

    //初始化配件的详情适配器
    public final void initPartsDetailAdapter() {
        partsDetailAdapter = new PeiJianDetailAdpter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        vehicleDetailRecycler.setLayoutManager(linearLayoutManager);
        partsDetailAdapter.bindToRecyclerView(vehicleDetailRecycler);
        partsDetailAdapter.setPreLoadNumber(5);
    }

    //初始化配备更新的适配器
    public final void initSupplementAdapter() {
        supplementAdapter = new PeiBeiGengXinAdpter(this, downloadUrl);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_pizhu.setLayoutManager(linearLayoutManager);
        supplementAdapter.bindToRecyclerView(rv_pizhu);
        supplementAdapter.setPreLoadNumber(5);
        supplementAdapter.setNewData(completionList);
        supplementAdapter.notifyDataSetChanged();
        supplementAdapter.setListener(new ShenPiImageLoadedListener(this));
    }

    /**
     * Must run after initView, since it writes realName plus approvalTitle into headImage and
     * titleText found there; it also registers this activity as click listener on all five action
     * buttons.
     */
    public final void initButtonsAndInputs() {
        firstInfoView = findView(R.id.cv_first);
        secondInfoView = findView(R.id.cv_second);
        thirdInfoView = findView(R.id.cv_third);
        fourthInfoView = findView(R.id.cv_fourth);
        fifthInfoView = findView(R.id.cv_fifth);
        sixthInfoView = findView(R.id.cv_sixth);
        seventhInfoView = findView(R.id.cv_seventh);
        eighthInfoView = findView(R.id.cv_eighth);
        ninthInfoView = findView(R.id.cv_ninth);
        tenthInfoView = findView(R.id.cv_tenth);
        eleventhInfoView = findView(R.id.cv_eleventh);
        twelfthInfoView = findView(R.id.cv_twelfth);
        thirteenthInfoView = findView(R.id.cv_thirteenth);
        fourteenthInfoView = findView(R.id.cv_fourteenth);
        fifteenthInfoView = findView(R.id.cv_fifteenth);
        attachmentView = findView(R.id.cv_fujian2);
        sixteenthInfoView = findView(R.id.cv_sixteenth);
        mileImageView = findView(R.id.iv_imageFile);
        mileImageView.setOnClickListener(this);
        remarkText = findView(R.id.cv_remark);
        formLayout = findView(R.id.ll_shenpi);
        insuranceLayout = findView(R.id.ll_baoxian_detail);
        copyPeopleRecycler = findView(R.id.new_shenpi_xiangqing_chaosong_recycler);
        approveButton = findView(R.id.btn_tong_guo);
        transferButton = findView(R.id.btn_zhuan_jiao);
        withdrawButton = findView(R.id.btn_che_xiao);
        rejectButton = findView(R.id.btn_bu_tong_guo);
        transferButton.setOnClickListener(this);
        withdrawButton.setOnClickListener(this);
        rejectButton.setOnClickListener(this);
        approveButton.setOnClickListener(this);
        submitButton = findView(R.id.btn_tijiao);
        submitButton.setOnClickListener(this);

        // The second argument to setNameAndVisible is false; the concatenated name and title form
        // the heading.
        headImage.setNameAndVisible(realName, false);
        titleText.setText(realName + approvalTitle);
        driverAssignView = findView(R.id.cv_driver_assign);
        vehicleDetailRecycler = findView(R.id.re_che_liang);
        leaseTermView = findView(R.id.cv_zuCheShiChang);
    }

    //根据id获取拍卖公司名字
    public final void loadEntriesById(String id) {
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getAuctionCompanyList()).subscribe(new AuctionCompanyNameCallback(this, id));
    }

    //根据id获取报废公司名字
    public final void loadDetailsById(String id) {
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getScrapCompanyList()).subscribe(new NewShenPiScrapCompanyCallback(this, id));
    }

    //判断当前是否为创建用户且处于审批中状态
    public final boolean isCurrentUserCreator(Map<String, Object> respInfo) {
        String creatUserId = ((Map<String, Object>) respInfo.get("createUser")).get("id").toString();
        return currentUserId.equals(creatUserId) && approvalState.equals("1");
    }

    /**
     * Reads the detail response and updates the whole screen: approvers, copy recipients, status,
     * which action buttons show, and then one flow-specific branch that fills the rows and
     * attachments from "formValue".
     */
    public final void renderApprovalDetail(Map<String, Object> mapData) {
        try {
            // Every branch reads keys and casts without checks; the catch at the end ends
            // rendering at the first exception with no message, leaving any views already set as
            // they are.
            Map<String, Object> respInfo = (Map<String, Object>) mapData.get("data");//获取审批详情
            flowDetailList = (List<Map<String, Object>>) respInfo.get("flowDetail");//审批人员详情
            // The adapters receive the server lists directly; the same flowDetailList object is
            // later read by findCurrentFlowStep and the dispatcher lookup.
            approverAdapter.setNewData(flowDetailList);
            approverAdapter.notifyDataSetChanged();

            copyDetailList = (List<Map<String, Object>>) respInfo.get("copyDetail");//审批抄送人员
            copyAdapter.setNewData(copyDetailList);
            copyAdapter.notifyDataSetChanged();

            // Both values must be set before the checks below: the creator and approver tests
            // compare against currentUserId, and every branch prefixes file paths with
            // downloadUrl.
            currentUserId = respInfo.get("approve").toString();
            downloadUrl = respInfo.get("downloadurl").toString();//下载地址
            Map<String, Object> createUser = (Map<String, Object>) respInfo.get("createUser");//创建人信息
            approvalState = respInfo.get("state").toString();//审批状态
            //只有创建人在审批中时才能撤销
            if (isCurrentUserCreator(respInfo)) {
                withdrawButton.setVisibility(View.VISIBLE);
            } else {
                withdrawButton.setVisibility(View.GONE);
            }

            // States "1" to "4" each get their own label and color; any other value leaves the
            // status text as it was.
            if (approvalState.equals("1")) {
                statusText.setText("审批中");
                statusText.setTextColor(Color.parseColor("#2ECC96"));
            }
            if (approvalState.equals("2")) {
                statusText.setText("审批通过");
                statusText.setTextColor(Color.parseColor("#3E94FF"));
            }
            if (approvalState.equals("3")) {
                statusText.setText("审批驳回");
                statusText.setTextColor(Color.parseColor("#D0101B"));
            }
            if (approvalState.equals("4")) {
                statusText.setText("已撤销");
                statusText.setTextColor(Color.parseColor("#FFAA71"));
            }

            // Both conditions are needed: category "3" and a dispatch flow type, and the trip can
            // only be changed once the state is "2".
            if (approvalCategory.equals("3") && (flowType.contains("统管车辆派车") || flowType.contains("自有车辆"))) {
                if (approvalState.equals("2")) {
                    titleBar.showCreatAction("修改行程", new ShenPiXiangDetailClickListener(this));
                }
            }

            // The approve, transfer and reject buttons appear only when the current user has a
            // pending member entry in some step; that lookup also sets signValue and applyFlowId.
            if (findCurrentFlowStep(flowDetailList)) {//是否处于审批状态
                approveButton.setVisibility(View.VISIBLE);
                transferButton.setVisibility(View.VISIBLE);
                rejectButton.setVisibility(View.VISIBLE);
            } else {
                transferButton.setVisibility(View.GONE);
                approveButton.setVisibility(View.GONE);
                rejectButton.setVisibility(View.GONE);
            }

            // The flow branches are checked in order and the first match wins; equals checks need
            // the exact type, while contains checks accept any type holding the word, so a type
            // containing "配件" is treated as parts even if a later check would also match.
            if (flowType.equals("车辆加油")) {//车辆加油
                formLayout.setVisibility(View.VISIBLE);
                formValue = (Map<String, Object>) respInfo.get("formValue");
                // The fuel details are a JSON string inside "cause", parsed with the shared Gson
                // instance.
                JiaYouSubmitBean submitContent = gson.fromJson(formValue.get("cause").toString(), JiaYouSubmitBean.class);
                mileImageView.setVisibility(View.VISIBLE);
                // The odometer photo is only loaded and made clickable when a non-empty path is
                // present.
                if (submitContent.getMileFile() != null && !submitContent.getMileFile().equals("")) {
                    ImageLoader.loadImage(this, downloadUrl + submitContent.getMileFile(), mileImageView);
                    mileImageView.setOnClickListener(new MileFileClickListener(this, submitContent));
                }
                attachmentView.setVisibility(View.GONE);
                twelfthInfoView.setVisibility(View.GONE);
                thirteenthInfoView.setVisibility(View.GONE);
                fourteenthInfoView.setVisibility(View.GONE);
                fifteenthInfoView.setVisibility(View.GONE);
                formRecycler.setVisibility(View.GONE);

                firstInfoView.setLeftText("司机姓名:");
                // Each value row is filled only when its key is present, so missing fields show an
                // empty value next to their label.
                if (formValue.get("carDriver") != null) {
                    firstInfoView.getRightTextView().setText(formValue.get("carDriver").toString());
                }
                secondInfoView.setLeftText("车牌号:");
                if (formValue.get("carPlateNum") != null) {
                    secondInfoView.getRightTextView().setText(formValue.get("carPlateNum").toString());
                }
                thirdInfoView.setLeftText("加油公司:");
                if (submitContent.getOilCompany() != null) {
                    // The form sends the company's code; its name is shown.
                    thirdInfoView.getRightTextView().setText((String) CodeTables.fuelCompanyFromCode().get(submitContent.getOilCompany()));
                }
                fourthInfoView.setLeftText("加油站:");
                if (submitContent.getGasStationName() != null) {
                    fourthInfoView.getRightTextView().setText(submitContent.getGasStationName());
                }
                fifthInfoView.setLeftText("预计出车时间:");
                fifthInfoView.getRightTextView().setText(submitContent.getTime());
                sixthInfoView.setLeftText("预计回车时间:");
                sixthInfoView.getRightTextView().setText(submitContent.getBackTime());
                seventhInfoView.setLeftText("加油前行驶里程:");
                if (submitContent.getCurMile() != null) {
                    seventhInfoView.getRightTextView().setText(submitContent.getCurMile() + "km");
                }
                seventhInfoView.setVisibility(View.VISIBLE);
                eighthInfoView.setVisibility(View.GONE);
                ninthInfoView.setVisibility(View.GONE);
                tenthInfoView.setVisibility(View.GONE);
                eleventhInfoView.setVisibility(View.GONE);
                remarkText.setVisibility(View.GONE);//备注
            } else if (flowType.equals("车辆维保")) {//维保
                formLayout.setVisibility(View.VISIBLE);
                formValue = (Map<String, Object>) respInfo.get("formValue");
                if (formValue.get("mileFile") != null && !formValue.get("mileFile").toString().equals("")) {
                    ImageLoader.loadImage(this, downloadUrl + formValue.get("mileFile").toString(), mileImageView);
                    mileImageView.setOnClickListener(new NewShenPiXiangQingClickListener(this));
                }
                formRecycler.setVisibility(View.GONE);
                sixteenthInfoView.setVisibility(View.GONE);
                remarkText.setVisibility(View.GONE);//备注

                firstInfoView.setLeftText("维保车辆:");
                if (formValue.get("carPlateNum") != null) {
                    firstInfoView.getRightTextView().setText(formValue.get("carPlateNum").toString());
                }
                secondInfoView.setLeftText("维保公司:");
                if (formValue.get("mainTenanceName") != null) {
                    secondInfoView.getRightTextView().setText(formValue.get("mainTenanceName").toString());
                }
                thirdInfoView.setLeftText("预计出车时间:");
                if (formValue.get("applyTime") != null) {
                    thirdInfoView.getRightTextView().setText(formValue.get("applyTime").toString());
                }

                fourthInfoView.setLeftText("预计回车时间:");
                if (formValue.get("backTime") != null) {
                    fourthInfoView.getRightTextView().setText(formValue.get("backTime").toString());
                }
                fifthInfoView.setLeftText("出车前行驶里程:");
                if (formValue.get("curMile") != null) {
                    fifthInfoView.getRightTextView().setText(formValue.get("curMile").toString() + "km");
                }
                sixthInfoView.setLeftText("维保类型:");
                if (formValue.get("type") != null) {
                    // Type "0" shows "维修"; any other non-null value shows "保养".
                    if (formValue.get("type").toString().equals("0")) {
                        sixthInfoView.getRightTextView().setText("维修");
                    } else {
                        sixthInfoView.getRightTextView().setText("保养");
                    }
                }
                seventhInfoView.setVisibility(View.GONE);
                eighthInfoView.setVisibility(View.GONE);
                ninthInfoView.setVisibility(View.GONE);
                tenthInfoView.setVisibility(View.GONE);
                eleventhInfoView.setVisibility(View.GONE);
                twelfthInfoView.setVisibility(View.GONE);
                thirteenthInfoView.setVisibility(View.GONE);
                fourteenthInfoView.setVisibility(View.GONE);
                fifteenthInfoView.setVisibility(View.GONE);
            } else if (flowType.equals("车辆租赁")) {//车辆租赁
                formLayout.setVisibility(View.VISIBLE);
                formValue = (Map<String, Object>) respInfo.get("formValue");
                ZuCheSubmitBean zuChe = gson.fromJson(formValue.get("vehicleCause").toString(), ZuCheSubmitBean.class);
                operationLayout.setVisibility(View.GONE);
                formRecycler.setVisibility(View.GONE);
                mileImageView.setVisibility(View.GONE);
                sixthInfoView.setVisibility(View.GONE);
                eighthInfoView.setVisibility(View.VISIBLE);
                ninthInfoView.setVisibility(View.GONE);
                tenthInfoView.setVisibility(View.GONE);
                eleventhInfoView.setVisibility(View.GONE);
                twelfthInfoView.setVisibility(View.GONE);
                thirteenthInfoView.setVisibility(View.GONE);
                attachmentView.setVisibility(View.GONE);
                // The attachment row is hidden here even though its label is set.
                attachmentView.setLeftText("附件(点击下载)");
                firstInfoView.setLeftText("联系人:");
                firstInfoView.getRightTextView().setText(zuChe.getUserName());
                secondInfoView.setLeftText("联系人手机号:");
                secondInfoView.getRightTextView().setText(zuChe.getUserPhone());
                thirdInfoView.setLeftText("用车时间:");
                thirdInfoView.getRightTextView().setText(zuChe.getUserTime());
                fourthInfoView.setLeftText("还车时间:");
                fourthInfoView.getRightTextView().setText(zuChe.getReturnTime());
                fifthInfoView.setLeftText("用车事由:");
                fifthInfoView.getRightTextView().setText(zuChe.getReason());
                seventhInfoView.setLeftText("配备司机:");
                // "0" shows "否"; any other value shows "是".
                if (zuChe.getIsArrangeDriver().equals("0")) {
                    seventhInfoView.getRightTextView().setText("否");
                } else {
                    seventhInfoView.getRightTextView().setText("是");
                }
                eighthInfoView.setLeftText("目的地:");
                if (zuChe.getDestination() != null) {
                    eighthInfoView.getRightTextView().setText(zuChe.getDestination());
                } else {
                    eighthInfoView.getRightTextView().setText("");
                }
                fourteenthInfoView.setLeftText("预计租车里程:");
                fourteenthInfoView.getRightTextView().setText(zuChe.getMileage() + "km");
                DecimalFormat df = new DecimalFormat("0.00");
                fifteenthInfoView.setLeftText("预计租车费用:");
                if (formValue.get("vehicleCost") != null) {
                    // Formats the cost with two decimals, for example "150" becomes "150.00元"; a
                    // non-numeric value throws and ends rendering through the outer catch.
                    fifteenthInfoView.getRightTextView().setText(df.format(Double.parseDouble(formValue.get("vehicleCost").toString())) + "元");
                }
                // The adapter's vehicle type, lease number and lease type are all set before the
                // rows are handed over, so each row is drawn with them.
                if (formValue.get("vehicleType") != null) {
                    String vehicleType = formValue.get("vehicleType").toString();
                    rentDetailAdapter.setVehicleType(vehicleType);
                }
                leaseTermView.setVisibility(View.VISIBLE);
                leaseTermView.setLeftText("租赁时长:");
                rentDetailAdapter.setLeaseNumber(zuChe.getLeaseNumber());
                // Lease type "0" is hours, "1" days and "2" months; any other value relabels the
                // row as mileage, so type "1" with number "3" shows "3天".
                if (zuChe.getLeaseType().equals("0")) {
                    leaseTermView.getRightTextView().setText(zuChe.getLeaseNumber() + "小时");
                } else if (zuChe.getLeaseType().equals("1")) {
                    leaseTermView.getRightTextView().setText(zuChe.getLeaseNumber() + "天");
                } else if (zuChe.getLeaseType().equals("2")) {
                    leaseTermView.getRightTextView().setText(zuChe.getLeaseNumber() + "月");
                } else {
                    leaseTermView.setLeftText("租车里程:");
                    leaseTermView.getRightTextView().setText(zuChe.getLeaseNumber() + "km");
                }

                driverAssignView.setVisibility(View.VISIBLE);
                vehicleDetailRecycler.setVisibility(View.VISIBLE);
                rentDetailAdapter.setLeaseType(zuChe.getLeaseType());
                rentDetailAdapter.setNewData(zuChe.getLeaseInfo());
                rentDetailAdapter.notifyDataSetChanged();

                sixteenthInfoView.setVisibility(View.VISIBLE);
                if (formValue.get("remark") != null) {
                    remarkText.setText(formValue.get("remark").toString());
                }

                // A non-empty "file" is appended to imageUrls and the grid is rebuilt with the
                // response's download base.
                if (formValue.get("file") != null && !formValue.get("file").toString().equals("")) {
                    imageUrls.add(formValue.get("file").toString());

                    attachmentRecycler.setVisibility(View.VISIBLE);
                    initAttachmentGrid(respInfo.get("downloadurl").toString());
                }
            } else if (flowType.contains("配件")) {
                formLayout.setVisibility(View.VISIBLE);
                formValue = (Map<String, Object>) respInfo.get("formValue");
                PeiJianSubmitBean peiJian = gson.fromJson(formValue.get("accessoriesInfo").toString(), PeiJianSubmitBean.class);
                operationLayout.setVisibility(View.GONE);
                formRecycler.setVisibility(View.GONE);
                mileImageView.setVisibility(View.GONE);
                sixthInfoView.setVisibility(View.GONE);
                eighthInfoView.setVisibility(View.GONE);
                ninthInfoView.setVisibility(View.GONE);
                tenthInfoView.setVisibility(View.GONE);
                eleventhInfoView.setVisibility(View.GONE);
                twelfthInfoView.setVisibility(View.GONE);
                thirteenthInfoView.setVisibility(View.GONE);
                fourteenthInfoView.setVisibility(View.GONE);
                attachmentView.setVisibility(View.GONE);

                firstInfoView.setLeftText("收货人姓名:");
                firstInfoView.getRightTextView().setText(peiJian.getReceivingName());
                secondInfoView.setLeftText("收货人电话:");
                secondInfoView.getRightTextView().setText(peiJian.getReceivingPhone());
                thirdInfoView.setLeftText("取货方式:");
                // Receiving type "1" means mail and shows the address row; any other value means
                // pick-up and hides that row.
                if (peiJian.getReceivingType().equals("1")) {
                    thirdInfoView.getRightTextView().setText("邮寄");
                    fourthInfoView.setLeftText("收货地址:");
                    fourthInfoView.getRightTextView().setText(peiJian.getReceivingAddress());
                } else {
                    thirdInfoView.getRightTextView().setText("自取");
                    fourthInfoView.setVisibility(View.GONE);
                }
                fifthInfoView.setLeftText("总价:");
                DecimalFormat df = new DecimalFormat("0.00");
                // The total price must parse as a number; it is shown with two decimals, so "88.5"
                // becomes "88.50元".
                fifthInfoView.getRightTextView().setText(df.format(Double.parseDouble(peiJian.getTotalPrice())) + "元");
                fifthInfoView.setVisibility(View.VISIBLE);
                seventhInfoView.setVisibility(View.GONE);
                fifteenthInfoView.setVisibility(View.GONE);
                leaseTermView.setVisibility(View.GONE);
                driverAssignView.setVisibility(View.VISIBLE);
                // The driver row is reused as the heading of the parts list.
                driverAssignView.setLeftText("配件信息");
                vehicleDetailRecycler.setVisibility(View.VISIBLE);
                partsDetailAdapter.setNewData(peiJian.getList());
                partsDetailAdapter.notifyDataSetChanged();

                sixteenthInfoView.setVisibility(View.VISIBLE);
                if (peiJian.getRemarke() != null) {
                    remarkText.setText(peiJian.getRemarke());
                }
            } else if (flowType.contains("自有车辆申请") || flowType.contains("统管车辆派车")) {//自有车辆派车
                formValue = (Map<String, Object>) respInfo.get("formValue");
                // Replaces imageUrls with the server's list, which initAttachmentGrid then
                // displays.
                imageUrls = (List<String>) formValue.get("urlList");
                formLayout.setVisibility(View.VISIBLE);
                formRecycler.setVisibility(View.GONE);
                attachmentView.setVisibility(View.VISIBLE);
                attachmentView.setLeftText("附件(点击下载)");
                mileImageView.setVisibility(View.GONE);
                applyInfoId = formValue.get("applyInfoID").toString();
                applyRecordId = formValue.get("id").toString();
                firstInfoView.setLeftText("用车区域:");
                // The preference decides the wording of the area: with value 1 codes "1" and "2"
                // get the regional labels, otherwise the province/city/county labels; any other
                // code shows the emergency label in both cases.
                int sepcDispatch = (Integer) PrefsStore.getValue("specDispatch", 0);//0不区分区域的
                if (sepcDispatch == 1) {//区分区域的
                    if (formValue.get("carArea").toString().equals("1")) {
                        firstInfoView.getRightTextView().setText("区域内");
                    } else if (formValue.get("carArea").toString().equals("2")) {
                        firstInfoView.getRightTextView().setText("区域外");
                    } else {
                        firstInfoView.getRightTextView().setText("紧急派车");
                    }
                } else {
                    if (formValue.get("carArea").toString().equals("1")) {
                        firstInfoView.getRightTextView().setText("省/市/县域内派车");
                    } else if (formValue.get("carArea").toString().equals("2")) {
                        firstInfoView.getRightTextView().setText("省/市/县域外派车");
                    } else {
                        firstInfoView.getRightTextView().setText("紧急派车");
                    }
                }

                secondInfoView.setLeftText("用车部门:");
                if (formValue.get("carDepName") != null) {
                    secondInfoView.getRightTextView().setText(formValue.get("carDepName").toString());
                }
                thirdInfoView.setVisibility(View.GONE);
                fourthInfoView.setLeftText("乘车人数:");
                if (formValue.get("passengers") != null) {
                    fourthInfoView.getRightTextView().setText(formValue.get("passengers").toString() + "人");
                }
                fifthInfoView.setLeftText("用车事由:");
                if (formValue.get("carThings") != null) {
                    fifthInfoView.getRightTextView().setText(formValue.get("carThings").toString());
                }

                sixthInfoView.setLeftText("乘车人:");
                if (formValue.get("carPeople") != null) {
                    sixthInfoView.getRightTextView().setText(formValue.get("carPeople").toString());
                }
                seventhInfoView.setLeftText("乘车人电话:");
                if (formValue.get("carPeoplePhone") != null) {
                    seventhInfoView.getRightTextView().setText(formValue.get("carPeoplePhone").toString());
                }
                eighthInfoView.setLeftText("计划出车时间:");
                if (formValue.get("outCarTime") != null) {
                    eighthInfoView.getRightTextView().setText(formValue.get("outCarTime").toString());
                }
                ninthInfoView.setLeftText("预计回车时间:");
                if (formValue.get("estBackCarTime") != null) {
                    ninthInfoView.getRightTextView().setText(formValue.get("estBackCarTime").toString());
                }
                eleventhInfoView.setLeftText("出发地:");
                if (formValue.get("ridePlace") != null) {
                    eleventhInfoView.getRightTextView().setText(formValue.get("ridePlace").toString());
                }
                twelfthInfoView.setLeftText("目的地:");
                if (formValue.get("destination") != null) {
                    twelfthInfoView.getRightTextView().setText(formValue.get("destination").toString());
                }

                if (flowType.contains("自有车辆")) {
                    tenthInfoView.setLeftText("车牌号:");
                    if (formValue.get("carPlateNum") != null) {
                        tenthInfoView.getRightTextView().setText(formValue.get("carPlateNum").toString());
                    }
                    thirteenthInfoView.setLeftText("驾驶员:");
                    // A value of "-1" is treated as not assigned and leaves the row empty, the
                    // same as a missing key.
                    if (formValue.get("driverName") != null && !formValue.get("driverName").toString().equals("-1")) {
                        thirteenthInfoView.getRightTextView().setText(formValue.get("driverName").toString());
                    }
                    fourteenthInfoView.setLeftText("准驾证件号:");
                    if (formValue.get("driverCardId") != null && !formValue.get("driverCardId").toString().equals("-1")) {
                        fourteenthInfoView.getRightTextView().setText(formValue.get("driverCardId").toString());
                    }
                    fifteenthInfoView.setLeftText("驾驶员手机号:");
                    if (formValue.get("driverPhone") != null && !formValue.get("driverPhone").toString().equals("-1")) {
                        fifteenthInfoView.getRightTextView().setText(formValue.get("driverPhone").toString());
                    }
                } else {
                    tenthInfoView.setVisibility(View.GONE);
                    thirteenthInfoView.setVisibility(View.GONE);
                    fourteenthInfoView.setVisibility(View.GONE);
                    fifteenthInfoView.setVisibility(View.GONE);
                }

                attachmentRecycler.setVisibility(View.VISIBLE);
                initAttachmentGrid(respInfo.get("downloadurl").toString());
                sixteenthInfoView.setVisibility(View.VISIBLE);
                if (formValue.get("remark") != null) {
                    remarkText.setText(formValue.get("remark").toString());
                }
            }
            else if (flowType.contains("向上级申请")) {//向上级申请表单
                formValue = (Map<String, Object>) respInfo.get("formValue");
                formLayout.setVisibility(View.VISIBLE);
                formRecycler.setVisibility(View.GONE);
                attachmentView.setVisibility(View.GONE);
                mileImageView.setVisibility(View.GONE);
                applyRecordId = formValue.get("id").toString();

                firstInfoView.setLeftText("用车区域:");
                int sepcDispatch = (Integer) PrefsStore.getValue("specDispatch", 0);//0不区分区域的
                // Unlike the dispatch branch, the area row stays without a value when the
                // preference is not 1.
                if (sepcDispatch == 1) {//区分区域的
                    if (formValue.get("CarArea").toString().equals("1")) {
                        firstInfoView.getRightTextView().setText("区域内");
                    } else if (formValue.get("CarArea").toString().equals("2")) {
                        firstInfoView.getRightTextView().setText("区域外");
                    } else {
                        firstInfoView.getRightTextView().setText("紧急派车");
                    }
                }
                secondInfoView.setLeftText("用车部门:");
                if (formValue.get("CarDepName") != null) {
                    secondInfoView.getRightTextView().setText(formValue.get("CarDepName").toString());
                }
                thirdInfoView.setVisibility(View.GONE);
                fourthInfoView.setLeftText("联系人:");
                if (formValue.get("CarPeople") != null) {
                    fourthInfoView.getRightTextView().setText(formValue.get("CarPeople").toString() + "人");
                }
                fifthInfoView.setLeftText("乘车人电话:");
                if (formValue.get("CarPeoplePhone") != null) {
                    fifthInfoView.getRightTextView().setText(formValue.get("CarPeoplePhone").toString());
                }
                sixthInfoView.setLeftText("用车数量:");
                if (formValue.get("CarCount") != null) {
                    sixthInfoView.getRightTextView().setText(formValue.get("CarCount").toString());
                }
                seventhInfoView.setLeftText("用车事由:");
                if (formValue.get("CarThings") != null) {
                    seventhInfoView.getRightTextView().setText(formValue.get("CarThings").toString());
                }
                eighthInfoView.setLeftText("计划出车时间:");
                if (formValue.get("OutCarTime") != null) {
                    eighthInfoView.getRightTextView().setText(formValue.get("OutCarTime").toString());
                }
                ninthInfoView.setLeftText("预计回车时间:");
                if (formValue.get("EstBackCarTime") != null) {
                    ninthInfoView.getRightTextView().setText(formValue.get("EstBackCarTime").toString());
                }
                tenthInfoView.setVisibility(View.GONE);
                eleventhInfoView.setLeftText("出发地:");
                if (formValue.get("RidePlace") != null) {
                    eleventhInfoView.getRightTextView().setText(formValue.get("RidePlace").toString());
                }
                twelfthInfoView.setLeftText("目的地:");
                if (formValue.get("Destination") != null) {
                    twelfthInfoView.getRightTextView().setText(formValue.get("Destination").toString());
                }
                thirteenthInfoView.setVisibility(View.GONE);
                fourteenthInfoView.setVisibility(View.GONE);
                fifteenthInfoView.setVisibility(View.GONE);
                attachmentView.setVisibility(View.GONE);
                attachmentRecycler.setVisibility(View.GONE);
                sixteenthInfoView.setVisibility(View.GONE);

                if (formValue.get("Remark") != null) {
                    remarkText.setText(formValue.get("Remark").toString());
                }
                //获取派车人
                List<Map<String, Object>> listMember = (List<Map<String, Object>>) flowDetailList.get(flowDetailList.size() - 1).get("member");
                if (listMember.size() > 0) {
                    Map<String, Object> memberMap = (Map<String, Object>) listMember.get(0).get("userInfo");
                    String userInfoId = (String) memberMap.get("id");
                    if (approvalCategory.equals("2")) {
                        if (approvalState.equals("2")) {//审批通过
                            if (userInfoId.equals(currentUserId)) {//当前派车人
                                // Form state "0" means no vehicle has been assigned yet and offers
                                // the dispatch action; any other state offers the dispatch details
                                // instead.
                                if (formValue.get("state").toString().equals("0")) {
                                    titleBar.showCreatAction("调车", new NewShenPiStartCarListener(this));
                                } else {
                                    titleBar.showCreatAction("调车详情", new ApplyIdClickListener(this));
                                }
                            }
                        }
                    }
                }
            } else if (flowType.contains("一站式")) {//一站式
                yzsRecordList.clear();
                yzsLayout.setVisibility(View.VISIBLE);
                formValue = (Map<String, Object>) respInfo.get("formValue");
                formRecycler.setVisibility(View.GONE);
                cv_yzs1.setLeftText("姓名:");
                cv_yzs1.getRightTextView().setText(formValue.get("realName").toString());
                cv_yzs2.setLeftText("手机号:");
                cv_yzs2.getRightTextView().setText(formValue.get("phone").toString());
                cv_yzs3.setLeftText("身份证号:");
                cv_yzs3.getRightTextView().setText(formValue.get("idNumber").toString());
                cv_yzs4.setLeftText("预计总费用(￥):");
                cv_yzs4.getRightTextView().setText(formValue.get("totalCost").toString());
                cv_yzs5.setLeftText("行程信息:");
                YiZhanShiShenPiBean[] listWayPlace = gson.fromJson(formValue.get("wayPlace").toString(), YiZhanShiShenPiBean[].class);
                // Arrays.asList gives a fixed-size list backed by the parsed array, so the adapter
                // must not add or remove rows.
                List<YiZhanShiShenPiBean> listWayPlace2 = Arrays.asList(listWayPlace);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                ry_yzs.setLayoutManager(linearLayoutManager);
                wayPointAdapter = new YzsDetailAdpter(this, gson);
                wayPointAdapter.bindToRecyclerView(ry_yzs);
                wayPointAdapter.setPreLoadNumber(5);
                wayPointAdapter.setNewData(listWayPlace2);
                wayPointAdapter.notifyDataSetChanged();
            } else if (flowType.equals("配备更新")) {//配备更新
                supplementFiles.clear();
                formLayout.setVisibility(View.GONE);
                operationLayout.setVisibility(View.VISIBLE);
                formValue = (Map<String, Object>) respInfo.get("formValue");
                formRecycler.setVisibility(View.GONE);
                typeView.setVisibility(View.VISIBLE);
                typeView.setLeftText("配车类型：");
                // Stored for submitOpinion, which sends it as "relevanceId".
                relevanceId = formValue.get("relevanceId").toString();
                // updateSubmitButton runs first; the off-road and over-standard classes below may
                // then show the button again for account types other than "1".
                updateSubmitButton(formValue);
                showReplyAttachments();//回函文件
                if (formValue.get("completionList") != null) {//这边是配备更新的文件详情
                    // completionList now refers to the list inside formValue, so the removals
                    // below also change formValue's list.
                    completionList = (List<Map<String, Object>>) formValue.get("completionList");
                }
                if(formValue.get("carType")!=null){
                    if (formValue.get("carType").toString().equals("1")) {//1普通,2越野,3超标准
                        typeView.getRightTextView().setText("普通公务用车");
                    } else if (formValue.get("carType").toString().equals("2")) {//1普通,2越野,3超标准
                        ll_pizhu_fujian.setVisibility(View.VISIBLE);
                        // checkCompanyAsk sees the entries before the step-1 removal below.
                        if (approvalState.equals("2") && !checkCompanyAsk(completionList) && !accountType.equals("1")) {
                            submitButton.setVisibility(View.VISIBLE);
                        }
                        typeView.getRightTextView().setText("越野车");
                    } else if (formValue.get("carType").toString().equals("3")) {//1普通,2越野,3超标准
                        ll_pizhu_fujian.setVisibility(View.VISIBLE);
                        typeView.getRightTextView().setText("超标准公务用车");
                        if (approvalState.equals("2") && !checkCompanyAsk(completionList) && !accountType.equals("1")) {
                            submitButton.setVisibility(View.VISIBLE);
                        }
                    }
                }
                titleInputView.setVisibility(View.VISIBLE);
                titleInputView.setLeftText("文件标题");
                if (formValue.get("fileHeader") != null) {
                    // Only the first file header is shown.
                    titleInputView.getRightTextView().setText(((List<String>) formValue.get("fileHeader")).get(0));
                }
                // Removing while stepping back one index avoids skipping entries: with StepIndex
                // values ["1", "1", "2"], both "1" entries go and only the "2" entry remains.
                for (int i = 0; i < completionList.size(); i++) {
                    if (completionList.get(i).get("StepIndex").toString().equals("1")) {
                        completionList.remove(i);
                        i--;
                    }
                }
                initSupplementAdapter();//配备更新文件
                supplementAdapter.setNewData(completionList);
                supplementAdapter.notifyDataSetChanged();

                firstAttachLayout.setVisibility(View.VISIBLE);
                secondAttachLayout.setVisibility(View.VISIBLE);
                thirdAttachLayout.setVisibility(View.VISIBLE);
                attachLabel1.setText("配备更新申请：");
                attachLabel2.setText("车辆编制情况：");
                attachLabel3.setText("其它：");
                if (formValue.get("applyFileUrlPath") != null) {
                    List<String> listData1 = (List<String>) formValue.get("applyFileUrlPath");
                    showLicenseImages(downloadUrl, listData1);
                }
                if (formValue.get("organizationFileUrlPath") != null) {
                    List<String> listData2 = (List<String>) formValue.get("organizationFileUrlPath");
                    showRegistrationImages(downloadUrl, listData2);
                }

                if (formValue.get("otherFileUrlPath") != null) {
                    List<String> listData3 = (List<String>) formValue.get("otherFileUrlPath");
                    showAppraisalImages(downloadUrl, listData3);
                }
            } else if (flowType.equals("车辆处置")) {//车辆处置
                formLayout.setVisibility(View.GONE);
                operationLayout.setVisibility(View.VISIBLE);
                formValue = (Map<String, Object>) respInfo.get("formValue");
                formRecycler.setVisibility(View.GONE);
                updateSubmitButton(formValue);
                showReplyAttachments();//回函文件
                typeView.setVisibility(View.VISIBLE);
                typeView.setLeftText("车牌号：");
                if (formValue.get("carPlateNum") != null) {
                    typeView.getRightTextView().setText(formValue.get("carPlateNum").toString());
                }

                titleInputView.setVisibility(View.VISIBLE);
                titleInputView.setLeftText("车辆座位(座)：");
                if (formValue.get("carSeats") != null) {
                    titleInputView.getRightTextView().setText(formValue.get("carSeats").toString());
                }

                cv_pmgs.setVisibility(View.VISIBLE);
                cv_pmgs.setLeftText("使用年限(年)：");
                if (formValue.get("durableYears") != null) {
                    cv_pmgs.getRightTextView().setText(formValue.get("durableYears").toString());
                }

                mileageView.setVisibility(View.VISIBLE);
                mileageView.setLeftText("行驶里程(km)：");
                if (formValue.get("rangeCar") != null) {
                    mileageView.getRightTextView().setText(formValue.get("rangeCar").toString());
                }

                vehicleTypeView.setVisibility(View.VISIBLE);
                vehicleTypeView.setLeftText("车辆类型：");
                if (formValue.get("vehicleType") != null) {
                    // Codes are turned into names by CodeTables maps; a code missing from a map
                    // makes get return null, and the toString then ends rendering through the
                    // outer catch.
                    vehicleTypeView.getRightTextView().setText(CodeTables.carTypeFromCode().get(formValue.get("vehicleType").toString()).toString());
                }

                disposalModeView.setVisibility(View.VISIBLE);
                disposalModeView.setLeftText("处置形式：");
                if (formValue.get("applyforScrapCar") != null) {
                    disposalModeView.getRightTextView().setText(CodeTables.disposalTypeFromCode().get(formValue.get("applyforScrapCar").toString()).toString());
                }
                fileTitleView.setVisibility(View.VISIBLE);
                fileTitleView.setLeftText("申请文件标题：");
                fileTitleView.getRightTextView().setText(formValue.get("fileHeader").toString());

                disposalLayout.setVisibility(View.VISIBLE);
                disposalTitle.setText("车辆处置申请");
                if (formValue.get("carDisposalFile") != null) {
                    // The stored value may hold several paths; StringUtils.splitToList turns it
                    // into one grid entry per path.
                    showApplyImages(downloadUrl, StringUtils.splitToList(formValue.get("carDisposalFile").toString()));
                }
                if (formValue.get("applyforScrapCar") != null) {
                    // Forms "1" and "2" show three attachment sections and look up the company
                    // name, from the scrap list for "1" and the auction list for "2"; "3" shows
                    // the transfer unit and one attachment list, and any other value shows one
                    // attachment list.
                    if (formValue.get("applyforScrapCar").toString().equals("1")) {
                        firstAttachLayout.setVisibility(View.VISIBLE);
                        secondAttachLayout.setVisibility(View.VISIBLE);
                        thirdAttachLayout.setVisibility(View.VISIBLE);
                        attachLabel1.setText("行驶证复印件");
                        attachLabel2.setText("登记证复印件");
                        attachLabel3.setText("车辆注销证明");
                        if (formValue.get("licCop") != null) {
                            showLicenseImages(downloadUrl, StringUtils.splitToList(formValue.get("licCop").toString()));
                        }
                        if (formValue.get("regCop") != null) {
                            showRegistrationImages(downloadUrl, StringUtils.splitToList(formValue.get("regCop").toString()));
                        }
                        if (formValue.get("evaluaReport") != null) {
                            showAppraisalImages(downloadUrl, StringUtils.splitToList(formValue.get("evaluaReport").toString()));
                        }
                        // "disposalCompany" must be present for forms "1" and "2"; its id is
                        // resolved to a name asynchronously.
                        loadDetailsById(formValue.get("disposalCompany").toString());
                    } else if (formValue.get("applyforScrapCar").toString().equals("2")) {
                        firstAttachLayout.setVisibility(View.VISIBLE);
                        secondAttachLayout.setVisibility(View.VISIBLE);
                        thirdAttachLayout.setVisibility(View.VISIBLE);
                        attachLabel1.setText("行驶证复印件");
                        attachLabel2.setText("登记证复印件");
                        attachLabel3.setText("评估报告");
                        if (formValue.get("licCop") != null) {
                            showLicenseImages(downloadUrl, StringUtils.splitToList(formValue.get("licCop").toString()));
                        }
                        if (formValue.get("regCop") != null) {
                            showRegistrationImages(downloadUrl, StringUtils.splitToList(formValue.get("regCop").toString()));
                        }
                        if (formValue.get("evaluaReport") != null) {
                            showAppraisalImages(downloadUrl, StringUtils.splitToList(formValue.get("evaluaReport").toString()));
                        }
                        loadEntriesById(formValue.get("disposalCompany").toString());
                    } else if (formValue.get("applyforScrapCar").toString().equals("3")) {//调拨
                        attachLabel1.setText("附件：");
                        firstAttachLayout.setVisibility(View.VISIBLE);
                        secondAttachLayout.setVisibility(View.GONE);
                        thirdAttachLayout.setVisibility(View.GONE);

                        transferView.setVisibility(View.VISIBLE);
                        transferView.setLeftText("调拨单位：");
                        if (formValue.get("transferName") != null) {
                            transferView.getRightTextView().setText(formValue.get("transferName").toString());
                        }

                        if (formValue.get("unipprocessor") != null) {
                            showLicenseImages(downloadUrl, StringUtils.splitToList(formValue.get("unipprocessor").toString()));
                        }
                    } else {//其他
                        attachLabel1.setText("附件：");
                        firstAttachLayout.setVisibility(View.VISIBLE);
                        secondAttachLayout.setVisibility(View.GONE);
                        thirdAttachLayout.setVisibility(View.GONE);
                        transferView.setVisibility(View.GONE);
                        if (formValue.get("unipprocessor") != null) {
                            showLicenseImages(downloadUrl, StringUtils.splitToList(formValue.get("unipprocessor").toString()));
                        }
                    }
                }
            } else if (flowType.contains("保险")) {//保险
                formLayout.setVisibility(View.GONE);
                formValue = (Map<String, Object>) respInfo.get("formValue");
                BaoXianSubmitBean insuranceDetail = gson.fromJson(formValue.get("insuranceInfo").toString(), BaoXianSubmitBean.class);
                operationLayout.setVisibility(View.GONE);
                formRecycler.setVisibility(View.GONE);
                insuranceLayout.setVisibility(View.VISIBLE);

                cvSyr.setLeftText("保险门店:");
                cvSyr.getRightTextView().setText(insuranceDetail.getCompanyName());

                cvSyrsfzh.setLeftText("车牌号:");
                cvSyrsfzh.getRightTextView().setText(formValue.get("carNumber").toString());

                cvSyrdz.setLeftText("经办人:");
                cvSyrdz.getRightTextView().setText(insuranceDetail.getAgent());

                cvSyrdh.setLeftText("经办人电话");
                cvSyrdh.getRightTextView().setText(insuranceDetail.getAgentPhone());

                cvCph.setVisibility(View.GONE);
                cv_company.setVisibility(View.GONE);
                ivBxrzjz.setVisibility(View.GONE);
            } else {//通用表单
                initFlowAdapter(formRecycler);
                formLayout.setVisibility(View.GONE);
                formRecycler.setVisibility(View.VISIBLE);
                formList = (List<Map<String, Object>>) respInfo.get("formValue");
                flowAdapter.setNewData(formList);
                flowAdapter.notifyDataSetChanged();

                flowAdapter.setOnReturnImageViewListener(new ShenPiXiangImageAdapterListener(this));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns the state of the last entry whose "companyId" equals the app's company id: false if
     * its "isAsk" is "1", true otherwise, and true when no entry matches or the list is empty.
     * With entries A(isAsk "0") and B(isAsk "1") and company B, it returns false.
     */
    public final boolean checkCompanyAsk(List<Map<String, Object>> listData) {
        boolean isTure = true;
        for (int i = 0; i < listData.size(); i++) {
            if (MyApp.getInstances().getCompanyId().equals(listData.get(i).get("companyId").toString())) {
                if (listData.get(i).get("isAsk").toString().equals("1")) {
                    isTure = false;
                } else {
                    isTure = true;
                }
            }
        }
        return isTure;
    }

    //根据URL地址下载
    public final void openAttachment(String url) {
        //下载文件
        requestStoragePermission();
        if (hasStoragePermission) {
            String name = url.substring(url.lastIndexOf("/") + 1, url.length());
            String path = Environment.getExternalStorageDirectory().getAbsolutePath();
            String absPath = path + "/" + name;
            if (fileIsExists(absPath)) {
                //文件存在
                if (url.endsWith("jpg") || url.endsWith("png") || url.endsWith("JPG") || url.endsWith("jpeg")) {
                    fileOpener.showUrlPopup((Context) this, url);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(this, CommonWebViewActivity.class);
                    intent.putExtra("url", absPath);
                    intent.putExtra("isOpenFile", true);
                    startActivity(intent);
                }
            } else {
                //文件不存在
                //点击下载
                fileDownloader.startDownload(url, this);
            }
        } else {
            ToastUtils.showToast("未获得权限不能下载");
        }
    }

    //根据文件的真实路径，打开文件
    public void openFile(String realPath, Context context) {
        try {
            File file = new File(realPath);
            Uri uri;
            if (Build.VERSION.SDK_INT >= 24) {//android7.0以上
                //useProvider
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            } else {
                //useOrdinary
                uri = Uri.fromFile(file);
            }
            //授予临时读取权限
            context.grantUriPermission(context.getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //打开文件
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            String type = MimeUtils.getMimeType(realPath);//通过文件名确定类型的
            intent.setDataAndType(uri, type);
            context.startActivity(intent);
        } catch (Exception e) {
            Log.d("sss", "loadAccessorySuccess: error " + e.toString());
        }
    }

    //更新提交按钮状态
    public final void updateSubmitButton(Map<String, Object> FormValueBean) {
        if (accountType.equals("1") && approvalState.equals("2")) {
            submitButton.setText("提交回函文件");
            if (FormValueBean.get("isToOa").toString().equals("0")) {
                submitButton.setVisibility(View.VISIBLE);
                submitButton.setText("提交OA");
            } else if (FormValueBean.get("isToOa").toString().equals("1")) {
                submitButton.setVisibility(View.VISIBLE);
                submitButton.setText("提交回函文件");
            } else {
                submitButton.setVisibility(View.GONE);
                submitButton.setText("请示上级");
            }
        }
    }

    /**
     * Reply files are shown only once "isToOa" is "2"; the section appears even when the list is
     * empty, and the grid is only filled when "replyFile" is non-empty.
     */
    public final void showReplyAttachments() {
        if (formValue.get("isToOa").toString().equals("2")) {
            ll_huihan.setVisibility(View.VISIBLE);
            rv_huihan.setVisibility(View.VISIBLE);
            if (formValue.get("replyFile") != null && !formValue.get("replyFile").toString().equals("")) {
                showReplyImages(downloadUrl, StringUtils.splitToList(formValue.get("replyFile").toString()));
            }
        }
    }

    //判断文件是否存在
    public static boolean fileIsExists(String strFile) {
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;

            }

        } catch (Exception e) {
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //EasyPermissions分发回调方法
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        hasStoragePermission = true;
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        hasStoragePermission = false;
    }

    /**
     * Sets the flag at once when all three permissions are already held; otherwise it starts an
     * asynchronous request with code 1 and the flag changes only in the callbacks.
     */
    public final void requestStoragePermission() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.INTERNET};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "必要权限,请选择允许", 1, perms);

        } else {
            hasStoragePermission = true;
        }
    }

    /**
     * Shows the loading indicator and fetches the detail for approvalId; the response goes to
     * ShenPiXiangDetailCallback. Also used to refresh after actions.
     */
    public final void loadApprovalDetail() {
        showLoading(this);
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getApprovalDetail(approvalId)).subscribe(new ShenPiXiangDetailCallback(this));
    }

    /**
     * Finds the first step with a member whose user id equals currentUserId and whose member state
     * is "4", copies that step's "sign" and "id" into signValue and applyFlowId, and returns true;
     * false when no step matches, leaving both fields unchanged.
     */
    public final boolean findCurrentFlowStep(List<Map<String, Object>> flowDetailList) {
        for (int i = 0; i < flowDetailList.size(); i++) {
            List<Map<String, Object>> approveList = (List<Map<String, Object>>) flowDetailList.get(i).get("member");
            for (int y = 0; y < approveList.size(); y++) {
                Map<String, Object> userInfo = (Map<String, Object>) approveList.get(y).get("userInfo");
                if (currentUserId.equals(userInfo.get("id").toString()) && approveList.get(y).get("state").toString().equals("4")) {
                    signValue = flowDetailList.get(i).get("sign").toString();
                    applyFlowId = (String) flowDetailList.get(i).get("id");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Posts an action on the step in applyFlowId with the given Type and opinion text; applyFlowId
     * must have been set by findCurrentFlowStep, which only happens when the action buttons are
     * shown.
     */
    public final void submitApproval(String Type, String content) {
        showLoading(this);
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("ApplyFlowID", applyFlowId);
        paramsMap.put("Type", Type);
        paramsMap.put("Opinions", content);
        paramsMap.put("ApproveName", approvalTitle);
        // Only Type "6" carries the chosen member, picked earlier from the person picker.
        if (Type.equals("6")) {
            paramsMap.put("menberId", memberId);
        }
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().handleApproval(RequestBodyUtils.buildJsonBodyWithGson((Map) paramsMap))).subscribe(new ApprovalActionCallback(this));
    }

    /**
     * Sends only the application id; the result goes to ApprovalDetailCallback.
     */
    public final void submitRecall() {
        showLoading(this);
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("applyId", approvalId);
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().revokeApproval(RequestBodyUtils.buildJsonBodyWithGson((Map) paramsMap))).subscribe(new ApprovalDetailCallback(this));
    }

    /**
     * Called from onActivityResult with the person returned by the dispatcher picker.
     */
    public final void submitDispatch(String dispatchName) {
        showLoading(this);
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("applyId", approvalId);
        paramsMap.put("dispatchName", dispatchName);
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().assignDispatcher(RequestBodyUtils.buildJsonBodyWithGson((Map) paramsMap))).subscribe(new NewShenPiXiangQingCallback(this));
    }

    /**
     * Shared by all three dialogs; it always holds the dialog opened most recently, which the
     * dismiss listeners act on.
     */
    public CustomDialog dialog;

    //审批操作
    public final void showApprovalDialog(String baojia, String title, String message, String time) {
        View view = View.inflate(this, R.layout.new_shenpi_dialog, null);
        dialog = new CustomDialog(this, 0, 0, view, R.style.Transparents);
        dialog.setCanceledOnTouchOutside(true);

        Button btn_fugong = view.findViewById(R.id.btn_fugong);
        Button btn_zuogong = view.findViewById(R.id.btn_zuogong);
        LinearLayout lltime = view.findViewById(R.id.ll_item_time2);
        TextView tv_time = view.findViewById(R.id.tv_time2);

        EditText et_baojia = view.findViewById(R.id.message);
        TextView tv_title = view.findViewById(R.id.title);
        LinearLayout ll_et = view.findViewById(R.id.ll_et);
        tv_title.setText(title);
        et_baojia.setFocusable(true);
        et_baojia.setClickable(true);
        if (baojia.equals("1")) {
            lltime.setVisibility(View.VISIBLE);
            // Takes the first 16 characters, the length of the yyyy-MM-dd HH:mm pattern, so time
            // must be at least that long in mode "1".
            tv_time.setText(time.substring(0, 16));

            lltime.setOnClickListener(new ShenPiTimeClickListener(this, tv_time));
        }
        if (baojia.equals("1") || baojia.equals("4")) {
            et_baojia.setText(message);
        } else {
            et_baojia.setHint(message);
        }
        if (baojia.equals("3")) {//转交
            ll_et.setVisibility(View.GONE);
        }
        if (baojia.equals("4")) {
            et_baojia.setFocusable(false);
            et_baojia.setClickable(false);
            btn_fugong.setVisibility(View.GONE);
        }
        btn_fugong.setOnClickListener(new NewShenPiDismissClickListener(this));
        // The confirm button's listener receives the mode and both input views and decides which
        // request to send.
        btn_zuogong.setOnClickListener(new ShenPiActionClickListener(this, baojia, et_baojia, tv_time));
        dialog.show();
    }
    /**
     * Sends the changed address and time for approvalId, reading both straight from the dialog
     * views.
     */
    public final void submitAddressChange(EditText et_baojia, TextView tv_time2) {
        showLoading(this);
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("applyId", approvalId);
        paramsMap.put("address", et_baojia.getText().toString());
        paramsMap.put("changeTime", tv_time2.getText().toString());
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().modifyTrip(RequestBodyUtils.buildJsonBodyWithGson((Map) paramsMap))).subscribe(new ApproveModifyCallback(this));
    }

    /**
     * Requests the application info for approvalId; ModifyRouteCallback handles the answer.
     */
    public final void requestApplyDetail() {
        showLoading(this);
        requestParams.clear();
        requestParams.put("applyId", approvalId);
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getApplyInfo(RequestBodyUtils.buildJsonBodyWithGson((Map) requestParams))).subscribe(new ModifyRouteCallback(this));
    }

    /**
     * Paths of files that have finished uploading; cleared before each new upload and when the
     * confirm dialog opens, and read by submitReplyFile and submitOpinion.
     */
    public List<String> replyFilePaths = new ArrayList<>();//回函文件
    //附件上传
    public UpLoadPaiCheWenJianAdapter uploadAdapter;
    /**
     * The files actually queued for upload: a copy of selectedFiles without the trailing
     * add-button placeholder.
     */
    public List<FileEntity> uploadFiles = new ArrayList<>();

    //选择文件
    public final void showUploadDialog() {
        selectedFiles.clear();
        View view = View.inflate(this, R.layout.new_shenpi_upload_wenjian2, null);
        dialog = new CustomDialog(this, 0, 0, view, R.style.Transparents);
        dialog.setCanceledOnTouchOutside(true);
        RelativeLayout rl_conten = view.findViewById(R.id.rl_content);
        LinearLayout ll_message = view.findViewById(R.id.ll_message);
        TextView tv_fujian_name = view.findViewById(R.id.tv_fujian_name);
        TextView title = view.findViewById(R.id.title);
        Button btn_fugong = view.findViewById(R.id.btn_fugong);
        Button btn_zuogong = view.findViewById(R.id.btn_zuogong);
        EditText et_message = view.findViewById(R.id.message);
        if (uploadMode == 1) {
            rl_conten.setVisibility(View.GONE);
            ll_message.setVisibility(View.GONE);
            tv_fujian_name.setText("回函文件");
            title.setText("回函文件");
            // 2020 is the request code the file picker result comes back with; onActivityResult
            // uses it to refresh this list.
            uploadAdapter = new UpLoadPaiCheWenJianAdapter(this, 2020, "");
        } else {
            et_message.setHint("请输入请示批注");
            uploadAdapter = new UpLoadPaiCheWenJianAdapter(this, 2020, "1");
            rl_conten.setVisibility(View.VISIBLE);
            ll_message.setVisibility(View.VISIBLE);
        }

        RecyclerView rv_fujian = view.findViewById(R.id.re_image);
        GridLayoutManager linearLayoutManager3 = new GridLayoutManager(this, 3);
        rv_fujian.setLayoutManager(linearLayoutManager3);
        uploadAdapter.bindToRecyclerView(rv_fujian);
        uploadAdapter.setPreLoadNumber(5);

        // The placeholder with tag "addButton" is the add button, not a file; uploadAttachments
        // and refreshUploadList both depend on it being last.
        FileEntity fileBean = new FileEntity(1, "", "");
        fileBean.setTag("addButton");
        selectedFiles.add(fileBean);
        uploadAdapter.setNewData(selectedFiles);
        uploadAdapter.notifyDataSetChanged();
        uploadAdapter.setListener(new NewShenPiDeleteListener(this));

        btn_fugong.setOnClickListener(new NewShenPiUploadDismissClickListener(this));
        // The confirm listener gets the message field so the opinion text can be read when
        // uploading.
        btn_zuogong.setOnClickListener(new ShenPiSearchClickListener(this, et_message));
        dialog.show();
    }

    /**
     * Simple confirm dialog; its confirm button goes to ShenPiRefreshClickListener.
     */
    public final void showConfirmDialog() {
        View view = View.inflate(this, R.layout.new_dialog_message, null);
        dialog = new CustomDialog(this, 0, 0, view, R.style.Transparents);

        dialog.setCanceledOnTouchOutside(true);
        Button btn_fugong = view.findViewById(R.id.btn_fugong);
        Button btn_zuogong = view.findViewById(R.id.btn_zuogong);
        btn_fugong.setOnClickListener(new ShenPiDismissListener(this));
        btn_zuogong.setOnClickListener(new ShenPiRefreshClickListener(this));
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2020) {
            refreshUploadList(selectedFiles, uploadAdapter);
        } else if (requestCode == 129 && resultCode == 1004) {
            Copy_People_Bean.RespInfoBean.OrgMemberBean orgMember = (Copy_People_Bean.RespInfoBean.OrgMemberBean) data.getSerializableExtra("listOrgMemberBean");
            // Stored for submitApproval and named in the confirm dialog, which opens in mode "3".
            memberId = orgMember.getId();
            showApprovalDialog("3", "确定要将审批转交给" + orgMember.getName() + "?", "", "");
        } else if (resultCode == 10098) {//选择派车人
            String person = data.getStringExtra("person");
            submitDispatch(person);
        }
    }

    /**
     * 刷新上传列表
     */
    public final void refreshUploadList(List<FileEntity> selectedFiles, UpLoadPaiCheWenJianAdapter uploadAdapter) {
        if (FileSelectionManager.getInstance().selectedFiles.size() > 0) {
            selectedFiles.clear();
            for (int i = 0; i < FileSelectionManager.getInstance().selectedFiles.size(); i++) {
                selectedFiles.add(FileSelectionManager.getInstance().selectedFiles.get(i));
            }
            // At most nine files: below nine the add-button placeholder is appended again, so
            // three chosen files give four items while nine give nine and no add button.
            if (selectedFiles.size() < 9) {
                FileEntity fileBean = new FileEntity(1, "", "");
                fileBean.setTag("addButton");
                selectedFiles.add(fileBean);
            }

            uploadAdapter.setNewData(selectedFiles);
            uploadAdapter.notifyDataSetChanged();
        }
    }

    //准备要上传的文件
    public final void uploadAttachments() {
        replyFilePaths.clear();

        uploadFiles.clear();
        uploadFiles.addAll(selectedFiles);
        if (uploadFiles.size() > 1) {
            // Drops the add-button placeholder so only real file paths are uploaded.
            if (uploadFiles.get(uploadFiles.size() - 1).getTag().equals("addButton")) {
                uploadFiles.remove(uploadFiles.size() - 1);
            }
            for (int i = 0; i < uploadFiles.size(); i++) {
                uploadwenjian(uploadFiles.get(i).getPath());
            }
        } else {
            ToastUtils.showToast("请选择文件");
        }
    }

    //上传文件
    public void uploadwenjian(String leastImage) {
        uploadExecutor.submit(new ShenPiDataRunnable(this, leastImage));
    }



    /**
     * Upper bound of the date picker, a fixed far-future time in yyyy-MM-dd HH:mm form.
     */
    public String farFutureDate;
    /**
     * Time the activity started, in the same yyyy-MM-dd HH:mm form, exposed through
     * getCurrentDate.
     */
    public String currentDate;
    public DatePickerDialog timePickerDialog;

    //初始化日期格式
    public final void initDateFormats() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            Date date = formatter.parse("2050-01-01 00:00");
            farFutureDate = formatter.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        currentDate = formatter.format(System.currentTimeMillis());
    }

    //日期选择
    public final void showTimePicker(int type, String startSelectTime, TextView customInputView) {
        timePickerDialog = new DatePickerDialog(getContext(),
                new NewShenPiTimeCallback(this, type, customInputView), startSelectTime, farFutureDate);
        timePickerDialog.setLoop(true);
        timePickerDialog.setShowTime(true);
    }

    /**
     * Upload state written by ShenPiDataRunnable on the upload thread and read by ShenPiHandler:
     * the raw answer, its parsed map, its code and its "data" paths.
     */
    public String responseString = "";
    public Map<String, Object> resultMap = new HashMap<>();
    public String resultCode = "";
    public List<String> dataList = new ArrayList<>();

    /**
     * Instance getter for the application id read from the intent.
     */
    public String getApprovalId() {
        return approvalId;
    }

    // 静态访问方法
    public static String getApprovalId(NewShenPiXiangQingActivity activity) {
        return activity.approvalId;
    }
    public static String getApplyFlowId(NewShenPiXiangQingActivity activity) {
        return activity.applyFlowId;
    }
    public static String getApprovalTitle(NewShenPiXiangQingActivity activity) {
        return activity.approvalTitle;
    }
    public static String getDownloadUrl(NewShenPiXiangQingActivity activity) {
        return activity.downloadUrl;
    }
    public static PopupManager getFileOpener(NewShenPiXiangQingActivity activity) {
        return activity.fileOpener;
    }
    public static CustomInputView getTransferView(NewShenPiXiangQingActivity activity) {
        return activity.transferView;
    }
    public static Button getSubmitButton(NewShenPiXiangQingActivity activity) {
        return activity.submitButton;
    }
    public static UpLoadPaiCheWenJianAdapter getUploadAdapter(NewShenPiXiangQingActivity activity) {
        return activity.uploadAdapter;
    }
    public static List<String> getReplyFilePaths(NewShenPiXiangQingActivity activity) {
        return activity.replyFilePaths;
    }
    /**
     * Returns the same list as getReplyFilePaths, so adding through either changes both.
     */
    public static List<String> getUploadedFileList(NewShenPiXiangQingActivity activity) {
        return activity.replyFilePaths;
    }
    /**
     * Returns the value just assigned, so a caller can store and use the opinion in one
     * expression.
     */
    public static String setOpinionText(NewShenPiXiangQingActivity activity, String opinionText) {
        return activity.opinionText = opinionText;
    }
    /**
     * Exposes uploadMode: 1 for the reply-file upload, 2 for the opinion upload.
     */
    public static int getActionType(NewShenPiXiangQingActivity activity) {
        return activity.uploadMode;
    }
    /**
     * Returns fileDownloader, the download dialog created in initViews.
     */
    public static DownloadDialog getHttpClient(NewShenPiXiangQingActivity activity) {
        return activity.fileDownloader;
    }
    public static String getResponseString(NewShenPiXiangQingActivity activity) {
        return activity.responseString;
    }
    public static String setResponseString(NewShenPiXiangQingActivity activity, String responseString) {
        return activity.responseString = responseString;
    }
    public static Handler getHandler(NewShenPiXiangQingActivity activity) {
        return activity.handler;
    }
    public static DatePickerDialog getTimePicker(NewShenPiXiangQingActivity activity) {
        return activity.timePickerDialog;
    }
    public static String getCurrentDate(NewShenPiXiangQingActivity activity) {
        return activity.currentDate;
    }
    public static void showTimePickerFor(NewShenPiXiangQingActivity activity, int type, String startSelectTime, TextView textView) {
        activity.showTimePicker(type, startSelectTime, textView);
    }
    public static void showApprovalDialogFor(NewShenPiXiangQingActivity activity, String baojia, String title, String message, String time) {
        activity.showApprovalDialog(baojia, title, message, time);
    }
    public static void openAttachmentFor(NewShenPiXiangQingActivity activity, String url) {
        activity.openAttachment(url);
    }
    public static void loadApprovalDetailFor(NewShenPiXiangQingActivity activity) {
        activity.loadApprovalDetail();
    }
    public static void requestApplyDetailFor(NewShenPiXiangQingActivity activity) {
        activity.requestApplyDetail();
    }
    public static void uploadAttachmentsFor(NewShenPiXiangQingActivity activity) {
        activity.uploadAttachments();
    }
    public static void submitOpinionFor(NewShenPiXiangQingActivity activity) {
        activity.submitOpinion();
    }
    public static void submitApprovalFor(NewShenPiXiangQingActivity activity, String type, String content) {
        activity.submitApproval(type, content);
    }
}
