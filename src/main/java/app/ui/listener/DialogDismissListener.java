package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.NewGuiJirActivity2;

public class DialogDismissListener implements View.OnClickListener {
    public final NewGuiJirActivity2 activity;

    public DialogDismissListener(NewGuiJirActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only dismisses the dialog. warningDialog must already exist when this fires.
        activity.warningDialog.dismiss();
    }
}
