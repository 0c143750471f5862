/*
 * Handles the add-car button click by writing a log line and then calling the activity's finish
 * listener, which is looked up on each click.
 */
package app.ui.listener;

import android.util.Log;
import android.view.View;

import com.example.ywt.work.activity.AddCarActivity;

public class AddCarClickListener implements View.OnClickListener {

    public final AddCarActivity activity;

    public AddCarClickListener(AddCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Log.e("点击了", "点击了");
        // The listener is fetched from the activity at click time, so it must already be set
        // before the first click.
        AddCarActivity.getOnFinishListener(activity).onFinish();
    }
}
