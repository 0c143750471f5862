/*
 * Opens the right picker for a tapped row of CustomActivity's form, chosen by the row entry's type
 * string. Date-time rows get a picker shown through CustomActivity.l with k. Grouped date-time
 * rows get click listeners on their two time fields. Radio and checkbox rows get single-choice and
 * multi-choice popups. Address rows and any unmatched type do nothing.
 */
package app.ui.listener;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.R;
import com.example.ywt.work.activity.CustomActivity;
import app.util.PopupManager;

public class CustomItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final CustomActivity activity;

    public CustomItemClickListener(CustomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // 点击时间选择框
        if (CustomActivity.a(activity).get(i).getType().equals("datetime")) {
            TextView tvTime = (TextView) view.findViewById(R.id.begin_time);
            // A datetype of exactly "yyyyMMddHHmm" passes true to CustomActivity.a, and any other
            // pattern passes false.
            if (CustomActivity.a(activity).get(i).getDatetype().toString().equals("yyyyMMddHHmm")) {

                CustomActivity.a(activity, tvTime, true, "", 1, i, "datetime");
            } else {
                CustomActivity.a(activity, tvTime, false, "", 1, i, "datetime");
            }
            CustomActivity.l(activity).show(CustomActivity.k(activity));
            // The hint takes tvTime's text as it reads right after show returns.
            CustomActivity.a(activity).get(i).setHint(tvTime.getText().toString());
        }
        // 日期时间
        else if (CustomActivity.a(activity).get(i).getType().equals("datetimegroup")) {
            String type = CustomActivity.a(activity).get(i).getDatetype().toString();
            View rl_time = view.findViewById(R.id.rl_time);
            TextView tvTimes = (TextView) view.findViewById(R.id.begin_time);
            View rl_time2 = view.findViewById(R.id.rl_time2);
            TextView tvTimes2 = (TextView) view.findViewById(R.id.tv_right2);

            // Each listener receives both text views of the row plus its index and datetype, so
            // each one holds the pair.
            rl_time.setOnClickListener(new CustomTimeClickListener(this, tvTimes2, i, type, tvTimes));
            rl_time2.setOnClickListener(new CustomNumberClickListener(this, tvTimes, i, type, tvTimes2));
        }

        // 单选
        else if (CustomActivity.a(activity).get(i).getType().equals("radio")) {
            TextView tv_right = (TextView) view.findViewById(R.id.tv_right);
            // The popup mode is 1 here and 2 for checkbox rows; afterwards tv_right and the index
            // are handed to CustomActivity.a.
            PopupManager.showListPopup(activity, CustomActivity.a(activity).get(i).getItem(), CustomActivity.a(activity).get(i).getTitle(), 1);
            CustomActivity.a(activity, i, tv_right);

        }
        // 多选
        else if (CustomActivity.a(activity).get(i).getType().equals("checkbox")) {
            TextView tv_right = (TextView) view.findViewById(R.id.tv_right);
            PopupManager.showConfirmListPopup(activity, CustomActivity.a(activity).get(i).getItem(), CustomActivity.a(activity).get(i).getTitle(), 2);
            CustomActivity.a(activity, i, tv_right);
        }
        // 地址
        else if (CustomActivity.a(activity).get(i).getType().equals("address")) {

        }

    }
}
