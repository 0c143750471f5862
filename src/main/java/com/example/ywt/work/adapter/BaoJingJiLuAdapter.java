/*
 * Shows vehicle alarm records held as string-keyed maps. Each row gets the plate number with its
 * colour, the alarm time, a label for the alarm code and an address found by reverse geocoding.
 * Each bind starts an asynchronous AMap query whose AlarmAddressSearchListener receives this
 * adapter and the row's holder. The detail button's handler gets the adapter and the row's map.
 * contextOf and addressViewOf give code outside the adapter its context and the last bound address
 * view.
 */
package com.example.ywt.work.adapter;

import android.content.Context;
import android.widget.TextView;

import app.listener.AlarmAddressSearchListener;
import app.listener.AlarmDetailClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;

import java.util.Map;

public class BaoJingJiLuAdapter extends BaseQuickAdapter<Map<String,Object>, BaseViewHolder> {
    /**
     * Passed to a new GeocodeSearch on every bind.
     */
    public Context context;

    /**
     * Overwritten on every bind, so after scrolling it points at whichever row was bound last, not
     * at any particular record.
     */
    public TextView tvAddress;

    public BaoJingJiLuAdapter(Context context) {
        super(R.layout.item_jiankong_baojing);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, Map<String,Object> item) {
        // Any exception, such as a missing key throwing on toString or a coordinate that fails to
        // parse, silently ends the binding of that row, and the steps after the failing one do not
        // run.
        try {
            helper.setText(R.id.tv_carName, item.get("carPlateNum").toString() + "("+item.get("carPlateColor").toString()+")");
            helper.setText(R.id.tv_shijian, item.get("wariningTime").toString());
            tvAddress = helper.getView(R.id.tv_address);
            helper.getView(R.id.btn_detail).setOnClickListener(new AlarmDetailClick(this,item));
            // Alarm codes map to fixed labels; codes that are not listed, such as "2" or "17",
            // leave tv_issue untouched.
            if (item.get("warningNum").toString().equals("0")) {
                helper.setText(R.id.tv_issue, "超速报警");
            } else if (item.get("warningNum").toString().equals("1")) {
                helper.setText(R.id.tv_issue, "疲劳驾驶");
            } else if (item.get("warningNum").toString().equals("3")) {
                helper.setText(R.id.tv_issue, "电瓶欠电");
            } else if (item.get("warningNum").toString().equals("4")) {
                helper.setText(R.id.tv_issue, "充电电路异常");
            } else if (item.get("warningNum").toString().equals("5")) {
                helper.setText(R.id.tv_issue, "ECM 故障");
            } else if (item.get("warningNum").toString().equals("6")) {
                helper.setText(R.id.tv_issue, "冷却液温度过高");
            } else if (item.get("warningNum").toString().equals("7")) {
                helper.setText(R.id.tv_issue, "冷却液温度过低");
            } else if (item.get("warningNum").toString().equals("8")) {
                helper.setText(R.id.tv_issue, "保养提醒");
            } else if (item.get("warningNum").toString().equals("9")) {
                helper.setText(R.id.tv_issue, "节气门清理提醒");
            } else if (item.get("warningNum").toString().equals("16")) {
                helper.setText(R.id.tv_issue, "车辆震动报警");
            } else if (item.get("warningNum").toString().equals("23")) {
                helper.setText(R.id.tv_issue, "侧翻报警");
            } else if (item.get("warningNum").toString().equals("18")) {
                helper.setText(R.id.tv_issue, "急加速");
            } else if (item.get("warningNum").toString().equals("19")) {
                helper.setText(R.id.tv_issue, "急减速");
            } else if (item.get("warningNum").toString().equals("20")) {
                helper.setText(R.id.tv_issue, "急转弯");
            } else if (item.get("warningNum").toString().equals("22")) {
                helper.setText(R.id.tv_issue, "碰撞报警");
            } else if (item.get("warningNum").toString().equals("24")) {
                helper.setText(R.id.tv_issue, "快速变道");
            } else if (item.get("warningNum").toString().equals("25")) {
                helper.setText(R.id.tv_issue, "急加油");
            } else  if (item.get("warningNum").toString().equals("26")) {
                helper.setText(R.id.tv_issue, "长时间怠速");
            } else  if (item.get("warningNum").toString().equals("28")) {
                helper.setText(R.id.tv_issue, "点火");
            } else if (item.get("warningNum").toString().equals("29")) {
                helper.setText(R.id.tv_issue, "熄火");
            }
            // A new GeocodeSearch is made for each bind, so each row's lookup reports to its own
            // listener and holder.
            GeocodeSearch geocodeSearch = new GeocodeSearch(context);
            geocodeSearch.setOnGeocodeSearchListener(new AlarmAddressSearchListener(this,helper));

            // lttd is taken as latitude and lgtd as longitude. 200 is the query radius, and
            // GeocodeSearch.GPS marks the point as GPS coordinates.
            RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(Double.parseDouble(item.get("lttd").toString()), Double.parseDouble(item.get("lgtd").toString())), 200, GeocodeSearch.GPS);
            // This call returns at once, and the result arrives later through the listener set
            // above.
            geocodeSearch.getFromLocationAsyn(query);

        }catch (Exception e){

        }

    }

    public static Context contextOf(BaoJingJiLuAdapter adapter) {
        return adapter.context;
    }

    /** The address view of the row bound last. */
    public static TextView addressViewOf(BaoJingJiLuAdapter adapter) {
        return adapter.tvAddress;
    }
}
