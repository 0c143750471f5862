/*
 * Turns a track query reply into the playback screen of NewGuiJirActivity2. The response data is
 * read as a map: its warn list goes to emptyRecords, and its locus list becomes the record list.
 * With more than one point, it builds the trace and shows the elapsed time and distance between
 * the first and last records. It then either queries the trace through the marker helper in alarm
 * mode or shows the track directly. Null data or a single point shows the no-track warning, and a
 * failure disables playback and shows a warning dialog.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.TimeUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.NewGuiJirActivity2;
import com.example.ywt.work.bean.BaseResponse;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class NewGuiJirCallback extends BaseObserver<BaseResponse> {
    public final NewGuiJirActivity2 activity;

    public NewGuiJirCallback(NewGuiJirActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse listBaseResponse) {
        ThemeActivity.dismissLoading();
        if (listBaseResponse.getData() != null) {
            // The untyped data is cast to a map keyed by field name, and warn and locus are each
            // read as lists of maps.
            Map<String, Object> mapData = (Map<String, Object>) listBaseResponse.getData();
            activity.emptyRecords = (List<Map<String, Object>>) mapData.get("warn");
            NewGuiJirActivity2.setRecordList(activity, (List<Map<String, Object>>) mapData.get("locus"));
            // A track needs at least two points, because the first and last records supply the
            // start and end of the time and mileage figures.
            if (NewGuiJirActivity2.getRecordList(activity).size() > 1) {
                NewGuiJirActivity2.invokeBuildTraceLttd(activity, NewGuiJirActivity2.getRecordList(activity));
                try {
                    // Elapsed time is shown only when both the first and last records carry a
                    // receiveTime. formatTimeDifference gets the two values as strings, first then
                    // last.
                    if (((Map) NewGuiJirActivity2.getRecordList(activity).get(0)).get("receiveTime") != null && ((Map) NewGuiJirActivity2.getRecordList(activity).get(NewGuiJirActivity2.getRecordList(activity).size() - 1)).get("receiveTime") != null) {
                        NewGuiJirActivity2.getStatusTextView(activity).setText(
                                TimeUtils.formatTimeDifference(((Map) NewGuiJirActivity2.getRecordList(activity).get(0)).get("receiveTime").toString(),
                                        ((Map) NewGuiJirActivity2.getRecordList(activity).get(NewGuiJirActivity2.getRecordList(activity).size() - 1)).get("receiveTime").toString())
                        );
                    }

                    if (((Map) NewGuiJirActivity2.getRecordList(activity).get(NewGuiJirActivity2.getRecordList(activity).size() - 1)).get("mileage") != null
                            && ((Map) NewGuiJirActivity2.getRecordList(activity).get(0)).get("mileage") != null) {
                        // Distance is the last mileage minus the first. For example, 1523.4 and
                        // 1500.0 give about 23.4, which the next lines round and show as 23.4km.
                        float s = Float.parseFloat(((Map) NewGuiJirActivity2.getRecordList(activity).get(NewGuiJirActivity2.getRecordList(activity).size() - 1)).get("mileage").toString()) - Float.parseFloat(((Map) NewGuiJirActivity2.getRecordList(activity).get(0)).get("mileage").toString());
                        // The float difference is rounded half-up to two decimals through
                        // BigDecimal, so for example 7.126 becomes 7.13 before it is turned back
                        // into a float.
                        BigDecimal d2 = new java.math.BigDecimal(s);
                        float f2 = d2.setScale(2, java.math.BigDecimal.ROUND_HALF_UP).floatValue();
                        NewGuiJirActivity2.getDateTextView(activity).setText(f2 + "km");
                    }
                } catch (Exception e) {
                }
                // In alarm mode, the trace is requested through the marker helper with the
                // activity's traceLocations and traceListener. Otherwise callShowTrack draws the
                // stored records.
                if (NewGuiJirActivity2.isAlarmMode(activity)) {
                    NewGuiJirActivity2.getMarkerHelper(activity).queryTrace(activity, activity.traceLocations, activity.traceListener);
                } else {
                    NewGuiJirActivity2.callShowTrack(activity);
                }
            } else {
                NewGuiJirActivity2.callShowNoTrackWarning(activity);
            }
        } else {
            NewGuiJirActivity2.callShowNoTrackWarning(activity);
        }
    }

    @Override
    public void onFailure(String e) {
        ThemeActivity.dismissLoading();
        // Both seek bars and the play button are disabled before the dialog, so no playback can
        // start without track data.
        NewGuiJirActivity2.getProgressSeekBar(activity).setEnabled(false);
        NewGuiJirActivity2.getSpeedSeekBar(activity).setEnabled(false);
        NewGuiJirActivity2.getPlayButton(activity).setEnabled(false);
        NewGuiJirActivity2.getPlayButton(activity).setClickable(false);
        NewGuiJirActivity2.invokeShowWarningDialog(activity, "警告", e);
    }
}
