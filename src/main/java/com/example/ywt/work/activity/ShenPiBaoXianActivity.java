/*
 * Runs an insurance approval form: it reads the approval id and company from preferences and the
 * launching intent, requests the approval flow for that id, and shows approvers and copy
 * recipients in two four-column grids. Vehicle, photo and copy-recipient pickers report back
 * through onActivityResult, which updates the fields and lists. checkInput, also reachable through
 * validateAndSubmit, validates the form and the approver steps before submitApprove turns the
 * fields, steps and copy ids into one request map. Listener and callback classes receive the
 * activity itself and work on its public fields and static accessors.
 */
package com.example.ywt.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.e.a.a.MediaResultParser;
import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.ui.listener.ShenPiBaoXianCopyerAdapterListener;
import app.ui.listener.ShenPiBaoXianCallback;
import app.ui.listener.ShenPiBaoXianSubmitCallback;
import app.ui.listener.ShenPiBaoXianSubmitClickListener;
import app.ui.listener.ShenPiItemClickListener;
import app.util.FileUtil;
import app.util.ImageLoader;
import app.util.LogUtil;
import app.util.PhotoHelper;
import app.util.PrefsStore;
import app.util.ToastUtils;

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
import com.example.ywt.work.bean.BaoXianFeiYongBean;
import com.example.ywt.work.bean.BaoXianSubmitBean;
import com.example.ywt.work.bean.CarBean;
import com.example.ywt.work.bean.CarBrandBean;
import com.example.ywt.work.bean.Copy_People_Bean;
import com.example.ywt.work.bean.GetFlowDesign_Bean;
import com.example.ywt.work.bean.Selected_copy_Bean;
import com.example.ywt.work.bean.StartAndEndPoint;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 *保险申批
 *
 */
public class ShenPiBaoXianActivity extends ThemeActivity {
    @Bind(R.id.title_bar)
    public TitleBar titleBar;
    @Bind(R.id.cv_syr)
    public CustomInputView cvSyr;
    @Bind(R.id.cv_fqrdh)
    public CustomInputView cv_fqrdh;
    @Bind(R.id.cv_syrsfzh)
    public CustomInputView cvSyrsfzh;
    @Bind(R.id.cv_syrdz)
    public CustomInputView cvSyrdz;
    @Bind(R.id.cv_syrdh)
    public CustomInputView cvSyrdh;
    @Bind(R.id.cv_cph)
    public CustomInputView cvCph;
    @Bind(R.id.cv_bxmd)
    public CustomInputView cvBxmd;
    @Bind(R.id.cv_jyqxslc)
    public CustomInputView cvJyqxslc;
    @Bind(R.id.iv_bxrzjz)
    public ImageView ivBxrzjz;
    @Bind(R.id.iv_clzp)
    public ImageView ivClzp;
    @Bind(R.id.iv_xsbz)
    public ImageView ivXsbz;
    @Bind(R.id.ll_remark)
    public LinearLayout llRemark;
    @Bind(R.id.remarksEdit)
    public EditText remarksEdit;
    /**
     * These two have no binding annotation; initViews looks them up by id, so they stay null until
     * initViews has run, and the setup calls in initData(Bundle) depend on that.
     */
    public RecyclerView shenPiRecycler;
    public RecyclerView chaoSongRecycler;
    @Bind(R.id.ry_xiazhong)
    public RecyclerView ryXiazhong;
    public ShenPiRenAdapter shenPiAdapter;

