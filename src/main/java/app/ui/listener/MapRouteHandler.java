/*
 * Handles the track response for NewGuiJirActivity2 on the handler's thread. Message 17 parses the
 * JSON text from NewGuiJirActivity2.a. A "200" code with non-null data stores the point list. With
 * more than one point, the distance and elapsed time between the first and last points are shown,
 * and then either MapManager queries the trace or K runs. Every other outcome of those checks ends
 * in L.
 */
package app.ui.listener;

import android.os.Handler;
import android.os.Message;

import com.example.ywt.work.activity.NewGuiJirActivity2;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import app.util.JsonUtil;
import app.util.MapManager;
import app.util.TimeUtils;

public class MapRouteHandler extends Handler {
    public final NewGuiJirActivity2 activity;

    public MapRouteHandler(NewGuiJirActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Messages with any other what value are ignored.
        if (msg.what == 17) {
            Map<String, Object> jsonObj1 = (Map<String, Object>) JsonUtil.parse(NewGuiJirActivity2.a(activity));
            if (jsonObj1 != null && jsonObj1.get("code") != null && jsonObj1.get("code").toString().equals("200")) {
                if (jsonObj1.get("data") != null) {
                    NewGuiJirActivity2.a(activity, (List<Map<String, Object>>) jsonObj1.get("data"));
                    if (NewGuiJirActivity2.b(activity).size() > 1) {
                        NewGuiJirActivity2.b(activity, NewGuiJirActivity2.b(activity));
                        // All four fields must be present, or the distance and time labels keep
                        // their previous text.
                        if (NewGuiJirActivity2.b(activity).get(NewGuiJirActivity2.b(activity).size() - 1).get("totaldistance") != null && NewGuiJirActivity2.b(activity).get(0).get("totaldistance") != null && NewGuiJirActivity2.b(activity).get(0).get("gpst") != null && NewGuiJirActivity2.b(activity).get(NewGuiJirActivity2.b(activity).size() - 1).get("gpst") != null) {
                            float f = Float.parseFloat(NewGuiJirActivity2.b(activity).get(NewGuiJirActivity2.b(activity).size() - 1).get("totaldistance").toString()) - Float.parseFloat(NewGuiJirActivity2.b(activity).get(0).get("totaldistance").toString());
                            BigDecimal bg = new BigDecimal(f);
                            // Rounding mode 4 is ROUND_HALF_UP: a last totaldistance of 125.678
                            // and a first of 100.0 give about 25.678, shown as 25.68km.
                            float f1 = bg.setScale(2, 4).floatValue();
                            NewGuiJirActivity2.r(activity).setText(f1 + "km");
                            NewGuiJirActivity2.y(activity).setText(
                                    TimeUtils.formatTimeDifference(NewGuiJirActivity2.b(activity).get(0).get("gpst").toString()
                                            , NewGuiJirActivity2.b(activity).get(NewGuiJirActivity2.b(activity).size() - 1).get("gpst").toString()));
                        }
                        // G picks the path: when it is true, the MapManager from J queries with
                        // the activity's traceLocations and traceListener; otherwise K runs.
                        if (NewGuiJirActivity2.G(activity)) {

                            MapManager mapManager = NewGuiJirActivity2.J(activity);
                            mapManager.queryTrace(activity, activity.traceLocations, activity.traceListener);
                        } else {
                            NewGuiJirActivity2.K(activity);
                        }
                    } else {
                        // Lists of one or zero points take the same L path as a bad code or
                        // missing data.
                        NewGuiJirActivity2.L(activity);
                    }
                } else {
                    NewGuiJirActivity2.L(activity);
                }
            } else {
                NewGuiJirActivity2.L(activity);
            }
        }
    }
}
