/*
 * Builds OkHttp request bodies from maps, either as url-encoded forms or as UTF-8 JSON, and reads
 * a response body into a string without consuming it.
 */
package app.net;

import app.util.LogUtil;

import com.google.gson.Gson;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 功能作用：请求体工具
 */
public class RequestBodyUtils {
    /**
     * @param params 表单提交 这种格式的RequestBody请求使用form表单提交的参数的形式，如果服务器要求的是这种格式，而我们发送的RequestBody是json参数的方式，服务器会解析错误而无法返回合适的数据。
     * @return 添加post的body参数
     */
    public static RequestBody buildFormBody(HashMap<String, String> params) {
        // Each entry becomes one form field, added in the map's iteration order, which a HashMap
        // leaves unspecified.
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : params.keySet()) {
            builder.add(key, params.get(key));
        }
        return builder.build();
    }

    /**
     * A form whose fields may carry objects: text goes as it is, any other value as its Gson JSON
     * text, so a bean field arrives as one JSON-valued form field.
     */
    public static RequestBody buildFormBody(Map<String, Object> params) {
        Gson gson = new Gson();
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            builder.add(entry.getKey(), value instanceof String ? (String) value : gson.toJson(value));
        }
        return builder.build();
    }

    /**
     * @param params JSON提交HashMap对象
     * @return JSON格式的RequestBody
     */
    public static RequestBody buildJsonBodyWithJsonObject(Map<?, ?> params) {
        // Serialized with org.json's JSONObject, while buildJsonBodyWithGson uses Gson for the
        // same kind of map; both are sent with the same UTF-8 JSON media type.
        return RequestBody.create(MediaType.get("application/json; charset=utf-8"), new JSONObject(params).toString());
    }

    public static RequestBody buildJsonBodyWithGson(Map<?, ?> params) {
        Gson gson = new Gson();
        return RequestBody.create(MediaType.get("application/json; charset=utf-8"), gson.toJson(params));
    }

    public static String readResponseBody(okhttp3.ResponseBody body) {
        String responseBody = "";
        try {
            okio.BufferedSource source = body.source();
            // Requests the whole body, up to Long.MAX_VALUE bytes, so the source's buffer holds
            // all of it. Reading from a clone leaves that buffer full, so the body can still be
            // read again afterwards.
            source.request(Long.MAX_VALUE);
            okio.Buffer buffer = source.buffer();
            // Decoded as UTF-8 whatever the content type says. On an IOException, the empty string
            // set above is returned.
            Charset charset = Charset.forName("UTF-8");
            responseBody = buffer.clone().readString(charset);
        } catch (IOException e) {
            e.printStackTrace();
            LogUtil.print(e.getMessage());
        }
        return responseBody;
    }


}
