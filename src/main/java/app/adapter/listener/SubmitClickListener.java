/*
 * Checks the refuelling form fields in a fixed order and calls loadDriverListFor with the bean's
 * id only when all are filled. Otherwise it toasts the first missing item.
 */
package app.adapter.listener;

import android.view.View;

import app.util.DebouncedClickListener;
import app.util.ToastUtils;

import com.example.ywt.adapter.QingKuangLuRuAdapter;
import com.example.ywt.work.bean.QingKuangLuRuBean;

public class SubmitClickListener extends DebouncedClickListener {

    public final QingKuangLuRuAdapter adapter;
    public final QingKuangLuRuBean.DataBean bean;

    public SubmitClickListener(QingKuangLuRuAdapter adapter, QingKuangLuRuBean.DataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onSafeClick(View v) {
        // Only the first empty field is reported, one toast per click. Text is compared with ""
        // without trimming, so a value of only spaces counts as filled.
        if (adapter.mileageInput.getEditTextView().getText().toString().equals("")) {
            ToastUtils.showToast("请填写当前里程数");
        } else if (adapter.addOilRiseInput.getEditTextView().getText().toString().equals("")) {
            ToastUtils.showToast("请填写加油升数");
        } else if (adapter.addOilMoneyInput.getEditTextView().getText().toString().equals("")) {
            ToastUtils.showToast("请填写加油金额");
        } else if (adapter.addOilTimeInput.getRightTextView().getText().toString().equals("")) {
            ToastUtils.showToast("请填写加油时间");
        } else if (QingKuangLuRuAdapter.getOilType(adapter).equals("")) {
            ToastUtils.showToast("请选择加油型号");
        } else if (adapter.primaryDriverId.equals("")) {
            ToastUtils.showToast("请上传当前里程数照片");
        } else if (adapter.secondaryDriverId.equals("")) {
            ToastUtils.showToast("请上传加油票据");
        } else {
            QingKuangLuRuAdapter.loadDriverListFor(adapter, bean.getId());
        }
    }
}
