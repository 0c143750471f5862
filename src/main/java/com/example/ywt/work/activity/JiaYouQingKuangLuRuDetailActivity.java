/*
 * Shows one recorded refuelling entry. The entry arrives as a serialized
 * QingKuangLuRuBean.DataBean under the Intent key "data". readIntentData stores it, and fillView
 * writes each value, with its unit, into a CustomInputView and loads the three photos. The oil
 * type code is handed to a network request whose result goes to JiaYouQingKuangCallback, and
 * oilTypeList is reachable from outside through the static accessors. Tapping a photo opens its
 * URL in a popup through imageHelper.
 */
package com.example.ywt.work.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.net.DownloadDialog;
import app.ui.listener.JiaYouQingKuangCallback;
import app.util.ImageLoader;
import app.util.PopupManager;
import app.util.CodeTables;

import butterknife.Bind;
import butterknife.OnClick;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.CustomInputView;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.bean.OilTypeBean2;
import com.example.ywt.work.bean.QingKuangLuRuBean;

import java.util.ArrayList;
import java.util.List;

public class JiaYouQingKuangLuRuDetailActivity extends ThemeActivity {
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
    @Bind(R.id.cv_yp)
    public CustomInputView cvYp;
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
    @Bind(R.id.cv_jyss)
    public CustomInputView cvJyss;
    @Bind(R.id.cv_jyje)
    public CustomInputView cvJyje;
    @Bind(R.id.cv_jysj)
    public CustomInputView cvJysj;
    @Bind(R.id.cv_jyhlcs)
    public CustomInputView cvJyhlcs;
    @Bind(R.id.iv_bd1)
    public ImageView ivBd1;
    @Bind(R.id.iv_bd2)
    public ImageView ivBd2;
    @Bind(R.id.iv_bd3)
    public ImageView ivBd3;
    public QingKuangLuRuBean.DataBean bean;
    public PopupManager imageHelper;
    public String mileFile = "";
    public String afterMileFile, invoiceFile;
    public List<OilTypeBean2> oilTypeList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_jiayou_qingkuang_luru_detail;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        // Reads and displays the entry before imageHelper is created. fillView does not use
        // imageHelper, which is needed only once a photo is tapped.
        readIntentData();
        imageHelper = new PopupManager();
        toobar.showBackTitle(this, "加油信息录入详情");
    }

    public final void readIntentData() {
        bean = (QingKuangLuRuBean.DataBean) getIntent().getSerializableExtra("data");
        fillView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    public final void fillView() {
        // The plate is shown as number followed by colour in brackets; for example, number N and
        // colour C give "N(C)". If either value is null, the row is left untouched.
        if (bean.getCarPlateNum() != null && bean.getCarPlateColor() != null) {
            setInputText(cvCph, bean.getCarPlateNum() + "(" + bean.getCarPlateColor() + ")");
        }
        // The car type and fuel codes are turned into strings with String.valueOf and looked up in
        // the CodeTables maps. Each row is skipped when its code has no entry.
        if (CodeTables.carTypeFromCode().get(String.valueOf(bean.getCarType())) != null) {
            setInputText(cvCllx, CodeTables.carTypeFromCode().get(String.valueOf(bean.getCarType())).toString());
        }
        if (CodeTables.energyTypeFromCode().get(String.valueOf(bean.getFuel())) != null) {
            setInputText(cvRlzl, CodeTables.energyTypeFromCode().get(String.valueOf(bean.getFuel())).toString());
        }
        // The remaining values are appended with their unit without checks; for example, a
        // displacement of 1.6 shows as "1.6L" and a mileage of 1200 as "1200km".
        setInputText(cvPl, bean.getDisPlaceMent() + "L");
        setInputText(cvJbr, bean.getCarPeople());
        setInputText(cvJbrlxfs, bean.getCarPeoplePhone());
        setInputText(cvCcsj, bean.getOutCarTime());
        setInputText(cvYjhcsj, bean.getEstBackCarTime());
        setInputText(cvJyz, bean.getGasStationName());
        setInputText(cvSqsj, bean.getApplyTime());
        setInputText(cvShsj, bean.getCheckTime());
        setInputText(cvDqlcs, bean.getCurMile() + "km");
        setInputText(cvJyss, bean.getAddOilRise() + "L");
        setInputText(cvJyje, bean.getAddOilMoney() + "(元)");
        setInputText(cvJysj, bean.getAddOilTime() + "");
        setInputText(cvJyhlcs, bean.getAfterCurMil() + "km");
        // The three photo URLs are kept in fields because onViewClicked opens them again later.
        mileFile = bean.getMileFile();
        afterMileFile = bean.getAfterMileFile();
        invoiceFile = bean.getInvoiceFile();
        ImageLoader.loadImage(this, mileFile, ivBd1);
        ImageLoader.loadImage(this, afterMileFile, ivBd2);
        ImageLoader.loadImage(this, invoiceFile, ivBd3);
        loadOilType(bean.getOilType());
    }

    /**
     * 加载油类型
     */
    public final void loadOilType(final String type) {
        // Requests the whole oil type list rather than a single entry. The callback is given both
        // this activity and the type code from the bean.
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getOilTypeList())
                .subscribe(new JiaYouQingKuangCallback(this, type));

    }

    public final void setInputText(CustomInputView cvInput, String content) {
        cvInput.setRightTextViewText(content);
    }

    @OnClick({R.id.iv_bd1, R.id.iv_bd2, R.id.iv_bd3})
    public void onViewClicked(View view) {
        // Each image opens, through imageHelper, the URL that fillView stored for it.
        switch (view.getId()) {
            case R.id.iv_bd1:
                imageHelper.showUrlPopup(this, mileFile);
                break;
            case R.id.iv_bd2:
                imageHelper.showUrlPopup(this, afterMileFile);
                break;
            case R.id.iv_bd3:
                imageHelper.showUrlPopup(this, invoiceFile);
                break;
        }
    }

    // 静态访问方法
    public static List<OilTypeBean2> getOilTypeList(JiaYouQingKuangLuRuDetailActivity activity) {
        // These static accessors let code outside the class read and replace oilTypeList. The
        // setter returns the list it assigned.
        return activity.oilTypeList;
    }
    public static List<OilTypeBean2> setOilTypeList(JiaYouQingKuangLuRuDetailActivity activity, List<OilTypeBean2> oilTypeList) {
        return activity.oilTypeList = oilTypeList;
    }
}
