/*
 * After every edit the holder's current adapter position picks the item, and the full text
 * replaces its hint. The item therefore always carries what the box now shows.
 */
package app.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.work.adapter.CustomAdapter;

/**
 * Keeps what is typed into a custom form row (single line, multi-line or date input) in the row
 * item's hint, which is where the form keeps entered values: submitForm sends the hint as the
 * input value unless it still equals the default one.
 */
public class CustomItemValueWatcher implements TextWatcher {
    public final CustomAdapter adapter;
    public final BaseViewHolder holder;

    public CustomItemValueWatcher(CustomAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A holder that is no longer bound has no row to write to.
        int position = holder.getAdapterPosition();
        if (position >= 0 && position < adapter.getData().size()) {
            // Overwrites the hint each time. A cleared box leaves an empty hint, and the earlier
            // hint is gone after the first edit.
            adapter.getData().get(position).setHint(s.toString());
        }
    }
}
