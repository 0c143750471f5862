/*
 * Toggles the self-car and platform areas from the text of a watched field. Only afterTextChanged
 * does work.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.example.ywt.work.activity.TangShanPaiCheDataActivity;

public class TangShanTextWatcher implements TextWatcher {

    public final TangShanPaiCheDataActivity activity;

    public TangShanTextWatcher(TangShanPaiCheDataActivity activity) {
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
        // Both areas are hidden only when the activity is in self-car-with-driver mode and the
        // text exactly equals one of the three listed values. Any other text, or another mode,
        // shows both areas.
        if (TangShanPaiCheDataActivity.isSelfCarWithDriverFor(activity) && (s.toString().equals("洗车") || s.toString().equals("维保") || s.toString().equals("加油"))) {
            TangShanPaiCheDataActivity.getSelfCarArea(activity).setVisibility(View.GONE);
            TangShanPaiCheDataActivity.getPlatformArea(activity).setVisibility(View.GONE);
        } else {
            TangShanPaiCheDataActivity.getSelfCarArea(activity).setVisibility(View.VISIBLE);
            TangShanPaiCheDataActivity.getPlatformArea(activity).setVisibility(View.VISIBLE);
        }
    }
}
