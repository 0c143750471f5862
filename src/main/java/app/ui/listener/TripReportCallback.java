/*
 * Reads a trip report response, shows its records and totals them into four summary views. The
 * body is parsed from JSON into a map, and a non-null data entry replaces the activity's list. A
 * nonempty list is bound to the adapter and summed for record count, distance, duration and fuel.
 * A missing data entry or a failed request shows the error delegate, while an empty list shows the
 * blank delegate. Every path hides the loading indicator and stops the refresh.
 */
package app.ui.listener;

import android.os.Build;

import androidx.annotation.RequiresApi;

import app.net.BaseObserver;
import app.ui.delegate.BlankItemDelegate;
import app.ui.delegate.SpannableItemDelegate;
import app.util.DateFormatUtils;
import app.util.JsonUtil;
import app.util.ToastUtils;
import app.util.TimeUtils;
import app.net.RequestBodyUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.NewXingChengBaoGaoActivity;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class TripReportCallback extends BaseObserver<ResponseBody> {
    public final NewXingChengBaoGaoActivity activity;

    public TripReportCallback(NewXingChengBaoGaoActivity activity) {
        this.activity = activity;
    }

    /**
     * Map.getOrDefault needs API level 24, which is why the method carries this annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onSuccess(ResponseBody responseBody) {
        ThemeActivity.dismissLoading();
        // The cast assumes the parsed top level is a JSON object.
        Map<String, Object> mapData = (Map<String, Object>) JsonUtil.parse(RequestBodyUtils.readResponseBody(responseBody));
        if (mapData.get("data") != null) {
            activity.getDataList().clear();
            activity.setDataList((List<Map<String, Object>>) mapData.get("data"));
            activity.getRefreshLayout().finishRefresh();
            if (activity.getDataList().size() > 0) {
                activity.getAdapter().setNewData(activity.getDataList());
                activity.getAdapter().notifyDataSetChanged();
                activity.getRequestHandle().showSuccess();
                int totalDistance = 0;
                long totoalTime = 0;
                int totalHaoliyou = 0;
                // A record without distance adds neither distance nor duration, and one without
                // fuelConsumption adds no fuel. Each present value goes through Integer.parseInt,
                // so it must be an integer string.
                for (int i = 0; i < activity.getDataList().size(); i++) {
                    if (activity.getDataList().get(i).get("distance") != null) {
                        String distance = activity.getDataList().get(i).getOrDefault("distance", "0").toString();
                        totalDistance += Integer.parseInt(distance);
                        // A record's duration is the closeDateTime timestamp minus the
                        // openDateTime timestamp. The division by 1000 before formatSeconds treats
                        // the sum as milliseconds, so 5400000 becomes 5400 seconds.
                        Long shijiancha = Long.parseLong(DateFormatUtils.toTimestamp(activity.getDataList().get(i).getOrDefault("closeDateTime", "").toString(), ""))
                                - Long.parseLong(DateFormatUtils.toTimestamp(activity.getDataList().get(i).getOrDefault("openDateTime", "").toString(), ""));
                        totoalTime += shijiancha;
                    }
                    if (activity.getDataList().get(i).get("fuelConsumption") != null) {
                        totalHaoliyou += Integer.parseInt(activity.getDataList().get(i).getOrDefault("fuelConsumption", "0").toString());
                    }
                }
                // The first summary shows the record count followed by a unit suffix.
                activity.getTvSummaryOne().setText(activity.getDataList().size() + "条");
                activity.getTvSummaryTwo().setText(TimeUtils.formatMeters(String.valueOf(totalDistance)));
                activity.getTvSummaryThree().setText(TimeUtils.formatSeconds(String.valueOf(totoalTime / 1000)));
                activity.getTvSummaryFour().setText(TimeUtils.formatLiters(String.valueOf(totalHaoliyou)));
            } else {
                activity.getRequestHandle().showCallback(BlankItemDelegate.class);
            }
        } else {
            // A response without a data key shows the error delegate, not the blank one used for
            // an empty list.
            activity.getRefreshLayout().finishRefresh();
            activity.getRequestHandle().showCallback(SpannableItemDelegate.class);
        }
    }

    @Override
    public void onFailure(String message) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(message);
        activity.getRefreshLayout().finishRefresh();
        activity.getRequestHandle().showCallback(SpannableItemDelegate.class);
    }
}
