/*
 * Returns the tapped driver to the calling screen. The driver at the clicked position goes into
 * the result intent as the Serializable extra "driver" with result code 100004, and the activity
 * finishes.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.TangShanSeletDriverActivity;

import java.io.Serializable;

public class DriverSelectItemListener implements BaseQuickAdapter.OnItemClickListener {
    public final TangShanSeletDriverActivity activity;
    public DriverSelectItemListener(TangShanSeletDriverActivity activity){this.activity=activity;}

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("driver", (Serializable) activity.getDriverList().get(position));
        activity.setResult(100004, intent);
        activity.finish();
    }
}
