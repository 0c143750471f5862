/*
 * Runs the 配备更新 request screen: three attachment grids, a title field, and the approvers and
 * copiers of an approval flow, all sent as one JSON request. initData fetches the flow design for
 * the intent's ApproId, and the reply goes to PeiBeiGengXinResponseCallback. Picked copiers and
 * files come back through onActivityResult. validateForm checks the inputs and starts
 * uploadApplyFiles. Each file is queued as a PeiBeiLoadTask on a single-thread executor, tagged
 * category 1, 2 or 3. The URL lists it fills end up in submitApplication's body. Attachment and
 * copier lists keep a trailing placeholder tagged "addButton" that uploads and submits skip.
 */
package com.example.ywt.work.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.filepicker.FileSelectionManager;
import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.ui.listener.PeiBeiUpdateHandler;
import app.ui.listener.PeiBeiLoadTask;
import app.ui.listener.PeiBeiGengXinClickListener;
import app.ui.listener.PeiBeiCheckChangeListener;
import app.ui.listener.PeiBeiFileRemoveListener;
import app.ui.listener.PeiBeiGengXinPrimaryFileListener;
import app.ui.listener.PeiBeiGengXinSecondaryFileListener;
import app.ui.listener.PeiBeiGengXinResponseCallback;
import app.ui.listener.PeiBeiGengXinItemClickListener;
import app.ui.listener.PeiBeiGengXinCopyerListener;
import app.ui.listener.PeiBeiUpdateCallback;
import app.util.LogUtil;
import app.util.ToastUtils;

import butterknife.Bind;

import com.example.flycotablayout_lib.album.entity.LocalMedia;
import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.CustomInputView;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.adapter.ChaoSongRenAdapter;
import com.example.ywt.work.adapter.ShenPiRenAdapter;
import com.example.ywt.work.adapter.UpLoadPaiCheWenJianAdapter;
import com.example.ywt.work.bean.AddFlowAndCopyBean;
import com.example.ywt.work.bean.Copy_People_Bean;
import com.example.ywt.work.bean.FileEntity;
import com.example.ywt.work.bean.GetFlowDesign_Bean;
import com.example.ywt.work.bean.PeiBeiGengXinJsonDataBean;
import com.example.ywt.work.bean.Selected_copy_Bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/*
 * @description:配备更新
 */
public class PeiBeiGengXinActivity extends ThemeActivity {

    @Bind(R.id.titleBar)
    public TitleBar titleBar;
    @Bind(R.id.rb_ptgwyc)
    public RadioButton rbPtgwyc;
    @Bind(R.id.rb_yyc)
    public RadioButton rbYyc;
    @Bind(R.id.rb_bzgwyc)
    public RadioButton rbBzgwyc;
    @Bind(R.id.tabDriver)
    public RadioGroup tabDriver;
    @Bind(R.id.tvFujina1Name)
    public TextView tvFujina1Name;
    @Bind(R.id.rvFujian1)
    public RecyclerView rvFujian1;
    @Bind(R.id.tvFujina2Name)
    public TextView tvFujina2Name;
    @Bind(R.id.rvFujian2)
    public RecyclerView rvFujian2;
    @Bind(R.id.llFujian2)
    public LinearLayout llFujian2;
    @Bind(R.id.tvFujina3Name)
    public TextView tvFujina3Name;
    @Bind(R.id.rvFujian3)
    public RecyclerView rvFujian3;
    @Bind(R.id.llFujian3)
    public LinearLayout llFujian3;
    @Bind(R.id.llFujian1)
    public LinearLayout llFujian1;

    @Bind(R.id.remarksEdit)
    public EditText remarksEdit;
    @Bind(R.id.llRemark)
    public LinearLayout llRemark;

    @Bind(R.id.fromShenpiren)
    public TextView fromShenpiren;
    @Bind(R.id.shenpirenRelative)
    public RelativeLayout shenpirenRelative;
    @Bind(R.id.fromChaosongren)
    public TextView fromChaosongren;
    @Bind(R.id.chaosongrenText)
    public TextView chaosongrenText;
    @Bind(R.id.ffsdds)
    public RelativeLayout ffsdds;
    @Bind(R.id.cvCarPrice)
    public CustomInputView cvCarPrice;

