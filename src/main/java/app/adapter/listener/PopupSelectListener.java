/*
 * Handles a choice from the oil-type popup by showing the chosen text in invoiceImageInput and
 * storing that type's data code through setOilType.
 */
package app.adapter.listener;

import android.widget.PopupWindow;

import app.util.PopupManager;

import com.example.ywt.adapter.QingKuangLuRuAdapter;

/**
 * 弹窗选择监听
 */
public class PopupSelectListener implements PopupManager.PopReturnListener {
    public final QingKuangLuRuAdapter adapter;
    
    public PopupSelectListener(QingKuangLuRuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPopReturn(PopupWindow order_status_popwindow, String string, int index, int type) {
        adapter.invoiceImageInput.getRightTextView().setText(string);
        // The chosen string must be a key that OilTypeCallback put in oilTypeMap; otherwise get
        // returns null and the call fails.
        QingKuangLuRuAdapter.setOilType(adapter, adapter.oilTypeMap.get(string).getDataCode());
    }
}
