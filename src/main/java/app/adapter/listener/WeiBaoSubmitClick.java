/*
 * Submit handler for the repair dialog. It checks three text inputs and then three picked image
 * paths in a fixed order, and toasts the first missing one with the row's label in the message.
 * Only when all six are filled does it start the chain with loadPrimaryDrivers on the row's id.
 */
package app.adapter.listener;

import android.view.View;

import app.util.ToastUtils;

import com.example.ywt.adapter.QingKuangLuRuWeiBaoAdapter;
import com.example.ywt.work.bean.QingKuangLuRuWeiBaoBean;

public class WeiBaoSubmitClick implements View.OnClickListener {

    public final QingKuangLuRuWeiBaoAdapter adapter;
    public final String label;
    public final QingKuangLuRuWeiBaoBean.DataBean dataBean;

    public WeiBaoSubmitClick(QingKuangLuRuWeiBaoAdapter adapter, String label, QingKuangLuRuWeiBaoBean.DataBean dataBean) {
        this.adapter = adapter;
        this.label = label;
        this.dataBean = dataBean;
    }

    @Override
    public void onClick(View v) {
        if (adapter.repairMoneyInput.getEditTextView().getText().toString().equals("")) {
            ToastUtils.showToast("请填写" + label + "费用");
        } else if (adapter.mileageInput.getEditTextView().getText().toString().equals("")) {
            ToastUtils.showToast("请填写" + label + "后里程数");
        } else if (adapter.remarkInput.getText().toString().equals("")) {
            ToastUtils.showToast("请填写" + label + "详细信息");
        } else if (adapter.primaryDriverId.equals("")) {
            ToastUtils.showToast("请上传当前里程数照片");
        } else if (adapter.secondaryDriverId.equals("")) {
            ToastUtils.showToast("请上传" + label + "工单照片");
        } else if (adapter.secondaryQueryId.equals("")) {
            ToastUtils.showToast("请上传" + label + "票据照片");
        } else {
            adapter.loadPrimaryDrivers(dataBean.getId());
        }
    }
}
