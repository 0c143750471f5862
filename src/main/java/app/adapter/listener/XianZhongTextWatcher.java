/*
 * One watcher per insurance type row, all writing into the adapter's shared quotas map keyed by
 * item.getName(). The map therefore holds an entry only for types whose box has text.
 */
package app.adapter.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.ywt.adapter.XianZhongAdpter;
import com.example.ywt.work.bean.CarBrandBean;

/**
 * Keeps the quota typed for an insurance type in the adapter, under the type name. An empty
 * input removes the type's quota.
 */
public class XianZhongTextWatcher implements TextWatcher {
    public final XianZhongAdpter adapter;
    public final CarBrandBean.DataBean item;

    public XianZhongTextWatcher(XianZhongAdpter adapter, CarBrandBean.DataBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimmed before the test, so a box of spaces alone also removes the entry, and stored
        // quotas never carry outer spaces.
        String quota = s.toString().trim();
        if (quota.equals("")) {
            adapter.quotas.remove(item.getName());
        } else {
            // put replaces the earlier value, so the map keeps only the latest text, and items
            // with the same name share one entry.
            adapter.quotas.put(item.getName(), quota);
        }
    }
}
