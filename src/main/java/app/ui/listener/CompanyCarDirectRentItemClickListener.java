/*
 * Turns a tap on a car in CompanyCarActivity2's list into an order for that car alone, allowed
 * only while the local hour is from 8 through 19. It rewrites the activity's car selection, groups
 * it by company, and then opens either driver selection or the order screen, passing the groups,
 * price and flags as extras.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import app.util.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.CompanyCarActivity2;
import com.example.ywt.work.activity.DriverSelecterActivity2;
import com.example.ywt.work.activity.ZuCheOrderActivity2;

import java.io.Serializable;
import java.util.Calendar;

public class CompanyCarDirectRentItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final CompanyCarActivity2 activity;

    public CompanyCarDirectRentItemClickListener(CompanyCarActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The time and hour are written to activity fields, replacing any earlier values, before
        // the check reads them.
        activity.timeStamp = System.currentTimeMillis();
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(activity.timeStamp);
        activity.hour = mCalendar.get(Calendar.HOUR_OF_DAY);
        // The range is half-open: 8:00 and 19:59 pass, while 20:00 and every hour from 0 to 7 are
        // rejected.
        if (activity.hour >= 8 && activity.hour < 20) {
            // The tapped car becomes the only car, so the order contains just that one.
            CompanyCarActivity2.getAllCars(activity).clear();
            CompanyCarActivity2.getAllCars(activity).add(CompanyCarActivity2.getCarList(activity).get(position));
            // The tapped car's rent is stored through setSelectedDate and later sent as the
            // "total_price" extra.
            CompanyCarActivity2.setSelectedDate(activity, CompanyCarActivity2.getAllCars(activity).get(0).getRent());

            // Grouping must produce at least one group; the next steps read group 0.
            CompanyCarActivity2.groupCarsByCompanyFor(activity);
            // Sort type "1" goes to driver selection. Otherwise driver ids are cleared and the
            // order page opens directly.
            if (CompanyCarActivity2.getSortType(activity).equals("1")) {
                // The intent is kept in an activity field, replacing the one from any earlier tap.
                activity.intent = new Intent(activity, DriverSelecterActivity2.class);
            } else {
                // Driver ids are cleared only on group 0, which is the whole order when the single
                // car forms one group.
                CompanyCarActivity2.getShopCartGroups(activity).get(0).setDriverIds("");
                activity.intent = new Intent(activity, ZuCheOrderActivity2.class);
            }
            // These extra keys must match the ones read by the receiving activity.
            activity.intent.putExtra("listGood", (Serializable) CompanyCarActivity2.getShopCartGroups(activity)); // 选中的车辆
            activity.intent.putExtra("total_price", CompanyCarActivity2.getSelectedDate(activity)); // 总租金
            activity.intent.putExtra("leaseType", CompanyCarActivity2.getViewType(activity)); // 租车类型
            activity.intent.putExtra("isHaveDriver", CompanyCarActivity2.getSortType(activity));
            // companyId is read from the tapped list row, not from the group.
            activity.intent.putExtra("companyId", CompanyCarActivity2.getCarList(activity).get(position).getCompanyId());
            activity.startActivity(activity.intent);
        } else {
            // Outside the allowed hours the selection and state of the list stay as they were;
            // only a toast is shown.
            ToastUtils.showToast("请在8点到20点以内租车");
        }
    }
}
