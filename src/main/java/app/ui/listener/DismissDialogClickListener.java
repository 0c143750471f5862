/*
 * Closes the activity's customDialog when clicked; that dialog must already be assigned before the
 * listener fires, since it is read at click time.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.NewGuiJirActivity;

/**
 * 点击后关闭弹窗
 */
public class DismissDialogClickListener implements View.OnClickListener {
    public final NewGuiJirActivity activity;

    public DismissDialogClickListener(NewGuiJirActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.customDialog.dismiss();
    }
}
