/*
 * Debounced handler that appends a blank BaoXianLuRuBean to the insurance adapter's list and
 * redraws every row, so each click adds one entry.
 */
package app.adapter.listener;

import android.view.View;

import app.util.DebouncedClickListener;

import com.example.ywt.adapter.QingKuangLuRuBaoXianTypeAdapter;
import com.example.ywt.work.bean.BaoXianLuRuBean;

public class InsuranceAddClick extends DebouncedClickListener {

    public final QingKuangLuRuBaoXianTypeAdapter adapter;

    public InsuranceAddClick(QingKuangLuRuBaoXianTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSafeClick(View v) {
        adapter.getData().add(new BaoXianLuRuBean());
        adapter.notifyDataSetChanged();
    }
}
