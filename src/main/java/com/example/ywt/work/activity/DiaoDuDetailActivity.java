/*
 * Shows one vehicle-use record, passed in through the launching intent, as a read-only detail
 * screen and then fetches its apply information from the server. initView2 reads the record into
 * dataBean and prepares two recycler views: a vertical approval list and a four-column copy-to
 * grid. initData then fills the bound fields from dataBean and starts the request, whose result
 * goes to DiaoDuDetailCallback. initData depends on initView2 having run, because both fillFields
 * and the request read dataBean. Static accessors at the end expose the record, presenter,
 * adapters and list fields to code holding an activity reference.
 */
package com.example.ywt.work.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.DownloadDialog;
import app.ui.listener.DiaoDuDetailCallback;
import app.ui.listener.DiaoDuDetailClickListener;
import app.util.ImageLoader;
import app.util.PopupManager;
import app.util.PrefsStore;

import butterknife.Bind;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.CustomInputView;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.adapter.ShenPiXiangQingChaoSongRendapter;
import com.example.ywt.work.adapter.ShenPiXiangQingShenPiRendapter;
import com.example.ywt.work.bean.DiaoDuBean2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DiaoDuDetailActivity extends ThemeActivity {
    @Bind(R.id.cv_ycbm)
    public CustomInputView cvYcbm;
    @Bind(R.id.cv_cph)
    public CustomInputView cvCph;
    @Bind(R.id.cv_ycr)
    public CustomInputView cvYcr;
    @Bind(R.id.cv_ycrdh)
    public CustomInputView cvYcrdh;
    @Bind(R.id.cv_ycqy)
    public CustomInputView cvYcqy;
    @Bind(R.id.cv_ycsy)
    public TextView cvYcsy;
    @Bind(R.id.cv_ccrs)
    public CustomInputView cvCcrs;
    @Bind(R.id.cv_ccsj)
    public CustomInputView cvCcsj;
    @Bind(R.id.cv_yjhcsj)
    public CustomInputView cvYjhcsj;
    @Bind(R.id.cv_ccdd)
    public CustomInputView cvCcdd;
    @Bind(R.id.cv_mdd)
    public CustomInputView cvMdd;
    @Bind(R.id.cv_beizhu)
    public TextView cvBeizhu;
    @Bind(R.id.titleBar)
    public TitleBar titleBar;
    @Bind(R.id.iv_car)
    public ImageView ivCar;
    @Bind(R.id.cv_gqf)
    public CustomInputView cvGqf;
    @Bind(R.id.cv_dqmblc)
    public CustomInputView cvDqmblc;
    @Bind(R.id.cv_jyfy)
    public CustomInputView cvJyfy;
    @Bind(R.id.cv_jyss)
    public CustomInputView cvJyss;
    @Bind(R.id.cv_jsyxm)
    public CustomInputView cvJsyxm;
    @Bind(R.id.cv_jsysjh)
    public CustomInputView cvJsysjh;
    @Bind(R.id.cv_jszh)
    public CustomInputView cvJszh;
    @Bind(R.id.cv_cksj)
    public CustomInputView cvCksj;
    @Bind(R.id.cv_rksj)
    public CustomInputView cvRksj;
    @Bind(R.id.cv_xgxczt)
    public CustomInputView cvXgxczt;
    @Bind(R.id.cv_yxgxc)
    public CustomInputView cvYxgxc;


    /**
     * These lists start empty and are replaced wholesale through setApprovalList and setCcList
     * rather than filled in place.
     */
    public List<Map<String, Object>> approvalList = new ArrayList<>();
    public List<Map<String, Object>> ccList = new ArrayList<>();
    public ShenPiXiangQingShenPiRendapter approvalAdapter;
    public ShenPiXiangQingChaoSongRendapter ccAdapter;
    public PopupManager presenter;

    /**
     * These are looked up with findView in initView2 rather than bound through ButterKnife, so the
     * view binder neither sets nor clears them.
     */
    public RecyclerView approvalRecycler, ccRecycler;

    /**
     * Null until initView2 runs, and still null if the intent had no "data" extra.
     */
    public DiaoDuBean2.DataBean dataBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_diaodu_detail;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        presenter = new PopupManager();
        dataBean = (DiaoDuBean2.DataBean) getIntent().getSerializableExtra("data");
        titleBar.showBackTitle(this, "调度详情");

        approvalRecycler = (RecyclerView) findView(R.id.approval_recycler);
        ccRecycler = (RecyclerView) findView(R.id.cc_recycler);

        // Each helper creates its adapter and attaches it to the given recycler, so
        // approvalAdapter and ccAdapter are non-null only after these two calls.
        initApprovalList(approvalRecycler);
        initCcList(ccRecycler);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The fields are filled from the intent's record before the request starts, so they do not
        // wait on the server.
        fillFields();
        loadApplyInfo();
    }

    /**
     * Copies the record into the bound views, calling showView on each CustomInputView after
     * setting its right-hand text. The whole body runs inside one try block, so the first failing
     * read, such as one on a null dataBean, ends the method there, and views set before that point
     * keep their values.
     */
    public final void fillFields() {
        try {
            cvYcbm.getRightTextView().setText(dataBean.getCarDepName());
            cvYcbm.showView();
            cvCph.getRightTextView().setText(dataBean.getCarPlateNum());
            cvCph.showView();
            cvYcr.getRightTextView().setText(dataBean.getCarPeople());
            cvYcr.showView();
            cvYcrdh.getRightTextView().setText(dataBean.getCarPeoplePhone());
            cvYcrdh.showView();
            // special dispatch mode hides the toll, mileage and fuel fields
            if ((int)PrefsStore.getValue("specDispatch",0)==1){
                // carArea 1 and 2 select the in-area and out-of-area labels, and any other value,
                // such as 0 or 3, falls to the emergency label. The other branch uses the same
                // three-way split with longer labels.
                if (dataBean.getCarArea() ==1){
                    cvYcqy.getRightTextView().setText("区域内");
                }else if (dataBean.getCarArea() ==2){
                    cvYcqy.getRightTextView().setText("区域外");
                }else {
                    cvYcqy.getRightTextView().setText("紧急派车");
                }
                cvGqf.setVisibility(View.GONE);
                cvDqmblc.setVisibility(View.GONE);
                cvJyfy.setVisibility(View.GONE);
                cvJyss.setVisibility(View.GONE);
            }else {
                if (dataBean.getCarArea() ==1){
                    cvYcqy.getRightTextView().setText("省/市/县域内派车");
                }else if (dataBean.getCarArea() ==2){
                    cvYcqy.getRightTextView().setText("省/市/县域外派车");
                }else {
                    cvYcqy.getRightTextView().setText("紧急派车");
                }
                // String concatenation turns whatever getBridgeFee returns into a String for
                // setText, so a null object value would show as the text null.
                cvGqf.getRightTextView().setText("" + dataBean.getBridgeFee());
                cvGqf.showView();
                cvDqmblc.getRightTextView().setText("" + dataBean.getMileage());
                cvDqmblc.showView();
                cvJyfy.getRightTextView().setText("" + dataBean.getFuelFee());
                cvJyfy.showView();
                cvJyss.getRightTextView().setText("" + dataBean.getOilNumber());
                cvJyss.showView();
            }
            // showView is called once after either branch, so the area row shows in both modes
            // while the four cost rows are hidden only in special mode.
            cvYcqy.showView();
            cvYcsy.setText(dataBean.getCarThings());

            cvCcrs.getRightTextView().setText(dataBean.getPassengers());
            cvCcrs.showView();
            cvCcsj.getRightTextView().setText(dataBean.getOutCarTime());
            cvCcsj.showView();
            // The estimated return time is set here, but its showView call comes after the
            // ride-place row. A null ride place leaves that row's text as the layout had it.
            cvYjhcsj.getRightTextView().setText(dataBean.getEstBackCarTime());

            if (dataBean.getRidePlace() != null)
                cvCcdd.getRightTextView().setText(dataBean.getRidePlace());
            cvCcdd.showView();
            cvYjhcsj.showView();
            cvMdd.getRightTextView().setText(dataBean.getDestination());
            cvMdd.showView();
            cvBeizhu.setText(dataBean.getRemark());

            ImageLoader.loadImage(this, dataBean.getCarLFront(), ivCar);
            ivCar.setOnClickListener(new DiaoDuDetailClickListener(this));

            // The driver and car out/back time rows all use this pattern: a null value is written
            // as an empty string, so the row is still shown but blank.
            if (dataBean.getDriverName()!=null){
                cvJsyxm.getRightTextView().setText(dataBean.getDriverName());
            }else {
                cvJsyxm.getRightTextView().setText("");
            }
            cvJsyxm.showView();
            if (dataBean.getDriverPhone()!=null){
                cvJsysjh.getRightTextView().setText(dataBean.getDriverPhone());
            }else {
                cvJsysjh.getRightTextView().setText("");
            }
            cvJsysjh.showView();
            if (dataBean.getDriverCardId()!=null){
                cvJszh.getRightTextView().setText(dataBean.getDriverCardId());
            }else {
                cvJszh.getRightTextView().setText("");
            }
            cvJszh.showView();
            if (dataBean.getCarOutTime()!=null){
                cvCksj.getRightTextView().setText(dataBean.getCarOutTime());
            }else {
                cvCksj.getRightTextView().setText("");
            }
            cvCksj.showView();
            if (dataBean.getCarBackTime()!=null){
                cvRksj.getRightTextView().setText(dataBean.getCarBackTime());
            }else {
                cvRksj.getRightTextView().setText("");
            }
            cvRksj.showView();

            // Both rows are made visible before the status check, so only the null-status branch
            // can hide the changed-address row.
            cvXgxczt.showView();
            cvYxgxc.showView();
            // Status is compared as a string. "1" to "4" pick the in-review, approved, rejected
            // and revoked labels. Any other non-null value leaves the row's text unchanged, and
            // null gives the label for no requested trip change.
            if (dataBean.getStatus()!=null){
                if (dataBean.getStatus().equals("1")){
                    cvXgxczt.getRightTextView().setText("审批中");
                }else if (dataBean.getStatus().equals("2")){
                    cvXgxczt.getRightTextView().setText("已通过");
                }else if (dataBean.getStatus().equals("3")){
                    cvXgxczt.getRightTextView().setText("已驳回");
                }else if (dataBean.getStatus().equals("4")){
                    cvXgxczt.getRightTextView().setText("已撤销");
                }
            }else {
                cvYxgxc.setVisibility(View.GONE);
                cvXgxczt.getRightTextView().setText("未申请修改行程");
            }
            // The change address is written even when its row was hidden above, and left untouched
            // when null.
            if (dataBean.getChangeAddress()!=null){
               cvYxgxc.getRightTextView().setText(dataBean.getChangeAddress());
            }
        } catch (Exception e) {
            // incomplete data leaves the remaining fields unset
        }
    }

    /**
     * Shows ThemeActivity's loading indicator and then requests the apply information for
     * dataBean's apply id. The observable is wrapped by DownloadDialog.bindToActivity with this
     * activity before a DiaoDuDetailCallback holding this activity subscribes.
     */
    public final void loadApplyInfo() {
        ThemeActivity.showLoading(this);
        DownloadDialog.bindToActivity(this,
                DownloadDialog.getApiService().getApplyInfo(dataBean.getApplyInfoID()))
                .subscribe(new DiaoDuDetailCallback(this));
    }


    /**
     * The layout manager is set before the adapter is bound to the recycler; the default
     * LinearLayoutManager lays items out vertically.
     */
    public final void initApprovalList(RecyclerView recyclerView) {
        approvalAdapter = new ShenPiXiangQingShenPiRendapter(this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        approvalAdapter.bindToRecyclerView(recyclerView);
        approvalAdapter.setPreLoadNumber(5);
    }

    public final void initCcList(RecyclerView recyclerView) {
        ccAdapter = new ShenPiXiangQingChaoSongRendapter(this);
        // Copy-to entries are laid out four per row, so ten entries give three rows of 4, 4 and 2.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(layoutManager);
        ccAdapter.bindToRecyclerView(recyclerView);
        ccAdapter.setPreLoadNumber(5);
    }

    /**
     * The setters below replace the list field and return the same list they were given, so a
     * caller can assign it and use it in one expression.
     */
    public static DiaoDuBean2.DataBean getData(DiaoDuDetailActivity activity) {
        return activity.dataBean;
    }

    public static List setApprovalList(DiaoDuDetailActivity activity, List list) {
        activity.approvalList = list;
        return list;
    }

    public static PopupManager getPresenter(DiaoDuDetailActivity activity) {
        return activity.presenter;
    }

    public static List setCcList(DiaoDuDetailActivity activity, List list) {
        activity.ccList = list;
        return list;
    }

    public static List getApprovalList(DiaoDuDetailActivity activity) {
        return activity.approvalList;
    }

    public static ShenPiXiangQingShenPiRendapter getApprovalAdapter(DiaoDuDetailActivity activity) {
        return activity.approvalAdapter;
    }

    public static List getCcList(DiaoDuDetailActivity activity) {
        return activity.ccList;
    }

    public static ShenPiXiangQingChaoSongRendapter getCcAdapter(DiaoDuDetailActivity activity) {
        return activity.ccAdapter;
    }
}
