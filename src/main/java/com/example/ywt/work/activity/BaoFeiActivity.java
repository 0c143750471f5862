/*
 * Screen for filing a vehicle disposal request. The user picks a car, enters seats, service years
 * and mileage, chooses vehicle type, disposal method and company, attaches up to four groups of
 * files, and sees the approvers and copy recipients of an approval flow. On creation the title bar
 * and the four attachment grids are set up, then the approver and copy grids, and then
 * loadApproveFlow fetches the flow for the id passed in the intent. The submit action runs
 * checkAndSubmit, whose checks must all pass before uploadDisposalFiles queues attachments on a
 * single-thread executor. The upload handler and the listener and callback classes reach this
 * activity's state through the static accessors at the end. submitForm then assembles the JSON
 * request from the collected file ids and the flow lists.
 */
package com.example.ywt.work.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.filepicker.FileSelectionManager;
import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.ui.listener.ApprovalItemClickListener;
import app.ui.listener.BaoFeiAttachRemoveListener;
import app.ui.listener.BaoFeiCallback;
import app.ui.listener.BaoFeiDataLoader;
import app.ui.listener.BaoFeiFileDeleteListener;
import app.ui.listener.BaoFeiFileRemoveListener;
import app.ui.listener.AuctionCompanyCallback;
import app.ui.listener.ScrapCompanyCallback;
import app.ui.listener.OrderStatusPopupListener;
import app.ui.listener.BaoFeiFlowCallback;
import app.ui.listener.BaoFeiPhotoRemoveListener;
import app.ui.listener.BaoFeiUploadHandler;
import app.ui.listener.ChaoSongRenListener;
import app.util.FileUtil;
import app.util.LogUtil;
import app.util.PopupManager;
import app.util.CodeTables;
import app.util.ToastUtils;

import butterknife.Bind;
import butterknife.OnClick;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.CustomInputView;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.adapter.ChaoSongRenAdapter;
import com.example.ywt.work.adapter.ShenPiRenAdapter;
import com.example.ywt.work.adapter.UpLoadPaiCheWenJianAdapter;
import com.example.ywt.work.bean.AddFlowAndCopyBean;
import com.example.ywt.work.bean.BaofeiDataBean;
import com.example.ywt.work.bean.CarBean;
import com.example.ywt.work.bean.Copy_People_Bean;
import com.example.ywt.work.bean.FileEntity;
import com.example.ywt.work.bean.GetFlowDesign_Bean;
import com.example.ywt.work.bean.Selected_copy_Bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * State is public so that the binder, listener and callback classes can read and write it. Most
 * lists below are shared between those classes and this activity rather than owned by one of them.
 */
public class BaoFeiActivity extends ThemeActivity {

    @Bind(R.id.titleBar)
    public TitleBar titleBar;
    @Bind(R.id.cv_name)
    public CustomInputView cvName;
    @Bind(R.id.cv_clzw)
    public CustomInputView cvClzw;
    @Bind(R.id.cv_clnx)
    public CustomInputView cvClnx;
    @Bind(R.id.cv_cllx)
    public CustomInputView cvCllx;
    @Bind(R.id.cv_clxslc)
    public CustomInputView cvClxslc;
    @Bind(R.id.cv_czxs)
    public CustomInputView cvCzxs;
    @Bind(R.id.cv_pmgs)
    public CustomInputView cvPmgs;
    @Bind(R.id.ry_reason)
    public RecyclerView ryReason;
    @Bind(R.id.cv_qt)
    public CustomInputView cvQt;
    @Bind(R.id.remarksEdit)
    public EditText remarksEdit;
    @Bind(R.id.ll_remark)
    public LinearLayout llRemark;
    @Bind(R.id.from_shenpiren)
    public TextView fromShenpiren;
    @Bind(R.id.ry_shenpi)
    public RecyclerView ryShenpi;
    @Bind(R.id.shenpiren_relative)
    public RelativeLayout shenpirenRelative;
    @Bind(R.id.from_chaosongren)
    public TextView fromChaosongren;
    @Bind(R.id.chaosongren_text)
    public TextView chaosongrenText;
    @Bind(R.id.chaosong_recycle)
    public RecyclerView chaosongRecycle;
    @Bind(R.id.ffsdds)
    public RelativeLayout ffsdds;
    @Bind(R.id.rv_fujian1)
    public RecyclerView rvFujian1;
    @Bind(R.id.rv_fujian2)
    public RecyclerView rvFujian2;
    @Bind(R.id.rv_rvfujian3)
    public RecyclerView rvRvfujian3;
    @Bind(R.id.tv_fujina1_name)
    public TextView tvFujina1Name;
    @Bind(R.id.tv_fujina2_name)
    public TextView tvFujina2Name;
    @Bind(R.id.ll_fujian2)
    public LinearLayout llFujian2;
    @Bind(R.id.tv_fujina3_name)
    public TextView tvFujina3Name;
    @Bind(R.id.ll_fujian3)
    public LinearLayout llFujian3;
    @Bind(R.id.ll_fujian1)
    public LinearLayout llFujian1;
    @Bind(R.id.cv_sqwjbt)
    public CustomInputView cvSqwjbt;
    @Bind(R.id.tv_fujina4_name)
    public TextView tvFujina4Name;
    @Bind(R.id.rv_fujian4)
    public RecyclerView rvFujian4;
    @Bind(R.id.iv_bitian)
    public ImageView iv_bitians;

