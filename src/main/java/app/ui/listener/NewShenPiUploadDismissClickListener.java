/*
 * Click handler that closes the dialog held in NewShenPiXiangQingActivity's public dialog field.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.NewShenPiXiangQingActivity;

public class NewShenPiUploadDismissClickListener implements View.OnClickListener {
  public final NewShenPiXiangQingActivity activity;
  public NewShenPiUploadDismissClickListener(NewShenPiXiangQingActivity activity) {
    this.activity = activity;
  }

  /**
   * Only closes the activity's dialog and changes no other state.
   */
  @Override public void onClick(View v) {
    // The dialog field must already be assigned, since dismiss is called on it directly.
    activity.dialog.dismiss();
  }
}
