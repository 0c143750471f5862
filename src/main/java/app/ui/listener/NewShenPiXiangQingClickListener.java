/*
 * On click, opens a URL popup built by appending the form's "mileFile" value to the activity's
 * download URL prefix. The key must exist in formValue, or toString throws.
 */
package app.ui.listener;

import android.content.Context;
import android.view.View;

import com.example.ywt.work.activity.NewShenPiXiangQingActivity;

public class NewShenPiXiangQingClickListener implements View.OnClickListener {
    public final NewShenPiXiangQingActivity activity;
    public NewShenPiXiangQingClickListener(NewShenPiXiangQingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NewShenPiXiangQingActivity.getFileOpener(activity).showUrlPopup((Context) activity, NewShenPiXiangQingActivity.getDownloadUrl(activity) + activity.formValue.get("mileFile").toString());
    }
}
