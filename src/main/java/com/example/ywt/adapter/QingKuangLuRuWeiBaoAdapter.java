/*
 * Binds the repair and maintenance list and runs the dialog for entering one such record.
 * queryType, set through setQueryType, decides which permission governs the action button and
 * which dialog layout opens. showRepairDialog stores the dialog's input views in fields and wires
 * the listeners. submitRecord reads those views along with afterMileFile, repairInfo and
 * invoiceFile, and posts them as JSON. Three upload methods send bitmap parts built from the id
 * fields, and each hands the record id to its own callback. The context must be a ZuLinActivity.
 */
package com.example.ywt.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.listener.WeiBaoBackImageUploadCallback;
import app.adapter.listener.WeiBaoSubmitCallback;
import app.adapter.listener.WeiBaoItemClick;
import app.adapter.listener.WeiBaoAlbumClick;
import app.adapter.listener.WeiBaoCameraClick;
import app.adapter.listener.WeiBaoGalleryClick;
import app.adapter.listener.WeiBaoDialogCancelClick;
import app.adapter.listener.WeiBaoSubmitClick;
import app.adapter.listener.WeiBaoImageSelectedCallback;
import app.adapter.listener.WeiBaoFrontImageUploadCallback;
import app.adapter.listener.WeiBaoImageUploadCallback;
import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.util.InputUtils;
import app.util.MenuPermissions;
import app.widget.CustomDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.utils.DialogUtils;
import com.example.ywt.view.CustomInputView;
import com.example.ywt.work.activity.ZuLinActivity;
import com.example.ywt.work.bean.QingKuangLuRuWeiBaoBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;

public class QingKuangLuRuWeiBaoAdapter extends BaseQuickAdapter<QingKuangLuRuWeiBaoBean.DataBean, BaseViewHolder> {
    public Context context;
    public DialogUtils dialogUtils;
    public CustomDialog dialog;
    //添加详情界面相应字段
    public  CustomInputView repairMoneyInput;
    public CustomInputView mileageInput;
    public EditText remarkInput;
    public String queryType;
    /**
     * These start empty, so a submit made before they are set sends empty strings.
     */
    public String primaryDriverId="";
    public String afterMileFile="";
    public String secondaryQueryId="";
    public String invoiceFile="";
    public String secondaryDriverId="";
    public String repairInfo="";

    public Map<String, Object> requestParams = new HashMap<>();

    public QingKuangLuRuWeiBaoAdapter(Context context,DialogUtils dialogUtils) {
        super(R.layout.zulin_list_item_qingkuangluru);
        this.context = context;
        this.dialogUtils=dialogUtils;
    }

    /**
     * Must be called before any row binds or the dialog opens, because both call queryType.equals
     * and a null queryType would throw.
     */
    public void setQueryType(String query_type){

        this.queryType=query_type;
    }



    @Override
    public void convert(BaseViewHolder helper, QingKuangLuRuWeiBaoBean.DataBean item) {
        helper.setText(R.id.zl_car_code,"车牌号:" + item.getCarPlateNum()+"("+item.getCarPlateColor()+")");
        helper.setText(R.id.zl_userperson,"经办人:");
        helper.setText(R.id.zl_querry_customer,item.getCarPeople());

        helper.setText(R.id.zl_querry_person,"维保公司:");
        helper.setText(R.id.zl_modelselect,item.getName());
        helper.setText(R.id.zl_maintenance_company,"经办人联系方式:");
        helper.setText(R.id.zl_startype,item.getCarPeoplePhone());

        TextView tv_addCarNumber = helper.getView(R.id.iv_update);
        // State 1 shows "完善信息", with visibility controlled by a permission that depends on
        // queryType; other states show "查看详情" always.
        if (item.getRepairState() == 1) {
            tv_addCarNumber.setText("完善信息");

            /*根据维修／保养的不同，对完善信息按钮，赋予不同的权限*/
            if (queryType.equals("1")) {
                if (MenuPermissions.hasButton("mt_dataEntry_repair_fix")) {
                    tv_addCarNumber.setVisibility(View.VISIBLE);
                } else {
                    tv_addCarNumber.setVisibility(View.GONE);
                }
            } else {
                if (MenuPermissions.hasButton("mt_dataEntry_oil_fix")){
                    tv_addCarNumber.setVisibility(View.VISIBLE);
                }else {
                    tv_addCarNumber.setVisibility(View.GONE);
                }
            }

        } else {
            tv_addCarNumber.setText("查看详情");
            tv_addCarNumber.setVisibility(View.VISIBLE);
        }
        tv_addCarNumber.setOnClickListener(new WeiBaoItemClick(this,item));
    }

