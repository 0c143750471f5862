/*
 * Handles message 17 by parsing the track response stored on NewGuiJirActivity and then showing
 * either the track or the no-data state. A reply counts as usable only when its code is "200", it
 * has data, and that list holds more than one point. In that case the points are built, the
 * duration is filled in, and the track is either passed to the track helper or drawn on the map
 * directly. Any other message what is ignored.
 */
package app.ui.listener;

import android.os.Handler;
import android.os.Message;

import app.util.JsonUtil;
import app.util.TimeUtils;
import com.example.ywt.work.activity.NewGuiJirActivity;

import java.util.List;
import java.util.Map;

public class NewGuiJirHandler extends Handler {
    private final NewGuiJirActivity activity;

    public NewGuiJirHandler(NewGuiJirActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 17) {
            Map<String, Object> map = (Map<String, Object>) JsonUtil.parse(NewGuiJirActivity.getResponseJson(activity));
            if (map != null && map.get("code") != null
                    && map.get("code").toString().equals("200")) {
                if (map.get("data") != null) {
                    NewGuiJirActivity.setTrackList(activity, (List<Map<String, Object>>) map.get("data"));
                    // One point is not a track, so a list of exactly one entry falls through to
                    // showNoTrackData just like a missing list.
                    if (NewGuiJirActivity.getTrackList(activity).size() > 1) {//车辆轨迹有轨迹
                        NewGuiJirActivity.buildTrackPoints(activity, NewGuiJirActivity.getTrackList(activity));
                        //总时长
                        if (NewGuiJirActivity.getTrackList(activity).get(NewGuiJirActivity.getTrackList(activity).size() - 1).get("totaldistance") != null
                                && NewGuiJirActivity.getTrackList(activity).get(0).get("totaldistance") != null
                                && NewGuiJirActivity.getTrackList(activity).get(0).get("gpst") != null
                                && NewGuiJirActivity.getTrackList(activity).get(NewGuiJirActivity.getTrackList(activity).size() - 1).get("gpst") != null) {
                            // The duration runs from the first point's gpst to the last point's;
                            // it is set only when both ends carry gpst and totaldistance,
                            // otherwise the field keeps its old text.
                            NewGuiJirActivity.getDurationView(activity).setText(TimeUtils.formatTimeDifference(
                                    NewGuiJirActivity.getTrackList(activity).get(0).get("gpst").toString(),
                                    NewGuiJirActivity.getTrackList(activity).get(NewGuiJirActivity.getTrackList(activity).size() - 1).get("gpst").toString()));

                        }
                        // isUseTrackHelper picks the route: the helper receives the activity's
                        // traceLocations and reports to traceListener, while the other branch
                        // draws at once.
                        if (NewGuiJirActivity.isUseTrackHelper(activity)) {
                            NewGuiJirActivity.getTrackHelper(activity).queryTrace(
                                    activity, activity.traceLocations,
                                    activity.traceListener);
                        } else {
                            NewGuiJirActivity.drawTrackOnMap(activity);
                        }
                    } else {
                        NewGuiJirActivity.showNoTrackData(activity);
                    }
                } else {
                    NewGuiJirActivity.showNoTrackData(activity);
                }
            } else {
                NewGuiJirActivity.showNoTrackData(activity);
            }
        }

    }

}
