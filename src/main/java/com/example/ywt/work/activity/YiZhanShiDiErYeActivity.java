/*
 * Second step of one-stop travel: it shows the traveller details and trip list passed from the
 * first step, then collects the per-stop car and hotel choices. Those choices arrive as EventBus
 * events and are written onto the adapter's items. When the submit bar is tapped and every stop
 * that needs a car or hotel has one, it opens the approver picker with request code 129. A result
 * code of 1004 starts onActivityResult, which rebuilds the flow and per-stop approval beans,
 * totals the cost and posts everything through submitApprove.
 */
package com.example.ywt.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.ui.listener.YiZhanShiDiErYeCallback;
import app.util.LogUtil;
import app.util.PopupManager;
import app.util.PrefsStore;
import app.util.ToastUtils;

import butterknife.Bind;
import butterknife.OnClick;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.BottomBar;
import com.example.ywt.view.CustomInputView;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.adapter.YiZhanShiDiErYeAdapter;
import com.example.ywt.work.bean.AddFlowAndCopyBean2;
import com.example.ywt.work.bean.Copy_People_Bean;
import com.example.ywt.work.bean.YiZhanShiCarMessageBean;
import com.example.ywt.work.bean.YiZhanShiShenPiBean;
import com.example.ywt.work.bean.YiZhanShiTuJingDianBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description:一站式出行，选择审批人并提交
 */
public class YiZhanShiDiErYeActivity extends ThemeActivity {

    //自定义标题栏
    @Bind(R.id.titlebar)
    public TitleBar titlebar;
    //姓名
    @Bind(R.id.cv_name)
    public CustomInputView cvName;
    //手机号
    @Bind(R.id.cv_car_type)
    public CustomInputView cvCarType;
    //身份证号
    @Bind(R.id.cv_sfzh)
    public CustomInputView cvSfzh;
    //行程recyclerview
    @Bind(R.id.rv_xingcheng)
    public RecyclerView rvXingcheng;
    //提交
    @Bind(R.id.tijiao)
    public BottomBar tijiao;
    //新增行程
    @Bind(R.id.btn_add)
    public TextView btn_add;

    /**
     * Replaced in initRecycler by the list from the "data" extra, and read by the completeness
     * check and by onActivityResult.
     */
    public List<YiZhanShiTuJingDianBean> trips = new ArrayList<>();


    public PopupManager popupManager;
    //适配器
    public YiZhanShiDiErYeAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_xiugai_xingcheng;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        /**
         * 修改状态栏文字颜色
         */
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // initView and initRecycler both use views bound before initView2 runs, and initRecycler
        // also needs the intent extras.
        initView();

        popupManager = new PopupManager();

