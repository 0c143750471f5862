/*
 * Receives the oil-type list, stores it in the adapter, rebuilds the name-to-type map and the name
 * list from it, and then opens the oil dialog for the bean.
 */
package app.adapter.listener;

import app.net.BaseObserver;
import app.util.PopupManager;
import app.util.ToastUtils;

import com.example.ywt.adapter.QingKuangLuRuAdapter;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.OilTypeBean2;
import com.example.ywt.work.bean.QingKuangLuRuBean;

import java.util.List;

/**
 * 加油型号回调
 */
public class OilTypeCallback extends BaseObserver<BaseResponse<List<OilTypeBean2>>> {

    public final QingKuangLuRuAdapter adapter;
    public final QingKuangLuRuBean.DataBean bean;

    public OilTypeCallback(QingKuangLuRuAdapter adapter, QingKuangLuRuBean.DataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onSuccess(BaseResponse<List<OilTypeBean2>> jiaYouDataBean) {
        // A fresh PopupManager is installed each time a response arrives, before the dialog is
        // shown.
        QingKuangLuRuAdapter.setUploadHelper(adapter, new PopupManager());
        QingKuangLuRuAdapter.setOilTypes(adapter, jiaYouDataBean.getData());
        // Both collections are cleared first, so a repeated response replaces them rather than
        // appending. A duplicate name keeps the later type in the map but appears twice in the
        // list.
        QingKuangLuRuAdapter.getDriverNames(adapter).clear();
        adapter.oilTypeMap.clear();
        for (int i = 0; i < QingKuangLuRuAdapter.getOilTypes(adapter).size(); i++) {
            adapter.oilTypeMap.put(QingKuangLuRuAdapter.getOilTypes(adapter).get(i).getName(), QingKuangLuRuAdapter.getOilTypes(adapter).get(i));
            QingKuangLuRuAdapter.getDriverNames(adapter).add(QingKuangLuRuAdapter.getOilTypes(adapter).get(i).getName());
        }
        // The dialog opens only after both collections are filled, so PopupSelectListener can look
        // up any name offered.
        QingKuangLuRuAdapter.showOilDialogFor(adapter, bean);
    }

    @Override
    public void onFailure(String message) {
        // On failure only a toast appears, and the dialog is not opened.
        ToastUtils.showToast(message);
    }
}
