/*
 * Forwards every click to the static AddGongGaoActivity.callSubmitLayout with the activity it was
 * built with, ignoring which view was clicked.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.AddGongGaoActivity;

public class AddGongGaoClickListener implements View.OnClickListener {
    public final AddGongGaoActivity activity;

    public AddGongGaoClickListener(AddGongGaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AddGongGaoActivity.callSubmitLayout(activity);
    }
}
