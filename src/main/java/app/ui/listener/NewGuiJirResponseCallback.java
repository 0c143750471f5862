/*
 * Applies a vehicle-track query result to NewGuiJirActivity. The data map's "warn" list goes to
 * the activity's latBeans, and its "locus" list becomes the track. With two or more points, the
 * playback and info panels are shown, the track line is built, and the duration and distance
 * labels are filled. The track is then drawn, either by the activity or through its map manager's
 * trace query. Fewer points, or no data, show the empty-track state. Failure disables the play,
 * pause and speed controls and shows a warning dialog.
 */
package app.ui.listener;

import android.view.View;

import app.net.BaseObserver;
import app.util.StringUtils;
import app.util.TimeUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.NewGuiJirActivity;
import com.example.ywt.work.bean.BaseResponse;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 车辆轨迹请求回调
 */
public class NewGuiJirResponseCallback extends BaseObserver<BaseResponse> {
    public final NewGuiJirActivity activity;

    public NewGuiJirResponseCallback(NewGuiJirActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        ThemeActivity.dismissLoading();
        if (response.getData() != null) {
            Map<String, Object> map = (Map<String, Object>) response.getData();
            activity.latBeans = (List<Map<String, Object>>) map.get("warn");

            NewGuiJirActivity.setLocusList(activity,(List<Map<String, Object>>) map.get("locus"));
            // A single point cannot form a line, so the size must be above 1; a list of 1 goes to
            // showEmptyTrack.
            if (NewGuiJirActivity.getLocusList(activity).size() > 1) {
                NewGuiJirActivity.getTrackControlView(activity).setVisibility(View.VISIBLE);
                NewGuiJirActivity.getTrackInfoView(activity).setVisibility(View.VISIBLE);
                NewGuiJirActivity.initTrackLine(activity, NewGuiJirActivity.getLocusList(activity));
                // A parse error in either calculation skips the rest of this block, but the
                // drawing step below still runs.
                try {
                    // Duration spans the first and last points' receiveTime, so the list is
                    // expected in time order; the label is left as it was if either time is
                    // missing.
                    if (null != NewGuiJirActivity.getLocusList(activity).get(0).get("receiveTime")
                            && null != NewGuiJirActivity.getLocusList(activity).get(NewGuiJirActivity.getLocusList(activity).size() - 1).get("receiveTime")) {
                        NewGuiJirActivity.getDurationText(activity).setText(TimeUtils.formatTimeDifference(NewGuiJirActivity.getLocusList(activity).get(0).get("receiveTime").toString(), NewGuiJirActivity.getLocusList(activity).get(NewGuiJirActivity.getLocusList(activity).size() - 1).get("receiveTime").toString()));
                    }
                    //进行距离计算
                    NewGuiJirActivity.setTotalDistance(activity,0.0);
                    // Distance sums the mileage differences of consecutive points and skips any
                    // pair where either mileage is null or empty.
                    for (int i = 0; i < NewGuiJirActivity.getLocusList(activity).size(); i++) {
                        if (i > 0) {
                            if (null != NewGuiJirActivity.getLocusList(activity).get(i - 1).get("mileage")
                                    && null != NewGuiJirActivity.getLocusList(activity).get(i).get("mileage")
                                    && StringUtils.isNotEmpty(NewGuiJirActivity.getLocusList(activity).get(i - 1).get("mileage").toString())
                                    && StringUtils.isNotEmpty(NewGuiJirActivity.getLocusList(activity).get(i).get("mileage").toString())){
                                Double a = Double.parseDouble(NewGuiJirActivity.getLocusList(activity).get(i).get("mileage").toString())
                                        - Double.parseDouble(NewGuiJirActivity.getLocusList(activity).get(i - 1).get("mileage").toString());
                                // Only steps strictly between 0 and 10 are added. Example:
                                // mileages 100.0, 103.5 and 150.0 give steps of 3.5, which is
                                // added, and 46.5, which is skipped, so the total is 3.5.
                                if (0 < a && a < 10) {
                                    NewGuiJirActivity.setTotalDistance(activity, NewGuiJirActivity.getTotalDistance(activity) + a);
                                }
                            }
                        }
                    }
                    // The total is rounded half up to two decimals; for example, 3.456 becomes
                    // 3.46 and is shown as "3.46km".
                    float b = new BigDecimal(NewGuiJirActivity.getTotalDistance(activity)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                    NewGuiJirActivity.getDistanceText(activity).setText(b + "km");
                } catch (Exception e) {
                }
                // The trace query gets the activity's traceLocations and traceListener, which this
                // callback does not set.
                if (NewGuiJirActivity.shouldUseMapManager(activity)) {
                    NewGuiJirActivity.getMapManager(activity).queryTrace(activity, activity.traceLocations, activity.traceListener);
                }else {
                    NewGuiJirActivity.drawTrack(activity);
                }
            }else{
                NewGuiJirActivity.showEmptyTrack(activity);
            }
        } else {
            NewGuiJirActivity.showEmptyTrack(activity);
        }
    }

    @Override
    public void onFailure(String msg) {
        ThemeActivity.dismissLoading();
        // Without a loaded track, the playback controls are disabled and the speed button is also
        // made unclickable.
        NewGuiJirActivity.getPlayButton(activity).setEnabled(false);
        NewGuiJirActivity.getPauseButton(activity).setEnabled(false);
        NewGuiJirActivity.getSpeedButton(activity).setEnabled(false);
        NewGuiJirActivity.getSpeedButton(activity).setClickable(false);
        NewGuiJirActivity.showAlertDialog(activity, "警告", msg);
    }
}
