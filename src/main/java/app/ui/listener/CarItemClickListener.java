/*
 * Returns the tapped car to the calling activity with result code 100003 under the extra
 * "selectcar", then closes the screen.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.TangShanSeletCarActivity;

import java.io.Serializable;

public class CarItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final TangShanSeletCarActivity activity;

    public CarItemClickListener(TangShanSeletCarActivity tangShanSeletCarActivity) {
        activity = tangShanSeletCarActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the activity's car list, so that list must be in the same order as
        // the adapter rows. The element must also be Serializable, or the cast throws
        // ClassCastException.
        Intent intent=new Intent();
        intent.putExtra("selectcar",(Serializable) TangShanSeletCarActivity.getCarList(activity).get(position));
        activity.setResult(100003,intent);
        activity.finish();
    }
}
