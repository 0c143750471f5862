package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.example.ywt.work.activity.MainActivity;
import com.example.ywt.work.activity.ZuLinActivity;

public class MainToZuLinClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainToZuLinClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens ZuLinActivity with an explicit intent. MainActivity stays on the back stack because it
     * is not finished.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getContext(), ZuLinActivity.class);
        activity.startActivity(intent);
    }
}
