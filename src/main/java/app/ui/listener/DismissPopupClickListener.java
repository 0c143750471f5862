/*
 * Closes the activity's warning dialog on click.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.NewGuiJirActivity2;

public class DismissPopupClickListener implements View.OnClickListener {
    public final NewGuiJirActivity2 activity;

    public DismissPopupClickListener(NewGuiJirActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.warningDialog.dismiss();
    }
}
