/*
 * Opens CompanyCarActivity for the tapped company row, passing its id, name and address as the
 * extras "svcCompanyId", "companyName" and "companyAddress".
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.CompanyCarActivity;
import com.example.ywt.work.activity.NewZuCheActivity;

public class ZuCheCompanyItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final NewZuCheActivity activity;

    public ZuCheCompanyItemClickListener(NewZuCheActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 获取车行ID
        Intent intent = new Intent(activity, CompanyCarActivity.class);
        // position indexes activity.displayList rather than the adapter's own data, so both must
        // hold the rows in the same order.
        intent.putExtra("svcCompanyId", activity.displayList.get(position).getCompanyId());
        intent.putExtra("companyName", activity.displayList.get(position).getCompanyName());
        intent.putExtra("companyAddress", activity.displayList.get(position).getCompanyAddress());
        activity.startActivity(intent);
    }
}
