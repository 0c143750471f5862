/*
 * Turns each edit of the plate search box into a new first-page query on QingKuangLuRuFragment.
 * Only afterTextChanged acts. It stores the text as the plate number, resets paging, then shows
 * the list for the current tab type and loads it.
 */
package app.car.add;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.example.ywt.work.fragment.QingKuangLuRuFragment;

public class QingKuangLuRuSearchWatcher implements TextWatcher {
    public final QingKuangLuRuFragment fragment;

    public QingKuangLuRuSearchWatcher(QingKuangLuRuFragment fragment) {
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
        QingKuangLuRuFragment.setCarPlateNum(fragment, s.toString());
        // Clearing the loading flag and resetting pageNo to 1 makes the result replace the list
        // instead of appending, as QingKuangLuRuListCallback's clear-flag mode shows.
        QingKuangLuRuFragment.setLoading(fragment, false);
        QingKuangLuRuFragment.setPageNo(fragment, 1);
        // Tab "0" shows smartRefreshLayout, "1" and "3" share srlWeibao, and "2" shows srlBaoxian.
        // Any other code changes no visibility and loads nothing. Every keystroke sends a request.
        if (QingKuangLuRuFragment.getTabType(fragment).equals("0")) {
            fragment.smartRefreshLayout.setVisibility(View.VISIBLE);
            fragment.srlBaoxian.setVisibility(View.GONE);
            fragment.srlWeibao.setVisibility(View.GONE);
            QingKuangLuRuFragment.loadCarList(fragment);
        } else if (QingKuangLuRuFragment.getTabType(fragment).equals("1") || QingKuangLuRuFragment.getTabType(fragment).equals("3")) {
            fragment.smartRefreshLayout.setVisibility(View.GONE);
            fragment.srlWeibao.setVisibility(View.VISIBLE);
            fragment.srlBaoxian.setVisibility(View.GONE);
            QingKuangLuRuFragment.loadWeiBaoList(fragment);
        } else {
            if (QingKuangLuRuFragment.getTabType(fragment).equals("2")) {
                fragment.smartRefreshLayout.setVisibility(View.GONE);
                fragment.srlWeibao.setVisibility(View.GONE);
                fragment.srlBaoxian.setVisibility(View.VISIBLE);
                QingKuangLuRuFragment.loadBaoXianList(fragment);
            }
        }
    }
}
