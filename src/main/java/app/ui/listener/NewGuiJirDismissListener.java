/*
 * Closes NewGuiJirActivity's customDialog when the bound view is clicked; it holds no state
 * besides the activity.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.NewGuiJirActivity;

public class NewGuiJirDismissListener implements View.OnClickListener {
    private final NewGuiJirActivity activity;

    public NewGuiJirDismissListener(NewGuiJirActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.customDialog.dismiss();
    }
}
