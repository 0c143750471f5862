/*
 * Filters HasDiaoDuCarListActivity's adapter by plate number as text is typed. The full loaded
 * list stays in dataList, and the adapter is given either that list or a new list of matches.
 * searchKeyword and searchActive record the current filter on the activity.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.ywt.work.activity.HasDiaoDuCarListActivity;
import com.example.ywt.work.bean.DiaoCheCompanyCareBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Narrows the dispatched cars on screen to the plates containing the typed text. The list is
 * filtered locally, as the request takes no plate; an empty box shows every loaded car again.
 */
public class HasDiaoDuCarSearchWatcher implements TextWatcher {
    public final HasDiaoDuCarListActivity activity;

    public HasDiaoDuCarSearchWatcher(HasDiaoDuCarListActivity activity) {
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
        activity.searchKeyword = s.toString().trim();
        // searchActive is true only for non-blank text. For example, "  " trims to "" and turns
        // the filter off.
        activity.searchActive = activity.searchKeyword.length() > 0;
        if (!activity.searchActive) {
            activity.adapter.setNewData(activity.dataList);
        } else {
            List<DiaoCheCompanyCareBean> matches = new ArrayList<>();
            for (DiaoCheCompanyCareBean car : activity.dataList) {
                // Matching is a case-sensitive substring test: "A12" matches "BA123" but not
                // "ba123". Cars with no plate never match.
                if (car.getCarPlateNum() != null && car.getCarPlateNum().contains(activity.searchKeyword)) {
                    matches.add(car);
                }
            }
            activity.adapter.setNewData(matches);
        }
        activity.adapter.notifyDataSetChanged();
    }
}
