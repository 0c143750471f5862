/*
 * Watches the car type search box and, after each edit, asks CarTypeSelectActivity.findPosition
 * for the row matching the trimmed text, then scrolls rvCartype to that row. The other two
 * TextWatcher hooks are left empty.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.ywt.work.activity.CarTypeSelectActivity;

/**
 * Scrolls the car type list to the first type containing the typed text, and to the top when
 * nothing matches or the box is empty.
 */
public class CarTypeSearchWatcher implements TextWatcher {
    public final CarTypeSelectActivity activity;

    public CarTypeSearchWatcher(CarTypeSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The cast requires rvCartype to use a LinearLayoutManager; any other layout manager makes
        // it throw ClassCastException.
        LinearLayoutManager layoutManager = (LinearLayoutManager) activity.rvCartype.getLayoutManager();
        // An offset of 0 puts the found row at the top edge, instead of merely scrolling it into
        // view.
        layoutManager.scrollToPositionWithOffset(activity.findPosition(s.toString().trim()), 0);
    }
}
