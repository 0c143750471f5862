/*
 * Posts the plate number and plate colour read from the activity as a JSON body to the given url
 * with a bearer token. It parses the response into a Map, stores it on the activity, then sends
 * message 1001 to the activity's UI handler. The client, request and call are kept in the
 * activity's fields.
 */
package app.ui.listener;

import android.os.Message;

import app.net.RequestBodyUtils;
import app.util.JsonUtil;

import com.example.ywt.base.MyApp;
import com.example.ywt.work.activity.ShiShjJianKongActivity;

import java.util.HashMap;
import java.util.Map;

public class CarPlateQueryTask implements Runnable {
    public final ShiShjJianKongActivity activity;
    public final String url;

    public CarPlateQueryTask(ShiShjJianKongActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        try {
            // A new OkHttpClient is built on every run and replaces the one held by the activity.
            activity.dataLoader = new okhttp3.OkHttpClient();
            Map<String, String> maps = new HashMap<>();
            maps.put("carPlateNum", ShiShjJianKongActivity.getCarPlateNum(activity));
            maps.put("carPlateNumColor", ShiShjJianKongActivity.getCarPlateNumColor(activity));
            okhttp3.Request.Builder builder2 = new okhttp3.Request.Builder();
            builder2.url(url);
            activity.dataSender = builder2.post(RequestBodyUtils.buildJsonBodyWithJsonObject(maps))
                    .addHeader("Content-Type", "application/json")  //设置json解析
                    .addHeader("Authorization", "Bearer " + MyApp.getInstances().getAccessToken()).build();
            activity.dataCallback = activity.dataLoader.newCall(activity.dataSender);
            // execute() blocks until the response arrives, so this task has to run on a background
            // thread and not on the Android main thread.
            okhttp3.Response execute = activity.dataCallback.execute();
            Map carData = (Map) JsonUtil.parse(RequestBodyUtils.readResponseBody(execute.body()));
            ShiShjJianKongActivity.setVehicleData(activity,carData);
            Message message = new Message();
            // The UI handler must match on 1001 to act on the vehicle data stored just above.
            message.what = 1001;
            ShiShjJianKongActivity.getUiHandler(activity).sendMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