    /**
     * fujianAdapter1 to fujianAdapter4 drive the four attachment grids. Each is paired with one
     * FileEntity list below and with one request code (1100, 1200, 1300, 1400) set in
     * initFujianAdapters.
     */
    public ShenPiRenAdapter shenPiRenAdapter;
    public ChaoSongRenAdapter chaoSongRenAdapter;
    public UpLoadPaiCheWenJianAdapter fujianAdapter1;
    public UpLoadPaiCheWenJianAdapter fujianAdapter2;
    public UpLoadPaiCheWenJianAdapter fujianAdapter3;
    public UpLoadPaiCheWenJianAdapter fujianAdapter4;

    /**
     * Looked up again in initTitleAndViews by the same ids as ryShenpi, chaosongRecycle,
     * remarksEdit and llRemark, which are bound above.
     */
    public EditText remarkInput;
    public RecyclerView shenPiRecycler;
    public RecyclerView chaoSongRecycler;
    public LinearLayout remarkLayout;
    public PopupManager pickerDialog;

    /**
     * The flow and copyer lists are replaced through the setter accessors at the end of the class,
     * not refilled in place. Code holding one of these lists should fetch it again after a flow
     * load.
     */
    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> flowListOrigin = new ArrayList<>();
    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> flowList = new ArrayList<>();
    public List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> copyerList = new ArrayList<>();
    /**
     * Serves as the baseline for the copy-recipient cap in onActivityResult. The add button is
     * re-added only while copyerList exceeds this list's size by fewer than three.
     */
    public List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> originalCopyerList = new ArrayList<>();

    public List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> tempCopyerList = new ArrayList<>();

    public List<Selected_copy_Bean> selectedCopyList = new ArrayList<>();

    public String approveId = "";
    public List<AddFlowAndCopyBean.FlowListBean> flowListPayload = new ArrayList<>();
    public List<String> copyIds = new ArrayList<>();
    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean.ApproversBean> approvers = new ArrayList<>();

    /**
     * Each list starts with a single FileEntity tagged addButton. checkAndSubmit and the upload
     * methods treat a list of size one as "no file chosen".
     */
    public List<FileEntity> carFileList = new ArrayList<>();    // llFujian1 adapter
    public List<FileEntity> registerFileList = new ArrayList<>();    // llFujian2 adapter
    public List<FileEntity> evaluateFileList = new ArrayList<>();    // llFujian3 adapter
    public List<FileEntity> disposalFileList = new ArrayList<>();    // llFujian4 adapter
    public List<FileEntity> attachmentList = new ArrayList<>();

    public ArrayList<String> typeNames = new ArrayList<>();    // 列表名称集合
    public ArrayList<String> companyNames = new ArrayList<>();
    /**
     * Maps each company name shown in cvPmgs to its id. It is cleared before each company load,
     * and submitForm reads it with the displayed name as key, so a name that is not a key yields a
     * null company id.
     */
    public Map<String, String> companyIdMap = new HashMap<>();
    /**
     * Set only by the car picker result (request 1009). submitForm reads its id, relying on
     * checkAndSubmit having already refused the form while cvName still shows 请选择.
     */
    public CarBean.DataBean selectedCar;

    public Map<String, Object> requestParams = new HashMap<>();
    @SuppressLint("HandlerLeak")
    public Handler handler = new BaoFeiUploadHandler(this);

    public String currentTitle = "";
    public Map<String, Object> extraParams = new HashMap<>();
    public String pendingText = "";
    public DownloadDialog httpClient;