    /**加载当前里程数和加油地点二次弹窗*/
    public final void showRepairDialog(QingKuangLuRuWeiBaoBean.DataBean item) {
        String type_name ="";
        View view =null;
       // A queryType of "1" chooses the repair label and layout; any other value chooses the
       // maintenance ones.
       if(queryType.equals("1"))//窗口提示依据维修或保养界面变换标题，输入框
       {
            type_name = "维修";
            view = View.inflate(context, R.layout.dialog_info_repair, null);
        }else {
            type_name = "保养";
            view = View.inflate(context, R.layout.dialog_info_maintainance, null);
        }

        // The label chosen above is handed to the submit listener.
        String finalTypeName = type_name;
        dialog = new CustomDialog(context,
                0, 0, view, R.style.my_dialog);

        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        Button ll_fugong = (Button) view.findViewById(R.id.ll_fugong);
        Button ll_zuogong = (Button) view.findViewById(R.id.ll_zuogong);

        //规范输入框样式
        /*******维保费用*****/
         repairMoneyInput = (CustomInputView) view.findViewById(R.id.muc_gcbh);
        mileageInput = (CustomInputView) view.findViewById(R.id.muc_gclb);

        InputUtils.applyStyle(repairMoneyInput);
        InputUtils.applyStyle(mileageInput);

        // The remark is read from this plain EditText when submitting.
        remarkInput=(EditText)view.findViewById(R.id.weibao_remark);

        ImageView iv_dqlcs= (ImageView) view.findViewById(R.id.iv_dqlcs);//里程数
        ImageView iv_wbgd = (ImageView) view.findViewById(R.id.iv_wbgd);
        ImageView iv_jishiyuan= (ImageView) view.findViewById(R.id.iv_jishiyuan);

        // Each of the three image views gets its own click listener, and all three views go to the
        // image-return listener below so it can update them.
        iv_dqlcs.setOnClickListener(new WeiBaoAlbumClick(this));
        iv_wbgd.setOnClickListener(new WeiBaoCameraClick(this));
        iv_jishiyuan.setOnClickListener(new WeiBaoGalleryClick(this));

        //获取相册／相机传递的图片
        ((ZuLinActivity) context).setOnImageReturnListener(new WeiBaoImageSelectedCallback(this, iv_dqlcs, iv_wbgd, iv_jishiyuan));

        //取消按钮
        ll_fugong.setOnClickListener(new WeiBaoDialogCancelClick(this));
        //提交按钮
        ll_zuogong.setOnClickListener(new WeiBaoSubmitClick(this, finalTypeName,item));
    }

    /**上传图片*/
    public final void loadPrimaryDrivers(String id) {
        // Shows loading, then uploads the part built from primaryDriverId under "jiashiyuan" and
        // passes the id to WeiBaoFrontImageUploadCallback.
        ThemeActivity.showLoading(context);
        DownloadDialog.bindToActivity(((ZuLinActivity) context), DownloadDialog.getApiService().uploadImage(DownloadDialog.buildBitmapPart(primaryDriverId), "jiashiyuan"))
                .subscribe(new WeiBaoFrontImageUploadCallback(this,id));
    }

    /**上传图片*/
    public final void loadSecondaryDrivers(String id) {
        // Shows loading and uploads the part built from secondaryDriverId under "jiashiyuan", with
        // the id going to WeiBaoBackImageUploadCallback.
        ThemeActivity.showLoading(context);
        DownloadDialog.bindToActivity(((ZuLinActivity) context), DownloadDialog.getApiService().uploadImage(DownloadDialog.buildBitmapPart(secondaryDriverId), "jiashiyuan"))
                .subscribe(new WeiBaoBackImageUploadCallback(this,id));
    }

    /**上传图片*/
    public final void loadDriverByQuery(String id) {
        // Uploads the part built from secondaryQueryId under "jiashiyuan2" without showing
        // loading; the id goes to WeiBaoImageUploadCallback.
        DownloadDialog.bindToActivity(((ZuLinActivity) context), DownloadDialog.getApiService().uploadImage(DownloadDialog.buildBitmapPart(secondaryQueryId), "jiashiyuan2"))
                .subscribe(new WeiBaoImageUploadCallback(this,id));
    }

    /*维保上传的接口*/

    public final void submitRecord(String id) {
        // Clearing first drops keys from an earlier submit. All three dialog views must be
        // non-null here. The map becomes a Gson JSON body, and the response goes to
        // WeiBaoSubmitCallback.
        requestParams.clear();
        requestParams.put("id", id);
        requestParams.put("afterCurMile", mileageInput.getEditTextView().getText().toString());//当前里程
        requestParams.put("afterMileFile",afterMileFile);//当前里程照片图
        requestParams.put("repairMoney", repairMoneyInput.getEditTextView().getText().toString());//汽车维保费用
        requestParams.put("repairInfo",repairInfo);//维修信息
        requestParams.put("invoiceFile",invoiceFile);//发票
        requestParams.put("remark",remarkInput.getText().toString());
        DownloadDialog.bindToActivity(((ZuLinActivity) context), DownloadDialog.getApiService().submitRepairRecord(RequestBodyUtils.buildJsonBodyWithGson(requestParams)))
                .subscribe(new WeiBaoSubmitCallback(this));
    }

    public Context getActivityContext() {
        return context;
    }
    public String getQueryType() {
        return queryType;
    }
}
