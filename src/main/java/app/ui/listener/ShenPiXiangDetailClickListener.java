/*
 * Click listener that makes NewShenPiXiangQingActivity request its apply detail on any tap,
 * ignoring which view was clicked.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.NewShenPiXiangQingActivity;

public class ShenPiXiangDetailClickListener implements View.OnClickListener {
    public final NewShenPiXiangQingActivity activity;

    public ShenPiXiangDetailClickListener(NewShenPiXiangQingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NewShenPiXiangQingActivity.requestApplyDetailFor(activity);
    }
}