    /**
     * Found by id in initViews rather than bound, so it is null until initViews runs; initData
     * passes it to setupApproverRecycler and depends on that order.
     */
    public RecyclerView approverRecycler;//审批人列表
    public RecyclerView copierRecycler;//抄送人列表
    /**
     * Looked up from the same remarksEdit id as the bound remarksEdit field.
     */
    public EditText remarkEditor;
    /**
     * Both lists are replaced as whole objects through the static setters. flowList is the one
     * that checkSelfApprovers and submitApplication read.
     */
    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> originalFlowList = new ArrayList<>();//审批设计数据
    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> flowList = new ArrayList<>();//当前的流程数据
    /**
     * Backs copierAdapter. onActivityResult treats its last entry as the add-button placeholder
     * and replaces it, and submitApplication skips entries tagged addButton.
     */
    public List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> copierList = new ArrayList<>();//初始化抄送人列表
    /**
     * Only its size is used here: onActivityResult subtracts it from copierList's size to decide
     * whether to restore the add button.
     */
    public List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> extraCopierList = new ArrayList<>();//额外的抄送人
    public List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> pendingCopierList = new ArrayList<>();//新增的抄送人
    //默认抄送人数据
    public List<Selected_copy_Bean> selectedCopyList = new ArrayList<>();
    public ChaoSongRenAdapter copierAdapter;      //抄送人适配器
    public ShenPiRenAdapter approverAdapter;      //审批人适配器
    public String approveId = "";     //审批的ID
    /**
     * Rebuilt from flowList on every submitApplication call. It is cleared first, so a repeated
     * submit does not duplicate entries.
     */
    public List<AddFlowAndCopyBean.FlowListBean> submitFlowList = new ArrayList<>();     //审批流程
    public List<String> submitCopyIds = new ArrayList<>();     //审批提交的抄送数据

    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean.ApproversBean> approverBeans = new ArrayList<>();    //审批的数据
    public String selectedFlowName = "";
    public Map<String, Object> extraParams = new HashMap<>();
    public String remark = "";     //备注
    public List<String> pendingPaths = new ArrayList<String>(); //上传的路径
    /**
     * Sent as carType in JsonData; starts at "1" and is changed only through setCarType.
     */
    public String carType = "1";
    /**
     * Each of these lists backs one attachment grid and starts with just the placeholder, so a
     * size of 1 means no real file has been chosen.
     */
    public List<FileEntity> applyFiles = new ArrayList<>();//申请文件
    public List<FileEntity> organizationFiles = new ArrayList<>();//车辆编制情况文件
    public List<FileEntity> otherFiles = new ArrayList<>();//其他文件
    /**
     * Sent together with approveId to getFlowDesign.
     */
    public String approveType = "1";
    //提交的文件标题
    public List<String> fileHeader = new ArrayList<>();
    //创建报文信息类
    public Map<String, Object> submitParams = new HashMap<>();
    public List<LocalMedia> localMediaList = new ArrayList<LocalMedia>(); //选择的图片
    public UpLoadPaiCheWenJianAdapter attachmentAdapter1;
    public UpLoadPaiCheWenJianAdapter attachmentAdapter2;
    public UpLoadPaiCheWenJianAdapter attachmentAdapter3;


