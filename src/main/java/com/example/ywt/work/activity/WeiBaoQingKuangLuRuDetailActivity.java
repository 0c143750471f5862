/*
 * Shows one repair or maintenance record from the intent as a read-only form. initView2 calls
 * readIntent, which reads the "data" bean and "query_type" and then calls bindData. bindData picks
 * one of two label sets, fills the right-hand text of each CustomInputView, loads three images and
 * keeps their URLs. Tapping an image opens its stored URL in a popup through PopupManager.
 * initData is empty, so all filling happens during view setup.
 */
package com.example.ywt.work.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.ImageLoader;
import app.util.PopupManager;
import app.util.CodeTables;

import butterknife.Bind;
import butterknife.OnClick;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.CustomInputView;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.bean.QingKuangLuRuWeiBaoBean;

public class WeiBaoQingKuangLuRuDetailActivity extends ThemeActivity{

    @Bind(R.id.toobar)
    public TitleBar toobar;
    @Bind(R.id.cv_cph)
    public CustomInputView cvCph;
    @Bind(R.id.cv_cllx)
    public CustomInputView cvCllx;
    @Bind(R.id.cv_rlzl)
    public CustomInputView cvRlzl;
    @Bind(R.id.cv_pl)
    public CustomInputView cvPl;
    @Bind(R.id.cv_jbr)
    public CustomInputView cvJbr;
    @Bind(R.id.cv_jbrlxfs)
    public CustomInputView cvJbrlxfs;
    @Bind(R.id.cv_ccsj)
    public CustomInputView cvCcsj;
    @Bind(R.id.cv_yjhcsj)
    public CustomInputView cvYjhcsj;
    @Bind(R.id.cv_jyz)
    public CustomInputView cvJyz;
    @Bind(R.id.cv_sqsj)
    public CustomInputView cvSqsj;
    @Bind(R.id.cv_shsj)
    public CustomInputView cvShsj;
    @Bind(R.id.cv_dqlcs)
    public CustomInputView cvDqlcs;
    @Bind(R.id.cv_jyhlcs)
    public CustomInputView cvJyhlcs;
    @Bind(R.id.cv_wbje)
    public CustomInputView cvWbje;

    @Bind(R.id.iv_bd1)
    public ImageView ivBd1;
    @Bind(R.id.iv_bd2)
    public ImageView ivBd2;
    @Bind(R.id.iv_bd3)
    public ImageView ivBd3;

    @Bind(R.id.remarks_edit)
    public EditText remarksEdit;
    @Bind(R.id.ll_remark)
    public LinearLayout llRemark;


    /**
     * Taken from the "data" extra. It must be present, because bindData reads it without a null
     * check.
     */
    public QingKuangLuRuWeiBaoBean.DataBean dataBean;
    public String queryType;
    public PopupManager imageHelper;
    @Bind(R.id.tv_msgname)
    public TextView tv_msgname;
    @Bind(R.id.tv_icname2)
    public TextView tv_icname2;
    @Bind(R.id.tv_icname3)
    public TextView tv_icname3;

    /**
     * The three URL fields are set in bindData and read by onViewClicked. afterMileFileUrl starts
     * as "", and the other two start as null.
     */
    public String repairInfoUrl;
    public String afterMileFileUrl="";
    public String invoiceFileUrl;
    @Override
    public int getLayoutId() {
        return R.layout.activity_weibao_qingkuangluru_detail;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
     // readIntent fills the views before imageHelper exists; that order only works because the
     // helper is first needed on an image tap.
     readIntent();

        imageHelper = new PopupManager();
    }

