/*
 * Item click listener for a list in CarDetailActivity. Its onItemClick body is empty, so tapping a
 * row changes no state here.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.CarDetailActivity;

public class CarDetailItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final CarDetailActivity activity;

    public CarDetailItemClickListener(CarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
