/*
 * Click listener that shows a URL popup for the file of the JiaYouSubmitBean it was built with.
 */
package app.ui.listener;

import android.content.Context;
import android.view.View;

import com.example.ywt.work.activity.NewShenPiXiangQingActivity;
import com.example.ywt.work.bean.JiaYouSubmitBean;

public class MileFileClickListener implements View.OnClickListener {
    public final NewShenPiXiangQingActivity activity;
    public final JiaYouSubmitBean bean;

    public MileFileClickListener(NewShenPiXiangQingActivity activity, JiaYouSubmitBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The URL is the activity's download prefix followed by getMileFile() as plain string
        // concatenation, so the prefix must end with any separator the path needs.
        NewShenPiXiangQingActivity.getFileOpener(activity).showUrlPopup((Context) activity, NewShenPiXiangQingActivity.getDownloadUrl(activity) + bean.getMileFile());
    }
}