    public ChaoSongRenAdapter chaoSongAdapter;
    /**
     * Set by the vehicle picker result; its car base id is copied into getCarBrandId, which
     * submitApprove sends as the car base id.
     */
    public CarBean.DataBean carBean;
    public List<CarBrandBean.DataBean> carBrands = new ArrayList<>();
    /**
     * Read from preferences in initData(); loadFlowDesign and submitApprove both send it, so it
     * stays empty until initData() has run.
     */
    public String shenpi_id = "";
    public ArrayList<String> Shenpi_label = new ArrayList<>();
    public List<String> myShen_type = new ArrayList<>();
    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> approversLists = new ArrayList<>();
    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> addApproversLists = new ArrayList<>();//审批人Bean集合
    public ArrayList<StartAndEndPoint> startAndEndPoints = new ArrayList<>();
    /**
     * The copy-recipient result treats the last entry of this list as a placeholder: it removes
     * that entry before appending and adds a new addButton entry only while fewer than three
     * entries exceed copyer_Be.
     */
    public List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> copyerList = new ArrayList<>();
    public List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> copyer_Beans = new ArrayList<>();
    public List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> copyer_Be = new ArrayList<>();
    public List<Selected_copy_Bean> selected_copy_beans = new ArrayList<>();
    public List<AddFlowAndCopyBean.FlowListBean> flowList = new ArrayList<>();
    public List<String> Copy_peopleId = new ArrayList<>();
    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean.ApproversBean> selectPeopleslist = new ArrayList<>();

    public String getCarBrandId = "";
    public String commpany_name = "";
    public String commpanyId = "";
    //其它参数
    public List<BaoXianFeiYongBean> baoXianFeiYongList = new ArrayList<>();
    public List<String> baoXianTypeIds = new ArrayList<>();
    /**
     * Request body map, cleared and refilled on every submit so that keys from an earlier attempt
     * do not linger.
     */
    public Map<String, Object> bmiMap = new HashMap<>();
    /**
     * Overwritten by each photo pick; only the path of its first item is used.
     */
    public List<LocalMedia> selectList = new ArrayList<>();
    public String userHeadPath = "";
    public String mainCarPath = "";
    public String cardImgPath = "";
    public String carModel = "";
    public String insuranceSelect = "";
    public String remarks = "";