    public final void readIntent(){
        dataBean = (QingKuangLuRuWeiBaoBean.DataBean) getIntent().getSerializableExtra("data");
        queryType = getIntent().getStringExtra("query_type");
        bindData();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    public final void bindData(){
        // query_type "1" selects the repair wording and any other value selects the maintenance
        // wording. queryType must be non-null, since equals is called on it.
        if (queryType.equals("1")){ //1是维修，否则是保养
            toobar.showBackTitle(this,"维修信息录入详情");
            tv_icname2.setText("维修工单图片");
            tv_icname3.setText("维修票据图片");
            tv_msgname.setText("维修详细信息");
            cvJyz.setLeftText("维修公司");
            cvDqlcs.setLeftText("维修前里程数");
            cvJyhlcs.setLeftText("维修后里程数");
            cvWbje.setLeftText("维修金额");
        }else {
            toobar.showBackTitle(this,"保养信息录入详情");
            tv_icname2.setText("保养工单图片");
            tv_icname3.setText("保养票据图片");
            tv_msgname.setText("保养详细信息");
            cvJyz.setLeftText("保养公司");
            cvDqlcs.setLeftText("保养前里程数");
            cvJyhlcs.setLeftText("保养后里程数");
            cvWbje.setLeftText("保养金额");
        }
        // The plate is shown only when both parts exist, as number followed by colour in brackets,
        // for example "ABC123(blue)".
        if(dataBean.getCarPlateNum()!=null&&dataBean.getCarPlateColor()!=null){
            setInputText(cvCph,dataBean.getCarPlateNum()+"("+dataBean.getCarPlateColor()+")");
        }
        // The numeric code is turned into a string key, so carType 3 looks up "3". An unmapped
        // code leaves the field untouched.
        if (CodeTables.carTypeFromCode().get(String.valueOf(dataBean.getCarType()))!=null){
            setInputText(cvCllx, CodeTables.carTypeFromCode().get(String.valueOf(dataBean.getCarType())).toString());
        }
        if (CodeTables.energyTypeFromCode().get(String.valueOf(dataBean.getFuel()))!=null){
            setInputText(cvRlzl, CodeTables.energyTypeFromCode().get(String.valueOf(dataBean.getFuel())).toString());
        }

        // Units are appended as text: displacement 1.6 becomes "1.6L", mileage 12000 becomes
        // "12000km" and amount 300 becomes "300(元)".
        setInputText(cvPl, dataBean.getDisPlaceMent()+"L");
        setInputText(cvJbr, dataBean.getCarPeople());
        setInputText(cvJbrlxfs, dataBean.getCarPeoplePhone());
        setInputText(cvCcsj, dataBean.getOutCarTime());
        setInputText(cvYjhcsj, dataBean.getEstBackCarTime());

        setInputText(cvJyz, dataBean.getName());
        setInputText(cvSqsj, dataBean.getApplyTime());
        setInputText(cvShsj, dataBean.getCheckTime());
        setInputText(cvDqlcs, dataBean.getCurMile()+"km");
        setInputText(cvJyhlcs, dataBean.getAfterCurMile()+"km");
        setInputText(cvWbje, dataBean.getRepairMoney()+"(元)");
        // Keeping the URLs in fields lets onViewClicked show the same images again in a popup.
        afterMileFileUrl =dataBean.getAfterMileFile();
        repairInfoUrl =dataBean.getRepairInfo();
        invoiceFileUrl =dataBean.getInvoiceFile();
        ImageLoader.loadImage(this, afterMileFileUrl, ivBd1);
        ImageLoader.loadImage(this, repairInfoUrl, ivBd2);
        ImageLoader.loadImage(this, invoiceFileUrl, ivBd3);
        // With clicks and focus turned off, the remark box only displays the text set on the next
        // line.
        remarksEdit.setClickable(false);
        remarksEdit.setFocusable(false);
        remarksEdit.setText(dataBean.getRemark());

    }
    /**
     * Only the right-hand value is written here; the left labels for the type-dependent rows are
     * set in bindData.
     */
    public final void setInputText(CustomInputView customInputView,String value){
        customInputView.setRightTextViewText(value);
    }
    @OnClick({R.id.iv_bd1, R.id.iv_bd2, R.id.iv_bd3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bd1:
                imageHelper.showUrlPopup((Context) this,afterMileFileUrl);
                break;
            case R.id.iv_bd2:
                imageHelper.showUrlPopup((Context) this,repairInfoUrl);
                break;
            case R.id.iv_bd3:
                imageHelper.showUrlPopup((Context) this,invoiceFileUrl);
                break;
        }
    }
}
