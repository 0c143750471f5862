package app.ui.listener;

import app.net.BaseObserver;
import app.util.JsonUtil;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.NewShenPiXiangQingActivity;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

/**
 * Reads the raw response body as UTF-8 text, parses it as JSON and passes the map to the detail
 * screen.
 */
public class ShenPiXiangDetailCallback extends BaseObserver<f.T> {
    public final NewShenPiXiangQingActivity activity;
    public g.g_2 responseBuffer;

    public ShenPiXiangDetailCallback(NewShenPiXiangQingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(f.T responseBody) {
        try {
            // Loading is dismissed before reading, so it closes even if reading throws.
            ThemeActivity.dismissLoading();
            g.i_2 source = responseBody.f();
            source.b(Long.MAX_VALUE);
            responseBuffer = source.m();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Charset UTF8 = Charset.forName("UTF-8");
        String bodyMsg = responseBuffer.clone().a(UTF8);
        // The body must be a JSON object, because the parsed result is cast to a Map.
        Map<String, Object> dataInfo = (Map) JsonUtil.parseJson(bodyMsg);
        activity.bindDetailData(dataInfo);
    }

    @Override
    public void onFailure(String msg) {
        ThemeActivity.dismissLoading();
    }
}
