/*
 * Reads the raw body of the approval detail response as UTF-8 text and parses it as JSON into a
 * map. That map is handed to the activity to render. A failure only closes the loading dialog.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.JsonUtil;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.NewShenPiXiangQingActivity;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

public class ShenPiXiangDetailCallback extends BaseObserver<okhttp3.ResponseBody> {
    public final NewShenPiXiangQingActivity activity;
    public okio.Buffer responseBuffer;

    public ShenPiXiangDetailCallback(NewShenPiXiangQingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(okhttp3.ResponseBody responseBody) {
        try {
            ThemeActivity.dismissLoading();
            okio.BufferedSource source = responseBody.source();
            // Requesting Long.MAX_VALUE makes the source pull the whole body into its buffer
            // before anything is read.
            source.request(Long.MAX_VALUE);
            responseBuffer = source.buffer();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Charset UTF8 = Charset.forName("UTF-8");
        // Reading from a clone leaves the buffered bytes in place, so responseBuffer still holds
        // the full body afterwards.
        String bodyMsg = responseBuffer.clone().readString(UTF8);
        Map<String, Object> dataInfo = (Map) JsonUtil.parse(bodyMsg);
        activity.renderApprovalDetail(dataInfo);
    }

    @Override
    public void onFailure(String msg) {
        ThemeActivity.dismissLoading();
    }
}
