package app.util;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.ywt.utils.DialogUtils;
import com.example.ywt.work.bean.GetFlowDesign_Bean;

import java.util.List;

/**
 * Filters the approver dialog list by the typed real name on every change.
 */
public class NameFilterWatcher implements TextWatcher {
    public final DialogUtils owner;
    public final List<GetFlowDesign_Bean.RespInfoBean.FlowListBean.ApproversBean> listApprovs;

    public NameFilterWatcher(DialogUtils owner, List<GetFlowDesign_Bean.RespInfoBean.FlowListBean.ApproversBean> listApprovs) {
        this.owner = owner;
        this.listApprovs = listApprovs;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        owner.applyNameFilter(s.toString(), listApprovs);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