    /**
     * Request codes 27, 28 and 29 tell onActivityResult which photo view a picker result belongs
     * to, and 1009 marks the vehicle picker.
     */
    @OnClick({R.id.cv_cph, R.id.iv_bxrzjz, R.id.iv_xsbz, R.id.iv_clzp})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.cv_cph:
                Intent intent = new Intent(this, SelectvehicleActivity.class);
                intent.putExtra("shenpi_id", shenpi_id);
                startActivityForResult(intent, 1009);
                break;
            case R.id.iv_bxrzjz:
                PhotoHelper.openPicker(this, 27);
                break;
            case R.id.iv_xsbz:
                PhotoHelper.openPicker(this, 28);
                break;
            case R.id.iv_clzp:
                PhotoHelper.openPicker(this, 29);
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_insurance;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        // Lets the layout draw under the status bar and asks for dark status bar icons before the
        // views are set up.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        initViews();
        initData();
    }

    /**
     * The company name and id come from the companyName and companyId intent extras; the name is
     * shown on cvBxmd, and both are sent again in submitApprove.
     */
    public final void initData() {
        shenpi_id = PrefsStore.getValue("BaoXianApproId", "").toString();
        commpany_name = getIntent().getStringExtra("companyName");
        commpanyId = getIntent().getStringExtra("companyId");
        cvBxmd.getRightTextView().setText(commpany_name);
    }


    /**
     * Registers the submit action on the title bar and hides the remark row, so remarksEdit is not
     * shown.
     */
    public final void initViews() {
        titleBar.showBackTitle(this, "保险");
        titleBar.setLightTheme();
        titleBar.showCreatAction("提交", new ShenPiBaoXianSubmitClickListener(this));
        shenPiRecycler = (RecyclerView) findView(R.id.recycler_shenpi);
        chaoSongRecycler = (RecyclerView) findView(R.id.ry_chaosongren);
        llRemark.setVisibility(View.GONE);
    }

    /**
     * Both adapters are created and attached before the flow request starts; this method relies on
     * initViews having already found both recyclers.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        //初始化抄送人Adapter
        chaoSongAdapter = new ChaoSongRenAdapter(this);
        setupChaoSongRecycler(chaoSongRecycler, chaoSongAdapter);
        //初始化审批人Adapter
        shenPiAdapter = new ShenPiRenAdapter(this);
        setupShenPiRecycler(shenPiRecycler, shenPiAdapter);
        //根据审批ID获取审批人和抄送人
        loadFlowDesign();
    }

    /**
     * Shows the loading indicator, then requests the flow design for shenpi_id with the second
     * argument "2". The request is tied to this activity, and the response goes to
     * ShenPiBaoXianCallback together with the activity.
     */
    public final void loadFlowDesign() {
        ThemeActivity.showLoading(this);// 显示Loading动画
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getFlowDesign(shenpi_id, "2")).subscribe(new ShenPiBaoXianCallback(this));
    }

    /**
     * Four columns, with item clicks sent to ShenPiItemClickListener, which receives both the
     * activity and this adapter.
     */
    public final void setupShenPiRecycler(RecyclerView recyclerView, ShenPiRenAdapter shenPiAdapter) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        shenPiAdapter.bindToRecyclerView(recyclerView);
        shenPiAdapter.setPreLoadNumber(5);
        shenPiAdapter.setOnItemClickListener(new ShenPiItemClickListener(this, shenPiAdapter));
    }

    /**
     * Same four-column grid as the approver grid, but the copy adapter gets its own listener
     * object instead of an item click listener.
     */
    public final void setupChaoSongRecycler(RecyclerView recyclerView, ChaoSongRenAdapter chaoSongAdapter) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        chaoSongAdapter.bindToRecyclerView(recyclerView);
        chaoSongAdapter.setPreLoadNumber(5);
        chaoSongAdapter.setListener(new ShenPiBaoXianCopyerAdapterListener(this, chaoSongAdapter));
    }

    //检查审批人是否都合法
    public final boolean checkApprovers() {
        // Only steps with approveType 1 are checked, and such a step fails when it holds more than
        // one approver; an empty step list passes. For example, a type 1 step with 1 approver plus
        // a type 2 step with 3 approvers returns true, while a type 1 step with 2 approvers
        // returns false.
        for (int i = 0; i <addApproversLists.size(); i++) {
            if (addApproversLists.get(i).getApproveType() == 1) {//代表自选负责人
                if (addApproversLists.get(i).getApprovers().size() > 1) {
                    Log.e("自选审批人", "false");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Checks run in order, and only the first failure is shown: the vehicle field still showing
     * its 请选择 text, then an empty cvSyr, then an empty cvSyrdh. The phone text is only tested for
     * emptiness. Approvers are checked last, and nothing is sent unless every check passes.
     */
    public final void checkInput() {
        if (cvCph.getRightTextView().getText().toString().equals("请选择")) {
            ToastUtils.showToast("请选择车辆");
        } else if (cvSyr.getEditTextView().getText().toString().equals("")) {
            ToastUtils.showToast("请填写经办人名称");
        } else if (cvSyrdh.getEditTextView().getText().toString().equals("")) {
            ToastUtils.showToast("请填写正确的经办人电话");
        } else {
            if (!checkApprovers()) {
                Toast.makeText(ShenPiBaoXianActivity.this, "审批人必填", Toast.LENGTH_SHORT).show();
                return;
            }
            submitApprove();
        }
    }

    //提交审批
    public final void submitApprove() {
        // Each step becomes a FlowListBean with its approveType, its info (an empty string when
        // null), its sign, and the ids of its approvers in list order; for example, a step whose
        // approvers have ids a and b gives member [a, b].
        flowList.clear();
        for (int i = 0; i < addApproversLists.size(); i++) {
            List<String> member = new ArrayList<>();
            AddFlowAndCopyBean.FlowListBean flowListBean = new AddFlowAndCopyBean.FlowListBean();
            flowListBean.setApproveType(addApproversLists.get(i).getApproveType());
            if (addApproversLists.get(i).getInfo() != null)
                flowListBean.setInfo(addApproversLists.get(i).getInfo());
            else flowListBean.setInfo("");
            List<GetFlowDesign_Bean.RespInfoBean.FlowListBean.ApproversBean> approvers = addApproversLists.get(i).getApprovers();
            for (int j = 0; j < approvers.size(); j++) {
                member.add(approvers.get(j).getId());
            }
            flowListBean.setMember(member);
            flowListBean.setSign(addApproversLists.get(i).getSign());
            flowList.add(flowListBean);
        }
        // Copy ids are gathered in display order; getTag is dereferenced for every entry, so each
        // entry in copyerList needs a non-null tag.
        Copy_peopleId.clear();
        for (int i = 0; i < copyerList.size(); i++) {
            // Skips the "addButton" placeholder, which stays in copyerList, so the adapter's list
            // keeps the button after a submit.
            if (copyerList.get(i).getTag().equals("addButton")) {
                continue;
            } else {
                Copy_peopleId.add(copyerList.get(i).getId());
            }
        }
        // insuranceInfo goes into the map as a JSON string made here, whereas flowJsonData goes in
        // as the bean itself and is left for RequestBodyUtils.buildJsonBodyWithGson to turn into
        // the body.
        Gson gson = new Gson();
        BaoXianSubmitBean baoXianSubmitBean = new BaoXianSubmitBean();
        baoXianSubmitBean.setCarBaseId(getCarBrandId);
        baoXianSubmitBean.setCompanyName(commpany_name);
        baoXianSubmitBean.setInsuranceCompanyId(commpanyId);
        baoXianSubmitBean.setAgent(cvSyr.getEditTextView().getText().toString());
        baoXianSubmitBean.setAgentPhone(cvSyrdh.getEditTextView().getText().toString());
        AddFlowAndCopyBean bean = new AddFlowAndCopyBean();
        bean.setFlowList(flowList);
        bean.setCopyList(Copy_peopleId);
        bmiMap.clear();
        bmiMap.put("approveId", shenpi_id);
        bmiMap.put("carNumber", cvCph.getRightTextView().getText().toString());
        bmiMap.put("insuranceInfo", gson.toJson(baoXianSubmitBean));
        // The selected insurance type ids are joined into one string with a comma separator.
        bmiMap.put("insuranceType", FileUtil.join(baoXianTypeIds,","));
        bmiMap.put("flowJsonData", bean);
        // The request is tied to this activity through bindToActivity, and its result goes to
        // ShenPiBaoXianSubmitCallback.
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().submitInsuranceApprove(RequestBodyUtils.buildJsonBodyWithGson(bmiMap))).subscribe(new ShenPiBaoXianSubmitCallback(this));
    }

    /**
     * RESULT_OK results are matched only against the photo request codes. The copy-recipient
     * branch (0x81 with 1004) and the vehicle branch (1009 with 100003) are reached only through
     * those custom result codes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 27: // 保险人证件照
                    // Only the first selected item is used; its path is kept in userHeadPath and
                    // loaded into ivBxrzjz, and the other two cases fill mainCarPath with ivXsbz
                    // and cardImgPath with ivClzp the same way.
                    selectList = MediaResultParser.parseResult(data);
                    userHeadPath = selectList.get(0).getPath();
                    ImageLoader.loadImage(this, userHeadPath, ivBxrzjz);
                    break;
                case 28: // 行驶本照片
                    selectList = MediaResultParser.parseResult(data);
                    mainCarPath = selectList.get(0).getPath();
                    ImageLoader.loadImage(this, mainCarPath, ivXsbz);
                    break;
                case 29: // 车辆照片
                    selectList = MediaResultParser.parseResult(data);
                    cardImgPath = selectList.get(0).getPath();
                    ImageLoader.loadImage(this, cardImgPath, ivClzp);
                    break;
            }
        } else if (requestCode == 0x81 && resultCode == 1004) {//保险选择抄送人，
            try {
                copyer_Beans.clear();//重置下选择人合集
                boolean ischongfu = false;
                // The returned member becomes a copy-recipient entry with its head, id, name and
                // tag, which is then compared by equals against every current entry; a match shows
                // a toast and leaves the list unchanged.
                Copy_People_Bean.RespInfoBean.OrgMemberBean bean = (Copy_People_Bean.RespInfoBean.OrgMemberBean) data.getSerializableExtra("listOrgMemberBean");
                GetFlowDesign_Bean.RespInfoBean.CopyerListBean copyerListBean = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
                copyerListBean.setHead(bean.getHead());
                copyerListBean.setId(bean.getId());
                copyerListBean.setRealName(bean.getName());
                copyerListBean.setTag(bean.getTag());
                for (int i = 0; i < copyerList.size(); i++) {
                    if (copyerList.get(i).equals(copyerListBean)) {
                        ToastUtils.showToast("抄送人已存在不可重复添加");
                        return;
                    }
                }
                if (!ischongfu) {
                    // With copyer_Be of size 1 and a list [preset, add], the first pick gives size
                    // 2, and 2-1=1, so a placeholder is added. The second pick gives size 3, and
                    // 3-1=2, so one is added again. The third gives size 4, and 4-1=3, so no
                    // placeholder follows.
                    copyerList.remove(copyerList.size() - 1);
                    copyerList.add(copyerListBean);
                    if (copyerList.size() - copyer_Be.size() < 3) {// 只能添加3次
                        GetFlowDesign_Bean.RespInfoBean.CopyerListBean putin = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
                        putin.setTag("addButton");
                        copyerList.add(putin);
                    }
                    chaoSongAdapter.setNewData(copyerList);//刷新Recycler
                    chaoSongAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                LogUtil.logError(e.getMessage());
            }
        } else if (requestCode == 1009 && resultCode == 100003) {//选择车辆带返
            // Without the selectcar extra, the previous vehicle stays. With it, the field shows
            // the plate number followed by the colour in parentheses, so plate P and colour C give
            // P(C).
            if (data.hasExtra("selectcar")) {
                carBean = (CarBean.DataBean) data.getSerializableExtra("selectcar");
                cvCph.getRightTextView().setText(carBean.getCarPlateNum() + "(" + carBean.getCarPlateColor() + ")");
                getCarBrandId = carBean.getCarBaseId();
            }
        }
    }

    // 静态访问方法: addApproversLists is the copy the approver adapter shows and submits,
    // approversLists the flow design as received; copyer_Be keeps the preset copy recipients.
    public static List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> getFlowList(ShenPiBaoXianActivity activity) {
        // Returns the live list, so changes made by the caller show up in the approver steps that
        // submitApprove sends.
        return activity.addApproversLists;
    }
    /**
     * Replaces the field and returns the list it was given; nothing else, such as the approver
     * adapter, is updated here.
     */
    public static List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> setFlowList(ShenPiBaoXianActivity activity, List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> list) {
        return activity.addApproversLists = list;
    }
    public static List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> getOriginalFlowList(ShenPiBaoXianActivity activity) {
        return activity.approversLists;
    }
    public static List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> setOriginalFlowList(ShenPiBaoXianActivity activity, List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> list) {
        return activity.approversLists = list;
    }
    public static List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> getCopyerList(ShenPiBaoXianActivity activity) {
        return activity.copyerList;
    }
    /**
     * submitApprove and onActivityResult both read copyerList directly, so a list set here takes
     * part in both.
     */
    public static List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> setCopyerList(ShenPiBaoXianActivity activity, List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> list) {
        return activity.copyerList = list;
    }
    /**
     * Setting copyer_Be changes the base that onActivityResult subtracts when deciding whether to
     * add another placeholder.
     */
    public static List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> setOriginalCopyerList(ShenPiBaoXianActivity activity, List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> list) {
        return activity.copyer_Be = list;
    }
    public static ShenPiRenAdapter getShenPiAdapter(ShenPiBaoXianActivity activity) {
        return activity.shenPiAdapter;
    }
    public static ChaoSongRenAdapter getChaoSongAdapter(ShenPiBaoXianActivity activity) {
        return activity.chaoSongAdapter;
    }
    /**
     * Runs the full validation and, only if it passes, the submission.
     */
    public static void validateAndSubmit(ShenPiBaoXianActivity activity) {
        activity.checkInput();
    }
}
