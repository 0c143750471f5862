/*
 * Fetches JSON from a given URL with a bearer token taken from MyApp and hands the "data" map to
 * ShiShjJianKongActivity. run makes a blocking OkHttp call, so it has to run off the main thread.
 * The map is stored in activity.responseData before message 1002 is posted to the activity's UI
 * handler, so the handler finds it already set.
 */
package app.ui.listener;

import android.os.Message;

import com.example.ywt.base.MyApp;
import com.example.ywt.work.activity.ShiShjJianKongActivity;

import app.net.RequestBodyUtils;
import app.util.JsonUtil;

import java.io.IOException;
import java.util.Map;

public class FetchDataRunnable implements Runnable {
    public final ShiShjJianKongActivity activity;
    public final String url;

    public FetchDataRunnable(ShiShjJianKongActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        try {
            // A new OkHttpClient is built on each run, so nothing is shared between calls.
            okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();
            okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
            requestBuilder.url(url);
            requestBuilder.addHeader("Authorization", "Bearer " + MyApp.getInstances().getAccessToken());
            okhttp3.Request request = requestBuilder.build();
            okhttp3.Call call = client.newCall(request);
            okhttp3.Response response = call.execute();
            String responseData = RequestBodyUtils.readResponseBody(response.body());
            Map<String, Object> finalMapData = (Map) JsonUtil.parse(responseData);
            // Any code other than "200" stores nothing and sends no message. An IOException is
            // only printed, so the activity never learns of the failure.
            if (finalMapData.get("code").toString().equals("200")) {
                activity.responseData = (Map<String, Object>) finalMapData.get("data");
                // 1002 tells the activity's handler that the data map is ready
                Message message = new Message();
                message.what = 1002;
                ShiShjJianKongActivity.getUiHandler(activity).sendMessage(message);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
