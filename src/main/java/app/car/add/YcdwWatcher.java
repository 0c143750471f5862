/*
 * After each edit of the using unit box, stores the trimmed text in fragment.carDepName and then
 * calls refreshFirstPage. The order matters because the reload must see the new value.
 */
package app.car.add;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.ywt.work.fragment.DiaoDuFragment;

/**
 * Keeps the typed using unit (用车单位) as a filter and reloads the first page. After a search
 * refreshFirstPage does nothing, so the search button clearing the box reloads only once.
 */
public class YcdwWatcher implements TextWatcher {
    public final DiaoDuFragment fragment;

    public YcdwWatcher(DiaoDuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimmed, so leading or trailing spaces never reach carDepName.
        fragment.carDepName = s.toString().trim();
        fragment.refreshFirstPage();
    }
}