    /**
     * Created once in initTitleAndViews. Being a single thread, it runs uploadwenjian tasks one
     * after another in submission order.
     */
    public ExecutorService executor;
    public PopupWindow popupWindow;
    public List<String> tempFileIds = new ArrayList<>();
    public List<String> licCopIds = new ArrayList<>();    // licCop IDs (llFujian1)
    public List<String> regCopIds = new ArrayList<>();    // regCop IDs (llFujian2)
    public List<String> evaluaReportIds = new ArrayList<>(); // evaluaReport IDs (llFujian3)
    public List<String> disposalFileIds = new ArrayList<>(); // disposal file IDs (llFujian4)
    /**
     * Snapshots of the four file lists with the trailing add button removed. The upload methods
     * iterate these, so the visible lists keep their add button.
     */
    public List<FileEntity> licFileCopy = new ArrayList<>();
    public List<FileEntity> regFileCopy = new ArrayList<>();
    public List<FileEntity> evaluateFileCopy = new ArrayList<>();
    public List<FileEntity> disposalFileCopy = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_baofei;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        initTitleAndViews();
    }

    /**
     * The title bar's submit action goes through checkAndSubmit. The remark block starts hidden.
     */
    public final void initTitleAndViews() {
        titleBar.showBackTitle(this, "车辆处置");
        titleBar.showCreatAction("提交", v -> checkAndSubmit());
        cvPmgs.setImagview(R.drawable.input_arrow);
        cvCzxs.setImagview(R.drawable.input_arrow);
        cvCllx.setImagview(R.drawable.input_arrow);
        cvName.setImagview(R.drawable.input_arrow);

        shenPiRecycler = (RecyclerView) findView(R.id.ry_shenpi);
        chaoSongRecycler = (RecyclerView) findView(R.id.chaosong_recycle);
        remarkInput = (EditText) findView(R.id.remarksEdit);
        remarkLayout = (LinearLayout) findView(R.id.ll_remark);
        remarkLayout.setVisibility(View.GONE);

        pickerDialog = new PopupManager();

        // Runs only after the bound views exist, because it configures rvFujian1 to rvFujian4 and
        // the label views through updateFujianLabels.
        initFujianAdapters();

        // The null check stops a repeated call from replacing the running executor and the client.
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
            httpClient = new DownloadDialog();
        }
    }

    public final void initFujianAdapters() {
        // An empty type name takes the fallback branch: only the first attachment block is shown,
        // titled 附件, and the required marker is hidden until a disposal method is chosen.
        updateFujianLabels("");

        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 3);
        rvFujian1.setLayoutManager(linearLayoutManager);
        // 1100 is also the request code that onActivityResult routes back to carFileList and this
        // adapter.
        fujianAdapter1 = new UpLoadPaiCheWenJianAdapter(this, 1100, "1");
        fujianAdapter1.bindToRecyclerView(rvFujian1);
        fujianAdapter1.setPreLoadNumber(5);
        // This single FileEntity instance is appended to all four lists below, so every grid
        // starts with exactly one placeholder. Setting the tag again on the same object before
        // each later add changes nothing further.
        FileEntity uploadBean = new FileEntity(1, "", "");
        uploadBean.setTag("addButton");
        carFileList.add(uploadBean);
        fujianAdapter1.setNewData(carFileList);
        fujianAdapter1.notifyDataSetChanged();
        fujianAdapter1.setListener(new BaoFeiAttachRemoveListener(this));

        GridLayoutManager linearLayoutManager2 = new GridLayoutManager(this, 3);
        rvFujian2.setLayoutManager(linearLayoutManager2);
        fujianAdapter2 = new UpLoadPaiCheWenJianAdapter(this, 1200, "1");
        fujianAdapter2.bindToRecyclerView(rvFujian2);
        fujianAdapter2.setPreLoadNumber(5);
        uploadBean.setTag("addButton");
        registerFileList.add(uploadBean);
        fujianAdapter2.setNewData(registerFileList);
        fujianAdapter2.notifyDataSetChanged();
        fujianAdapter2.setListener(new BaoFeiPhotoRemoveListener(this));

        GridLayoutManager linearLayoutManager3 = new GridLayoutManager(this, 3);
        rvRvfujian3.setLayoutManager(linearLayoutManager3);
        fujianAdapter3 = new UpLoadPaiCheWenJianAdapter(this, 1300, "1");
        fujianAdapter3.bindToRecyclerView(rvRvfujian3);
        fujianAdapter3.setPreLoadNumber(5);
        uploadBean.setTag("addButton");
        evaluateFileList.add(uploadBean);
        fujianAdapter3.setNewData(evaluateFileList);
        fujianAdapter3.notifyDataSetChanged();
        fujianAdapter3.setListener(new BaoFeiFileDeleteListener(this));

        GridLayoutManager linearLayoutManager4 = new GridLayoutManager(this, 3);
        rvFujian4.setLayoutManager(linearLayoutManager4);
        // Unlike the other three grids, this adapter gets an empty string as its third argument.
        fujianAdapter4 = new UpLoadPaiCheWenJianAdapter(this, 1400, "");
        fujianAdapter4.bindToRecyclerView(rvFujian4);
        fujianAdapter4.setPreLoadNumber(5);
        uploadBean.setTag("addButton");
        disposalFileList.add(uploadBean);
        fujianAdapter4.setNewData(disposalFileList);
        fujianAdapter4.notifyDataSetChanged();
        fujianAdapter4.setListener(new BaoFeiFileRemoveListener(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The approval id is sent to the flow service, to the car picker and in the submit request
        // under ApproveID.
        approveId = getIntent().getStringExtra("ApproId");

        chaoSongRenAdapter = new ChaoSongRenAdapter(this);
        // Both adapters exist before loadApproveFlow starts, and the flow callback can reach them
        // through the adapter accessors.
        setupChaoSongRecycler(chaoSongRecycler, chaoSongRenAdapter);

        shenPiRenAdapter = new ShenPiRenAdapter(this);
        setupShenPiRecycler(shenPiRecycler, shenPiRenAdapter);

        loadApproveFlow();
    }

    /**
     * Replaces typeNames with the keys of the given code table, and the picker shows those keys as
     * its choices.
     */
    public void initListMap(HashMap<String, String> listMap) {
        typeNames.clear();
        typeNames = CodeTables.collectKeys(listMap);
    }

    /**
     * cv_clzw, cv_clnx and cv_clxslc are typed into directly, so a tap on them does nothing here.
     */
    @OnClick({R.id.cv_name, R.id.cv_czxs, R.id.cv_cllx, R.id.cv_clzw, R.id.cv_clnx, R.id.cv_clxslc, R.id.cv_pmgs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cv_name:
                // Opens the car picker with the approval id. The chosen car comes back in
                // onActivityResult under request code 1009.
                Intent intent3 = new Intent(this, SelectvehicleActivity.class);
                intent3.putExtra("shenpi_id", approveId);
                startActivityForResult(intent3, 1009);
                break;
            case R.id.cv_clzw:
                break;
            case R.id.cv_clnx:
                break;
            case R.id.cv_clxslc:
                break;
            case R.id.cv_cllx:
                initListMap(CodeTables.carTypeToCode());
                // Passes sourceType 2 here and 1 for the disposal picker below. Apart from items
                // and title, that is the only difference between the two calls.
                showPickerDialog(typeNames, 2, "车辆类型");
                break;
            case R.id.cv_czxs:
                initListMap(CodeTables.disposalTypeToCode());
                showPickerDialog(typeNames, 1, "报废类型");
                break;
            case R.id.cv_pmgs:
                // The company list depends on the disposal method already shown in cvCzxs. Text
                // containing 拍卖 loads auction companies and text containing 报废 loads scrap
                // companies; anything else, including the initial prompt, loads nothing.
                if (cvCzxs.getRightTextView().getText().toString().contains("拍卖")) {
                    loadAuctionCompanies();
                } else if (cvCzxs.getRightTextView().getText().toString().contains("报废")) {
                    loadReportCompanies();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Clears names and ids before the request, so entries from the other disposal method cannot
     * mix in. AuctionCompanyCallback receives the response.
     */
    public final void loadAuctionCompanies() {
        companyNames.clear();
        companyIdMap.clear();
        showLoading(getContext());
        DownloadDialog.bindToActivity(this,
                        DownloadDialog.getApiService().getAuctionCompanies())
                .subscribe(new AuctionCompanyCallback(this));
    }

    public final void loadReportCompanies() {
        companyNames.clear();
        companyIdMap.clear();
        showLoading(getContext());
        DownloadDialog.bindToActivity(this,
                        DownloadDialog.getApiService().getReportCompanies())
                .subscribe(new ScrapCompanyCallback(this));
    }

    /**
     * Shows the list through PopupManager's static method, then sets the return listener on this
     * activity's pickerDialog instance.
     */
    public final void showPickerDialog(ArrayList<String> items, int sourceType, String title) {
        PopupManager.showListPopup(this, items, title, sourceType);
        pickerDialog.setPopReturnListener(new OrderStatusPopupListener(this));
    }

    /**
     * Requests the flow for approveId with a fixed second argument "1". BaoFeiFlowCallback handles
     * the response and can fill the flow and copyer lists through the accessors.
     */
    public final void loadApproveFlow() {
        showLoading(this);
        DownloadDialog.bindToActivity(this,
                        DownloadDialog.getApiService().getApproveFlow(approveId, "1"))
                .subscribe(new BaoFeiFlowCallback(this));
    }

    /**
     * Approvers are laid out four per row; item taps go to ApprovalItemClickListener together with
     * this adapter.
     */
    public final void setupShenPiRecycler(RecyclerView recyclerView, ShenPiRenAdapter shenPiRenAdapter) {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(layoutManager);
        shenPiRenAdapter.bindToRecyclerView(recyclerView);
        shenPiRenAdapter.setPreLoadNumber(5);
        shenPiRenAdapter.setOnItemClickListener(new ApprovalItemClickListener(this, shenPiRenAdapter));
    }

    public final void setupChaoSongRecycler(RecyclerView recyclerView, ChaoSongRenAdapter chaoSongRenAdapter) {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(layoutManager);
        chaoSongRenAdapter.bindToRecyclerView(recyclerView);
        chaoSongRenAdapter.setPreLoadNumber(5);
        chaoSongRenAdapter.setListener(new ChaoSongRenListener(this, chaoSongRenAdapter));
    }

    /**
     * Returns false as soon as any step with approveType 1 still holds more than one approver, and
     * true otherwise, including for an empty flow. Example: steps [type 1 with 1 approver, type 1
     * with 2 approvers] give false, so checkAndSubmit asks the user to pick the approver.
     */
    public final boolean isSingleApprover() {
        for (int i = 0; i < flowList.size(); i++) {
            if (flowList.get(i).getApproveType() == 1 && (flowList.get(i).getApprovers().size() > 1)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The checks run in order, and only the first failing one shows a toast. When all pass, the
     * loading indicator appears and uploading starts with the disposal files; submitForm is not
     * called from here.
     */
    public final void checkAndSubmit() {
        if (cvName.getRightTextView().getText().toString().equals("请选择")) {
            ToastUtils.showToast("请选择车辆");
        } else if (cvClzw.getEditTextView().getText().toString().equals("")) {
            ToastUtils.showToast("请填写车辆座位");
        } else if (cvClnx.getEditTextView().getText().toString().equals("")) {
            ToastUtils.showToast("请填写车辆使用年限");
        } else if (!cvClnx.getEditTextView().getText().toString().equals("") && Integer.parseInt(cvClnx.getEditTextView().getText().toString()) < 1 || Integer.parseInt(cvClnx.getEditTextView().getText().toString()) > 30) {
            ToastUtils.showToast("使用年限不能为0年,且不能超过30年");
        } else if (cvClxslc.getEditTextView().getText().toString().equals("")) {
            ToastUtils.showToast("请填写车辆行驶里程");
        } else if (cvCllx.getRightTextView().getText().toString().equals("请选择")) {
            ToastUtils.showToast("请选择车辆类型");
        } else if (cvCzxs.getRightTextView().getText().toString().equals("请选择")) {
            ToastUtils.showToast("请选择处置方式");
        } else if (cvCzxs.getRightTextView().getText().toString().contains("拍卖") && cvPmgs.getRightTextView().getText().toString().equals("")) {
            ToastUtils.showToast("请选择拍卖公司");
        } else if (cvCzxs.getRightTextView().getText().toString().contains("报废") && cvPmgs.getRightTextView().getText().toString().equals("")) {
            ToastUtils.showToast("请选择报废公司");
        } else if (cvSqwjbt.getEditTextView().getText().toString().equals("")) {
            ToastUtils.showToast("请填写申请文件标题");
        } else if (disposalFileList.size() < 2) {
            ToastUtils.showToast("请上传车辆处置申请文件");
        } else if (cvCzxs.getRightTextView().getText().toString().contains("报废") && carFileList.size() <= 1) {
            ToastUtils.showToast("请上传行驶证复印件");
        } else if (cvCzxs.getRightTextView().getText().toString().contains("报废") && registerFileList.size() <= 1) {
            ToastUtils.showToast("请上传登记证复印件");
        } else if (cvCzxs.getRightTextView().getText().toString().contains("报废") && evaluateFileList.size() <= 1) {
            ToastUtils.showToast("请上传车辆注销证明");
        } else if (cvCzxs.getRightTextView().getText().toString().contains("拍卖") && carFileList.size() <= 1) {
            ToastUtils.showToast("请上传行驶证复印件");
        } else if (cvCzxs.getRightTextView().getText().toString().contains("拍卖") && registerFileList.size() <= 1) {
            ToastUtils.showToast("请上传登记证复印件");
        } else if (cvCzxs.getRightTextView().getText().toString().contains("拍卖") && evaluateFileList.size() <= 1) {
            ToastUtils.showToast("请上传评估报告");
        } else if (!isSingleApprover()) {
            ToastUtils.showToast("请选择自选审批人");
        } else {
            // Uploading begins with the disposal group. The license, register and evaluate uploads
            // are not started from this method; they are exposed through the accessors at the end
            // of the class.
            showLoading(getContext());
            uploadDisposalFiles();
        }
    }

    /**
     * Builds the request from current state. It joins licCopIds, regCopIds, evaluaReportIds and
     * disposalFileIds as they stand, so it has to run after the uploads have filled them.
     */
    public final void submitForm() {
        flowListPayload.clear();
        // Each flow step becomes a payload step carrying its type, its sign, a non-null info
        // string and its approvers' ids in list order.
        for (int i = 0; i < flowList.size(); i++) {
            List<String> Member = new ArrayList<>();
            AddFlowAndCopyBean.FlowListBean flowListBean = new AddFlowAndCopyBean.FlowListBean();
            flowListBean.setApproveType(flowList.get(i).getApproveType());
            if (flowList.get(i).getInfo() != null) {
                flowListBean.setInfo(flowList.get(i).getInfo());
            } else {
                flowListBean.setInfo("");
            }

            List<GetFlowDesign_Bean.RespInfoBean.FlowListBean.ApproversBean> approverList = flowList.get(i).getApprovers();
            for (int z = 0; z < approverList.size(); z++) {
                Member.add(approverList.get(z).getId());
            }
            flowListBean.setMember(Member);
            flowListBean.setSign(flowList.get(i).getSign());
            flowListPayload.add(flowListBean);
        }
        copyIds.clear();
        // Entries tagged addButton are skipped, so only real recipients' ids are sent.
        for (int j = 0; j < copyerList.size(); j++) {
            if (copyerList.get(j).getTag().equals("addButton")) {
                continue;
            } else {
                copyIds.add(copyerList.get(j).getId());
            }
        }
        AddFlowAndCopyBean addFlowAndCopyBean = new AddFlowAndCopyBean();
        addFlowAndCopyBean.setFlowList(flowListPayload);
        addFlowAndCopyBean.setCopyList(copyIds);

        BaofeiDataBean baofeiDataBean = new BaofeiDataBean();
        baofeiDataBean.setFileHeader(cvSqwjbt.getEditTextView().getText().toString());
        // Converts the displayed disposal label back to its code through the same table the
        // picker's choices came from. The text must still be one of that table's keys.
        baofeiDataBean.setApplyforScrapCar(CodeTables.disposalTypeToCode().get(cvCzxs.getRightTextView().getText().toString()).toString());
        baofeiDataBean.setCarPlateNum(selectedCar.getCarBaseId());
        baofeiDataBean.setCarSeats(cvClzw.getEditTextView().getText().toString());
        baofeiDataBean.setDurableYears(cvClnx.getEditTextView().getText().toString());
        baofeiDataBean.setRangeCar(cvClxslc.getEditTextView().getText().toString());
        // The company id is looked up by the name currently shown in cvPmgs, as filled by the
        // company callbacks.
        baofeiDataBean.setDisposalCompany(companyIdMap.get(cvPmgs.getRightTextView().getText().toString()));
        baofeiDataBean.setUnipprocessor(FileUtil.joinList(licCopIds));
        baofeiDataBean.setTransferCompany("");
        baofeiDataBean.setVehicleType("" + CodeTables.lookupCode(cvCllx.getRightTextView().getText().toString()));
        baofeiDataBean.setLicCop(FileUtil.joinList(licCopIds));
        baofeiDataBean.setEvaluaReport(FileUtil.joinList(evaluaReportIds));
        baofeiDataBean.setRegCop(FileUtil.joinList(regCopIds));
        baofeiDataBean.setCarDisposalFile(FileUtil.joinList(disposalFileIds));

        // Cleared first so that a repeated submit sends only these four keys. RequestBodyUtils
        // builds the JSON body from the map, nested beans included.
        requestParams.clear();
        requestParams.put("UserID", "0");
        requestParams.put("ApproveID", approveId);
        requestParams.put("FlowJsonData", addFlowAndCopyBean);
        requestParams.put("JsonData", baofeiDataBean);

        DownloadDialog.bindToActivity(this,
                        DownloadDialog.getApiService().submitBaoFei(RequestBodyUtils.buildJsonBodyWithGson(requestParams)))
                .subscribe(new BaoFeiCallback(this));
    }

    /**
     * Replaces the list with the files currently held by FileSelectionManager and appends an add
     * button while fewer than nine files are present. Example: 3 selected files give 4 entries,
     * while 9 give 9 entries and no button. With nothing selected, the list and grid are left as
     * they were.
     */
    public final void refreshFujianList(List<FileEntity> listUploadBean, UpLoadPaiCheWenJianAdapter upLoadWenJianAdapter) {
        if (FileSelectionManager.getInstance().selectedFiles.size() > 0) {
            listUploadBean.clear();
            for (int i = 0; i < FileSelectionManager.getInstance().selectedFiles.size(); i++) {
                listUploadBean.add(FileSelectionManager.getInstance().selectedFiles.get(i));
            }
            if (listUploadBean.size() < 9) {
                FileEntity uploadBean = new FileEntity(1, "", "");
                uploadBean.setTag("addButton");
                listUploadBean.add(uploadBean);
            }
            LogUtil.d("listUploadBean" + listUploadBean.toString());
            upLoadWenJianAdapter.setNewData(listUploadBean);
            upLoadWenJianAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1100 to 1400 match the codes given to the four adapters, so each result refreshes its
        // own grid; the resultCode is not checked for these.
        if (requestCode == 1100) {
            refreshFujianList(carFileList, fujianAdapter1);
        } else if (requestCode == 1200) {
            refreshFujianList(registerFileList, fujianAdapter2);
        } else if (requestCode == 1300) {
            refreshFujianList(evaluateFileList, fujianAdapter3);
        } else if (requestCode == 1400) {
            refreshFujianList(disposalFileList, fujianAdapter4);
        } else if (requestCode == 129 && resultCode == 1004) {
            try {
                tempCopyerList.clear();
                boolean ischongfu = false;
                Copy_People_Bean.RespInfoBean.OrgMemberBean orgMemberBean = (Copy_People_Bean.RespInfoBean.OrgMemberBean) data.getSerializableExtra("listOrgMemberBean");
                GetFlowDesign_Bean.RespInfoBean.CopyerListBean copyerListBean = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
                copyerListBean.setHead(orgMemberBean.getHead());
                copyerListBean.setId(orgMemberBean.getId());
                copyerListBean.setRealName(orgMemberBean.getName());
                copyerListBean.setTag(orgMemberBean.getTag());
                for (int i = 0; i < copyerList.size(); i++) {
                    // A duplicate, as judged by CopyerListBean.equals, ends the whole method
                    // through return and leaves the list unchanged.
                    if (copyerList.get(i).equals(copyerListBean)) {
                        ischongfu = true;
                        return;
                    }
                }
                if (!ischongfu) {
                    // Drops the last entry and appends the new recipient, then re-adds an add
                    // button only while the list exceeds the baseline by fewer than three.
                    // Example: baseline size 2 and [a, b, add] become [a, b, c]; 3 − 2 = 1 < 3, so
                    // the result is [a, b, c, add].
                    copyerList.remove(copyerList.size() - 1);
                    copyerList.add(copyerListBean);
                    if (copyerList.size() - originalCopyerList.size() < 3) {
                        GetFlowDesign_Bean.RespInfoBean.CopyerListBean copyerListBean1 = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
                        copyerListBean1.setTag("addButton");
                        copyerList.add(copyerListBean1);
                    }

                    chaoSongRenAdapter.setNewData(copyerList);
                    chaoSongRenAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                LogUtil.e(e.getMessage());
            }
        } else if (requestCode == 1009) {
            // Accepts only result code 100003 with a selectcar extra. The row then shows the plate
            // followed by the colour in parentheses, e.g. ABC123(blue).
            if (resultCode == 100003 && data.hasExtra("selectcar")) {
                selectedCar = (CarBean.DataBean) data.getSerializableExtra("selectcar");
                cvName.getRightTextView().setText(selectedCar.getCarPlateNum() + "(" + selectedCar.getCarPlateColor() + ")");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a still-visible popup so its window is not left attached to a destroyed
        // activity.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Queues one BaoFeiDataLoader task per file on the single-thread executor. The number 1 to 4
     * identifies the attachment group, matching the calls in the upload methods below.
     */
    public void uploadwenjian(String path, int categoryType) {
        executor.submit(new BaoFeiDataLoader(this, path, categoryType));
    }

    /**
     * Called with the chosen disposal method. 报废 and 拍卖 both show all three blocks and the
     * required marker and differ only in the third label; any other text hides blocks two and
     * three.
     */
    public final void updateFujianLabels(String typeName) {
        if (typeName.contains("报废")) {
            iv_bitians.setVisibility(View.VISIBLE);
            llFujian1.setVisibility(View.VISIBLE);
            llFujian2.setVisibility(View.VISIBLE);
            llFujian3.setVisibility(View.VISIBLE);
            tvFujina1Name.setText("行驶证复印件");
            tvFujina2Name.setText("登记证复印件");
            tvFujina3Name.setText("车辆注销证明");
        } else if (typeName.contains("拍卖")) {
            iv_bitians.setVisibility(View.VISIBLE);
            llFujian1.setVisibility(View.VISIBLE);
            llFujian2.setVisibility(View.VISIBLE);
            llFujian3.setVisibility(View.VISIBLE);
            tvFujina1Name.setText("行驶证复印件");
            tvFujina2Name.setText("登记证复印件");
            tvFujina3Name.setText("评估报告");
        } else {
            iv_bitians.setVisibility(View.INVISIBLE);
            llFujian1.setVisibility(View.VISIBLE);
            llFujian2.setVisibility(View.GONE);
            llFujian3.setVisibility(View.GONE);
            tvFujina1Name.setText("附件");
        }
    }

    /**
     * Resets the ids, snapshots carFileList and strips a trailing add button; a list holding only
     * the placeholder queues nothing. Example: [f1, f2, add] queues f1 and f2 with category 1. It
     * is the only one of these upload methods that shows the loading indicator.
     */
    public final void uploadLicenseFiles() {
        licCopIds.clear();
        licFileCopy.clear();
        this.licFileCopy.addAll(carFileList);
        if (this.licFileCopy.size() > 1) {
            if (licFileCopy.get(licFileCopy.size() - 1).getTag().equals("addButton")) {
                licFileCopy.remove(licFileCopy.size() - 1);
            }
            showLoading(getActivity());
            for (int i = 0; i < licFileCopy.size(); i++) {
                uploadwenjian(licFileCopy.get(i).getPath(), 1);
            }
        }
    }

    /**
     * Same steps as uploadLicenseFiles for the register group, using category 2 and without
     * showing the loading indicator.
     */
    public final void uploadRegisterFiles() {
        regCopIds.clear();
        regFileCopy.clear();
        this.regFileCopy.addAll(registerFileList);
        if (this.regFileCopy.size() > 1) {
            if (regFileCopy.get(regFileCopy.size() - 1).getTag().equals("addButton")) {
                regFileCopy.remove(regFileCopy.size() - 1);
            }
            for (int i = 0; i < regFileCopy.size(); i++) {
                uploadwenjian(regFileCopy.get(i).getPath(), 2);
            }
        }
    }

    /**
     * Unlike the other groups, an evaluation group with only its placeholder falls through to
     * uploadDisposalFiles, so the chain still reaches the disposal files.
     */
    public final void uploadEvaluateFiles() {
        evaluaReportIds.clear();
        evaluateFileCopy.clear();
        this.evaluateFileCopy.addAll(evaluateFileList);
        if (this.evaluateFileCopy.size() > 1) {
            if (evaluateFileCopy.get(evaluateFileCopy.size() - 1).getTag().equals("addButton")) {
                evaluateFileCopy.remove(evaluateFileCopy.size() - 1);
            }
            for (int i = 0; i < evaluateFileCopy.size(); i++) {
                uploadwenjian(evaluateFileCopy.get(i).getPath(), 3);
            }
        } else {
            uploadDisposalFiles();
        }
    }

    /**
     * Resets disposalFileIds, snapshots disposalFileList, strips a trailing add button, and queues
     * each remaining file with category 4.
     */
    public final void uploadDisposalFiles() {
        disposalFileIds.clear();
        disposalFileCopy.clear();
        this.disposalFileCopy.addAll(disposalFileList);
        if (this.disposalFileCopy.size() > 1) {
            if (disposalFileCopy.get(disposalFileCopy.size() - 1).getTag().equals("addButton")) {
                disposalFileCopy.remove(disposalFileCopy.size() - 1);
            }
            for (int i = 0; i < disposalFileCopy.size(); i++) {
                uploadwenjian(disposalFileCopy.get(i).getPath(), 4);
            }
        }
    }

    // Accessors used by the listener and callback classes
    public static void access$000(BaoFeiActivity x0) { x0.checkAndSubmit(); }
    public static void access$100(BaoFeiActivity x0, ArrayList x1, int x2, String x3) { x0.showPickerDialog(x1, x2, x3); }
    public static ArrayList access$200(BaoFeiActivity x0) { return x0.companyNames; }
    public static void access$300(BaoFeiActivity x0, String x1) { x0.updateFujianLabels(x1); }
    public static ShenPiRenAdapter access$500(BaoFeiActivity x0) { return x0.shenPiRenAdapter; }
    public static ChaoSongRenAdapter access$600(BaoFeiActivity x0) { return x0.chaoSongRenAdapter; }
    public static Handler access$700(BaoFeiActivity x0) { return x0.handler; }
    public static void access$800(BaoFeiActivity x0) { x0.submitForm(); }
    /**
     * The setter accessors return the value they assign, so a caller can assign and use the value
     * in one expression.
     */
    public static String access$902(BaoFeiActivity x0, String x1) { x0.currentTitle = x1; return x1; }
    public static String access$900(BaoFeiActivity x0) { return x0.currentTitle; }
    public static List access$1002(BaoFeiActivity x0, List x1) { x0.flowListOrigin = x1; return x1; }
    public static List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> access$1100(BaoFeiActivity x0) { return x0.flowListOrigin; }
    public static List access$1202(BaoFeiActivity x0, List x1) { x0.flowList = x1; return x1; }
    public static List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> access$1200(BaoFeiActivity x0) { return x0.flowList; }
    public static List access$1302(BaoFeiActivity x0, List x1) { x0.originalCopyerList = x1; return x1; }
    public static List access$1402(BaoFeiActivity x0, List x1) { x0.copyerList = x1; return x1; }
    public static List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> access$1400(BaoFeiActivity x0) { return x0.copyerList; }
    public static List access$1900(BaoFeiActivity x0) { return x0.licCopIds; }
    public static List access$2000(BaoFeiActivity x0) { return x0.regCopIds; }
    public static List access$2100(BaoFeiActivity x0) { return x0.evaluaReportIds; }
    public static List access$2200(BaoFeiActivity x0) { return x0.disposalFileIds; }
    public static PopupWindow access$2602(BaoFeiActivity x0, PopupWindow x1) { x0.popupWindow = x1; return x1; }
    public static void access$2700(BaoFeiActivity x0) { x0.uploadLicenseFiles(); }
    public static void access$2800(BaoFeiActivity x0) { x0.uploadRegisterFiles(); }
    public static void access$2900(BaoFeiActivity x0) { x0.uploadEvaluateFiles(); }
}
