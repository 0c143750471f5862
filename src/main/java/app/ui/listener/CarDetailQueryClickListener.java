/*
 * Debounced click handler that builds a comma-separated string of the selected query types from
 * the activity's title list. If any type is selected, it stores that string in cycleTypes and
 * starts a new cycle load; otherwise it prompts the user to choose a type.
 */
package app.ui.listener;

import android.view.View;

import app.util.DebouncedClickListener;
import app.util.ToastUtils;

import com.example.ywt.work.activity.CarDetailActivity;

public class CarDetailQueryClickListener extends DebouncedClickListener {
  public final CarDetailActivity activity;
  public CarDetailQueryClickListener(CarDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onSafeClick(View v) {
    StringBuffer stringBuffer = new StringBuffer();
    // Each selected item's type is appended with a trailing comma; for example, selected types A
    // and C give "A,C,".
    for (int i = 0; i < CarDetailActivity.getTitleList(activity).size(); i++) {
      if (CarDetailActivity.getTitleList(activity).get(i).isSelect()) {
        stringBuffer.append(CarDetailActivity.getTitleList(activity).get(i).getType() + ",");
      }
    }

    // Paging goes back to page 1 and the loading flag is cleared before the selection check, so
    // these resets happen even when nothing is selected.
    CarDetailActivity.setPageNo(activity, 1);
    CarDetailActivity.setLoading(activity, false);
    if (stringBuffer.length() > 0) {
      // Drops only the final trailing comma, so "A,C," becomes "A,C".
      activity.cycleTypes = stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length())
          .toString();
      CarDetailActivity.triggerLoadZhouQi(activity);
    } else {
      ToastUtils.showToast("请选择查询类型");
    }
  }
}
