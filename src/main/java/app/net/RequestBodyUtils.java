package app.net;

import app.util.LogUtil;

import com.google.gson.Gson;

import f.A;
import f.F;
import f.P;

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
    public static P buildFormBody(HashMap<String, String> params) {
        // Fields follow HashMap iteration order, which is not fixed. Duplicate keys cannot occur.
        A.a_2 builder = new A.a_2();
        for (String key : params.keySet()) {
            builder.a(key, params.get(key));
        }
        return builder.a();
    }

    /**
     * @param params JSON提交HashMap对象
     * @return JSON格式的RequestBody
     */
    public static P buildJsonBodyWithJsonObject(Map<?, ?> params) {
        return P.a(F.a("application/json; charset=utf-8"), new JSONObject(params).toString());
    }

    public static P buildJsonBodyWithGson(Map<?, ?> params) {
        Gson gson = new Gson();
        return P.a(F.a("application/json; charset=utf-8"), gson.toJson(params));
    }

    /**
     * Returns an empty string on a read failure, so a failure looks the same as an empty body. The
     * body is decoded as UTF-8 whatever its content type.
     */
    public static String readResponseBody(f.T body) {
        String responseBody = "";
        try {
            g.i_2 source = body.f();
            source.b(Long.MAX_VALUE);
            g.g_2 buffer = source.m();
            Charset charset = Charset.forName("UTF-8");
            responseBody = buffer.clone().a(charset);
        } catch (IOException e) {
            e.printStackTrace();
            LogUtil.print(e.getMessage());
        }
        return responseBody;
    }


}
