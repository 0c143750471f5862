package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.DiaoDuXiaJiDanWeiCarActivity;

/**
 * Hands the whole click to the activity's static triggerSubmit method and keeps no state of its own.
 */
public class DiaoDuXiaJiDanWeiClickListener implements View.OnClickListener {
  public final DiaoDuXiaJiDanWeiCarActivity activity;
  public DiaoDuXiaJiDanWeiClickListener(DiaoDuXiaJiDanWeiCarActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    DiaoDuXiaJiDanWeiCarActivity.triggerSubmit(activity);
  }
}
