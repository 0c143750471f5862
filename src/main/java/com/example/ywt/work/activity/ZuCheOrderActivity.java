/*
 * Collects a car rental request: the cart items and price passed in the intent, the start and
 * return times picked in a date dialog, the passenger's details, and the approval steps and copy
 * recipients loaded for an approval id kept in preferences. Approver and copy recipient lists live
 * in fields that separate listener and callback classes, each handed this activity, read and
 * replace through the static accessors at the end. Submission goes through upDataFlowList, which
 * rebuilds the approver payload and validates the form before calling submitOrder, which posts one
 * JSON body.
 */
package com.example.ywt.work.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.util.DateUtils;
import app.util.FileUtil;
import app.util.LogUtil;
import app.util.PrefsStore;
import app.util.ToastUtils;
import app.widget.DatePickerDialog;
import app.ui.listener.ChaoSongItemListener;
import app.ui.listener.GetFlowDesignCallback;
import app.ui.listener.OrderClickListener;
import app.ui.listener.ShenPiRenItemClickListener;
import app.ui.listener.DateSelectCallback;
import app.ui.listener.ZuCheOrderSubmitCallback;

import butterknife.Bind;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.adapter.ChaoSongRenAdapter;
import com.example.ywt.work.adapter.ShenPiRenAdapter;
import com.example.ywt.work.bean.AddFlowAndCopyBean;
import com.example.ywt.work.bean.Copy_People_Bean;
import com.example.ywt.work.bean.GetFlowDesign_Bean;
import com.example.ywt.work.bean.Selected_copy_Bean;
import com.example.ywt.work.bean.ShoppingCarDataBean;
import com.example.ywt.work.bean.StartAndEndPoint;
import com.example.ywt.work.bean.SubmitDriversBean;
import com.example.ywt.work.bean.ZuCheSubmitBean;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Acts as the click listener for the time rows, the two estimate tabs and the driver row
 * registered in initToolbar; ids not matched in onClick fall through to the default case and do
 * nothing.
 */
public class ZuCheOrderActivity extends ThemeActivity implements View.OnClickListener{

    @Bind(R.id.rg_select)
    public LinearLayout rgSelect; //包车 自驾单选框
    @Bind(R.id.title_bar)
    public TitleBar titleBar;
    @Bind(R.id.qishi_yearmonthdaty)
    public TextView qishiYearmonthdaty; //起始时间,年月日
    @Bind(R.id.qishitime)
    public TextView qishitime; //起始时间，包含星期数的时间
    @Bind(R.id.ll_usercar)
    public LinearLayout llUsercar; //用车时间布局
    @Bind(R.id.shijiancha)
    public TextView shijiancha; //用车时间布局 中间的时间差
    @Bind(R.id.jiantou)
    public ImageView jiantou; //中间那个箭头
    @Bind(R.id.ll_time)
    public LinearLayout llTime; //时间部分的总布局
    @Bind(R.id.jieshu_yearmonthdaty)
    public TextView jieshuYearmonthdaty; //还车时间，年月日
    @Bind(R.id.tv_jieshuTime)
    public TextView tv_jieshuTime;  //结束时间,包含星期数的时间
    @Bind(R.id.ll_returncar)
    public LinearLayout llReturncar; //还车时间布局
    @Bind(R.id.et_usecarname)
    public EditText etUsecarname;
    @Bind(R.id.cheliangshenqing2)
    public RelativeLayout cheliangshenqing2;
    @Bind(R.id.ycrsjh)
    public EditText ycrsjh;
    @Bind(R.id.ycsy)
    public EditText ycsy;
    @Bind(R.id.rl_cartype)
    public RelativeLayout rlCartype;
    @Bind(R.id.et_yjcfy)
    public TextView etYjcfy;
    @Bind(R.id.tv_yugu)
    public TextView tvYugu;
    @Bind(R.id.tv_shiji)
    public TextView tvShiji;
    @Bind(R.id.tv_select)
    public TextView tvSelect;
    @Bind(R.id.rl_driver)
    public RelativeLayout rlDriver;