        initRecycler();
    }


    public final void initView() {
        titlebar.showBackTitle(this, "一站式出行");
        titlebar.setLightTheme();
        tijiao.setTitle("选择审批人");
        // The extra keys "nama", "phone" and "sfzh" must match the ones the first step puts into
        // its intent.
        fillInput(cvName, getIntent().getStringExtra("nama"));
        fillInput(cvCarType, getIntent().getStringExtra("phone"));
        fillInput(cvSfzh, getIntent().getStringExtra("sfzh"));
        // Stops cannot be added on this page, so the add button is hidden.
        btn_add.setVisibility(View.GONE);
    }

    /**
     * Runs on the main thread, so the adapter can be changed directly. Type 2 records a hotel
     * choice on the stop at adapterPosition; any other type records a car choice with its remark
     * and cost.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(YiZhanShiCarMessageBean event) {
        if (event.getType() == 2) {
            adapter.getData().get( event.getAdapterPosition()).setHasTotel(true);
            adapter.getData().get(event.getAdapterPosition()).setHotelIntentBean(event.getHotelIntentBean());
            // A full refresh is used instead of notifyItemChanged, so every row rebinds.
            adapter.notifyDataSetChanged();
        } else {
            adapter.getData().get( event.getAdapterPosition()).setHasSelectCar(true);
            adapter.getData().get(event.getAdapterPosition()).setZuCheSubmitBean(event.getZuCheSubmitBean());
            adapter.getData().get(event.getAdapterPosition()).setRemark(event.getRemark());
            adapter.getData().get(event.getAdapterPosition()).setVehicleCost(event.getVehicleCost());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Makes the input display-only: it is neither clickable nor focusable, so the prefilled value
     * cannot be edited.
     */
    public final void fillInput(CustomInputView cv, String s) {
        cv.getEditTextView().setClickable(false);
        cv.getEditTextView().setFocusable(false);
        cv.getEditTextView().setText(s);
    }

    public final void initRecycler() {
        // Unchecked cast of the serialized extra; if the extra is absent, trips becomes null and
        // the later trips.size() calls throw.
        trips = (List<YiZhanShiTuJingDianBean>) getIntent().getSerializableExtra("data");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvXingcheng.setLayoutManager(layoutManager);
        adapter = new YiZhanShiDiErYeAdapter(this);
        adapter.bindToRecyclerView(rvXingcheng);

        adapter.setNewData(trips);
        adapter.notifyDataSetChanged();
    }


    @OnClick(R.id.tijiao)
    public void onViewClicked() {
        // Example: a stop with isSelectCar true but isHasSelectCar false makes the check fail, and
        // only the toast is shown.
        if (isAllSelectionsComplete()) {
            Intent intent = new Intent(YiZhanShiDiErYeActivity.this, ChaoSongSelectActivity.class);
            intent.putExtra("tagType", "yzs");
            // 129 is the request code that onActivityResult matches, together with result code
            // 1004.
            startActivityForResult(intent, 129);
        } else {
            ToastUtils.showToast("请完善信息");
        }

    }

    /**
     * 检查需要租车和住宿的行程是否都已选择车辆和酒店
     */
    public final boolean isAllSelectionsComplete() {
        // Returns false at the first stop that wants a car without one chosen, or wants a hotel
        // without one chosen. An empty list returns true.
        for (int i = 0; i < trips.size(); i++) {
            if ((trips.get(i).isSelectCar() && !trips.get(i).isHasSelectCar()) ||
                    (trips.get(i).isZhuSu() && !trips.get(i).isHasTotel())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Stays empty: onActivityResult clears it and adds nothing, so the copy list is sent with no
     * names.
     */
    public List<String> copyPeopleNames = new ArrayList<>();
    public List<AddFlowAndCopyBean2.FlowListBean> flowList = new ArrayList<>();
    /**
     * Holds the chosen approver's id and is handed by reference to the single flow item as its
     * member list.
     */
    public List<String> memberIds = new ArrayList<>();

    public AddFlowAndCopyBean2 flowData;

    public List<YiZhanShiShenPiBean> wayPlaces = new ArrayList<>();
    public Gson gson = new Gson();
    /**
     * Reset to 0 on each approver result before the hotel and car costs are added up again.
     */
    public double totalCost = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from the approver picker (request 129) returning 1004 builds and submits
        // the approval. Other results are ignored.
        if (requestCode == 129 && resultCode == 1004) {
            try {
                showLoading(this);
                // All accumulators are cleared first, so picking an approver a second time does
                // not append duplicate stops, members or cost.
                flowList.clear();
                memberIds.clear();
                copyPeopleNames.clear();
                wayPlaces.clear();
                totalCost = 0;
                // If data is null or lacks this extra, the resulting exception is caught below and
                // nothing is submitted.
                Copy_People_Bean.RespInfoBean.OrgMemberBean listOrgMemberBean = (Copy_People_Bean.RespInfoBean.OrgMemberBean) data.getSerializableExtra("listOrgMemberBean");
                AddFlowAndCopyBean2.FlowListBean flowItem = new AddFlowAndCopyBean2.FlowListBean();
                memberIds.add(listOrgMemberBean.getId());
                // Exactly one flow step is built, with approveType 1 and the one chosen member.
                flowItem.setApproveType(1);
                flowItem.setInfo(listOrgMemberBean.getName());
                flowItem.setMember(memberIds);
                flowList.add(flowItem);

                // Each stop in trips becomes one YiZhanShiShenPiBean in wayPlaces, in the same
                // order.
                for (int i = 0; i < trips.size(); i++) {
                    YiZhanShiShenPiBean yiZhanShiShenPiBean = new YiZhanShiShenPiBean();
                    yiZhanShiShenPiBean.setAreaId(trips.get(i).getOrgCode());
                    yiZhanShiShenPiBean.setLeaveTM(trips.get(i).getEndTime());
                    // areaName, and hotelName at the hotel step, must be set on the car bean
                    // before it is serialised to JSON below, or they would be missing from
                    // vehicleCause.
                    // A stop without a rented car has no car bean (and no vehicleCause to name).
                    if (trips.get(i).getZuCheSubmitBean() != null) {
                        trips.get(i).getZuCheSubmitBean().setAreaName(trips.get(i).getAreaName());
                    }
                    // Non-hotel stops send "0" and empty strings for every hotel field, not nulls.
                    if (trips.get(i).isZhuSu()) {
                        yiZhanShiShenPiBean.setIsHotel("1");
                        yiZhanShiShenPiBean.setRoomPrice(String.valueOf(trips.get(i).getHotelIntentBean().getRoomPrice()));
                        yiZhanShiShenPiBean.setHotelId(trips.get(i).getHotelIntentBean().getHotelId());
                        yiZhanShiShenPiBean.setRoomType(trips.get(i).getHotelIntentBean().getRoomType());
                        yiZhanShiShenPiBean.setHotleCost(String.valueOf(trips.get(i).getHotelIntentBean().getHotleCost()));
                        yiZhanShiShenPiBean.setHotelStartTM(trips.get(i).getHotelIntentBean().getHotelStartTM());
                        yiZhanShiShenPiBean.setHotelEndTM(trips.get(i).getHotelIntentBean().getHotelEndTM());
                        yiZhanShiShenPiBean.setDayNumber(String.valueOf(trips.get(i).getHotelIntentBean().getDayNumber()));
                        if (trips.get(i).getZuCheSubmitBean() != null) {
                            trips.get(i).getZuCheSubmitBean().setHotelName(trips.get(i).getHotelIntentBean().getHotelName());
                        }

                        // Example: a hotel cost of 300 plus a vehicle cost of "150" on the same
                        // stop adds 450 to totalCost.
                        totalCost += trips.get(i).getHotelIntentBean().getHotleCost();
                    } else {
                        yiZhanShiShenPiBean.setIsHotel("0");
                        yiZhanShiShenPiBean.setRoomPrice("");
                        yiZhanShiShenPiBean.setHotelId("");
                        yiZhanShiShenPiBean.setRoomType("");
                        yiZhanShiShenPiBean.setHotleCost("");
                        yiZhanShiShenPiBean.setHotelStartTM("");
                        yiZhanShiShenPiBean.setHotelEndTM("");
                        yiZhanShiShenPiBean.setDayNumber("");
                    }
                    if (trips.get(i).isSelectCar()) {
                        yiZhanShiShenPiBean.setIsLeaseCar("1");
                        yiZhanShiShenPiBean.setVehicleCause(gson.toJson(trips.get(i).getZuCheSubmitBean()));
                        // Double.parseDouble throws on a null or non-numeric vehicle cost. The
                        // catch below then logs it, and submitApprove is skipped.
                        totalCost += Double.parseDouble(trips.get(i).getVehicleCost());
                    } else {
                        yiZhanShiShenPiBean.setIsLeaseCar("0");
                        yiZhanShiShenPiBean.setVehicleCause("");
                    }
                    yiZhanShiShenPiBean.setRemark(trips.get(i).getRemark());
                    // Sent for every stop, car or not, with whatever value the stop holds.
                    yiZhanShiShenPiBean.setVehicleCost(trips.get(i).getVehicleCost());

                    wayPlaces.add(yiZhanShiShenPiBean);
                }
                flowData = new AddFlowAndCopyBean2();
                flowData.setFlowList(flowList);
                // Set to the list cleared above, so the request carries an empty copy list.
                flowData.setCopyList(copyPeopleNames);

                submitApprove();

            } catch (Exception e) {
                // Only the message is logged, and no request is sent for this result.
                LogUtil.logError(e.getMessage());
            }
        }
    }

    /**
     * Reused for each submission and cleared at the start of submitApprove, so no key from an
     * earlier attempt remains.
     */
    public Map<String, Object> params = new HashMap<>();

    /**
     * Requires onActivityResult to have filled wayPlaces, flowData and totalCost first. The map is
     * sent as a Gson-built JSON body.
     */
    public final void submitApprove() {
        params.clear();
        // PrefsStore returns the "" default when no id is stored, and toString turns the stored
        // value into the string the request sends.
        params.put("approveId", PrefsStore.getValue("YiZhanShiApproId", "").toString());
        params.put("realName", getIntent().getStringExtra("nama"));
        params.put("phone", getIntent().getStringExtra("phone"));
        params.put("idNumber", getIntent().getStringExtra("sfzh"));
        params.put("wayPlace", wayPlaces);//行程集合
        params.put("flowJsonData", flowData);
        params.put("totalCost", totalCost);//金额合计

        // bindToActivity wraps the API call for this activity, and YiZhanShiDiErYeCallback
        // receives the response.
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().submitYiZhanShiApprove(RequestBodyUtils.buildJsonBodyWithGson(params))).subscribe(new YiZhanShiDiErYeCallback(this));
    }
}
