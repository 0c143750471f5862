/*
 * Returns the tapped vehicle to the calling screen. The car at the clicked position goes into the
 * result intent under "selectcar" with result code 100003, and the activity then finishes.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.SelectvehicleActivity;

import java.io.Serializable;

public class SelectVehicleItemClickListener implements BaseQuickAdapter.OnItemClickListener{
  public final SelectvehicleActivity activity;
  public SelectVehicleItemClickListener(SelectvehicleActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Intent intent = new Intent();
    // The position indexes the activity's car list, so the adapter must be showing that same list;
    // the cast requires CarBean.DataBean to be Serializable.
    intent.putExtra("selectcar", (Serializable) SelectvehicleActivity.getCarList(activity).get(position));
    activity.setResult(100003, intent);
    activity.finish();
  }
}
