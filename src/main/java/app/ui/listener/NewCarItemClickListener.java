/*
 * Opens the car detail screen for the car tapped in the new-car list.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.CarDetailActivity;
import com.example.ywt.work.activity.NewCarListActivity;
import com.example.ywt.work.bean.NewCarListBean;

public class NewCarItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    private final NewCarListActivity activity;

    public NewCarItemClickListener(NewCarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the activity's car list directly, so that list must be the one the
        // adapter shows, in the same order.
        NewCarListBean.DataBean driverBaseInfo = NewCarListActivity.getCarList(activity).get(position);
        Intent intent = new Intent(activity, CarDetailActivity.class);
        // Both the nested car base info and the whole list entry are passed as extras, so each
        // must be Serializable or Parcelable for putExtra to accept it.
        intent.putExtra("carBaseInfo", driverBaseInfo.getCarBaseInfo());
        intent.putExtra("Car_Base", driverBaseInfo);
        activity.startActivity(intent);
    }

}