    public DatePickerDialog datePicker;
    public String currentTime, maxTime;
    /**
     * Holds the steps as the flow design returned them, while flowListBeans holds the steps as
     * edited and later submitted.
     */
    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> asList = new ArrayList<>();//已有审批人列表
    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> flowListBeans = new ArrayList<>();//最新的审批人列表
    public ArrayList<StartAndEndPoint> startAndEndPoints = new ArrayList<>();
    public String approveId = "";
    public List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> asCopyerList = new ArrayList<>();  //已有抄送人列表
    public List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> copyerListBeans = new ArrayList<>();//最新的抄送人列表
    public List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> removeCopyerList = new ArrayList<>();//移除抄送人列表
    public List<Selected_copy_Bean> selecteds = new ArrayList<>(); //已选择的抄送人列表
    /**
     * Rebuilt from flowListBeans on every upDataFlowList call, even when validation then fails.
     */
    public List<AddFlowAndCopyBean.FlowListBean> list1 = new ArrayList<>(); //最终提交的审批人列表
    public List<String> actcopyList = new ArrayList<>();//最终提交的已存在的抄送人列表
    public ShenPiRenAdapter shenPiRenAdapter;
    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean.ApproversBean> selectList = new ArrayList<>();
    public ChaoSongRenAdapter chaoSongRenAdapter;
    public List<ZuCheSubmitBean.leaseInfo> info=new ArrayList<>();
    public List<SubmitDriversBean> drivers=new ArrayList<>();
    /**
     * 1 after tv_yugu is tapped, 0 after tv_shiji; submitOrder sends it as the isArrangeDriver
     * string.
     */
    public int ischeliang=1;
    public String ischange="2";
    /**
     * Lease count as text, replaced through setLeaseNumber and parsed as an int in upDataFlowList
     * before submitting.
     */
    public String number="1";
    public EditText et_metres; //公里数
    public EditText et_mark; //备注
    public String totalPrice;
    public RecyclerView shenpirenRecycle;
    public RecyclerView chaosongrenRecycle;
    /**
     * Reused for every submit and cleared first, so no key from an earlier attempt survives.
     */
    public Map<String, Object> applyMap = new HashMap<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_zuche;
    }


    @Override
    public void initView2(Bundle savedInstanceState) {
        // initToolbar runs first because it looks up the recycler views and edit texts that
        // initData and submitOrder read. initIntent then fills etYjcfy, and initTime writes the
        // default times into the bound text views.
        initToolbar();
        initIntent();
        initTime();

    }

    public final void initIntent() {
        // Falls back to an empty id when the preference is absent; the value is sent both in the
        // flow design request and as approveId on submit.
        approveId = PrefsStore.getValue("ZucheApproId", "").toString();
        if (getIntent().hasExtra("listGood")) {
            //传过来的商品列表
            goodsList = (List<ShoppingCarDataBean.DatasBean>) getIntent().getSerializableExtra("listGood");
            LogUtil.i("listGood" + goodsList.toString());
            // Builds one leaseInfo per store and one carInfo per goods item. For example, two
            // stores holding three and one items give info two entries whose carInfo lists have
            // three and one elements.
            for (int i = 0; i < goodsList.size(); i++) {
                ZuCheSubmitBean.leaseInfo info1=new ZuCheSubmitBean.leaseInfo();
                info1.setD_companyName(goodsList.get(i).getStore_name());
                info1.setCompanyId(goodsList.get(i).getStore_id());
                List<ZuCheSubmitBean.leaseInfo.carInfo> carInfo_list=new ArrayList<>();
                for (int j = 0; j < goodsList.get(i).getGoods().size(); j++) {
                   LogUtil.i("name"+goodsList.get(i).getGoods().get(j).getGoods_name());
                   ZuCheSubmitBean.leaseInfo.carInfo carinfo=new ZuCheSubmitBean.leaseInfo.carInfo();
                   carinfo.setCarBrand(goodsList.get(i).getGoods().get(j).getCarBrand());
                   // The series field is filled with the goods id.
                   carinfo.setCarSeries(goodsList.get(i).getGoods().get(j).getGoods_id());
                   carinfo.setNum(goodsList.get(i).getGoods().get(j).getGoods_num());
                   carinfo.setD_price(goodsList.get(i).getGoods().get(j).getGoods_price());
                   carinfo.setD_carName(goodsList.get(i).getGoods().get(j).getGoods_name());
                    carInfo_list.add(carinfo);
               }
                info1.setCarInfo(carInfo_list);
                info.add(info1);
            }
        }
        // Without this extra totalPrice stays null, and submitOrder then puts a null vehicleCost
        // into the request map.
        if (getIntent().hasExtra("total_price")) {
            //总价
            totalPrice = getIntent().getStringExtra("total_price");
            etYjcfy.setText(totalPrice);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both adapters are created and attached before loadFlowDesign, so the flow design request
        // starts only once both lists have adapters in place.
        chaoSongRenAdapter = new ChaoSongRenAdapter(this);
        setupCopyerRecycler(chaosongrenRecycle, chaoSongRenAdapter);
        shenPiRenAdapter = new ShenPiRenAdapter(this);
        setupApproverRecycler(shenpirenRecycle, shenPiRenAdapter);
        loadFlowDesign("2");
    }

    /**
     * 初始化标题栏的样式样
     */
    public final void initToolbar() {
        titleBar.setTitle("租车");
        titleBar.showBackTitle(this, "租车");
        // The submit action's listener receives this activity.
        titleBar.showCreatAction("提交", new OrderClickListener(this));       //提交菜单
        rlDriver.setOnClickListener(this);
        llUsercar.setOnClickListener(this);
        llReturncar.setOnClickListener(this);
        // These views are looked up here rather than bound, so they stay null until initToolbar
        // has run.
        shenpirenRecycle = (RecyclerView) findView(R.id.approver_recycler);
        chaosongrenRecycle = (RecyclerView) findView(R.id.copyer_recycler);
        et_mark = (EditText) findView(R.id.remarksEdit);
        tvYugu.setOnClickListener(this);
        tvShiji.setOnClickListener(this);
        et_metres = (EditText) findView(R.id.et_metres);

    }


    /**
     * 初始化起止时间数据
     */
    public final void initTime() {
        // The substrings below depend on this exact pattern: in a yyyy-MM-dd HH:mm string,
        // characters 5–7 are the month, 8–10 the day and 11–16 the HH:mm time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date tempDate;
        try {
            // Parsing and reformatting yields the latest time the picker may offer; if parsing
            // throws, maxTime keeps its previous value.
            tempDate = sdf.parse("2050-01-01 00:00");
            maxTime = sdf.format(tempDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // DateFormat.format accepts a Number and treats it as epoch milliseconds.
        currentTime = sdf.format(Long.valueOf(System.currentTimeMillis()));
        //起始时间
        startTime = currentTime;
        userTime = startTime;
        String qiTime = startTime.substring(11, 16);      //试图显示的起始时间
        // Renders the month and day as MM月dd日, while the next line prefixes the HH:mm time with
        // the weekday from DateUtils.
        String qiyearmonthdaty = startTime.substring(5, 7) + "月" + startTime.substring(8, 10) + "日";  //试图显示的起始月日
        qishiYearmonthdaty.setText(qiyearmonthdaty);
        qishitime.setText(DateUtils.getWeekday(startTime) + qiTime);

        //结束时间
        endTime = currentTime;
        returnTime=endTime;
        String endTime1 = endTime.substring(11, 16);      //试图显示的结束时间
        String endyearmonthdaty = endTime.substring(5, 7) + "月" + endTime.substring(8, 10) + "日";//试图显示的结束月日
        jieshuYearmonthdaty.setText(endyearmonthdaty);
        tv_jieshuTime.setText(DateUtils.getWeekday(endTime) + endTime1);

        // Refreshed so that later pickers open at the time this method finished rather than when
        // it started.
        currentTime = sdf.format(Long.valueOf(System.currentTimeMillis()));
    }

    /**
     * 日期选择器
     *
     * @param type 时间类型
     */
    public final void showDatePicker(int type, String startTime) {
        //选择年月日时分，最晚可选到maxTime
        datePicker = new DatePickerDialog(getContext(), new DateSelectCallback(this, type), startTime, maxTime);
        // Only builds and configures the dialog; each caller then calls show with the same initial
        // value. The type, 1 for start and 2 for return, goes to DateSelectCallback together with
        // this activity.
        datePicker.setShowTime(true);
        datePicker.setLoop(true);
    }

    //起始时间、回车时间
    public String startTime = "", endTime = "", userTime = "", returnTime = "";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_returncar: //还车时间，从起始时间开始选
                // startTime is empty only before initTime has run. Otherwise the return picker
                // opens at the chosen start time.
                if (startTime.equals("")) {
                    showDatePicker(2, currentTime);
                    datePicker.show(currentTime);
                } else {
                    showDatePicker(2, startTime);
                    datePicker.show(startTime);
                }
                break;
            case R.id.ll_usercar:  //起始时间
                // The start picker always opens at currentTime as last set by initTime, not at a
                // previously chosen start.
                showDatePicker(1, currentTime);
                datePicker.show(currentTime);
                break;
            case R.id.tv_driver_appoint: //指定司机
                // Launches driver selection with request code 1001.
                Intent driverIntent = new Intent(this, DriverSelecterActivity.class);
                startActivityForResult(driverIntent, 1001);
                break;
            case R.id.tv_shiji:
                // Highlights the tapped tab and resets the other one to grey text on white, so
                // exactly one of the two looks selected.
                tvShiji.setBackgroundResource(R.drawable.apply_btn_selected);
                tvShiji.setTextColor(Color.parseColor("#FFFFFF"));
                tvYugu.setTextColor(Color.parseColor("#999999"));
                tvYugu.setBackgroundColor(Color.parseColor("#FFFFFF"));
                ischeliang=0;
                break;
            case R.id.tv_yugu:
                tvYugu.setBackgroundResource(R.drawable.apply_btn_selected);
                tvYugu.setTextColor(Color.parseColor("#FFFFFF"));
                tvShiji.setTextColor(Color.parseColor("#999999"));
                tvShiji.setBackgroundColor(Color.parseColor("#FFFFFF"));
                ischeliang=1;
                break;
            default:
                break;
        }
    }

    /*************************审批人设置 Start*************************/
    public final void loadFlowDesign(String ischeak) {
        // The loading indicator is shown before the request. bindToActivity ties the request to
        // this activity, and the response goes to GetFlowDesignCallback.
        showLoading(this);
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService()
                .getFlowDesign(approveId, ischeak))
                .subscribe(new GetFlowDesignCallback(this));
    }

    public final void setupApproverRecycler(RecyclerView approverRecycler, ShenPiRenAdapter shenpirenadapter) {
        // Four avatars per row, with more loading once five items remain.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 4);
        approverRecycler.setLayoutManager(linearLayoutManager);
        shenpirenadapter.bindToRecyclerView(approverRecycler);
        shenpirenadapter.setPreLoadNumber(5);
        shenpirenadapter.setOnItemClickListener(new ShenPiRenItemClickListener(this,shenpirenadapter));

    }

    public final void setupCopyerRecycler(RecyclerView copyerRecycler, ChaoSongRenAdapter chaoSongRenAdapter) {
        ChaoSongRenAdapter ccrAdapter = chaoSongRenAdapter;
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 4);
        copyerRecycler.setLayoutManager(linearLayoutManager);
        ccrAdapter.bindToRecyclerView(copyerRecycler);
        ccrAdapter.setPreLoadNumber(5);
        ccrAdapter.setListener(new ChaoSongItemListener(this,chaoSongRenAdapter));
    }
    /***************************审批人信息 End***************************/


    /**
     * 检查 自选审批节点， 必须有且只能选一个审批人
     */
    public final boolean checkSelfSelectedApprovers() {
        // Returns false only when a step of approve type 1 holds more than one approver. A type-1
        // step with no approvers passes, as do steps of every other type.
        for (int i = 0; i < flowListBeans.size(); i++) {
            if (flowListBeans.get(i).getApproveType() == 1) {
                if (flowListBeans.get(i).getApprovers().size() > 1) {
                    //自选有且只能选择一个审批人
                    Log.e("自选审批人", "false");
                    return false;
                }
            }
        }
        return true;
    }


    public List<ShoppingCarDataBean.DatasBean> goodsList=new ArrayList<>();  //商品列表

    public final void upDataFlowList() {
        list1.clear();
        // Each step keeps its type, sign and info (null becomes ""), and its approvers become a
        // list of ids in display order. For example, a step with approvers A then B gives member
        // [idA, idB].
        for (int i = 0; i < flowListBeans.size(); i++) {
            List<String> temp = new ArrayList<>();
            AddFlowAndCopyBean.FlowListBean b = new AddFlowAndCopyBean.FlowListBean();
            b.setApproveType(flowListBeans.get(i).getApproveType());
            if (flowListBeans.get(i).getInfo() != null) {
                b.setInfo(flowListBeans.get(i).getInfo());
            } else {
                b.setInfo("");
            }

            List<GetFlowDesign_Bean.RespInfoBean.FlowListBean.ApproversBean> m = flowListBeans.get(i).getApprovers();
            for (int j = 0; j < m.size(); j++) {
                temp.add(m.get(j).getId());
            }
            b.setMember(temp);
            b.setSign(flowListBeans.get(i).getSign());
            list1.add(b);
        }

        // Checks run in this order, and only the first failure shows a message. Name, reason and
        // mileage are rejected only when exactly empty, so spaces pass; the phone is checked with
        // FileUtil.isPhoneNumber.
        if(etUsecarname.getText().toString().equals("")){
            ToastUtils.showToast("请填写乘车人姓名");
        }else if(!FileUtil.isPhoneNumber(ycrsjh.getText().toString())){
            ToastUtils.showToast("请填写正确的乘车人手机号");
        }else if(ycsy.getText().toString().equals("")){
            ToastUtils.showToast("请填写乘车人事由");
        }else if(et_metres.getText().toString().equals("")){
            ToastUtils.showToast("请填写预计里程数");
        }else if(!checkSelfSelectedApprovers()){   //检测自选审批人
            Toast.makeText(this, "审批人必填", Toast.LENGTH_SHORT).show();
        }else{
            // A non-numeric number makes parseInt throw NumberFormatException here; zero passes,
            // and only a negative count blocks submission.
            if(Integer.parseInt(number)<0){
                ToastUtils.showToast("请选择正确时间");
            }else{
                submitOrder(); //提交订单
            }
        }
    }

    /**
     * 提交申请
     */
    public final void submitOrder() {
        // The list is rebuilt from the displayed copy recipients, skipping the tile tagged
        // addButton, so only real recipient ids are submitted.
        actcopyList.clear();
        for (int i = 0; i < copyerListBeans.size(); i++) {
            if (copyerListBeans.get(i).getTag().equals("addButton")) {
                continue;
            } else {
                actcopyList.add(copyerListBeans.get(i).getId());
            }
        }
         Gson gson=new Gson();
        ZuCheSubmitBean zuCheSubmitBean=new ZuCheSubmitBean();
        //用车时间 -- 还车时间
        zuCheSubmitBean.setUserTime(userTime+":00");
        zuCheSubmitBean.setReturnTime(returnTime+":00");
        zuCheSubmitBean.setIsArrangeDriver(String.valueOf(ischeliang));
        zuCheSubmitBean.setLeaseInfo(info);
        zuCheSubmitBean.setReason(ycsy.getText().toString());
        zuCheSubmitBean.setUserPhone(ycrsjh.getText().toString());
        zuCheSubmitBean.setUserName(etUsecarname.getText().toString());
        zuCheSubmitBean.setLeaseNumber(number);
        zuCheSubmitBean.setMileage(et_metres.getText().toString());

        AddFlowAndCopyBean n = new AddFlowAndCopyBean();
        n.setFlowList(list1);
        n.setCopyList(actcopyList);

        showLoading(this);
        applyMap.clear();
        applyMap.put("approveId", approveId);
        applyMap.put("vehicleUser", etUsecarname.getText().toString());
        applyMap.put("remark",et_mark.getText().toString());
        // The rental details go in as a JSON string built here, while flowJsonData is put as the
        // bean itself and left to buildJsonBodyWithGson to serialize with the rest of the map.
        applyMap.put("vehicleCause", gson.toJson(zuCheSubmitBean));
        applyMap.put("flowJsonData", n);
        applyMap.put("vehicleCost", totalPrice);
        // The response goes to ZuCheOrderSubmitCallback with this activity, after showLoading
        // above.
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService()
                .submitLease(RequestBodyUtils.buildJsonBodyWithGson(applyMap)))
                .subscribe(new ZuCheOrderSubmitCallback(this));

    }

    //选择抄送人后返回，把选中的人加入抄送人列表
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the contact picker result, request 129 with result 1004, is handled; every other
        // result is ignored.
        if (requestCode == 129 && resultCode == 1004) {
            //调联系人时返回的results
            try {
                removeCopyerList.clear();
                Copy_People_Bean.RespInfoBean.OrgMemberBean data2 = null;
                boolean ischongfu = false;
                data2 = (Copy_People_Bean.RespInfoBean.OrgMemberBean) data.getSerializableExtra("listOrgMemberBean");
                GetFlowDesign_Bean.RespInfoBean.CopyerListBean temp = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
                temp.setHead(data2.getHead());
                temp.setId(data2.getId());
                temp.setRealName(data2.getName());
                temp.setTag(data2.getTag());

                // Duplicates are detected with the bean's equals, and the method returns before
                // the list is changed.
                for (int i = 0; i < copyerListBeans.size(); i++) {
                    if (copyerListBeans.get(i).equals(temp)) {
                        ToastUtils.showToast("抄送人已存在不可重复添加");
                        return;
                    }
                }


                if (!ischongfu) {
                    // Assumes the last entry is the add tile: it is removed, the new person
                    // appended, and a tile re-added only while fewer than three recipients exceed
                    // the fixed ones. With one fixed recipient, the third person added gives 4 − 1
                    // = 3, so no tile is added and no more can be picked.
                    copyerListBeans.remove(copyerListBeans.size() - 1);
                    copyerListBeans.add(temp);
                    if (copyerListBeans.size() - asCopyerList.size() < 3) {
                        GetFlowDesign_Bean.RespInfoBean.CopyerListBean writeCC = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
                        writeCC.setTag("addButton");
                        copyerListBeans.add(writeCC);
                    }
                    chaoSongRenAdapter.setNewData(copyerListBeans);
                    chaoSongRenAdapter.notifyDataSetChanged();
                }

            } catch (Exception e) {
                LogUtil.e(e.getMessage());
            }
        }
    }

    // Static accessors used by the listeners and callbacks of this screen.

    public static ShenPiRenAdapter getApproverAdapter(ZuCheOrderActivity activity) {
        // Each accessor takes the activity explicitly so that the listener and callback classes
        // can reach its state.
        return activity.shenPiRenAdapter;
    }

    public static ChaoSongRenAdapter getCopyerAdapter(ZuCheOrderActivity activity) {
        return activity.chaoSongRenAdapter;
    }

    /**
     * The approver steps shown and submitted.
     */
    public static List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> getFlowList(ZuCheOrderActivity activity) {
        return activity.flowListBeans;
    }

    public static void setFlowList(ZuCheOrderActivity activity, List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> flowListBeans) {
        // Replaces the reference, so later calls to upDataFlowList and submitOrder read whichever
        // list was set last.
        activity.flowListBeans = flowListBeans;
    }

    /**
     * The approver steps as the flow design returned them.
     */
    public static List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> getSavedFlowList(ZuCheOrderActivity activity) {
        return activity.asList;
    }

    public static void setSavedFlowList(ZuCheOrderActivity activity, List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> asList) {
        activity.asList = asList;
    }

    /**
     * The copy recipients shown, ending with the add tile.
     */
    public static List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> getCopyerList(ZuCheOrderActivity activity) {
        return activity.copyerListBeans;
    }

    public static void setCopyerList(ZuCheOrderActivity activity, List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> copyerListBeans) {
        // The list passed in is what onActivityResult edits, so it should end with the addButton
        // tile.
        activity.copyerListBeans = copyerListBeans;
    }

    /**
     * The copy recipients the flow design fixes, which cannot be removed.
     */
    public static void setSavedCopyerList(ZuCheOrderActivity activity, List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> asCopyerList) {
        // The size of this list is the base that the limit of three added copy recipients is
        // counted from.
        activity.asCopyerList = asCopyerList;
    }

    public static void setLeaseNumber(ZuCheOrderActivity activity, String number) {
        // Must be integer text, since upDataFlowList parses it and blocks only negative values.
        activity.number = number;
    }

    public static void checkOrder(ZuCheOrderActivity activity) {
        // Runs the whole validate-then-submit path; nothing is sent unless every check in
        // upDataFlowList passes.
        activity.upDataFlowList();
    }
}
