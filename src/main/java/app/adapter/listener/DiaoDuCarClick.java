/*
 * Debounced click handler that asks the dispatch adapter to look up one car. It passes the car id
 * and plate from the row's data bean.
 */
package app.adapter.listener;

import android.view.View;

import app.util.DebouncedClickListener;

import com.example.ywt.adapter.DiaoDuAdapter;
import com.example.ywt.work.bean.DiaoDuBean2;

public class DiaoDuCarClick extends DebouncedClickListener {

    public final DiaoDuAdapter adapter;
    public final DiaoDuBean2.DataBean dataBean;

    public DiaoDuCarClick(DiaoDuAdapter adapter, DiaoDuBean2.DataBean dataBean) {
        this.adapter = adapter;
        this.dataBean = dataBean;
    }

    @Override
    public void onSafeClick(View v) {
        // Id and plate are read on each click, so later changes to the same bean are used.
        adapter.queryCarInfo(dataBean.getCarId(), dataBean.getCarPlateNum());
    }
}
