/*
 * On click, closes the dialog it was given and then starts XiuGaiMiMaActivity from the main
 * activity.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import app.widget.CustomDialog;

import com.example.ywt.work.activity.MainActivity;
import com.example.ywt.work.activity.XiuGaiMiMaActivity;

public class MainPasswordClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final CustomDialog dialog;

    public MainPasswordClickListener(MainActivity activity, CustomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The intent takes its context from activity.getActivity(), while startActivity is called
        // on the activity itself.
        Intent intent = new Intent(activity.getActivity(), XiuGaiMiMaActivity.class);
        activity.startActivity(intent);
    }
}
