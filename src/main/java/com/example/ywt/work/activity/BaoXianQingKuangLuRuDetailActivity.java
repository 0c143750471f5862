/*
 * Shows one insurance record read-only. The record arrives as a serializable DataBean in the
 * "data" intent extra, and its remark string holds the submitted form as JSON. That JSON is parsed
 * into a BaoXianLuRuSubmitBean, whose ccsys, jjx and syx sections supply policy numbers, costs and
 * the syx item list. The DataBean itself supplies the dates, car details, agent, company and three
 * invoice image URLs. parseIntentData must run first, because it sets up the adapter and fills
 * every view. Tapping a thumbnail opens its URL in a popup.
 */
package com.example.ywt.work.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ImageLoader;
import app.util.PopupManager;
import app.util.CodeTables;

import butterknife.Bind;
import butterknife.OnClick;

import com.example.ywt.R;
import com.example.ywt.adapter.QingKuangLuRuBaoXianDetailAdapter;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.CustomInputView;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.bean.BaoXianLuRuBean;
import com.example.ywt.work.bean.BaoXianLuRuSubmitBean;
import com.example.ywt.work.bean.QingKuangLuRuBaoXianBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class BaoXianQingKuangLuRuDetailActivity extends ThemeActivity {

    @Bind(R.id.toobar)
    public TitleBar toobar;
    @Bind(R.id.cv_ccCode)
    public CustomInputView cvCcCode;
    @Bind(R.id.cv_ccPrice)
    public CustomInputView cvCcPrice;
    @Bind(R.id.cv_jqCode)
    public CustomInputView cvJqCode;
    @Bind(R.id.cv_jqPrice)
    public CustomInputView cvJqPrice;
    @Bind(R.id.cv_jqEd)
    public CustomInputView cvJqEd;
    @Bind(R.id.cv_syxCode)
    public CustomInputView cvSyxCode;
    @Bind(R.id.rv_syx)
    public RecyclerView rvSyx;
    @Bind(R.id.cv_startTime)
    public CustomInputView cvStartTime;
    @Bind(R.id.cv_endTime)
    public CustomInputView cvEndTime;
    @Bind(R.id.iv_bd1)
    public ImageView ivBd1;
    @Bind(R.id.iv_bd2)
    public ImageView ivBd2;
    @Bind(R.id.iv_bd3)
    public ImageView ivBd3;
    @Bind(R.id.cv_cph)
    public CustomInputView cvCph;
    @Bind(R.id.cv_cllx)
    public CustomInputView cvCllx;
    @Bind(R.id.cv_pl)
    public CustomInputView cvPl;
    @Bind(R.id.cv_jbr)
    public CustomInputView cvJbr;
    @Bind(R.id.cv_jbrlxfs)
    public CustomInputView cvJbrlxfs;
    @Bind(R.id.cv_bxgs)
    public CustomInputView cvBxgs;
    @Bind(R.id.cv_sqsj)
    public CustomInputView cvSqsj;
    @Bind(R.id.cv_shsj)
    public CustomInputView cvShsj;

    /**
     * Created in initView2 after the views are filled. It is used only by onViewClicked.
     */
    public PopupManager imageOpener;
    public QingKuangLuRuBaoXianDetailAdapter adapter;
    /**
     * Replaced by the syx list from the parsed remark. The empty initial list exists only until
     * parseIntentData runs.
     */
    public List<BaoXianLuRuBean> syxList = new ArrayList<>();
    public Gson gson = new Gson();
    public String syxInsuranceNum = "";
    /**
     * Comes from the "data" intent extra. It is the source of every field except the three policy
     * sections.
     */
    public QingKuangLuRuBaoXianBean.DataBean dataBean;
    /**
     * The three URLs are kept after loading so that a click opens the same image the thumbnail
     * shows.
     */
    public String invoiceFile = "";
    public String invoiceFileA;
    public String invoiceFileB;
    /**
     * Parsed from dataBean's remark JSON. Its ccsys and jjx sections may be null, and fillDetails
     * checks for that.
     */
    public BaoXianLuRuSubmitBean submitBean;


    @Override
    public int getLayoutId() {
        return R.layout.activity_qingkuanglurubaoxiandetail;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        parseIntentData();
        imageOpener=new PopupManager();
        toobar.showBackTitle(this, "保险信息录入详情");

    }

    public final void parseIntentData(){
        // If the "data" extra is absent, the cast yields null, and the getRemark call on the next
        // line throws a NullPointerException.
        dataBean = (QingKuangLuRuBaoXianBean.DataBean) getIntent().getSerializableExtra("data");
        submitBean = gson.fromJson(dataBean.getRemark(), BaoXianLuRuSubmitBean.class);
        // Unlike ccsys and jjx, the syx section is read without a null check. A remark with no syx
        // section therefore stops here with a NullPointerException.
        syxInsuranceNum = submitBean.getSyx().getInsuranceNum();
        syxList = submitBean.getSyx().getList();
        // The adapter is created before the views are filled. It takes syxList as it was set just
        // above.
        initAdapter();
        fillDetails();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    public final void fillDetails(){
        // When a section is missing from the remark, its fields keep whatever the layout shows by
        // default.
        if(submitBean.getCcsys()!=null){
            cvCcCode.setRightTextViewText(submitBean.getCcsys().getInsuranceNum());
            cvCcPrice.setRightTextViewText(submitBean.getCcsys().getInsuranceCost());
        }
        if(submitBean.getJjx()!=null){
            cvJqCode.setRightTextViewText(submitBean.getJjx().getInsuranceNum());
            cvJqPrice.setRightTextViewText(submitBean.getJjx().getInsuranceCost());
            cvJqEd.setRightTextViewText(submitBean.getJjx().getInsuranceLimit());
        }

        cvStartTime.setRightTextViewText(dataBean.getStartDate());
        cvEndTime.setRightTextViewText(dataBean.getEndDate());

        // The three URLs are stored in fields before loading, because onViewClicked reads the
        // fields rather than dataBean.
        invoiceFile = dataBean.getInvoiceFile();
        invoiceFileA = dataBean.getInvoiceFileA();
        invoiceFileB = dataBean.getInvoiceFileB();

        ImageLoader.loadImage(BaoXianQingKuangLuRuDetailActivity.this, invoiceFile, ivBd1);
        ImageLoader.loadImage(BaoXianQingKuangLuRuDetailActivity.this, invoiceFileA, ivBd2);
        ImageLoader.loadImage(BaoXianQingKuangLuRuDetailActivity.this, invoiceFileB, ivBd3);

        // The plate is shown only when both the number and the colour are present. For example,
        // "ABC123" and "blue" become "ABC123(blue)".
        if(dataBean.getCarPlateNum() != null && dataBean.getCarPlateColor() != null){
            cvCph.setRightTextViewText(dataBean.getCarPlateNum()+"("+dataBean.getCarPlateColor()+")");
        }
        // The car type code is turned into a string key for the code table. For example, code 3
        // looks up "3". If the table has no entry for the key, the field is left unchanged.
        if(CodeTables.carTypeFromCode().get(String.valueOf(dataBean.getCarType()))!=null) {
            cvCllx.setRightTextViewText(CodeTables.carTypeFromCode().get(dataBean.getCarType()+"").toString());
        }
        // The unit is appended to the value. For example, a displacement of 1.6 shows as "1.6L".
        cvPl.setRightTextViewText(dataBean.getDisPlaceMent()+"L");
        cvJbr.setRightTextViewText(dataBean.getAgent());
        cvJbrlxfs.setRightTextViewText(dataBean.getAgentPhone());
        cvBxgs.setRightTextViewText(dataBean.getStoreName());
        cvSqsj.setRightTextViewText(dataBean.getApplyTime());
        cvShsj.setRightTextViewText(dataBean.getCheckTime());

        // The syx policy number comes from the parsed remark, not from dataBean.
        cvSyxCode.setRightTextViewText(syxInsuranceNum);
    }

    public final void initAdapter() {
        // The adapter is attached to the RecyclerView first, then given its data.
        adapter = new QingKuangLuRuBaoXianDetailAdapter(getContext());
        rvSyx.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(rvSyx);
        // setNewData hands syxList to the adapter as its full data set, and the notify call
        // redraws the list.
        adapter.setNewData(syxList);
        adapter.notifyDataSetChanged();
    }




    /**
     * Each thumbnail opens the URL that fillDetails stored for it. Any other id falls through the
     * switch and does nothing.
     */
    @OnClick({R.id.iv_bd1, R.id.iv_bd2, R.id.iv_bd3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bd1:
                imageOpener.showUrlPopup((Context) BaoXianQingKuangLuRuDetailActivity.this, invoiceFile);
                break;
            case R.id.iv_bd2:
                imageOpener.showUrlPopup((Context) BaoXianQingKuangLuRuDetailActivity.this, invoiceFileA);
                break;
            case R.id.iv_bd3:
                imageOpener.showUrlPopup((Context) BaoXianQingKuangLuRuDetailActivity.this, invoiceFileB);
                break;
        }

    }
}
