/*
 * Writes the insurance limit typed into a row back onto that row's item in the adapter's data list
 * after every edit. Only afterTextChanged acts. The position comes from the holder at edit time,
 * so a holder that was recycled or moved writes to the item it now shows.
 */
package app.adapter.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.adapter.QingKuangLuRuBaoXianTypeAdapter;

/**
 * Keeps the typed insurance limit on the line of this row.
 */
public class InsuranceLimitWatcher implements TextWatcher {
    public final QingKuangLuRuBaoXianTypeAdapter adapter;
    public final BaseViewHolder viewHolder;

    public InsuranceLimitWatcher(QingKuangLuRuBaoXianTypeAdapter adapter, BaseViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A holder that is no longer bound, or a row just deleted, has no line to write to.
        int position = viewHolder.getAdapterPosition();
        if (position >= 0 && position < adapter.getData().size()) {
            // Stored as the raw text, untrimmed and unchecked, so any format the box allows
            // reaches the item.
            adapter.getData().get(position).setInsuranceLimit(s.toString());
        }
    }
}
