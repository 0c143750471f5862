/*
 * Opens WanShanChuKuXinXiActivity for one dispatch order, passing the order bean and the adapter's
 * dispatch role. Car and driver details are added only when the order's data and the stored
 * settings allow. The hosting ZuLinActivity starts the screen for a result with request code 1004.
 */
package app.adapter.listener;

import android.content.Intent;
import android.view.View;

import app.util.DebouncedClickListener;
import app.util.PrefsStore;
import app.util.StringUtils;

import com.example.ywt.adapter.DiaoDuAdapter;
import com.example.ywt.work.activity.WanShanChuKuXinXiActivity;
import com.example.ywt.work.activity.ZuLinActivity;
import com.example.ywt.work.bean.DiaoDuBean2;

public class WanShanChuKuClick extends DebouncedClickListener {
    public final DiaoDuAdapter adapter;
    public final DiaoDuBean2.DataBean bean;

    public WanShanChuKuClick(DiaoDuAdapter adapter, DiaoDuBean2.DataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onSafeClick(View v) {
        Intent intent = new Intent(adapter.getContext(), WanShanChuKuXinXiActivity.class);
        intent.putExtra("item", bean);
        intent.putExtra("status", adapter.getDispatchRole());
        // isExtraStaff is sent only when it is non-empty.
        if (StringUtils.isNotEmpty(bean.getIsExtraStaff())) {
            intent.putExtra("isExtraStaff", StringUtils.nullToEmpty(bean.getIsExtraStaff()));
        }
        // Car extras need a car id that is non-null and neither 0 nor -1; with id 0, none of the
        // four car extras is sent.
        if (bean.getCarId() != null && !bean.getCarId().equals("0") && !bean.getCarId().equals("-1")) {
            intent.putExtra("carId", bean.getCarId());
            intent.putExtra("carPlateNum", bean.getCarPlateNum());
            intent.putExtra("carPlateColor", bean.getCarPlateColor());
            intent.putExtra("carType", bean.getCarTypeId());
        }
        // Driver extras need all three conditions: specDispatch preference 1, dispatch role 1, and
        // preference a equal to 1.
        if ((int) PrefsStore.getValue("specDispatch", 0) == 1 && adapter.getDispatchRole().equals("1")) {
            if (PrefsStore.getValue("a", "0").toString().equals("1")) {
                intent.putExtra("driverName", bean.getCarPeople());
                intent.putExtra("driverCardId", bean.getDriverCardId());
                intent.putExtra("driverPhone", bean.getCarPeoplePhone());
            }
        }
        ((ZuLinActivity) adapter.getContext()).startActivityForResult(intent, 1004);
    }
}