    /**
     * A single thread, so queued uploads run one after another in the order submitted. It is
     * created in initViews, and uploadwenjian throws NullPointerException if called before that.
     */
    public ExecutorService executor;
    public DownloadDialog requestManager;
    /**
     * Left by PeiBeiLoadTask on the upload thread: the raw reply, its parsed map, its code and
     * its data (the uploaded file URLs). PeiBeiUpdateHandler reads responseCode.
     */
    public String responseJson = "";
    public Map<String, Object> responseMap = new HashMap<>();
    public String responseCode = "";
    public List<String> dataList = new ArrayList<>();
    /**
     * Built at construction with this activity; getHandler returns it to outside code.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new PeiBeiUpdateHandler(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_pei_bei_geng_xin;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        initViews();
    }

    /**
     * Sets the title bar's back title and submit action, hides the remark block, checks the first
     * radio button, builds the attachment grids and creates the executor. The check-change
     * listener is attached last, so the initial setChecked call does not reach
     * PeiBeiCheckChangeListener.
     */
    public final void initViews() {
        titleBar.showBackTitle(this, "配备更新");
        titleBar.showCreatAction("提交", new PeiBeiGengXinClickListener(this));
        approverRecycler = (RecyclerView) findView(R.id.approverRecycler);
        copierRecycler = (RecyclerView) findView(R.id.copierRecycler);
        remarkEditor = (EditText) findView(R.id.remarksEdit);
        llRemark.setVisibility(View.GONE);

        selectDefaultRadio();

        setupAttachmentLists();


        // Guarded so a repeated call keeps the existing executor and any uploads already queued on
        // it.
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
            requestManager = new DownloadDialog();
        }
        tabDriver.setOnCheckedChangeListener(new PeiBeiCheckChangeListener(this));
    }

    // 初始化各个附件RecyclerView
    public final void setupAttachmentLists() {
        // 申请文件列表
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 3);
        rvFujian1.setLayoutManager(linearLayoutManager);
        attachmentAdapter1 = new UpLoadPaiCheWenJianAdapter(this, 1100, "");
        attachmentAdapter1.bindToRecyclerView(rvFujian1);
        attachmentAdapter1.setPreLoadNumber(5);
        // This one placeholder object is added to all three lists, so the later setTag calls act
        // on the same instance.
        FileEntity fileEntity = new FileEntity(1, "", "");
        fileEntity.setTag("addButton");
        applyFiles.add(fileEntity);
        attachmentAdapter1.setNewData(applyFiles);
        attachmentAdapter1.notifyDataSetChanged();
        attachmentAdapter1.setListener(new PeiBeiFileRemoveListener(this));


        // 车辆编制情况文件列表
        GridLayoutManager linearLayoutManager2 = new GridLayoutManager(this, 3);
        rvFujian2.setLayoutManager(linearLayoutManager2);
        attachmentAdapter2 = new UpLoadPaiCheWenJianAdapter(this, 1200, "1");
        attachmentAdapter2.bindToRecyclerView(rvFujian2);
        attachmentAdapter2.setPreLoadNumber(5);
        fileEntity.setTag("addButton");
        organizationFiles.add(fileEntity);
        attachmentAdapter2.setNewData(organizationFiles);
        attachmentAdapter2.notifyDataSetChanged();
        // Each grid gets its own listener class, paired with the list it backs.
        attachmentAdapter2.setListener(new PeiBeiGengXinPrimaryFileListener(this));


        // 其他文件列表
        GridLayoutManager linearLayoutManager3 = new GridLayoutManager(this, 3);
        rvFujian3.setLayoutManager(linearLayoutManager3);
        attachmentAdapter3 = new UpLoadPaiCheWenJianAdapter(this, 1300, "1");
        attachmentAdapter3.bindToRecyclerView(rvFujian3);
        attachmentAdapter3.setPreLoadNumber(5);
        fileEntity.setTag("addButton");
        otherFiles.add(fileEntity);
        attachmentAdapter3.setNewData(otherFiles);
        attachmentAdapter3.notifyDataSetChanged();
        attachmentAdapter3.setListener(new PeiBeiGengXinSecondaryFileListener(this));


    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Depends on copierRecycler and approverRecycler having been assigned in initViews.
        // approveId takes whatever the ApproId extra holds and is later sent both to getFlowDesign
        // and as ApproveID on submit.
        approveId = getIntent().getStringExtra("ApproId");
        copierAdapter = new ChaoSongRenAdapter(this);
        setupCopierRecycler(copierRecycler, copierAdapter);
        approverAdapter = new ShenPiRenAdapter(this);
        setupApproverRecycler(approverRecycler, approverAdapter);
        loadFlowDesign();


    }

    public final void loadFlowDesign() {
        //加载设计流程
        ThemeActivity.showLoading(this);
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getFlowDesign(approveId, approveType))
                .subscribe(new PeiBeiGengXinResponseCallback(this));
    }


    public final void selectDefaultRadio() {
        rbPtgwyc.setChecked(true);
    }

    public final void setupApproverRecycler(RecyclerView recyclerView, ShenPiRenAdapter adapter) {
        // Approvers are laid out four per row; item clicks go to PeiBeiGengXinItemClickListener,
        // which also receives the adapter.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setPreLoadNumber(5);
        adapter.setOnItemClickListener(new PeiBeiGengXinItemClickListener( this, adapter));
    }

    public final void setupCopierRecycler(RecyclerView recyclerView, ChaoSongRenAdapter adapter) {
        // Same four-column layout for copiers; PeiBeiGengXinCopyerListener receives the adapter as
        // well.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setPreLoadNumber(5);
        adapter.setListener(new PeiBeiGengXinCopyerListener( this, adapter));
    }

    /**
     * Returns false as soon as any flow node with approveType 1 holds more than one approver.
     * Example: nodes of types 2 and 1 holding 3 and 2 approvers give false at the second node. An
     * empty flowList gives true.
     */
    public final boolean checkSelfApprovers() {
        boolean result = true;
        for (int i = 0; i < flowList.size(); i++) {
            if (flowList.get(i).getApproveType() == 1 && flowList.get(i).getApprovers().size() > 1) {
                result = false;
                Log.e("自选审批人","false");
                break;
            }
        }
        return result;
    }


    public final void validateForm() {

        // Checks run in order and stop at the first failure, each with its own toast: the title,
        // an apply file, an organization file, then checkSelfApprovers. Other files are optional.
        // A size of 1 counts only the placeholder, so applyFiles = [placeholder] fails.
        if (cvCarPrice.getEditTextView().getText().toString().equals("")) {
            ToastUtils.showToast("请输入申请文件标题");
        } else if (applyFiles.size() <= 1) {
            ToastUtils.showToast("请上传配备更新申请");
        } else if (organizationFiles.size() <= 1) {
            ToastUtils.showToast("请上传车辆编制情况");
        } else if (!checkSelfApprovers()) {
            ToastUtils.showToast("请选择自选审批人");
        } else {
            // Starts only the category-1 uploads; the other two categories go through
            // uploadOrganizationFiles and uploadOtherFiles.
            uploadApplyFiles();
        }
    }

    public final void submitApplication() {
        // Reads the three URL lists as they stand, so they must already hold the upload results
        // when this runs.
        submitFlowList.clear();

        for (int i = 0; i < flowList.size(); i++) {
            List<String> Member = new ArrayList<>();
            AddFlowAndCopyBean.FlowListBean flowListBean = new AddFlowAndCopyBean.FlowListBean();
            flowListBean.setApproveType(flowList.get(i).getApproveType());
            // A null info is sent as an empty string. Each node's approvers become a list of their
            // ids in flowList order.
            if (flowList.get(i).getInfo() != null) {
                flowListBean.setInfo(flowList.get(i).getInfo());
            } else {
                flowListBean.setInfo("");
            }
            List<GetFlowDesign_Bean.RespInfoBean.FlowListBean.ApproversBean> list = flowList.get(i).getApprovers();
            for (int j = 0; j < list.size(); j++) {
                Member.add(list.get(j).getId());
            }
            flowListBean.setMember(Member);
            flowListBean.setSign(flowList.get(i).getSign());
            submitFlowList.add(flowListBean);
        }

        submitCopyIds.clear();
        // Placeholder entries are skipped and stay in copierList, so the shown copier list keeps
        // its add button.
        for (int i = 0; i < this.copierList.size(); i++) {
            if (this.copierList.get(i).getTag().equals("addButton")) {
                continue;
            } else {
                submitCopyIds.add(this.copierList.get(i).getId());
            }
        }

        fileHeader.clear();
        // The title field is sent as the only entry of fileHeader.
        fileHeader.add(cvCarPrice.getEditTextView().getText().toString());

        AddFlowAndCopyBean addFlowAndCopyBean = new AddFlowAndCopyBean();
        addFlowAndCopyBean.setFlowList(submitFlowList);
        addFlowAndCopyBean.setCopyList(submitCopyIds);

        PeiBeiGengXinJsonDataBean _body = new PeiBeiGengXinJsonDataBean();
        _body.setFileHeader(fileHeader);
        _body.setCarType(carType);
        _body.setApplyFileUrlPath(applyFileUrlPaths);
        _body.setOrganizationFileUrlPath(organizationFileUrlPaths);
        _body.setOtherFileUrlPath(otherFileUrlPaths);


        submitParams.clear();
        // UserID is the fixed string "0". FlowJsonData and JsonData are nested objects that Gson
        // serializes into the single JSON request body.
        submitParams.put("UserID", "0");
        submitParams.put("ApproveID", approveId);
        submitParams.put("FlowJsonData", addFlowAndCopyBean);
        submitParams.put("JsonData", _body);

        //配备更新接口
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().submitFlowData(RequestBodyUtils.buildJsonBodyWithGson(submitParams)))
                .subscribe(new PeiBeiUpdateCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 129 with result 1004 is a copier pick. 1100, 1200 and 1300 are the grids' codes from
        // setupAttachmentLists and are matched whatever the resultCode.
        if (requestCode == 129 && resultCode == 1004) {
            try {
                pendingCopierList.clear();
                // Any exception in this block, such as from a null data or missing extra, is
                // caught below and only logged.
                Copy_People_Bean.RespInfoBean.OrgMemberBean listOrgMemberBean = (Copy_People_Bean.RespInfoBean.OrgMemberBean) data.getSerializableExtra("listOrgMemberBean");
                GetFlowDesign_Bean.RespInfoBean.CopyerListBean selectedSuperior = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
                selectedSuperior.setHead(listOrgMemberBean.getHead());
                selectedSuperior.setId(listOrgMemberBean.getId());
                selectedSuperior.setRealName(listOrgMemberBean.getName());
                selectedSuperior.setTag(listOrgMemberBean.getTag());
                boolean ischongfu = false;
                // Duplicates are found with CopyerListBean.equals against every entry, the
                // placeholder included. A match shows a toast and returns before anything changes.
                for (int i = 0; i < copierList.size(); i++) {
                    if (copierList.get(i).equals(selectedSuperior)) {
                        //有一个相等就是有重复数据
                        ToastUtils.showToast("抄送人已存在不可重复添加");
                        return;
                    }
                }

                if (!ischongfu) {
                    // Takes the last entry to be the placeholder and swaps it for the new copier.
                    // With extraCopierList empty, [a, addButton] becomes [a, b], and size 2 < 3
                    // re-adds the button; [a, b, addButton] becomes [a, b, c], size 3, and no
                    // button is added.
                    copierList.remove(copierList.size() - 1);
                    copierList.add(selectedSuperior);
                    // 新增抄送人未满时补回添加按钮
                    if (copierList.size() - extraCopierList.size() < 3) {
                        GetFlowDesign_Bean.RespInfoBean.CopyerListBean _addPerson = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
                        _addPerson.setTag("addButton");
                        copierList.add(_addPerson);
                    }

                    copierAdapter.setNewData(copierList);
                    copierAdapter.notifyDataSetChanged();

                }

            } catch (Exception e) {
                LogUtil.error(e.getMessage());
            }
        } else if (requestCode == 1100) {
            refreshAttachments(applyFiles, attachmentAdapter1);
        } else if (requestCode == 1200) {
            refreshAttachments(organizationFiles, attachmentAdapter2);
        } else if (requestCode == 1300) {
            refreshAttachments(otherFiles, attachmentAdapter3);
        }
    }

    public final void refreshAttachments(List<FileEntity> files, UpLoadPaiCheWenJianAdapter adapter) {
        // Copies the file picker's shared selection into the list, replacing its old contents. An
        // empty selection leaves the list and grid unchanged. The placeholder is appended only
        // below 9 entries: 4 selected files give 5 items, and 9 give 9 with no add button.
        if (FileSelectionManager.getInstance().selectedFiles.size() > 0) {
            files.clear();
            for (int i = 0; i < FileSelectionManager.getInstance().selectedFiles.size(); i++) {
                files.add(FileSelectionManager.getInstance().selectedFiles.get(i));
            }
            if (files.size() < 9) {
                FileEntity fileEntity = new FileEntity(1, "", "");
                fileEntity.setTag("addButton");
                files.add(fileEntity);
            }
            LogUtil.debug("listUploadBean" + files.toString());
            adapter.setNewData(files);
            adapter.notifyDataSetChanged();
        }
    }

    //上传文件
    public void uploadwenjian(String src, int requestcode) {
        // Queues one upload. requestcode 1, 2 or 3 tells PeiBeiLoadTask which URL list the result
        // belongs to.
        executor.submit(new PeiBeiLoadTask(PeiBeiGengXinActivity.this, src, requestcode));
    }

    /**
     * Filled with the URLs returned by uploads of categories 1, 2 and 3 respectively, and cleared
     * at the start of each category's upload.
     */
    public List<String> applyFileUrlPaths = new ArrayList<>();      //上传的图片地址
    public List<String> organizationFileUrlPaths = new ArrayList<>();      //上传的图片地址
    public List<String> otherFileUrlPaths = new ArrayList<>();      //上传的图片地址

    //配备更新申请文件
    public List<FileEntity> applyFileCopies = new ArrayList<>();
    //车辆编制情况
    public List<FileEntity> organizationFileCopies = new ArrayList<>();
    //其他文件
    public List<FileEntity> otherFileCopies = new ArrayList<>();




    /**
     * Clears old URLs and queues one type-1 upload per real file. The placeholder is dropped only
     * when it is last: 3 files plus placeholder give 3 uploads, and 9 files without it give 9.
     * With only the placeholder nothing is queued or shown; validateForm rules that case out.
     */
    public final void uploadApplyFiles() {
        applyFileUrlPaths.clear();
        applyFileCopies.clear();
        applyFileCopies.addAll(applyFiles);
        if (applyFileCopies.size() > 1) {
            if (applyFileCopies.get(applyFileCopies.size() - 1).getTag().equals("addButton"))
                applyFileCopies.remove(applyFileCopies.size() - 1);
            ThemeActivity.showLoading(getActivity());
            for (int i = 0; i < applyFileCopies.size(); i++) {
                uploadwenjian(applyFileCopies.get(i).getPath(), 1);
            }

        }
    }

    /**
     * Same steps as uploadApplyFiles with type 2, but without showing the loading indicator. With
     * only the placeholder it does nothing and does not move on to another category.
     */
    public final void uploadOrganizationFiles() {
        organizationFileUrlPaths.clear();
        organizationFileCopies.clear();
        organizationFileCopies.addAll(organizationFiles);
        if (organizationFileCopies.size() > 1) {
            if (organizationFileCopies.get(organizationFileCopies.size() - 1).getTag().equals("addButton"))
                organizationFileCopies.remove(organizationFileCopies.size() - 1);
            for (int i = 0; i < organizationFileCopies.size(); i++) {
                uploadwenjian(organizationFileCopies.get(i).getPath(), 2);
            }

        }
    }

    /**
     * Same steps with type 3. Other files are optional, so an empty category calls
     * submitApplication directly; when files are queued, nothing here submits.
     */
    public final void uploadOtherFiles() {
        otherFileUrlPaths.clear();
        otherFileCopies.clear();
        otherFileCopies.addAll(otherFiles);
        if (otherFileCopies.size() > 1) {
            if (otherFileCopies.get(otherFileCopies.size() - 1).getTag().equals("addButton"))
                otherFileCopies.remove(otherFileCopies.size() - 1);
            for (int i = 0; i < otherFileCopies.size(); i++) {
                uploadwenjian(otherFileCopies.get(i).getPath(), 3);
            }

        } else {
            submitApplication();
        }
    }

    /**
     * These static accessors give code outside the activity access to its state. Each setter
     * stores the value and returns it.
     */
    public static Handler getHandler(PeiBeiGengXinActivity peiBeiGengXinActivity) {
        return peiBeiGengXinActivity.handler;
    }

    public static String getResponseJson(PeiBeiGengXinActivity peiBeiGengXinActivity) {
        return peiBeiGengXinActivity.responseJson;
    }

    public static String setResponseJson(PeiBeiGengXinActivity peiBeiGengXinActivity, String value) {
        peiBeiGengXinActivity.responseJson = value;
        return value;
    }

    /**
     * URLs of the uploaded apply files (upload type 1).
     */
    public static List<String> getFirstCategoryList(PeiBeiGengXinActivity peiBeiGengXinActivity) {
        return peiBeiGengXinActivity.applyFileUrlPaths;
    }

    /**
     * URLs of the uploaded organization files (upload type 2).
     */
    public static List<String> getSecondCategoryList(PeiBeiGengXinActivity peiBeiGengXinActivity) {
        return peiBeiGengXinActivity.organizationFileUrlPaths;
    }

    /**
     * URLs of the uploaded other files (upload type 3).
     */
    public static List<String> getThirdCategoryList(PeiBeiGengXinActivity peiBeiGengXinActivity) {
        return peiBeiGengXinActivity.otherFileUrlPaths;
    }

    public static String setCarType(PeiBeiGengXinActivity peiBeiGengXinActivity, String value) {
        peiBeiGengXinActivity.carType = value;
        return value;
    }

    public static List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> getFlowList(PeiBeiGengXinActivity peiBeiGengXinActivity) {
        return peiBeiGengXinActivity.flowList;
    }

    /**
     * Replaces the list object rather than its contents, so checkSelfApprovers and
     * submitApplication use whichever list was set last.
     */
    public static List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> setFlowList(PeiBeiGengXinActivity peiBeiGengXinActivity, List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> value) {
        peiBeiGengXinActivity.flowList = value;
        return value;
    }

    public static List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> getOriginalFlowList(PeiBeiGengXinActivity peiBeiGengXinActivity) {
        return peiBeiGengXinActivity.originalFlowList;
    }

    public static List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> setOriginalFlowList(PeiBeiGengXinActivity peiBeiGengXinActivity, List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> value) {
        peiBeiGengXinActivity.originalFlowList = value;
        return value;
    }

    public static List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> getCopierList(PeiBeiGengXinActivity peiBeiGengXinActivity) {
        return peiBeiGengXinActivity.copierList;
    }

    /**
     * Replaces the list object. onActivityResult then edits this new list and hands it to
     * copierAdapter.
     */
    public static List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> setCopierList(PeiBeiGengXinActivity peiBeiGengXinActivity, List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> value) {
        peiBeiGengXinActivity.copierList = value;
        return value;
    }

    /**
     * Only the size of the list set here matters to onActivityResult's add-button check.
     */
    public static List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> setExtraCopierList(PeiBeiGengXinActivity peiBeiGengXinActivity, List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> value) {
        peiBeiGengXinActivity.extraCopierList = value;
        return value;
    }

    public static ShenPiRenAdapter getApproverAdapter(PeiBeiGengXinActivity peiBeiGengXinActivity) {
        return peiBeiGengXinActivity.approverAdapter;
    }

    public static ChaoSongRenAdapter getCopierAdapter(PeiBeiGengXinActivity peiBeiGengXinActivity) {
        return peiBeiGengXinActivity.copierAdapter;
    }
}
